/*
 * Builds a school dashboard in one RecyclerView by chaining requests: school info, then traffic
 * statistics, then seven-day visit history, then the first page of the operator log. Each step
 * adds a tagged LayoutDataEntity section to DataAdapter and starts the next step on both success
 * and failure. So one failed request leaves out a section but never stops the chain.
 * Pull-to-refresh and a set AppConstant.refreshData restart the chain through getSchoolInfo(), and
 * load-more only fetches further log pages.
 */
package com.business.opportunities.fragment.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.adapter.DataAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentDataChildBinding;
import com.business.opportunities.entity.ClientVisitListEntity;
import com.business.opportunities.entity.LayoutDataEntity;
import com.business.opportunities.entity.OperatorLogEntity;
import com.business.opportunities.entity.SchoolInfoEntity;
import com.business.opportunities.entity.SchoolStatisticsDataEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

public class DataChildFragment extends Fragment {
    DataAdapter mDataAdapter;
    /**
     * Operator-log page last requested. It is reset to 1 each time the chain reaches its log step.
     */
    int mPage = 1;
    FragmentDataChildBinding binding;
    /**
     * One handle per chained request, so getSchoolInfo can cancel every pending step before
     * starting over.
     */
    private Disposable mInfoDisposable;
    private Disposable mClientDisposable;
    private Disposable mStatisticsDisposable;
    private Disposable mOperatorLogDisposable;
    /**
     * School info from the latest successful info request. The statistics step copies hits and
     * trafficSum into it before adding it as the data section.
     */
    private SchoolInfoEntity.DataBean mDataBean;
    private SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity;

