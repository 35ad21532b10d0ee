/*
 * Shows one share task in two pager tabs, task info and completion, and loads its detail from one
 * of two endpoints depending on whether the viewer is looking at their own task or at someone
 * else's. initView reads the launching intent's extras, builds both fragments and wires the title
 * bar. onResume calls getDetail every time the screen comes back; getDetail fills mDetailBean,
 * writes the counts into the second tab's title and hands the data to both fragments. For an
 * administrator viewing their own task, getDetail also builds a popup menu with edit and delete.
 * Delete asks for confirmation and then calls delTask, which posts the deletion, posts a
 * FlashTaskListEvent and closes the screen.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareTaskDetailBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.business.opportunities.eventbus.FlashTaskListEvent;
import com.business.opportunities.fragment.share.ShareTaskConditionFragment;
import com.business.opportunities.fragment.share.ShareTaskInfoFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSelectDefault;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 分享任务----详情
 * 1--跟进客户任务
 * 2--新增阅读任务
 * 3--新获得精准流量任务
 * 4--新增订单任务
 */
public class ShareTaskDetailActivity extends BaseEyeActivity {
    ActivityShareTaskDetailBinding binding;
    BaseTipDialog mDelDialog;

    /**
     * Null until the first successful getDetail. delTask and the edit menu item both check it
     * before using it.
     */
    private ShareTaskDetailEntity.DataBean mDetailBean;
    /**
     * Null until getDetail builds it for an administrator's own task, so tapping the title menu
     * icon does nothing before then.
     */
    PopupSelectDefault mPopup;
    private boolean mIsSelf;
    private String mTaskId;
    private String mUserId;
    private ShareTaskInfoFragment mInfoFragment;
    private ShareTaskConditionFragment mConditionFragment;

