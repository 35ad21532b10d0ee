/*
 * Attach-style menu for a class member with seven actions, each forwarded to an
 * OnItemClickListener before the popup closes. onCreate binds the inflated layout, routes every
 * item to onClick, builds the organization-change label from AppConstant text and hides delete,
 * organization change and password change from non-administrators. The delete label shows the name
 * from setName, which may be called before or after onCreate.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopOperateClassUserBinding;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.core.AttachPopupView;

public class OperateClassUserPop extends AttachPopupView implements View.OnClickListener {


    /**
     * Null until onCreate runs.
     */
    PopOperateClassUserBinding binding;
    OnItemClickListener mOnItemClickListener;
    private String mName;

    public OperateClassUserPop(@NonNull Context context) {
        super(context);
    }

    public void setName(String name) {
        this.mName = name;
        // Before onCreate the name is only stored, and onCreate applies it with the same two label
        // forms.
        if (binding != null) {
            if (TextUtils.isEmpty(mName)) {
                binding.TvDel.setText("删除");
            } else {
                binding.TvDel.setText(String.format("删除(%s)", mName));
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view that the popup inflated from getImplLayoutId.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.TvAi.setOnClickListener(this);
        binding.TvCard.setOnClickListener(this);
        binding.TvTraffic.setOnClickListener(this);
        binding.TvChangePwd.setOnClickListener(this);
        binding.TvUserInfo.setOnClickListener(this);
        binding.TvChangeOrganization.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);
        binding.TvChangeOrganization.setText(String.format("%s变更", AppConstant.getText("组织")));
        // 仅管理员可删除、变更组织和修改密码
        if (!MyApplication.getInstance().isIsadministrator()) {
            binding.TvDel.setVisibility(GONE);
            binding.TvChangeOrganization.setVisibility(GONE);
            binding.TvChangePwd.setVisibility(GONE);
        }
        // An empty or null name gives the plain label, otherwise the name appears in parentheses.
        if (TextUtils.isEmpty(mName)) {
            binding.TvDel.setText("删除");
        } else {
            binding.TvDel.setText(String.format("删除(%s)", mName));
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap is ignored and the popup stays open.
        if (mOnItemClickListener == null) return;
        switch (v.getId()) {
            case R.id.Tv_card:
                mOnItemClickListener.onCard();
                break;
            case R.id.Tv_ai:
                mOnItemClickListener.onAi();
                break;
            case R.id.Tv_traffic:
                mOnItemClickListener.onTraffic();
                break;
            case R.id.Tv_changePwd:
                mOnItemClickListener.onChangePwd();
                break;
            case R.id.Tv_userInfo:
                mOnItemClickListener.onUserInfo();
                break;
            case R.id.Tv_changeOrganization:
                mOnItemClickListener.onChangeOranization();
                break;
            case R.id.Tv_del:
                mOnItemClickListener.onDel();
                break;
        }
        // Any tap that gets past the listener check closes the popup, even for an id the switch
        // does not handle.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_operate_class_user;
    }


    public interface OnItemClickListener {
        void onCard();

        void onAi();

        void onTraffic();

        void onChangePwd();

        void onUserInfo();

        void onChangeOranization();

        void onDel();
    }
}
