/*
 * Plays one audio courseware through a MediaPlayer and builds the page around it: a seekable time
 * display, a spinning cover, paged comments with replies and likes, counters for related material,
 * and a playlist popup for the whole course. The position lives in mp3playingtime, which a
 * one-second Timer advances through handler message 291 instead of reading the player, so seek
 * paths write that field before moving the player. Study spans go to the server through studyNew,
 * re-run by mHandler message 528 at random delays, and through stopStudyNew on pause, track end
 * and destroy. Picking another playlist item fetches its details, checks for a pending feedback
 * questionnaire, then opens the screen for its type.
 */
package com.business.opportunities.employees.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.entity.AudioCommentEntity;
import com.business.opportunities.employees.entity.AudioCommentOneEntity;
import com.business.opportunities.employees.entity.AudioItemVisibleEntity;
import com.business.opportunities.employees.entity.AudioNumEntity;
import com.business.opportunities.employees.entity.AudioTestpaperNumEntity;
import com.business.opportunities.employees.entity.CheckLoginEntity;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.WorkSettingEntity;
import com.business.opportunities.employees.ui.adapter.AudioCommentOneAdapter;
import com.business.opportunities.employees.ui.adapter.AudioCourseListAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_audionotice;
import com.business.opportunities.employees.ui.dialog.Dialog_deletecomment;
import com.business.opportunities.employees.ui.popupwindows.PopupAudioTopFunction;
import com.business.opportunities.employees.ui.popupwindows.PopupMediaSpeed;
import com.business.opportunities.employees.ui.popupwindows.PopupPlayList;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Player, comment and playlist state are plain fields shared by view listeners, network callbacks
 * and the two handlers. The TimerTask body runs on the Timer's own thread, so it only posts a
 * message to handler and never touches views or fields other than reading isplaying.
 */
public class AudioCourseActivity extends BaseEyeActivity implements View.OnClickListener {
    ImageView iv_back;
    ImageView iv_function;

    PopupAudioTopFunction popupAudioTopFunction;
    private LinearLayout ll_collection;
    private ImageView iv_collection;
    private LinearLayout ll_share;
    /**
     * These three start from the courseware entity passed in the intent and change only inside the
     * success callbacks of the collect, cancel-collect and praise requests, so the icons follow
     * the server's answer, not the tap.
     */
    private boolean iscollected = false;
    private boolean isparised = false;
    int parisenum = 0;

    PopupPlayList popupPlayList;
    ExpandableListView lv_course_list;
    TextView tv_list_title;

    PopupMediaSpeed popupMediaSpeed;
    LinearLayout ll_speed;
    public LiveHelper liveHelper;
    SpringView myspringview;
    NestedScrollView myscrollview;
    TextView tv_coursetitle;
    ImageView iv_audio_hand;
    RoundImageView iv_audio_image;
    Animation animation_hand_on;
    Animation animation_hand_off;
    private ObjectAnimator mCircleAnimator;
    SeekBar seekBar_time;
    TextView tv_play_time;
    TextView tv_all_time;
    LinearLayout ll_list;
    ImageView iv_audio_back15;
    RelativeLayout rl_play_state;
    ImageView iv_play_state;
    ImageView iv_audio_foreword15;
    LinearLayout ll_allcommitlayout;
    ImageView iv_no_comment;
    ScrollRecyclerView recyc_evaluation;
    LinearLayout ll_edittext;
    EditText et_evaluation;
    View view_underline;
    RelativeLayout rl_evaluation;
    TextView tv_evaluation_num;
    RelativeLayout rl_praise;
    ImageView iv_praise;
    TextView tv_praise_num;

    CourseWareInfoEntity mCourseDetailEntity;

    LinearLayoutManager linearLayoutManager;
    AudioCommentOneAdapter audioCommentOneAdapter;
    RelativeLayout rl_empty;

    TextView tv_testpaper_count;
    TextView tv_attachment_count;
    TextView tv_questionnaire_count;
    TextView tv_ques_and_ans_count;

    MediaPlayer mediaPlayer;
    /**
     * Track length in milliseconds, cut down to a whole second in onPrepared. It stays 0 until the
     * player is prepared, and the end-of-track checks compare mp3playingtime against it.
     */
    int mp3duration;
    boolean isplaying = false;
    /**
     * Position in milliseconds as this screen counts it. It is never read back from the
     * MediaPlayer; ticks, seek bar drags and the 15-second buttons change it, and the player is
     * moved to match with seekTo.
     */
    int mp3playingtime = 0;
    private TextView tv_notice;
    private TextView btn_ensure;
    /**
     * Multiplier applied to each one-second tick, so the counted position keeps pace with the
     * player at the chosen speed.
     */
    float playspeed = 1f;
    /**
     * Comment page to request next. Page 1 replaces the loaded comments; any higher page appends
     * to them.
     */
    int commentcurrentPage = 1;
    /**
     * Mirror of what the comment adapter shows. The positions handed back by adapter callbacks
     * index into this list, so it must stay in the same order as the adapter's data.
     */
    List<AudioCommentBean> audioCommentlist = new ArrayList<>();
    int deleteposition;
    /**
     * Reply index for a pending delete; -1 means the top-level comment at deleteposition is the
     * one being deleted.
     */
    int deletelittleposition = -1;
    int praiseoneposition;
    /**
     * Reply index for a pending like; -1 means the like is on the top-level comment at
     * praiseoneposition.
     */
    int praisetwoposition = -1;
    /**
     * Id of the comment being replied to. 0 means the next comment sent is a new top-level
     * comment; it is reset to 0 after a successful send or when the draft is cancelled.
     */
    int replyId;
    int cwid;
    /**
     * Total count of top-level comments from page 1 of the comment list, then kept up to date
     * locally by sends and deletes.
     */
    int totlecommentnum;

    private TextView dialog_cancel;
    private TextView dialog_ensure;

    private Dialog_audionotice dialog_audionotice;
    private Dialog_audionotice.Builder dialog_audionoticebuilder;

    private Dialog_deletecomment dialog_deletecomment;
    private Dialog_deletecomment.Builder dialog_deletecommentbuilder;