    /**
     * @param context 页面跳转
     * @param taskId  任务ID
     * @param isSelf  true代表查看自己的,false代表查看别人的
     */
    public static void start(Context context, String taskId, boolean isSelf) {
        Intent intent = new Intent(context, ShareTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }

    /**
     * Passing a userId makes both the doer detail request and the condition tab target that user
     * instead of the logged-in one.
     */
    public static void start(Context context, String taskId, boolean isSelf, String userId) {
        Intent intent = new Intent(context, ShareTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isSelf", isSelf);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_task_detail);
        initView(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // initView reads the passed intent directly, because getIntent() keeps returning the old
        // intent unless setIntent is called. The new extras replace taskId, isSelf and userId, and
        // the pager is rebuilt.
        initView(intent);
        super.onNewIntent(intent);
    }

    private void initView(Intent intent) {
        mTaskId = intent.getStringExtra("taskId");
        mIsSelf = intent.getBooleanExtra("isSelf", false);
        Log.i("ShareTaskDetail", "mIsSelf: " + mIsSelf);
        mUserId = intent.getStringExtra("userId");
        // Without a task id neither request can work, so the screen closes before any fragment is
        // built.
        if (TextUtils.isEmpty(mTaskId)) {
            ToastMySystem.makeText(this, "任务ID为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        String[] mTitles = {"任务信息", "完成情况"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        mInfoFragment = ShareTaskInfoFragment.newInstance();
        // There are three cases: an own task uses the no-argument fragment; another user's task
        // with no userId falls back to the logged-in user's id; otherwise the given userId is
        // used.
        if (mIsSelf) {
            mConditionFragment = ShareTaskConditionFragment.newInstance();
        } else if (TextUtils.isEmpty(mUserId)) {
            mConditionFragment = ShareTaskConditionFragment.newInstance(mTaskId, String.valueOf(AppConstant.userInfoEntity.getData().getUserId()));
        } else {
            mConditionFragment = ShareTaskConditionFragment.newInstance(mTaskId, mUserId);
        }
        fragments.add(mInfoFragment);
        fragments.add(mConditionFragment);
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, mTitles));
        binding.xTab.setViewPager(binding.Vp);

        // For other people's tasks the menu icon is hidden at once. For own tasks getDetail
        // decides later.
        if (!mIsSelf) binding.LLTitle.setRightImg1Visiable(View.GONE);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String v) {
                switch (v) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        // The popup drops down below binding.View and only exists after getDetail
                        // has created it.
                        if (mPopup != null)
                            mPopup.showAsDropDown(binding.View);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The detail is reloaded before super.onResume on every return to the screen, so changes
        // made in CreateTaskActivity through the edit item show up when the user comes back.
        getDetail();
        super.onResume();
    }

    public void delTask() {
        // The task id is taken from the loaded detail rather than from mTaskId, so deletion waits
        // until the detail has loaded.
        if (mDetailBean == null) return;
        showTip();
        PostRequest request = EasyHttp.post("/api/operate/task/deleteOne");
        request.json("taskId", mDetailBean.getDetail().getTaskId());
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity result) {
                dismissTip();
                // The success toast, the list refresh event and closing the screen all depend on
                // result.isSuccess(); otherwise the server's message is shown.
                if (result.isSuccess()) {
                    ToastMySystem.makeText(ShareTaskDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new FlashTaskListEvent());
                    finish();
                } else {
                    ToastMySystem.makeText(ShareTaskDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                ToastMySystem.makeText(ShareTaskDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getDetail() {
        GetRequest request = null;
        // Own tasks use the "ForItself" endpoint. Others use the "ForDoer" endpoint, which gets a
        // userId parameter only when one was passed in.
        if (mIsSelf) {
            request = EasyHttp.get("/api/operate/task/queryDetailForItself");
        } else {
            request = EasyHttp.get("/api/operate/task/queryDetailForDoer");
            if (!TextUtils.isEmpty(mUserId)) {
                request.params("userId", mUserId);
            }
        }
        showTip();

        request.params("taskId", mTaskId);
        request.execute(new ExSimpleCallBack<ShareTaskDetailEntity>(this) {
            @Override
            public void onSuccess(ShareTaskDetailEntity result) {
                dismissTip();
                // A refused load carries no detail, so it closes the screen as a failed one does.
                if (result.getData() == null) {
                    finish();
                    ToastMySystem.makeText(ShareTaskDetailActivity.this, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareTaskDetailEntity.DataBean.DetailBean detail = result.getData().getDetail();
                mDetailBean = result.getData();
                // The popup is rebuilt on every load, so its items follow the task's current
                // state. mDelDialog is created once and then reused.
                if (MyApplication.getInstance().isIsadministrator() && mIsSelf) {
                    binding.LLTitle.setRightImg1Visiable(View.VISIBLE);
                    mPopup = new PopupSelectDefault(ShareTaskDetailActivity.this, false);
                    // A state of "0" offers both edit and delete; any other state offers only
                    // delete.
                    if ("0".equals(result.getData().getDetail().getState())) {
                        mPopup.setList(Arrays.asList("编辑", "删除"));
                    } else {
                        mPopup.setList(Arrays.asList("删除"));
                    }

                    mPopup.setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
                        @Override
                        public void onItem(int position, String title) {
                            switch (title) {
                                case "删除":
                                    if (mDelDialog == null) {
                                        mDelDialog = new BaseTipDialog(ShareTaskDetailActivity.this);
                                        mDelDialog.setTip("删除该任务?");
                                        mDelDialog.setDone("确定", 0, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) { //确定删除
                                                delTask();
                                            }
                                        });

                                    }
                                    mDelDialog.show();
                                    break;
                                case "编辑":
                                    if (mDetailBean != null)
                                        CreateTaskActivity.start(ShareTaskDetailActivity.this, mDetailBean);
                                    else
                                        ToastMySystem.makeText(ShareTaskDetailActivity.this, "数据为空", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }


                    });
                } else {
                    binding.LLTitle.setRightImg1Visiable(View.GONE);
                }

                // Own task: the tab reads finished doers over all doers. For example, 3 of 10
                // gives "完成情况(3/10)".
                if (mIsSelf) {
                    // The tab count is checked so that getTitleView(1) is only called when a
                    // second tab exists.
                    if (binding.xTab.getTabCount() > 1)
                        binding.xTab.getTitleView(1).setText(String.format("完成情况(%d/%d)", detail.getDoerFinishNum(), detail.getDoerNum()));
                    if (mConditionFragment != null)
                        mConditionFragment.setList(result.getData());
                } else {
                    String title = "";
                    // An unknown type leaves the label empty, so the tab shows only the counts,
                    // such as "(2/5)".
                    switch (result.getData().getDetail().getType()) { //1--跟进客户任务 2--新增阅读任务 3--新获得精准流量任务 4--新增订单任务
                        case 1:
                            title = "跟进" + AppConstant.getText("客户");
                            break;
                        case 2:
                            title = "新增阅读";
                            break;
                        case 3:
                            title = String.format("新获得%s", AppConstant.getText("精准流量"));
                            break;
                        case 4:
                            title = "新增订单";
                            break;
                    }
                    // mIsSelf is always false in this branch, so both ternaries pick achieveNum
                    // and targetNum. For example, type 4 with 2 achieved of a target of 5 gives
                    // "新增订单(2/5)".
                    if (binding.xTab.getTabCount() > 1)
                        binding.xTab.getTitleView(1).setText(String.format("%s(%d/%d)", title, mIsSelf ? detail.getDoerFinishNum() : detail.getAchieveNum(), mIsSelf ? detail.getDoerNum() : detail.getTargetNum()));
                    if (mConditionFragment != null)
                        mConditionFragment.setDataBean(result.getData());
                }
                // The info fragment gets the detail and the isSelf flag again on every load.
                if (mInfoFragment != null)
                    mInfoFragment.setDetailEntity(detail, mIsSelf);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                // A failed request closes the screen as well as showing the error.
                finish();
                ToastMySystem.makeText(ShareTaskDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
