/*
 * Loads the partner commission configuration from the server, shows it for editing, and posts the
 * edited version back. On start, getConfig fills the mode radio buttons, the value field, the
 * display switch and the referral-bonus list adapter, and stores the agreement template path. The
 * agreement row opens a web page with request code 17, and onActivityResult replaces that stored
 * path with the one returned. The title bar's operation button runs modifyConfig, which validates
 * the bonus rows and the value field, builds a new DataBean and posts it as JSON, closing the
 * screen on success. Amounts go to the server multiplied by 100 and are read back through
 * Utils.formatData with 100.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.PartnerCentBounsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerCentCommissionSettingBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PartnerCentConfigEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合伙人配置
 */
public class PartnerCentCommissionSettingActivity extends BaseEyeActivity {

    /**
     * Generated binding for the layout, assigned in onCreate before initView reads any view
     * through it.
     */
    ActivityPartnerCentCommissionSettingBinding binding;

    PartnerCentBounsAdapter mPartnerCentBounsAdapter;
    /**
     * Agreement template path; empty means none is set yet, which changes the web page link and
     * blocks saving in modifyConfig.
     */
    String mProtocolTemplatePath = "";
    public static void start(Context context){
        Intent it =new Intent(context,PartnerCentCommissionSettingActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener and getConfig's callback
        // write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_cent_commission_setting);

        initView();
    }


    private void initView() {
        mPartnerCentBounsAdapter =new PartnerCentBounsAdapter(this);
        binding.RvData.setAdapter(mPartnerCentBounsAdapter);

        binding.LLPath.setOnClickListener(view -> {
            Intent it =new Intent(PartnerCentCommissionSettingActivity.this, MyWebViewActivity.class);
            // With no saved path the page opens with add=1; otherwise the current path is passed
            // so the existing agreement is shown.
            if (TextUtils.isEmpty(mProtocolTemplatePath)){
                it.putExtra("apilink", String.format("%s/business/partneragreement.html?add=1", EasyHttp.getBaseUrl()));
            }else{
                it.putExtra("apilink", String.format("%s/business/partneragreement.html?protocolTemplatePath=%s", EasyHttp.getBaseUrl(),mProtocolTemplatePath));
            }
            // Request code 17 is matched in onActivityResult to pick up the chosen path.
            startActivityForResult(it,17);
        });

        binding.FrAdd.setOnClickListener(view -> {
            // Appends an empty row; the add button is hidden once the adapter holds 10 or more
            // rows.
            mPartnerCentBounsAdapter.addLast(new PartnerCentConfigEntity.DataBean.BonusConfigListBean());
            binding.FrAdd.setVisibility(mPartnerCentBounsAdapter.getItemCount()>=10?View.GONE:View.VISIBLE);

        });
        mPartnerCentBounsAdapter.setOnRemoveListener(new PartnerCentBounsAdapter.OnRemoveListener() {
            @Override
            public void onRemove() {
                // A removal can drop the count below 10 again, so the add button is shown again
                // here.
                binding.FrAdd.setVisibility(mPartnerCentBounsAdapter.getItemCount()>=10?View.GONE:View.VISIBLE);

            }
        });

        binding.EtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The mode is read on every edit, so the same field is limited with arguments 6, 2
                // in fixed-amount mode and 3, 2 in percentage mode.
                if (binding.RbMode1.isChecked()){
                    //固定金额
                    Utils.keepTwoDecimals(binding.EtValue, 6, 2);

                }else{
                    //百分比
                    Utils.keepTwoDecimals(binding.EtValue, 3, 2);

                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode clears the value, so an amount is never kept as a ratio or the
                // other way round.
                binding.EtValue.setText("");
                switch (checkedId){
                    case R.id.Rb_mode_1:
                        binding.EtValue.setHint("奖励金额(元)");
                        break;
                    case R.id.Rb_mode_2:
                        binding.EtValue.setHint("佣金比例(%)");
                        break;
                }

            }
        });
        binding.LLTitle.setOnTitleClickListener(viewName -> {

            switch (viewName){
                case "back":
                    finish();
                    break;
                case "tvoperation1":
                    modifyConfig();
                    break;
            }
        });

