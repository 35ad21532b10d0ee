/*
 * Shared base for course screens. It builds the chat, Q&A, attachment and exam tabs, keeps a
 * WebSocket chat room open, uploads chat images, reports study time and casts the current video to
 * DLNA devices. Tab setup runs getUserHomeworkList, then initData for the titles and bindViewpager
 * for the fragments. The two lists must agree in order and length, because TabAdapter counts pages
 * by title but returns them from fragments. contectLink routes each socket message by its "type"
 * field, updates the shared chat flags and fragments, and hands most types to subclasses through
 * onGetMessage. mHandler, on the main looper, drives the heartbeat, the study uploads and the cast
 * progress ticker, while the cast dialog's buttons reach the device on pooled threads.
 */
package com.business.opportunities.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.IController;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.cyber.DLNAContainer;
import com.business.opportunities.cyber.DLNAService;
import com.business.opportunities.cyber.MultiPointController;
import com.business.opportunities.entity.CWHoneworkCountEntity;
import com.business.opportunities.entity.CWRelationCountEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkLeaveEntity;
import com.business.opportunities.entity.TalkLoginEntity;
import com.business.opportunities.entity.TalkLoginsEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.entity.TalkOpenCameraEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.fragment.CloudVideoCommentFragment;
import com.business.opportunities.fragment.CloudVideoIntroFragment;
import com.business.opportunities.fragment.VpAnswerFragment;
import com.business.opportunities.fragment.VpGroupchatFragment;
import com.business.opportunities.fragment.VpHomeworkListFragment;
import com.business.opportunities.fragment.VpHomworkFragment;
import com.business.opportunities.fragment.VpIntroduceFragment;
import com.business.opportunities.ijkplayer.control.MediaController;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.websocket.AnswerSheetInfoEntity;
import com.business.opportunities.websocket.AttachmentMsgEntity;
import com.business.opportunities.websocket.TalkAddBlackListEntity;
import com.business.opportunities.websocket.TalkAllowraiseEntity;
import com.business.opportunities.websocket.TalkCloseCameraEntity;
import com.business.opportunities.websocket.TalkDelBlackListEntity;
import com.business.opportunities.websocket.TalkExamsEntity;
import com.business.opportunities.websocket.TalkGagEntity;
import com.business.opportunities.websocket.TalkHistoryMsgEntity;
import com.business.opportunities.websocket.TalkRaiseEntity;
import com.business.opportunities.websocket.TalkServerysEntity;
import com.business.opportunities.websocket.TalkmodelManager;
import com.business.opportunities.websocket.UnpushAttachmentMsgEntity;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

import okio.ByteString;

import org.cybergarage.upnp.Device;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Subclasses supply sHandleMessage, onGetMessage, getplayStart, getplayEnd and getCurrentTime. The
 * activity itself is the click listener for every button in the cast dialog, so onClick below must
 * know each of those view ids.
 */
