/*
 * A drop-down filter popup offering three choices (all, online, offline), built from a data-bound
 * layout. The constructor inflates and binds the layout, points all three labels at this object's
 * onClick, and makes the window focusable with a transparent background. Each showAsDropDown call
 * reads the administrator flag from MyApplication again and shows or hides the LLSelect block
 * before displaying. A tap becomes one OnItemClickListener callback, and then the window closes;
 * with no listener set, a tap only closes it.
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
import com.business.opportunities.databinding.PopupHistoryFilterUserBinding;
import com.business.opportunities.myapplication.MyApplication;

public class PopupHistoryFilterUser extends PopupWindow implements View.OnClickListener {
    OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    PopupHistoryFilterUserBinding binding;

    private View mView;
    private Context mContext;

    public PopupHistoryFilterUser(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_history_filter_user, null);
        // Binding has to happen before initView(mView), because that method reaches the labels
        // through binding.
        binding = DataBindingUtil.bind(mView);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {

        binding.TvAll.setOnClickListener(this);
        binding.TvOnline.setOnClickListener(this);
        binding.TvOffline.setOnClickListener(this);
    }

    public void setAllName(String alll){
        binding.TvAll.setText(alll);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }

        // Visibility is worked out again on every show, so a change in the administrator flag
        // appears the next time the popup opens.
        if (!MyApplication.getInstance().isIsadministrator()) { //是管理员才能看到此字段
            binding.LLSelect.setVisibility(View.GONE);
        } else {
            binding.LLSelect.setVisibility(View.VISIBLE);
        }


        super.showAsDropDown(anchor);

    }

    @Override
    public void onClick(View v) {
        // With no listener, any tap just closes the popup.
        if (mOnItemClickListener == null) {
            dismiss();
            return;
        }
        // Ids outside the three cases reach dismiss without any callback.
        switch (v.getId()) {
            case R.id.Tv_all:
                mOnItemClickListener.all();

                break;
            case R.id.Tv_online:
                mOnItemClickListener.online();

                break;
            case R.id.Tv_offline:
                mOnItemClickListener.offline();
                break;

        }
        // The callback runs while the popup is still showing, and the window closes right after.
        dismiss();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Exactly one of these fires per recognised tap, before the window is dismissed.
     */
    public interface OnItemClickListener {
        void all();

        void online();

        void offline();

    }
}
