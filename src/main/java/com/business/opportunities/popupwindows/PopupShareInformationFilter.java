/*
 * Builds a drop-down filter popup from the popup_market_filter layout with a three-entry list, and
 * passes a tapped entry's position and text to the listener registered through
 * setOnItemClickListener. The constructor inflates and binds the layout, fills the list through
 * the adapter, and only then installs it as content, so the binding must exist before the second
 * initView runs. The listener can be set at any time before a tap, because the adapter callback
 * reads the field when the tap happens.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MarketFilterPopupAdapter;
import com.business.opportunities.databinding.PopupMarketFilterBinding;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;

public class PopupShareInformationFilter extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    PopupMarketFilterBinding binding;
    MarketFilterPopupAdapter mFilterPopupAdapter;
    public PopupShareInformationFilter(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }
    /**
     * Binds the inflated view first because the overload below reaches the list through binding;
     * width and height then wrap the list.
     */
    private void  initView(){
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_market_filter, null);
        binding= DataBindingUtil.bind(mView);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景颜色，防止点击antond键没有效果
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(colorDrawable);
    }
    PopupShareInformationFilter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener( PopupShareInformationFilter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    private void initView(View view) {
        mFilterPopupAdapter=new MarketFilterPopupAdapter(mContext);
        binding.RvFilter.setAdapter(mFilterPopupAdapter);
        mFilterPopupAdapter.setOnItemClickListener(new MarketFilterPopupAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position,String text) {
                // With no listener set, the tap is ignored and the popup stays open; otherwise the
                // listener runs before dismiss.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItem(position,text);
                    dismiss();
                }
            }
        });
        // Entry order fixes the positions reported to the listener: 0, 1 and 2 for the three
        // entries below.
        ArrayList<String> lists=new ArrayList<>();
        lists.add("全部");
        lists.add(AppConstant.getText("企业"));
        lists.add("我的");
        mFilterPopupAdapter.setLists(lists);
    }
    public interface OnItemClickListener{
        void onItem(int position,String text);
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * On API 24 only, height becomes the space between the anchor's visible bottom and the screen
     * bottom, e.g. a 1920 px screen with bottom 400 gives 1520; other versions keep the wrap
     * height from initView.
     */
    public void showAsDropDown(View anchor) {
        //7.0兼容
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
