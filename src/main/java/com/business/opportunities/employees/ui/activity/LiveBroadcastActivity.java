/*
 * Plays one course ware as a live session or, once it has ended, as a recorded playback, reading
 * the course from the courseDetailEntity intent extra. onCreate builds the views, chat list and
 * goods popups, then checkUserViewRight starts an HTTP chain: its success registers a network
 * receiver and calls getAgoraToken, whose success runs initLiveStatus and then
 * active_according_to_status. The inherited live_state_current drives everything (0 not started, 1
 * live, 2 class over, 3 playback countdown, 4 playback, 5 unlimited playback, 6 playback over):
 * active_according_to_status starts players and posts delayed handler codes, and sHandleMessage
 * reacts to codes 517, 519, 520 and 521 by changing the state and re-running it. Chat, presence
 * and class events arrive through onGetMessage, player events through LivePlayerEventListener, and
 * share posters are drawn, shown in a pager and saved to the gallery.
 */
package com.business.opportunities.employees.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.LiveBraodcastChatAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityLiveBroadcastBinding;
import com.business.opportunities.dialog.EdittextDialog;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.LiveGoodsBean;
import com.business.opportunities.employees.entity.LiveShopGoodsEntity;
import com.business.opportunities.employees.ijkplayer.LiveController2;
import com.business.opportunities.employees.ijkplayer.control.LiveCameraController;
import com.business.opportunities.employees.ijkplayer.control.RecordingController2;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.service.NetBroadcastReceiver;
import com.business.opportunities.employees.ui.adapter.LiveGoodsAdapter;
import com.business.opportunities.employees.ui.dialog.MappingExitDialog;
import com.business.opportunities.employees.ui.popupwindows.PopupBuyGoodsVartical;
import com.business.opportunities.employees.ui.popupwindows.PopupBuycarGoods;
import com.business.opportunities.employees.ui.popupwindows.PopupDanmuSetting;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.FastBlurUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkLeaveEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginsEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.employees.websocket.entity.TalkOpenCameraEntity;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.employees.widget.piechart.ArcView;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.czt.mp3recorder.AudioRecordBean;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * 直播
 */
public class LiveBroadcastActivity extends BaseCourseActivity implements LiveCameraPositionToggleListener, LiveDesktopStatusListener, SpeedRateListener, NetBroadcastReceiver.NetEvevt, View.OnClickListener, CollectToggleListener {

    /**
     * Data-bound root of activity_live_broadcast; set in onCreate before any other view work, so
     * every method that touches binding relies on onCreate having run.
     */
    ActivityLiveBroadcastBinding binding;//布局
    /**
     * Main video container handed to LiveController2 and to RecordingController2 when playback
     * takes over.
     */
    FrameLayout video_HorizontalContainer;
    /**
     * Small camera container shared by the live camera controller and the recording camera
     * controller; onConfigurationChanged pins it right in landscape and bottom in portrait.
     */
    FrameLayout video_HorizontalCameraContainer_R;
    SpringView myspringview;
    SpringView myspringviewVartical;

    /**
     * Goods list inside popupBuycarGoods, the popup used in landscape; its twin
     * recyc_goodsVartical lives in the portrait popup.
     */
    RecyclerView recyc_goods;
    RecyclerView recyc_goodsVartical;
    /**
     * getliveshoplist picks this popup or popupBuyGoodsVartical by isvertical at the moment the
     * goods response arrives.
     */
    PopupBuycarGoods popupBuycarGoods;//购物车
    PopupBuyGoodsVartical popupBuyGoodsVartical;

    StaggeredGridLayoutManager staggeredGridLayoutManager;
    StaggeredGridLayoutManager staggeredGridLayoutManagerVartical;
    /**
     * Two adapters exist so each popup keeps its own list; a click position indexes only into the
     * adapter that raised it.
     */
    LiveGoodsAdapter liveGoodsAdapter;
    LiveGoodsAdapter liveGoodsAdapterVartical;

    /**
     * Landscape chat dialog views, filled from edittextDialogbuilder the first time et_msg is
     * tapped in landscape.
     */
    LinearLayout ll_allitem;//聊天布局
    EditText et_dialog;//输入框
    ImageView iv_expression;
    TextView tv_send;//发送

    /**
     * Portrait counterparts of the chat dialog views, filled from verticaledittextDialogbuilder on
     * first use in portrait.
     */
    LinearLayout verticalll_allitem;//聊天布局
    EditText verticalet_dialog;//输入框
    ImageView verticaliv_expression;

    TextView verticaltv_send;//发送
    /**
     * Recomputed in onConfigurationChanged; it selects the goods popup, the chat dialog, what
     * Img_close does, and whether a video size change relayouts rlVideo.
     */
    boolean isvertical = true;//直播布局是纵向

    /**
     * Built lazily once and then reused for every later landscape chat entry.
     */
    EdittextDialog edittextDialog;//聊天框
    EdittextDialog.Builder edittextDialogbuilder;

    EdittextDialog verticaledittextDialog;//聊天框
    EdittextDialog.Builder verticaledittextDialogbuilder;


    /**
     * Created in initchat; the keyboard listener set up earlier in initView reads it only when the
     * keyboard changes, after initchat has run.
     */
    LiveBraodcastChatAdapter liveBraodcastChatAdapter;//聊天适配器

    LinearLayoutManager livelinearLayoutManager;//聊天线性布局

    /**
     * Like state and counts are seeded from the course entity in initView; only a successful
     * praise request flips isparised and moves parisenum by one.
     */
    private boolean isparised = false;//是否点赞
    int parisenum = 0;//点赞数
    int sharenum = 0;//分享数

    /**
     * Toggled by iv_chatswitch; false hides llChat with INVISIBLE, so the chat area keeps its
     * space in the layout.
     */
    private boolean openchat = true;//聊天是开还是关，true是开，false是关
    /**
     * Captured once in initView and not refreshed on rotation, so landscape width math uses the
     * dimensions read at start.
     */
    int screenwidth, screenheight;//屏幕的宽高
    /**
     * Start at 1 so the division in onConfigurationChanged has a non-zero divisor; initView sets
     * them to the screen width and 220dp, and player event -99017 replaces them with the stream
     * size.
     */
    private int videowidth = 1;//视频的宽
    private int videoheight = 1;//视频的高
    /**
     * Static, so the value is shared by every instance; it chooses between the two loading tips
     * and becomes false when the teacher's leave message arrives.
     */
    public static boolean isLiveing = false;//当前是否正在上课
    public static String startTime = "";//教师机开课时间
    private LivePlayerEventListener livePlayerEventListener;
    private PopupWindowShareListClass mPopupView;

    /**
     * Playback window in server time, parsed from getAllowBackView in handle_playBack_Time; code
     * 519 counts down to the start and 520 to the end.
     */
    private long startBackTimeStamp = 0;//回放开始时间
    private long endBackTimeStamp = 0;//回放结束时间


    /**
     * 进入课程的方式  0为阿里的，1为网易的，2为声网
     */
    private int Rtc_Operator = 1;
    /**
     * Live pair created in initLiveStatus; when playback is allowed active_according_to_status
     * destroys them and nulls both, so later code must check for null.
     */
    private LiveController2 liveController;
    private LiveCameraController liveCameraController;
    /**
     * Recording pair created together, once, by active_according_to_status;
     * recordingCameraController is passed into RecordingController2 so both play as one unit.
     */
    private RecordingController2 recordingController;//视频录播
    private LiveCameraController recordingCameraController;//视频录播上课沿着播放的老师视频录播
    CourseWareInfoEntity mCourseDetailEntity;

    /**
     * Replaced wholesale by the camera list of the inherited talkInitEntity on each "init"
     * message.
     */
    private List<TalkInitEntity.CameraListBean> talk_cameraList = new ArrayList<>();//麦上用户信息
    /**
     * Mic user views; active_according_to_status hides each one, empties its render frame and
     * clears the map when the session leaves the live states.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();//麦上的视频
    private int currentVolume = 0;

    /**
     * Registered once on a successful view-right check and unregistered in onDestroy; the null
     * check keeps a second check from registering it twice.
     */
    private NetBroadcastReceiver netChangeReceiver = null;//网络状态监听
    private int onSystemUiVisibility = 0;//横竖屏状态
    private boolean istext_chat = true;//是否是文字输入


    private static final int OPERATOR_ALIBABA = 0;
    private static final int OPERATOR_WANGYI = 1;
    private static final int OPERATOR_AGORA = 2;//	声网
    private String audioPath = "";

    /**
     * Set in initLiveStatus: true when the server time falls inside the course window, false
     * before it.
     */
    private boolean isStartCourse = false;//是否开始上课
    /**
     * Mirrors the last onDesktopStatus report: true after a success, false after an error.
     */
    private boolean isStream = false;//是否有课件视频
    long lastsenddanmutime = System.currentTimeMillis();//最后一次发弹幕的时间


