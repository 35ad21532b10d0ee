/*
 * Shows a small wrap-content dropdown offering three choices, picture, text and video, and reports
 * the tapped one through an optional listener. The constructor inflates popup_cardcompanyintro and
 * makes this window the click handler for all three views. onClick forwards the tap to the
 * listener and then closes the window. Callers set the listener and then call showAsDropDown with
 * an anchor view.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

public class PopupCardCompanyIntro extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    TextView Tv_pic,Tv_text,Tv_video;

    public PopupCardCompanyIntro(Context context){
        super(context);
        mContext=context;
        initView();
    }

    private void initView(){
        mInflater=LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_cardcompanyintro, null);
        initView(mView);
        setContentView(mView);// 设置View
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 设置弹出窗口可获取焦点
        setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
    }

    /**
     * Overloads the no-argument initView; this one only looks up the three rows and routes their
     * clicks to onClick.
     */
    private void initView(View view) {
        Tv_text=view.findViewById(R.id.Tv_text);
        Tv_pic=view.findViewById(R.id.Tv_pic);
        Tv_video=view.findViewById(R.id.Tv_video);

        Tv_text.setOnClickListener(this);
        Tv_pic.setOnClickListener(this);
        Tv_video.setOnClickListener(this);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // android 7.0 (API 24) 上将高度限制为锚点下方的剩余屏幕高度
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height left below the anchor; for example, a 1920-pixel-tall display with the anchor
            // ending at 400 gives 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Tv_pic:
                if (mOnItemClickListener!=null)
                    mOnItemClickListener.pic();
                break;
            case R.id.Tv_text:
                if (mOnItemClickListener!=null)
                    mOnItemClickListener.text();
                break;
            case R.id.Tv_video:
                if (mOnItemClickListener!=null)
                    mOnItemClickListener.video();
            break;
        }
        // Runs for any click, so the window closes even when no listener is set.
        dismiss();
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{
        void pic();
        void text();
        void video();
    }
}