public abstract class BaseCourseActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * What-codes handled by mHandler. MSG_NOT_VIEW_RIGHT finishes the screen,
     * MSG_PING_HEART_PACKET sends one heartbeat and queues the next, and ON_EMOJI_CHANGE passes
     * the whole Message to emojiWidget.
     */
    public static final int MSG_NOT_VIEW_RIGHT = 0X102;
    public static final int MSG_PING_HEART_PACKET = 0X202;
    public static final int ON_EMOJI_CHANGE = 0xc1;

    /**
     * Possible values of live_state_current. Among these, the PlayerEventListener pause branch
     * records study time only for states above 3, that is LIVE_STATE_RECODING_ING,
     * LIVE_STATE_NO_LIMIT_RECODING and LIVE_STATE_LIVE_FINISH.
     */
    protected static final int LIVE_STATE_NOT_BEGINNING = 0;
    protected static final int LIVE_STATE_LIVE_ING = 1;
    protected static final int LIVE_STATE_END_ATTEMPT = 2;
    protected static final int LIVE_STATE_NOT_RECODING = 3;
    protected static final int LIVE_STATE_RECODING_ING = 4;
    protected static final int LIVE_STATE_NO_LIMIT_RECODING = 5;
    protected static final int LIVE_STATE_LIVE_FINISH = 6;
    /**
     * Matches the initial value of live_state_current, so a subclass can tell that no state has
     * been assigned yet.
     */
    protected static final int LIVE_STATE_FIRST_ACCESS = -1;

    //课前测试再播放
    public static final int MSG_WAIT_30_SECONDS = 0x142;

    //直播结束后自动转回放
    public static final int MSG_LIVEEND_TO_STARTBACK = 519;

    //直播时转结束考试
    public static final int MSG_NOT_BEGINNING_LIVEING = 517;

    //回放时转结束考试
    public static final int MSG_PLAYBACK_TO_END = 520;

    //结束考试时转课后
    public static final int MSG_END_ATTEMPT = 521;

    /**
     * This class's own switch does not handle this code; a subclass sees it through
     * sHandleMessage, which receives every what-code after the switch.
     */
    public static final int MSG_RECONDING_CURRENT_TIME = 389;

    //课前课中课后考试题目
    public static final int REQUEST_CODE_ANSWER_SHEET = 0X101;

    /**
     * True after onSaveInstanceState or onStop, and false again after onCreate, onStart and
     * onResume. While it is true, onKeyDown reports every key as consumed and onBackPressed does
     * nothing.
     */
    protected boolean mStateSaved;

    /**
     * Set by searchDevices when the DLNA service is started. onDestroy stops the service only when
     * it is set, and ClingOnClickListener uses it to choose between a first search and a plain
     * list refresh.
     */
    protected boolean flag_bindServices;
    /**
     * Time in milliseconds of the last chat message actually sent. sendChartMsg silently drops any
     * message within 5000 ms of it, and postImageFile resets it to 0 so the image link passes that
     * check.
     */
    private long firstClickTime = 0;
    /**
     * Filled from the socket's "init" reply. The check-in, blacklist and mic branches and
     * sendChartMsg all depend on it being non-null, so the room is usable only after that reply
     * arrives.
     */
    public TalkInitEntity talkInitEntity;
    public TalkExamsEntity talkExamsEntity;

    public TalkServerysEntity talkServerysEntity;

    /**
     * Starts at LIVE_STATE_FIRST_ACCESS. Subclasses move it through the LIVE_STATE_ values, and
     * the pause branch of PlayerEventListener compares it with 3.
     */
    protected int live_state_current = -1;
    /**
     * Progress bar of the cast dialog. initVideoMapping sets its maximum to 100, getMediaDuration
     * later replaces that with the media length in seconds, and setImapingDuration can set it from
     * getCurrentTime.
     */
    protected SeekBar sb_progress;
    protected int screenWidth;
    protected int screenHeight;
    protected double speed_rate = 1;

    public static boolean isShowStudyWarn;

    public static final int MSG_READ_DOC = 0x217;

    /**
     * 定时上传学习记录
     */
    public static final int MSG_STUDY_ADD_RECORD = 0x210;

    /**
     * 直播和回放，点名
     */
    public static final int MSG_STUDY_ADD_ATTEND = 0x214;

    /**
     * 学习记录提醒
     */
    public static final int MSG_STUDY_WARN = 0x218;


    /**
     * 直播回放存入记录
     */
    public static final int MSG_STUDY_ADD_LIVE_RECORD = 0x223;
    /**
     * onResume restarts the heartbeat only when this reaches 2 or more. This class reads it but
     * never changes it.
     */
    public int sign_counter = 0;//点名次数

    /**
     * Taken from the room config in the "init" reply and replaced by each "allow_raise" message.
     */
    protected boolean bool_allowRaise = true;             //false:禁止举手发言；true:开放举手发言
    /**
     * Set by "startcheckin" and "recheckin", and only for a user whose group id is "6".
     */
    public boolean is_PutCheckin;          //管理员是否已发起点名（默认false：没有）；true：点名中
    /**
     * Set by "init" and "gag" messages. While it is true, sendChartMsg refuses to send and shows a
     * toast.
     */
    public boolean bool_isGag;             //true:全体禁言(不能讲话)；false：允许讲话
    /**
     * Set by "init", and by "add_black_list" or "del_black_list" messages whose uid equals this
     * user's uid. While it is true, sendChartMsg refuses to send.
     */
    public boolean bool_InblackList;       //true:在黑名单（不允许讲话）；false:不在黑名单（允许讲话）
    /**
     * Set true by a "checkin" message carrying this user's uid, and cleared by "recheckin".
     */
    public boolean is_Checkin;             //true:签到；     false:未签到
    public int courseId;
    /**
     * Checked by sendChartMsg before sending; nothing in this class assigns it.
     */
    public boolean be_Force_Godown;        //true:已与聊天服务器断开，无法发送消息
    public boolean bool_CollectCourse;     //false:未收藏；true:已收藏
    /**
     * Appended to the socket path in contectLink, so it must hold the course ware id before the
     * connection opens.
     */
    public int cwid = 0;            //的课件id
    protected String pullBranchUrl_Rtc = "https://mov.bn.netease.com/open-movie/nos/mp4/2016/01/11/SBC46Q9DV_hd.mp4";

    /**
     * Evaluated when the activity is constructed, as the inverse of the application's
     * administrator flag. An "init" reply with group id "4" or "5" forces it true. While true, the
     * periodic, pause, completion and seek study uploads are skipped.
     */
    public boolean isTeacher = !MyApplication.getInstance().isIsadministrator();
    public LiveHelper liveHelper;
    public EmojiWidget emojiWidget;
    protected TalkmodelManager talkmodelManager;
    /**
     * fragments and tab_Tittles are filled by bindViewpager and initData under the same conditions
     * and in the same order, so index i of both refers to the same tab.
     */
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * initData appends one entry per title and does not clear this list first, unlike tab_Tittles.
     * tl_2 hands the whole list to the tab strip.
     */
    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    protected List<String> tab_Tittles = new ArrayList<String>();
    protected ViewPager viewpager;
    protected CommonTabLayout tab_layout;
    protected boolean bool_isTalking;

    /**
     * Set by getUserHomeworkList. A non-empty list adds the exam tab in both initData and
     * bindViewpager.
     */
    protected ListUserHomeworkListEntity mListUserHomeworkListEntity;                             //获取考试列表，判断显示试卷或作业
    /**
     * Latest response of findCWHomeworkCount; its homework count drives the badge on the exam tab.
     */
    protected CWHoneworkCountEntity mCWHoneworkCountEntity = null;
    //课件详情
    public CourseWareInfoEntity mCourseDetailEntity;
    private VpHomworkFragment vpHomworkFragment;
    public VpAnswerFragment vpAnswerFragment;
    private VpHomeworkListFragment vpHomeworkListFragment;
    public VpGroupchatFragment vpGroupchatFragment;
    public VpIntroduceFragment vpIntroduceFragment;

    public CloudVideoIntroFragment cloudVideoIntroFragment;
    public CloudVideoCommentFragment cloudVideoCommentFragment;

    /**
     * Runs on the main looper, so every case and every delayed runnable posted to it runs on the
     * UI thread. After its own switch it also passes each what-code to sHandleMessage, including
     * codes it has already handled.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PING_HEART_PACKET:
                    // Clearing any queued ping before queueing the next keeps a single heartbeat
                    // chain, even when the "init" reply and onResume both start one.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null) {
                        // The heartbeat is the JSON text {"type":"ping"}. Without an open socket
                        // the ping is skipped, but the next one is still queued.
                        mWebSocket.send(object.toString());
                    }
                    // Re-arms the heartbeat every 30 seconds until onDestroy clears the handler.
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30000);
                    break;

                case ON_EMOJI_CHANGE:
                    // Assumes emojiWidget has been assigned by a subclass before this code is
                    // posted.
                    emojiWidget.refreshWidgetUI(msg);
                    break;

                case MSG_NOT_VIEW_RIGHT:
                    finish();
                    break;

                case MSG_STUDY_ADD_RECORD:
                    //老师不保存记录
                    if (isTeacher) return;
                    // The int cast applies to the millisecond difference before the division. For
                    // example, a start of 1,000,000 ms and a current time of 1,150,000 ms give 150
                    // seconds.
                    studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
                    studyNew();
                    // Restarting the clock after each upload makes every upload report only the
                    // time since the previous one.
                    startPlayTimeMillis = System.currentTimeMillis();
                    //下次上传间隔为130~220秒之间的随机值
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) ((130 + Math.random() * 90) * 1000));
                    break;

                case MSG_STUDY_ADD_ATTEND:
                    // createCourseSignIn is empty here, so this code does something only when a
                    // subclass overrides it.
                    createCourseSignIn();
                    break;

                // Cast progress ticker. Each tick removes any queued tick, asks the device for its
                // position on a worker thread, and queues the next tick one second later. The loop
                // runs until stopAutoIncreasing removes the message.
                case AUTO_INCREASING:
                    stopAutoIncreasing();
                    getPositionInfo();
                    startAutoIncreasing();
                    break;

                default:
                    break;
            }
            sHandleMessage(msg.what);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Build version 11 and later mark the state as saved here; onStop sets the same flag on
        // every version.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            mStateSaved = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once state is saved, every key is reported as handled and never reaches the default
        // handling, which includes back.
        if (!mStateSaved) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!mStateSaved) {
            super.onBackPressed();
        }
    }


    /**
     * Hook called at the end of each mHandler message. It is skipped only when the study-record
     * case returns early for teachers.
     */
    protected abstract void sHandleMessage(int what);

    //初始化控件
    protected void initView() {
        tab_layout = (CommonTabLayout) findViewById(R.id.tab_layout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
    }

    /**
     * 绑定点播直播数据
     */
    protected void bindViewpager() {
        fragments.clear();
        mCourseDetailEntity.getData().getCourseWareType();
        vpGroupchatFragment = new VpGroupchatFragment().newInstance("groupchat");
        fragments.add(vpGroupchatFragment);
        if (mCourseDetailEntity != null&&AppConstant.OpenAnswer) {
            vpAnswerFragment = new VpAnswerFragment().newInstance("answer");
            fragments.add(vpAnswerFragment);
        }

        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            vpHomworkFragment = new VpHomworkFragment().newInstance("homwork");
            fragments.add(vpHomworkFragment);
        }
        if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
            vpHomeworkListFragment = new VpHomeworkListFragment().newInstance("homeworklist");
            fragments.add(vpHomeworkListFragment);
        }

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // A limit equal to the tab count keeps every page created, so the chat page and its
        // socket-fed views survive tab switches.
        viewpager.setOffscreenPageLimit(tab_Tittles.size());
        viewpager.setAdapter(adapter);
        // tl_2 runs after the adapter is set, because it selects page 0 on the pager.
        tl_2();
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            if (vpHomworkFragment != null) {
                try {
                    // A negative index returns from the whole method, which also skips the Q&A
                    // count request at its end.
                    int index = fragments.indexOf(vpHomworkFragment);
                    if (index < 0) return;
                    // The badge shows the attachment count and is shifted -10 horizontally and 4
                    // vertically from the tab title.
                    tab_layout.showMsg(index, mCourseDetailEntity.getData().getAttachmentCount());
                    tab_layout.setMsgMargin(index, -10, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mCourseDetailEntity != null) {
            // Requests the Q&A count so that tab can get its own badge.
            findCWRelationCount(mCourseDetailEntity.getData().getCourseWareId());
        }
    }

    /**
     * Two-page layout for cloud videos: intro, then comments. TabAdapter still counts pages by
     * tab_Tittles, so the caller must have put exactly two titles there first; the log lines print
     * both counts.
     */
    protected void cloudbindViewpager() {
        fragments.clear();
        cloudVideoIntroFragment = new CloudVideoIntroFragment().newInstance(mCourseDetailEntity);
        fragments.add(cloudVideoIntroFragment);

        cloudVideoCommentFragment = new CloudVideoCommentFragment().newInstance(mCourseDetailEntity);
        fragments.add(cloudVideoCommentFragment);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        viewpager.setOffscreenPageLimit(tab_Tittles.size());
        viewpager.setAdapter(adapter);
        Log.i("Lin", "tab_Tittles: "+tab_Tittles.size());
        Log.i("Lin", "fragments: "+fragments.size());

        tl_2();
    }

    /**
     * Empty hook, reached through MSG_STUDY_ADD_ATTEND.
     */
    protected void createCourseSignIn() {
    }

    /**
     * Fetches the homework count for one course ware. It shows the count as a badge on the exam
     * tab, or hides the badge when the response is null or the count is zero. Nothing changes when
     * the exam tab was not created.
     */
    public void findCWHomeworkCount(int courseWareId) {
        GetRequest request = EasyHttp.get("/api/homework/findCWHomeworkCount")
                .params("courseWareId", courseWareId + "");
        request.execute(new ExSimpleCallBack<CWHoneworkCountEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CWHoneworkCountEntity mCWHoneworkCountEntity) {
                LLog.w("ListUserHomeworkListEntity: " + mCWHoneworkCountEntity);
                // The callback parameter shadows the field of the same name, so the assignment has
                // to name the outer instance.
                BaseCourseActivity.this.mCWHoneworkCountEntity = mCWHoneworkCountEntity;
                if (BaseCourseActivity.this.mCWHoneworkCountEntity != null && BaseCourseActivity.this.mCWHoneworkCountEntity.getData().getHomeworkCount() != 0
                        && vpHomeworkListFragment != null) {
                    try {
                        int index = fragments.indexOf(vpHomeworkListFragment);
                        if (index < 0) return;
                        tab_layout.showMsg(index, mCWHoneworkCountEntity.getData().getHomeworkCount());
                        tab_layout.setMsgMargin(index, -10, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (vpHomeworkListFragment != null) {
                            int index = fragments.indexOf(vpHomeworkListFragment);
                            if (index < 0) return;
                            tab_layout.hideMsg(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*查询问答数量*/
    public void findCWRelationCount(int courseWareId) {
        GetRequest request = EasyHttp.get("/api/course/findCWRelationCount")
                .params("courseWareId", courseWareId + "");
        request.execute(new ExSimpleCallBack<CWRelationCountEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CWRelationCountEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                if (response != null
                        && response.getData().getAnsweringQuestionCount() != 0) {
                    if (vpAnswerFragment != null) {
                        try {
                            int index = fragments.indexOf(vpAnswerFragment);
                            if (index < 0) return;
                            tab_layout.showMsg(index, response.getData().getAnsweringQuestionCount());
                            tab_layout.setMsgMargin(index, -10, 4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Links the tab strip and the pager both ways, so a tab tap moves the pager and a swipe moves
     * the selected tab, then resets both to the first tab. Each call adds one more page-change
     * listener to viewpager and leaves earlier ones attached.
     */
    public void tl_2() {
        tab_layout.setTabData(mTabEntities);
        tab_layout.setCurrentTab(0);

        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

        });


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The try block keeps a failed tab selection during a swipe from propagating out
                // of the pager callback.
                if (BaseCourseActivity.this.tab_layout != null) {
                    try {
                        BaseCourseActivity.this.tab_layout.setCurrentTab(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(0);
    }


    /**
     * Resets the study clock and rebuilds the tab titles; their order must match the fragments
     * added by bindViewpager. getUserHomeworkList calls this on success and on error, so the tabs
     * are built even when the exam list fails to load.
     */
    protected void initData() {
        startPlayTimeMillis = System.currentTimeMillis();
        tab_Tittles.clear();
        mCourseDetailEntity.getData().getCourseWareType();
        // The chat tab is added unconditionally, which keeps it at index 0, where the socket
        // handlers look it up.
        tab_Tittles.add("聊天");

        if (mCourseDetailEntity != null && AppConstant.OpenAnswer) {
            tab_Tittles.add("问答");
        }

        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            tab_Tittles.add("附件");
        }
        if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
            tab_Tittles.add("试卷");
        }

        for (int i = 0; i < tab_Tittles.size(); i++) {
            // Each tab entity reads its title from tab_Tittles by index when asked. A later
            // rebuild of tab_Tittles therefore changes what existing entities return.
            int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tab_Tittles.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
    }


    //=====================chatroom=========================

    public Subscription subscription;
    /**
     * Assigned when the socket opens and used by the heartbeat, sendChartMsg and the mic reply.
     * subscription is the handle that onDestroy and "repeat_login" cancel.
     */
    public WebSocket mWebSocket;

    /**
     * Lists DLNA devices by friendly name, and shows a null list as empty. refresh creates a new
     * adapter on every redraw.
     */
    private class DeviceAdapter extends BaseAdapter {
        private final List<Device> devicess;

        public DeviceAdapter(List<Device> devicess) {
            this.devicess = devicess;
        }

        @Override
        public int getCount() {
            if (devicess == null) return 0;
            return devicess.size();
        }

        @Override
        public Object getItem(int position) {
            if (devicess != null) return devicess.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(BaseCourseActivity.this, R.layout.devices_items, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.listview_item_line_one = (TextView) convertView.findViewById(R.id.listview_item_line_one);
            holder.listview_item_line_one.setText(devicess.get(position).getFriendlyName());
            return convertView;
        }
    }

    /**
     * Holder stored as the row's tag, so a recycled row reuses its holder object.
     */
    static class ViewHolder {
        private TextView listview_item_line_one;
    }

    /**
     * Assigned only by initController. play, pause, goon, seek, getMediaDuration and
     * getPositionInfo all call it, so a device has to be chosen before any of them runs.
     */
    private IController mController;

    /**
     * Opens the chat socket at AppConstant.websocketHost + "student/" + cwid, so cwid must be set
     * first. When it opens, a login message with the stored token is sent; the server's "init"
     * reply then starts the heartbeat and fills the room state.
     */
    protected void contectLink() {
        LLog.w("AppConstant.websocketHost：  " + AppConstant.websocketHost + cwid);
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "student/" + cwid, this).subscribe(new WebSocketSubscriber() {
            @Override
            public void onError(Throwable e) {
                LLog.w("onError:  " + e.getMessage());
                super.onError(e);
            }

            @Override
            public void onOpen(WebSocket webSocket) {
                // Stored before the login is sent, and also handed to the group-chat page so that
                // page can send on the same connection.
                mWebSocket = webSocket;
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.setWebSocket(webSocket);
                }
                LLog.w("*** onOpen: ");
                // An absent token is sent as an empty string.
                String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                String jsonEntity = new TalkLoginEntity(token, "login", AppConstant.AppC_T).toJSONObj().toString();
                LLog.w("*** jsonEntity ready");
                if (mWebSocket != null) {
                    mWebSocket.send(jsonEntity);
                }
            }

            @Override
            public void onMessage(String jsonStr) {
                Gson gson = new Gson();
                JSONObject mJsonObject = null;
                String type = "";
                try {
                    // Text that is not valid JSON leaves mJsonObject null, and the message is
                    // dropped after the stack trace.
                    mJsonObject = new JSONObject(jsonStr);
                    LLog.w("jsonStr = " + jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mJsonObject != null) {
                    if (mJsonObject.has("type")) {

                        try {
                            type = mJsonObject.getString("type");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A message without a "type" field never reaches this switch, and an
                        // unlisted type matches no case, so both are ignored.
                        switch (type) {
                            case "init":
                                //初始化时开始发ping包
                                mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                Type type_init = new TypeToken<TalkInitEntity>() {
                                }.getType();
                                talkInitEntity = gson.fromJson(jsonStr, type_init);
                                // A reply that parses to null returns before the flags are set and
                                // before onGetMessage is called.
                                if (talkInitEntity == null) return;

                                //交流人数
                                if (vpGroupchatFragment != null && fragments.size() != 0) {
                                    int index = fragments.indexOf(vpGroupchatFragment);
                                    TextView titleView = tab_layout.getTitleView(index);
                                    titleView.setText(String.format("交流(%d)", talkInitEntity.getOnline_count()));
                                }
                                //被请出房间
                                if (talkInitEntity.getUserinfo().isTakeoff()) {
                                    ToastMySystem.makeText(BaseCourseActivity.this, "对不起，您已被请出房间。", Toast.LENGTH_LONG).show();
                                    finish();
                                    return;
                                }

                                bool_InblackList = talkInitEntity.getUserinfo().isIs_black_list();      //true:在黑名单（不允许讲话）；false:不在黑名单（允许讲话）
                                bool_isGag = talkInitEntity.getRoom_config().isGag();                   //true:全体禁言(不能讲话)；false：允许讲话
                                bool_allowRaise = talkInitEntity.getRoom_config().isAllow_raise();      //false:禁止举手发言；true:开放举手发言

                                // The exam list from the init reply becomes the current
                                // talkExamsEntity, which onResume later reuses.
                                talkExamsEntity = new TalkExamsEntity();
                                talkExamsEntity.setExamList(talkInitEntity.getExam());
                                // Group ids "4" and "5" both force isTeacher true; any other id
                                // leaves the value computed at construction.
                                if ("4".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                    isTeacher = true;
                                }
                                if ("5".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                    isTeacher = true;
                                }
                                if (vpGroupchatFragment != null) {
                                    vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                    vpGroupchatFragment.setBool_isGag(bool_isGag);
                                    vpGroupchatFragment.talkmodelManager.initTalk(talkInitEntity);
                                    vpGroupchatFragment.setLiveHelper(liveHelper);
                                }

                                if (vpIntroduceFragment != null) {
                                    if (mCourseDetailEntity != null) {
                                        vpIntroduceFragment.getWaresByCourseId(mCourseDetailEntity);
                                    }
                                }
                                // For course ware types "1", "3" and "4" the exam page is
                                // refreshed from the socket's exam list; other types load it from
                                // the server. onResume applies the same rule.
                                if (vpHomeworkListFragment != null) {
                                    String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
                                    if ("1".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType)) {
                                        vpHomeworkListFragment.refreshHomework(talkExamsEntity);
                                    } else {

                                        vpHomeworkListFragment.getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
                                    }
                                }
                                onGetMessage(type, talkInitEntity);
                                break;


                            // Updates the online count and shows the joining user's name for 2
                            // seconds in each chat view that exists. While a name is visible, a
                            // second login does not replace it.
                            case "login":
                                TalkLoginsEntity talkLoginEntity = gson.fromJson(jsonStr, new TypeToken<TalkLoginsEntity>() {
                                }.getType());
                                //交流人数有更新
                                if (vpGroupchatFragment != null && fragments.size() != 0) {
                                    int index = fragments.indexOf(vpGroupchatFragment);
                                    TextView titleView = tab_layout.getTitleView(index);
                                    titleView.setText(String.format("交流(%d)", talkLoginEntity.getOnline_count()));
                                }
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    if (vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.getVisibility() != View.VISIBLE) {
                                        vpGroupchatFragment.talkmodelManager.tv_talk_login_msg.setText("" + talkLoginEntity.getUserinfo().getName());
                                        vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.setVisibility(View.VISIBLE);
                                        // Queued on mHandler, so onDestroy's
                                        // removeCallbacksAndMessages drops a pending hide.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.setVisibility(View.GONE);
                                            }
                                        }, 2000);
                                    }
                                }
                                if (talkmodelManager != null) {
                                    if (talkmodelManager.ll_talk_login_msg.getVisibility() != View.VISIBLE) {
                                        talkmodelManager.tv_talk_login_msg.setText("" + talkLoginEntity.getUserinfo().getName());
                                        talkmodelManager.ll_talk_login_msg.setVisibility(View.VISIBLE);
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                talkmodelManager.ll_talk_login_msg.setVisibility(View.GONE);
                                            }
                                        }, 2000);
                                    }
                                }
                                onGetMessage(type, talkLoginEntity);
                                break;


                            // Only the online count in the chat tab title changes before the leave
                            // is passed on.
                            case "leave":
                                TalkLeaveEntity talkLeaveEntity = gson.fromJson(jsonStr, new TypeToken<TalkLeaveEntity>() {
                                }.getType());
                                //交流人数有更新
                                if (vpGroupchatFragment != null && fragments.size() != 0) {
                                    int index = fragments.indexOf(vpGroupchatFragment);
                                    TextView titleView = tab_layout.getTitleView(index);
                                    titleView.setText(String.format("交流(%d)", talkLeaveEntity.getOnline_count()));
                                }
                                onGetMessage(type, talkLeaveEntity);
                                break;

                            // Only a user whose group id is "6" reacts. The sign-in dialog opens
                            // only while the course's getTimeStamp value is below
                            // getGmtCourseEndTimeStamp; for example, 1000 against 2000 opens it
                            // and 2000 against 2000 does not.
                            case "startcheckin":
                                if (talkInitEntity == null) {
                                    return;
                                }
                                if ("6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                    is_PutCheckin = true;
                                    if (mCourseDetailEntity == null) return;
                                    if (mCourseDetailEntity.getData().getTimeStamp() < mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() && "6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        AlertDialogManager.showCheckDiaglog(BaseCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
                                    }
                                }
                                break;
                            // Same as "startcheckin", except that it also clears is_Checkin so the
                            // user has to sign in again.
                            case "recheckin":        //点名重新开始
                                if (talkInitEntity == null) {
                                    return;
                                }
                                if ("6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                    is_PutCheckin = true;
                                    is_Checkin = false;
                                    if (mCourseDetailEntity == null) return;
                                    if (mCourseDetailEntity.getData().getTimeStamp() < mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() && "6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        AlertDialogManager.showCheckDiaglog(BaseCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
                                    }
                                }
                                break;
                            // The uid arrives as a string and is parsed to an int. Only a uid
                            // equal to this user's uid marks the user as signed in; check-ins by
                            // others are ignored.
                            case "checkin":
                                try {
                                    JSONObject jsonObject = new JSONObject(jsonStr);
                                    if (jsonObject.has("uid")) {
                                        int student_id = Integer.parseInt(jsonObject.getString("uid"));
                                        if (talkInitEntity != null && talkInitEntity.getUserinfo().getUid() == student_id) {
                                            is_Checkin = true;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;


                            // Stops the subscription and cancels the socket before showing the
                            // dialog, so no further room messages arrive. The dialog cannot be
                            // dismissed, and its only button finishes the screen.
                            case "repeat_login":
                                if (subscription != null) {
                                    if (!subscription.isUnsubscribed()) {
                                        subscription.unsubscribe();
                                    }
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }
                                repeatLoginDialog(BaseCourseActivity.this, "确定", "您的账号已在其他设备登录");
                                break;

                            case "take_off":
                                ToastMySystem.makeText(BaseCourseActivity.this, "对不起，您已被请出房间。", Toast.LENGTH_LONG).show();
                                finish();
                                break;


                            // Updates the gag flag, posts a "gag" system message to each chat view
                            // that exists, and notifies the subclass with a null entity.
                            case "gag":                                         //禁言和取消禁言
                                TalkGagEntity talkGagEntity = gson.fromJson(jsonStr, new TypeToken<TalkGagEntity>() {
                                }.getType());
                                bool_isGag = talkGagEntity.isGag();
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    vpGroupchatFragment.setBool_isGag(bool_isGag);
                                    TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                    talkMsgEntity.setType("gag");
                                    talkMsgEntity.setContent(talkGagEntity.getContent());
                                    vpGroupchatFragment.talkmodelManager.addMsg(talkMsgEntity);
                                }
                                if (talkmodelManager != null) {
                                    TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                    talkMsgEntity.setType("gag");
                                    talkMsgEntity.setContent(talkGagEntity.getContent());
                                    talkmodelManager.addMsg(talkMsgEntity);
                                }
                                onGetMessage(type, null);
                                break;

                            // Same pattern as "gag", for the raise-hand permission; the new value
                            // is kept in bool_allowRaise.
                            case "allow_raise":

                                TalkAllowraiseEntity talkAllowraiseEntity = gson.fromJson(jsonStr, new TypeToken<TalkAllowraiseEntity>() {
                                }.getType());
                                bool_allowRaise = talkAllowraiseEntity.isAllow_raise();
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                    talkMsgEntity.setType("allow_raise");
                                    talkMsgEntity.setContent(talkAllowraiseEntity.getContent());
                                    vpGroupchatFragment.talkmodelManager.addMsg(talkMsgEntity);
                                }
                                if (talkmodelManager != null) {
                                    TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                    talkMsgEntity.setType("allow_raise");
                                    talkMsgEntity.setContent(talkAllowraiseEntity.getContent());
                                    talkmodelManager.addMsg(talkMsgEntity);
                                }
                                onGetMessage(type, null);
                                break;

                            // Acts only when the blacklisted uid is this user's. talkInitEntity
                            // must already be set, because its uid is read without a null check.
                            case "add_black_list":
                                TalkAddBlackListEntity talkAddBlackListEntity = gson.fromJson(jsonStr, new TypeToken<TalkAddBlackListEntity>() {
                                }.getType());
                                if (talkAddBlackListEntity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                    bool_InblackList = true;
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("add_black_list");
                                        talkMsgEntity.setContent("您已被助教屏蔽发言");
                                        vpGroupchatFragment.talkmodelManager.addMsg(talkMsgEntity);
                                    }
                                    if (talkmodelManager != null) {
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("add_black_list");
                                        talkMsgEntity.setContent("您已被助教屏蔽发言");
                                        talkmodelManager.addMsg(talkMsgEntity);
                                    }
                                }
                                onGetMessage(type, null);
                                break;

                            // Reverses "add_black_list" for this user only and posts a notice that
                            // speaking is allowed again.
                            case "del_black_list":
                                TalkDelBlackListEntity talkDelBlackListEntity = gson.fromJson(jsonStr, new TypeToken<TalkDelBlackListEntity>() {
                                }.getType());
                                if (talkDelBlackListEntity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                    bool_InblackList = false;
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("del_black_list");
                                        talkMsgEntity.setContent("您已被取消屏蔽，可以发言了");
                                        vpGroupchatFragment.talkmodelManager.addMsg(talkMsgEntity);
                                    }
                                    if (talkmodelManager != null) {
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("del_black_list");
                                        talkMsgEntity.setContent("您已被取消屏蔽，可以发言了");
                                        talkmodelManager.addMsg(talkMsgEntity);
                                    }
                                }
                                onGetMessage(type, null);
                                break;


                            // The message is appended to each chat view that exists; this type is
                            // not passed to onGetMessage.
                            case "groupMsg":
                                TalkMsgEntity talkMsgEntity = gson.fromJson(jsonStr, new TypeToken<TalkMsgEntity>() {
                                }.getType());
                                // 将最新消息放进来
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    LLog.w("groupMsg- ");
                                    vpGroupchatFragment.talkmodelManager.addMsg(talkMsgEntity);
                                }
                                LLog.w("groupMsg- ");
                                // 将最新消息放进来
                                if (talkmodelManager != null) {
                                    LLog.w("groupMsg- ");
                                    talkmodelManager.addMsg(talkMsgEntity);
                                }
                                break;


                            // A final upload is made only when some study time has already been
                            // counted and a start time exists. The periodic uploads are then
                            // cancelled, so none follow the end of class.
                            case "classover":
                                LLog.w("classover");
                                if (studyTime != 0 && startPlayTimeMillis != 0) {
                                    if (!isTeacher) {
                                        studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
                                        studyNew();
                                    }
                                }
                                mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                                LLog.w("classover");
                                onGetMessage(type, null);
                                break;

                            case "answersheetinfo":
                                AnswerSheetInfoEntity answerSheetInfoEntity = gson.fromJson(jsonStr, new TypeToken<AnswerSheetInfoEntity>() {
                                }.getType());

                                break;
                            case "pushattachment":
                                AttachmentMsgEntity attmsgEntity = gson.fromJson(jsonStr, new TypeToken<AttachmentMsgEntity>() {
                                }.getType());
                                Configuration configuration = getResources().getConfiguration();
                                Bundle bundle = new Bundle();
                                bundle.putInt("intOrientation", configuration.orientation);
                                bundle.putInt("cwid", cwid);
                                bundle.putSerializable("attachmentMsgEntity", attmsgEntity);
                                break;

                            case "unpushattachment":
                                UnpushAttachmentMsgEntity unpushAttmsgEntity = gson.fromJson(jsonStr, new TypeToken<UnpushAttachmentMsgEntity>() {
                                }.getType());
                                break;


                            // An empty or missing history only reveals the "no history" label in
                            // each chat view. Otherwise the divider is inserted at the front and
                            // the history in front of it: existing [m1] and history [h1, h2] give
                            // [h1, h2, divider, m1].
                            case "chatlist":
                                TalkHistoryMsgEntity talkHistoryMsgEntity = gson.fromJson(jsonStr, new TypeToken<TalkHistoryMsgEntity>() {
                                }.getType());
                                List<TalkMsgEntity> chatlist = talkHistoryMsgEntity.getChatlist();
                                if (chatlist == null || chatlist.size() == 0) {
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    if (talkmodelManager != null) {
                                        talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    TalkMsgEntity talkMsgEntity1 = new TalkMsgEntity();
                                    talkMsgEntity1.setType("history_message");
                                    talkMsgEntity1.setContent("   以上为最近消息   ");
                                    vpGroupchatFragment.talkmodelManager.msgEntities.add(0, talkMsgEntity1);
                                    vpGroupchatFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                    vpGroupchatFragment.talkmodelManager.addDataHistory(vpGroupchatFragment.talkmodelManager.msgEntities);
                                }
                                if (talkmodelManager != null) {
                                    TalkMsgEntity talkMsgEntity1 = new TalkMsgEntity();
                                    talkMsgEntity1.setType("history_message");
                                    talkMsgEntity1.setContent("   以上为最近消息   ");
                                    talkmodelManager.msgEntities.add(0, talkMsgEntity1);
                                    talkmodelManager.msgEntities.addAll(0, chatlist);
                                    talkmodelManager.addDataHistory(talkmodelManager.msgEntities);
                                }
                                break;
                            // Raise, open-camera and close-camera messages are parsed and passed
                            // on to the subclass without changes here.
                            case "raise":
                                LLog.w("---------------------------------------------------------------");
                                TalkRaiseEntity talkRaiseEntity = gson.fromJson(jsonStr, new TypeToken<TalkRaiseEntity>() {
                                }.getType());
                                onGetMessage(type, talkRaiseEntity);
                                break;

                            case "open_camera":
                                TalkOpenCameraEntity talkOpenCameraEntity = gson.fromJson(jsonStr, new TypeToken<TalkOpenCameraEntity>() {
                                }.getType());
                                onGetMessage(type, talkOpenCameraEntity);
                                break;

                            case "close_camera":
                                TalkCloseCameraEntity talkCloseCameraEntity = gson.fromJson(jsonStr, new TypeToken<TalkCloseCameraEntity>() {
                                }.getType());
                                onGetMessage(type, talkCloseCameraEntity);
                                break;


                            case "close_camera_all":
                                onGetMessage(type, null);
                                break;


                            // Answers the mic request with hasmic true and this user's uid.
                            // talkInitEntity must be set, because the uid is read from it.
                            case "askformic":
                                JSONObject jsonObj2 = new JSONObject();
                                try {
                                    jsonObj2.put("type", "hasmic");
                                    jsonObj2.put("ishasmic", true);
                                    jsonObj2.put("uid", talkInitEntity.getUserinfo().getUid());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.send(jsonObj2.toString());
                                }
                                break;

                            // Replaces the current exam set, refreshes the exam page and notifies
                            // the subclass. An "unpush" command returns right after the
                            // notification.
                            case "exam":
                                Type type_exam = new TypeToken<TalkExamsEntity>() {
                                }.getType();
                                talkExamsEntity = gson.fromJson(jsonStr, type_exam);
                                if (vpHomeworkListFragment != null) {
                                    vpHomeworkListFragment.refreshHomework(talkExamsEntity);
                                }
                                onGetMessage(type, talkExamsEntity);
                                if ("unpush".equals(talkExamsEntity.getCmd())) {
                                    return;
                                }
                                Configuration configuration1 = getResources().getConfiguration();
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("intOrientation", configuration1.orientation);
                                bundle1.putSerializable("talkExamsEntity", talkExamsEntity);
                                break;

                            // Replaces the current survey and notifies the subclass; an "unpush"
                            // command returns after that.
                            case "survey":
                                Type type_survey = new TypeToken<TalkServerysEntity>() {
                                }.getType();
                                talkServerysEntity = gson.fromJson(jsonStr, type_survey);
                                onGetMessage(type, talkServerysEntity);
                                if ("unpush".equals(talkServerysEntity.getCmd())) {
                                    return;
                                }
                                Configuration configuration2 = getResources().getConfiguration();
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("intOrientation", configuration2.orientation);
                                bundle2.putSerializable("talkServerysEntity", talkServerysEntity);
                                break;

                            case "set_notice":
                                break;

                            case "saveLiveSign":
                                break;
                        }

                    }
                }
            }

            // Binary frames are ignored.
            @Override
            public void onMessage(ByteString byteString) {

            }
        });
    }


    /**
     * 发消息
     */
    public void sendChartMsg(String msgInfo) {
        if (talkInitEntity == null || mWebSocket == null) {
            ToastMySystem.makeText(this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_isGag) {
            ToastMySystem.makeText(this, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_InblackList) {
            ToastMySystem.makeText(this, "您已被助教禁言", Toast.LENGTH_LONG).show();
            return;
        }
        if (be_Force_Godown) {
            ToastMySystem.makeText(this, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
            return;
        }

        if (!(TextUtils.isEmpty(msgInfo.trim()))) {
            long secondTime = System.currentTimeMillis();
            LLog.w("secondTime - firstClickTime:  " + (secondTime - firstClickTime));
            if (secondTime - firstClickTime < 5000) {
                return;
            }
            // The throttle clock moves only when a message is really sent, so dropped attempts do
            // not extend the wait.
            firstClickTime = secondTime;
            TalkSendMsgEntity talkSendMsgEntity = new TalkSendMsgEntity(msgInfo);
            mWebSocket.send(talkSendMsgEntity.toJSONObj().toString());
        } else {
            ToastMySystem.makeText(this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog cannot be cancelled, and its button finishes this activity, not the mContext
     * argument.
     */
    public void repeatLoginDialog(Activity mContext, String sureButtonStr, String content) {
        new ConfirmAlertDialog(mContext).builder()
                .setMsg(content)
                .setCancelable(false)
                .setPositiveTextColor()
                .setPositiveButton(sureButtonStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseCourseActivity.this.finish();
                    }
                }).show();
    }

    /**
     * Compresses each selected image with Luban into the photo directory and uploads each result
     * separately. Images under 50 KB are not compressed, and compression errors are dropped
     * without an upload.
     */
    public void compressWithLs(List<String> currentList) {
        Luban.with(this)
                .load(currentList)
                .ignoreBy(50)
                .setTargetDir(LiveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Deletes the file only when it is a compressed copy in the photo directory.
     */
    private void deleteIfCompressed(File file) {
        // Comparing absolute paths means an image outside the photo directory is not deleted; a
        // file without a parent directory is left alone too.
        File parent = file.getParentFile();
        if (parent != null && parent.getAbsolutePath().equals(new File(LiveHelper.getPhotoPath()).getAbsolutePath())) {
            FileUtils.deleteDirWihtFile(file);
        }
    }

    /**
     * Uploads one chat image, then deletes the compressed copy whether the upload succeeds or fails.
     */
    private void postImageFile(File token) {
        // Uploads the file as a multipart part with busType "chat_image" and a timestamp
        // parameter.
        PostRequest post = EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", token, token.getName(), null).timeStamp(true);
        post.execute(new ProgressDialogCallBack<String>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
                deleteIfCompressed(token);
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);
                deleteIfCompressed(token);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response without "sourcePath" throws JSONException, which is caught, so no
                    // chat message is sent.
                    String sourcePath = jsonObject.getString("sourcePath");
                    // The image is sent as "img[<sourcePath>]" through sendChartMsg, so the gag
                    // and blacklist checks apply to it as well; the 5-second check does not.
                    String showur = "img[" + sourcePath + "]";
                    LLog.w("    --showur: " + showur);
                    firstClickTime = 0;
                    sendChartMsg(showur);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops casting, clears every queued handler message and runnable (heartbeat, uploads, ticker
     * and pending hides), stops the DLNA service if it was started, and closes the socket
     * subscription and the socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
        //移除handle消息和发送的消息
        mHandler.removeCallbacksAndMessages(null);
        if (flag_bindServices) {
            try {
                stopDLNAService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        if (mWebSocket != null) mWebSocket.cancel();
    }


    /**
     * Re-reads the screen size on every resume. The exam page and its badge are refreshed only
     * when the page exists and the course detail, init reply and exam set are all present, which
     * in practice means after the "init" reply.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mStateSaved = false;
        if (sign_counter >= 2) {
            mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        if (vpHomeworkListFragment != null && mCourseDetailEntity != null && talkInitEntity != null && talkExamsEntity != null) {
            String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
            if ("1".equals(courseWareType) || "3".equals(courseWareType) || "4".equals(courseWareType)) {
                vpHomeworkListFragment.refreshHomework(talkExamsEntity);
            } else {

                vpHomeworkListFragment.getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
            }
            findCWHomeworkCount(mCourseDetailEntity.getData().getCourseWareId());
        }
    }

    /*获取试卷列表*/
    public void getUserHomeworkList(int courseWareId) {
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", 1 + "")
                .params("pageSize", 100 + "")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "16");
        request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
                initData();
                bindViewpager();
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                mListUserHomeworkListEntity = response;
                initData();
                bindViewpager();
                if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
                    findCWHomeworkCount(mCourseDetailEntity.getData().getCourseWareId());
                }
            }
        });
    }

    /**
     * Empty hooks for subclasses. getFeedbackQuestionnaire runs 500 ms after playback completes
     * when PlayerEventListener was created with true.
     */
    protected void feedbackQuestionnaire2() {
    }

    protected void quaryFeedbackQuestionnaire() {
    }

    protected void getFeedbackQuestionnaire() {
    }

    protected void answersheet(AnswerSheetInfoEntity answerSheetInfoEntity) {
    }


    /**
     * Called on the worker thread after each cast play attempt, whether it succeeded or not, so an
     * override must not touch views directly.
     */
    protected void mappingSuccess() {

    }

    /**
     * Receives the socket message type and its parsed entity. Types with no entity, such as "gag",
     * "classover" and "close_camera_all", pass null.
     */
    protected abstract void onGetMessage(String jsType, Object objEntity);

    protected abstract int getplayStart();

    protected abstract int getplayEnd();

    /**
     * Used by setImapingDuration as the progress bar maximum.
     */
    public abstract long getCurrentTime();

    /**
     * Returns 0 unless a subclass overrides it. PlayerEventListener stores this value as the start
     * time on start and resume and subtracts it on pause and completion.
     */
    public long getServicetTimeStamp() {
        return 0;
    }

    /**
     * studyTime is in seconds and startPlayTimeMillis in milliseconds; every upload path computes
     * the first from the second before calling studyNew.
     */
    protected long studyTime = 0;
    protected long startPlayTimeMillis = 0;
    protected int lastPlayTimes = 0;
    protected int logId = 0;
    protected boolean isQueary = false;

    /**
     * Empty hook for subclasses; callers set studyTime to the seconds to report just before
     * calling it.
     */
    protected synchronized void studyNew() {
    }

    /**
     * 设置音频媒体时长
     */
    protected void setImapingDuration() {
        if (sb_progress != null) {
            sb_progress.setMax((int) getCurrentTime());
        }
    }

    private void setController(IController controller) {
        mController = controller;
    }

    /**
     * Builds a bottom dialog sized to the full display width and height that closes on back or
     * outside touch. When the dialog has no window, it is returned without its content view.
     */
    protected Dialog createDialog(int layoutId) {
        final Dialog dialog = new Dialog(this, R.style.ActionDialogStyle);
        View dialogLayout = LayoutInflater.from(this).inflate(layoutId, null);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = getWindowManager().getDefaultDisplay().getWidth();
            lp.height = getWindowManager().getDefaultDisplay().getHeight();
            window.setAttributes(lp);
            dialog.setContentView(dialogLayout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    /**
     * Local media controller handed over by ClingOnClickListener; play pauses it, and closing the
     * cast dialog restores audio through it.
     */
    public MediaController controller;
    protected ListView lv_devices;
    public Dialog diviceDialog = null;
    protected TextView tv_title;
    protected TextView tv_dlna_play;
    protected TextView tv_dlna_exit;
    private ImageView iv_reflash;
    private TextView tv_total;
    private TextView tv_current;
    protected TextView tv_name;
    private TextView tv_dlna_name;
    /**
     * Replaced only by searchDevices and the refresh button; refresh() redraws whatever list is
     * held at that moment.
     */
    private List<Device> mDevices;
    private Device mDevice;
    //保存推送的url地址列表
    private List<String> urls = new ArrayList<>();
    protected TextView tv_mapping_tip;
    public String mMappingUrl = "";
    protected LinearLayout ll_back;
    protected TextView tvCastCancel;
    //控制播放结束自动下一个播放
    private boolean mStartAutoPlayed;
    /**
     * Media length in seconds, from getIntLength. It stays 0 until the device reports a duration,
     * and getPositionInfo rejects every position while it is 0.
     */
    private int mMediaDuration;
    //是否暂停
    private boolean mPaused;

    //是否正在播放
    private boolean mPlaying;
    //是否已经选择播放设备
    private boolean selectedDevice;
    /**
     * Captured by getCurrentVolume before each cast play and restored through
     * controller.resumeAudio when the dialog is closed, unless it is 0.
     */
    private int currentVolume = 0;

    /**
     * Inflates the cast dialog and looks up its views. It must run before initListeners and before
     * a ClingOnClickListener click. The progress maximum is 100 until the real duration arrives.
     */
    protected void initVideoMapping(Context context) {
        diviceDialog = createDialog(R.layout.divice_layout);
        lv_devices = (ListView) diviceDialog.findViewById(R.id.lv_device);
        tvCastCancel = (TextView) diviceDialog.findViewById(com.wj.uikit.R.id.tv_cancel);
        tv_mapping_tip = (TextView) diviceDialog.findViewById(R.id.tv_mapping_tip);
        tv_title = (TextView) diviceDialog.findViewById(com.wj.editimg.R.id.tv_title);
        tv_dlna_play = (TextView) diviceDialog.findViewById(R.id.tv_dlna_play);
        tv_dlna_exit = (TextView) diviceDialog.findViewById(R.id.tv_dlna_exit);
        iv_reflash = (ImageView) diviceDialog.findViewById(R.id.iv_reflash);
        sb_progress = (SeekBar) diviceDialog.findViewById(R.id.seekbar_video);
        ll_back = (LinearLayout) diviceDialog.findViewById(R.id.ll_back);
        tv_name = (TextView) diviceDialog.findViewById(R.id.tv_name);
        tv_dlna_name = (TextView) diviceDialog.findViewById(R.id.tv_dlna_name);
        tv_current = (TextView) diviceDialog.findViewById(R.id.tv_current);
        tv_total = (TextView) diviceDialog.findViewById(R.id.tv_total);

        selectedDevice = false;
        sb_progress.setMax(100);
    }

    /**
     * 初始化监听事件
     */
    protected void initListeners() {
        tvCastCancel.setOnClickListener(this);
        tv_dlna_play.setOnClickListener(this);
        tv_dlna_exit.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        iv_reflash.setOnClickListener(this);
        iv_reflash.setOnClickListener(this);
        //选择播放设备
        lv_devices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 选择设备作为自动投屏到播放设备
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //记录选择已选择的播放设备，防止新设备发现之后，改变已选择的播放设备
                selectedDevice = true;
                // The tap position indexes mDevices, so the list shown and mDevices must be the
                // same list.
                DLNAContainer.getInstance().setSelectedDevice(mDevices.get(position));

                //初始化一个控制对象
                initController();
            }
        });
        //设备状态变化回调
        DLNAContainer.getInstance().setDeviceChangeListener(new DLNAContainer.DeviceChangeListener() {
            @Override
            public void onDeviceChange(Device device) {
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reflash://刷新设备
                // Re-reads the device list, redraws it and spins the refresh icon for one second.
                mDevices = DLNAContainer.getInstance().getDevices();
                LLog.d("mDevices size:" + mDevices.size());
                refresh();
                startAnim();
                break;
            // Back and cancel close the dialog and restore the local volume but leave any cast
            // running; only the exit button stops it first.
            case R.id.ll_back:
                //关闭dialog，退出投屏
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            case com.wj.uikit.R.id.tv_cancel:
                //关闭dialog，退出投屏
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            // Does nothing without devices. With no device chosen yet, the first one is selected
            // and a controller is built. The label then toggles: pause while casting, resume from
            // the shown position after a pause, otherwise play the first URL.
            case R.id.tv_dlna_play:
                //如果设备列表为空，则不处理
                if (mDevices == null || mDevices.size() == 0) {
                    return;
                }

                if (selectedDevice == false) {
                    DLNAContainer.getInstance().setSelectedDevice(mDevices.get(0));

                    //初始化一个控制对象
                    initController();
                }

                //投屏播放状态处理，如果已经在播放则暂停
                if (mPlaying) {
                    pause();
                } else {
                    //直接播放或者继续播放状态
                    if (mPaused) {//继续播放
                        // Resumes from the time shown in tv_current, for example "00:02:00".
                        goon(tv_current.getText().toString().trim());
                    } else {//第一次播放状态
                        play(urls.get(0));
                    }
                }
                break;
            case R.id.tv_dlna_exit:
                stop();
                //关闭dialog，退出投屏
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new controller on each call and reads the selected device. A null controller or
     * device only shows a toast, and setup continues. Dragging the bar stops the ticker; releasing
     * it restarts the ticker and seeks to the released second.
     */
    private void initController() {
        //初始化一个控制对象
        setController(new MultiPointController());
        //获取选中播放设备
        mDevice = DLNAContainer.getInstance().getSelectedDevice();
        urls.add(mMappingUrl);
        tv_name.setText(mCourseDetailEntity.getData().getCourseWareName());
        //控制对象或设备为空时提示
        if (mController == null || mDevice == null) {
            ToastMySystem.makeText(this, "Invalidate operation", Toast.LENGTH_SHORT).show();
            LLog.d("Controller or Device is null, finish this activity");
        }
        // Progress is in seconds; for example, progress 125 shows "00:02:05" and seeks to that
        // string when released.
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //设置当前时间显示
                tv_current.setText(secToTime(progress));
                if (fromUser) {
                    stopAutoIncreasing();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopAutoIncreasing();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                startAutoIncreasing();
                int progress = seekBar.getProgress();
                seek(secToTime(progress));
            }
        });

        tv_dlna_play.setOnClickListener(this);
        //直接推送url播放,可选操作

        if (urls.size() != 0) {
            play(urls.get(0));
        }
    }

    /**
     * Opens the EasyPhotos picker for up to 9 images without the puzzle menu. The result comes
     * back under request code 23.
     */
    protected void requestAlbums() {
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(23);
    }

    /**
     * true shows the "播放" label for a cast that is not playing and false shows "暂停"; callers pass
     * !isSuccess after play and goon.
     */
    private void showPlay(boolean isPlay) {
        if (isPlay) {
            tv_dlna_play.setText("播放");
        } else {
            tv_dlna_play.setText("暂停");
        }
    }

    private void setCurrentTime(String currentTime) {
        tv_current.setText(currentTime);
    }

    private void setTotalTime(String totalTime) {
        tv_total.setText(totalTime);
    }

    /**
     * 获取音量大小
     */
    private void getCurrentVolume() {
        AudioManager audioManager = (AudioManager) getSystemService(Context
                .AUDIO_SERVICE);
        if (audioManager != null) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            LLog.w("currentVolume  " + currentVolume);
            if (currentVolume <= 2) currentVolume = (int) (maxVolume * 0.7);
        }
    }

    /**
     * 地址url播放
     */
    private synchronized void play(final String url) {
        if (tv_dlna_name != null && mDevice != null) {
            tv_dlna_name.setText("正在链接....");
        }

        if (this.controller != null) {
            if (this.controller.mAssist.isPlaying()) this.controller.pause();
        }

        getCurrentVolume();

        mPaused = false;
        showPlay(true);
        setCurrentTime("00:00:00");
        setTotalTime("00:00:00");
        setTitle(url);
        stopAutoIncreasing();
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.play(mDevice, url);
                if (isSuccess) {
                    LLog.d("play success");

                } else {
                    LLog.d("play failed..");
                }
                mappingSuccess();
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LLog.d("play success and start to get media duration");
                        if (isSuccess) {
                            tv_dlna_name.setText(mDevice.getFriendlyName());
                            mPlaying = true;
                            startAutoIncreasing();
                        }
                        showPlay(!isSuccess);
                        //获取当前播放媒体长度
                        getMediaDuration();
                    }
                });
            }
        });
    }

    /**
     * Asks the device for the media length on a worker thread. An empty reply, NOT_IMPLEMENTED or
     * a non-positive length is retried every RETRY_TIME ms with no limit. "00:02:00" sets the
     * total label and a progress maximum of 120.
     */
    private synchronized void getMediaDuration() {
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String duration = mController.getMediaDuration(mDevice);
                //把数据转换成可以调动的数据
                mMediaDuration = getIntLength(duration);
                LLog.d("Get media duration and the value is " + mMediaDuration);

                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(duration)
                                || NOT_IMPLEMENTED.equals(duration)
                                || mMediaDuration <= 0) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LLog.e("Get media duration failed, retry later." + "Duration:" + duration + "intLength:" + mMediaDuration);
                                    getMediaDuration();
                                }
                            }, RETRY_TIME);
                        } else {
                            tv_total.setText(duration);
                            sb_progress.setMax(mMediaDuration);
                        }
                    }
                });
            }
        });
    }

    /**
     * 00:02:00转换成120，便于播放时让view自增
     *
     * @param timeStr
     * @return
     */
    private int getIntLength(String timeStr) {
        // Three parts are read as h:m:s and two as m:s ("05:30" gives 330); any other shape gives
        // 0. A bad part keeps what was summed before it: "01:xx:10" gives 3600.
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        int length = 0;
        String[] timeStrArr = timeStr.split(":");
        try {
            if (timeStrArr.length == 3) {
                length += Integer.parseInt(timeStrArr[0]) * 60 * 60;
                length += Integer.parseInt(timeStrArr[1]) * 60;
                length += Integer.parseInt(timeStrArr[2]);
            } else if (timeStrArr.length == 2) {
                length += Integer.parseInt(timeStrArr[0]) * 60;
                length += Integer.parseInt(timeStrArr[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return length;
    }

    //自增相关的事件
    private static final int AUTO_INCREASING = 8001;
    /**
     * Delay in milliseconds between duration requests.
     */
    private static final int RETRY_TIME = 1000;
    /**
     * A duration or position reply equal to this text is treated like an empty reply.
     */
    private static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";

    private void startAutoIncreasing() {
        mHandler.sendEmptyMessageDelayed(AUTO_INCREASING, 1000);
    }

    private void stopAutoIncreasing() {
        mHandler.removeMessages(AUTO_INCREASING);
    }

    private static final String ZEROTIME = "00:00:00";

    /**
     * Formats seconds as hh:mm:ss. 59 gives "00:00:59". 3725 gives 62 minutes, then hour 1, minute
     * 2 and second 5, so "01:02:05". At 360000 seconds or more the hour exceeds 99 and the result
     * is "99:59:59", and zero or less gives "00:00:00".
     */
    public static String secToTime(int time) {
        String timeStr;
        int hour;
        int minute;
        int second;
        if (time <= 0)
            return ZEROTIME;
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Values 0 to 9 are zero-padded and 10 to 60 are printed as they are; anything negative or
     * above 60 becomes "00".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else if (i >= 10 && i <= 60) {
            retStr = "" + i;
        } else {
            retStr = "00";
        }
        return retStr;
    }

    /**
     * 控制播放进度
     *
     * @param targetPosition //推送多进度字符串，示例00:02:00
     */
    private synchronized void seek(final String targetPosition) {
        // Runs the seek on a worker thread and, on success, moves the bar to the target second.
        // The ticker then resumes only if the cast was playing.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = mController.seek(mDevice, targetPosition);
                if (isSuccess) {
                    LLog.d("seek success");
                    sb_progress.setProgress(getIntLength(targetPosition));
                } else {
                    LLog.d("seek failed..");
                }
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlaying) {
                            startAutoIncreasing();
                        } else {
                            stopAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    /**
     * 去获取当前进度
     */
    private synchronized void getPositionInfo() {
        // Ignores empty or NOT_IMPLEMENTED replies and positions at or below 0 or beyond the known
        // duration. With a duration of 120, position 118 passes and, being at least 117, sets
        // mStartAutoPlayed once.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String positionInfo = mController.getPositionInfo(mDevice);
                LLog.d("Get position info and the value is " + positionInfo);
                if (TextUtils.isEmpty(positionInfo)
                        || NOT_IMPLEMENTED.equals(positionInfo)) {
                    return;
                }

                //把数据转换成可以调动的数据
                final int currentPosition = getIntLength(positionInfo);
                if (currentPosition <= 0
                        || currentPosition > mMediaDuration) {
                    return;
                }
                //设置进度
                sb_progress.setProgress(getIntLength(positionInfo));
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (currentPosition >= mMediaDuration - 3 && mMediaDuration > 0) {
                            if (mStartAutoPlayed) {
                                return;
                            }
                            mStartAutoPlayed = true;
                            LLog.d("start auto play next video");
                        }
                    }
                });
            }
        });
    }

    /**
     * 搜索局域网中的DLAN设备
     */
    public void searchDevices() {
        //启动服务
        flag_bindServices = true;
        // The flag is set before the service starts, so later clicks only refresh. The list read
        // right after startup may be empty, and new devices are redrawn through the device-change
        // listener.
        startDLNAService();
        mDevices = DLNAContainer.getInstance().getDevices();
        LLog.d("mDevices size:" + mDevices.size());
        refresh();
    }


    private void startDLNAService() {
        try {
            Intent intent = new Intent(this, DLNAService.class);
            // Android 8.0 and later need startForegroundService for a service started from here; a
            // failure to start is printed and ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备列表刷新adapter
     */
    private void refresh() {
        // Posts to the UI thread, so it can be called from any thread. An empty or null list shows
        // the no-device tip and hides the list.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    BaseCourseActivity.this.lv_devices.setAdapter(new DeviceAdapter(mDevices));
                    if (mDevices == null || mDevices.size() == 0) {
                        tv_mapping_tip.setVisibility(View.VISIBLE);
                        lv_devices.setVisibility(View.GONE);
                    } else {
                        lv_devices.setVisibility(View.VISIBLE);
                        tv_mapping_tip.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 暂停正在播放的媒体
     */
    private synchronized void pause() {
        // The ticker stops and the play label shows before the device answers. On failure the
        // ticker restarts and the pause label returns; on success the state becomes paused and not
        // playing.
        stopAutoIncreasing();
        showPlay(true);
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.pause(mDevice);
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlay(isSuccess);
                        if (isSuccess) {
                            mPaused = true;
                            mPlaying = false;
                        } else {
                            startAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    /**
     * 继续播放正在暂停的媒体
     */
    private synchronized void goon(final String pausePosition) {
        // mPlaying is written on the worker thread; the label and ticker are updated on the UI
        // thread only after the device answers.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.goon(mDevice, pausePosition);
                if (isSuccess) {
                    mPlaying = true;
                    LLog.d("Go on to play success");
                } else {
                    mPlaying = false;
                    LLog.d("Go on to play failed.");
                }
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlay(!isSuccess);
                        if (isSuccess) {
                            startAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    /**
     * 停止播放音频，适用于：投屏设备退出，整个大的应用退出
     */
    private synchronized void stop() {
        // The ticker stops even when there is no controller or device; the device stop call is
        // made only when both exist. onDestroy and the exit button call this.
        stopAutoIncreasing();
        if (mController == null || mDevice == null) return;
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.stop(mDevice);
                BaseCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlay(isSuccess);
                    }
                });
            }
        });
    }

    /**
     * Spins the refresh icon one full turn about its centre in one second at constant speed and
     * holds the final frame.
     */
    public void startAnim() {
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF
                , 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        iv_reflash.startAnimation(rotate);
    }

    private void stopDLNAService() {
        //关闭服务
        Intent intent = new Intent(this, DLNAService.class);
        stopService(intent);
    }

    /**
     * Page count comes from tab_Tittles and pages from fragments, so the two must be the same
     * length. An empty fragment list makes getItem return null.
     */
    protected class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments == null || fragments.size() == 0) {
                return null;
            }
            Fragment fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return tab_Tittles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_Tittles.get(position);
        }
    }

    /**
     * For a Material TabLayout: selecting a tab jumps the pager to that page without the scroll
     * animation.
     */
    protected class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (BaseCourseActivity.this.viewpager != null) {
                BaseCourseActivity.this.viewpager.setCurrentItem(tab.getPosition(), false);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Turns player events into study-time bookkeeping: start and resume restart the clock and
     * queue the first upload, pause and completion report elapsed time. Passing true also opens
     * the feedback questionnaire after completion.
     */
    public class PlayerEventListener implements OnPlayerEventListener {
        private boolean bool = false;

        public PlayerEventListener() {
        }

        public PlayerEventListener(boolean b) {
            bool = b;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            switch (eventCode) {
                //seek complete
                case -99014:
                    LLog.w("when seek complete");
                    break;

                //start
                case -99004:
                    // Start and resume queue an upload without removing a queued one, so each
                    // event begins a new upload chain.
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) ((130 + Math.random() * 90) * 1000));
                    LLog.w("when you call start  ");
                    setImapingDuration();
                    break;

                //when you call destroy
                case -99009:
                    LLog.w("when you call destroy");
                    break;

                //resume
                case -99006:
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) ((130 + Math.random() * 90) * 1000));
                    LLog.w("when you call resume");
                    break;

                //pause
                case -99005:
                    if (isTeacher) {
                        return;
                    }
                    // Paused time is reported only in live states above 3, but the queued uploads
                    // are cancelled in every state for non-teachers.
                    if (live_state_current > 3) {
                        studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
                        studyNew();
                    }
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    LLog.w("when you call pause");
                    break;

                //when you call reset
                case -99008:
                    LLog.w("when you call reset");
                    break;

                //when you call stop
                case -99007:
                    LLog.w("when you call stop");
                    break;

                //when decoder start buffering stream
                case -99010:
                    LLog.w("when decoder start buffering stream");
                    break;

                //when decoder buffering stream end
                case -99011:
                    LLog.w("when decoder buffering stream end");
                    break;

                //when decoder buffering percentage update
                case -99012:
                    LLog.w("when decoder buffering percentage update");
                    break;

                //===========================================
                //when surface holder update
                case -99002:
                    LLog.w("when surface holder update");
                    break;

                //when surface update
                case -99003:
                    LLog.w("when surface update");
                    break;

                //when player start render audio stream
                case -99021:
                    LLog.w("when player start render audio stream");
                    break;

                //when player start render video stream
                case -99015:
                    LLog.w("when player start render video stream");
                    break;

                //when play complete
                case -99016:
                    if (isTeacher) {
                        return;
                    }
                    studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
                    studyNew();
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    LLog.w("when play complete");
                    // The 500 ms delay runs on mHandler, so onDestroy drops it if the screen
                    // closes first.
                    if (bool) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFeedbackQuestionnaire();
                            }
                        }, 500);
                    }

                    break;

                //bad interleaving
                case -99025:
                    LLog.w("bad interleaving");
                    break;

                //not support seek ,may be live.
                case -99026:
                    LLog.w("not support seek ,may be live.");
                    break;

                //on meta data update
                case -99027:
                    LLog.w("on meta data update");
                    break;

                //on decoder prepared
                case -99018:
                    LLog.w("on decoder prepared  ");


                    break;

                //on video size change
                case -99017:
                    LLog.w("on video size change");
                    break;

                //on play status update
                case -99031:
                    LLog.w("on play status update");
                    break;


                //subtitle timeout
                case -99030:
                    LLog.w("Reading the subtitle track takes too long.");
                    break;

                //subtitle unsupported
                case -99029:
                    LLog.w("Subtitle track was not supported by the media framework.");
                    break;

                //timed text error
                case -99028:
                    LLog.w("Failed to handle timed text track properly.");
                    break;

                //on get video rotation
                case 99020:
                    LLog.w("on get video rotation.");
                    break;


                //when decoder set data source
                case -99001:
                    LLog.w("when decoder set data source  ");
                    break;


                //provider start load data
                case -99050:
                    LLog.w("if you set data provider for player, call back this method when provider start load data.");
                    break;

                //provider load data success
                case -99051:
                    LLog.w("call back this method when provider load data success.");
                    break;

                //provider load data error
                case -99052:
                    LLog.w("call back this method when provider load data error.");
                    break;


                //audio seek rendering start
                case -99023:
                    LLog.w("when audio seek rendering start");
                    break;

                //audio decoder start
                case -99022:
                    LLog.w("when audio decoder start");
                    break;

                //when you call seekto
                case -99013:
                    LLog.w("when you call seekto");
                    break;

                //network bandwidth
                case -99024:
                    LLog.w("network bandwidth");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * When the user starts dragging the player's bar, the time watched so far is reported and the
     * clock and upload schedule restart, so time before the jump is recorded first. Teachers are
     * skipped.
     */
    public class SeekBarTouchListener implements ControllerCover.SeekBarTouchListener {

        @Override
        public void OnStartTrackingTouch() {
            if (isTeacher) {
                return;
            }
            mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
            studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
            studyNew();
            startPlayTimeMillis = System.currentTimeMillis();
            mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) ((130 + Math.random() * 90) * 1000));
        }
    }

    public class ClingOnClickListener implements View.OnClickListener {
        public ClingOnClickListener(MediaController controller) {
            // Creating a listener replaces the activity's controller field, so the most recently
            // created listener decides which local player is paused and restored.
            BaseCourseActivity.this.controller = controller;
        }

        @Override
        public void onClick(View v) {
            //未启动投屏服务时先启动并搜索设备，否则刷新列表
            if (!flag_bindServices) {
                searchDevices();
            } else {
                refresh();
            }
            //显示内容
            if (diviceDialog != null) {
                if (mDevices == null || mDevices.size() == 0) {
                    tv_mapping_tip.setVisibility(View.VISIBLE);
                    lv_devices.setVisibility(View.GONE);
                } else {
                    lv_devices.setVisibility(View.VISIBLE);
                    tv_mapping_tip.setVisibility(View.GONE);
                }
                tv_dlna_name.setText("暂无投屏");
                diviceDialog.show();
            }
        }
    }
}
