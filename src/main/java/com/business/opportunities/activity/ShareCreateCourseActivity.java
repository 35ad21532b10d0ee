/*
 * Lists one category of shareable courseware with paged pull-to-refresh, opens a course or its
 * detail page on tap, and renders share posters for an item. onCreate maps the launch type to a
 * courseWareType filter that getData sends with each page request. onResume and pull-to-refresh
 * reset mPage to 1 and replace the list, while load-more increments it and appends. A student's
 * tap runs getCourseWareDetail, dealCourseWareType, the questionnaire check and
 * noFeedbackTostartActivity in turn, while other users go to ClassDetailActivity. createPoster
 * fills six poster layouts; after a delay mHandler snapshots each into a ViewPager page, and a
 * long press saves that page to the gallery.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.DialogTipCreateShare;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.http.ExSimpleCallBack;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList2;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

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

public class ShareCreateCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    private TextView mTitle;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ShareCreateCourseAdapter mCourseAdapter;
    /**
     * Comma-separated courseware type filter sent as the courseWareType query parameter of every
     * list request; it is set once in onCreate from mType.
     */
    String courseWareType = "";
    /**
     * One-based page number of the last list request; onResume and onRefresh reset it to 1, and
     * onLoadMore increments it before requesting.
     */
    int mPage = 1;
    private SVProgressHUD mSVProgressHUD;
    /**
     * Pages shown by pagerAdapter, one ImageView per poster root, rebuilt by mHandler for each
     * poster request.
     */
    List<ImageView> viewList = new ArrayList<>();
    /**
     * Poster root layouts filled by createPosterPage in call order and later turned into bitmaps
     * by mHandler.
     */
    List<RelativeLayout> viewGroups=new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so the Timer
     * thread started in createPoster can pass the snapshot work back to the UI thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4659) {
                // viewList is cleared here and viewGroups in createPoster, so each poster request
                // renders pages only for its own six roots.
                viewList.clear();
                for (RelativeLayout rl : viewGroups) {
                    // The roots were inflated without a parent and never attached, so no layout
                    // pass has sized them; they get an explicit 300 by 500 dp size here before
                    // getCacheBitmapFromView draws them.
                    SimpleUtils.layoutView(rl, PUtil.dip2px(ShareCreateCourseActivity.this, 300), PUtil.dip2px(ShareCreateCourseActivity.this, 500));
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(rl);
                    ImageView imageView = new ImageView(ShareCreateCourseActivity.this);
                    imageView.setImageBitmap(bm);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on any page only hides the overlay; viewList keeps its pages
                            // until the next poster request.
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Saves this page's own bitmap, captured by the closure, and returning
                            // true keeps the tap listener from also firing.
                            saveImageToGallery(ShareCreateCourseActivity.this, bm);
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                mViewPager.setPageMargin(PUtil.dip2px(ShareCreateCourseActivity.this, 40));
                // Setting the adapter again makes the pager drop its old pages and build new ones
                // from the refreshed viewList.
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Each page object is the prebuilt ImageView itself, so the view doubles as its own key and
     * isViewFromObject compares by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page view itself is removed, since viewList may already hold a newer poster's
            // pages when the pager drops the old ones.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The prebuilt view is attached as is and returned as the key for this position.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    /**
     * Creates the HUD on first use and shows it only when it is hidden, so repeated calls do not
     * stack indicators.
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
     * HUD.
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
     * Types 5, 6 and 7 select a category; any other value is read by onCreate with the same filter
     * as 5.
     */
    public static void startToActivity(Context mActivity, String title, int type) {
        Intent intent = new Intent(mActivity, ShareCreateCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        mActivity.startActivity(intent);
    }

    private ViewPager mViewPager;
    private RelativeLayout mRlViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course);
        initView();
        bindAction();
        String title = getIntent().getStringExtra("title");
        // Falls back to 5 when the intent has no type extra.
        mType = getIntent().getIntExtra("type", 5);
        mTitle.setText(title);
        // For example, type 6 gives filter "0". An unlisted type such as 9 gets the type 5 filter,
        // but mType stays 9, so no case in checkState matches it and the add button opens nothing.
        switch (mType) {
            case 5://线下课公开课面授真人--->真人直播面授
                courseWareType = "1,3,4,5";
                break;
            case 6://公开课录播录制面授真人--->录播面授
                courseWareType = "0";
                break;
            case 7://vip双师课小班课公开课直播智能--->小班课
                courseWareType = "2";
                break;
            default:
                courseWareType = "1,3,4,5";
                break;
        }
    }

    private ImageView mImgEmpty;
    private FrameLayout mFlRealTop;
    private TextView mTvTopTip;

    /**
     * Routes back, add and the scroll-to-top tip to this activity's onClick.
     */
    private void bindAction() {
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.add_iv).setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }

    /**
     * Requests one page of 20 items; whether it appends or replaces is decided from the refresh
     * layout's state when the reply arrives.
     */
    public void getData(int page) {
        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", courseWareType)
                .execute(new SimpleCallBack<ShareCreateListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity response) {
                        // Only a reply whose code is "200" and whose success flag is set is
                        // applied to the list.
                        if ("200".equals(response.getCode()) && response.isSuccess()) {
                            // A short page is the last one. For example, pages of 20 and then 7
                            // items mark no more data after the second request.
                            if (response.getData().getList().size() < 20) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The footer state means a load-more is running, so items are
                            // appended; a refresh or the onResume reload replaces the list
                            // instead.
                            if (mRefreshLayout.getState().isFooter) {
                                mCourseAdapter.addLists(response.getData().getList());
                            } else {
                                // An empty first page shows the empty image and leaves the adapter
                                // untouched.
                                if (response.getData().getList().size() <= 0) {
                                    mImgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    mImgEmpty.setVisibility(View.GONE);
                                    mCourseAdapter.setLists(response.getData().getList());
                                }
                            }
                            // Both indicators are finished whichever one started the request.
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Shows the HUD for the detail request; it is dismissed in onError or at the start of
     * dealCourseWareType, with a fixed projectid parameter of "14".
     */
    private void getCourseWareDetail(int ware_id) {
        showDialog();
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + ware_id)
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissDialog();
                        Toast.makeText(ShareCreateCourseActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity coursewareInfo) {
                        dealCourseWareType(coursewareInfo);
                    }
                });
    }

    /**
     * 点击进入对应的模版
     * 0录播课程 1实时课程 2小班课 3 4(直播课程 )
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        // The bundle carries the whole detail entity under "courseDetailEntity", the key the
        // target activities are started with.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);

        // The HUD is dismissed before branching, so the questionnaire request that may follow runs
        // without it.
        dismissDialog();
        // Types "2", "10" and "11" open their screen directly. Every other value, including "0",
        // "1", "3", "4", "5" and unknown ones, goes through getFeedbackQuestionnaire first.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1": //直播智能--->预习问卷(0录播，1直播，2小班课，3真人）
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2":
                //小互动
                AppTools.startForwardActivity(this, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://真人直播--->预习问卷
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4"://真人直播--->预习问卷
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5"://直播交互智能--->预习问卷
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":
                //图文直播
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11"://双师直播直接跳转
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                break;
            default://默认走预习问卷
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    /**
     * 预习问卷--去调取预习问卷
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // Asks whether this courseware needs a preview questionnaire, sending projectid as a
        // header rather than a query parameter.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14").execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                Toast.makeText(ShareCreateCourseActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedQueData) {
                LLog.w("response: " + feedQueData);
                // State "1" means a questionnaire is required; any other state opens the course at
                // once.
                if (feedQueData.getData().getState().equals("1")) {//1需要0不需要//如果需要做问卷先去填写问卷
                    //课程详情的id和预习问卷的id相同 说明已经答过
                    if (courseDetailEntity.getData().getCourseWareId() == feedQueData.getData().getCourseWareId()) {
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        //去填写预习问卷 预习问卷完成后需要重新调取课程详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", feedQueData);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        // Both entities are passed on so the questionnaire screen has the course
                        // details as well as the questions.
                        AppTools.startForwardActivity(ShareCreateCourseActivity.this, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    }
                } else {
                    //不需要做问卷 直接调起对应的课堂
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }
        });
    }

    /**
     * 测评：（课程类型，0录播课程，1直播课程，2小班课，3 4 真人直播课程，）
     * 没有预习问卷--->直接进入对应模版
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Maps the courseware type string to its player screen; unknown types fall to
        // AppTools.GoToWdk with the same bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);

        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "0"://录播--->视听
                // For example, a sourceSuffix containing "mp3" opens the audio screen, while "mp4"
                // opens the video screen.
                if (courseDetailEntity.getData().getSourceSuffix().contains("mp3")) {//音频播放界面
                    AppTools.startForwardActivity(this, AudioCourseActivity.class, bundle, false);
                } else {
                    AppTools.startForwardActivity(this, Video2CourseActivity.class, bundle, false);
                }
                break;
            case "1"://直播(0录播，1直播，2小班课，3真人）
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "2":
                //小互动
                AppTools.startForwardActivity(this, LittleTalkActivity.class, bundle, false);
                break;
            case "3"://真人直播
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "8"://音频
                AppTools.startForwardActivity(this, AudioCourseActivity.class, bundle, false);
                break;
            case "4"://真人直播
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "5"://直播交互智能
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "10":
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11"://双师直播直接跳转
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                break;
            default:
                AppTools.GoToWdk(this, bundle, false);
                break;
        }
    }

    /**
     * Set once in initView from the stored identity; it decides both the add button's visibility
     * and where a tapped item leads.
     */
    private boolean mIsStudent;
    /**
     * Cached share popup, reused while the same item's "more" button is tapped again.
     */
    private PopupWindowShareList2 mPopupView;
    /**
     * Item the cached popup was built for, compared by reference in OnMoreClick.
     */
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mPopupBean;
    LiveHelper mLiveHelper;
    /**
     * Launch type from the intent, used by onCreate for the filter, by checkState to pick the
     * creation screen, and passed to ClassDetailActivity.
     */
    private int mType;

    private void initView() {
        mLiveHelper = new LiveHelper(this);
        mRlViewpager = findViewById(R.id.rl_viewpager);
        mViewPager = findViewById(R.id.mviewPager);
        mTitle = findViewById(R.id.title);
        mRefreshLayout = findViewById(R.id.srl);
        mImgEmpty = findViewById(R.id.Img_empty);
        mFlRealTop = findViewById(R.id.Fl_RealTop);
        mTvTopTip = findViewById(R.id.Tv_Toptip);
        mRecyclerView = findViewById(R.id.recyclerview);
        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);
        // Checked only when the scroll state changes. For example, a first visible position of 31
        // hides the top bar and shows the tip, and 30 or less does the reverse.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滚动状态改变
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisibleItem > 30) {
                    mFlRealTop.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);
                } else {
                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Stores the role and hides the add button in one step when the stored identity is
        // "STUDENT".
        if (mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            findViewById(R.id.add_iv).setVisibility(View.GONE);
        }
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, int position) {
                // Students open the courseware itself; other users get the class detail page with
                // the id, assistant flag, the item and mType.
                if (mIsStudent) {
                    getCourseWareDetail(bean.getCourseWareId());
                } else {
                    startActivity(new Intent(ShareCreateCourseActivity.this, ClassDetailActivity.class).putExtra("coursewareId", bean.getCourseWareId()).putExtra("isassisteacher", bean.isIsAssistantTeacher()).putExtra("shareBean", bean).putExtra("shareType", mType));
                }
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, int position) {
                // The popup is rebuilt whenever a different bean is clicked and reused only for
                // the same item.
                if (mPopupView == null || mPopupBean != bean) {
                    mPopupBean = bean;
                    mPopupView = new PopupWindowShareList2(ShareCreateCourseActivity.this, bean);
                    // Only the two-argument callback is used; it passes the clicked item and QR
                    // text on to createPoster.
                    mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                        @Override
                        public void onCreatePoster(String qr_content) {

                        }
                        @Override
                        public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean gwItem, String qr_content) {
                            createPoster(gwItem, qr_content);
                        }
                    });
                }
                // A new XPopup builder wraps the cached popup view on every tap.
                new XPopup.Builder(ShareCreateCourseActivity.this).asCustom(mPopupView).show();
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the reply for page 2 is
                // appended after page 1.
                mPage = mPage + 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, and the reply replaces the list.
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * Fills six poster layouts with the same item and QR text, then uses a Timer to send message
     * 4659 to mHandler after 500 ms. The snapshot therefore runs on the main thread, after the
     * avatar and cover loads started in createPosterPage have had that long to run.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean gwItem, String qr_content) {

        // Cleared first so the roots from an earlier poster are not rendered again.
        viewGroups.clear();
        View inflate1 = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        View inflate2 = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        View inflate3 = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        View inflate4 = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        View inflate5 = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        View inflate6 = getLayoutInflater().inflate(R.layout.layout_poster_six, null);

        createPosterPage(gwItem, inflate1, qr_content);
        createPosterPage(gwItem, inflate2, qr_content);
        createPosterPage(gwItem, inflate3, qr_content);
        createPosterPage(gwItem, inflate4, qr_content);
        createPosterPage(gwItem, inflate5, qr_content);
        createPosterPage(gwItem, inflate6, qr_content);

        // TimerTask runs on the Timer's own thread, so it only posts a message and leaves all view
        // work to mHandler.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                mHandler.sendEmptyMessage(4659);
            }
        };
        timer.schedule(task, 500);
    }

    /**
     * Fills one poster layout from the stored user and the item. Its root is added to viewGroups,
     * so call order sets page order.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean gwItem, View inflate, String qr_content) {
        String myImg = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Real name is preferred, then nickname, then an empty string; for example, an empty real
        // name with nickname "Lee" shows "Lee".
        String myName = (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname()) : AppConstant.userInfoEntity.getData().getRealName());
        RelativeLayout rl_poster = inflate.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = inflate.findViewById(R.id.riv_myavatar);
        TextView tv_myname = inflate.findViewById(R.id.tv_myname);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = inflate.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = inflate.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = inflate.findViewById(R.id.iv_course_qrcode);
        // SVG avatars are drawn with Sharp from the text cached under the full URL, or downloaded
        // on a miss; every other avatar path goes through Glide.
        if (myImg != null && !myImg.equals("") && myImg.contains("svg")) {
            String svgurl = EasyHttp.getBaseUrl() + myImg;
            if (MyApplication.getDate(false, svgurl) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, svgurl)).into(riv_myavatar);
            } else {
                getdownloadsvgstr(svgurl, riv_myavatar);
            }
        } else {
            GlideUtils.load(ShareCreateCourseActivity.this, EasyHttp.getBaseUrl() + myImg).dontAnimate().centerCrop().into(riv_myavatar);
        }

        tv_myname.setText(myName);
        tv_title.setText(gwItem.getCourseWareName());
        tv_intro.setText(gwItem.getIntroduce());
        GlideUtils.load(ShareCreateCourseActivity.this, EasyHttp.getBaseUrl() + gwItem.getCover()).dontAnimate().centerCrop().into(tv_coursebackground);

        // The root is added before the QR code is set; the bitmap is captured later in mHandler,
        // so the QR image is in place by then.
        viewGroups.add(rl_poster);
        // QR image of qr_content at 80 by 80 dp, with the launcher icon bitmap passed to
        // ZXingUtils along with it.
        Bitmap bitmap = ZXingUtils.createQRImage(qr_content,
                PUtil.dip2px(ShareCreateCourseActivity.this, 80),
                PUtil.dip2px(ShareCreateCourseActivity.this, 80),
                BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(bitmap);
    }

    /**
     * Downloads the SVG text on a new thread, caches it under its URL for later posters, then
     * renders it; any failure is only printed.
     */
    private void getdownloadsvgstr(String svgurl12, ImageView mImageView) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgurl12);
                    MyApplication.getInstance();
                    MyApplication.putData(svgurl12, svgstr);
                    Sharp.loadString(svgstr).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(task).start();
    }

    /**
     * Blocking read of the whole response body, so it must run off the main thread as
     * getdownloadsvgstr does. Each line gets a trailing "\n", so a two-line body "a", "b" returns
     * "a\nb\n".
     */
    public String getFromUrl(String params) throws Exception {
        URL url = new URL(params);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = httpURLConnection.getInputStream();

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Both storage permissions are requested through LiveHelper's RxPermissions, and the save
        // happens only when all are granted.
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 首先保存图片
                    File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                    if (!appDir.exists()) {
                        // mkdir creates only the last folder, which lies directly under the
                        // external storage root.
                        appDir.mkdir();
                    }
                    // The millisecond timestamp keeps names apart, such as "wxsj" followed by the
                    // current time and ".jpg".
                    String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                    File file = new File(appDir, fileName);
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        // JPEG at quality 100, the highest setting Bitmap.compress accepts.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        Log.e("111", e.getMessage());
                        e.printStackTrace();
                    }
                    String ImageUrl = file.getAbsolutePath();
                    try {
                        // Inserts the saved file into the MediaStore image collection so it shows
                        // up in the gallery.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), ImageUrl, fileName, null);
                    } catch (FileNotFoundException e) {
                        Log.e("333", e.getMessage());
                        e.printStackTrace();
                    }
                    Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.makeText(ShareCreateCourseActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns to the foreground, such as coming back
        // from a creation or course screen, and the reply replaces the list.
        mPage = 1;
        getData(1);
    }

    /**
     * Only school type "2" checks the remaining quota before opening a creation screen; other
     * types open it directly. Types 5 and 7 open ShareCreateCouresLiveActivity with "1" and "2",
     * and type 6 opens ShareCreateCouresVideoActivity with "0".
     */
    public void checkState() {
        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastMySystem.makeText(ShareCreateCourseActivity.this, ShareCreateCourseActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity response) {
                            if (response.isSuccess()) {
                                switch (mType) {
                                    case 5:
                                        // The limit is 50 * 1024 = 51200. For example, a liveFlow
                                        // of 40000 shows the quota dialog, and 60000 opens the
                                        // live creation screen.
                                        if (response.getData().getLiveFlow() < 50 * 1024) {
                                            new XPopup.Builder(ShareCreateCourseActivity.this).asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, response, mType, response.getData().getLiveFlow())).show();
                                        } else {
                                            ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "1");
                                        }
                                        break;
                                    case 6://公开课录播录制面授真人--->录播面授
                                        if (response.getData().getCdnFlow() < 50 * 1024) {
                                            // The cdn flow value is cast to long to fit the
                                            // dialog's argument, unlike liveFlow and
                                            // smallClassTime, which are passed as they are.
                                            new XPopup.Builder(ShareCreateCourseActivity.this).asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, response, mType, (long) response.getData().getCdnFlow())).show();
                                        } else {
                                            ShareCreateCouresVideoActivity.startToActivity(ShareCreateCourseActivity.this, "0");
                                        }
                                        break;
                                    case 7:
                                        // The limit is 200 * 60 = 12000. For example, 11999 shows
                                        // the dialog, while 12000 or more opens the small-class
                                        // creation screen.
                                        if (response.getData().getSmallClassTime() < 200 * 60) {
                                            new XPopup.Builder(ShareCreateCourseActivity.this).asCustom(new DialogTipCreateShare(ShareCreateCourseActivity.this, response, mType, response.getData().getSmallClassTime())).show();
                                        } else {
                                            ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "2");
                                        }
                                        break;
                                }
                            } else {
                                ToastMySystem.makeText(ShareCreateCourseActivity.this, ShareCreateCourseActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            switch (mType) {
                case 5:
                    ShareCreateCouresLiveActivity.startToActivity(ShareCreateCourseActivity.this, "1");
                    break;
                case 6://公开课录播录制面授真人--->录播面授
                    ShareCreateCouresVideoActivity.startToActivity(this, "0");
                    break;
                case 7:
                    ShareCreateCouresLiveActivity.startToActivity(this, "2");
                    break;
            }
        }
    }

    /**
     * Time of the reference tap for scrollTop in milliseconds; 0 means no tap yet.
     */
    private long lasttimepoint = 0;

    /**
     * Scrolls to the top on a second tap within 1000 ms of the reference tap. For example, taps at
     * 1000 and 1500 scroll, and a tap at 3000 is 1500 ms later, so it becomes the new reference
     * instead. A scroll does not move the reference, so further taps within 1000 ms of it scroll
     * again.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
        } else {
            long nowtimepoint = System.currentTimeMillis();
            if (nowtimepoint - lasttimepoint <= 1000) {
                // Nothing to scroll to when the list is empty.
                if (mRecyclerView == null || mCourseAdapter.getItemCount() == 0)
                    return;
                mRecyclerView.smoothScrollToPosition(0);
            }else {
                lasttimepoint = nowtimepoint;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only the three views registered in bindAction reach this switch.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_iv:
                checkState();
                break;
            case R.id.Tv_Toptip:
                scrollTop();
                break;
        }
    }


}
