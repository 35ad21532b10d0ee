/*
 * Collects name, company, position and mobile for a new business card and posts it. It then
 * switches the account to the newly created card and closes the screen. The labels and hints for
 * company and position come from AppConstant.getText, and the avatar is taken from the current
 * AppConstant.vCardInfo. The progress tip shown before the first request stays up across both
 * chained requests and is dismissed on every ending path.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddAnBusinessCardBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SwitchCardEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/**
 * @descript: 添加名片
 */
public class AddAnBusinessCardActivity extends BaseEyeActivity {
    ActivityAddAnBusinessCardBinding binding;
    public static void start(Context context){
        Intent intent = new Intent(context, AddAnBusinessCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddAnBusinessCardActivity.this, R.layout.activity_add_an_business_card);
        initView();
    }
    private void initView(){
        // Label text for these fields is looked up through AppConstant.getText rather than fixed,
        // and the same text is placed into the input hints.
        binding.TvEnterprise.setText(AppConstant.getText("公司"));
        // The company hint adds a name suffix after the looked-up label, while the position hint
        // uses the label alone.
        binding.EtEnterprise.setHint(String.format("请输入%s名称",AppConstant.getText("公司")));
        binding.TvPosition.setText(AppConstant.getText("职位"));
        binding.EtPosition.setHint(String.format("请输入%s",AppConstant.getText("职位")));
        binding.TvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCard();
            }
        });
    }
    /**
     * 创建名片
     */
    private void addCard(){
        // Each value is trimmed, so input made only of spaces counts as empty.
        String name = binding.EtName.getText().toString().trim();
        String enterprise = binding.EtEnterprise.getText().toString().trim();
        String position = binding.EtPosition.getText().toString().trim();
        String mobile = binding.EtMobile.getText().toString().trim();
        // Fields are checked in screen order, and the first empty one stops the submit. Its own
        // hint is reused as the toast message, so the company and position toasts show the
        // formatted hints built in initView.
        if (TextUtils.isEmpty(name)){
            ToastMySystem.makeText(AddAnBusinessCardActivity.this, binding.EtName.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(enterprise)){
            ToastMySystem.makeText(AddAnBusinessCardActivity.this, binding.EtEnterprise.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(position)){
            ToastMySystem.makeText(AddAnBusinessCardActivity.this, binding.EtPosition.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mobile)){
            ToastMySystem.makeText(AddAnBusinessCardActivity.this, binding.EtMobile.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The tip is shown once here and dismissed by whichever callback ends the flow, either in
        // this method or in switchCard.
        showTip();
        // The new card reuses the avatar of the card currently held in AppConstant.vCardInfo; the
        // other fields are the trimmed inputs.
        EasyHttp.post("/api/vcard/addNewCard")
                .json("cardName", name)
                .json("avatar", AppConstant.vCardInfo.getAvatar())
                .json("enterprise", enterprise)
                .json("position", position)
                .json("mobilePhone", mobile)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(AddAnBusinessCardActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()){
                            // The response data is taken as the new card's id string and passed
                            // on, and the tip stays open until switchCard finishes.
                            switchCard(entity.getData());
                        }else {
                            dismissTip();
                            ToastMySystem.makeText(AddAnBusinessCardActivity.this, "添加名片失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 切换名片
     * @param cardIdStr
     */
    public void switchCard(String cardIdStr){
        // Second step of adding a card: it makes the given card the active one. Any reply that
        // reaches onSuccess is reported as added and closes the screen; only onError keeps the
        // screen open.
        EasyHttp.post("/api/vcard/switchCard")
                .json("cardIdStr",cardIdStr)
                .execute(new SimpleCallBack<SwitchCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(AddAnBusinessCardActivity.this, "切换失败"+e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SwitchCardEntity entity) {
                        dismissTip();
                        ToastMySystem.makeText(AddAnBusinessCardActivity.this, "添加名片成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
