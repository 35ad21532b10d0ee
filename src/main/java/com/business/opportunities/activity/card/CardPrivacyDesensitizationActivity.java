/*
 * Provides a screen with a single switch that turns the current user's card secretive setting on
 * or off. The switch starts from the isSecretive value in AppConstant.vCardInfo, where a nonzero
 * value means on. Every flip of the switch posts the new state to /api/vcard/modifyOwnVCard. A
 * waiting tip is shown while the request runs and is removed on both success and error, and a
 * toast reports the outcome.
 */
package com.business.opportunities.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCardPrivacyDesensitizationBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 隐私脱敏
 */
public class CardPrivacyDesensitizationActivity extends BaseEyeActivity{

    ActivityCardPrivacyDesensitizationBinding binding;

    /**
     * Opens the screen from any Context; no extras are needed.
     */
    public static void start(Context srcContext){
        srcContext.startActivity(new Intent(srcContext,CardPrivacyDesensitizationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_privacy_desensitization);
        // The initial state is set before the listener is attached, so restoring the saved value
        // does not itself send a request.
        binding.switchBtn.setChecked(AppConstant.vCardInfo.getIsSecretive()!=0);
        binding.switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                changeSecretive();
            }
        });
    }

    //修改当前人名片是否是加密
    public void changeSecretive() {
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/vcard/modifyOwnVCard");
        postRequest.json("modifyBranch", true);
        // The switch's state is read at the moment of the call, so each flip submits the value the
        // user has just set.
        postRequest.json("secretive", binding.switchBtn.isChecked());
        // Binds the request to this activity's lifecycle through bindLife.
        postRequest.bindLife(this);
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity beanResponse) {
                dismissTip();
                // Any response not marked successful gets a failure toast, and the switch is left
                // as the user set it.
                if(beanResponse.isSuccess()){
                    ToastMySystem.makeText(CardPrivacyDesensitizationActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                }else{
                    ToastMySystem.makeText(CardPrivacyDesensitizationActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissTip();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(CardPrivacyDesensitizationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
