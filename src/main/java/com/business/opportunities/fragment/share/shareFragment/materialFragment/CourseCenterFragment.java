/*
 * Shows a paged, two-column staggered grid of courses loaded from /api/course/getCourseList, and
 * opens H5PayCourseActivity with the tapped course's id and type. The fields currentPage, keyword
 * and classification are shared state. Pull-to-refresh, load-more and the two LiveEventBus
 * observers each change them and then call getCourseList, which reads them to build the request.
 * The response callback replaces the adapter's list when currentPage is 1 and appends to it
 * otherwise. On error the callback steps the page number back, so a repeated load-more asks for
 * the same page again.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CourseCenterAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentCourseCenterBinding;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.entity.SearchCourseListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class CourseCenterFragment extends BaseFragment<FragmentCourseCenterBinding> {
    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static CourseCenterFragment newInstance() {
        Bundle args = new Bundle();
        CourseCenterFragment fragment = new CourseCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_course_center;
    }

    CourseCenterAdapter courseCenterAdapter;
    StaggeredGridLayoutManager gridLayoutManager;
    @Override
    public void initFragmentView() {
        initView();
    }
    /**
     * One-based index of the page most recently requested; while it is 1, a successful response
     * replaces the list instead of extending it.
     */
    int currentPage=1;
    /**
     * Empty means no search filter, and getCourseList then leaves out the condition parameter.
     */
    String keyword="";
    /**
     * Empty means no classification filter, and getCourseList then leaves out the childClassify
     * parameter.
     */
    String classification="";
    private void initView() {

        binding.mspringview.setHeader(new DefaultHeader(getActivity()));//设置头部
        binding.mspringview.setFooter(new DefaultHeader(getActivity()));//设置尾部
        binding.mspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so onSuccess replaces the list rather than appending
                // to it.
                currentPage=1;
                getCourseList();
            }
            @Override
            public void onLoadmore() {
                // Incremented before the request is sent; if the request fails, onError rolls it
                // back.
                currentPage=currentPage+1;
                getCourseList();
            }

        });
        gridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        courseCenterAdapter = new CourseCenterAdapter(getActivity());
        binding.mrecyc.setAdapter(courseCenterAdapter);
        binding.mrecyc.setLayoutManager(gridLayoutManager);
        courseCenterAdapter.setMyonitemclicklistener(new CourseCenterAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                //点击某个视频跳转
                Bundle bundle=new Bundle();
                // The course id is cast to int, so a value beyond the int range will not reach
                // H5PayCourseActivity intact.
                bundle.putInt("courseid",(int) courseCenterAdapter.getDatas().get(position).getCourseId());//课程id
                bundle.putString("courseType",courseCenterAdapter.getDatas().get(position).getCourseType());
                AppTools.startForwardActivity(getActivity(), H5PayCourseActivity.class,bundle,false);
            }
        });
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new keyword resets to page 1 so results for the old keyword are replaced, not
                // appended; the current classification is kept and combined with it.
                keyword=s;
                currentPage=1;
                getCourseList();
            }
        };
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so updates stop once it is destroyed.
        LiveEventBus
                .get(AppConstant.CourseCenterSearch, String.class)
                .observe(this, observer);
        Observer<String> observer1 = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new classification likewise restarts at page 1 and keeps the current keyword.
                classification=s;
                currentPage=1;
                getCourseList();
            }
        };
        LiveEventBus
                .get(AppConstant.CourseCenterClassification, String.class)
                .observe(this, observer1);
        // First load, using page 1 and whatever filters are set at this point.
        getCourseList();
    }
    private void getCourseList() {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseList");
        // TextUtils.isEmpty is true for both null and "", so either value sends an unfiltered
        // request.
        if (!TextUtils.isEmpty(keyword)){
            getRequest.params("condition",keyword);
        }
        if (!TextUtils.isEmpty(classification)){
            getRequest.params("childClassify",classification);
        }
        // Captures the page this request asked for, because currentPage can change again before
        // the callback runs.
        final int requestPage=currentPage;
        getRequest.params("sortType","1").params("currentPage",currentPage).params("sortType","1").execute(new ExSimpleCallBack<SearchCourseListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Rolls back only if nothing has moved currentPage since: load-more moves 3 to 4,
                // the request fails, page returns to 3, and the next load-more asks for 4 again.
                // Page 1 is never rolled back.
                if (requestPage>1&&currentPage==requestPage){
                    currentPage=requestPage-1;
                }
                // Ends the refresh or load animation on failure as well as on success.
                binding.mspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(SearchCourseListEntity s){
                binding.mspringview.onFinishFreshAndLoad();
                // Tests currentPage at the time the response arrives, not requestPage.
                if (1==currentPage){
                    // On the first page, an empty or null list shows the no-data image, and
                    // setDatas still receives that list in place of the old items.
                    if (s.getData().getList()!=null&&s.getData().getList().size()>0){
                        binding.ivNodata.setVisibility(View.GONE);
                    }else {
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    }
                    courseCenterAdapter.setDatas(s.getData().getList());
                }else {
                    //加载更多
                    if (s.getData().getList()!=null&&s.getData().getList().size()>0){
                        // Reached only for a non-empty later page, so an empty later page leaves
                        // the current items and the no-data image unchanged.
                        courseCenterAdapter.addDatas(s.getData().getList());
                    }
                }
            }
        });
    }

}
