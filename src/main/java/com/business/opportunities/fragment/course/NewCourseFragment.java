/*
 * Shows the platform course catalogue as a two-column staggered grid under a header that holds a
 * local-image banner and a category strip. initFragmentView inflates the header and adds it to the
 * XRecyclerView. It then sets up the grid, banner and category adapter, and subscribes to search
 * keywords on LiveEventBus. getcourselist fetches pages of 20 and checks currentpage: page 1
 * replaces the grid and later pages are appended. Refresh, resume and a new keyword reset
 * currentpage to 1, while load-more moves it forward. Once set, mKeyword goes with every later
 * page request until another keyword replaces it.
 */
package com.business.opportunities.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.course.NewClassifyCourseActivity;
import com.business.opportunities.adapter.CourseFunctionAdapter;
import com.business.opportunities.adapter.NewCourseAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentNewCourseBinding;
import com.business.opportunities.employees.entity.BannerItem;
import com.business.opportunities.employees.ui.activity.CourseListActivity;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.ui.listener.OnShoppingCountEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.entity.CourseListNewEntity;
import com.business.opportunities.entity.NewCourseClassificationEntity;
import com.business.opportunities.setting.AppConstant;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于展示最新的课程信息
 */

public class NewCourseFragment extends BaseFragment<FragmentNewCourseBinding> {


    StaggeredGridLayoutManager staggeredGridLayoutManager;
    NewCourseAdapter newCourseAdapter;
    /**轮播图数据*/
    private List<BannerItem>  bannerlist = new ArrayList<>();
    /**
     * Header holding the category strip; it must be inflated before initrecyc_function, which uses
     * recyc_function found inside it.
     */
    View headerView;
    EmptyRecyclerView recyc_function;
    CourseFunctionAdapter mHeaderAdapter;//课程顶部导航栏
    //分页
    int currentpage = 1;
    /**
     * Search keyword from LiveEventBus; while empty, no keyword parameter is sent.
     */
    String mKeyword="";

