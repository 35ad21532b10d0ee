/*
 * Course statistics screen with two independent requests. getDetailData fills four total counters
 * and a pie chart with its colour legend, one slice per course ware type. getRank loads a
 * top-three ranking for the type of the selected tab. Before any reply arrives, initView draws a
 * single grey slice and a legend of five types at zero, and the detail error callback redraws that
 * same state. The chart and legend adapters are shared fields that each callback overwrites as a
 * whole.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.CourseStatisticsAdapter;
import com.business.opportunities.adapter.TypeNameIdentifierAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCourseStatisticsBinding;
import com.business.opportunities.entity.CourseStatisticsDetailEntity;
import com.business.opportunities.entity.CourseStatisticsRankEntity;
import com.business.opportunities.entity.TypeNameIdentifierEntity;
import com.github.mikephil.charting.data.PieEntry;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsActivity extends BaseEyeActivity {

    ActivityCourseStatisticsBinding binding;
    /**
     * Legend adapter: each entry holds a colour, a type label and a count, and it is replaced as a
     * whole on every update.
     */
    TypeNameIdentifierAdapter mIdentifierAdapter;
    /**
     * Ranking adapter that receives both the rows and the type string they were requested for.
     */
    CourseStatisticsAdapter mStatisticsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_statistics);
        initView();
    }

    /**
     * The adapters are attached before any request starts, because the callbacks write straight
     * into them.
     */
    private void initView(){
        mStatisticsAdapter = new CourseStatisticsAdapter(this);
        binding.RvData.setAdapter(mStatisticsAdapter);
        mIdentifierAdapter = new TypeNameIdentifierAdapter(this);
        binding.RvType.setAdapter(mIdentifierAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        //图表
        InitChart.initPieChart(binding.chart,false,0f);
        // Placeholder pie with one entry of value 1 in light grey, so the chart shows a full grey
        // ring until real data arrives.
        ArrayList<PieEntry> lists = new ArrayList<>();
        lists.add(new PieEntry(1));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(lists,binding.chart,colors,"");


        // The five legend entries use the same colours and type order as the branches in
        // getDetailData's onSuccess, starting at zero counts.
        List<TypeNameIdentifierEntity> typeNameIdentifierList = new ArrayList<>();
        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课",0));
        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课",0));
        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#F4813B", "文档课",0));
        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#4F91FF", "类直播",0));
        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#8543E0", "小班课",0));
        mIdentifierAdapter.setLists(typeNameIdentifierList);

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions are zero-based and the ranking type is one-based, so the first tab
                // (position 0) requests type "1".
                getRank(String.valueOf(tab.getPosition()+1));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        getDetailData();
        // The first tab's ranking is requested directly here, instead of waiting for a
        // tab-selection callback.
        getRank("1");
    }

    /**
     * Only the type parameter varies; limit is fixed at 3. On success the adapter gets the rows
     * together with the type, and a reply with isSuccess false leaves the current list in place.
     */
    public void getRank(String type){

        // Each exit path of the request calls dismissTip, the error callback and the success
        // callback alike.
        showTip();
        EasyHttp.get("/api/school/getCourseAboutRank")
                .params("limit","3")
                .params("type",type)
                .execute(new SimpleCallBack<CourseStatisticsRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(CourseStatisticsRankEntity courseStatisticsRankEntity) {
                        dismissTip();
                        if (courseStatisticsRankEntity.isSuccess()){
                            mStatisticsAdapter.setLists(courseStatisticsRankEntity.getData(),type);
                        }
                    }
                });
    }

    /**
     * No loading tip is shown here. The error path restores the grey placeholder and the zero
     * legend; a reply with isSuccess false changes nothing on screen.
     */
    public void getDetailData(){

        EasyHttp.get("/api/school/getCourseAboutStats")
                .execute(new SimpleCallBack<CourseStatisticsDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Same placeholder as in initView: one grey slice of value 1 and five
                        // legend entries at zero.
                        ArrayList<PieEntry> lists = new ArrayList<>();
                        lists.add(new PieEntry(1));
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(Color.parseColor("#f6f6f6"));
                        InitChart.setColor(lists,binding.chart,colors,"");

                        List<TypeNameIdentifierEntity> typeNameIdentifierList = new ArrayList<>();
                        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课",0));
                        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课",0));
                        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#F4813B", "文档课",0));
                        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#4F91FF", "类直播",0));
                        typeNameIdentifierList.add(new TypeNameIdentifierEntity("#8543E0", "小班课",0));
                        mIdentifierAdapter.setLists(typeNameIdentifierList);
                    }

                    @Override
                    public void onSuccess(CourseStatisticsDetailEntity courseStatisticsDetailEntity) {
                        if (courseStatisticsDetailEntity.isSuccess()){
                            // The four total counters are filled only when the reply reports
                            // success.
                            binding.TvCourseTotal.setText(courseStatisticsDetailEntity.getData().getCourseTotal());
                            binding.TvCourseWareTotal.setText(courseStatisticsDetailEntity.getData().getCourseWareTotal());
                            binding.TvFreeCourseTotal.setText(courseStatisticsDetailEntity.getData().getFreeCourseTotal());
                            binding.TvPayCourseTotal.setText(courseStatisticsDetailEntity.getData().getPayCourseTotal());

                            ArrayList<PieEntry> lists = new ArrayList<>();
                            ArrayList<Integer> colors = new ArrayList<>();
                            List<TypeNameIdentifierEntity> typeNameIdentifierList = new ArrayList<>();
                            // Each count is set only by the branch for its own type, so a type
                            // that is absent from the reply stays at zero in the sum below.
                            long zhibokeCount = 0;
                            long videoCount = 0;
                            long wendangkeCount = 0;
                            long zhiboCount = 0;
                            long xiaobanCount = 0;

                            // A slice is added for every ratio entry, but a colour and a legend
                            // entry are added only for types "1" to "5". Example: type 1 with 4
                            // wares and type 3 with 6 give slices 4 and 6, light blue and orange,
                            // and two legend rows.
                            for (CourseStatisticsDetailEntity.DataBean.WareTypeRatioBean wareTypeRatioBean : courseStatisticsDetailEntity.getData().getWareTypeRatio()) {
                                lists.add(new PieEntry(wareTypeRatioBean.getWareCount()));
                                if ("1".equals(wareTypeRatioBean.getType())){
                                    colors.add(Color.parseColor("#9BDFFF"));
                                    zhibokeCount = wareTypeRatioBean.getWareCount();
                                    typeNameIdentifierList.add(new TypeNameIdentifierEntity("#9BDFFF", "直播课",zhibokeCount));
                                }else if ("2".equals(wareTypeRatioBean.getType())){
                                    colors.add(Color.parseColor("#13C2C2"));
                                    videoCount = wareTypeRatioBean.getWareCount();
                                    typeNameIdentifierList.add(new TypeNameIdentifierEntity("#13C2C2", "视频音频课",videoCount));
                                }else if ("3".equals(wareTypeRatioBean.getType())){
                                    colors.add(Color.parseColor("#F4813B"));
                                    wendangkeCount = wareTypeRatioBean.getWareCount();
                                    typeNameIdentifierList.add(new TypeNameIdentifierEntity("#F4813B", "文档课",wendangkeCount));
                                }else if ("4".equals(wareTypeRatioBean.getType())){
                                    colors.add(Color.parseColor("#4F91FF"));
                                    zhiboCount = wareTypeRatioBean.getWareCount();
                                    typeNameIdentifierList.add(new TypeNameIdentifierEntity("#4F91FF", "类直播",zhiboCount));
                                }else if ("5".equals(wareTypeRatioBean.getType())){
                                    colors.add(Color.parseColor("#8543E0"));
                                    xiaobanCount = wareTypeRatioBean.getWareCount();
                                    typeNameIdentifierList.add(new TypeNameIdentifierEntity("#8543E0", "小班课",xiaobanCount));
                                }
                            }

                            // When every recognised count is zero, for example types 1 and 2 both
                            // reporting 0, the slices sum to nothing. A grey slice of value 1 is
                            // then appended so the chart still draws a ring.
                            if (zhibokeCount+videoCount+wendangkeCount+zhiboCount+xiaobanCount == 0){
                                lists.add(new PieEntry(1));
                                colors.add(Color.parseColor("#f6f6f6"));
                            }
                            // The legend lists only the types present in the reply, in the order
                            // the server sent them, not the fixed five of the placeholder.
                            mIdentifierAdapter.setLists(typeNameIdentifierList);
                            InitChart.setColor(lists,binding.chart,colors,"");
                        }
                    }
                });
    }
}
