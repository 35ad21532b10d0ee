/*
 * Shows a paged homework list in a pull-to-refresh layout and sends each row's action to detail,
 * edit or delete. Pages of 30 come from api/homework/getExamList: refresh and resume reset page to
 * 1 and replace the adapter's list, while load-more advances page and appends. A row click stores
 * its value in mIndex. For the management case it opens a reused options dialog, whose delete
 * choice confirms through a reused tip dialog and then calls delHomeWork, which removes the row at
 * mIndex only when the server reports success.
 */
package com.business.opportunities.fragment.course;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.HomeWorkDetailActivity;
import com.business.opportunities.adapter.HomeWorkListAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.databinding.FragmentHomeWorkListBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.HomeWorkListDialog;
import com.business.opportunities.entity.DelHomeWorkEntity;
import com.business.opportunities.entity.HomeWorkListEntity;
import com.business.opportunities.im.activity.IM_HomeworkActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeWorkListFragment extends BaseFragment<FragmentHomeWorkListBinding> {
    /**
     * Page sent as currentPage; refresh and onResume set it back to 1, so only load-more moves it
     * forward.
     */
    int page = 1;
    /**
     * Options dialog, built on the first management click and reused afterwards.
     */
    HomeWorkListDialog mHomeWorkListDialog;
    HomeWorkListAdapter mWorkListAdapter;

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads it.
     */
    public static HomeWorkListFragment newInstance() {
        Bundle args = new Bundle();
        HomeWorkListFragment fragment = new HomeWorkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home_work_list;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1; onSuccess replaces the list because the refresh layout
        // is not in its load-more state.
        page = 1;
        getUserHomeworkList(page);
    }

    public void addHomeWork() {
        // Opens the homework editor with null instead of an exam id; the edit choice below passes
        // the clicked exam's id.
        IM_HomeworkActivity.startToActivity(mActivity, null);
    }
    private void initView() {
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment, so the first load-more after page 1 requests page 2.
                getUserHomeworkList(++page);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getUserHomeworkList(page);
            }
        });
        mWorkListAdapter=new HomeWorkListAdapter(mActivity);
        binding.RvHomework.setAdapter(mWorkListAdapter);
        binding.RvHomework.setEmptyView(binding.ivNoContent);
        ((SimpleItemAnimator) binding.RvHomework.getItemAnimator()).setSupportsChangeAnimations(false);
        mWorkListAdapter.setOnItemClickListener(new HomeWorkListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int i, HomeWorkListEntity.DataBean.ListBean bean) {
                // Stored before branching; only the management branch can lead to delete, so
                // delItem only ever receives values other than -1 and -2.
                mIndex=i;
                // -1 opens the detail view, -2 opens it with the extra argument 1, and any other
                // value opens the management dialog.
                if(i==-1){
                    HomeWorkDetailActivity.startToActivity(mActivity,bean.getExamId(),bean.getTitle(),bean.getUserId());
                }else if(i==-2){//参与
                    HomeWorkDetailActivity.startToActivity(mActivity,bean.getExamId(),bean.getTitle(),1,bean.getUserId());

                }else {//管理
                    if (mHomeWorkListDialog == null)
                        mHomeWorkListDialog = new HomeWorkListDialog(mActivity);
                    // The listener is replaced on every click so that it captures the bean just
                    // clicked, not the one from when the dialog was built.
                    mHomeWorkListDialog.setOnSubmitClickListener(new HomeWorkListDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(int pos) {
                            mHomeWorkListDialog.dismiss();
                            if(pos==1){
                                HomeWorkDetailActivity.startToActivity(mActivity,bean.getExamId(),bean.getTitle(),bean.getUserId());
                            }else if(pos==2){
                                IM_HomeworkActivity.startToActivity(mActivity,String.valueOf(bean.getExamId()));
                            }else if(pos==3){
                                // The tip text is set only when the dialog is first built, but
                                // setDone runs on every delete so the handler deletes the current
                                // row's examId.
                                if (mTipDialog == null) {
                                    mTipDialog = new BaseTipDialog(mActivity);
                                    mTipDialog.setTip("确认删除该作业吗？");
                                }
                                mTipDialog.setDone("", 0, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        delHomeWork(bean.getExamId());
                                    }
                                });
                                mTipDialog.show();
                            }
                        }
                    });
                    mHomeWorkListDialog.show();
                }
            }
        });
        // First load of page 1, made after the adapter and listeners are in place.
        page = 1;
        getUserHomeworkList(page);
    }

    /**
     * The parameter hides the page field; callers pass the field's value.
     */
    public void getUserHomeworkList(int page){
        EasyHttp.get("api/homework/getExamList")
                .params("currentPage", page+" ")
                .params("pageSize", "30")
                .params("isOpen", "0")
                .params("keyword", "")
                .bindLife(this)
                .execute(new ExSimpleCallBack<HomeWorkListEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(HomeWorkListEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: " + response);
                        // The footer state means a load-more is running, so the page is appended;
                        // refresh, resume and the first load replace the list.
                        if(binding.Srf.getState().isFooter){
                            mWorkListAdapter.addList(response.getData().getList());
                        }else {
                            mWorkListAdapter.setList(response.getData().getList());
                        }
                        // Both finish calls are made so that whichever indicator started this
                        // request stops.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    public void delHomeWork(long examId){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("examId", examId);
        // The id goes in a JSON body; examId 42 is sent as {"examId":42}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(paramsMap));
        EasyHttp.delete("api/homework/deleteExam")
                .bindLife(this)
                .requestBody(body)
                .execute(new ExSimpleCallBack<DelHomeWorkEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(DelHomeWorkEntity response) {
                        // The row is removed only when code is "200" and data is true; any other
                        // reply, including 200 with false, falls through to the failure toast.
                        if("200".equals(response.getCode())){
                            if(response.isData()){
                                mWorkListAdapter.delItem(mIndex);
                                return;
                            }
                        }
                        ToastCenter.makeText(mActivity, "删除失败",Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Value from the most recent row click, read by delHomeWork when the delete response arrives.
     */
    private int mIndex;
    /**
     * Delete confirmation dialog, built once and reused.
     */
    BaseTipDialog mTipDialog;
}
