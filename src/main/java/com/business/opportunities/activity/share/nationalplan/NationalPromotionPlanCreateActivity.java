/*
 * Collects a promotion plan's content, required viewing seconds, two reward amounts and run length
 * in days, checks them on the device, and posts them as one JSON body. The chosen content arrives
 * later on the LiveEventBus key AppConstant.PromoteChoose, from the picker that the content field
 * opens, and is held in mChoose. create sends nothing until mChoose is set. Rewards are typed with
 * decimals and sent as whole hundredths. The day count becomes an absolute end time in
 * milliseconds. A success toasts and closes the screen; a refusal shows the server's message and
 * keeps the form.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanCreateBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//全民推广 新建推广计划: a content, the seconds of viewing that count, the two reward levels and the days it runs
public class NationalPromotionPlanCreateActivity extends BaseEyeActivity {

    ActivityNationalPromotionPlanCreateBinding binding;
    /**
     * Null until the bus delivers a choice; each later delivery replaces it.
     */
    PromoteChooseBean mChoose;

    public static void start(Context context) {
        Intent starter = new Intent(context, NationalPromotionPlanCreateActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_create);
        // MorningChooseQrcodeActivity titles itself for this screen and posts the chosen content.
        binding.TvContent.setOnClickListener(view -> MorningChooseQrcodeActivity.start(this));
        // Observing with this activity as owner ties delivery to the activity's lifecycle, so the
        // observer goes away with the screen.
        LiveEventBus.get(AppConstant.PromoteChoose, PromoteChooseBean.class).observe(this, new Observer<PromoteChooseBean>() {
            @Override
            public void onChanged(PromoteChooseBean bean) {
                // A null event is ignored, so the earlier choice and its title stay.
                if (bean != null) {
                    mChoose = bean;
                    binding.TvContent.setText(bean.getChooseTitle());
                }
            }
        });
        binding.TvCreate.setOnClickListener(view -> create());
    }

    public void create() {
        // The content is checked before any field, so a missing choice is reported first.
        if (mChoose == null) {
            ToastMySystem.makeText(this, "请选择推广内容", Toast.LENGTH_SHORT).show();
            return;
        }
        String duration = binding.EtDuration.getText().toString().trim();
        String first = binding.EtRewardFirst.getText().toString().trim();
        String second = binding.EtRewardSecond.getText().toString().trim();
        String days = binding.EtDays.getText().toString().trim();
        // All four fields are required; any blank one stops the form with a single toast.
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(first) || TextUtils.isEmpty(second) || TextUtils.isEmpty(days)) {
            ToastMySystem.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        int durationValue;
        long firstValue;
        long secondValue;
        long daysValue;
        // Any value that does not parse stops the form with one toast, for example "abc" in any
        // field, or "1.5" for the seconds or the days.
        try {
            durationValue = Integer.parseInt(duration);
            // Math.round absorbs floating-point error. For example, "19.99" gives
            // 1998.9999999999998 and rounds to 1999, where a plain cast would give 1998.
            firstValue = Math.round(Double.parseDouble(first) * 100);
            secondValue = Math.round(Double.parseDouble(second) * 100);
            // Kept as a long so the end-time product below is computed in long arithmetic.
            daysValue = Long.parseLong(days);
        } catch (NumberFormatException e) {
            ToastMySystem.makeText(this, "请填写正确的数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading tip opens only after every check has passed, so the early returns above
        // leave no tip open, and both callbacks close it. The end time is now plus days in
        // milliseconds: 7 days adds 7 × 86,400,000 = 604,800,000. Because daysValue is a long, a
        // long run does not overflow an int.
        showTip();
        // Rewards go to the server in fen, as the recharge amount does.
        EasyHttp.post("/api/operate/prom/activity/add")
                .json("contentId", String.valueOf(mChoose.getChooseId()))
                .json("contentType", String.valueOf(mChoose.getChooseType()))
                .json("contentTitle", mChoose.getChooseTitle())
                .json("coverPath", mChoose.getCoverPath())
                .json("durationSecondRequired", durationValue)
                .json("rewardFirstLevel", firstValue)
                .json("rewardSecondLevel", secondValue)
                .json("endTime", System.currentTimeMillis() + daysValue * 24 * 60 * 60 * 1000)
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        dismissTip();
                        // The request arrived, but the body's own flag decides whether the plan
                        // was created.
                        if (t.isSuccess()) {
                            ToastMySystem.makeText(NationalPromotionPlanCreateActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Appending "" turns a null server message into the text "null".
                            ToastMySystem.makeText(NationalPromotionPlanCreateActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error first; after that the tip closes and
                        // the message is toasted.
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(NationalPromotionPlanCreateActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
