/*
 * Shows a centered, full-width dialog with an image and two text buttons. The constructor inflates
 * the layout, binds the image view and both buttons to fields, and sizes the window, so setImg,
 * setBitmap, setDone and the cancel listener can all be set before the dialog is shown. onCreate
 * then only attaches the inflated view. Each button click dismisses the dialog first and then
 * calls the caller's listener, if one was set. A static helper scales a bitmap.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;

public class BaiduFaceImgDialog extends Dialog {

    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    private View customView;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mDoneClickListener;
    Context context;

    @BindView(R.id.Img_userImg)
    ImageView mImgUserImg;

    /**
     * Passes the URL to GlideUtils to load into the bound image view, which exists once the
     * constructor has bound the layout.
     */
    public void setImg(String url){
        GlideUtils.load(context,url).into(mImgUserImg);
    }
    public void setBitmap(Bitmap bitmap){
        mImgUserImg.setImageBitmap(bitmap);
    }

    public BaiduFaceImgDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_baidu_face, null);
        // Touching outside does not close the dialog. The back key still can, and that path calls
        // neither listener.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
    }

    /**
     * A null or empty label keeps the layout's text, and a color of 0 keeps the layout's color, so
     * fully transparent black can never be set here. The listener is always replaced, even by
     * null.
     */
    public void setDone(String string, int color, View.OnClickListener doneClickListener) {
        if (string != null && !"".equals(string)) {
            mTvDone.setText(string);
        }
        if (color != 0) {
            mTvDone.setTextColor(color);
        }
        mDoneClickListener = doneClickListener;
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * Because dismiss runs first, a listener that opens another dialog or leaves the screen runs
     * after this one is already closing.
     */
    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                dismiss();
                if (mDoneClickListener != null) {
                    mDoneClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }


    // 缩放图片
    public  static Bitmap bitMapScale(Bitmap bitMap,float scale){
        // Both axes use the same factor, with filtering on. For example, a 200 x 100 bitmap at
        // scale 0.5 becomes 100 x 50, and the new size is logged under the tag Dev.
        Matrix m = new Matrix();
        //设置缩放系数
        m.postScale(scale,scale);
        //新生成的图片
        Bitmap bitmap=Bitmap.createBitmap(bitMap,0,0,bitMap.getWidth(),bitMap.getHeight(),m,true);
        //新生成图片宽度
        Log.i("Dev","resizeBmp.getWidth(): "+bitmap.getWidth());
        //新生成图片高度
        Log.i("Dev","resizeBmp.getHeight(): "+bitmap.getHeight());
        return bitmap;
    }


}
