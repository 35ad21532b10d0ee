/*
 * A centered edit dialog for one customer's name, short name, address and website, tied to a
 * traffic id. setTrafficId stores the id and immediately loads the current values with a GET,
 * filling the bound edit fields on success. The done button checks the name and then posts all
 * four fields plus the id. On a successful reply it shows a confirmation, passes the new name to
 * the OnStateListener and dismisses the dialog. onCreate must bind the layout before the load
 * response arrives, because the callback writes through binding.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopupChangeCustomerInfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CustomerInfoDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PopupChangeCustomerInfo extends CenterPopupView implements View.OnClickListener {

    private final Context mContext;
    private String clueLevel="0";
    PopupChangeCustomerInfoBinding binding;
    private String mTrafficId;
    /**
     * Kept as a field so the request callback can hand the submitted name to the listener.
     */
    String customerName="";

    public PopupChangeCustomerInfo(Context context){
        super(context);
        mContext=context;
    }

    public void setTrafficId(String trafficId){
        mTrafficId=trafficId;
        getCustomerInfo();
    }

    public OnStateListener mOnStateListener;
    public void setOnStateListener(OnStateListener listener){
        mOnStateListener=listener;
    }
    public interface OnStateListener{
        void onSuccess(String customerName);
    }

    public void getCustomerInfo() {
        EasyHttp.get("/api/operate/getCustomerDetail")
                .params("trafficId",mTrafficId)
                .execute(new SimpleCallBack<CustomerInfoDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(CustomerInfoDetailEntity entity) {
                        // A reply with isSuccess false, or a failure reaching onError, leaves the
                        // fields unchanged.
                        if (entity.isSuccess()) {
                            binding.EtCustomerName.setText(entity.getData().getCustomerInfo().getCustomerName());
                            binding.EtShortName.setText(entity.getData().getCustomerInfo().getShortName());
                            binding.EtAddress.setText(entity.getData().getCustomerInfo().getAddress());
                            binding.EtWebsite.setText(entity.getData().getCustomerInfo().getWebsite());
                        }
                    }
                });
    }
    public void modifyCustomerInfo(){
        customerName=binding.EtCustomerName.getText().toString().trim();
        final String shortName=binding.EtShortName.getText().toString().trim();
        final String address=binding.EtAddress.getText().toString().trim();
        final String website=binding.EtWebsite.getText().toString().trim();

        // An empty or whitespace-only name stops here with a toast and sends no request; the other
        // three fields may be empty.
        if (TextUtils.isEmpty(customerName)){
            ToastMySystem.makeText(mContext,String.format("请输入%s名称",AppConstant.getText("客户")),Toast.LENGTH_SHORT).show();
            return;
        }
        EasyHttp.post("/api/operate/modifyCustomerGroupInfo")
                .json("address",address)
                .json("customerName",customerName)
                .json("shortName",shortName)
                .json("trafficId",mTrafficId)
                .json("website",website)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of passing null to the toast.
                        ToastMySystem.makeText(mContext,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // Only a successful reply closes the dialog; otherwise the user keeps the
                        // values they entered.
                        if (entity.isSuccess()) {
                            ToastMySystem.makeText(mContext,"修改成功",Toast.LENGTH_SHORT).show();
                            if (mOnStateListener!=null)
                                mOnStateListener.onSuccess(customerName);
                            dismiss();
                        }
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_customer_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the inflated implementation view so the fields and buttons can be reached through
        // the generated binding.
        binding=DataBindingUtil.bind(getPopupImplView());

        //关闭自动获取焦点，那么可以防止弹窗弹出后EditText立刻获取焦点，然后立刻显示输入法
        popupInfo.autoFocusEditText=false;

        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);

        // The word comes from AppConstant.getText, so the title reads as that word followed by 名称.
        binding.TvCustomerNameTitle.setText(String.format("%s名称", AppConstant.getText("客户")));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Tv_cancel:
                dismiss();
                break;
                case R.id.Tv_done:
                    modifyCustomerInfo();
                    break;
        }
    }
}
