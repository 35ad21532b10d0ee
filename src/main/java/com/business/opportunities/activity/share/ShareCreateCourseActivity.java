/*
 * Shows one category of course wares as a paged, pull-to-refresh list. Students open a course by
 * fetching its detail, optionally passing through a feedback questionnaire, and are then routed to
 * a player screen; other users open a detail screen instead. The launch type (5, 6 or 7) chooses
 * the server filter, the recharge target and the create screen that the add button opens. Each
 * item's more button opens a small menu whose share entry can build six poster bitmaps. These are
 * filled in, rendered half a second later on the main thread through mHandler, and shown in a
 * ViewPager. Shared state ties the steps together: mPage links paging to getData, clickbean links
 * the menu to its item, and lastflow gates publishing.
 */
package com.business.opportunities.activity.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.AttachListNewActivity;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.activity.PushGoodsActivity;
import com.business.opportunities.activity.data.RechargeActivity;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveBroadcastActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so that the back, add, top-tip and popup-menu entries all go
 * through the single switch in onClick.
 */
public class ShareCreateCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;
    private TextView mTitle;
    private SpringView mRefreshLayout;
    private ImageView mImgEmpty;
    private ImageView add_recharge;
    private RecyclerView mRecyclerView;
    private ShareCreateCourseAdapter mCourseAdapter;
    private boolean mIsStudent;
    LiveHelper mLiveHelper;
    /**
     * Comma-separated filter sent as the courseWareType query parameter. onCreate sets it from
     * mType before onResume makes the first getData call.
     */
    String courseWareType = "";
    /**
     * Page counter shared by the refresh listener, onResume and getData. getData checks this
     * field, not its pageNo argument, to decide whether to append or replace, so callers set it
     * before calling.
     */
    int mPage = 1;
    /**
     * Last CDN flow reported by getBalanceInfo. It stays 0 until that request succeeds, so an add
     * tap before then counts as insufficient flow unless the school-type exception in onClick
     * applies.
     */
    float lastflow = 0;
    private FrameLayout mFlRealTop;
    private TextView mTvTopTip;
    private SVProgressHUD mSVProgressHUD;

    private TextView tv_goods;
    private TextView tv_share;
    private TextView tv_attach;
    /**
     * Full-screen backdrop that holds the per-item menu; showing or hiding it shows or hides the
     * menu.
     */
    private ScrollView rl_pop_back;
    private RelativeLayout rl_pop;
    /**
     * Item whose more button was tapped last. The share, goods and attach entries read it, and it
     * is set in OnMoreClick just before the menu becomes visible.
     */
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean clickbean;
    /**
     * Launch type from the "type" extra, defaulting to 5. onCreate, the recharge button,
     * checkState and ClassDetailActivity's extras all read it.
     */
    private int mType;

    /**
     * viewGroups holds poster roots added by createPosterPage. mHandler turns them into ImageViews
     * in viewList, which pagerAdapter pages through, and then clears viewGroups.
     */
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();

    /**
     * Creates the HUD on first use and shows it only when it is not already showing, so repeated
     * calls never stack spinners.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }

        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD when missing, so it can be called before any showDialog without a null
     * check.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }

        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    /**
     * The "title" and "type" extras set here are the ones onCreate reads back.
     */
    public static void startToActivity(Context mContext, String title, int mType) {
        Intent intent = new Intent(mContext, ShareCreateCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", mType);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course);
        initView();
        bindAction();
        String title = getIntent().getStringExtra("title");
        // A missing type extra falls back to 5, which gives the "1,3,4,5" filter below.
        mType = getIntent().getIntExtra("type", 5);
        mTitle.setText(title);
        // Maps the launch type to the server filter: 7 gives "2", 6 gives "0", and 5 or any other
        // value gives "1,3,4,5". For example, startToActivity(ctx, t, 6) requests only type "0"
        // wares.
        switch (mType) {
            case 7:
                courseWareType = "2";
                break;
            case 6:
                courseWareType = "0";
                break;
            case 5:
                courseWareType = "1,3,4,5";
                break;
            default:
                courseWareType = "1,3,4,5";
                break;
        }

        // Fills lastflow asynchronously. The list itself is loaded in onResume, which follows
        // onCreate.
        getBalanceInfo();

    }


    /**
     * Must run after initView, because mTvTopTip is assigned there.
     */
    private void bindAction() {
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.add_iv).setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }

    /**
     * 获取数据
     *
     * @param pageNo
     */
    public void getData(int pageNo) {

        // Asks for 50 items per page. On load-more from page 1, mPage becomes 2 and the result is
        // appended; on refresh or onResume, mPage is 1 and the list is replaced.
        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(pageNo))
                .params("courseWareType", courseWareType)
                .execute(new SimpleCallBack<ShareCreateListEntity>() {
                    // A failed request only stops the refresh or load indicator; the adapter keeps
                    // its current rows.
                    @Override
                    public void onError(ApiException e) {
                        mRefreshLayout.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity shareCreateListEntity) {
                        mRefreshLayout.onFinishFreshAndLoad();
                        // Rows change only when the code is "200" and the success flag is set. Any
                        // other reply just stops the indicator.
                        if ("200".equals(shareCreateListEntity.getCode()) && shareCreateListEntity.isSuccess()) {
                            if (mPage > 1) {
                                // Later pages are appended without touching the empty-state image.
                                mCourseAdapter.addLists(shareCreateListEntity.getData().getList());
                            } else {
                                // The empty-state image only changes on page 1. When page 1 is
                                // empty, the adapter is emptied as well.
                                mImgEmpty.setVisibility(shareCreateListEntity.getData().getList().size() <= 0 ? View.VISIBLE : View.GONE);
                                mCourseAdapter.setLists(shareCreateListEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * 获取课件详情
     */
    private void getCourseWareDetail(int courseWareId) {
        // The HUD shown here is dismissed by dealCourseWareType on success or by onError below.
        showDialog();
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
        .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissDialog();
                Toast.makeText(ShareCreateCourseActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {

                // Routing, and dismissal of the HUD, happen in dealCourseWareType.
                dealCourseWareType(courseDetailEntity);


            }
        });
    }

    /**
     * First routing step, keyed on the detail's courseWareType string. Types "2", "10" and "11"
     * open their screens directly. Types "1", "3", "4", "5" and every other value first go through
     * getFeedbackQuestionnaire, which ends in noFeedbackTostartActivity or the questionnaire
     * screen.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        // The HUD is dismissed before any navigation or the follow-up questionnaire request
        // starts.
        dismissDialog();

        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1"://直播
                getFeedbackQuestionnaire(courseDetailEntity);

                break;
            case "2":
                AppTools.startForwardActivity(this, com.business.opportunities.employees.ui.activity.LittleTalkActivity.class, bundle, false);
                break;
            case "3"://声音
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4"://点播

                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5"://直播重听

                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10"://图文课
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);

                break;
            case "11"://双师课件
                DoubleTeacherActivity.startToActivity (this,courseDetailEntity);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }

    }

    /**
     * Unlike getCourseWareDetail, this request sends projectid as a header rather than a query
     * parameter.
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
        .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {


            @Override
            public void onError(ApiException e) {
                // Error path shows the message and leaves the user on the list; no course screen
                // is opened.
                dismissDialog();
                Toast.makeText(ShareCreateCourseActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity response) {
                //需要上次课评
                LLog.w("response: " + response);
                // When state is "1" and the questionnaire belongs to a different course ware, the
                // questionnaire screen opens with both entities. For example, opening ware 42 with
                // a pending questionnaire for ware 17 opens it. A matching ware id, or any state
                // other than "1", goes straight to the course.
                if ("1".equals(response.getData().getState())) {

                    if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                        noFeedbackTostartActivity(courseDetailEntity);

                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", response);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(ShareCreateCourseActivity.this, LivePreFeedbackQuestionnaireActivity.class, bundle, false);

                    }
                } else {
                    noFeedbackTostartActivity(courseDetailEntity);

                }

            }
        });
    }

    /**
     * Second routing table. Types "1" and "3" open LiveBroadcastActivity, "4" and "5" open
     * Live2CourseActivity, "2", "10" and "11" open as in dealCourseWareType. Types "0", "8" and
     * unknown values reach this table only through dealCourseWareType's default branch.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        Log.i("CourseNav", "课类型: " + courseDetailEntity.getData().getCourseWareType());
        Log.i("CourseNav", "课分享数: " + courseDetailEntity.getData().getShareCount());
        Log.i("CourseNav", "courseDetailEntity.getData().getCourseWareId(): " + courseDetailEntity.getData().getCourseWareId());
        Log.i("CourseNav", "courseDetailEntity.getData().getCourseId(): " + courseDetailEntity.getData().getCourseId());
        Log.i("CourseNav", "courseDetailEntity.getData().getSourceSuffix(): " + courseDetailEntity.getData().getSourceSuffix());

        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1"://直播
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LiveBroadcastActivity.class, bundle, false);

                break;
            case "2":
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, com.business.opportunities.employees.ui.activity.LittleTalkActivity.class, bundle, false);
                break;
            case "3"://语音课

                AppTools.startForwardActivity(ShareCreateCourseActivity.this, LiveBroadcastActivity.class, bundle, false);

                break;
            case "0":

                // A course ware with courseId 0 opens the cloud video screen; otherwise the
                // recorded course screen gets the full bundle.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    // The cloud video screen receives only the int coursewareId extra, not the
                    // serialized detail.
                    startActivity(new Intent(ShareCreateCourseActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    //录播课件

                    AppTools.startForwardActivity(ShareCreateCourseActivity.this, Video2CourseActivity.class, bundle, false);
                }


                break;
            case "8":

                startActivity(new Intent(ShareCreateCourseActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));


                break;
            case "4"://点播课
                AppTools.startForwardActivity(ShareCreateCourseActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "5"://直播课

                AppTools.startForwardActivity(ShareCreateCourseActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "10"://图文课

                AppTools.startForwardActivity(ShareCreateCourseActivity.this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11"://双师课件

                DoubleTeacherActivity.startToActivity (ShareCreateCourseActivity.this,courseDetailEntity);
                break;
            default:
                // Unknown types use the same courseId-0 test: 0 opens the cloud video screen,
                // anything else goes to AppTools.GoToWdk with the bundle.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(ShareCreateCourseActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.GoToWdk(ShareCreateCourseActivity.this, bundle, false);
                }
                break;

        }
    }

    /**
     * Looks up all views and wires the list, the refresh listeners, the menu and the recharge
     * button; bindAction relies on views found here.
     */
    private void initView() {

        mLiveHelper = new LiveHelper(this);
        mRlViewpager = findViewById(R.id.rl_viewpager);
        mViewPager = findViewById(R.id.mviewPager);
        mTitle = ((TextView) findViewById(R.id.title));
        mRefreshLayout = ((SpringView) findViewById(R.id.refreshLayout));
        mImgEmpty = ((ImageView) findViewById(R.id.img_empty));
        mFlRealTop = findViewById(R.id.Fl_RealTop);
        mTvTopTip = findViewById(R.id.Tv_Toptip);
        add_recharge = ((ImageView) findViewById(R.id.add_recharge));
        mRecyclerView = ((RecyclerView) findViewById(R.id.recyclerview));
        rl_pop_back = findViewById(R.id.rl_pop_back);
        rl_pop = findViewById(R.id.rl_pop);
        tv_share = findViewById(R.id.tv_share);
        tv_attach = findViewById(R.id.tv_attach);
        tv_goods = findViewById(R.id.tv_goods);

        // For partners this hides goods, attach and recharge. add_recharge's final visibility is
        // set by the block further down, which runs after this one.
        if (MyApplication.getInstance().isIspartner()){
            //是合伙人
            tv_goods.setVisibility(View.GONE);
            tv_attach.setVisibility(View.GONE);
            add_recharge.setVisibility(View.GONE);
        }

        mRefreshLayout.setHeader(new DefaultHeader(this));
        mRefreshLayout.setFooter(new DefaultFooter(this));

        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //第一个可见item的位置大于30时，隐藏顶部栏并显示回到顶部提示
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 30) {
                    mFlRealTop.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);
                } else {
                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        // Read once here; it decides item-tap behaviour, the menu height and whether goods or add
        // are offered.
        mIsStudent = AppConstant.isStudent();

        // add_iv is made visible only for non-students who are not partners; otherwise it keeps
        // the visibility from the layout.
        if (mIsStudent) {
            tv_goods.setVisibility(View.GONE);
        } else {
            if (!MyApplication.getInstance().isIspartner()) {
                findViewById(R.id.add_iv).setVisibility(View.VISIBLE);
            }
        }

        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, int position) {
                // Students go through the detail request and routing chain. Others open
                // ClassDetailActivity with the id, assistant-teacher flag, bean and launch type.
                if (mIsStudent) {
                    getCourseWareDetail(bean.getCourseWareId());

                } else {
                    startActivity(new Intent(ShareCreateCourseActivity.this, ClassDetailActivity.class).putExtra("coursewareId", bean.getCourseWareId()).putExtra("isassisteacher", bean.isIsAssistantTeacher()).putExtra("shareBean", bean).putExtra("shareType", mType));
                }
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, int position) {
                // Stores the item for the menu entries, then places the menu under the tapped
                // view. Its top margin is the view's global top plus 20 px, and it sits 15 px from
                // the right edge. For example, a button whose rect top is 600 puts the menu at
                // 620.
                clickbean = bean;
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                RelativeLayout.LayoutParams params = null;
                // The student menu is 88 dp tall instead of 127 dp because the goods entry is
                // hidden for students.
                if (mIsStudent) {
                    params = new RelativeLayout.LayoutParams(PUtil.dip2px(ShareCreateCourseActivity.this, 80), PUtil.dip2px(ShareCreateCourseActivity.this, 88));
                } else {
                    params = new RelativeLayout.LayoutParams(PUtil.dip2px(ShareCreateCourseActivity.this, 80), PUtil.dip2px(ShareCreateCourseActivity.this, 127));
                }
                params.topMargin = rect.top + 20;
                params.rightMargin = 15;
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl_pop.setLayoutParams(params);

                rl_pop_back.setVisibility(View.VISIBLE);
            }
        });


        mRefreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 so getData replaces the list; load-more increments
                // first so getData appends.
                mPage = 1;
                getData(mPage);

            }

            @Override
            public void onLoadmore() {
                mPage++;
                getData(mPage);

            }
        });


        // Recharge is hidden for school type "1" without is1x, and for students; in all other
        // cases it is shown, including for partners hidden earlier.
        if ("1".equals(AppConstant.SchoolType) && !AppConstant.userInfoEntity.getData().isIs1x()) {
            add_recharge.setVisibility(View.GONE);
        } else {

            if (AppConstant.isStudent()) {
                add_recharge.setVisibility(View.GONE);
            } else {
                add_recharge.setVisibility(View.VISIBLE);

            }
        }

        add_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Live lists (type 7) open recharge in mode 2; every other type uses mode 1.
                if (mType == 7) {
                    RechargeActivity.start(ShareCreateCourseActivity.this, 2);
                } else {
                    RechargeActivity.start(ShareCreateCourseActivity.this, 1);
                }

            }
        });

        tv_share.setOnClickListener(this);
        tv_goods.setOnClickListener(this);
        tv_attach.setOnClickListener(this);


        // Any move or finger-up that reaches the backdrop hides the menu. Returning false leaves
        // the event unconsumed, so the ScrollView's own handling still runs.
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float x = event.getX();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_UP:
                        rl_pop_back.setVisibility(View.GONE);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (rl_pop_back.getVisibility() == View.VISIBLE) {
                            rl_pop_back.setVisibility(View.GONE);
                        }
                        break;


                }
                return false;
            }
        });


    }


    /**
     * Pages are the ImageViews in viewList, indexed by position. instantiateItem returns the view
     * itself, so isViewFromObject compares by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    /**
     * Bound to the looper of the thread creating the activity, which is the main thread, so poster
     * views are built on the UI thread even though the trigger comes from a Timer thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0x1233 is the code posted by createPoster's TimerTask; other codes are ignored.
            if (msg.what == 0x1233) {
                //对viewpager的ui进行赋值
                viewList.clear();
                for (RelativeLayout viewGroup : viewGroups) {

                    // Each poster root is sized to 300 by 500 dp through SimpleUtils.layoutView
                    // before capture. The posters are inflated with a null parent and never
                    // attached to the window.
                    SimpleUtils.layoutView(viewGroup, PUtil.dip2px(ShareCreateCourseActivity.this, 300),
                            PUtil.dip2px(ShareCreateCourseActivity.this, 500));
                    Bitmap mBmp = SimpleUtils.getCacheBitmapFromView(viewGroup);
                    ImageView iv = new ImageView(ShareCreateCourseActivity.this);
                    iv.setImageBitmap(mBmp);
                    // Tapping a page closes the pager overlay; long-pressing saves that page's own
                    // bitmap.
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(ShareCreateCourseActivity.this, mBmp);

                            return true;
                        }
                    });

                    viewList.add(iv);
                }
                // Clearing the roots keeps the next createPoster call from rendering six extra
                // stale posters.
                viewGroups.clear();
                mViewPager.setPageMargin(PUtil.dip2px(ShareCreateCourseActivity.this, 40));
                // Setting the adapter again makes the pager reread viewList from scratch.
                mViewPager.setAdapter(pagerAdapter);

                mRlViewpager.setVisibility(View.VISIBLE);
            }

        }
    };


    /**
     * Fills six poster layouts, each adding its root to viewGroups, then schedules rendering. The
     * 500 ms delay gives the asynchronous Glide loads of avatar and cover time to land before the
     * views are drawn to bitmaps.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseDetailEntity, String qrUrl) {

        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_one, null), qrUrl);
        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_two, null), qrUrl);
        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_three, null), qrUrl);
        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_four, null), qrUrl);
        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_five, null), qrUrl);
        createPosterPage(courseDetailEntity, getLayoutInflater().inflate(R.layout.layout_poster_six, null), qrUrl);

        // Each call creates its own Timer. The task only posts a message, so the view work happens
        // in mHandler on the main thread.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //定时任务：
                //可能需要半秒，进行出图
                mHandler.sendEmptyMessage(0x1233);
            }
        };
        timer.schedule(timerTask, 500);

    }


    /**
     * Each passed layout must contain all seven looked-up ids. Only rl_poster, not the inflated
     * root, is queued for rendering.
     */
    @SuppressLint("SetTextI18n")
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseDetailEntity, View layout, String qrUrl) {
        String headPortrait = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Display name falls back from real name to nickname, and is left empty when both are
        // empty.
        String name = "";
        if (!TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            name = AppConstant.userInfoEntity.getData().getRealName();
        } else {
            if (!TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                name = AppConstant.userInfoEntity.getData().getNickname();
            }
        }

        RelativeLayout rl_poster = layout.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = layout.findViewById(R.id.riv_myavatar);
        TextView tv_myname = layout.findViewById(R.id.tv_myname);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = layout.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = layout.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = layout.findViewById(R.id.iv_course_qrcode);


        GlideUtils.loadHeaderIcon(this, headPortrait, riv_myavatar);
        tv_myname.setText(name);
        tv_title.setText(courseDetailEntity.getCourseWareName());

        tv_intro.setText(courseDetailEntity.getIntroduce());

        // Cover URL is the HTTP client's base URL with the course's cover path appended directly.
        GlideUtils.load(this, EasyHttp.getBaseUrl() + courseDetailEntity.getCover()).dontAnimate().centerCrop().into(tv_coursebackground);

        viewGroups.add(rl_poster);
        // QR code is 80 by 80 dp for qrUrl, with the launcher icon passed as the centre image.
        iv_course_qrcode.setImageBitmap(ZXingUtils.createQRImage(qrUrl, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon)));
    }


    //读取网络地址返回的文本内容
    public String getFromUrl(String urlStr) throws Exception {

        // Reads the whole response body line by line and adds "\n" after each line, so the result
        // ends with a newline. Network and IO errors are thrown to the caller.
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream is = conn.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }

        return sb.toString();
    }

    //保存图片
    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // The save runs only when both storage permissions are granted; partial grants fall to the
        // failure toast.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The millisecond timestamp gives each save a distinct file name.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                // JPEG at quality 100.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // 其次把文件插入到系统图库
                            String path = file.getAbsolutePath();
                            try {
                                // insertImage copies the JPEG into the system gallery, and the
                                // temporary file in the app folder is then deleted.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
                                FileUtils.delete(file);

                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Reached only after both the file write and the gallery insert
                            // succeed.
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        getData(1);

    }


    /**
     * For school type "2", the server's flow hint must report success before the create screen
     * opens; otherwise its message is shown. Other school types skip the check. Types 7 and 5 open
     * the live create screen with "2" and "3"; type 6 opens the video screen with "0"; other types
     * open nothing.
     */
    public void checkState() {

        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint").execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(ShareCreateCourseActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                    if (checkBalanceHintEntity.isSuccess()) {
                        switch (mType) {
                            case 7:
//直播

                                ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "2");

                                break;
                            case 6:
//录播

                                ShareCreateCouresVideoActivity.startToActivity(ShareCreateCourseActivity.this, "0");


                                break;
                            case 5:
//点播
                                ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "3");


                                break;
                        }
                    } else {
                        ToastMySystem.makeText(ShareCreateCourseActivity.this, checkBalanceHintEntity.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                }
            });


        } else {

            switch (mType) {
                case 7:
//直播

                    ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "2");

                    break;
                case 6:
//录播
                    ShareCreateCouresVideoActivity.startToActivity(ShareCreateCourseActivity.this, "0");


                    break;
                case 5:
//点播
                    ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "3");


                    break;
            }

        }
    }

    /**
     * Time of the first tap in the current double-tap window; 0 means no tap recorded yet.
     */
    private long lasttimepoint = 0;

    /**
     * Trace: a tap at t stores t. A tap at t+700 ms scrolls, and since lasttimepoint is not
     * updated on success, a tap at t+900 scrolls too. A tap at t+1500 only restarts the window at
     * that time.
     */
    public void scrollTop() {
        //一秒内连续点击两次才回到顶部
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
        } else {
            long newtime = System.currentTimeMillis();
            if (newtime - lasttimepoint <= 1000) {
                // Nothing happens when the list has no rows.
                if (mRecyclerView != null && mCourseAdapter.getItemCount() != 0) {
                    mRecyclerView.smoothScrollToPosition(0);

                }
            } else {
                lasttimepoint = newtime;
            }

        }

    }


    /**
     * Errors are ignored, and a reply without data also leaves lastflow unchanged.
     */
    public void getBalanceInfo() {

        EasyHttp.get("/api/school/getflowBalanceInfo").execute(new SimpleCallBack<CheckBalanceHintEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {

                if (checkBalanceHintEntity.getData() != null) {
                    lastflow = checkBalanceHintEntity.getData().getCdnFlow();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Tv_Toptip:
                scrollTop();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_iv:
                //判断流量，流量够用，才能发布

                if (lastflow < 1) {

                    if ("1".equals(AppConstant.SchoolType) && !AppConstant.userInfoEntity.getData().isIs1x()) {
                    } else {

                        ToastOnlyOneUtil.showText(this, "流量不足，请及时充值");
                        return;
                    }


                }
                checkState();

                break;

            case R.id.tv_share:
                //弹出分享二次确认框
                PopupWindowShareListClass pwslc = new PopupWindowShareListClass(this, clickbean);
                pwslc.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                    @Override
                    public void onCreatePoster(String shareUrl) {

                    }

                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseDetailEntity, String qrUrl) {

                        createPoster(courseDetailEntity, qrUrl);

                    }
                });

                new XPopup.Builder(this).asCustom(pwslc).show();
                // The item menu is hidden once the share popup is shown.
                rl_pop_back.setVisibility(View.GONE);

                break;
            case R.id.tv_goods:
                // Goods and attach entries pass clickbean's course ware id as the "coursewareId"
                // extra and then hide the menu.
                startActivity(new Intent(ShareCreateCourseActivity.this, PushGoodsActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));

                rl_pop_back.setVisibility(View.GONE);

                break;
            case R.id.tv_attach:
                startActivity(new Intent(ShareCreateCourseActivity.this, AttachListNewActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));

                rl_pop_back.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued messages, including a poster render already posted by the timer, before
        // the activity is torn down.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