    public static NewCourseFragment newInstance() {
        Bundle args = new Bundle();
        NewCourseFragment fragment = new NewCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initFragmentView() {
        // Inflated with the root layout as parent but not attached to it; XRecyclerView attaches
        // the view itself through addHeaderView.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_top_course,binding.rlAllLayout,false);
        recyc_function = headerView.findViewById(R.id.recyc_function);
        binding.xrecyc.addHeaderView(headerView);
        initxrecyc();
        initbanner();
        initrecyc_function();
        // Observed with this fragment as lifecycle owner. Each keyword restarts at page 1, so the
        // search results replace the grid instead of being appended.
        LiveEventBus.get(AppConstant.NewCourseSearch,String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                mKeyword=keyword;
                currentpage=1;
                getcourselist();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so the list is replaced rather than appended to.
        currentpage = 1;
        getcourselist();
    }

    /**
     * 初始化xrecyc数据
     */
    private void initxrecyc() {
        //设置行
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置适配器
        newCourseAdapter = new NewCourseAdapter(mActivity);
        binding.xrecyc.setLayoutManager(staggeredGridLayoutManager);
        binding.xrecyc.setAdapter(newCourseAdapter);
        //刷新上拉加载
        binding.xrecyc.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getcourselist();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; onSuccess reads the field, so any page other than 1
                // is appended.
                currentpage++;
                getcourselist();
            }
        });
        binding.xrecyc.setPullRefreshEnabled(true);
        binding.xrecyc.setLoadingMoreEnabled(true);
        newCourseAdapter.setOnClickListener(new NewCourseAdapter.OnClickListener() {
            @Override
            public void onClick(CourseListNewEntity.DataBean.ListBean data) {
                // A paid course opens CourseListActivity with its id, name and cover and posts
                // OnShoppingCountEvent on EventBus. Any other course opens H5PayCourseActivity
                // with its id and type and with isCompanyCourse set to true.
                if (data.isPay()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", data.getCourseId());
                    bundle.putString("title", data.getCourseName());
                    bundle.putString("cover", data.getCover());
                    AppTools.startForwardActivity(getActivity(), CourseListActivity.class, bundle, false);
                    EventBus.getDefault().post(new OnShoppingCountEvent());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", data.getCourseId());
                    bundle.putString("courseType", data.getCourseType());
                    bundle.putBoolean("isCompanyCourse", true);
                    AppTools.startForwardActivity(getActivity(), H5PayCourseActivity.class, bundle, false);
                }

            }
        });

    }

    /**
     * 初始化轮播图，图片使用本地资源
     */
    private void initbanner() {

        binding.banner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View view) {
                // Glide loads each entry's getBannerPath() and fits it centred into the ImageView
                // the banner supplies.
                Glide.with(context).load(bannerEntry.getBannerPath()).fitCenter().into((ImageView) view);
            }
        });
        binding.banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            // Banner clicks and page changes are received but do nothing.
            @Override
            public void onBannerClick(int position) {

            }
        });
        binding.banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // Three local drawables, each with an empty second argument; this is the only place the
        // list is filled.
        bannerlist.add(new BannerItem(R.drawable.ic_new_course_banner1,""));
        bannerlist.add(new BannerItem(R.drawable.ic_new_course_banner2,""));
        bannerlist.add(new BannerItem(R.drawable.ic_new_course_banner3,""));
        binding.banner.loadImagePaths(bannerlist);

    }

    /**
     * 初始化课程顶部导航栏
     */
    private void initrecyc_function() {
        mHeaderAdapter = new CourseFunctionAdapter(getActivity());
        recyc_function.setAdapter(mHeaderAdapter);
        // Categories are requested only from here in this class, so the strip is filled once per
        // view setup.
        getcourseclassification();
        mHeaderAdapter.setOnItemClickListener(new CourseFunctionAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int id, String title) {
                // Opens the classified course list for the clicked category's id and title.
                NewClassifyCourseActivity.start(getActivity(),id,title);
            }
        });

    }

    /**
     * 最新课程推荐分类
     */
    public void getcourseclassification() {

        EasyHttp.get("/api/course/platformCourse/classifyList")
                .execute(new ExSimpleCallBack<NewCourseClassificationEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Errors show a long toast with the exception message; a non-success reply
                        // leaves the strip unchanged.
                        ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(NewCourseClassificationEntity userEntity) {
                        if(userEntity.isSuccess()) {
                            mHeaderAdapter.setDatas(userEntity.getData());
                        }

                    }
                });
    }


    /**
     * 获取最新课程信息
     */
    public void getcourselist() {
        // currentPage is sent as plain digits with a fixed page size of 20.
        GetRequest request=EasyHttp.get("/api/course/platformCourse/courseList")
                .params("currentPage", String.valueOf(currentpage))
                .params("pageSize", "20");
        // The keyword is added only when non-empty, so a cleared search sends no keyword
        // parameter.
        if(!TextUtils.isEmpty(mKeyword)){
            request.params("keyword", mKeyword);
        }
        request.execute(new ExSimpleCallBack<CourseListNewEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        // Both completion calls are made on error as well, so the refresh header
                        // or load-more footer stops.
                        binding.xrecyc.refreshComplete();
                        binding.xrecyc.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(CourseListNewEntity userEntity) {
                        // A non-success reply hides the no-data image and leaves the grid's
                        // contents untouched.
                        if (userEntity.isSuccess()) {
                            if (currentpage == 1) {
                                // On page 1 the no-data image shows when data or its list is null
                                // or empty; an empty list is still passed to setDatas.
                                if (userEntity.getData() != null&&userEntity.getData().getList()!=null&&userEntity.getData().getList().size()>0) {
                                    binding.ivNodata.setVisibility(View.GONE);
                                } else {
                                    binding.ivNodata.setVisibility(View.VISIBLE);
                                }
                                // Skipped when the response carries no data object.
                                if (userEntity.getData() != null) {
                                    newCourseAdapter.setDatas(userEntity.getData().getList());
                                }
                            } else if (userEntity.getData() != null) {
                                newCourseAdapter.addDatas(userEntity.getData().getList());
                            }
                        } else {
                            binding.ivNodata.setVisibility(View.GONE);
                        }
                        // Runs for every reply that reaches onSuccess, so both indicators stop
                        // whether or not the reply succeeded.
                        binding.xrecyc.refreshComplete();
                        binding.xrecyc.loadMoreComplete();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_course;
    }
}