    private boolean isautoplay = false;
    private AudioCourseListAdapter playlistadapter;
    /**
     * Group and child index of the current courseware in the playlist adapter's data. Both stay 0
     * until getWaresByCourseId finds the match, and auto-play uses them to pick the next item.
     */
    private int playcoursebigpositon;
    private int playcourselittlepositon;

    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Built with no explicit looper, so it uses the looper of the thread that creates the
     * activity, the main thread; that lets handleMessage update views for ticks posted from the
     * Timer thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Message 291 is the tick the TimerTask posts once a second while isplaying is true.
            if (msg.what == 291) {
                // A tick adds one second scaled by speed: at 1.5x the position grows by 1500 ms,
                // at 0.5x by 500 ms.
                mp3playingtime = (int) (mp3playingtime + playspeed * 1000);
                seekBar_time.setProgress(mp3playingtime);
                // The track counts as finished once less than a second is left. With mp3duration
                // 185000 at 1x, the tick to 184000 gives 185000, not greater, so nothing happens;
                // the next tick reaches 185000, and 186000 > 185000 ends playback.
                if (mp3playingtime + 1000 > mp3duration) {// 此处进行判断大于最大时间

                    if (isautoplay) {//如果是自动连播
                        // Pausing first ends the study span through stopStudyNew before the next
                        // courseware is requested.
                        media_stopplay();//先停止

                        int firstpositon, secondposition;
                        // Moves to the next child, or to the first child of the next group after
                        // the last child of a group. With group 0 holding three wares: child 2
                        // gives (1, 0), child 1 gives (0, 2).
                        if (playcourselittlepositon == playlistadapter.getData().get(playcoursebigpositon).getCourseWares().size() - 1) {
                            firstpositon = playcoursebigpositon + 1;
                            secondposition = 0;
                        } else {
                            firstpositon = playcoursebigpositon;
                            secondposition = playcourselittlepositon + 1;
                        }

                        Log.i("Lan", "playlistadapter.getData().get(0).getCourseWares().size(): " + playlistadapter.getData().get(0).getCourseWares().size());
                        Log.i("Lan", "playlistadapter.getData().get(playcoursebigpositon).getCourseWares().size(): " + playlistadapter.getData().get(playcoursebigpositon).getCourseWares().size());
                        Log.i("Lan", "firstpositon: " + firstpositon);
                        Log.i("Lan", "secondposition: " + secondposition);
                        // Past the last group nothing is requested and the player stays paused.
                        // Otherwise the next item goes through getCourseWareDetail, which may open
                        // another screen or a questionnaire first.
                        if (firstpositon < playlistadapter.getData().size()) {//已是最后一个课件时不再连播
                            getCourseWareDetail(playlistadapter.getData().get(firstpositon).getCourseWares().get(secondposition).getCourseWareId());
                        }
                    } else {//非自动连播
                        media_stopplay();
                    }
                }

                // Formats the position as mm:ss with zero padding. 125000 ms gives "02:05";
                // minutes are not folded into hours, so 3725000 ms gives "62:05".
                String mins = ((mp3playingtime / 1000) / 60 < 10) ?
                        ("0" + ((mp3playingtime / 1000) / 60)) : ("" + ((mp3playingtime / 1000) / 60));
                String secs = ((mp3playingtime / 1000) % 60 < 10) ?
                        ("0" + (mp3playingtime / 1000) % 60) : ("" + (mp3playingtime / 1000) % 60);
                String playingtimetext = mins + ":" + secs;

                tv_play_time.setText(playingtimetext);
            }
        }
    };
    /**
     * Server time minus device time at launch, in milliseconds; getServicetTimeStamp adds it to
     * the device clock so study reports use server-aligned times.
     */
    private long endTimeStamp;
    private long startTimeStamp;
    private long d_ValueTimeStamp;
    /**
     * Both values come from the works upload setting and are passed on unchanged when the works
     * screen is opened.
     */
    private int opusIsNeedClassify;
    private int opusIsNeedDetail;
    RelativeLayout rl_works;
    RelativeLayout rl_testpaper;
    RelativeLayout rl_attachment;
    RelativeLayout rl_questionnaire;
    RelativeLayout rl_ques_and_ans;
    RelativeLayout rl_note;
    SwitchButton switch_protected_eye;

    /**
     * getintentdata must run first because each later step reads mCourseDetailEntity or cwid.
     * initview must come before mediaplayerinit, which attaches its listener to seekBar_time. The
     * network calls after mediaplayerinit run without waiting on one another, and each callback
     * updates its own views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiocourse);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        liveHelper = new LiveHelper(this);
        getintentdata();
        initview();
        popupinit();
        dialoginit();
        mediaplayerinit();
        getcomments();
        gettypenum();
        gettytestpapernum();
        getworksetting();
        getitemvisible();
        studyornot();
        getWaresByCourseId(mCourseDetailEntity);

    }

    /**
     * Reads the courseware entity, its id, favourite and praise state. The clock offset is worked
     * out here: a server timestamp of 1000600 with the device clock at 1000000 gives an offset of
     * 600 ms.
     */
    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity != null) {
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            iscollected = mCourseDetailEntity.getData().isFavorite();
            isparised = mCourseDetailEntity.getData().isPraise();
            parisenum = mCourseDetailEntity.getData().getPraiseCount();
        }
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        long currentTimeStamp = System.currentTimeMillis();
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - currentTimeStamp;
    }


    /**
     * Binds views, fills the title, praise badge, cover and comment area from the entity, and
     * wires the comment list, input box, keyboard overlay and click handlers. It needs
     * mCourseDetailEntity set.
     */
    private void initview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_function = (ImageView) findViewById(R.id.iv_function);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        myscrollview = (NestedScrollView) findViewById(R.id.myscrollview);
        tv_coursetitle = (TextView) findViewById(R.id.tv_coursetitle);
        iv_audio_hand = (ImageView) findViewById(R.id.iv_audio_hand);
        iv_audio_image = (RoundImageView) findViewById(R.id.iv_audio_image);
        rl_testpaper = (RelativeLayout) findViewById(R.id.rl_testpaper);
        tv_testpaper_count = (TextView) findViewById(R.id.tv_testpaper_count);
        rl_attachment = (RelativeLayout) findViewById(R.id.rl_attachment);
        tv_attachment_count = (TextView) findViewById(R.id.tv_attachment_count);
        rl_questionnaire = (RelativeLayout) findViewById(R.id.rl_questionnaire);
        tv_questionnaire_count = (TextView) findViewById(R.id.tv_questionnaire_count);
        rl_ques_and_ans = (RelativeLayout) findViewById(R.id.rl_ques_and_ans);
        tv_ques_and_ans_count = (TextView) findViewById(R.id.tv_ques_and_ans_count);
        rl_note = (RelativeLayout) findViewById(R.id.rl_note);
        rl_works = (RelativeLayout) findViewById(R.id.rl_works);
        tv_play_time = (TextView) findViewById(R.id.tv_play_time);
        seekBar_time = (SeekBar) findViewById(R.id.seekBar_time);
        tv_all_time = (TextView) findViewById(R.id.tv_all_time);
        ll_list = (LinearLayout) findViewById(R.id.ll_list);
        iv_audio_back15 = (ImageView) findViewById(R.id.iv_audio_back15);
        rl_play_state = (RelativeLayout) findViewById(R.id.rl_play_state);
        iv_play_state = (ImageView) findViewById(R.id.iv_play_state);
        iv_audio_foreword15 = (ImageView) findViewById(R.id.iv_audio_foreword15);
        ll_speed = (LinearLayout) findViewById(R.id.ll_speed);
        ll_allcommitlayout = (LinearLayout) findViewById(R.id.ll_allcommitlayout);
        iv_no_comment = (ImageView) findViewById(R.id.iv_no_comment);
        recyc_evaluation = (ScrollRecyclerView) findViewById(R.id.recyc_evaluation);
        ll_edittext = (LinearLayout) findViewById(R.id.ll_edittext);
        et_evaluation = (EditText) findViewById(R.id.et_evaluation);
        view_underline = findViewById(R.id.view_underline);
        rl_evaluation = (RelativeLayout) findViewById(R.id.rl_evaluation);
        tv_evaluation_num = (TextView) findViewById(R.id.tv_evaluation_num);
        rl_praise = (RelativeLayout) findViewById(R.id.rl_praise);
        iv_praise = (ImageView) findViewById(R.id.iv_praise);
        tv_praise_num = (TextView) findViewById(R.id.tv_praise_num);
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);

        tv_coursetitle.setText(mCourseDetailEntity.getData().getCourseWareName());
        if (isparised) {
            iv_praise.setImageResource(R.drawable.ic_audio_praise_yes);
        } else {
            iv_praise.setImageResource(R.drawable.ic_audio_praise);
        }
        // Badge rule used across the page: hidden but still taking space when zero, "99+" above
        // 99, the number otherwise.
        if (parisenum > 0) {
            tv_praise_num.setVisibility(View.VISIBLE);
            if (parisenum>99){
                tv_praise_num.setText("99+");
            }else {
                tv_praise_num.setText("" + parisenum);
            }

        } else {
            tv_praise_num.setVisibility(View.INVISIBLE);
        }
        // A value of 1 shows the questions-and-answers entry; any other value removes it from the
        // layout.
        if (mCourseDetailEntity.getData().getIsOpenAnswer() == 1) {//课件问答是否开启
            rl_ques_and_ans.setVisibility(View.VISIBLE);
        } else {
            rl_ques_and_ans.setVisibility(View.GONE);
        }
        // With comments turned off, both the list and the input row are removed, so none of the
        // comment actions can be reached.
        if (mCourseDetailEntity.getData().getIsComment() == 1) {//评论是否显示
            ll_allcommitlayout.setVisibility(View.VISIBLE);
            ll_edittext.setVisibility(View.VISIBLE);
        } else {
            ll_allcommitlayout.setVisibility(View.GONE);
            ll_edittext.setVisibility(View.GONE);
        }

        ((RequestBuilder) ((RequestBuilder) GlideUtils.load(AudioCourseActivity.this, mCourseDetailEntity.getData().getCover()).placeholder(R.drawable.ic_default_audiocourse)).dontAnimate()).into(iv_audio_image);

        animinit();
        myspringview.setFooter(new DefaultFooter(this));
        // Pull-down refresh does nothing here. Load-more requests the next comment page and ends
        // the loading state at once, without waiting for the response.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page number moves forward before the request is made, so a failed load skips
                // that page on the next attempt.
                commentcurrentPage++;
                getcomments();
                myspringview.onFinishFreshAndLoad();
            }
        });
        // Turning off the list's own vertical scrolling leaves all scrolling to the outer
        // NestedScrollView that holds the player and the comments.
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {    //禁止竖向滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        audioCommentOneAdapter = new AudioCommentOneAdapter(this);
        recyc_evaluation.setAdapter(audioCommentOneAdapter);
        recyc_evaluation.setLayoutManager(linearLayoutManager);
        audioCommentOneAdapter.setOnClickListener(new AudioCommentOneAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                // praisetwoposition set to -1 marks this as a like on a top-level comment in
                // praisecomment.
                praiseoneposition = position;
                praisetwoposition = -1;
                praisecomment(audioCommentlist.get(position).getCommonCommentId());
            }

            // Starts a reply: stores the parent comment's id in replyId, puts the author's name in
            // the hint, preferring real name over nickname, and opens the keyboard. audiocomment
            // then sends the text as a reply to that id.
            @Override
            public void onCommentClickListener(int position) {
                replyId = audioCommentlist.get(position).getCommonCommentId();
                if (audioCommentlist.get(position).getRealName() != null) {
                    if (audioCommentlist.get(position).getRealName().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName().substring(0, 2));
                    } else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName());
                    }
                } else if (audioCommentlist.get(position).getNickname() != null) {
                    if (audioCommentlist.get(position).getNickname().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname().substring(0, 2));
                    } else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname());
                    }
                }
                openKeybord(et_evaluation, AudioCourseActivity.this);
            }

            // Stores the position and marks it as a top-level delete; the confirm button in the
            // delete dialog makes the request.
            @Override
            public void onClearClickListener(int position) {
                deleteposition = position;
                deletelittleposition = -1;
                dialog_deletecomment.show();
            }

            // Likes a reply: both indices are kept for praisecomment's success handler, which also
            // adjusts the parent comment's count.
            @Override
            public void onLittlePraiseClickListener(int position, int position2) {
                praiseoneposition = position;
                praisetwoposition = position2;
                praisecomment(audioCommentlist.get(position).getReplyList().get(position2).getCommonCommentId());
            }

            // Reply delete: both indices are kept so the confirm button and the success handler
            // find the same reply.
            @Override
            public void onLittleClearClickListener(int position, int position2) {
                deleteposition = position;
                deletelittleposition = position2;
                dialog_deletecomment.show();
            }
        });
        // Only the IME send action is handled. Empty text is not sent, but the action still
        // returns true, so the key is used up either way.
        et_evaluation.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (et_evaluation.getText() != null && et_evaluation.getText().toString() != null && !("").equals(et_evaluation.getText().toString())) {
                        audiocomment(et_evaluation.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        // While the soft keyboard is open, rl_empty covers the page; a tap on it closes the
        // keyboard and drops the reply draft in onClick.
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_empty.setVisibility(View.GONE);
            }
        });
        iv_back.setOnClickListener(this);
        iv_function.setOnClickListener(this);
        rl_testpaper.setOnClickListener(this);
        rl_attachment.setOnClickListener(this);
        rl_questionnaire.setOnClickListener(this);
        rl_ques_and_ans.setOnClickListener(this);
        ll_list.setOnClickListener(this);
        rl_note.setOnClickListener(this);
        rl_works.setOnClickListener(this);
        iv_audio_back15.setOnClickListener(this);
        iv_audio_foreword15.setOnClickListener(this);
        ll_speed.setOnClickListener(this);
        rl_play_state.setOnClickListener(this);
        rl_evaluation.setOnClickListener(this);
        rl_praise.setOnClickListener(this);
        rl_empty.setOnClickListener(this);

    }

    /**
     * Builds the top menu with collect and share, the speed picker and the playlist popup. The
     * collect button calls cancel or collect depending on the current iscollected value.
     */
    private void popupinit() {
        popupAudioTopFunction = new PopupAudioTopFunction(this, 4);
        ll_collection = popupAudioTopFunction.getLl_collection();
        iv_collection = popupAudioTopFunction.getIv_collection();
        ll_share = popupAudioTopFunction.getLl_share();
        iscollected = mCourseDetailEntity.getData().isFavorite();
        //设置收藏按钮 if分支是已收藏 else分支是未收藏
        if (iscollected) {
            iv_collection.setImageResource(R.drawable.ic_star_selected);
        } else {
            iv_collection.setImageResource(R.drawable.ic_star_normal);
        }
        ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iscollected) {
                    cancelCollectCourseWare(cwid);//取消收藏点播
                } else {
                    collectCourseWare(cwid);//收藏点播
                }
            }
        });
        // The menu is closed before the share chooser opens.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//分享
                popupAudioTopFunction.getPopupWindow().dismiss();
                showShare1();
            }
        });
        // All five speed choices do the same thing; the speed value comes from the popup.
        popupMediaSpeed = new PopupMediaSpeed(this);

        popupMediaSpeed.setOnMyClickListener(new PopupMediaSpeed.OnMyClickListener() {
            @Override
            public void onMyClick1(float speed) {
                playspeed = speed;
                setPlaySpeed(playspeed);

            }

            @Override
            public void onMyClick2(float speed) {
                playspeed = speed;
                setPlaySpeed(playspeed);
            }

            @Override
            public void onMyClick3(float speed) {
                playspeed = speed;
                setPlaySpeed(playspeed);
            }

            @Override
            public void onMyClick4(float speed) {
                playspeed = speed;
                setPlaySpeed(playspeed);
            }

            @Override
            public void onMyClick5(float speed) {
                playspeed = speed;
                setPlaySpeed(playspeed);
            }
        });

        // The playlist popup gets a header holding the auto-play switch and the title that
        // getWaresByCourseId fills with the item count.
        popupPlayList = new PopupPlayList(this, 4);
        lv_course_list = popupPlayList.getLv_course_list();
        playlistadapter = new AudioCourseListAdapter(this);
        LinearLayout listheader = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_audio_playlist_header, null);
        switch_protected_eye = (SwitchButton) listheader.findViewById(R.id.switch_protected_eye);

        tv_list_title = (TextView) listheader.findViewById(R.id.tv_list_title);
        // The saved auto-play preference sets the switch's initial state. isautoplay takes the
        // same value here and is later updated from the change listener below.
        switch_protected_eye.setChecked(SharePreUtil.getData(this, AppConstant.AUTOPLAY,false));//自动连播
        isautoplay = switch_protected_eye.isChecked();
        lv_course_list.addHeaderView(listheader);
        lv_course_list.setGroupIndicator(null);
        // Returning false leaves group clicks to the list's default expand and collapse.
        lv_course_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        switch_protected_eye.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isautoplay = isChecked;
                SharePreUtil.saveData(AudioCourseActivity.this, AppConstant.AUTOPLAY, isautoplay);
            }
        });

    }

    /**
     * Creates the delete-confirm dialog and the notice dialog. The notice is shown right away when
     * the courseware carries a non-empty notice.
     */
    private void dialoginit() {

        dialog_deletecommentbuilder = new Dialog_deletecomment.Builder(this);
        dialog_deletecomment = dialog_deletecommentbuilder.create();
        dialog_cancel = dialog_deletecommentbuilder.getBtn_one();
        dialog_ensure = dialog_deletecommentbuilder.getBtn_two();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletecomment.dismiss();
            }
        });
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deletelittleposition picks whether the top-level comment or one of its replies
                // is deleted; the indices were set by the adapter callback that opened the dialog.
                if (deletelittleposition == -1) {
                    audiodeletecomment(audioCommentlist.get(deleteposition).getCommonCommentId());
                } else {
                    audiodeletecomment(audioCommentlist.get(deleteposition).getReplyList().get(deletelittleposition).getCommonCommentId());
                }
            }
        });

        dialog_audionoticebuilder = new Dialog_audionotice.Builder(this);
        dialog_audionotice = dialog_audionoticebuilder.create();
        tv_notice = dialog_audionoticebuilder.getTv_notice();
        btn_ensure = dialog_audionoticebuilder.getBtn_ensure();
        if (mCourseDetailEntity.getData().getNotice() != null) {
            // The notice text is parsed as HTML before display.
            tv_notice.setText(Html.fromHtml(mCourseDetailEntity.getData().getNotice()));
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_audionotice.dismiss();
            }
        });
        if (mCourseDetailEntity.getData().getNotice() != null && mCourseDetailEntity.getData().getNotice().length() > 0) {
            dialog_audionotice.show();
            // Width and padding are changed after show(), once the dialog has its window, so the
            // dialog spans the full screen width.
            Window mWindow = dialog_audionotice.getWindow();
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(lp);
        }
    }

    /**
     * Loads the two tonearm-style view animations and sets the cover to turn once every 30 seconds
     * at a steady rate, repeating forever from 0 degrees.
     */
    private void animinit() {
        animation_hand_on = AnimationUtils.loadAnimation(this, R.anim.anim_audio_hand_rotate_on);
        animation_hand_off = AnimationUtils.loadAnimation(this, R.anim.anim_audio_hand_rotate_off);

        mCircleAnimator = ObjectAnimator.ofFloat(iv_audio_image, "rotation", 0, 360);
        mCircleAnimator.setDuration(30000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(-1);//-1表示无限循环
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);

    }

    /**
     * Points the player at the base URL plus the courseware's download path and prepares it in the
     * background. If setDataSource throws, the stack trace is printed and the listeners are still
     * attached.
     */
    private void mediaplayerinit() {
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl());
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // getDuration is in milliseconds and is cut to a whole second: 185432 becomes
                // 185000. If it is 0, the seek bar maximum and total time are left unchanged.
                mp3duration = mediaPlayer.getDuration();

                if (mp3duration != 0) {
                    mp3duration = mp3duration / 1000 * 1000;
                    seekBar_time.setMax(mp3duration);//设置seekbar的最大值
                    String mins = ((mp3duration / 1000) / 60 < 10) ?
                            ("0" + ((mp3duration / 1000) / 60)) : ("" + ((mp3duration / 1000) / 60));
                    String secs = ((mp3duration / 1000) % 60 < 10) ?
                            ("0" + (mp3duration / 1000) % 60) : ("" + (mp3duration / 1000) % 60);
                    String lengendtext = mins + ":" + secs;
                    tv_all_time.setText(lengendtext);
                }
                // Playback starts as soon as the source is ready, without a tap.
                media_startplay();

                // The timer starts one second after preparation and fires every second. The task
                // posts a tick only while isplaying is true, so pausing stops the counted position
                // without stopping the timer.
                mTimer = new Timer();
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (isplaying) {
                            handler.sendEmptyMessage(291);
                        }
                    }
                };
                mTimer.schedule(mTimerTask, 1000, 1000);

            }
        });

        // Only drags by the user update the text and position; the tick's own setProgress calls
        // come in with fromUser false, so they are not fed back into mp3playingtime.
        seekBar_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (fromUser) {
                    //如果手动设置进度
                    String mins = ((progress / 1000) / 60 < 10) ?
                            ("0" + ((progress / 1000) / 60)) : ("" + ((progress / 1000) / 60));
                    String secs = ((progress / 1000) % 60 < 10) ?
                            ("0" + (progress / 1000) % 60) : ("" + (progress / 1000) % 60);
                    String playingtimetext = mins + ":" + secs;
                    tv_play_time.setText(playingtimetext);//seekbar的进度值
                    // The dragged position is cut to whole seconds: progress 65789 gives 65000.
                    mp3playingtime = (progress / 1000) * 1000;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            // On release, a playing track is moved to the new position and a study report is sent
            // for the span before the jump. While paused only the counter changes; the play button
            // later seeks the player to it.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//停止拖动的方法
                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                    LLog.w("seek onStopTrackingTouch");
                    mHandler.removeMessages(528);
                    studyNew();
                }
            }
        });

    }

    /**
     * Requests the attachment, questionnaire and question counts for this courseware and shows
     * each as a badge with the zero and 99+ rule.
     */
    private void gettypenum() {

        GetRequest getRequest = EasyHttp.get("/api/course/findCWRelationCount")
                .params("courseWareId", "" + cwid);
        getRequest.execute(new ExSimpleCallBack<AudioNumEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioNumEntity audioNumEntity) {
                if (audioNumEntity.getData().getFileCount()>0){
                    tv_attachment_count.setVisibility(View.VISIBLE);
                    if (audioNumEntity.getData().getFileCount()>99){
                        tv_attachment_count.setText("99+");
                    }else {
                        tv_attachment_count.setText("" + audioNumEntity.getData().getFileCount());
                    }
                }else {
                    tv_attachment_count.setVisibility(View.INVISIBLE);
                }
                if (audioNumEntity.getData().getQuestionnaireCount()>0){

                    tv_questionnaire_count.setVisibility(View.VISIBLE);
                    if (audioNumEntity.getData().getQuestionnaireCount()>99){
                        tv_questionnaire_count.setText("99+");
                    }else {
                        tv_questionnaire_count.setText("" + audioNumEntity.getData().getQuestionnaireCount());
                    }
                }else {
                    tv_questionnaire_count.setVisibility(View.INVISIBLE);
                }
                if (audioNumEntity.getData().getAnsweringQuestionCount()>0){
                    tv_ques_and_ans_count.setVisibility(View.VISIBLE);
                    if (audioNumEntity.getData().getAnsweringQuestionCount()>99){
                        tv_ques_and_ans_count.setText("99+");
                    }else {
                        tv_ques_and_ans_count.setText("" + audioNumEntity.getData().getAnsweringQuestionCount());
                    }
                }else {
                    tv_ques_and_ans_count.setVisibility(View.INVISIBLE);
                }
            }
        });

    }
    /**
     * Requests the homework count for this courseware and shows it on the test paper entry with
     * the same badge rule.
     */
    private void gettytestpapernum() {

        GetRequest getRequest = EasyHttp.get("/api/homework/findCWHomeworkCount")
                .params("courseWareId", ""+cwid);
        getRequest.execute(new ExSimpleCallBack<AudioTestpaperNumEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioTestpaperNumEntity audioTestpaperNumEntity) {
                if (audioTestpaperNumEntity.getData().getHomeworkCount()>0){

                    tv_testpaper_count.setVisibility(View.VISIBLE);
                    if (audioTestpaperNumEntity.getData().getHomeworkCount()>99){
                        tv_testpaper_count.setText("99+");
                    }else {
                        tv_testpaper_count.setText(""+audioTestpaperNumEntity.getData().getHomeworkCount());
                    }
                }else {
                    tv_testpaper_count.setVisibility(View.INVISIBLE);
                }
            }

        });

    }
    /**
     * Sets the works entry from the upload setting: 0 hides it, 1 shows it, 2 shows it when this
     * course's id is in the returned list and hides it when that list is null or empty.
     */
    private void getworksetting() {

        GetRequest getRequest = EasyHttp.get("/api/comments/opus/studentUploadSetting")
        ;
        getRequest.execute(new ExSimpleCallBack<WorkSettingEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(WorkSettingEntity workSettingEntity) {
                if (workSettingEntity.getData().getOpusIsOpenStudent()==0){
                    rl_works.setVisibility(View.GONE);
                }else if(workSettingEntity.getData().getOpusIsOpenStudent()==1){
                    rl_works.setVisibility(View.VISIBLE);
                }else if(workSettingEntity.getData().getOpusIsOpenStudent()==2){
                    if (workSettingEntity.getData().getCourseIds()!=null&&workSettingEntity.getData().getCourseIds().size()>0){
                        for (int i = 0;i<workSettingEntity.getData().getCourseIds().size();i++){
                            // When the list is non-empty and holds no match, visibility is not
                            // changed here and stays as the layout set it.
                            if (workSettingEntity.getData().getCourseIds().get(i)==mCourseDetailEntity.getData().getCourseId()){
                                rl_works.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        rl_works.setVisibility(View.GONE);
                    }
                }
                opusIsNeedClassify = workSettingEntity.getData().getOpusIsNeedClassify();
                opusIsNeedDetail = workSettingEntity.getData().getOpusIsNeedDetail();


            }

        });

    }
    /**
     * Shows or removes the attachment, test paper and questionnaire entries from the server's
     * display flags.
     */
    private void getitemvisible() {

        GetRequest getRequest = EasyHttp.get("/api/course/findCWRelationHasDisplay")
                .params("courseWareId", ""+cwid);
        getRequest.execute(new ExSimpleCallBack<AudioItemVisibleEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioItemVisibleEntity audioItemVisibleEntity) {
                if (audioItemVisibleEntity.getData().isFileDisplay()){
                    rl_attachment.setVisibility(View.VISIBLE);
                }else {
                    rl_attachment.setVisibility(View.GONE);
                }
                if (audioItemVisibleEntity.getData().isHomeworkDisplay()){
                    rl_testpaper.setVisibility(View.VISIBLE);
                }else {
                    rl_testpaper.setVisibility(View.GONE);
                }
                if (audioItemVisibleEntity.getData().isQuestionnaireDisplay()){
                    rl_questionnaire.setVisibility(View.VISIBLE);
                }else {
                    rl_questionnaire.setVisibility(View.GONE);
                }

            }

        });

    }

    /**
     * Records a sign-in for this course and courseware when the screen opens; the response body is
     * not used.
     */
    private void studyornot() {

        PostRequest postRequest = EasyHttp.post("/api/course/createCourseSignIn")
                .json("courseId", mCourseDetailEntity.getData().getCourseId())
                .json("courseWareId", cwid);
        postRequest.execute(new ExSimpleCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }


            @Override
            public void onSuccess(Object o) {

            }
        });


    }

    /**
     * Loads one page of 20 comments. Page 1 replaces the list and total and sets the badge and
     * empty image; later pages append to both the list and the adapter when they hold any items.
     */
    private void getcomments() {

        GetRequest getRequest = EasyHttp.get("api/common/listCommentWithPage")
                .params("courseId", "" + mCourseDetailEntity.getData().getCourseId())
                .params("courseWareId", ""+cwid)
                .params("currentPage", ""+commentcurrentPage)
                .params("pageSize", "20");
        getRequest.execute(new ExSimpleCallBack<AudioCommentEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioCommentEntity audioCommentEntity) {
                if (commentcurrentPage == 1) {//第一页时替换数据
                    // On page 1 the field takes the returned list itself, and the adapter is given
                    // the same list.
                    audioCommentlist = audioCommentEntity.getData().getList();
                    audioCommentOneAdapter.setDatas(audioCommentEntity.getData().getList());
                    totlecommentnum = audioCommentEntity.getData().getTotal();
                    if (totlecommentnum > 0) {
                        tv_evaluation_num.setVisibility(View.VISIBLE);
                        if (totlecommentnum>99){
                            tv_evaluation_num.setText("99+");
                        }else {
                            tv_evaluation_num.setText("" + totlecommentnum);
                        }
                        iv_no_comment.setVisibility(View.GONE);
                    } else {
                        tv_evaluation_num.setVisibility(View.INVISIBLE);
                        iv_no_comment.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (audioCommentEntity.getData().getList() != null && audioCommentEntity.getData().getList().size() > 0) {
                        audioCommentlist.addAll(audioCommentEntity.getData().getList());
                        audioCommentOneAdapter.addDatas(audioCommentEntity.getData().getList());
                    }
                }
            }

        });

    }

    /**
     * Sends the text from the input box. With replyId 0 it is sent as a top-level comment on this
     * courseware; otherwise fkCommonCommentId carries the parent comment's id.
     */
    private void audiocomment(String comment) {

        int replyIdtemp;
        if (replyId == 0) {//判断是一级评论还是二级评论
            replyIdtemp = cwid;
        } else {
            replyIdtemp = replyId;
        }
        PostRequest postRequest = EasyHttp.post("/api/common/saveCommentOrReply")
                .json("courseId", mCourseDetailEntity.getData().getCourseId())
                .json("courseWareId", cwid)
                .json("detailOld", comment);

        if (replyId != 0) {//不为0的时候，就是二级评论
            postRequest.json("fkCommonCommentId", replyIdtemp);
        }
        postRequest.execute(new ExSimpleCallBack<AudioCommentOneEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // A 404 shows a comment-not-found toast; other errors are only logged.
                if (e.getCode() == 404) {
                    ToastMySystem.makeText(AudioCourseActivity.this, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioCommentOneEntity audioCommentOneEntity) {

                // Only top-level comments raise the total, since the total counts top-level
                // comments.
                if (replyId == 0) {//判断是一级评论还是二级评论
                    totlecommentnum += 1;
                    if (totlecommentnum > 0) {
                        tv_evaluation_num.setVisibility(View.VISIBLE);
                        if (totlecommentnum>99){
                            tv_evaluation_num.setText("99+");
                        }else {
                            tv_evaluation_num.setText("" + totlecommentnum);
                        }
                    } else {
                        tv_evaluation_num.setVisibility(View.INVISIBLE);
                    }
                }
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                // Clearing replyId returns the input to top-level mode before the list is
                // reloaded.
                replyId = 0;
                closeKeybord(et_evaluation, AudioCourseActivity.this);
                // The reload starts again from page 1, so pages loaded earlier by load-more are
                // replaced by the first page.
                commentcurrentPage = 1;
                getcomments();
                iv_no_comment.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Deletes a comment or reply by id. On success it closes the dialog, lowers the total only for
     * a top-level delete, removes the entry from the local list at the stored indices, and hands
     * the list back to the adapter.
     */
    private void audiodeletecomment(int commentId) {

        PutRequest putRequest = EasyHttp.put("/api/common/deleteCommentByMy")
                .json("commonCommentId", commentId);
        putRequest.execute(new ExSimpleCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 404) {
                    ToastMySystem.makeText(AudioCourseActivity.this, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                Log.i("Lan", "response删除评论: " + o);
                dialog_deletecomment.dismiss();
                if (deletelittleposition == -1) {
                    totlecommentnum -= 1;
                    if (totlecommentnum > 0) {
                        tv_evaluation_num.setVisibility(View.VISIBLE);
                        if (totlecommentnum>99){
                            tv_evaluation_num.setText("99+");
                        }else {
                            tv_evaluation_num.setText("" + totlecommentnum);
                        }
                        iv_no_comment.setVisibility(View.GONE);
                    } else {
                        tv_evaluation_num.setVisibility(View.INVISIBLE);
                        iv_no_comment.setVisibility(View.VISIBLE);
                    }
                }
                // Removal uses the indices captured when the dialog opened, so the list must not
                // have been reloaded in between.
                if (deletelittleposition > -1) {
                    audioCommentlist.get(deleteposition).getReplyList().remove(deletelittleposition);
                    }else {
                    audioCommentlist.remove(deleteposition);
                }
                // Resetting to -1 makes the next delete default to the top-level case.
                deletelittleposition = -1;
                audioCommentOneAdapter.setDatas(audioCommentlist);
            }

        });

    }

    /**
     * Toggles a like on a comment or reply. The server call comes first; the local flag and counts
     * change only on success, using the indices stored by the adapter callback.
     */
    private void praisecomment(int commentId) {

        PutRequest putRequest = EasyHttp.put("/api/common/updatePraiseCount")
                .json("commonCommentId", commentId);
        putRequest.execute(new ExSimpleCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 404) {
                    ToastMySystem.makeText(AudioCourseActivity.this, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {

                // A top-level toggle moves its own count by one. A reply toggle also moves the
                // parent's count: liking a reply with 1 like under a parent with 4 gives 2 and 5.
                if (praisetwoposition == -1) {
                    if (audioCommentlist.get(praiseoneposition).getIsPraise() == 0) {
                        audioCommentlist.get(praiseoneposition).setIsPraise(1);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                    } else {
                        audioCommentlist.get(praiseoneposition).setIsPraise(0);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                    }
                    audioCommentOneAdapter.setDatas(audioCommentlist);

                } else {
                    if (audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getIsPraise() == 0) {
                        audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(1);
                        audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() + 1);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                    } else {
                        audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(0);
                        audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() - 1);
                        audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                    }
                    audioCommentOneAdapter.setDatas(audioCommentlist);

                }
                // The index resets to -1 after handling; a top-level like also sets -1 itself when
                // clicked.
                praisetwoposition = -1;
            }

        });

    }

    /**
     * Fetches the course's whole directory in one page of up to 999 items, finds where the current
     * courseware sits, builds the grouped playlist, and wires item clicks to open other
     * coursewares.
     */
    public void getWaresByCourseId(CourseWareInfoEntity courseDetailEntity) {
        GetRequest getRequest = EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + courseDetailEntity.getData().getCourseId())
                .params("currentPage", "1")
                .params("pageSize", "999")
                ;
        getRequest.execute(new ExSimpleCallBack<CourseByIdWaresEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(CourseByIdWaresEntity courserWares) {
                List<CourseByIdWaresEntity.DataBean.ListBean> list = courserWares.getData().getList();

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCourseWares() != null && list.get(i).getCourseWares().size() > 0) {
                            for (int j = 0; j < list.get(i).getCourseWares().size(); j++) {
                                // If the same id shows up more than once, the last match wins.
                                if (mCourseDetailEntity.getData().getCourseWareId() == list.get(i).getCourseWares().get(j).getCourseWareId()) {
                                    playcoursebigpositon = i;
                                    playcourselittlepositon = j;
                                }
                            }
                        }
                    }
                }

                // Each directory becomes a group and each courseware a child; totlenum counts the
                // children, so groups with 3 and 2 wares give a title of 5.
                List<AudioCourseListAdapter.GroupItem> groupItemList = new ArrayList<>();
                int totlenum = 0;
                for (int i = 0; i < list.size(); i++) {
                    AudioCourseListAdapter.GroupItem groupItem = new AudioCourseListAdapter.GroupItem();
                    groupItem.title = list.get(i).getDirectoryName();
                    groupItem.course_numbers = "" + list.get(i).getCourseWareCount();
                    List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> childlist = list.get(i).getCourseWares();

                    for (int j = 0; j < childlist.size(); j++) {
                        AudioCourseListAdapter.ChildItem childItem = new AudioCourseListAdapter.ChildItem();
                        childItem.tv_course_item_title = childlist.get(j).getCourseWareName();
                        childItem.iv_course_item_content = childlist.get(j).getIntroduce();
                        childItem.course_item_realname = childlist.get(j).getRealName();
                        childItem.course_item_cover = childlist.get(j).getCover();
                        childItem.course_item_photo = childlist.get(j).getHeadPortrait();
                        childItem.popularityCount = childlist.get(j).getPopularityCount();
                        groupItem.items.add(childItem);
                        totlenum += 1;
                    }
                    groupItemList.add(groupItem);
                }
                tv_list_title.setText("播放列表(" + totlenum + ")");
                // The adapter keeps both the display items and the raw list; auto-play and item
                // clicks look up courseware ids in the raw list by index.
                playlistadapter.setData(groupItemList, list, courserWares.getData().getResult().isIsOrderStudy());
                lv_course_list.setAdapter(playlistadapter);
                playlistadapter.setOnlittleitemClickListener(new AudioCourseListAdapter.OnlittleitemClickListener() {
                    @Override
                    public void onOrderPlayClickListener(int firstposition, int position) {
                        // Tapping the item that is already playing does nothing; any other item is
                        // fetched and routed by type.
                        if (playcoursebigpositon != firstposition || playcourselittlepositon != position) {

                            getCourseWareDetail(playlistadapter.getData().get(firstposition).getCourseWares().get(position).getCourseWareId());
                        }
                    }

                    @Override
                    public void onNoOrderPlayClickListener(int firstposition, int position) {
                        if (playcoursebigpositon != firstposition || playcourselittlepositon != position) {
                            getCourseWareDetail(playlistadapter.getData().get(firstposition).getCourseWares().get(position).getCourseWareId());
                        }
                    }
                });
                // Each group is expanded without animation so every item is visible when the popup
                // opens.
                for (int i = 0; i < list.size(); i++) {
                    lv_course_list.expandGroup(i, false);
                }

            }
        });
    }

    /**
     * Fetches full details of a courseware by id and passes them to dealCourseWareType. Errors go
     * to the base callback before being logged.
     */
    private void getCourseWareDetail(int courseWareId) {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14");
        getRequest.execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                dealCourseWareType(courseDetailEntity);
            }
        });
    }

    /**
     * Routes a courseware by type. Types 2 and 10 open their screens directly and 11 opens the
     * double-teacher screen and closes this one. Every other type, including unknown ones, goes
     * through the feedback questionnaire check first.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {//课件类型（1=点播，2=文档，3=讨论，4=音频，5=视频 ）
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);//点播问卷
                break;
            case "2"://文档
                // These direct opens pass false to startForwardActivity, while the ones in
                // noFeedbackTostartActivity pass true.
                AppTools.startForwardActivity(this, LittleTalkActivity.class
                        , bundle, false);
                break;
            case "3"://讨论
                getFeedbackQuestionnaire(courseDetailEntity);//点播问卷
                break;
            case "4"://音频
                getFeedbackQuestionnaire(courseDetailEntity);//点播问卷
                break;
            case "5"://视频
                getFeedbackQuestionnaire(courseDetailEntity);//点播问卷
                break;
            case "10"://图文课件
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class
                        , bundle, false);
                break;
            case "11"://双师课程
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                finish();
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);//点播问卷
                break;
        }
    }

    /**
     * 获取反馈问卷
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // Asks whether a feedback questionnaire is waiting before the courseware opens. A waiting
        // questionnaire for this same courseware, or none waiting, goes straight to
        // noFeedbackTostartActivity. A waiting one for another courseware opens the questionnaire
        // screen with both entities.
        GetRequest getRequest = EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14");
        getRequest.execute(new ExSimpleCallBack<FeedbackQuestionnaireEntity>(AudioCourseActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                LLog.w("response: " + feedbackQuestionnaireEntity);
                if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {//待答题
                    if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {//是当前点播的问卷
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(AudioCourseActivity.this, LivePreFeedbackQuestionnaireActivity.class
                                , bundle, false);
                    }
                } else {
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }
        });
    }

    /**
     * 按课件类型进入课程
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Opens the screen that matches the courseware type. When the type is not listed, the file
        // suffix decides: mp3 opens a new audio screen, the listed video suffixes open the video
        // screen, and anything else goes to AppTools.GoToWdk.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {//课件类型（1=点播，2=文档，3=讨论，4=音频，5=视频 ）
            case "1":
                AppTools.startForwardActivity(this, Live2CourseActivity.class
                        , bundle, true);
                break;
            case "2"://文档
                AppTools.startForwardActivity(this, LittleTalkActivity.class
                        , bundle, true);
                break;
            case "3"://讨论
                AppTools.startForwardActivity(this, Live2CourseActivity.class
                        , bundle, true);
                break;
            case "4"://音频
                AppTools.startForwardActivity(this, Live2CourseActivity.class
                        , bundle, true);
                break;
            case "5"://视频
                AppTools.startForwardActivity(this, Live2CourseActivity.class
                        , bundle, true);
                break;
            case "10"://图文课件
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class
                        , bundle, true);
                break;
            case "11"://双师课程
                DoubleTeacherActivity.startToActivity(this, courseDetailEntity);
                finish();
                break;
            default://没有类型，根据格式判断
                // A null suffix is matched as an empty string, so it reaches the inner default
                // case and does not throw.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp3":
                        AppTools.startForwardActivity(this, AudioCourseActivity.class
                                , bundle, true);
                        break;
                    case "swf":
                    case "flv":
                    case "mp4":
                    case "rmvb":
                    case "avi":
                    case "wmv":
                    case "mpg":
                    case "mov":
                        AppTools.startForwardActivity(this, Video2CourseActivity.class
                                , bundle, true);
                        break;
                    default:
                        AppTools.GoToWdk(this, bundle, true);
                        break;
                }
        }
    }

    /**
     * Dispatches every click registered in initview by view id. Seeking, play and pause keep
     * mp3playingtime, the player, the seek bar and the study reports in step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_function:
                popupAudioTopFunction.PopupAudioTopFunction(iv_function);
                break;
            case R.id.rl_testpaper:
                // The related-material screens receive the courseware id under the key cwId.
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_TestpaperActivity.class).putExtra("cwId", cwid));
                break;
            case R.id.rl_attachment:
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_AttachmentActivity.class).putExtra("cwId", cwid));
                break;
            case R.id.rl_questionnaire:
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_QuestionnaireActivity.class).putExtra("cwId", cwid));
                break;
            case R.id.rl_ques_and_ans:
                Bundle bundle = new Bundle();
                bundle.putInt("cwId", cwid);
                bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_AnswerActivity.class).putExtras(bundle));
                break;
            case R.id.ll_list:
                popupPlayList.show(getWindow().getDecorView());
                break;
            case R.id.rl_note:
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_NotesActivity.class).putExtra("cwId", cwid));
                break;
            case R.id.rl_works:
                startActivity(new Intent(AudioCourseActivity.this, AudioVideo_WorksActivity.class)
                        .putExtra("opusIsNeedDetail",opusIsNeedDetail)
                        .putExtra("opusIsNeedClassify",opusIsNeedClassify)
                        .putExtra("cwId", cwid)
                        .putExtra("courseId", mCourseDetailEntity.getData().getCourseId()));
                break;
            case R.id.iv_audio_back15:
                // Jumps back 15 seconds, stopping at 0: 40000 gives 25000, 9000 gives 0.
                if (mp3playingtime > 15000) {
                    mp3playingtime = mp3playingtime - 15000;
                } else {
                    mp3playingtime = 0;
                }
                // While playing the player is moved at once; while paused only the display
                // changes, and the play button seeks the player later.
                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                } else {
                    seekbarjump();
                }
                break;
            case R.id.rl_play_state:
                // Pausing goes through media_stopplay, which also sends the final study report for
                // the span.
                if (isplaying) {//如果你正在播放
                    media_stopplay();
                } else {//如果没有播放
                    isplaying = true;

                    // Pressing play with less than a second left starts the track again from 0.
                    if (mp3playingtime + 1000 > mp3duration) {
                        mp3playingtime = 0;
                        mediaPlayer.seekTo(0);
                    } else {
                        mediaPlayer.seekTo(mp3playingtime);
                    }

                    mediaPlayer.start();
                    // Resuming opens a new study span: start time from the server-aligned clock,
                    // start position at the current second.
                    startPlayTimeMillis = getServicetTimeStamp();
                    playStart = getplayEnd();
                    mHandler.removeMessages(528);
                    // The next report is due at a random delay between 130 and 220 seconds.
                    mHandler.sendEmptyMessageDelayed(528, (long) ((Math.random() * 90 + 130) * 1000));
                    iv_play_state.setImageResource(R.drawable.ic_audio_play_on);
                    iv_audio_hand.startAnimation(animation_hand_on);
                    // After a pause the cover keeps its angle by resuming the animator instead of
                    // starting it again from 0.
                    if (mCircleAnimator.isPaused()) {
                        mCircleAnimator.resume();
                    } else {
                        mCircleAnimator.start();
                    }
                }
                break;
            case R.id.iv_audio_foreword15:
                // With fewer than 16 seconds left, the position goes to the end and playback
                // stops. With mp3duration 185000, 170000 jumps to 185000; 160000 moves to 175000.
                if (mp3playingtime + 16000 > mp3duration) {
                    mp3playingtime = mp3duration;
                    seekbarjump();
                    if (isplaying) {
                        media_stopplay();

                    }
                } else {
                    mp3playingtime = mp3playingtime + 15000;
                    if (isplaying) {
                        mediaPlayer.seekTo(mp3playingtime);
                        mediaPlayer.start();
                    } else {
                        seekbarjump();

                    }
                }
                break;
            case R.id.ll_speed:
                popupMediaSpeed.show(getWindow().getDecorView());
                //弹出倍速选择框
                break;
            case R.id.rl_evaluation:
                // Scrolls the outer view to the bottom edge of iv_audio_hand.
                myscrollview.scrollTo(0, iv_audio_hand.getBottom());
                break;
            case R.id.rl_praise:
                praiseCourseWare(cwid);
                break;
            // Tapping the overlay shown while the keyboard is open drops the draft and any reply
            // target.
            case R.id.rl_empty:
                closeKeybord(et_evaluation, this);
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
                break;

        }
    }

    /**
     * Current position in whole seconds, sent as currentTime in study reports.
     */
    public long getCurrentTime() {
        return mp3playingtime / 1000;
    }


    /**
     * Id returned by the last successful study report and sent with the next one; 0 before the
     * first success.
     */
    protected int logId = 0;
    /**
     * Length of the current study span in seconds, set at the start of each report.
     */
    protected long studyTime = 0;
    /**
     * Second of the track where the current span began. 0 makes the next report estimate it from
     * the span length and speed.
     */
    private int playStart = 0;//播放的开始位置
    /**
     * Server-aligned time in milliseconds when the current span began.
     */
    protected long startPlayTimeMillis = 0;

    /**
     * Speed sent in reports. setPlaySpeed updates it only while playing, after reporting the span
     * played at the old speed.
     */
    protected double speed_rate = 1.0;

    /**
     * Reports the span since startPlayTimeMillis, then starts a new span and schedules the next
     * report. Spans of 5 seconds or less are not sent; the report is only rescheduled.
     * Synchronized because it is reached from several places: the handler, seeks and speed
     * changes.
     */
    protected synchronized void studyNew() {

        studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
        // Estimates the start position from the span: at second 300 after a 120 s span at 1.5x,
        // playStart is 300 - 180 = 120.
        if (playStart == 0) {
            playStart = (int) (getplayEnd() - studyTime * speed_rate);
        }
        if (studyTime <= 5) {
            mHandler.removeMessages(528);
            double ceil = Math.random() * 90 + 130;
            mHandler.sendEmptyMessageDelayed(528, (long) (ceil * 1000));
            return;
        }
        // The user, courseware, start and span length go in the query string as well as in the
        // JSON body.
        String url = "?userId=" + AppConstant.USERID
                + "&courseWareId=" + cwid
                + "&playStart=" + (playStart)
                + "&studyTime=" + studyTime;

        PostRequest postRequest = EasyHttp.post("/api/course/studyNew" + url)
                .json("courseWareId", "" + cwid)
                .json("currentTime", getCurrentTime())//当前播放时间
                .json("logId", "" + logId)
                .json("studyTime", "" + studyTime)
                .json("speed", speed_rate)
                .json("inLive", false)
                .json("gmtStart", startPlayTimeMillis / 1000L)
                .json("gmtEnd", getServicetTimeStamp() / 1000L)
                .json("playStart", playStart)
                .json("playEnd", "" + getplayEnd())
                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37");
        postRequest.execute(new ExSimpleCallBack<CheckLoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (e.getCode() == 401) {
                    super.onError(e);
                } else {
                    // On failures other than 401, a span longer than 500 seconds is restarted from
                    // now, so the retry 10 to 30 seconds later covers only the time after the
                    // failure.
                    if (studyTime > 500) {

                        startPlayTimeMillis = getServicetTimeStamp();
                    }
                    mHandler.removeMessages(528);
                    double ceil = Math.random() * 20 + 10;
                    mHandler.sendEmptyMessageDelayed(528, (long) (ceil * 1000));
                }
            }

            @Override
            public void onSuccess(CheckLoginEntity response) {
                // A successful report starts the next span at the current time and position and
                // schedules the next report 130 to 220 seconds later.
                logId = response.getData();
                LLog.w("response:  " + response.getData());
                mHandler.removeMessages(528);
                startPlayTimeMillis = getServicetTimeStamp();
                playStart = getplayEnd();
                double ceil = Math.random() * 90 + 130;
                mHandler.sendEmptyMessageDelayed(528, (long) (ceil * 1000));
            }
        });
    }

    /**
     * Device time plus the offset found at launch, in milliseconds.
     */
    public long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    protected int getplayEnd() {
        //当前播放的位置 以秒为单位
        return mp3playingtime / 1000;
    }

    /**
     * Final report for a span, sent on pause and destroy. It works like studyNew but never
     * schedules another report. Spans of 5 seconds or less are dropped, and errors other than 401
     * are ignored.
     */
    protected synchronized void stopStudyNew() {
        studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
        if (playStart == 0) {
            playStart = (int) (getplayEnd() - studyTime * speed_rate);
        }
        if (studyTime <= 5) {
            return;
        }
        String url = "?userId=" + AppConstant.USERID
                + "&courseWareId=" + cwid
                + "&playStart=" + (playStart)
                + "&studyTime=" + studyTime;
        PostRequest postRequest = EasyHttp.post("/api/course/studyNew" + url)
                .json("courseWareId", "" + cwid)
                .json("currentTime", getCurrentTime())//当前播放时间
                .json("logId", "" + logId)
                .json("studyTime", "" + studyTime)
                .json("speed", speed_rate)
                .json("inLive", false)
                .json("gmtStart", startPlayTimeMillis / 1000L)
                .json("gmtEnd", getServicetTimeStamp() / 1000L)
                .json("playStart", playStart)
                .json("playEnd", "" + getplayEnd())
                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37");
        postRequest.execute(new ExSimpleCallBack<CheckLoginEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (e.getCode() == 401) {
                    super.onError(e);
                }
            }

            @Override
            public void onSuccess(CheckLoginEntity response) {
                logId = response.getData();
                LLog.w("response:  " + response.getData());
                startPlayTimeMillis = getServicetTimeStamp();
                playStart = getplayEnd();
            }
        });
    }

    /**
     * Starts playback from onPrepared: sets isplaying, which lets the timer's ticks through,
     * starts the cover from 0, opens a study span and schedules the first report. playStart is
     * left as it is, so the first report estimates it.
     */
    private void media_startplay() {
        isplaying = true;
        mediaPlayer.start();
        iv_play_state.setImageResource(R.drawable.ic_audio_play_on);
        iv_audio_hand.startAnimation(animation_hand_on);
        mCircleAnimator.start();
        mHandler.removeMessages(528);
        startPlayTimeMillis = getServicetTimeStamp();
        double ceil = Math.random() * 90 + 130;
        mHandler.sendEmptyMessageDelayed(528, (long) (ceil * 1000));
    }

    /**
     * Pauses the player and the animations, removes the pending report so it cannot run after the
     * final one, and sends that final report.
     */
    private void media_stopplay() {
        isplaying = false;
        mediaPlayer.pause();

        iv_play_state.setImageResource(R.drawable.ic_audio_play_off);
        iv_audio_hand.startAnimation(animation_hand_off);
        mCircleAnimator.pause();
        mHandler.removeMessages(528);
        stopStudyNew();
    }

    /**
     * This updates the text and bar for a position change while paused, then reports the study
     * span right away if playback is running.
     */
    private void seekbarjump() {
        LLog.w("seek seekbarjump");
        String mins1 = ((mp3playingtime / 1000) / 60 < 10) ?
                ("0" + ((mp3playingtime / 1000) / 60)) : ("" + ((mp3playingtime / 1000) / 60));
        String secs1 = ((mp3playingtime / 1000) % 60 < 10) ?
                ("0" + (mp3playingtime / 1000) % 60) : ("" + (mp3playingtime / 1000) % 60);
        String playingtimetext = mins1 + ":" + secs1;
        tv_play_time.setText(playingtimetext);
        seekBar_time.setProgress(mp3playingtime);
        if (isplaying) {
            mHandler.removeMessages(528);
            studyNew();
        }
    }

    private void setPlaySpeed(float speed) {
        // Playback speed needs API 23; older systems get a toast and the player keeps its speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            // Changing speed while paused starts the player, so it is paused again, with no second
            // study report. speed_rate is updated only while playing, after the report for the old
            // speed has been sent.
            if (!isplaying) {
                mediaPlayer.pause();
            } else {
                mHandler.removeMessages(528);
                studyNew();
                LLog.w("获取视频倍速:  " + speed);
                speed_rate = speed;
            }
        } else {
            ToastMySystem.makeText(this, "当前系统版本无法支持倍速", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 分享课件链接
     */
    private void showShare1() {
        // Builds a public courseware page link from the base URL and the courseware and course
        // ids, and offers it through the system share chooser, titled with the site name.
        String url = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s",
                EasyHttp.getBaseUrl(),
                mCourseDetailEntity.getData().getCourseWareId(), mCourseDetailEntity.getData().getCourseId());
        ResourcesManager manager = ResourcesManager.getInstace(AudioCourseActivity.this);
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(textIntent, manager.getSite()));
    }

    /**
     * Removes the courseware from favourites and switches the star to normal only after the server
     * confirms.
     */
    private void cancelCollectCourseWare(int cwID) {
        GetRequest getRequest = EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", "" + cwID);
        getRequest.execute(new ExSimpleCallBack<String>(AudioCourseActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String stringHttpResponse) {
                iscollected = false;
                iv_collection.setImageResource(R.drawable.ic_star_normal);
                ToastMySystem.makeText(AudioCourseActivity.this, "收藏已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds the courseware to favourites and switches the star to selected only after the server
     * confirms.
     */
    private void collectCourseWare(int cwID) {
        GetRequest getRequest = EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", "" + cwID);
        getRequest.execute(new ExSimpleCallBack<String>(AudioCourseActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String simpleData) {
                iscollected = true;
                iv_collection.setImageResource(R.drawable.ic_star_selected);
                ToastMySystem.makeText(AudioCourseActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The same request both likes and unlikes; on success the local state flips and the count
     * moves by one.
     */
    private void praiseCourseWare(int courseWareId) {
        GetRequest getRequest = EasyHttp.get("/api/course/praiseCourseWare")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14");
        getRequest.execute(new ExSimpleCallBack<String>(AudioCourseActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String simpleData) {
                isparised = !isparised;
                if (isparised) {
                    parisenum++;

                    iv_praise.setImageResource(R.drawable.ic_audio_praise_yes);
                } else {
                    parisenum--;
                    iv_praise.setImageResource(R.drawable.ic_audio_praise);
                }
                // Unlike the initial badge, this count is not capped at "99+".
                tv_praise_num.setText("" + parisenum);
                if (parisenum == 0) {
                    tv_praise_num.setVisibility(View.INVISIBLE);
                } else {
                    tv_praise_num.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {

        // The field must be focusable and focused before the keyboard can attach to it. If
        // showSoftInput reports failure, the keyboard is toggled on.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard using the field's window token; the field keeps its text.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A final report is sent if audio is still playing. Both handlers are then cleared so no tick
     * or report runs after destroy, the timer is stopped, and the player is stopped and released
     * before the base class finishes.
     */
    @Override
    protected void onDestroy() {
        if (isplaying) {
            stopStudyNew();
        }
        mCircleAnimator.cancel();
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        if (mTimerTask != null) {
            mTimerTask.cancel();// 将原任务从队列中移除
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();// 从计时器的任务队列中删除所有已取消的任务。
            mTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }


    /**
     * Tied to the main looper. Message 528 runs studyNew, and studyNew posts 528 again, so reports
     * repeat until media_stopplay or onDestroy removes the message.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 528) {
                // Removing first keeps at most one report pending; studyNew posts the next one.
                mHandler.removeMessages(528);
                studyNew();
            }
        }
    };
}
