/*
 * Builds a drop-down filter popup from the popup_market_filter layout listing seven filter
 * entries, forwards only the tapped entry's text to the listener set through
 * setOnItemClickListener, and then dismisses itself. The constructor inflates and binds the
 * layout, fills the list, and then installs it as content, so the binding has to be ready before
 * the second initView runs.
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

import java.util.ArrayList;

public class PopupShareMarketFilter extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    PopupMarketFilterBinding binding;
    MarketFilterPopupAdapter mFilterPopupAdapter;
    public PopupShareMarketFilter(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }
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
    PopupShareMarketFilter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener( PopupShareMarketFilter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    private void initView(View view) {
        mFilterPopupAdapter=new MarketFilterPopupAdapter(mContext);
        binding.RvFilter.setAdapter(mFilterPopupAdapter);
        mFilterPopupAdapter.setOnItemClickListener(new MarketFilterPopupAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position,String text) {
                // The adapter's position is dropped here, so callers tell entries apart by their
                // text alone; without a listener the tap neither reports nor closes the popup.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItem(text);
                    dismiss();
                }
            }
        });
        // Since only text reaches the listener, changing any of these strings changes what callers
        // receive.
        ArrayList<String> lists=new ArrayList<>();
        lists.add("全部");
        lists.add("填写手机号");
        lists.add("拨我电话的");
        lists.add("加我微信的");
        lists.add("触发最多的");
        lists.add("支付交易的");
        lists.add("按时间筛选");
        mFilterPopupAdapter.setLists(lists);
    }
    public interface OnItemClickListener{
        void onItem(String text);
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * On API 24 only, height becomes screen height minus the anchor's visible bottom, e.g. 2000 −
     * 600 = 1400 px; elsewhere the wrap-content height from initView stays.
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
