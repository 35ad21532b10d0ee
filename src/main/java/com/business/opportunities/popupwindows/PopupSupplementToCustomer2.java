/*
 * A centered popup that converts the visitor identified by mTrafficId into a customer, either as a
 * new customer with typed details or as a contact under an existing customer whose trafficId
 * arrives on the "customerInfo" LiveEventBus channel. onCreate binds the layout, wires the two
 * radio groups, registers that observer and then calls getInfo to preselect the current clue
 * level. clueLevel and mParentTrafficId are the state that the listeners fill and toCustomer
 * reads. Tapping Done checks that a customer name is present, dismisses the popup, and posts to
 * convertToCustomer. The outcome is reported to the optional OnStateListener and shown as a toast.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.CustomerSearchActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopupSupplementToCustomer2Binding;
import com.business.opportunities.dialog.SetCustomerLevelDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CustomerGroupPageListEntity;
import com.business.opportunities.entity.TrafficInfoByIdEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class PopupSupplementToCustomer2 extends CenterPopupView implements View.OnClickListener {
    PopupSupplementToCustomer2Binding binding;
    SetCustomerLevelDialog mLevelDialog;
    public OnStateListener mOnStateListener;
    private final Context mContext;
    private final String mTrafficId;
    /**
     * Set only by the "customerInfo" observer, and sent as parentTrafficId only in the
     * existing-customer mode.
     */
    private String mParentTrafficId;
    /**
     * Starts at "0" and is changed only by the rg listener, so "0" is sent if getInfo fails or
     * returns no known level and the user picks nothing.
     */
    private String clueLevel = "0";
    /**
     * Kept as a field so that dismiss removes the same instance that onCreate registered;
     * observeForever is not tied to any lifecycle.
     */
    private Observer<CustomerGroupPageListEntity.DataBean.ListBean> mObserver;

    public PopupSupplementToCustomer2(Context context, String trafficId) {
        super(context);
        this.mContext = context;
        this.mTrafficId = trafficId;
    }

    public PopupSupplementToCustomer2(Context context, String trafficId, OnStateListener onStateListener) {
        super(context);
        this.mContext = context;
        this.mTrafficId = trafficId;
        this.mOnStateListener = onStateListener;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.mOnStateListener = onStateListener;
    }

    /**
     * Loads the current clue level and checks the matching radio button. Checking it fires the rg
     * listener, which keeps clueLevel in step. A level outside "0" to "3" leaves the selection
     * unchanged, as does a null level.
     */
    public void getInfo() {
        // Touches binding in its callback, so it must run after onCreate has bound the layout,
        // which is why onCreate calls it last.
        EasyHttp.get("/api/operate/getTrafficInfoById")
                .params("trafficId", mTrafficId)
                .execute(new SimpleCallBack<TrafficInfoByIdEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with "" prints a null message as the text "null" instead
                        // of passing null to the toast.
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficInfoByIdEntity dataBeanBaseEntity) {
                        if (dataBeanBaseEntity.isSuccess()) {
                            String level = dataBeanBaseEntity.getData().getVisitorInfo().getClueLevel();
                            switch (level == null ? "" : level) {
                                case "0":
                                    binding.RbA.setChecked(true);
                                    break;
                                case "1":
                                    binding.RbB.setChecked(true);
                                    break;
                                case "2":
                                    binding.RbC.setChecked(true);
                                    break;
                                case "3":
                                    binding.RbD.setChecked(true);
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void dismiss() {
        // Unregisters before dismissing so that later posts on the channel no longer reach this
        // popup.
        LiveEventBus.get("customerInfo", CustomerGroupPageListEntity.DataBean.ListBean.class).removeObserver(mObserver);
        super.dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view was inflated by the base class from getImplLayoutId, so it can only be bound
        // here in onCreate, not in a constructor.
        binding = DataBindingUtil.bind(getPopupImplView());
        // Stops XPopup from focusing an edit text and raising the keyboard when the popup opens.
        popupInfo.autoFocusEditText = false;
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.ImgTip.setOnClickListener(this);
        binding.ImgAddressBook.setOnClickListener(this);
        // The customer term in each label comes from AppConstant.getText, so these texts are set
        // in code rather than in the layout.
        binding.TvTitle.setText(String.format("补充信息即可转为%s", AppConstant.getText("客户")));
        binding.TvCustomnerLevelName.setText(String.format("%s等级", AppConstant.getText("客户")));
        binding.RbCustomerNew.setText(String.format("新%s", AppConstant.getText("客户")));
        binding.RbCustomer.setText(String.format("%s联系人", AppConstant.getText("客户")));
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.Rb_a:
                    clueLevel = "0";
                    break;
                case R.id.Rb_b:
                    clueLevel = "1";
                    break;
                case R.id.Rb_c:
                    clueLevel = "2";
                    break;
                case R.id.Rb_d:
                    clueLevel = "3";
                    break;
            }
        });
        // Each switch clears the name, so a name typed or picked in one mode is never sent in the
        // other. In contact mode the field is disabled, so only the observer can fill it.
        binding.rgCustomer.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.Rb_customer_new:
                    binding.LLCustomerNew.setVisibility(View.VISIBLE);
                    binding.ImgAddressBook.setVisibility(View.GONE);
                    binding.EtCustomerName.setClickable(true);
                    binding.EtCustomerName.setEnabled(true);
                    binding.EtCustomerName.setText("");
                    break;
                case R.id.Rb_customer:
                    binding.EtCustomerName.setClickable(false);
                    binding.EtCustomerName.setEnabled(false);
                    binding.EtCustomerName.setText("");
                    binding.LLCustomerNew.setVisibility(View.GONE);
                    binding.ImgAddressBook.setVisibility(View.VISIBLE);
                    break;
            }
        });
        mObserver = new Observer<CustomerGroupPageListEntity.DataBean.ListBean>() {
            @Override
            public void onChanged(CustomerGroupPageListEntity.DataBean.ListBean entity) {
                // Any ListBean posted while the popup is open replaces both the parent id and the
                // shown name; the latest post wins.
                mParentTrafficId = entity.getTrafficId();
                binding.EtCustomerName.setText(entity.getVisitorName());
            }
        };
        LiveEventBus.get("customerInfo", CustomerGroupPageListEntity.DataBean.ListBean.class).observeForever(mObserver);
        getInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                break;
            case R.id.Tv_done:
                // Only the name is required; the other trimmed fields may be empty and are then
                // sent as empty strings in new-customer mode.
                String customerName = binding.EtCustomerName.getText().toString().trim();
                String shortName = binding.EtShortName.getText().toString().trim();
                String address = binding.EtAddress.getText().toString().trim();
                String website = binding.EtWebsite.getText().toString().trim();
                if (TextUtils.isEmpty(customerName)) {
                    // The prompt wording depends on whether the user was meant to type the name
                    // (new mode) or pick it (contact mode).
                    Toast.makeText(mContext, String.format("请%s客户名称", binding.RbCustomerNew.isChecked() ? "输入" : "选择"), Toast.LENGTH_SHORT).show();
                } else {
                    // The popup closes before the request starts, so the result can only reach the
                    // user through the toast and mOnStateListener.
                    dismiss();
                    toCustomer(customerName, shortName, address, website);
                }
                break;
            case R.id.Img_tip:
                // The dialog is built and showTip is called once; later taps show the same
                // instance again.
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(mContext);
                    mLevelDialog.showTip();
                }
                mLevelDialog.show();
                break;
            case R.id.Img_addressBook:
                CustomerSearchActivity.start(mContext, "2");
                break;
        }
    }

    private void toCustomer(String customerName, String shortName, String address, String website) {
        PostRequest request = EasyHttp.post("/api/operate/convertToCustomer");
        // New-customer mode sends the typed fields, while contact mode sends parentTrafficId
        // instead. Both modes send clueLevel and trafficId.
        if (binding.RbCustomerNew.isChecked()) {
            request.json("customerName", customerName)
                    .json("shortName", shortName)
                    .json("address", address)
                    .json("website", website)
                    .json("clueLevel", clueLevel)
                    .json("trafficId", mTrafficId);
        } else {
            request.json("parentTrafficId", mParentTrafficId)
                    .json("clueLevel", clueLevel)
                    .json("trafficId", mTrafficId);
        }
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // A transport or API error is the only path that calls onFail.
                if (mOnStateListener != null) {
                    mOnStateListener.onFail();
                }
                ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity dataBeanBaseEntity) {
                // A response with isSuccess false calls neither listener method; only the toast
                // reports the failure.
                if (dataBeanBaseEntity.isSuccess()) {
                    if (mOnStateListener != null) {
                        mOnStateListener.onSuccess();
                    }
                }
                ToastMySystem.makeText(mContext, String.format("转客户%s", dataBeanBaseEntity.isSuccess() ? "成功" : "失败"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplement_to_customer2;
    }

    /**
     * Set through either the three-argument constructor or setOnStateListener; it may stay null,
     * and every call checks for that.
     */
    public interface OnStateListener {
        void onSuccess();

        void onFail();
    }
}
