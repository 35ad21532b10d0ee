/*
 * Shows one share task's details and progress, and opens the task's linked content when the
 * content row is tapped. The host must call setDetailEntity only after onCreateView has run,
 * because it writes straight into the binding. That call stores the detail bean, fills the type,
 * target, credit, assignee, time and state views, and computes progress from either assignee or
 * target counts. setState can later redraw the progress and state text from outside counts.
 * onClick reads the same stored bean to choose where the content row leads.
 */
package com.business.opportunities.fragment.share;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.FragmentShareTaskInfoBinding;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.List;

public class ShareTaskInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Created in onCreateView; setState and setDetailEntity both write into it, so neither can run
     * before the view exists.
     */
    FragmentShareTaskInfoBinding binding;

    /**
     * Null until setDetailEntity runs; setState and onClick return early while it is null.
     */
    private ShareTaskDetailEntity.DataBean.DetailBean mDetailBean;

    public ShareTaskInfoFragment() {
        // Required empty public constructor
    }

    /**
     * 创建实列
     *
     * @return
     */
    public static ShareTaskInfoFragment newInstance() {
        Bundle args = new Bundle();
        ShareTaskInfoFragment fragment = new ShareTaskInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_task_info, container, false);
        // Both rows send taps to onClick, but only the content row is acted on there.
        binding.LLUser.setOnClickListener(this);
        binding.LLContent.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Redraws progress and state text from counts supplied by the caller; allCount must be
     * non-zero, because integer division by zero throws.
     */
    public void setState(int overCount, int allCount) {
        if (mDetailBean == null) {
            return;
        }
        // Integer percentage, e.g. overCount 3 and allCount 4 give 300 / 4 = 75.
        binding.TvPb.setProgress(overCount * 100 / allCount);

        // Only text and colour change per state; a state other than "0", "1" or "2" leaves the
        // previous text as it was.
        switch (mDetailBean.getState()) {
            case "0":
                binding.TvState.setTextColor(Color.parseColor("#FF2B2B"));
                binding.TvState.setText(String.format("未开始(%d/%d)", overCount,allCount));
                break;
            case "1":
                binding.TvState.setTextColor(Color.parseColor("#FF923A"));
                binding.TvState.setText(String.format("进行中(%d/%d)", overCount,allCount));
                break;
            case "2":
                binding.TvState.setTextColor(Color.parseColor("#999999"));
                binding.TvState.setText(String.format("已结束(%d/%d)",overCount,allCount));
                break;
        }

    }

    public void setDetailEntity(ShareTaskDetailEntity.DataBean.DetailBean detailBean, boolean isSelf) {
        this.mDetailBean = detailBean;
        // Pushes the bean into the layout's data-bound fields right away, before the manual view
        // updates below.
        binding.setBean(detailBean);
        binding.executePendingBindings();
        //积分
        binding.TvCredit.setText(String.format("完成任务后获得%d个积分",detailBean.getCredit()));
        //任务目标
        switch (detailBean.getType()){
            case 1:
                binding.TvType.setText("跟进任务");
                binding.LLContent.setVisibility(View.GONE);
                binding.TvTargetNum.setText(String.format("跟进客户%d人",detailBean.getTargetNum()));
                break;
            case 2:
                binding.TvType.setText("推广任务");
                binding.LLContent.setVisibility(View.VISIBLE);
                binding.TvTargetNum.setText(String.format("新增阅读量%d",detailBean.getTargetNum()));
                break;
            case 3:
                binding.TvType.setText("获客任务");
                binding.LLContent.setVisibility(View.GONE);
                binding.TvTargetNum.setText(String.format("新获得%s%d人", AppConstant.getText("精准流量"),detailBean.getTargetNum()));
                break;
            case 4:
                binding.TvType.setText("成交任务");
                binding.LLContent.setVisibility(View.VISIBLE);
                binding.TvTargetNum.setText(String.format("新增订单%d",detailBean.getTargetNum()));
                break;
        }
        //与人
        List<String> doerNameList = detailBean.getDoerNameList();
        // Joins assignee names with a full-width comma, then drops the trailing one.
        StringBuilder name = new StringBuilder();
        for (String doerName:
                doerNameList) {
            name.append(doerName).append("，");
        }
        // E.g. ["A", "B"] with doerNum 5 builds "A，B，", trims it to "A，B", then shows "A，B等5人".
        if(name.length()>1) {
            name.delete(name.length() - 1, name.length());
        }
        // With an empty name list the assignee text is not set at all.
        if (name.length() > 0) {
            name.append(String.format("等%d人",detailBean.getDoerNum()));
            binding.TvDoerName.setText(name);
        }
        //进度
        int total = isSelf?detailBean.getDoerNum():detailBean.getTargetNum();
        // A zero total shows full progress and avoids dividing by zero; e.g. achieveNum 3 and
        // targetNum 12 give 25.
        binding.TvPb.setProgress(total == 0 ? 100 : (isSelf?detailBean.getDoerFinishNum():detailBean.getAchieveNum())*100/total);
        //时间
        binding.TvTime.setText(String.format("%s至%s",detailBean.getBeginDate(),detailBean.getEndDate()));
        //状态
        Log.i("Dev", "mIsSelf: " + isSelf);
        Log.i("Dev","detailBean.getDoerFinishNum(): " + detailBean.getDoerFinishNum());
        Log.i("Dev", "detailBean.getAchieveNum(): " + detailBean.getAchieveNum());
        // Same colours and labels as setState, but the counts shown are the same pair chosen by
        // isSelf for the progress bar.
        switch (detailBean.getState()) {
            case "0":
                binding.TvState.setTextColor(Color.parseColor("#FF2B2B"));
                binding.TvState.setText(String.format("未开始(%d/%d)", isSelf?detailBean.getDoerFinishNum():detailBean.getAchieveNum(),isSelf?detailBean.getDoerNum():detailBean.getTargetNum()));
                break;
            case "1":
                binding.TvState.setTextColor(Color.parseColor("#FF923A"));
                binding.TvState.setText(String.format("进行中(%d/%d)", isSelf?detailBean.getDoerFinishNum():detailBean.getAchieveNum(),isSelf?detailBean.getDoerNum():detailBean.getTargetNum()));
                break;
            case "2":
                binding.TvState.setTextColor(Color.parseColor("#999999"));
                binding.TvState.setText(String.format("已结束(%d/%d)",isSelf?detailBean.getDoerFinishNum():detailBean.getAchieveNum(),isSelf?detailBean.getDoerNum():detailBean.getTargetNum()));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the content row is handled, and only for types 2 and 4; other taps do nothing.
        if (id == R.id.LL_content) {
            if (mDetailBean == null) {
                return;
            }
            switch (mDetailBean.getType()) {
                case 2:
                    ShareInformationActivity.startToActivity(getContext(), String.valueOf(mDetailBean.getContentId()), "information", mDetailBean.getContentTitle());
                    break;
                case 4:
                    // E.g. contentId 42 opens "<base URL>/shop/item.html?itemid=42".
                    MyWebViewActivity.startToActivity(getContext(), String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), mDetailBean.getContentId()), mDetailBean.getContentTitle());
                    break;
            }
        }
    }
}
