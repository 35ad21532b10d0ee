/*
 * Lets the user build one commission rule from two chosen member cards and two percentage values,
 * then sends it back over the event bus. start passes the rules that already exist as a
 * serializable extra. initview reads them and subscribes to two event-bus keys, each filling the
 * first or second member slot of one shared MallAddRuleBean. Submitting validates the inputs and
 * rejects a card pair already in the passed list; otherwise it posts the bean under
 * AppConstant.goodsRule and closes the screen.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMalladdruleBinding;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallAddRuleActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityMalladdruleBinding mBinding;
    /**
     * Rule being assembled. The two event observers write the vip names and ids into it, and
     * submit adds the percentages before posting this same instance.
     */
    MallAddRuleBean mallAddRuleBean;
    /**
     * Rules that already exist, as passed to start. This is null when the extra is absent, and the
     * duplicate check in onClick allows for that.
     */
    List<MallAddRuleBean> getBeanList;

    public static void start(Context mContext, List<MallAddRuleBean> list) {
        Intent intent = new Intent(mContext, MallAddRuleActivity.class);
        // The list implementation must itself be Serializable, otherwise this cast throws
        // ClassCastException; an ArrayList works.
        intent.putExtra("infolist", (Serializable) list);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_malladdrule);

        initview();
    }

    public void initview() {
        getBeanList = new ArrayList<>();
        getBeanList = (List<MallAddRuleBean>) getIntent().getSerializableExtra("infolist");
        mallAddRuleBean=new MallAddRuleBean();
        // Observers are bound to this activity's lifecycle. A choice for slot one sets the first
        // label to the card name, greys the label and its icon to #666666, and stores the name and
        // id in the rule.
        LiveEventBus.get(AppConstant.goodsRule_chooseCard_one, ShopManagerOrderVipListEntity.DataBean.ListBean.class).observe(this, new Observer<ShopManagerOrderVipListEntity.DataBean.ListBean>() {
            @Override
            public void onChanged(ShopManagerOrderVipListEntity.DataBean.ListBean data) {
                mBinding.tvChooseMember1.setText(data.getVipName());
                mBinding.tvChooseMember1.setTextColor(getResources().getColor(R.color.textColor666));
                mBinding.ivChooseMember1.setColorFilter(Color.parseColor("#666666"));
                mallAddRuleBean.setVipName1(data.getVipName());
                mallAddRuleBean.setVipId1(data.getVipId());
            }
        });
        // Same handling for the second slot, writing the vipName2 and vipId2 fields.
        LiveEventBus.get(AppConstant.goodsRule_chooseCard_two, ShopManagerOrderVipListEntity.DataBean.ListBean.class).observe(this, new Observer<ShopManagerOrderVipListEntity.DataBean.ListBean>() {
            @Override
            public void onChanged(ShopManagerOrderVipListEntity.DataBean.ListBean data) {
                mBinding.tvChooseMember2.setText(data.getVipName());
                mBinding.tvChooseMember2.setTextColor(getResources().getColor(R.color.textColor666));
                mBinding.ivChooseMember2.setColorFilter(Color.parseColor("#666666"));
                mallAddRuleBean.setVipName2(data.getVipName());
                mallAddRuleBean.setVipId2(data.getVipId());
            }
        });

        mBinding.llChooseMember1.setOnClickListener(this);
        mBinding.llChooseMember2.setOnClickListener(this);
        mBinding.stvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_choose_member1:
                // Both member rows open the same picker with selectType "4". Only the
                // goodsRule_chooseCard extra differs: 1 here and 2 for the second row.
                Intent intent = new Intent(MallAddRuleActivity.this, SelectGoodsToLoadActivity.class);
                intent.putExtra("selectType", "4");
                intent.putExtra("goodsRule_chooseCard", 1);
                startActivity(intent);
                break;

            case R.id.ll_choose_member2:
                Intent intent2 = new Intent(MallAddRuleActivity.this, SelectGoodsToLoadActivity.class);
                intent2.putExtra("selectType", "4");
                intent2.putExtra("goodsRule_chooseCard", 2);
                startActivity(intent2);
                break;

            case R.id.stv_submit:
                // Blank percentage fields are written back as "0", so the parse below succeeds and
                // an empty field counts as zero commission.
                if(TextUtils.isEmpty(mBinding.etPercentageOne.getText().toString())){
                    mBinding.etPercentageOne.setText("0");
                }
                if(TextUtils.isEmpty(mBinding.etPercentageTwo.getText().toString())){
                    mBinding.etPercentageTwo.setText("0");
                }
                double percentageOne, percentageTwo;
                try{
                    percentageOne = Double.parseDouble(mBinding.etPercentageOne.getText().toString());
                    percentageTwo = Double.parseDouble(mBinding.etPercentageTwo.getText().toString());
                }catch(NumberFormatException e){
                    ToastMySystem.showToast(this, "请完整填写信息");
                    return;
                }
                if(percentageOne>100){
                    ToastMySystem.showToast(this, "提成比例不能大于100%");
                    return;
                }
                if(percentageTwo>100){
                    ToastMySystem.showToast(this, "提成比例不能大于100%");
                    return;
                }
                // Each value on its own and the two together must stay within 100. For example, 60
                // and 50 pass the single checks but total 110 and are rejected.
                if(percentageOne+percentageTwo
                        >100){
                    ToastMySystem.showToast(this, "提成比例不能大于100%");
                    return;
                }
                // A label still showing the 请选择 placeholder means no card was picked for that
                // slot, because only the event observers replace that text.
                if("请选择".equals(mBinding.tvChooseMember1.getText().toString())){
                    ToastMySystem.showToast(this, "请完整填写信息");
                    return;
                }
                if("请选择".equals(mBinding.tvChooseMember2.getText().toString())){
                    ToastMySystem.showToast(this, "请完整填写信息");
                    return;
                }

                if(getBeanList!=null){
                    if(getBeanList.size()>0){
                        for(MallAddRuleBean rule: getBeanList){
                            // An entry counts as a duplicate only when its first id and its second
                            // id both match this rule's ids in the same slots.
                            if(rule.getVipId1()==mallAddRuleBean.getVipId1()&& rule.getVipId2()==mallAddRuleBean.getVipId2()){
                                ToastMySystem.showToast(this, "不能添加相同规则");
                                return;
                            }
                        }

                    }

                }


                mallAddRuleBean.setPercentage1(percentageOne);
                mallAddRuleBean.setPercentage2(percentageTwo);
                // Percentages are stored only after every check has passed. The finished bean is
                // then posted and the screen closes.
                LiveEventBus.get(AppConstant.goodsRule).post(mallAddRuleBean);
                finish();
                break;


        }

    }
}
