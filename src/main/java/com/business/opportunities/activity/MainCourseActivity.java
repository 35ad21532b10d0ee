/*
 * Shows a course screen built from two server-backed lists: a live and replay course list paged 20
 * at a time through a bottom button, and a course package list paged 50 at a time by pull-up and
 * filtered by a two-level classify drawer. The "title" extra picks the mode: when empty the live
 * list shows and course taps open course screens; otherwise the live list is hidden, the package
 * request adds isExtend=1, and taps either return a course name and link to the caller or open a
 * web page. Page counters and classify ids are shared fields that each request reads when it is
 * built, so callers set them before calling getCourseList or liveCourse. The activity listens on
 * EventBus between onCreate and onDestroy.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.CourseClassifyAdapter;
import com.business.opportunities.adapter.CoursePackageOneAdapter;
import com.business.opportunities.adapter.MainLiveCourseListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.business.opportunities.entity.CourseClassifyEntity;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.setting.AppConstant;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class MainCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    LinearLayoutManager liveLayoutManager;
    MainLiveCourseListAdapter liveCourseListAdapter;
    CoursePackageOneAdapter coursePackageOneAdapter;

    ImageView iv_nodata;
    /**
     * Page counter for liveCourse; set back to 1 on refresh or flash event and raised only by the
     * load-more button.
     */
    int livepage = 1;
    /**
     * Page counter for getCourseList; set back to 1 on refresh, flash event or any classify tap,
     * and raised by the pull-up load-more.
     */
    int coursepage = 1;
    /**
     * Computed once when the activity object is built and sent as the "date" parameter of every
     * live request, so it does not move forward while the screen stays open.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    TextView tv_loadmore;

    ImageView ImgSearch, ImgFilter, ImgShare;
    /**
     * "0", empty and null all mean no filter: getCourseList leaves the parameter out in each of
     * these cases.
     */
    String mainClassify = "0";
    String childClassify = "0";
    DrawerLayout mDrawerLayout;
    NestedScrollView mLLRight;
    /**
     * Null or empty means the plain course mode; any other value switches click handling, search,
     * the live list and the isExtend parameter.
     */
    private String mTitle;
    EmptyRecyclerView mRvClass1;
    EmptyRecyclerView mRvClass2;
    CourseClassifyAdapter mClassifyAdapter1;
    CourseClassifyAdapter mClassifyAdapter2;
    SpringView myspringview;

    RecyclerView recyc_liveteach;
    BaseTitle_Layout mLLTitle;
    EmptyRecyclerView list_classbackage;

    /**
     * The title passed here becomes mTitle in initview and so decides which mode the screen opens
     * in.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MainCourseActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_main);
        MyApplication.getInstance().addactivity(MainCourseActivity.this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
        // The check keeps a second registration of the same instance from happening if onCreate
        // logic runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both requests run at once, and whichever callback returns first ends the refresh
        // animation.
        liveCourse();
        getCourseList();
    }

    private void initview() {
        ImgSearch = findViewById(R.id.Img_search);
        ImgFilter = findViewById(R.id.Img_filter);
        ImgShare = findViewById(R.id.Img_share);
        mLLTitle = findViewById(R.id.LL_title);
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = findViewById(R.id.myspringview);
        recyc_liveteach = findViewById(R.id.recyc_liveteach);
        list_classbackage = findViewById(R.id.list_classbackage);
        tv_loadmore = findViewById(R.id.tv_bottom_loadmore);
        mDrawerLayout = findViewById(R.id.drawer);
        mLLRight = findViewById(R.id.LL_right);
        // Routed to onClick, where this button pages the live list rather than the course list.
        tv_loadmore.setOnClickListener(this);
        mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            mLLTitle.setTitle("课程");
            recyc_liveteach.setVisibility(View.VISIBLE);
        } else {
            mLLTitle.setTitle(mTitle);
            recyc_liveteach.setVisibility(View.GONE);
        }
        ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen gets the true flag only in the titled mode.
                if (TextUtils.isEmpty(mTitle)) {
                    startActivity(new Intent(MainCourseActivity.this, CourseSearchActivity.class));
                } else {
                    CourseSearchActivity.start(MainCourseActivity.this, true);
                }
            }
        });
        ImgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mLLRight);
            }
        });
        ImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link is the HTTP client's base URL with a fixed page path appended.
                new XPopup.Builder(MainCourseActivity.this)
                        .asCustom(new PopupWindowShareOnlyLink(MainCourseActivity.this, "课程"
                                , String.format("%s%s", EasyHttp.getBaseUrl(), "/pages/elective.html"))).show();
            }
        });

        myspringview.setHeader(new DefaultHeader(this));
        // The header class is reused as the footer, so pull-up shows the same indicator as
        // pull-down.
        myspringview.setFooter(new DefaultHeader(this));
        // Pull-down reloads both lists from page 1; pull-up only pages the course list, because
        // the live list pages through tv_loadmore.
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
                coursepage++;
                getCourseList();
            }
        });
        liveLayoutManager = new LinearLayoutManager(MainCourseActivity.this);
        liveLayoutManager.setOrientation(RecyclerView.VERTICAL);
        liveCourseListAdapter = new MainLiveCourseListAdapter(MainCourseActivity.this);
        recyc_liveteach.setLayoutManager(liveLayoutManager);
        recyc_liveteach.setAdapter(liveCourseListAdapter);

        coursePackageOneAdapter = new CoursePackageOneAdapter(MainCourseActivity.this);
        list_classbackage.setAdapter(coursePackageOneAdapter);
        list_classbackage.setEmptyView(iv_nodata);

        // The position indexes the adapter's current data list, whose courseware id and
        // assistant-teacher flag are passed to the detail screen.
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                startActivity(new Intent(MainCourseActivity.this, ClassDetailActivity.class)
                        .putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId())
                        .putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
            }
        });

        // position picks the package in the adapter data and mposition the course inside that
        // package's course list.
        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position, int mposition) {
                CourseListEntity.DataBean.ListBean.CourseListBean listBean = coursePackageOneAdapter.getDatas().get(position).getCourseList().get(mposition);
                if (TextUtils.isEmpty(mTitle)) {
                    startActivity(new Intent(MainCourseActivity.this
                            , CoursewareListActivity.class)
                            .putExtra("classname", listBean.getCourseName())
                            .putExtra("courseId", listBean.getCourseId())
                            .putExtra("courseCover", listBean.getCover()));
                } else {
                    // Example: courseId 42 gives "<base URL>/pages/wap/info.html?cid=42".
                    String link = String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(listBean.getCourseId()));
                    // In picker mode the course name and link go back to the calling screen as
                    // RESULT_OK and this screen closes without opening anything.
                    if ("选择课程".equals(mTitle)) {
                        Intent intent = new Intent();
                        intent.putExtra("courseName", listBean.getCourseName());
                        intent.putExtra("courseLink", link);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // The cover is kept in a static field of AppConstant before the web page
                        // opens, so any later reader sees the most recently tapped course.
                        AppConstant.goodsImg = listBean.getCover();
                        MyWebViewActivity.startToActivity(MainCourseActivity.this, link, listBean);
                    }
                }
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        mRvClass1 = findViewById(R.id.Rv_classify1);
        mRvClass2 = findViewById(R.id.Rv_classify2);
        // The listener removes itself on its first call so the status-bar-height top padding is
        // applied once rather than on every layout pass.
        mRvClass1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvClass1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mRvClass1.getLayoutParams());
                int padingTop = ScreenUtils.getBarHeight(MainCourseActivity.this);
                mRvClass1.setPadding(0, padingTop, 0, 0);
            }
        });
        mClassifyAdapter1 = new CourseClassifyAdapter(this);
        mRvClass1.setAdapter(mClassifyAdapter1);
        mClassifyAdapter2 = new CourseClassifyAdapter(this);
        mRvClass2.setAdapter(mClassifyAdapter2);


        // Each main classify tap hides the child list first and shows it again only when the item
        // ended up selected.
        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean bean, int postion, boolean selected) {
                mRvClass2.setVisibility(View.GONE);
                if (selected) {
                    List<CourseChildClassifyBean> classifies = bean.getChildren();
                    // An "全部" child carrying the parent's own id is put first unless the first
                    // child already has that id. Example: parent 5 with children 12 and 13 becomes
                    // [5, 12, 13], and tapping the first entry filters by child id 5.
                    if (classifies.size() > 0) {
                        if (classifies.get(0).getCourseClassifyId() != bean.getCourseClassifyId()) {
                            CourseChildClassifyBean bean1 = new CourseChildClassifyBean();
                            bean1.setClassifyName("全部");
                            bean1.setCourseClassifyId(bean.getCourseClassifyId());
                            classifies.add(0, bean1);
                        }
                    }
                    mClassifyAdapter2.setLists(classifies);
                    mRvClass2.setVisibility(View.VISIBLE);
                }
                // mainClassify takes the tapped item's id whether it was selected or deselected,
                // and the child filter is cleared so the old child id is not sent with a new
                // parent.
                mainClassify = String.valueOf(bean.getCourseClassifyId());
                childClassify = null;
                // A main or child classify change resets the page to 1.
                coursepage = 1;
                getCourseList();
            }
        });
        // A child tap changes only childClassify; the main filter chosen before stays in the
        // request.
        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean bean, int postion, boolean selected) {
                childClassify = String.valueOf(bean.getCourseClassifyId());
                coursepage = 1;
                getCourseList();
            }
        });
        getClassify();
    }

    /**
     * Loads the main classify list with needShare=1 and fills the first drawer list; failures are
     * only logged and leave the drawer as it was.
     */
    private void getClassify() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new ExSimpleCallBack<CourseClassifyEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseClassifyEntity entity) {
                        // The list is used only when the code is "200" and the success flag is
                        // set; a non-empty list gets an "全部" entry put first whose id is left
                        // unset.
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            if (!entity.getData().isEmpty()) {
                                CourseChildClassifyBean bean = new CourseChildClassifyBean();
                                bean.setClassifyName("全部");
                                entity.getData().add(0, bean);
                            }
                            mClassifyAdapter1.setLists(entity.getData());
                        }
                        Log.d("initView", "onSuccess: " + entity.toString());
                    }
                });
    }

    /**
     * Builds the course package request from coursepage, both classify ids and the mode, so
     * callers update those fields before calling.
     */
    private void getCourseList() {
        GetRequest request = EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", coursepage + "");
        if (!TextUtils.isEmpty(mainClassify) && !"0".equals(mainClassify)) {
            request.params("mainClassify", mainClassify);
        }
        if (!TextUtils.isEmpty(childClassify) && !"0".equals(childClassify)) {
            request.params("childClassify", childClassify);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            request.params("isExtend", "1");
        }
        // Page size 50 is what a page holds; the reply is appended or replaces data depending on
        // coursepage at reply time.
        request.params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        Log.i("tester", "onSuccess:课程实体类错误 " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseListEntity entity) {
                        // The spring view is told to stop its animation only on API 21 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // A reply without data changes nothing on screen.
                        if (entity.getData() != null) {
                            // Page 1 replaces the adapter data and shows iv_nodata when the list
                            // is null or empty; later pages append, or show the "没有更多了" toast when
                            // empty.
                            if (coursepage == 1) {
                                if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                coursePackageOneAdapter.setDatas(entity.getData().getList());
                            } else {
                                if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                                    coursePackageOneAdapter.addDatas(entity.getData().getList());
                                } else {
                                    ToastMySystem.makeText(MainCourseActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A MainActivityFlashEvent reloads both lists from their first page with the current filters
     * and date.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent MyEventBusEntity) {
        coursepage = 1;
        getCourseList();
        livepage = 1;
        liveCourse();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears down so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only tv_bottom_loadmore is given this listener in initview; the back id case
            // finishes the screen.
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.tv_bottom_loadmore:
                // Moves to the next live page and appends the reply through liveCourse.
                livepage++;
                liveCourse();
                break;
        }
    }

    /**
     * Fetches live and replay courses with app=1 and backView=true for the stored date and
     * livepage, 20 per page.
     */
    private void liveCourse() {
        //获取 最新直播/回看
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "true")
                .params("currentPage", "" + livepage)
                .params("date", getselectdate)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(MainCourseActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity liveCourseEntity) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // Page 1 replaces the list. Example: 20 items shows the load-more button,
                        // 7 items hides it, and an empty or missing list hides it too.
                        if (livepage == 1) {
                            if (liveCourseEntity.getData() != null
                                    && liveCourseEntity.getData().getList() != null
                                    && liveCourseEntity.getData().getList().size() > 0) {
                                // The button shows only when a page is full, matching pageSize 20.
                                if (liveCourseEntity.getData().getList().size() < 20) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tv_loadmore.setVisibility(View.GONE);
                            }
                            // A missing data object is treated like a missing list.
                            liveCourseListAdapter.setDatas(liveCourseEntity.getData() != null ? liveCourseEntity.getData().getList() : null);
                        } else {
                            // For later pages the button is updated only when items came back; an
                            // empty page leaves it as it was before the tap.
                            if (liveCourseEntity.getData() != null
                                    && liveCourseEntity.getData().getList() != null
                                    && liveCourseEntity.getData().getList().size() > 0) {
                                if (liveCourseEntity.getData().getList().size() < 20) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            // Items from later pages are added after those already shown.
                            liveCourseListAdapter.addDatas(liveCourseEntity.getData().getList());
                        }
                    }
                });
    }
}
