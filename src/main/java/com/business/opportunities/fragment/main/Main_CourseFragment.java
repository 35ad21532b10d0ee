/*
 * Runs the course home page, which has two independently paged lists. One list holds live courses
 * and loads more through a bottom "load more" text. The other holds course packages and loads more
 * through the SpringView's pull-up. Each list keeps its own page counter, livepage or coursepage,
 * and each request reads its counter when the response arrives to decide whether to replace or
 * append. Three things reset both counters to 1 and reload both lists: pull-down refresh, a
 * MainActivityFlashEvent from EventBus, and the first creation of the view. The fragment registers
 * with EventBus when the view is created and unregisters in onDestroy.
 */
package com.business.opportunities.fragment.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.CourseSearchActivity;
import com.business.opportunities.activity.CoursewareListActivity;
import com.business.opportunities.adapter.CoursePackageOneAdapter;
import com.business.opportunities.adapter.MainLiveCourseListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 首页-课程中间页
 */
public class Main_CourseFragment extends Fragment implements View.OnClickListener {

    ImageView middletitle_search;
    SpringView myspringview;
    LinearLayoutManager linearLayoutManager;
    CoursePackageOneAdapter coursePackageOneAdapter;
    RecyclerView list_classbackage;
    LinearLayoutManager liveLayoutManager;
    RecyclerView recyc_liveteach;
    MainLiveCourseListAdapter liveCourseListAdapter;
    /**
     * This is the page number for the live-course request. Only the load-more text advances it.
     */
    int livepage = 1;
    TextView tv_loadmore;
    /**
     * This is the page number for the course-package request. Only the SpringView pull-up advances
     * it.
     */
    int coursepage = 1;
    ImageView iv_nodata;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_course, null);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), 0);
        initview(view);
        // The isRegistered check stops a second registration when the view is rebuilt while the
        // fragment instance still exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The two requests run at the same time and complete in any order.
        liveCourse();
        getCourseList();
        return view;
    }

    private void initview(View view) {
        middletitle_search = view.findViewById(R.id.middletitle_search);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        myspringview = view.findViewById(R.id.myspringview);
        recyc_liveteach = view.findViewById(R.id.recyc_liveteach);
        list_classbackage = view.findViewById(R.id.list_classbackage);
        tv_loadmore = view.findViewById(R.id.tv_bottom_loadmore);
        tv_loadmore.setOnClickListener(this);

        middletitle_search = view.findViewById(R.id.middletitle_search);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        myspringview = view.findViewById(R.id.myspringview);
        list_classbackage = view.findViewById(R.id.list_classbackage);
        middletitle_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
            }
        });
        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultHeader(getActivity()));
        // Refresh resets both counters before reloading, so each response takes the page-1 branch
        // and replaces its list instead of appending to it.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                coursepage = 1;
                livepage = 1;
                liveCourse();
                getCourseList();
            }

            @Override
            public void onLoadmore() {
                // Pull-up pages only the course-package list. The live list is paged by
                // tv_loadmore instead.
                coursepage = coursepage + 1;
                getCourseList();
            }
        });
        liveLayoutManager = new LinearLayoutManager(getActivity());
        liveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liveCourseListAdapter = new MainLiveCourseListAdapter(getActivity());
        recyc_liveteach.setLayoutManager(liveLayoutManager);
        recyc_liveteach.setAdapter(liveCourseListAdapter);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        coursePackageOneAdapter = new CoursePackageOneAdapter(getActivity());
        list_classbackage.setLayoutManager(linearLayoutManager);
        list_classbackage.setAdapter(coursePackageOneAdapter);
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // It reads the item at the clicked position from the adapter's current data, then
                // passes its courseware id and assistant-teacher flag on.
                Log.i("Dev", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): "+liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                startActivity(new Intent(getActivity(), ClassDetailActivity.class).putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId()).putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
            }
        });
        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position, int childPosition) {
                // This returns early when MyClickUtil.isFastClick() is true, so the screen is not
                // opened for that tap.
                if (MyClickUtil.isFastClick()) {
                    return;
                }
                // position selects the package and childPosition selects the course inside it.
                // Name, id and cover are all taken from that one nested course.
                startActivity(new Intent(getActivity(), CoursewareListActivity.class).putExtra("classname", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childPosition).getCourseName()).putExtra("courseId", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childPosition).getCourseId()).putExtra("courseCover", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(childPosition).getCover()));
            }
        });
    }

    private void getCourseList() {
        String url = "/api/course/getTeacherSelectionCourseList";
        // Each page asks for up to 50 packages.
        EasyHttp.get(url).params("currentPage", coursepage + "").params("pageSize", "50").execute(new ExSimpleCallBack<CourseListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                Log.i("Dev", "onSuccess:课程实体类错误 " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseListEntity entity) {
                // This ends the SpringView's refresh or load state, but only on API 21 and above.
                // Either request can end it, whichever answers first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                // With no data object, the list and the no-data image are left as they were.
                if (entity.getData() == null) {
                    return;
                }
                // On page 1 the list is replaced. The no-data image shows only when that first
                // page has no entries. For example, 0 packages makes it visible and 3 packages
                // hides it.
                if (coursepage == 1) {
                    if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                        iv_nodata.setVisibility(View.GONE);
                    } else {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                    coursePackageOneAdapter.setDatas(entity.getData().getList());
                } else {
                    // On later pages, entries are appended. An empty page only shows a "no more"
                    // toast, and coursepage keeps its incremented value.
                    if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                        coursePackageOneAdapter.addDatas(entity.getData().getList());
                    } else {
                        ToastMySystem.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        // This reloads both lists from their first page, the same as a pull-down refresh.
        coursepage = 1;
        getCourseList();
        livepage = 1;
        liveCourse();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // tv_bottom_loadmore is the only view that gets this listener. The search icon has its own
        // anonymous listener.
        switch (v.getId()) {
            case R.id.tv_bottom_loadmore:
                livepage = livepage + 1;
                liveCourse();
                break;
        }
    }

    private void liveCourse() {
        String url = "/api/course/teacherNewCourse";
        // The page size of 50 must match the 50 used below to decide whether more pages may exist.
        EasyHttp.get(url).params("app", "1").params("backView", "true").params("currentPage", livepage + "").params("pageSize", "50").execute(new ExSimpleCallBack<LiveCourseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs the callback's default error handling before the log and the
                // SpringView reset.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onSuccess(LiveCourseEntity entity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myspringview.onFinishFreshAndLoad();
                }
                // On page 1 the load-more text shows only for a full page. For example, 50 items
                // make it visible, 37 items hide it, and an empty or null list hides it too.
                if (livepage == 1) {
                    if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                        if (entity.getData().getList().size() < 50) {
                            tv_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_loadmore.setVisibility(View.GONE);
                    }
                    // A missing data object passes null, so the adapter gets whatever setDatas
                    // does with null.
                    liveCourseListAdapter.setDatas(entity.getData() != null ? entity.getData().getList() : null);
                } else {
                    // On later pages the same full-page rule updates the load-more text, but an
                    // empty result leaves its visibility unchanged.
                    if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                        if (entity.getData().getList().size() < 50) {
                            tv_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore.setVisibility(View.VISIBLE);
                        }
                    }
                    if (entity.getData() != null) {
                        liveCourseListAdapter.addDatas(entity.getData().getList());
                    }
                }
            }
        });
    }

}
