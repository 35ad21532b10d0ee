/*
 * Loads the live course directory list once when the view is built, turns each directory into a
 * selectable classify row behind a leading 全部 row, and shows the rows in a RecyclerView. Tapping a
 * row wraps its id and name in a SelectLinkBean and posts it on the AppConstant.SelectLink
 * LiveEventBus channel, where any observing screen receives the choice.
 */
package com.business.opportunities.activity.shopmanager.fragment;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.card.shopsetting.adapter.ClassifyCourseSelectAdapter;
import com.business.opportunities.activity.shopmanager.bean.LiveClassifyBean;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.FragmentLiveClassifyBinding;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class LiveClassifyFragment extends BaseFragment<FragmentLiveClassifyBinding> {
    /**
     * Created in initFragmentView and filled only from the network callback, so it stays empty
     * until the request succeeds.
     */
    private ClassifyCourseSelectAdapter mCourseSelectAdapter;
    public LiveClassifyFragment() {

    }
    public static LiveClassifyFragment newInstance() {
        Bundle args = new Bundle();
        LiveClassifyFragment fragment = new LiveClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        mCourseSelectAdapter=new ClassifyCourseSelectAdapter();
        mCourseSelectAdapter.setDp(10);
        mCourseSelectAdapter.show();
        binding.recyclerView.setAdapter(mCourseSelectAdapter);
        // Runs after the adapter is attached, so the success callback can fill the adapter
        // directly.
        getClassify();
    }

    private void getClassify() {
        // Requests directories with courseId "0". The rows and their click handler are only set up
        // in onSuccess, so everything shown depends on this response.
        EasyHttp.get("/api/course/getDirectoryList")
                .params("courseId","0")
                .execute(new SimpleCallBack<LiveClassifyBean>() {
                    // A failure is ignored: no rows appear and no click listener is set.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(LiveClassifyBean liveClassifyBean) {
                        // Builds the row list from scratch on each success: a 全部 row with id "0"
                        // comes first, then one row per directory in response order. For example,
                        // two directories with ids 12 and 15 give three rows with ids "0", "12"
                        // and "15".
                        ArrayList<DressClassifyCourseEntity.ClassifyCourse> classifyCourseArrayList = new ArrayList<>();
                        DressClassifyCourseEntity.ClassifyCourse classifyCourse1 = new DressClassifyCourseEntity.ClassifyCourse();
                        classifyCourse1.classifyName = "全部";
                        classifyCourse1.shopClassifyId = "0";
                        classifyCourseArrayList.add(classifyCourse1);
                        for (LiveClassifyBean.DataDTO elementDTO : liveClassifyBean.getData()) {
                            DressClassifyCourseEntity.ClassifyCourse classifyCourse=new DressClassifyCourseEntity.ClassifyCourse();
                            // Concatenating with "" turns both the name and the id into Strings,
                            // since ClassifyCourse stores them as text.
                            classifyCourse.classifyName=elementDTO.getDirectoryName()+"";
                            classifyCourse.shopClassifyId=elementDTO.getCourseDirectoryId()+"";
                            classifyCourseArrayList.add(classifyCourse);
                        }
                        mCourseSelectAdapter.setData(classifyCourseArrayList);
                        mCourseSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                            @Override
                            public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse data) {

                                // The same id fills both leading constructor arguments and the
                                // type is fixed to liveClassify, so tapping the 全部 row posts id
                                // "0".
                                SelectLinkBean linkBean=new SelectLinkBean(data.shopClassifyId,data.shopClassifyId,"liveClassify");
                                linkBean.setTitle(data.classifyName);
                                LiveEventBus.get(AppConstant.SelectLink).post(linkBean);

                            }
                        });

                        // Redraws the whole list, because setData replaced every row.
                        mCourseSelectAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_live_classify;
    }
}
