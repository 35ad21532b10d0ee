/*
 * Shows four summary figures for one activity, fetching the statistics once when the view is set
 * up and drawing each unit suffix at a smaller fixed size. initFragmentView reads the activity id
 * stored by newInstance and calls getStats only when that id is non-empty. getStats sends a GET
 * tied to the fragment's lifecycle and, on a successful entity, builds one SpannableStringBuilder
 * per figure. For the time figure, showTime first turns the total seconds into a compact
 * day/hour/minute/second string, and spans are then placed on each unit it contains.
 */
package com.business.opportunities.fragment.share.nationalPlan;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentNationalPlanShareGeneralBinding;
import com.business.opportunities.entity.PromoteGeneralEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * @Description 国助趴 分享裂变 - 总览 子类
 */
public class NationalPlanShareGeneralFragment extends BaseFragment<FragmentNationalPlanShareGeneralBinding> {

    /**
     * Activity id read back from the arguments in initFragmentView; getStats sends it as its only
     * query parameter.
     */
    private String mActivityId;

    /**
     * Stores the id under "activityId", the same key initFragmentView reads, so the id travels
     * with the fragment's arguments bundle.
     */
    public static NationalPlanShareGeneralFragment newInstance(String activityId) {
        Bundle args = new Bundle();
        args.putString("activityId", activityId);
        NationalPlanShareGeneralFragment fragment = new NationalPlanShareGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_national_plan_share_general;
    }

    @Override
    public void initFragmentView() {
        mActivityId = getArguments().getString("activityId");
        // With no id nothing is requested, so the four text views keep whatever the layout gives
        // them.
        if (TextUtils.isEmpty(mActivityId)) {
            return;
        }

        getStats();
    }

    /**
     * @Description 获取活动数据统计
     */
    public void getStats() {
        EasyHttp.get("/api/operate/prom/activity/stats")
                .params("activityId", mActivityId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<PromoteGeneralEntity>(mActivity) {
                    @Override
                    public void onSuccess(PromoteGeneralEntity entity) {
                        // Only a successful entity updates the views; otherwise the previous text
                        // is left in place.
                        if (entity.isSuccess()) {
                            //访客总数
                            String size = Utils.formatData(entity.getData().getVisitorTotal(), 1) + "人";
                            // The span runs from the unit suffix to the end of the string, so only
                            // "人" is drawn at dp_10; for "12人" it covers index 2 to 3.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(size);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.dp_10));
                            spannableStringBuilder.setSpan(sizeSpan, size.indexOf("人"), size.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.TvVisitorTotal.setText(spannableStringBuilder);

                            //总时长
                            String Time = showTime(entity.getData().getDurationSecondTotal());
                            // Each unit present gets its own dp_10 span covering just its
                            // characters, one for 天 and 秒 and two for 小时 and 分钟. A single indexOf
                            // is enough because showTime appends each unit at most once and digits
                            // never match these characters.
                            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(Time);
                            if (Time.contains("天")) {
                                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) mActivity.getResources().getDimension(R.dimen.dp_10));
                                spannableStringBuilder1.setSpan(absoluteSizeSpan1, Time.indexOf("天"), Time.indexOf("天") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (Time.contains("小时")) {
                                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) mActivity.getResources().getDimension(R.dimen.dp_10));
                                spannableStringBuilder1.setSpan(absoluteSizeSpan1, Time.indexOf("小时"), Time.indexOf("小时") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (Time.contains("分钟")) {
                                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) mActivity.getResources().getDimension(R.dimen.dp_10));
                                spannableStringBuilder1.setSpan(absoluteSizeSpan1, Time.indexOf("分钟"), Time.indexOf("分钟") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (Time.contains("秒")) {
                                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) mActivity.getResources().getDimension(R.dimen.dp_10));
                                spannableStringBuilder1.setSpan(absoluteSizeSpan1, Time.indexOf("秒"), Time.indexOf("秒") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            binding.TvTime.setText(spannableStringBuilder1);

                            //推广人数
                            String size1 = Utils.formatData(entity.getData().getPromoterTotal(), 1) + "人";
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(size1);
                            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.dp_10));
                            spannableStringBuilder2.setSpan(sizeSpan2, size1.indexOf("人"), size1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.TvPromoterTotal.setText(spannableStringBuilder2);

                            //已用奖金
                            String size2 = Utils.formatData(entity.getData().getBonusUsed(), 100) + "元";
                            // Same suffix span as the visitor count, here on the "元" unit.
                            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(size2);
                            AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.dp_10));
                            spannableStringBuilder3.setSpan(sizeSpan3, size2.indexOf("元"), size2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.TvBonusUsed.setText(spannableStringBuilder3);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Splits a second count into whole days (86400), hours (3600), minutes (60) and leftover
     * seconds, appending only the non-zero parts. For example, 90061 gives 1 day with 3661 left,
     * then 1 hour with 61 left, then 1 minute with 1 left, so the result is "1天1小时1分钟1秒"; 3600
     * gives just "1小时".
     */
    public String showTime(long second) {
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        if (second > 0) {
            sb.append(second).append("秒");
        }
        // When every part is zero the builder is empty, and "0秒" is returned so the view is never
        // blank. This covers an input of 0 and any negative input, because negative remainders
        // never pass the > 0 checks.
        if (TextUtils.isEmpty(sb.toString())) {
            return "0秒";
        }
        return sb.toString();
    }
}
