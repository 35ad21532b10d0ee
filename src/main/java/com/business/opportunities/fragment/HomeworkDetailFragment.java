/*
 * Shows a paged list of homework submissions for one exam and one state, fetched from
 * /api/homework/getReadExamList. newInstance packs the exam id, state, title and publisher user id
 * into the arguments, and initView reads them back, builds the adapter and wires the item-click
 * and refresh/load-more listeners. Every fetch goes through getData. It either replaces or appends
 * the adapter's rows, shows or hides the empty image, and writes the result total into one tab
 * title on HomeWorkDetailActivity's static title adapter. onResume restarts from page 1, so the
 * list reloads whenever the fragment resumes.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.HomeWorkDetailActivity;
import com.business.opportunities.activity.ZuoyeDaiPiGaiDetailActivity;
import com.business.opportunities.adapter.HomeWorkDetailListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.ReadHomeworkEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class HomeworkDetailFragment extends Fragment {


    /**
     * ButterKnife fills these views in onCreateView, and they stay null until then.
     */
    @BindView(R.id.Rv_detail)
    RecyclerView       mRvDetail;
    @BindView(R.id.Srf)    SmartRefreshLayout mSrf;
    HomeWorkDetailListAdapter mDetailListAdapter;
    @BindView(R.id.img_empty) ImageView mImgEmpty;

    /**
     * This is the 1-based page last requested. Load-more raises it before the request, while
     * refresh and onResume set it back to 1.
     */
    int page = 1;

    private int mExamId = 0;
    private String mState = "";
    private String mTitle;
    /**
     * This user id is compared with MyApplication's current user id before a row can be opened.
     */
    private int mUserId;

    public HomeworkDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The four values go into the arguments Bundle so they survive when the framework recreates
     * the fragment through the empty constructor. initView reads them back by the same keys.
     */
    public static HomeworkDetailFragment newInstance(int examId,String state,String title,int userId) {

        Bundle args = new Bundle();
        args.putInt("examId",examId);
        args.putInt("userId",userId);
        args.putString("state",state);
        args.putString("title",title);

        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homework_detail, container, false);
        // Binding has to come first, because initView uses mRvDetail and mSrf right away.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        mExamId = getArguments().getInt("examId");
        mState = getArguments().getString("state");
        mTitle = getArguments().getString("title");
        mUserId = getArguments().getInt("userId");
        // The adapter gets the state string once, so the state is fixed for this fragment's
        // lifetime.
        mDetailListAdapter = new HomeWorkDetailListAdapter(getContext(),mState);
        mRvDetail.setAdapter(mDetailListAdapter);
        mDetailListAdapter.setOnItemClickListener(new HomeWorkDetailListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ReadHomeworkEntity.DataBean.ListBean bean) {
                // only the publisher may open the grading page
                if (MyApplication.getInstance().getMyUserId() != mUserId) {
                    ToastCenter.makeText(getContext(),"非本人发布",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The ids are passed as decimal strings, for example exam 12 becomes "12". The
                // title comes from this fragment and the name comes from the clicked row.
                ZuoyeDaiPiGaiDetailActivity.startToActivity(getContext(),bean.getExamId()+"",bean.getUserId()+""
                            ,mTitle,bean.getRealName());
            }
        });
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is a pre-increment: with page 1 shown, the first load-more requests page 2
                // and leaves page at 2.
                getData(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }

    /**
     * This runs on first display and on every return, after onCreateView has bound the views, so
     * each resume refetches page 1.
     */
    @Override public void onResume() {
        super.onResume();
        page = 1;
        getData(page);
    }

    /**
     * p is sent as currentPage with a fixed page size of 30, and mState is passed unchanged as
     * examState.
     */
    public void getData(int p){
        HttpParams params = new HttpParams();
        params.put("currentPage",p+"");
        params.put("examId",mExamId+"");
        params.put("examState",mState);
        params.put("pageSize","30");
        EasyHttp.get("/api/homework/getReadExamList")
                .params(params)
                .execute(new ExSimpleCallBack<ReadHomeworkEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors also stop the refresh and load-more indicators.
                        LLog.e("ReadHomeworkEntity:   "+e  );
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ReadHomeworkEntity entity) {
                        LLog.e("ReadHomeworkEntity:   "+entity  );

                        // The choice comes from the layout's current state, not from p. During a
                        // load-more the footer state is active, so the rows are appended. A
                        // refresh or the onResume call replaces the whole list.
                        if (mSrf.getState().isFooter){
                            mDetailListAdapter.addList(entity.getData().getList());
                        } else {
                            mDetailListAdapter.setList(entity.getData().getList());
                        }


                        // The count is checked after the update, so an empty load-more keeps the
                        // image hidden while earlier rows remain.
                        if (mDetailListAdapter.getItemCount() > 0) {
                            mImgEmpty.setVisibility(View.GONE);
                        } else {
                            mImgEmpty.setVisibility(View.VISIBLE);
                        }


                        // The title adapter is a static field on the activity, so the tab update
                        // is skipped while it is null.
                        if (HomeWorkDetailActivity.mTitleAdapter != null) {
                            // The state maps to a tab index as "1"→0, "3"→1, "2"→2 and "0"→3, and
                            // the response total fills that title's %d. Any other state leaves the
                            // titles unchanged.
                            switch (mState) {
                                case "3":
                                    HomeWorkDetailActivity.mTitleAdapter.setTitles(1,String.format("已批%d",entity.getData().getTotal()));
                                    break;
                                case "2":
                                    HomeWorkDetailActivity.mTitleAdapter.setTitles(2,String.format("打回%d",entity.getData().getTotal()));
                                    break;
                                case "1":
                                    HomeWorkDetailActivity.mTitleAdapter.setTitles(0,String.format("待批%d",entity.getData().getTotal()));
                                    break;
                                case "0":
                                    HomeWorkDetailActivity.mTitleAdapter.setTitles(3,String.format("未交%d",entity.getData().getTotal()));
                                    break;
                            }
                        }

                        // Both calls are made because the callback does not record which gesture
                        // started the request.
                        mSrf.finishRefresh();
                        mSrf.finishLoadMore();
                    }
                });
    }
}