    /**
     * Flipped by the add_black_list and del_black_list chat events.
     */
    private boolean allowtalk = true;//是否允许聊天
    /**
     * Compared against the uid of each leave message to tell when the teacher has left.
     */
    private int mTeacherUid = 0;//老师的uid
    private float downY;

    /**
     * Set by handle_playBack_Time; either flag makes active_according_to_status swap the live
     * players for recording ones.
     */
    private boolean limitAllowBack;
    private boolean unLimitAllowBack;
    private ArcView pie_chart;

    private AudioRecordBean mRecorder;

    private static final int TIME_LISTENER = 0x111;

    /**
     * Course start and end in server milliseconds, copied from the entity in initLiveStatus.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Server time minus local time at init; getServicetTimeStamp adds it back to the local clock.
     * Example: entity time 1,000,600 read at local 1,000,000 gives 600, so local 2,000,000 later
     * reads as 2,000,600.
     */
    private long d_ValueTimeStamp;
    private MappingExitDialog mappingExitDialog;
    private MappingExitDialog.Builder mappingexitdialogbuilder;
    private TextView btn_delete;
    private TextView btn_cancel;
    PopupDanmuSetting popupDanmuSetting;
    private String mLiveScale;
    PowerManager.WakeLock mWakeLock;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Consecutive error reports from onDesktopStatus; any success resets it to zero.
     */
    private int playFailureTimes;//连续播放失败次数

