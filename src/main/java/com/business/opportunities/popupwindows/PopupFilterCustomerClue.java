/*
 * Drop-down filter with "all", "my" and "select" entries, built through data binding in the
 * constructor. Each time it is shown, the select row's visibility is worked out again from the
 * hideSelect flag and an application-wide flag. Taps are forwarded to the OnItemClickListener, and
 * then the popup closes.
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

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupFilterCustomerClueBinding;
import com.business.opportunities.myapplication.MyApplication;

public class PopupFilterCustomerClue extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    /**
     * Defaults to false and is read only in showAsDropDown, so a change affects the next showing.
     */
    boolean hideSelect = false;
    OnItemClickListener mOnItemClickListener;
    PopupFilterCustomerClueBinding binding;

    public PopupFilterCustomerClue(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Call this before showAsDropDown to affect that showing, since visibility is decided there.
     */
    public void setHideSelect(boolean hideSelect) {
        this.hideSelect = hideSelect;
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_filter_customer_clue, null);
        binding = DataBindingUtil.bind(mView);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }


    private void initView(View view) {
        binding.TvAll.setOnClickListener(this);
        binding.TvMy.setOnClickListener(this);
        binding.TvSelect.setOnClickListener(this);
    }

    public void setAllName(String name) {
        // Changes only the text of the "all" entry; the callback it fires stays all().
        binding.TvAll.setText(name);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Same API level 24 height rule as the other drop-downs. For example, a 1920 px screen and
        // an anchor bottom at 200 px give 1720 px.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
      // The select row is visible only when hideSelect is false and isIsadministrator() returns
      // true. With hideSelect false and a false flag it is hidden, and with hideSelect true it is
      // hidden whatever the flag. Visibility is set explicitly both ways because the same instance
      // can be shown again and again.
      if(hideSelect==false){
          if(MyApplication.getInstance().isIsadministrator() == false ){
              binding.LLSelect.setVisibility(View.GONE);
          }else{
              binding.LLSelect.setVisibility(View.VISIBLE);
          }
      }else{
          binding.LLSelect.setVisibility(View.GONE);
      }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap only closes the popup.
        if(mOnItemClickListener == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.Tv_all:
                mOnItemClickListener.all();
                break;
            case R.id.Tv_my:
                mOnItemClickListener.my();
                break;
            case R.id.Tv_select:
                mOnItemClickListener.select();
                break;
        }
        dismiss();
    }

    public interface OnItemClickListener {
        void all();
        void my();
        void select();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
