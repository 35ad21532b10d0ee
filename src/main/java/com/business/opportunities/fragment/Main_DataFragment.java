/*
 * Shows a dashboard list that is rebuilt on every resume and every pull-to-refresh by a chain of
 * four GET requests, each started from a callback of the one before. getSchoolInfo clears the
 * adapter and adds a header of ten tiles; getStatistics adds the school data item;
 * getClientVisiListe adds the visit chart and the statistics item; getOperatorLog adds the
 * activity log and stops the refresh indicator. Items reach DataAdapter in that order. The four
 * Disposable fields let a new refresh cancel any stage of the previous chain that is still
 * pending.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.DataAdapter;
import com.business.opportunities.databinding.FragmentMainDataBinding;
import com.business.opportunities.entity.ClientVisitListEntity;
import com.business.opportunities.entity.DataHeaderResourceEntity;
import com.business.opportunities.entity.LayoutDataEntity;
import com.business.opportunities.entity.OperatorLogEntity;
import com.business.opportunities.entity.SchoolInfoEntity;
import com.business.opportunities.entity.SchoolStatisticsDataEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Main_DataFragment extends Fragment {
    FragmentMainDataBinding binding;
    DataAdapter mDataAdapter;

    /**
     * Holds the school info from the last successful info request and is kept across refreshes, so
     * a failed info request reuses the earlier value. It stays null until the first success, and
     * while it is null no data item is added.
     */
    private SchoolInfoEntity.DataBean mDataBean;
    /**
     * Set by each successful statistics response and read later by getClientVisiListe to add the
     * statistics item; after a failed statistics call it still holds the earlier response.
     */
    private SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity;
    /**
     * One handle per stage of the chain, so getSchoolInfo can cancel every stage of a refresh that
     * is still running.
     */
    private Disposable mInfoDisposable,mClientDisposable,mStatisticsDisposable,mOperatorLogDisposable;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static Main_DataFragment newInstance() {
        Bundle args = new Bundle();
        Main_DataFragment fragment = new Main_DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_data, container, false);
        // Binds the generated binding class to the inflated view so initView can reach the views
        // through its fields.
        binding =  DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView(){
        // Waits for the first layout pass so LLTop already has layout params, then pushes it down
        // by the status bar height. The listener removes itself, so the margin is applied once.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params into LinearLayout params so that only the top margin
                // changes.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                lp.topMargin =  ScreenUtils.getBarHeight(getActivity());
                binding.LLTop.setLayoutParams(lp);
            }
        });
        // Pull-to-refresh restarts the whole chain; the indicator is closed only from
        // getOperatorLog, the last stage.
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSchoolInfo();
            }
        });
        mDataAdapter = new DataAdapter(getActivity());
        binding.RvData.setAdapter(mDataAdapter);
    }

    /**
     * Reloading on every resume means that coming back to this screen always refetches all four
     * sources.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSchoolInfo();
    }

    private void getOperatorLog(){
        // Last stage of the chain. The school id is read from preferences and falls back to 0 when
        // none is stored.
        mOperatorLogDisposable = EasyHttp.get("/api/operate/allLogLogin")
                .params("pageSize", "30")
                .params("schoolId", String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId,0)))
                .params("type", "1")
                .execute(new SimpleCallBack<OperatorLogEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both outcomes end the refresh, because no later stage follows.
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(OperatorLogEntity response) {
                        binding.Srf.finishRefresh();
                        // Adds the log list as the last item; a response that is not a success
                        // adds nothing.
                        if (response.isSuccess()&&mDataAdapter!=null){
                            mDataAdapter.addDatas(new LayoutDataEntity("dynamic",response.getData().getList(),1));
                        }
                    }
                });
    }

    private void getStatistics(){
        // Second stage. It calls getClientVisiListe afterwards on both error and success, so the
        // chain always continues.
        mStatisticsDisposable =  EasyHttp.get("/api/school/schoolTrafficStatisticsData")
                .execute(new SimpleCallBack<SchoolStatisticsDataEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Without fresh statistics, the school data item is still shown using the
                        // school info alone.
                        if (mDataAdapter!=null&&mDataBean!=null)mDataAdapter.addDatas(new LayoutDataEntity("data",mDataBean));
                        getClientVisiListe();
                    }

                    @Override
                    public void onSuccess(SchoolStatisticsDataEntity response) {
                        // Stored before the checks so the next stage can add the statistics item
                        // from it.
                        mStatisticsDataEntity = response.getData();
                        if (response!=null&&mDataAdapter!=null&&mDataBean!=null){
                            // Copies the hits and traffic totals onto the school info so that one
                            // data item carries both.
                            mDataBean.setHits(response.getData().getHits());
                            mDataBean.setTrafficSum(response.getData().getTrafficSum());
                            mDataAdapter.addDatas(new LayoutDataEntity("data",mDataBean));
                        }
                        getClientVisiListe();
                    }
                });
    }

    /**
     * Third stage. It adds the visit chart and then the statistics item, and always hands on to
     * getOperatorLog. On error it does this without adding either item.
     */
    public void getClientVisiListe(){
      mClientDisposable =   EasyHttp.get(" /api/school/getClientVisitListByDate")
                .execute(new SimpleCallBack<ClientVisitListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        getOperatorLog();
                    }

                    @Override
                    public void onSuccess(ClientVisitListEntity response) {
                      if (response.isSuccess()&&mDataAdapter!=null){
                          // no data: fill the last seven days with zero counts
                          if (response.getData().size()==0){
                              // Steps back 86,400,000 ms on each pass, giving today and then each
                              // of the six days before it, newest first.
                              long time = System.currentTimeMillis();
                              for (int i = 0;i<7;i++){
                                  ClientVisitListEntity.DataBean dataBean = new ClientVisitListEntity.DataBean();
                                  dataBean.setAppCount(0);
                                  dataBean.setMiniCount(0);
                                  dataBean.setWebCount(0);
                                  dataBean.setDateTime(DateTimeUtils.format(time,"yyyy-MM-dd"));
                                  response.getData().add(dataBean);
                                  time = time - 3600*24*1000;

                              }
                              // Reversed so the chart runs from six days ago up to today, oldest
                              // first.
                              Collections.reverse(response.getData());
                          }
                          mDataAdapter.addDatas(new LayoutDataEntity("chart",response.getData(),0.0));
                      }
                        // Runs even when the visit response is not a success, so the statistics
                        // item does not depend on the chart.
                        if (mStatisticsDataEntity!=null&&mDataAdapter!=null)mDataAdapter.addDatas(new LayoutDataEntity("statistics",mStatisticsDataEntity));
                        getOperatorLog();
                    }
                });
    }

    /**
     * First stage. Disposing all four handles first keeps a slower request from an earlier refresh
     * from adding items into the list being rebuilt.
     */
    private void getSchoolInfo(){
        if (mInfoDisposable!=null) mInfoDisposable.dispose();
        if (mClientDisposable!=null) mClientDisposable.dispose();
        if (mStatisticsDisposable!=null) mStatisticsDisposable.dispose();
        if (mOperatorLogDisposable!=null) mOperatorLogDisposable.dispose();

        mInfoDisposable = EasyHttp.get("/api/school/schooInfo")
                .execute(new SimpleCallBack<SchoolInfoEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        if (mDataAdapter!=null){
                            // On failure the list is still reset and gets the same header tiles as
                            // on success. The chain then goes on, so later stages can still fill
                            // the page.
                            mDataAdapter.setDatas(new ArrayList<>());
                            LayoutDataEntity dataEntity = new LayoutDataEntity();
                            List<DataHeaderResourceEntity> list = new ArrayList<>();
                            list.add(new DataHeaderResourceEntity("培训学习",R.drawable.icon_data_training));
                            list.add(new DataHeaderResourceEntity("官网访问",R.drawable.icon_data_website));
                            list.add(new DataHeaderResourceEntity("传播数据",R.drawable.icon_data_spread));
                            list.add(new DataHeaderResourceEntity("线索商机",R.drawable.icon_data_clue));
                            list.add(new DataHeaderResourceEntity("互动触发",R.drawable.icon_data_interactive));
                            list.add(new DataHeaderResourceEntity("社交名片",R.drawable.icon_data_social));
                            list.add(new DataHeaderResourceEntity("表单统计",R.drawable.icon_data_form));
                            list.add(new DataHeaderResourceEntity("资讯视频",R.drawable.icon_data_information_video));
                            list.add(new DataHeaderResourceEntity("分享排行",R.drawable.icon_data_share_ranking));
                            list.add(new DataHeaderResourceEntity("企业信息",R.drawable.icon_data_enterprise));
                            dataEntity.setResourceEntitys(list);
                            dataEntity.setType("header");
                            mDataAdapter.addDatas(dataEntity);
                        }
                        getStatistics();

                    }

                    @Override
                    public void onSuccess(SchoolInfoEntity response) {
                        // Stored for getStatistics, which merges traffic figures into it.
                        mDataBean = response.getData();

                         if (mDataAdapter!=null){
                             // Clearing first keeps items from the previous refresh from piling
                             // up, since every later stage only appends.
                             mDataAdapter.setDatas(new ArrayList<>());

                             LayoutDataEntity dataEntity = new LayoutDataEntity();
                             List<DataHeaderResourceEntity> list = new ArrayList<>();
                             list.add(new DataHeaderResourceEntity("培训学习",R.drawable.icon_data_training));
                             list.add(new DataHeaderResourceEntity("官网访问",R.drawable.icon_data_website));
                             list.add(new DataHeaderResourceEntity("传播数据",R.drawable.icon_data_spread));
                             list.add(new DataHeaderResourceEntity("线索商机",R.drawable.icon_data_clue));
                             list.add(new DataHeaderResourceEntity("互动触发",R.drawable.icon_data_interactive));
                             list.add(new DataHeaderResourceEntity("社交名片",R.drawable.icon_data_social));
                             list.add(new DataHeaderResourceEntity("表单统计",R.drawable.icon_data_form));
                             list.add(new DataHeaderResourceEntity("资讯视频",R.drawable.icon_data_information_video));
                             list.add(new DataHeaderResourceEntity("分享排行",R.drawable.icon_data_share_ranking));
                             list.add(new DataHeaderResourceEntity("企业信息",R.drawable.icon_data_enterprise));
                             dataEntity.setResourceEntitys(list);
                             dataEntity.setType("header");

                             mDataAdapter.addDatas(dataEntity);
                         }
                         getStatistics();
                    }
                });
    }


}