    /**
     * Starts this activity without extras; getintentdata looks for the course in the
     * courseDetailEntity extra, which this intent does not carry.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveBroadcastActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters: getintentdata must fill mCourseDetailEntity before initView reads it,
     * initchat and popupinit prepare the chat and goods views before clicks can reach them, and
     * checkUserViewRight starts the network chain last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second call wins, so the status bar ends up black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
            StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_broadcast);
        getintentdata();
        initView();

        initchat();
        popupinit();

        contectLink();
        checkUserViewRight();

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Anything other than landscape counts as portrait here.
        isvertical = !(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        //全屏效果,拿到当前的window属性
        if (!isvertical) {//横屏

            // Landscape goes fullscreen and lets the window draw past system bars; the portrait
            // branch clears both flags again.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // Width keeps the video's aspect for a box as tall as the parent, using integer math
            // with multiply first. Example: screenwidth 1080 and a 1280x720 stream give
            // 1080*1280/720 = 1920.
            Log.i("dev_a", "横屏宽: " + screenwidth * videowidth / videoheight);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(screenwidth * videowidth / videoheight, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            binding.rlVideo.setLayoutParams(relativeParams);

            // The copy constructor taking ViewGroup.LayoutParams keeps only width and height, so a
            // rule added in the other orientation does not carry over.
            RelativeLayout.LayoutParams video_HorizontalCameraContainer_RLayoutParams = new RelativeLayout.LayoutParams(video_HorizontalCameraContainer_R.getLayoutParams());
            video_HorizontalCameraContainer_RLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            video_HorizontalCameraContainer_R.setLayoutParams(video_HorizontalCameraContainer_RLayoutParams);

            // In landscape Img_close shows the large-screen icon and onClick rotates back to
            // portrait instead of finishing; iv_bigscreen is hidden because the screen is already
            // landscape.
            binding.ImgClose.setImageResource(R.drawable.icon_live_broadcast_large_screen);
            binding.ivBigscreen.setVisibility(View.GONE);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // Restores the same 220dp-high, 70dp-top-margin box that initView uses for non-type-3
            // courses.
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.business.opportunities.Util.PUtil.dip2px(this, 220));
            relativeParams.topMargin = com.business.opportunities.Util.PUtil.dip2px(this, 70);
            binding.rlVideo.setLayoutParams(relativeParams);


            RelativeLayout.LayoutParams video_HorizontalCameraContainer_RLayoutParams = new RelativeLayout.LayoutParams(video_HorizontalCameraContainer_R.getLayoutParams());
            video_HorizontalCameraContainer_RLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            video_HorizontalCameraContainer_R.setLayoutParams(video_HorizontalCameraContainer_RLayoutParams);

            binding.ImgClose.setImageResource(R.drawable.icon_live_broadcast_close);
            binding.ivBigscreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves mCourseDetailEntity null and cwid unchanged when the extra is missing.
     */
    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity != null) {
            // cwid is the inherited course ware id used by the view-right, token, praise and
            // detail requests.
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            Log.i("dev_a", "课件id: " + cwid);
        }
    }

    /**
     * Collects views, reads screen size once and, when a course is present, sets like and share
     * counts, the blurred cover, the keyboard listener and the video box layout.
     */
    @Override
    protected void initView() {
        video_HorizontalContainer = findViewById(R.id.video_HorizontalContainer);
        video_HorizontalCameraContainer_R = findViewById(R.id.video_HorizontalCameraContainer_R);
        rl_viewpager = findViewById(R.id.rl_viewpager);
        mviewPager = findViewById(R.id.mviewPager);
        tv_save = findViewById(R.id.tv_save);
        liveHelper = new LiveHelper(this);
        screenwidth = com.business.opportunities.Util.PUtil.getScreenW(this);
        screenheight = com.business.opportunities.Util.PUtil.getScreenH(this);


        binding.ImgLike.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.ImgShare.setOnClickListener(this);
        binding.ImgBuyCar.setOnClickListener(this);

        binding.ivBigscreen.setOnClickListener(this);
        binding.ivChatswitch.setOnClickListener(this);
        binding.etMsg.setOnClickListener(this);


        // Seeds the size used by onConfigurationChanged until the player reports the real stream
        // size.
        videowidth = screenwidth;
        videoheight = com.business.opportunities.Util.PUtil.dip2px(this, 220);

        // The wake lock is only created here; onResume acquires it and onPause releases it, which
        // runs after initView in the activity lifecycle.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);//保持手机不黑屏
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }

        if (mCourseDetailEntity != null) {
            // IsLiveShop 1 shows the cart button; any other value hides it with INVISIBLE, keeping
            // its space.
            if (mCourseDetailEntity.getData().getIsLiveShop() == 1) {
                binding.ImgBuyCar.setVisibility(View.VISIBLE);
            } else {
                binding.ImgBuyCar.setVisibility(View.INVISIBLE);
            }

            if (mCourseDetailEntity != null) {
                isparised = mCourseDetailEntity.getData().isPraise();
                parisenum = mCourseDetailEntity.getData().getPraiseCount();
                sharenum = mCourseDetailEntity.getData().getShareCount();
            }
            if (isparised) {
                binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like_true);
            } else {
                binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like);
            }

            binding.tvLikenum.setText(parisenum + "");
            binding.tvShare.setText(sharenum + "");

            if (mCourseDetailEntity != null) {
                Log.i("dev_a", "封面: " + EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover());
                // Loads the cover as a bitmap so blur can scale and blur it before showing it in
                // ivBottomimage.
                Glide.with(this).asBitmap().load(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        blur(resource, binding.ivBottomimage);
                    }
                });
            }
            Log.i("dev_a", "屏幕宽: " + screenwidth);

            // On both keyboard show and hide the chat jumps to its last row; Integer.MIN_VALUE is
            // LinearLayoutManager's invalid offset, so the call acts like a plain scroll to that
            // position.
            SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {//监听键盘状态
                @Override
                public void keyBoardShow(int height) {
                    if (liveBraodcastChatAdapter.getDatas().size() > 0) {
                        livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                    Log.i("dev_a", "keyBoardShow: " + height);


                }

                @Override
                public void keyBoardHide(int height) {
                    // Hiding the keyboard dismisses only the portrait chat dialog; the landscape
                    // dialog closes through its own send path.
                    if (verticaledittextDialog != null) {
                        verticaledittextDialog.dismiss();
                    }
                    if (liveBraodcastChatAdapter.getDatas().size() > 0) {
                        livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                }
            });


            // Course ware type "3" lets the video fill the whole parent and hides the camera box
            // and full-screen button; other types get a 220dp box under a 70dp top margin.
            if ("3".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.rlVideo.setLayoutParams(relativeParams);

                binding.videoHorizontalCameraContainerR.setVisibility(View.GONE);
                binding.ivBigscreen.setVisibility(View.GONE);

            } else {
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.business.opportunities.Util.PUtil.dip2px(this, 220));
                relativeParams.topMargin = com.business.opportunities.Util.PUtil.dip2px(this, 70);
                binding.rlVideo.setLayoutParams(relativeParams);

                binding.videoHorizontalCameraContainerR.setVisibility(View.VISIBLE);
                binding.ivBigscreen.setVisibility(View.VISIBLE);
            }
            binding.rlVideo.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 初始化聊天
     */
    private void initchat() {
        // Sets up the chat list, then seeds it with eight blank TalkMsgEntity rows before any real
        // message arrives; groupMsg appends after them.
        livelinearLayoutManager = new LinearLayoutManager(this);
        livelinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        liveBraodcastChatAdapter = new LiveBraodcastChatAdapter(this);
        binding.recycChat.setLayoutManager(livelinearLayoutManager);
        binding.recycChat.setAdapter(liveBraodcastChatAdapter);

        List<TalkMsgEntity> temp = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            temp.add(new TalkMsgEntity());
        }
        liveBraodcastChatAdapter.setDatas(temp);

        // New rows slide up with an overshoot tension of 0.5.
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(0.5f));
        binding.recycChat.setItemAnimator(animator);

    }

    /**
     * 实例化pop
     */
    private void popupinit() {
        // Builds the landscape and portrait goods popups; each gets its own two-column staggered
        // grid and adapter, and both click handlers follow the same rules.
        popupBuycarGoods = new PopupBuycarGoods(this);
        myspringview = popupBuycarGoods.getMyspringview();
        recyc_goods = popupBuycarGoods.getRecyc_goods();
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveGoodsAdapter = new LiveGoodsAdapter(this);

        recyc_goods.setAdapter(liveGoodsAdapter);
        recyc_goods.setLayoutManager(staggeredGridLayoutManager);

        liveGoodsAdapter.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // liveurl is the course's docPlay when set, otherwise the base URL plus sourceUrl;
                // it is passed on so the next screen can refer back to this course.
                String shareUrl = "";
                String liveurl = "";
                if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                    liveurl = mCourseDetailEntity.getData().getDocPlay();
                } else {
                    liveurl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
                }//课程地址

                // ShopType "1" opens the paid course page for the item's shop id with courseType
                // "1"; ShopType "2" opens a web goods page; any other type does nothing.
                if ("1".equals(liveGoodsAdapter.getDatas().get(position).getShopType())) {//打开课件
                    if ("1".equals(liveGoodsAdapter.getDatas().get(position).getShopInfoType())) {//直播
                    } else if ("3".equals(liveGoodsAdapter.getDatas().get(position).getShopInfoType())) {//点播
                    } else if ("2".equals(liveGoodsAdapter.getDatas().get(position).getShopInfoType())) {//视频
                    } else if ("4".equals(liveGoodsAdapter.getDatas().get(position).getShopInfoType())) {//音频
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", liveGoodsAdapter.getDatas().get(position).getShopId());
                    bundle.putString("courseType", "1");
                    if (!TextUtils.isEmpty(liveurl)) {
                        bundle.putString("liveurl", liveurl);//直播地址
                    }
                    AppTools.startForwardActivity(LiveBroadcastActivity.this, H5PayCourseActivity.class, bundle, false);


                } else if ("2".equals(liveGoodsAdapter.getDatas().get(position).getShopType())) {//打开外链
                    // Goods page URL is the stored DOMAIN value, then /shop/item.html?itemid=,
                    // then the shop id; with no stored domain the URL starts at the path.
                    shareUrl = SharePreUtil.getData(LiveBroadcastActivity.this, AppConstant.DOMAIN, "")
                            + "/shop/item.html?itemid="
                            + liveGoodsAdapter.getDatas().get(position).getShopId();
                    startActivity(new Intent(LiveBroadcastActivity.this, H5GoodsDetailActivity.class)
                            .putExtra("weburl", shareUrl)
                            .putExtra("liveurl", liveurl)
                            .putExtra("goodsId", liveGoodsAdapter.getDatas().get(position).getShopId())
                    );
                }

            }

            @Override
            public void onMoreClickListener(LiveGoodsBean liveGoodsBean, ImageView viewById, int position) {

            }
        });

        popupBuyGoodsVartical = new PopupBuyGoodsVartical(this);
        myspringviewVartical = popupBuyGoodsVartical.getMyspringview();
        recyc_goodsVartical = popupBuyGoodsVartical.getRecyc_goods();
        staggeredGridLayoutManagerVartical = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveGoodsAdapterVartical = new LiveGoodsAdapter(this);

        recyc_goodsVartical.setAdapter(liveGoodsAdapterVartical);
        recyc_goodsVartical.setLayoutManager(staggeredGridLayoutManagerVartical);

        // Same routing as the landscape handler, but every lookup goes through
        // liveGoodsAdapterVartical, since positions belong to that adapter's list.
        liveGoodsAdapterVartical.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                String shareUrl = "";
                String liveurl = "";
                if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                    liveurl = mCourseDetailEntity.getData().getDocPlay();
                } else {
                    liveurl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
                }

                if ("1".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopType())) {//打开课件
                    if ("1".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopInfoType())) {//直播
                    } else if ("3".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopInfoType())) {//点播
                    } else if ("2".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopInfoType())) {//视频
                    } else if ("4".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopInfoType())) {//音频
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", liveGoodsAdapterVartical.getDatas().get(position).getShopId());
                    bundle.putString("courseType", "1");
                    if (!TextUtils.isEmpty(liveurl)) {
                        bundle.putString("liveurl", liveurl);//直播地址
                    }
                    AppTools.startForwardActivity(LiveBroadcastActivity.this, H5PayCourseActivity.class, bundle, false);


                } else if ("2".equals(liveGoodsAdapterVartical.getDatas().get(position).getShopType())) {//打开外链

                    shareUrl = SharePreUtil.getData(LiveBroadcastActivity.this, AppConstant.DOMAIN, "")
                            + "/shop/item.html?itemid="
                            + liveGoodsAdapterVartical.getDatas().get(position).getShopId();
                    startActivity(new Intent(LiveBroadcastActivity.this, H5GoodsDetailActivity.class)
                            .putExtra("weburl", shareUrl)
                            .putExtra("liveurl", liveurl)
                            .putExtra("goodsId", liveGoodsAdapterVartical.getDatas().get(position).getShopId())
                    );
                }

            }

            @Override
            public void onMoreClickListener(LiveGoodsBean liveGoodsBean, ImageView viewById, int position) {

            }
        });


    }

    /**
     * 校验课件对当前登录用户的可见性
     */
    protected void checkUserViewRight() {
        // Both outcomes copy rtcPlay into the inherited pullBranchUrl_Rtc, but only success goes
        // on to register the receiver and request the token, so a failed check leaves the players
        // uncreated and shows the error text.
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", "" + cwid)
                .params("courseId", "" + mCourseDetailEntity.getData().getCourseId())
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        pullBranchUrl_Rtc = mCourseDetailEntity.getData().getRtcPlay();
                        Log.d("--->", "pullBranchUrl_Rtc:" + pullBranchUrl_Rtc);
                        Toast.makeText(LiveBroadcastActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity entity) {
                        pullBranchUrl_Rtc = mCourseDetailEntity.getData().getRtcPlay();
                        Log.d("--->", "pullBranchUrl_Rtc:" + pullBranchUrl_Rtc);
                        // Registration sits in a try block so a failure to register only logs and
                        // the token request still runs.
                        try {
                            if (netChangeReceiver == null) {
                                netChangeReceiver = new NetBroadcastReceiver();
                                registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getAgoraToken();
                    }

                });
    }

    /**
     * 查询课件推送购物车列表
     */
    private void getliveshoplist() {
        // Fetches the goods pushed for this course ware and shows the popup matching the
        // orientation at response time; errors go to ExSimpleCallBack's handling and a log.
        EasyHttp.get("/api/course/getPushWareLiveShopList")
                .params("courseWareId", "" + mCourseDetailEntity.getData().getCourseWareId())
                .execute(new ExSimpleCallBack<LiveShopGoodsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(LiveShopGoodsEntity entity) {
                        LLog.w("CourseByIdWaresEntity response: " + new Gson().toJson(entity));

                        if (isvertical) {
                            liveGoodsAdapterVartical.setDatas(entity.getData());
                            popupBuyGoodsVartical.show(getWindow().getDecorView());

                        } else {
                            liveGoodsAdapter.setDatas(entity.getData());
                            popupBuycarGoods.show(getWindow().getDecorView());
                        }
                    }

                });

    }

    /**
     * 课件点赞
     */

    private void praiseCourseWare(int courseWareId) {
        // The response body is not read; success alone flips the like state. Example: not liked
        // with 10 likes becomes liked with 11, and a second success returns to 10.
        EasyHttp.get("/api/course/praiseCourseWare")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        isparised = !isparised;
                        if (isparised) {
                            parisenum++;
                            binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like_true);

                        } else {
                            parisenum--;
                            binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like);
                        }
                        binding.tvLikenum.setText(parisenum + "");


                    }

                });

    }

    /**
     * 刷新rtc token
     */
    protected void getAgoraToken() {
        // The token entity in the response is not used; success is what triggers initLiveStatus
        // and then active_according_to_status, while an error only logs.
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", "" + cwid)
                .params("projectid", "12")
                .execute(new SimpleCallBack<AgraTokenEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AgraTokenEntity agraTokenEntity) {
                        initLiveStatus();
                        active_according_to_status();
                    }

                });


    }

    /**
     * Does its work only while live_state_current is -1, so a later call after the state is set
     * changes nothing.
     */
    private void initLiveStatus() {
        if (live_state_current == -1) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();

            // Offset between server and device clocks, taken once here; all later time checks go
            // through getServicetTimeStamp.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());

            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());


            // Live stream source is docPlay when present, otherwise the base URL plus sourceUrl;
            // the camera stream comes from camPlay.
            liveController = new LiveController2(video_HorizontalContainer, video_HorizontalCameraContainer_R, this, this, this, new HideEditTextListener());
            liveController.init();

            if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                Log.i("dev_a", "app外直播课地址: " + mCourseDetailEntity.getData().getDocPlay());
                liveController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
            } else {
                Log.i("dev_a", "app直播课地址: " + EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl());
                liveController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
            }
            liveController.setLiveCameraPositionToggleListener(this);
            livePlayerEventListener = new LivePlayerEventListener();
            liveController.setOnPlayerEventListener(livePlayerEventListener);


            Log.d("分辨率", SharePreUtil.getStringData(this, "liveScale"));

            liveCameraController = new LiveCameraController(video_HorizontalContainer, video_HorizontalCameraContainer_R, null, null, this);
            liveCameraController.init();
            liveCameraController.setDataSource(mCourseDetailEntity.getData().getCamPlay(), mCourseDetailEntity.getData().getCourseWareName());
            liveCameraController.addLoadding();

            Log.i("dev_a", "liveCameraController.mVideoContainer.getWidth(): " + liveController.mVideoContainer.getWidth());
            Log.i("dev_a", "liveCameraController.mVideoContainer.getHeight(): " + liveController.mVideoContainer.getHeight());
            Log.i("dev_a", "xxxwidth: " + liveController.mVideoContainerW);
            Log.i("dev_a", "xxxheight: " + liveController.mVideoContainerH);
            // The second call replaces the first, so the live player ends at MATCH_PARENT.
            liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
            liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);

            // Picks the start state from server time. Example with the end at E: now E+20 min
            // gives 2; now E+40 min is past E+30 min (1*60*1000*30 = 1,800,000 ms) so playback
            // rules decide; inside start..end gives 1; before start gives 0 and posts 517 at once.
            if (getServicetTimeStamp() > endTimeStamp) {//课已经结束了
                if (getServicetTimeStamp() > (endTimeStamp + (1 * 60 * 1000 * 30))) {//直播结束半个小时以后，按回放规则处理
                    handle_playBack_Time();
                    return;
                } else {
                    live_state_current = 2;//已下课
                }
            } else if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                live_state_current = 1;//上课中
                isStartCourse = true;

            } else if (getServicetTimeStamp() < startTimeStamp) {
                isStartCourse = false;
                live_state_current = 0;//未开始
                mHandler.sendEmptyMessage(517);

            }
        }

    }

    @Override
    public long getServicetTimeStamp() {
        // Device time corrected by the offset from initLiveStatus; before that offset is set it is
        // 0 and this equals the device clock.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Handles the inherited handler's timer codes; each countdown code removes any queued copy
     * first so only one is pending, then re-posts itself one second later while time remains.
     */
    @Override
    protected void sHandleMessage(int what) {

        switch (what) {
            case 547:
                // Code 547 only clears itself and checks the end time; nothing else happens here
                // whatever the result.
                mHandler.removeMessages(547);

                LLog.w("getServicetTimeStamp():  " + getServicetTimeStamp());
                LLog.w("endTimeStamp:  " + endTimeStamp);
                if (getServicetTimeStamp() > endTimeStamp) {
                    return;
                }
                break;


            case 519://回放倒计时
                mHandler.removeMessages(519);
                // Playback start countdown. Example: start at 60,000 and now 57,500 gives 2,500,
                // shown and re-posted; once negative the state becomes 4 and the details are
                // fetched again, which re-runs the playback rules.
                long l = startBackTimeStamp - getServicetTimeStamp();
                if (l >= 0) {
                    String surplussTime = StringUtils.getSurplussTime(l);
                    handleStatus(true, 2, l);
                    if (recordingController != null) {
                        recordingController.handleStatus(true, 2, surplussTime);
                    }
                    mHandler.sendEmptyMessageDelayed(519, 1000);
                } else {//倒计时结束
                    live_state_current = 4;
                    // The String overload dereferences liveController, hence the guard.
                    if (liveController != null) {
                        handleStatus(false, 2, "");
                    }
                    if (recordingController != null) {
                        recordingController.handleStatus(false, 2, "");
                    }
                    endCourseWareDetail();//获取课件详情
                }

                break;
            case 520://回放结束倒计时

                mHandler.removeMessages(520);
                // While the playback window is open this just re-posts itself; when it closes the
                // state becomes 6 and the ended message is shown.
                l = endBackTimeStamp - getServicetTimeStamp();
                if (l >= 0) {
                    mHandler.sendEmptyMessageDelayed(520, 1000);
                } else {//倒计时结束
                    live_state_current = 6;
                    active_according_to_status();
                }


                break;
            case 521://下课后检查是否仍在播放

                // Ten seconds after class over: if the live stream is still playing the class
                // counts as running again; otherwise playback rules decide, and both paths re-run
                // active_according_to_status.
                if (liveController != null && liveController.mAssist.isPlaying()) {
                    live_state_current = 1;
                    mHandler.removeMessages(521);
                    handleStatus(false, -1, "");
                } else {
                    handle_playBack_Time();
                }

                active_according_to_status();
                break;
            case 517://距离上课倒计时
                mHandler.removeMessages(517);
                // Countdown to class start. Example: start 100,000 and now 98,000 gives 2,000 and
                // a re-post; a negative value starts both players, sets state 1 and re-runs the
                // state logic.
                l = startTimeStamp - getServicetTimeStamp();
                if (l >= 0) {
                    LLog.w("剩余时间  " + l);
                    // With the teacher not yet in the room the long overload takes the remaining
                    // time; once isLiveing is true the loading tip tells viewers the teacher is
                    // preparing.
                    if (!isLiveing) {
                        handleStatus(true, -1, l);
                    } else {
                        if (liveController != null) {
                            liveController.addLoadding(this);
                            ((TextView) liveController.getLoaddingTip()).setText("老师已进入直播间，正在准备资料…");
                        }
                        handleStatus(false, -1, l);
                    }
                    mHandler.sendEmptyMessageDelayed(517, 1000);
                } else {//直播已经开始播放，
                    live_state_current = 1;
                    if (liveController != null) {
                        liveController.play();
                    }
                    if (liveCameraController != null) {
                        liveCameraController.play();
                    }
                    handleStatus(false, -1, "");

                    active_according_to_status();
                }
                break;


            case 322:
                // Code 322 pauses whichever players are currently playing and leaves stopped ones
                // alone.
                if (liveController != null) {
                    if (liveController.mAssist != null && liveController.mAssist.isPlaying()) {
                        liveController.pause();
                    }
                }
                if (liveCameraController != null) {
                    if (liveCameraController.mAssist != null && liveCameraController.mAssist.isPlaying()) {
                        liveCameraController.pause();
                    }
                }

                break;


        }

    }


    @Override
    protected int getplayStart() {
        return 0;
    }

    @Override
    protected int getplayEnd() {
        return 0;
    }


    /**
     * Dispatches chat server events by tag; result is cast to the entity type that tag carries, so
     * a mismatched tag and object would throw ClassCastException.
     */
    @Override
    protected void onGetMessage(String tag, Object result) {

        switch (tag) {

            case "groupMsg":
                TalkMsgEntity talkMsgEntity = (TalkMsgEntity) result;
                Log.i("dev_a", "聊天内容: " + talkMsgEntity.getContent());
                // New chat lines are appended and the list scrolls to the newest row.
                liveBraodcastChatAdapter.addDatas(talkMsgEntity);

                livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                break;
            case "init"://初始化
                // The init event reads the inherited talkInitEntity rather than result, so that
                // field must already be set when this tag arrives.
                talk_cameraList = talkInitEntity.getCamera_list();
                binding.tvPersonnum.setText(talkInitEntity.getOnline_count() + "人");
                break;

            case "login":
                TalkLoginsEntity loginsEntity = (TalkLoginsEntity) result;
                binding.tvPersonnum.setText(loginsEntity.getOnline_count() + "人");
                // Login updates the online count and plays the entrance banner for the joining
                // user.
                initenteranim(loginsEntity);
                break;
            case "open_camera":
                LLog.w("-------1 ");
                // Only casts the payload while the session is at most live (state 0 or 1).
                if (live_state_current <= 1) {
                    TalkOpenCameraEntity openCameraEntity = (TalkOpenCameraEntity) result;
                }
                break;
            case "leave":
                LLog.w("-----------------close_camera---------------------");
                TalkLeaveEntity talkLeaveEntity = (TalkLeaveEntity) result;
                // Only the teacher leaving flips isLiveing and shows the waiting tip; any leave
                // updates the online count.
                if (talkLeaveEntity.getUid() == mTeacherUid) {
                    isLiveing = false;
                    if (liveController != null) {
                        liveController.addLoadding(this);
                        ((TextView) liveController.getLoaddingTip()).setText("老师尚未进入教室，请耐心等待~");
                    }
                }
                binding.tvPersonnum.setText(talkLeaveEntity.getOnline_count() + "人");
                break;
            case "close_camera_all":
                if (talkInitEntity != null) {
                    talkInitEntity.getUserinfo().setRaise(false);
                }
                break;
            case "classover":
                LLog.w("classover");
                if (talkInitEntity != null) {
                    talkInitEntity.getUserinfo().setRaise(false);
                }
                // Class over cancels 547 and, once server time is past the course end, reloads
                // details so playback rules can run.
                mHandler.removeMessages(547);
                if (getServicetTimeStamp() > endTimeStamp) {
                    endCourseWareDetail();//获取课件详情
                }

                break;

            case "allCamera":
                Log.i("dev_a", "偷窥bool_isTalking: " + bool_isTalking);
                break;
            case "add_black_list":
                // Blacklist events toggle allowtalk for this viewer.
                allowtalk = false;
                break;
            case "del_black_list":
                allowtalk = true;
                break;

        }
    }


    @Override
    public void onDesktopStatus(boolean error) {
        // Counts consecutive failures. Example: ten errors in a row after the course end trigger a
        // detail reload; because the count keeps rising until a success, every further error also
        // reloads.
        if (error) {
            playFailureTimes++;
            isStream = false;
        } else {
            isStream = true;
            playFailureTimes = 0;
        }
        LLog.w("error:  " + error + "  playFailureTimes: " + playFailureTimes);
        if (playFailureTimes >= 10 && getServicetTimeStamp() > endTimeStamp) {
            mHandler.removeMessages(547);
            endCourseWareDetail();//获取课件详情
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mWakeLock != null) {//保持手机不黑屏
            // The lock is reference-counted by default, so pairing acquire here with release in
            // onPause keeps the count balanced across pause and resume.
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @Override
    public void onDestroy() {

        // Destroys the recording camera before the recording controller that holds it, then the
        // live pair; any exception is swallowed so super.onDestroy and receiver removal still run.
        try {

            if (recordingCameraController != null) {
                recordingCameraController.destroy();
                recordingCameraController = null;
            }
            if (recordingController != null) {
                recordingController.destroy();
                recordingController = null;
            }
            if (liveController != null) {
                liveController.destroy();
                liveController = null;
            }
            if (liveCameraController != null) {
                liveCameraController.destroy();
                liveCameraController = null;
            }


        } catch (Exception e) {

        }

        super.onDestroy();
        // Unregistered after super.onDestroy; only a receiver that was registered is removed.
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }

    }

    @Override
    public long getCurrentTime() {
        return 0;
    }

    @Override
    public void onToggleCamera() {
    }

    @Override
    public void onTogglecollect() {

    }

    /**
     * 获取课件详情
     */
    private void endCourseWareDetail() {

        // Reloads the course ware. Success replaces mCourseDetailEntity, so later URL and
        // allow-back reads use fresh data, then applies playback rules; failure jumps straight to
        // state 6.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + cwid)
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        live_state_current = 6;
                        active_according_to_status();
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseDetailEntity) {

                        mCourseDetailEntity = courseDetailEntity;
                        handle_playBack_Time();
                        active_according_to_status();
                    }

                });
    }

    /**
     * Maps getAllowBackView to a playback state. Empty means playback over (6); a value without a
     * comma means unlimited playback (5); a comma-separated value sets a limited window judged
     * against server time.
     */
    private void handle_playBack_Time() {
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();

        if (TextUtils.isEmpty(allowBackTimes)) {
            live_state_current = 6;//回放已结束
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
            String[] backTimeStamps = allowBackTimes.split(",");
            LLog.w("--backTimeStamps  " + backTimeStamps.length);
            // String.split drops trailing empty strings, so an input of only commas yields length
            // 0 and means unlimited playback. An input with a single entry has no end bound.
            if (backTimeStamps.length == 0) {
                // Setting the flag is what later makes active_according_to_status build the
                // recording players.
                unLimitAllowBack = true;
                live_state_current = 5;//无限制回放
                return;
            }

            if (backTimeStamps[0] != null) {
                // Strips the opening bracket and quotes. Example: a value shaped ["A","B"] splits
                // into "[\"A\"" and "\"B\"]", which clean to A and B before dateToStamp parses
                // them.
                backTimeStamps[0] = backTimeStamps[0].replace("[", "").replace("\"", "").trim();

                if (TextUtils.isEmpty(backTimeStamps[0])) {
                    // An empty first entry makes the window open at the course start.
                    startBackTimeStamp = startTimeStamp;
                } else {
                    startBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[0]);
                }
            }
            if (backTimeStamps.length < 2) {
                // With one entry or an empty second entry the end becomes the course start times
                // 1.2. Example: start 1,000,000 gives end 1,200,000.
                endBackTimeStamp = (long) (startTimeStamp * 1.2);
            } else if (backTimeStamps[1] != null) {
                backTimeStamps[1] = backTimeStamps[1].replace("]", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[1])) {
                    endBackTimeStamp = (long) (startTimeStamp * 1.2);
                } else {
                    endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                }
            }
            LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());

            // Before the window: countdown (3); after it: over (6) without setting limitAllowBack;
            // inside: playback (4).
            if (getServicetTimeStamp() < startBackTimeStamp) {//回放倒计时状态
                live_state_current = 3;
                limitAllowBack = true;
            } else if (getServicetTimeStamp() > endBackTimeStamp) {//回放已结束
                live_state_current = 6;
            } else {//开始回放
                limitAllowBack = true;
                live_state_current = 4;
            }


        } else {
            unLimitAllowBack = true;
            live_state_current = 5;
        }

    }

    /**
     * Acts on the current state; states 0, 1 and 2 use the live players, and every other value
     * pauses them and may hand over to recording players.
     */
    private void active_according_to_status() {
        LLog.w("live_state_current:  " + live_state_current);

        if (live_state_current == 0) {//距离上课剩余时间

            // Countdown to class start via code 517; the players are started too, except for
            // course ware type "5".
            mHandler.sendEmptyMessageDelayed(517, 1000);

            if (!"5".equals(mCourseDetailEntity.getData().getCourseWareType())) {//如果是音频的话，直播中，摄像头和课件视频都不播放
                if (liveController != null) {
                    liveController.play();
                }
                if (liveCameraController != null) {
                    liveCameraController.play();
                }
            }


        } else if (live_state_current == 2) {//已下课
            // After class both live players still play and code 521 checks ten seconds later
            // whether the stream is still running.
            if (liveController != null) {
                liveController.play();
            }
            if (liveCameraController != null) {
                liveCameraController.play();
            }
            mHandler.sendEmptyMessageDelayed(521, 10 * 1000);

        } else if (live_state_current == 1) {//上课中
            if (liveController != null) {
                // Shows the loading overlay with the tip matching isLiveing, then starts whichever
                // player is not already playing.
                liveController.addLoadding(this);
                if (isLiveing) {
                    ((TextView) liveController.getLoaddingTip()).setText("老师已进入直播间，正在准备资料…");
                } else {
                    ((TextView) liveController.getLoaddingTip()).setText("老师尚未进入教室，请耐心等待~");
                }
            }
            if (liveController != null && !liveController.mAssist.isPlaying()) {
                liveController.play();
            }
            Log.i("dev_a", "投屏的url: " + mCourseDetailEntity.getData().getHttpDocPlay());
            if (liveCameraController != null && !liveCameraController.mAssist.isPlaying()) {
                liveCameraController.play();
            }

            LLog.w("MSG_STUDY_ADD_LIVE_ATTEND");
            // Only one 533 stays queued; its delay is a whole number of seconds from 0 to 29,
            // since Math.random()*30 is cast to int before multiplying by 1000.
            mHandler.removeMessages(533);
            mHandler.sendEmptyMessageDelayed(533, (int) (Math.random() * 30) * 1000);

        } else {
            // Leaving the live states: cancel 547, pause the live pair and detach its listener so
            // its events no longer move the state.
            mHandler.removeMessages(547);

            if (liveController != null) {
                liveController.pause();
                liveController.setOnPlayerEventListener(null);
            }
            if (liveCameraController != null) {
                liveCameraController.pause();
            }
            if (mCourseDetailEntity != null) {
                // A course whose getIsTranscoding() is not 1 gets a status overlay while the live
                // controller exists.
                if (liveController != null && mCourseDetailEntity.getData().getIsTranscoding() != 1) {
                    handleStatus(true, 1, "视频正在转码中");
                }
            }

            // Drops the talking flag and tears down every mic view before playback.
            if (bool_isTalking) {
                bool_isTalking = false;
            }
            for (TalkInitEntity.CameraListBean cameraListBean : talk_RendererMap.keySet()) {
                View view = talk_RendererMap.get(cameraListBean);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    FrameLayout frameLayout = view.findViewById(R.id.fl_remote_video_render);
                    frameLayout.removeAllViews();
                }
            }
            talk_RendererMap.clear();

            // Only allowed playback swaps players; the guard on recordingController builds the
            // recording pair once, even if this runs again.
            if (limitAllowBack || unLimitAllowBack) {
                try {
                    if (liveCameraController != null) {
                        liveCameraController.destroy();
                        liveCameraController = null;
                    }

                    if (liveController != null) {
                        liveController.destroy();
                        liveController = null;
                    }
                } catch (Exception e) {

                }
                if (recordingController == null) {
                    LLog.w(" -- create recordingController ----");

                    recordingCameraController = new LiveCameraController(video_HorizontalCameraContainer_R, this, new HideEditTextListener());
                    recordingCameraController.init();

                    recordingCameraController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCameraSourceUrl());

                    // The variable is true in landscape and is passed as such to
                    // RecordingController2.
                    boolean isVertical = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    recordingController = new RecordingController2(video_HorizontalContainer, recordingCameraController, isVertical, this, null, true, new HideEditTextListener());
                    recordingController.init();

                    // mMappingUrl uses picSourceUrl when sourceUrl is empty, otherwise sourceUrl,
                    // both under the base URL.
                    if (TextUtils.isEmpty(mCourseDetailEntity.getData().getSourceUrl())) {
                        mMappingUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getPicSourceUrl();
                    } else {
                        mMappingUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
                    }
                    Log.i("dev_a", "视频的投屏地址: " + mMappingUrl);
                    recordingController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);

                    // Recording events go to the base activity's listener and seek bar handling
                    // instead of LivePlayerEventListener.
                    recordingController.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));

                    //拖动监听
                    LLog.w("设置拖动监听");
                    if (recordingController.mControllerCover != null) {
                        LLog.w("设置拖动监听");
                        recordingController.mControllerCover.setOnStartTrackingTouch(new BaseCourseActivity.SeekBarTouchListener());
                    }
                }
            }

            // State 3 only waits for 519; state 4 starts the 520 end countdown and plays; state 5
            // plays with no countdown.
            if (live_state_current == 3) {//回放倒计时
                mHandler.sendEmptyMessageDelayed(519, 1000);
            } else if (live_state_current == 4) {//回放中
                mHandler.sendEmptyMessageDelayed(520, 1000);

                // Camera recording is needed only when cameraSourceUrl is non-empty.
                boolean needRecoding = !TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setNeedRecoding(needRecoding);
                recordingCameraController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCameraSourceUrl());

                // The main recording prefers picSourceUrl unless it is exactly empty, in which
                // case sourceUrl is used.
                if (!"".equals(mCourseDetailEntity.getData().getPicSourceUrl())) {
                    recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getPicSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                } else {
                    recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                }

                if (recordingController != null) {

                    recordingController.play();

                }
            } else if (live_state_current == 5) {//无限制回放

                // Unlimited playback always uses sourceUrl for the main recording.
                boolean needRecoding = !TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setNeedRecoding(needRecoding);
                recordingCameraController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());

                if (recordingController != null) {

                    recordingController.play();
                }

            } else {


                LLog.w("+++++++++++++++++++++++++++++++++++++++++");

                // State 6 pauses whichever player exists, preferring the recording one, and shows
                // that the course ended at the formatted end time.
                if (live_state_current == 6) {//回放已结束
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    if (recordingController != null) {
                        LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                        String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        LLog.w("s:  " + s);
                        recordingController.pause();
                        recordingController.handleStatus(true, 1, "本课程已于" + s + "结束");
                    } else if (liveController != null) {
                        LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                        String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        LLog.w("s:  " + s);
                        liveController.pause();
                        handleStatus(true, 1, "本课程已于" + s + "结束");
                    }
                }
            }
        }
    }


    /**
     * Handed to the controllers as their hide-input callback; it only logs.
     */
    private class HideEditTextListener implements LiveHideEditTextListener {

        @Override
        public void onHideEditText() {
            LLog.w("closeKeybord-------");
        }
    }

    /**
     * 播放是否成功的回调
     */
    private class LivePlayerEventListener implements OnPlayerEventListener {
        /**
         * Handles playerbase event codes for the live stream; most only log, while size change,
         * audio decoder start, start and video render start change state.
         */
        @Override
        public void onPlayerEvent(int event, Bundle bundle) {
            switch (event) {
                case -99001:
                    LLog.e("when decoder set data source  ");
                    break;
                case -99016:
                    LLog.w("when play complete");
                    break;
                case -99017://视频尺寸变化
                    LLog.w("when play complete");
                    if (bundle != null) {
                        // Stores the stream size; in landscape rlVideo is resized at once with the
                        // same width formula as onConfigurationChanged, while portrait keeps its
                        // fixed box.
                        videowidth = bundle.getInt("int_arg1");
                        videoheight = bundle.getInt("int_arg2");
                        Log.i("dev_a", "状态变化PUtil.getScreenW(LiveBroadcastActivity.this): " + screenwidth);
                        Log.i("dev_a", "状态变化videowidth: " + videowidth);
                        Log.i("dev_a", "状态变化videoheight: " + videoheight);
                        if (!isvertical) {
                            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(screenwidth * videowidth / videoheight, ViewGroup.LayoutParams.MATCH_PARENT);
                            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            binding.rlVideo.setLayoutParams(relativeParams);
                        }
                    }
                    break;
                case -99022://音频解码开始
                    LLog.e("when audio decoder start");
                    // For audio course ware (type "5") playback seeks to the time elapsed since
                    // class start. Example: 300,000 ms elapsed with a 3,600,000 ms duration seeks
                    // to 300,000; a zero duration or a longer elapsed time pauses instead.
                    isStartLive = true;
                    if (liveController == null) return;
                    if ("5".equals(mCourseDetailEntity.getData().getCourseWareType())) {//音频
                        // The cast to int wraps once the elapsed time passes Integer.MAX_VALUE ms,
                        // about 24.8 days.
                        int seekTime = (int) (getServicetTimeStamp() - startTimeStamp);
                        LLog.w("seekTime:  " + seekTime);
                        if (liveController.getDuration() == 0 || seekTime > liveController.getDuration()) {
                            liveController.pause();
                        } else {
                            liveController.seekTo(seekTime);
                        }
                    }
                    break;

                case -99007:
                    LLog.e("when you call stop");
                    break;
                case -99005:
                    LLog.w("when you call pause");
                    break;
                case -99009:
                    LLog.e("when you call destroy");
                    isStartLive = false;
                    break;
                case -99008:
                    LLog.e("when you call reset");
                    break;
                case -99004:
                    LLog.w("when you call start  ");
                    // setImapingDuration is the base activity's hook, run each time playback
                    // starts.
                    setImapingDuration();
                    break;

                case -99006:
                    LLog.w("when you call resume");
                    break;
                case -99010:
                    LLog.e("when decoder start buffering stream");
                    isStartLive = true;
                    break;
                case -99011:
                    LLog.e("when decoder buffering stream end");
                    break;
                case -99021:
                    LLog.e("when player start render audio stream");
                    break;
                case -99023:
                    LLog.e("when audio seek rendering start");
                    break;
                case -99015://视频开始渲染
                    LLog.w("when player start render video stream1");
                    isStartLive = true;
                    // The first rendered frame proves the class is live: outside state 1 it
                    // switches to 1, cancels the start countdown, clears the overlay and re-runs
                    // the state logic.
                    if (live_state_current != 1) {
                        live_state_current = 1;
                        mHandler.removeMessages(517);
                        handleStatus(false, -1, "");

                        active_according_to_status();
                    }


                    break;
                case -99024:
                    LLog.e("network bandwidth");
                    break;
                case -99025:
                    LLog.e("bad interleaving");
                    break;
                case -99026:
                    LLog.e("not support seek ,may be live.");
                    break;
                case -99027:
                    LLog.e("on meta data update");
                    break;

                case -99028:
                    LLog.e("Failed to handle timed text track properly.");
                    break;
                case -99029:
                    LLog.e("Subtitle track was not supported by the media framework.");
                    break;
                case -99030:
                    LLog.e("Reading the subtitle track takes too long.");
                    break;
                case -99031:
                    LLog.e("on play status update");
                    break;

                case -99050:
                    LLog.e("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99051:
                    LLog.e("call back this method when provider load data success.");
                    break;
                case -99052:
                    LLog.e("call back this method when provider load data error.");
                    break;
            }
        }
    }


    @Override
    public void onToggleWebrtc() {

    }

    @Override
    public void onToggleSpeed(double speed) {

    }

    /**
     * Network types 0 and 1 count as connected; any other value does not.
     */
    public boolean isNetConnect(int netMobile) {
        if (netMobile == 1) {
            return true;
        } else if (netMobile == 0) {
            return true;
        }
        return false;
    }

    public void handleStatus(boolean playFailure, int type, long l) {
    }


    /**
     * Forwards to the live controller's status cover, so liveController must be non-null when this
     * runs.
     */
    public void handleStatus(boolean playFailure, int type, String s) {
        liveController.playStatusCover.handleStatus(playFailure, type, s);
    }

    @Override
    public void onNetChange(int netType) {
        // Both branches only log; playback is not touched by network changes here.
        if (!isNetConnect(netType)) {
            LLog.w("networks is available");

        } else {
            LLog.w("networks is unavailable");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }


    /**
     * Routes taps from the buttons registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_like:
                praiseCourseWare(cwid);
                break;
            case R.id.Img_buyCar:
                getliveshoplist();
                break;
            case R.id.iv_chatswitch:
                // Each tap flips openchat and swaps the chat visibility and icon together.
                if (openchat) {
                    openchat = !openchat;
                    binding.llChat.setVisibility(View.INVISIBLE);
                    binding.ivChatswitch.setImageResource(R.drawable.icon_live_broadcast_open);
                } else {
                    openchat = !openchat;
                    binding.llChat.setVisibility(View.VISIBLE);
                    binding.ivChatswitch.setImageResource(R.drawable.icon_live_broadcast_clear);

                }
                break;

            case R.id.iv_bigscreen:
                // Forcing landscape lets onConfigurationChanged apply the full-screen layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.Img_share:
                // The share popup is built once from the course fields and reused; both poster
                // callbacks lead to createPoster with the share URL.
                if (mPopupView == null) {
                    mPopupView = new PopupWindowShareListClass(this, mCourseDetailEntity.getData().getCourseWareName(), mCourseDetailEntity.getData().getIntroduce(), mCourseDetailEntity.getData().getCover(), mCourseDetailEntity.getData().getCourseWareType(), mCourseDetailEntity.getData().getCourseWareId());
                    mPopupView.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                        @Override
                        public void onCreatePoster(String shareUrl) {
                            createPoster(shareUrl);
                        }

                        @Override
                        public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, String shareUrl) {
                            createPoster(shareUrl);
                        }

                    });
                }
                new XPopup.Builder(this).asCustom(mPopupView).show();
                break;
            case R.id.Img_close:
                // In portrait close finishes the activity; in landscape it only returns to
                // portrait.
                if (isvertical) {
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;


            case R.id.et_msg://输入框聊天
                // Landscape and portrait each keep their own chat dialog, built on first use; the
                // row width is the current screen width and its height 48dp.
                if (!isvertical) {

                    if (edittextDialogbuilder == null) {
                        edittextDialogbuilder = new EdittextDialog.Builder(this);
                        edittextDialog = edittextDialogbuilder.create();
                        edittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);


                        ll_allitem = edittextDialogbuilder.getLl_allitem();
                        et_dialog = edittextDialogbuilder.getEt_dialog();
                        iv_expression = edittextDialogbuilder.getIv_expression();
                        tv_send = edittextDialogbuilder.getTv_send();
                        Log.i("dev_a", "高度PUtil.getScreenW(LiveBroadcastActivity.this): " + com.business.opportunities.Util.PUtil.getScreenW(LiveBroadcastActivity.this));
                        Log.i("dev_a", "高度getBarHeight(this): " + getBarHeight(this));
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(com.business.opportunities.Util.PUtil.getScreenW(this), com.business.opportunities.Util.PUtil.dip2px(this, 48));
                        ll_allitem.setLayoutParams(linearParams);

                        et_dialog.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // The IME send action and the send button follow the same rule:
                                // empty text is ignored, otherwise it is sent, cleared and the
                                // dialog dismissed. Returning false leaves the event unconsumed.
                                if (actionId == EditorInfo.IME_ACTION_SEND) {
                                    if (!TextUtils.isEmpty(v.getText())) {

                                        sendChartMsg(v.getText().toString());
                                        et_dialog.setText("");
                                        edittextDialog.dismiss();
                                    }
                                }

                                return false;
                            }
                        });
                        // Any dismissal hides the keyboard for that dialog's input.
                        edittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                            @Override
                            public void dismissListener() {
                                closeKeybord(et_dialog, LiveBroadcastActivity.this);
                            }
                        });
                        iv_expression.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        //发送
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //发送消息
                                if (!TextUtils.isEmpty(et_dialog.getText())) {

                                    sendChartMsg(et_dialog.getText().toString());
                                    et_dialog.setText("");
                                    edittextDialog.dismiss();
                                }
                            }
                        });
                    }

                    // The dialog is shown before the keyboard is requested so the input has a
                    // window to focus in.
                    edittextDialog.show();
                    openKeybord(et_dialog, LiveBroadcastActivity.this);

                } else {

                    // Portrait dialog set-up mirrors the landscape one, without an expression
                    // button listener.
                    if (verticaledittextDialogbuilder == null) {
                        verticaledittextDialogbuilder = new EdittextDialog.Builder(this);
                        verticaledittextDialog = verticaledittextDialogbuilder.create();
                        verticaledittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);


                        verticalll_allitem = verticaledittextDialogbuilder.getLl_allitem();
                        verticalet_dialog = verticaledittextDialogbuilder.getEt_dialog();
                        verticaliv_expression = verticaledittextDialogbuilder.getIv_expression();
                        verticaltv_send = verticaledittextDialogbuilder.getTv_send();
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(com.business.opportunities.Util.PUtil.getScreenW(this), com.business.opportunities.Util.PUtil.dip2px(this, 48));
                        verticalll_allitem.setLayoutParams(linearParams);

                        verticalet_dialog.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if (actionId == EditorInfo.IME_ACTION_SEND) {
                                    if (!TextUtils.isEmpty(v.getText())) {

                                        sendChartMsg(v.getText().toString());
                                        verticalet_dialog.setText("");
                                        verticaledittextDialog.dismiss();
                                    }
                                }

                                return false;
                            }
                        });
                        verticaledittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                            @Override
                            public void dismissListener() {
                                closeKeybord(verticalet_dialog, LiveBroadcastActivity.this);
                            }
                        });


                        //发送
                        verticaltv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //发送消息
                                if (!TextUtils.isEmpty(verticalet_dialog.getText())) {

                                    sendChartMsg(verticalet_dialog.getText().toString());
                                    verticalet_dialog.setText("");
                                    verticaledittextDialog.dismiss();
                                }
                            }
                        });
                    }

                    verticaledittextDialog.show();
                    openKeybord(verticalet_dialog, LiveBroadcastActivity.this);
                }


                break;


        }
    }

    /**
     * Rebuilds all six poster pages into viewGroups, then after 500 ms a Timer thread sends 4659
     * to mHandler, so the bitmap capture runs on the handler's looper instead of the timer thread.
     */
    public void createPoster(String shareUrl) {
        viewGroups.clear();
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_one, null), shareUrl);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_two, null), shareUrl);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_three, null), shareUrl);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_four, null), shareUrl);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_five, null), shareUrl);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_six, null), shareUrl);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(4659);
            }
        }, 500);
    }


    public void createPosterPage(View view, final String shareUrl) {
        // Displayed name prefers the real name, then the nickname, then an empty string.
        final String headPortrait = com.business.opportunities.setting.AppConstant.userInfoEntity.getData().getHeadPortrait();//取出头像
        String nickname = "";
        if (TextUtils.isEmpty(com.business.opportunities.setting.AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(com.business.opportunities.setting.AppConstant.userInfoEntity.getData().getNickname())) {
                nickname = "";
            } else {
                nickname = com.business.opportunities.setting.AppConstant.userInfoEntity.getData().getNickname();//取出昵称
            }
        } else {
            nickname = com.business.opportunities.setting.AppConstant.userInfoEntity.getData().getRealName();//取出真名
        }

        RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);//头像
        TextView tv_myname = view.findViewById(R.id.tv_myname);//名字
        TextView tv_title = view.findViewById(com.wj.editimg.R.id.tv_title);//course名字
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);//course封面
        TextView tv_intro = view.findViewById(R.id.tv_intro);//course简介
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);

        GlideUtils.loadHeaderIcon(LiveBroadcastActivity.this, headPortrait, riv_myavatar
        );//头像
        tv_myname.setText(nickname);
        tv_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mCourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(LiveBroadcastActivity.this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground);

        // Adds the poster root so the 4659 handler can lay it out and capture it.
        viewGroups.add(rl_poster);
        // The QR code is 80dp square, encodes shareUrl and uses the launcher icon as its logo.
        Bitmap bitmap = ZXingUtils.createQRImage(shareUrl, PUtil.dip2px(LiveBroadcastActivity.this, 80), PUtil.dip2px(LiveBroadcastActivity.this, 80), BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(bitmap);

    }


    /**
     * 保存图片到本地以及相册
     */
    ViewPager mviewPager;
    /**
     * Overlay holding the poster pager; a tap on any poster image hides it.
     */
    RelativeLayout rl_viewpager;
    TextView tv_save;
    /**
     * viewList holds the captured poster images shown by pagerAdapter; viewGroups holds the
     * layouts they are drawn from.
     */
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();


    /**
     * Requests both storage permissions; on full grant the bitmap is written, inserted into the
     * gallery and the temporary file deleted, with a toast for each outcome.
     */
    public void saveImageToGallery(final Context context, final Bitmap bmp) {
        // 首先保存图片

        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant counts as failure and shows the permission failure
                        // toast.
                        if (all) {
                            // Writes a JPEG into a "wxsj" folder, inserts it into the system
                            // gallery, then deletes the temporary file.
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The file name uses the current time in milliseconds so repeated
                            // saves do not overwrite each other.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                // JPEG quality 100; any write error shows the failure toast and
                                // stops before the gallery insert.
                                FileOutputStream fos = new FileOutputStream(file);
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
                            String filePath = file.getAbsolutePath();
                            try {
                                // Insertion copies the file into the gallery, which is why the
                                // local file can be deleted after.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();

                        } else {

                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Serves the views in viewList directly; instantiateItem returns the view itself, which is why
     * isViewFromObject can compare by identity.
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

        @NonNull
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
     * Built with the looper of the thread creating the activity; its own handleMessage acts only
     * on 4659.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4659) {//海报生成后展示
                // Detaching the adapter first lets viewList change without the pager seeing a
                // count different from the one it last read.
                mviewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout view : viewGroups) {
                    // Each poster is laid out at 300x500dp before being captured, because inflated
                    // views attached to no window have no size.
                    SimpleUtils.layoutView(view, PUtil.dip2px(LiveBroadcastActivity.this, 300), PUtil.dip2px(LiveBroadcastActivity.this, 500));
                    final Bitmap b = SimpleUtils.getCacheBitmapFromView(view);

                    ImageView imageView = new ImageView(LiveBroadcastActivity.this);
                    imageView.setImageBitmap(b);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            rl_viewpager.setVisibility(View.GONE);
                        }
                    });
                    // Long press saves that poster's bitmap; returning true consumes the press so
                    // no click follows.
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(LiveBroadcastActivity.this, b);
                            return true;
                        }
                    });
                    // viewList is cleared before each poster run, so it holds only the current pages.
                    viewList.add(imageView);
                }
                // Pages get a 40dp gap, then the overlay becomes visible.
                mviewPager.setPageMargin(PUtil.dip2px(LiveBroadcastActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            }
        }
    };


    //有人进入直播间的动画
    private void initenteranim(TalkLoginsEntity loginsEntity) {
        // Builds a join banner with the user's avatar, falling back to the default portrait, and
        // the text "<name>来了", then slides it in from off-screen left.
        final RelativeLayout text_layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_comperson, null);
        com.business.opportunities.customview.RoundImageView riv_avatar = text_layout.findViewById(R.id.riv_avatar);
        TextView tv_content = text_layout.findViewById(R.id.tv_content);
        GlideUtils.load(LiveBroadcastActivity.this, MyApplication.getInstance().getPref().getString(com.business.opportunities.setting.AppConstant.SP_ALLDOMAIN, "") + loginsEntity.getUserinfo().getAvatar()).dontAnimate().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(riv_avatar);
        tv_content.setText(loginsEntity.getUserinfo().getName() + "来了");

        // Starts 250dp left of its place, hidden from view.
        text_layout.setX(-com.business.opportunities.Util.PUtil.dip2px(LiveBroadcastActivity.this, 250));
        binding.llComeperson.addView(text_layout);

        //屏幕左至右移动入场动画
        ObjectAnimator animation_Xstart = ObjectAnimator.ofFloat(text_layout, "translationX", 0);
        animation_Xstart.setDuration(1500);
        // The middle animator runs 0 to 0, holding the banner still. Total sequence: 1.5 s in, 1.5
        // s hold, 1.5 s out, 4.5 s in all.
        ObjectAnimator animation_Xstay = ObjectAnimator.ofFloat(text_layout, "translationX", 0);
        animation_Xstay.setDuration(1500);
        ObjectAnimator animation_Xout = ObjectAnimator.ofFloat(text_layout, "translationX", -com.business.opportunities.Util.PUtil.dip2px(LiveBroadcastActivity.this, 250));
        animation_Xout.setDuration(1500);
        // Each login gets its own view and AnimatorSet, so overlapping joins animate
        // independently.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animation_Xstay).after(animation_Xstart);
        animatorSet.play(animation_Xout).after(animation_Xstay);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the set ends the banner view is removed from llComeperson, so banners do
                // not pile up.
                animatorSet.cancel();
                text_layout.clearAnimation();

                //移除view
                binding.llComeperson.removeView(text_layout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();

    }

    /**
     * 计算缩放比例
     *
     * @param bitmap
     * @param view
     */
    private void blur(Bitmap bitmap, ImageView view) {

        // Scales the cover to cover the screen, then blurs it with radius 99 and shows it in the
        // given view.
        long start = System.currentTimeMillis();
        Log.i("dev_a", "图片宽: " + bitmap.getWidth());
        Log.i("dev_a", "图片搞: " + bitmap.getHeight());

        /**
         * 缩放图片
         */
        double magicNumber = (double) com.business.opportunities.Util.PUtil.getScreenW(this) / bitmap.getWidth();
        // Ratios of screen size to bitmap size; the larger one decides which side is pinned to the
        // screen.
        double magicNumber2 = (double) com.business.opportunities.Util.PUtil.getScreenH(this) / bitmap.getHeight();

        // 获取缩放比例

        Bitmap bmp;
        // Example on a 1080x1920 screen: a 540x1920 bitmap gives ratios 2.0 and 1.0, so width
        // becomes 1080 and height 1920*2 = 3840; a 2160x1080 bitmap gives 0.5 and about 1.78, so
        // height becomes 1920 and width about 3840.
        if (magicNumber > magicNumber2) {
            if (com.business.opportunities.Util.PUtil.getScreenW(this) > bitmap.getWidth()) {
                bmp = Bitmap.createScaledBitmap(bitmap, com.business.opportunities.Util.PUtil.getScreenW(this), (int) (bitmap.getHeight() * magicNumber), true);
            } else {
                bmp = Bitmap.createScaledBitmap(bitmap, com.business.opportunities.Util.PUtil.getScreenW(this), (int) (bitmap.getHeight() / magicNumber), true);
            }
        } else {
            if (com.business.opportunities.Util.PUtil.getScreenH(this) > bitmap.getHeight()) {
                bmp = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * magicNumber2), com.business.opportunities.Util.PUtil.getScreenH(this), true);
            } else {
                bmp = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / magicNumber2), com.business.opportunities.Util.PUtil.getScreenH(this), true);
            }
        }

        /**
         * 模糊化
         */
        bmp = FastBlurUtil.doBlur(bmp, 99, true);
        // Shows the blurred result; the elapsed time is logged for timing.
        view.setImageBitmap(bmp);

        long end = System.currentTimeMillis();
        Log.i("dev_b", "blur time:" + (end - start));
    }

    /**
     * 获取状态栏的高度
     *
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the system dimen status_bar_height; if the id is 0, getDimensionPixelSize
        // throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 打开键盘
     *
     * @param mEditText：输入框
     * @param mContext：上下文
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        // Makes the input focusable in touch mode and focuses it, then asks the input method to
        // show its keyboard with both a show and a forced toggle call.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

    }


    /**
     * 关闭键盘事件
     *
     * @param mEditText：输入框
     * @param mContext：上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard attached to the input's window; the view needs a window token for
        // this to apply.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Returns the top edge, in pixels, of the window's visible frame; here it is only logged when
     * the landscape chat dialog is first built.
     */
    public static int getBarHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int bar = r.top;
        return bar;
    }


}