    public static DataChildFragment newInstance() {
        Bundle bundle = new Bundle();
        DataChildFragment fragment = new DataChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_child, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mPage is incremented before the request is sent.
                getOperatorLog(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts the whole chain rather than only the log.
                getSchoolInfo();
            }
        });
        mDataAdapter = new DataAdapter(getActivity());
        binding.RvData.setAdapter(mDataAdapter);

        getSchoolInfo();

    }

    @Override
    public void onResume() {
        // When the global flag is set, the dashboard reloads once and the flag is cleared. On
        // first show this follows onCreateView's load, and the second getSchoolInfo cancels the
        // first chain's requests.
        if (AppConstant.refreshData) {
            getSchoolInfo();
            AppConstant.refreshData = false;
        }
        super.onResume();
    }

    /**
     * 操作日志
     */
    private void getOperatorLog(int page) {
        // Asks for 30 entries of the given page for the school id in preferences (0 if absent),
        // with type 1.
        mOperatorLogDisposable = EasyHttp.get("/api/operate/allLogLogin")
                .params("pageSize", "30")
                .params("currentPage", String.valueOf(page))
                .params("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                .params("type", "1")
                .execute(new ExSimpleCallBack<OperatorLogEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }

                    @Override
                    public void onSuccess(OperatorLogEntity entity) {
                        if (entity.isSuccess() && mDataAdapter != null) {
                            // A footer state means load-more started this call, so the rows are
                            // tagged addDynamic. Otherwise they form the dynamic section that ends
                            // the chain.
                            if (binding.Srf.getState().isFooter) {
                                mDataAdapter.addDatas(new LayoutDataEntity("addDynamic", entity.getData().getList(), 1));
                            } else {
                                mDataAdapter.addDatas(new LayoutDataEntity("dynamic", entity.getData().getList(), 1));
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });

    }

    /**
     * 其他流量统计数据
     */
    private void getStatistics() {
        mStatisticsDisposable = EasyHttp.get("/api/school/schoolTrafficStatisticsData")
                .execute(new ExSimpleCallBack<SchoolStatisticsDataEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the data section is still added from school info alone,
                        // without hits or trafficSum, and the chain continues.
                        if (mDataAdapter != null && mDataBean != null) {
                            mDataAdapter.addDatas(new LayoutDataEntity("data", mDataBean));
                        }
                        getClientVisiListe();

                    }

                    @Override
                    public void onSuccess(SchoolStatisticsDataEntity entity) {
                        // Kept so the history step can add it as the statistics section after the
                        // chart.
                        mStatisticsDataEntity = entity.getData();
                        if (entity != null && mDataAdapter != null && mDataBean != null) {
                            mDataBean.setHits(entity.getData().getHits());
                            mDataBean.setTrafficSum(entity.getData().getTrafficSum());

                            mDataAdapter.addDatas(new LayoutDataEntity("data", mDataBean));
                        }
                        getClientVisiListe();
                    }
                });
    }

    /**
     * 七天流量历史数据
     */
    public void getClientVisiListe() {
        mClientDisposable = EasyHttp.get("/api/school/getClientVisitListByDate")
                .execute(new ExSimpleCallBack<ClientVisitListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // A failed history request skips the chart and statistics sections but
                        // still loads log page 1.
                        mPage = 1;
                        getOperatorLog(1);
                    }

                    @Override
                    public void onSuccess(ClientVisitListEntity entity) {
                        if (entity.isSuccess() && mDataAdapter != null) {
                            if (entity.getData().size() == 0) {
                                // With no history, seven zero-count days are generated. Starting
                                // now and stepping back 24*60*60*1000 = 86,400,000 ms per loop
                                // gives today, today-1 … today-6, then reverse puts the oldest
                                // first.
                                long time = System.currentTimeMillis();
                                for (int i = 0; i < 7; i++) {
                                    ClientVisitListEntity.DataBean dataBean = new ClientVisitListEntity.DataBean();
                                    dataBean.setAppCount(0);
                                    dataBean.setMiniCount(0);
                                    dataBean.setWebCount(0);
                                    dataBean.setDateTime(DateTimeUtils.format(time, "yyyy-MM-dd"));
                                    entity.getData().add(dataBean);
                                    time = time - 24 * 60 * 60 * 1000;
                                }
                                Collections.reverse(entity.getData());
                            }
                            mDataAdapter.addDatas(new LayoutDataEntity("chart", entity.getData(), 0.0));
                        }
                        if (mStatisticsDataEntity != null && mDataAdapter != null) {
                            // The statistics section is left out when SchoolType is "1" and the
                            // user's isIs1x flag is false.
                            if ("1".equals(AppConstant.SchoolType) && !AppConstant.userInfoEntity.getData().isIs1x()) {

                            } else {
                                mDataAdapter.addDatas(new LayoutDataEntity("statistics", mStatisticsDataEntity));
                            }
                        }
                        // Every full chain ends by restarting the log at page 1, so load-more
                        // continues from there.
                        mPage = 1;
                        getOperatorLog(1);
                    }
                });
    }

    /**
     * 校务信息
     *
     */
    private void getSchoolInfo() {
        // Cancelling all four steps stops an older chain from adding sections after the adapter is
        // cleared below.
        if (mInfoDisposable != null) {
            mInfoDisposable.dispose();
        }
        if (mClientDisposable != null) {
            mClientDisposable.dispose();
        }
        if (mStatisticsDisposable != null) {
            mStatisticsDisposable.dispose();
        }
        if (mOperatorLogDisposable != null) {
            mOperatorLogDisposable.dispose();
        }
        mInfoDisposable = EasyHttp.get("/api/school/schooInfo")
                .execute(new ExSimpleCallBack<SchoolInfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (mDataAdapter != null) {
                            // Both outcomes clear the adapter before sections are added again, so
                            // reloads do not duplicate sections. On failure mDataBean keeps its
                            // previous value, which the statistics step may still show.
                            mDataAdapter.setDatas(new ArrayList<>());
                        }
                        getStatistics();
                    }

                    @Override
                    public void onSuccess(SchoolInfoEntity entity) {
                        mDataBean = entity.getData();
                        if (mDataAdapter != null) {
                            mDataAdapter.setDatas(new ArrayList<>());
                        }
                        getStatistics();

                    }
                });
    }
}