        getConfig();
    }

    /**
     * Validates in order: bonus rows, then the non-empty value field, then the agreement path,
     * then the value range. The first failure shows a toast and returns without sending anything.
     */
    public void modifyConfig(){
        if (mPartnerCentBounsAdapter!=null){
            for (int i = 0; i < mPartnerCentBounsAdapter.getLists().size(); i++) {
                PartnerCentConfigEntity.DataBean.BonusConfigListBean currentItem = mPartnerCentBounsAdapter.getLists().get(i);
                // Row numbers in the messages are 1-based, so the check at i = 0 reports row 1.
                if (TextUtils.isEmpty(currentItem.getName())){
                    ToastMySystem.makeText(this,String.format("请输入第%d条引荐奖金名称",i+1),Toast.LENGTH_SHORT).show();
                    return;
                }
                // A bonus of exactly 0 counts as not entered.
                if (0 == currentItem.getBonus()){
                    ToastMySystem.makeText(this,String.format("请输入第%d条引荐奖金金额",i+1),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Bonuses above 1000000 are rejected; the message shows the range 0~10000.
                if (1000000 < currentItem.getBonus()){
                    ToastMySystem.makeText(this,String.format("引荐奖金金额范围0~10000",i+1),Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        
        String value =binding.EtValue.getText().toString().trim();
        if (binding.RbMode1.isChecked()){
            if (TextUtils.isEmpty(value)){
                ToastMySystem.makeText(this,"请输入奖励金额",Toast.LENGTH_SHORT).show();
                return;
            }
        }else{
            if (TextUtils.isEmpty(value)){
                ToastMySystem.makeText(this,"请输入佣金比例",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Log.d("引荐佣金",new Gson().toJson(mPartnerCentBounsAdapter.getLists())+" ");
        PartnerCentConfigEntity.DataBean dataBean =new  PartnerCentConfigEntity.DataBean();


        // Fresh beans are built so that only name and bonus are sent, not whatever else the
        // adapter rows hold.
        List<PartnerCentConfigEntity.DataBean.BonusConfigListBean> bonusConfigListBeans =new ArrayList<>();
        for (PartnerCentConfigEntity.DataBean.BonusConfigListBean mPartnerCentConfigBean:mPartnerCentBounsAdapter.getLists()){
            PartnerCentConfigEntity.DataBean.BonusConfigListBean bonusConfigListBean =new PartnerCentConfigEntity.DataBean.BonusConfigListBean();

            // The string from Utils.formatData is cut at its first '.', so Long.parseLong gets
            // only the integer part; for example "1500.0" becomes 1500.
            String  bonusStr =Utils.formatData(new BigDecimal(mPartnerCentConfigBean.getBonus()).doubleValue(),1);
            if (bonusStr.contains(".")){
                bonusStr=bonusStr.substring(0,bonusStr.indexOf("."));
            }
            bonusConfigListBean.setBonus(Long.parseLong(bonusStr));
            bonusConfigListBean.setName(mPartnerCentConfigBean.getName());

            bonusConfigListBeans.add(bonusConfigListBean);
        }
        dataBean.setBonusConfigList(bonusConfigListBeans);

        // This check comes after the rows are built but before any value is parsed, so a missing
        // agreement stops the save even when the rows are valid.
        if (TextUtils.isEmpty(mProtocolTemplatePath)){
            ToastMySystem.makeText(this,"请设置合伙人协议",Toast.LENGTH_SHORT).show();
            return;
        }

        // Mode "0" is a fixed amount, allowed from 1 to 100000. Mode "1" is a ratio, allowed from
        // 1 to 100.
        if (binding.RbMode1.isChecked()){
            dataBean.setCommissionMode("0");
            if ((Double.parseDouble(value)>100000)|| (Double.parseDouble(value)<1)){
                ToastMySystem.makeText(this,"奖励金额输入范围为1~100000",Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount is sent multiplied by 100; for example 12.5 becomes 1250 before being
            // formatted with 1.
            dataBean.setCommissionBonus(Double.parseDouble(Utils.formatData(new BigDecimal(Double.parseDouble(value)*100).doubleValue(),1)));
        }else{
            dataBean.setCommissionMode("1");
            if ((Double.parseDouble(value)>100)|| (Double.parseDouble(value)<1)){
                ToastMySystem.makeText(this,"佣金比例输入范围为1~100",Toast.LENGTH_SHORT).show();
                return;
            }
            // The ratio is scaled the same way, so 15 is sent as 1500.
            dataBean.setCommissionRatio(Double.parseDouble(Utils.formatData(new BigDecimal(Double.parseDouble(value)*100).doubleValue(),1)));
        }

        dataBean.setProtocolTemplatePath(mProtocolTemplatePath);
        // The switch and the flag are inverted: checked sends "0" and unchecked sends "1".
        // getConfig reads the flag back the same way.
        dataBean.setDisplayFlag(binding.SwConceal.isChecked()?"0":"1");
        // The tip is dismissed in both onSuccess and onError; a JSONException from building the
        // body skips the request and leaves it showing.
        showTip();
        try {
            EasyHttp.post("/api/operate/modifyPartnerConfig")
                    .json(new JSONObject(new Gson().toJson(dataBean)))
                    .bindLife(this)
                    .execute(new ExSimpleCallBack<BaseEntity>(this) {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            dismissTip();
                            ToastMySystem.makeText(PartnerCentCommissionSettingActivity.this,"编辑成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            dismissTip();
                            ToastMySystem.makeText(PartnerCentCommissionSettingActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once from initView. Failed responses (isSuccess false) leave the default views
     * untouched.
     */
    public void getConfig(){
        EasyHttp.get("/api/operate/getPartnerConfig")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerCentConfigEntity>(this) {
                    @Override
                    public void onSuccess(PartnerCentConfigEntity partnerCentConfigEntity) {
                        if (partnerCentConfigEntity.isSuccess()){

                            mProtocolTemplatePath =partnerCentConfigEntity.getData().getProtocolTemplatePath();


                            if ("0".equals(partnerCentConfigEntity.getData().getCommissionMode())){
                                // The radio button is checked before the text is set, because
                                // changing the checked button fires the listener that clears
                                // EtValue.
                                binding.RbMode1.setChecked(true);
                                // Stored values are hundredths, so they are formatted with 100 to
                                // undo the ×100 applied in modifyConfig.
                                binding.EtValue.setText(Utils.formatData(partnerCentConfigEntity.getData().getCommissionBonus(),100));
                                binding.EtValue.setHint("奖励金额(元)");

                            }else{
                                binding.RbMode2.setChecked(true);
                                binding.EtValue.setText(Utils.formatData(partnerCentConfigEntity.getData().getCommissionRatio(),100));
                                binding.EtValue.setHint("佣金比例(%)");

                            }

                            binding.SwConceal.setChecked("0".equals(partnerCentConfigEntity.getData().getDisplayFlag()));


                            // The add button is shown only while fewer than 10 rows exist, the
                            // same limit used when rows are added and removed.
                            binding.FrAdd.setVisibility(partnerCentConfigEntity.getData().getBonusConfigList().size()<10?View.VISIBLE:View.GONE);
                            mPartnerCentBounsAdapter.setLists(partnerCentConfigEntity.getData().getBonusConfigList());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 17:{
                    // A result without data keeps the previous path.
                    if (data==null)return;
                    mProtocolTemplatePath =data.getStringExtra("path");
                    break;
                }
            }
        }
    }
}
