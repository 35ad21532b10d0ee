/*
 * Runs a one-to-one chat screen on the JMessage IM client. It opens a single conversation with the
 * user named in the intent, loads recent history into IM_PrivateConversationAdapter and pages in
 * older messages on pull-down. It sends text, image, file and voice messages, appending each row
 * to the list right after sendMessage rather than waiting for the send result. Incoming messages,
 * retractions and read-receipt changes arrive through the event methods that initview registers;
 * the onEvent handlers pass list changes to the Handler, while onEventMainThread edits rows
 * directly. The adapter holds a message list and a parallel IM_PrivateEntity list, and every add,
 * remove and state change here addresses both lists by the same position.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.ui.activity.EnlargeIMImageDetailActivity;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.entity.IM_PrivateEntity;
import com.business.opportunities.eventbus.IM_BackInfoFragEvent;
import com.business.opportunities.im.adapter.IM_ChatFunctionAdapter;
import com.business.opportunities.im.adapter.IM_PrivateConversationAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds the views, the conversation, the recording state and the audio players for one chat
 * partner. The UserName, NickName and UserType intent extras must be present before onCreate runs.
 */
public class IM_PrivateConversationActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout all_layout;
    ImageView iv_back, iv_topfuntion;
    TextView tv_name, tv_personrole;
    SpringView myspringview;
    LinearLayout ll_backlayout;
    RecyclerView recyc_priveconversation;
    LinearLayoutManager linearLayoutManager;
    IM_PrivateConversationAdapter im_privateConversationAdapter;
    ImageView iv_talk_msg_voice, iv_talk_msg_text, iv_expression, iv_talk_msg_function;
    RelativeLayout alllayout_edit;
    LinearLayout layout_edit, emoji_cursor;
    EditText et_talk_msg_content;
    Button tv_myrecord;
    LinearLayout ll_emoji;
    ViewPager emoji_viewpage;
    /**
     * Copied from the intent in getintentdata. getUserName is the partner's IM user name and the
     * conversation target, and getUserType picks the appkey.
     */
    String getUserName, getNickName, getUserType;
    /**
     * Appkey for the partner's side, chosen from AppConstant by getUserType. It is passed to every
     * create-message call and to createSingleConversation.
     */
    String getappkey;
    View view_up;
    RecyclerView recyc_function;
    /**
     * Labels for the "more" panel grid. Its size decides the panel height in showupview(2).
     */
    List<String> functionlist = new ArrayList<>();
    IM_ChatFunctionAdapter im_chatFunctionAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * School id from preferences, default 0. It is attached as the "sId" number extra to outgoing
     * text, image and voice messages; file messages do not get it.
     */
    int myschoolId;
    TextView tv_sendmessage;//发送按钮
    private EmojiWidget emojiWidget;
    /**
     * Handler what-code handed to EmojiWidget so the widget's UI refreshes come back through
     * handleMessage.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;
    /**
     * myuserinfo is the logged-in account. Comparing a message's sender user name against it
     * decides whether a row is drawn as mine or as the partner's.
     */
    UserInfo myuserinfo, getUserInfo;
    /**
     * Conversation with getUserName under getappkey. History, retraction and the unread-count
     * reset all go through it.
     */
    Conversation singleConversation;
    /**
     * Written by onEvent(MessageRetractEvent) and read later by the 0x124 branch of handleMessage.
     * This pair of fields is how the event passes the row to remove and the notice text to the
     * main thread.
     */
    Message reflashremovemessage;
    int reflashremoveposition;
    /**
     * Size of the first history batch, forced to 20 when it is still 0. The pull-down paging also
     * uses it as the starting offset, so older pages begin right after the first batch.
     */
    int getunreadnum = 0;
    /**
     * Count of pull-down refreshes. It is incremented before each gethistroydata call, so the
     * first older page uses currentpage 1.
     */
    int currentpage = 0;
    private LiveHelper liveHelper;
    /**
     * Request code for the system file picker. onActivityResult matches it to send the picked
     * file.
     */
    private static final int FILE_REQUEST_CODE = 0x32;
    /**
     * Path of the mp3 that startAudio most recently created. Each send path reads it when it
     * builds the voice message.
     */
    private String audioPath = "";
    /**
     * The recording dialog and its image and text are built lazily by showVoiceDialog on the first
     * press.
     */
    private Dialog mRecordDialog;
    private ImageView dialogImg;
    private TextView dialogTextView;
    /**
     * Non-null only while a recording is running. CountTime loops while it is set, and every stop
     * path sets it back to null, which also ends that loop.
     */
    private AudioRecordBean mRecorder;
    /**
     * Y position of the finger at ACTION_DOWN. How far the finger has moved up from this point
     * decides between sending and cancelling.
     */
    private float downY;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. requestRecord checks it because the
     * permission result may arrive after the finger is lifted.
     */
    private boolean mVoiceTouching;
    /**
     * Length of the finished recording in seconds. It is reset to 0 on each press and copied from
     * the recorder's counter when recording stops.
     */
    private double audioDuration;
    /**
     * Every MediaPlayer started from a voice row is added here, so a new tap can stop the others
     * and onDestroy can release them.
     */
    List<MediaPlayer> myaudiolist = new ArrayList<>();
    /**
     * Waiting dialog built in dialoginit. It is shown while an original image downloads.
     */
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    //处理收到的消息、撤回消息和表情刷新
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // 0x123 adds the message and entity that onEvent(MessageEvent) sent with it and then
            // scrolls to the bottom. The scroll offset Integer.MIN_VALUE aligns the end of the
            // last item with the bottom of the list.
            if (msg.what == 0x123) {
                im_privateConversationAdapter.addOneData((Message) ((Object[]) msg.obj)[0], (IM_PrivateEntity) ((Object[]) msg.obj)[1]);
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
            // The what-codes are distinct, so at most one branch runs per message. 0x124 removes
            // the row at reflashremoveposition and appends a retraction notice using the sender
            // nickname of reflashremovemessage, reading whatever the retract event last stored in
            // those fields.
            if (msg.what == 0x124) {
                im_privateConversationAdapter.RemoveOneData(reflashremoveposition);
                showcustomMessage(reflashremovemessage.getFromUser().getNickname() + "撤回了一条消息");
            } else if (msg.what == 0x125) {
                // 0x125 only scrolls. keyBoardShow sends it with a 250 ms delay, so the list
                // scrolls to the last row after the keyboard has appeared.
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else if (msg.what == ON_EMOJI_CHANGE) {
                // Any message carrying ON_EMOJI_CHANGE is passed back to the emoji widget, which
                // sent it.
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imprivateconversation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Adds this screen to the shared activity list at most once. The back button and
        // onBackPressed both close screens through IMCacheActivityListUtil.finishActivity instead
        // of a plain finish.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // The order matters. initview needs getUserName and getappkey from getintentdata to create
        // the conversation, initadapterclick needs the adapter that initview builds, and
        // getunreadhistorydata needs singleConversation and myuserinfo.
        getintentdata();
        initview();
        initadapterclick();
        getunreadhistorydata();
        // The waiting dialog is created last; it is used only from image taps, which cannot happen
        // during onCreate.
        dialoginit();

    }

    private void getintentdata() {
        //用户username  用户nickname  用户类型（appkey根据用户类型生成）
        getUserName = getIntent().getStringExtra("UserName");
        getNickName = getIntent().getStringExtra("NickName");
        getUserType = getIntent().getStringExtra("UserType");

        // A UserType of "1" selects the student appkey, and any other value selects the teacher
        // appkey. A missing extra makes getUserType null, so the extra is required.
        if (!getUserType.equals("1")) {
            getappkey = AppConstant.TeacherAppKey;
        } else {
            getappkey = AppConstant.StudentAppKey;
        }
    }

    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        tv_personrole = findViewById(R.id.tv_personrole);
        iv_topfuntion = findViewById(R.id.iv_topfuntion);
        myspringview = findViewById(R.id.myspringview);
        ll_backlayout = findViewById(R.id.ll_backlayout);
        recyc_priveconversation = findViewById(R.id.recyc_priveconversation);
        view_up = findViewById(R.id.view_up);
        iv_talk_msg_voice = findViewById(R.id.iv_talk_msg_voice);
        iv_talk_msg_text = findViewById(R.id.iv_talk_msg_text);
        alllayout_edit = findViewById(R.id.alllayout_edit);
        layout_edit = findViewById(R.id.layout_edit);
        et_talk_msg_content = findViewById(R.id.et_talk_msg_content);
        tv_myrecord = findViewById(R.id.tv_myrecord);
        iv_expression = findViewById(R.id.iv_expression);
        iv_talk_msg_function = findViewById(R.id.iv_talk_msg_function);
        recyc_function = findViewById(R.id.recyc_function);
        tv_sendmessage = findViewById(R.id.tv_sendmessage);
        // Posts an IM_BackInfoFragEvent on the default EventBus while the views are being set up.
        EventBus.getDefault().post(new IM_BackInfoFragEvent());
        ll_emoji = findViewById(R.id.ll_emoji);
        emoji_viewpage = findViewById(R.id.emoji_viewpage);
        emoji_cursor = findViewById(R.id.emoji_cursor);
        // LiveHelper supplies the rxPermissions instance used by every request* method and the
        // photo directory that compressWithLs writes to and onDestroy deletes.
        liveHelper=new LiveHelper(this);
        //查找本地是否有草稿 给编辑框赋值
        if (MyApplication.getInstance().getDraftDate(false,"private_"+getUserName)!=null&&!MyApplication.getInstance().getDraftDate(false,"private_"+getUserName).equals("")) {
            et_talk_msg_content.setText((String)MyApplication.getInstance().getDraftDate(false,"private_"+getUserName));
            tv_sendmessage.setVisibility(View.VISIBLE);
            iv_talk_msg_function.setVisibility(View.GONE);
        }
        myschoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
        // Opens the single conversation and clears its unread count, since the user is now looking
        // at it.
        singleConversation = Conversation.createSingleConversation(getUserName, getappkey);
        singleConversation.setUnReadMessageCnt(0);
        // Registering makes the onEvent and onEventMainThread methods below receive IM events.
        // onDestroy unregisters.
        JMessageClient.registerEventReceiver(this);
        myuserinfo = JMessageClient.getMyInfo();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stack-from-end keeps a short history pinned to the bottom of the list. Each
        // scrollToPositionWithOffset(last, Integer.MIN_VALUE) call keeps the newest row's bottom
        // in view.
        linearLayoutManager.setStackFromEnd(true);
        im_privateConversationAdapter = new IM_PrivateConversationAdapter(this);
        recyc_priveconversation.setLayoutManager(linearLayoutManager);
        recyc_priveconversation.setAdapter(im_privateConversationAdapter);
        ((SimpleItemAnimator) recyc_priveconversation.getItemAnimator()).setSupportsChangeAnimations(false);

        im_chatFunctionAdapter = new IM_ChatFunctionAdapter(this);
        // The grid shows four icons per row. showupview(2) treats more than 4 entries as two rows.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_function.setAdapter(im_chatFunctionAdapter);
        recyc_function.setLayoutManager(gridLayoutManager);
        // Three entries fit on one row of the 4-column grid, so showupview(2) uses its one-row
        // height.
        functionlist.add("相册");
        functionlist.add("拍照");
        functionlist.add("文件");
        im_chatFunctionAdapter.setDatas(functionlist);

        //设置头部样式
        myspringview.setHeader(new DefaultHeader(this));
        // Each pull-down advances currentpage and then loads the next older page of 10 messages.
        // gethistroydata ends the refresh indicator.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage++;
                gethistroydata();
            }

            @Override
            public void onLoadmore() {

            }
        });

        tv_name.setText(getNickName);
        // The role label is hidden in this screen.
        tv_personrole.setVisibility(View.GONE);

        iv_back.setOnClickListener(this);
        iv_talk_msg_function.setOnClickListener(this);
        ll_backlayout.setOnClickListener(this);
        iv_talk_msg_voice.setOnClickListener(this);
        iv_talk_msg_text.setOnClickListener(this);
        iv_expression.setOnClickListener(this);
        // Press-and-hold recording is handled by voicetouch, which consumes every touch event on
        // the button.
        tv_myrecord.setOnTouchListener(new voicetouch());

        //编辑框的监听
        et_talk_msg_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button and the "more" button take turns in one slot: any text shows
                // send, and an empty box shows "more".
                if (s.toString() != null && s.toString().length() > 0) {
                    tv_sendmessage.setVisibility(View.VISIBLE);
                    iv_talk_msg_function.setVisibility(View.GONE);
                } else {
                    tv_sendmessage.setVisibility(View.GONE);
                    iv_talk_msg_function.setVisibility(View.VISIBLE);
                }
            }
        });

        //顶部设置item的监听
        iv_topfuntion.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The setting screen receives the partner's user name as both UserName and
                // UserNoDisturb, plus the UserType extra.
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_PrivateSettingActivity.class)
                        .putExtra("UserName", getUserName)
                        .putExtra("UserNoDisturb", getUserName)
                        .putExtra("UserType", getUserType));
            }
        });

        //监听键盘弹出隐藏
        SoftKeyBoardListener.setListener(this.getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Showing the keyboard closes the emoji panel, the "more" grid and the spacer
                // view_up, so only one panel is open at a time.
                et_talk_msg_content.requestFocus();
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(0x125, 250);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        //recyleriview操作的监听
        recyc_priveconversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every panel closes once the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//当前状态为开始拖动
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // EmojiWidget writes picked emoji into et_talk_msg_content and posts its refreshes to
        // handler under ON_EMOJI_CHANGE.
        emojiWidget = new EmojiWidget(all_layout, this, ON_EMOJI_CHANGE, handler, et_talk_msg_content);
        //文本发送按钮点击事件
        tv_sendmessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Message singleTextMessage = null;
                // Builds a text message to the partner from the box contents; the school id goes
                // into the message content as the "sId" number extra.
                singleTextMessage = JMessageClient.createSingleTextMessage(getUserName, getappkey, et_talk_msg_content.getText().toString());
                singleTextMessage.getContent().setNumberExtra("sId", myschoolId);
                MessageSendingOptions options = new MessageSendingOptions();
                // A read receipt is requested so that getUnreceiptCnt and the receipt-change event
                // can later mark the row as read.
                options.setNeedReadReceipt(true);
                JMessageClient.sendMessage(singleTextMessage, options);
                // The callback clears the box and restores the "more" button only when the send
                // succeeds. On failure the text stays in the box and a toast is shown, while the
                // row appended below remains in the list.
                singleTextMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        Log.i("周", "发送了文本i: " + responseCode + " s: " + responseMessage);
                        if (responseCode == 0) {
                            tv_sendmessage.setVisibility(View.GONE);
                            iv_talk_msg_function.setVisibility(View.VISIBLE);
                            et_talk_msg_content.getText().clear();
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Log.i("周", "singleTextMessage: " + singleTextMessage.getContent().toJson());
                IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                im_privateEntity.setIsother(false);
                // The outgoing row is appended right away with isother false. The adapter shows it
                // before the server answers.
                im_privateConversationAdapter.addOneData(singleTextMessage, im_privateEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        });

        //表情 相册 拍照 文件的图标点击事件
        im_chatFunctionAdapter.setOnClickListener(new IM_ChatFunctionAdapter.OnClickListener() {
            // The album tile goes through requestCamera for the permission check, and
            // requestCamera opens the album picker.
            @Override
            public void onalbumClickListener(int positon) {//相册
                requestCamera();
            }

            @Override
            public void onphoneClickListener(int positon) {//拍照
                requestPhonePermisstion();
            }

            @Override
            public void onfileClickListener(int positon) {//文件
                // The keyboard is hidden before the system file picker opens. The chosen file
                // comes back in onActivityResult under FILE_REQUEST_CODE.
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                requestfilePermisstion();
            }

            @Override
            public void onvoteClickListener(int positon) {

            }

            @Override
            public void onnoticeClickListener(int positon) {

            }

            @Override
            public void onhomeworkClickListener(int positon) {

            }
        });
    }

    private void dialoginit() {
        // One waiting dialog is built up front and reused. Touching outside it does not dismiss
        // it, so only the download callback closes it.
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_PrivateConversationActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void initadapterclick() {
        im_privateConversationAdapter.setOnClickListener(new IM_PrivateConversationAdapter.OnClickListener() {
            @Override
            public void onAvatarClickListener(int position) {//头像点击返回信息
                //打开新界面  查看个人详情
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                // The profile screen is opened for the sender of the tapped row, with
                // cansendmessage true and the sender's "ut" user extra passed as UserType.
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_PersonalDataActivity.class).
                        putExtra("imusername", im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName())
                        .putExtra("cansendmessage", true)
                        .putExtra("UserType",  im_privateConversationAdapter.getDatas().get(position).getFromUser().getExtra("ut")));
            }

            @Override
            public void onPicClickListener(int position) {//图片点击放大显示
                // The dialog stays up until the original image download finishes. Both result
                // branches dismiss it, and on success the file is handed to the viewer as a URI
                // string and as an absolute path.
                dialog_waiting.show();
                ((ImageContent) im_privateConversationAdapter.getDatas().get(position).getContent()).downloadOriginImage(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int responseCode, String responseMessage, File file) {
                        Log.i("周", "下载i: " + responseCode + " s: " + responseMessage);
                        if (responseCode == 0) {
                            dialog_waiting.dismiss();
                            Intent intent = new Intent(IM_PrivateConversationActivity.this,
                                    EnlargeIMImageDetailActivity.class);
                            intent.putExtra("imageUri", file.toURI() + "");
                            intent.putExtra("imageUrl", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            dialog_waiting.dismiss();
                            Toast.makeText(IM_PrivateConversationActivity.this, "原图加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onAudioClickListener(int position, boolean isAudioPlaying, MediaPlayer mediaPlayer) {//点击播放音频
                // isAudioPlaying is the row state before this tap. Any clip already playing is
                // stopped first, so only one clip plays at a time; a player released in
                // onCompletion throws IllegalStateException from isPlaying(), which is ignored.
                // Every player started is kept in myaudiolist so onDestroy can release it.
                if (myaudiolist != null && myaudiolist.size() > 0) {
                    for (int i = 0; i < myaudiolist.size(); i++) {
                        if (myaudiolist.get(i) != null) {
                            try {
                                if (myaudiolist.get(i).isPlaying()) {
                                    myaudiolist.get(i).stop();
                                }
                            } catch (IllegalStateException e) {
                            }
                        }
                    }
                }
                // On a first tap the player is added to the list, the voice file is downloaded,
                // and prepareAsync is called once the download completes. The onPrepared listener
                // set below then starts playback. A second tap only stops the player in the loop
                // above.
                if (!isAudioPlaying) {//第一次点击  反转状态
                    myaudiolist.add(mediaPlayer);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    ((VoiceContent) im_privateConversationAdapter.getDatas().get(position).getContent()).downloadVoiceFile(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int responseCode, String responseMessage, File file) {
                            if (responseCode == 0) {
                                try {
                                    mediaPlayer.setDataSource(IM_PrivateConversationActivity.this, Uri.fromFile(file));
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("周", "onCompletion:语音播放 " + e.getMessage());
                                }
                            }
                        }
                    });
                }

                // Walks the row entities and clears the playing flag on every other row that has
                // it, then sets the tapped row to the opposite of isAudioPlaying. For example,
                // with row 1 playing, a tap on row 3 clears row 1 and marks row 3 as playing.
                List<IM_PrivateEntity> newprivatelist = im_privateConversationAdapter.getExtradatas();
                for (int i = 0; i < newprivatelist.size(); i++) {//其他正在播放的改为未播放状态，当前条目反转状态
                    if (newprivatelist.get(i).isIsplayaudio() && i != position) {
                        ///先取消 在更新adapter:
                        IM_PrivateEntity im_privateEntity = newprivatelist.get(i);
                        im_privateEntity.setIsplayaudio(false);
                        im_privateConversationAdapter.changeOneReadState(i, im_privateEntity);
                    } else if (i == position) {//再进行状态更新
                        IM_PrivateEntity im_privateEntity = newprivatelist.get(position);
                        im_privateEntity.setIsplayaudio(!isAudioPlaying);
                        im_privateConversationAdapter.changeOneReadState(position, im_privateEntity);
                    }
                }

                // The listeners are attached on every tap, first or second, and are what start
                // playback after preparation.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                // When a clip ends, the player is stopped and released, and the row's flag is set
                // back to the isAudioPlaying value from the tap, which is false for a first tap,
                // so the icon returns to idle.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.i("周", "onCompletion:语音播放完成 " + isAudioPlaying);
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        IM_PrivateEntity im_privateEntity = im_privateConversationAdapter.getExtradatas().get(position);
                        im_privateEntity.setIsplayaudio(isAudioPlaying);
                        im_privateConversationAdapter.changeOneReadState(position, im_privateEntity);
                    }
                });
            }

            @Override
            public void onFileClickListener(int position) {//文件点击开始下载
                // The tapped message and its FileContent are stored on the application object,
                // which is how IM_FileDownloadActivity gets them; no intent extras are used.
                MyApplication.getInstance().setFilemessage(im_privateConversationAdapter.getDatas().get(position));
                MyApplication.getInstance().setFilecontent((FileContent) im_privateConversationAdapter.getDatas().get(position).getContent());
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FileDownloadActivity.class));
            }

            @Override
            public void onAllItemClickListener(int position) {//点击隐藏其他布局
                // Tapping any row closes the keyboard and every panel, the same as tapping
                // ll_backlayout.
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
            }

            @Override
            public void onTextInfoBackClickListener(int position, String backmessageinfo) {
                // Only rows whose sender user name equals the logged-in user are retracted; taps
                // on the partner's rows do nothing.
                if (im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    //手动撤回消息 单聊
                    singleConversation.retractMessage(im_privateConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // On success the row is removed at the tapped position and a notice
                            // row is appended. The original text is stored on the application
                            // object so that onReeditClickListener can put it back into the box.
                            if (i == 0) {
                                Toast.makeText(IM_PrivateConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_privateConversationAdapter.RemoveOneData(position);
                                showcustomMessage("你撤回了一条消息");
                                Log.i("周", "撤回的东西: " + backmessageinfo);
                                MyApplication.getInstance().setReeditstr(backmessageinfo);
                            } else {
                                // A failure whose message is "out of time" gets the timeout toast;
                                // any other failure gets the generic one.
                                if (s.equals("out of time")) {
                                    Toast.makeText(IM_PrivateConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(IM_PrivateConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onReeditClickListener(int position) {
                // Re-edit restores the text saved by the last successful text retraction,
                // whichever row was tapped.
                et_talk_msg_content.setText(MyApplication.getInstance().getReeditstr());
            }

            @Override
            public void onCopyInfoClickListener(int position) {
                Toast.makeText(IM_PrivateConversationActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInfoBackClickListener(int position) {
                // Same retraction as the text case, except that nothing is saved for re-editing.
                if (im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    //手动撤回消息 单聊
                    singleConversation.retractMessage(im_privateConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                Toast.makeText(IM_PrivateConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_privateConversationAdapter.RemoveOneData(position);
                                showcustomMessage(" 你撤回了一条消息 ");
                            } else {
                                if (s.equals("out of time")) {
                                    Toast.makeText(IM_PrivateConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(IM_PrivateConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onInfoForwdingClickListener(int position) {
                // The message is stored on the application object for the forward screen. Text is
                // read back from its content JSON through Gson into IMMegContentBean and passed
                // with contenttype 1. An image first downloads its thumbnail and passes the file
                // path with contenttype 2. Other content types open no screen.
                MyApplication.getInstance().setFowordmessage(im_privateConversationAdapter.getDatas().get(position));
                if (im_privateConversationAdapter.getDatas().get(position).getContentType() == ContentType.text) {
                    String content = new Gson().fromJson(im_privateConversationAdapter.getDatas().get(position).getContent().toJson(), IMMegContentBean.class).getText();
                    startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 1).putExtra("content", content));
                } else if (im_privateConversationAdapter.getDatas().get(position).getContentType() == ContentType.image) {
                    ((ImageContent) im_privateConversationAdapter.getDatas().get(position).getContent()).downloadThumbnailImage(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            if (i == 0 && file != null)
                                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 2).putExtra("content", file.getAbsolutePath()));
                        }
                    });
                }
                Message fowordmessage = im_privateConversationAdapter.getDatas().get(position);

            }
        });
    }

    //加载最近的消息
    private void getunreadhistorydata() {
        //默认加载条数
        if (getunreadnum == 0) {
            // Loads the newest getunreadnum messages, 20 by default. The SDK returns them newest
            // first, and the reverse puts them oldest first so they display top to bottom.
            getunreadnum = 20;
        }
        List<IM_PrivateEntity> im_unreadprivateEntitylist = new ArrayList<>();
        //获取从最新起的消息
        List<Message> allunreadMessagelist = singleConversation.getMessagesFromNewest(0, getunreadnum);
        Collections.reverse(allunreadMessagelist);
        if (allunreadMessagelist != null && allunreadMessagelist.size() > 0) {
            for (int i = 0; i < allunreadMessagelist.size(); i++) {
                IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                // For my own messages, the row counts as read once no receipts are outstanding
                // (getUnreceiptCnt 0). For the partner's messages, opening the history marks each
                // unread one as read through setHaveRead, and the result is ignored.
                if (allunreadMessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_privateEntity.setIsother(false);
                    if (allunreadMessagelist.get(i).getUnreceiptCnt() == 0) {
                        im_privateEntity.setMyhaveread(true);
                    }
                } else {
                    im_privateEntity.setIsother(true);
                    if (!allunreadMessagelist.get(i).haveRead()) {
                        allunreadMessagelist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }

                im_unreadprivateEntitylist.add(im_privateEntity);
            }
        }
        // The message list and the entity list have equal length and the same order, which the
        // adapter's shared positions require. The list is then scrolled to the newest row.
        im_privateConversationAdapter.addHeadDatas(allunreadMessagelist, im_unreadprivateEntitylist);
        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    //下拉加载更早的消息
    private void gethistroydata() {
        List<IM_PrivateEntity> im_privateEntitylist = new ArrayList<>();
        //获取从最新起的消息
        List<Message> allunreadMessagelist = singleConversation.getMessagesFromNewest((currentpage - 1) * 10 + getunreadnum, 10);
        Collections.reverse(allunreadMessagelist);
        if (allunreadMessagelist != null && allunreadMessagelist.size() > 0) {
            for (int i = 0; i < allunreadMessagelist.size(); i++) {
                IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                if (allunreadMessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_privateEntity.setIsother(false);
                    if (allunreadMessagelist.get(i).getUnreceiptCnt() == 0) {
                        im_privateEntity.setMyhaveread(true);
                    }
                } else {
                    im_privateEntity.setIsother(true);
                    if (!allunreadMessagelist.get(i).haveRead()) {
                        allunreadMessagelist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }

                im_privateEntitylist.add(im_privateEntity);
            }
        }
        // Older messages are added at the head without scrolling, so the visible position is left
        // to the adapter. The refresh indicator is then closed.
        im_privateConversationAdapter.addHeadDatas(allunreadMessagelist, im_privateEntitylist);
        myspringview.onFinishFreshAndLoad();
    }


    /**
     * 收到消息
     */
    public void onEvent(MessageEvent event) {
        // The message and its entity travel with handler message 0x123, so a second message
        // arriving before it is handled cannot replace them.
        Message newMessage = event.getMessage();
        Log.i("周", "收到一条来自" + "%s" + "的在线消息: " + newMessage.getContent().toJson());
        // A message enters this list only if it comes from the partner in a single (one-to-one)
        // conversation. The unread count is reset because the message is being shown now.
        if (newMessage.getFromUser().getUserName().equals(getUserName) && newMessage.getTargetType() == ConversationType.single) {
            IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
            im_privateEntity.setIsother(true);
            singleConversation.setUnReadMessageCnt(0);
            handler.obtainMessage(0X123, new Object[]{newMessage, im_privateEntity}).sendToTarget();
        }
        // Any unread message from the partner is marked read at once, which sends the read receipt
        // back to the sender.
        if (!newMessage.haveRead()) {
            if (newMessage.getFromUser().getUserName().equals(getUserName)) {
                newMessage.setHaveRead(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        Log.i("周", "设置已读responseCode: " + responseCode + " responseMessage: " + responseMessage);
                    }
                });
            }
        }
    }

    /**
     * 消息发送方监听回执状态变化
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        // Runs on the main thread because of the onEventMainThread naming, so it updates adapter
        // rows directly without the Handler.
        Log.i("周", "消息发送方监听回执状态变化: ");
        Conversation conversation = event.getConversation();
        if (conversation.getAllMessage() != null && conversation.getAllMessage().size() > 0) {
            // Only events for this partner's conversation are handled. Every message in the
            // conversation is matched by id against every row, a nested scan over both lists.
            if (getUserName.equals(conversation.getTargetId())) {
                for (int j = 0; j < conversation.getAllMessage().size(); j++) {
                    for (int i = 0; i < im_privateConversationAdapter.getDatas().size(); i++) {
                        if (conversation.getAllMessage().get(j).getId() == im_privateConversationAdapter.getDatas().get(i).getId()) {
                            Log.i("周", "im_privateConversationAdapter.getDatas().get(j).getId(): " + i);
                            // Receipt state is looked up at the same index i. Every matching row
                            // whose message has no outstanding receipts gets the read flag set on
                            // its own entity.
                            if (conversation.getAllMessage().get(j).getUnreceiptCnt() == 0 && !im_privateConversationAdapter.getExtradatas().get(i).isMyhaveread()) {
                                IM_PrivateEntity im_privateEntity = im_privateConversationAdapter.getExtradatas().get(i);
                                im_privateEntity.setMyhaveread(true);
                                im_privateConversationAdapter.changeOneReadState(i, im_privateEntity);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 离线消息事件
     */
    public void onEvent(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
    }

    /**
     * 消息撤回
     */
    public void onEvent(MessageRetractEvent event) {
        Message retractedMessage = event.getRetractedMessage();
        // Finds the row whose message id matches the retracted one, records its index and the
        // message in the shared fields, and lets handleMessage do the removal on the main thread.
        if (im_privateConversationAdapter.getDatas() != null && im_privateConversationAdapter.getDatas().size() > 0) {
            for (int i = 0; i < im_privateConversationAdapter.getDatas().size(); i++) {
                if (retractedMessage.getId() == im_privateConversationAdapter.getDatas().get(i).getId()) {
                    reflashremoveposition = i;
                    reflashremovemessage = retractedMessage;
                    handler.sendEmptyMessage(0X124);
                }
            }
        }
    }

    /**
     * 会话刷新事件
     */
    public void onEvent(ConversationRefreshEvent event) {
        Conversation conversation = event.getConversation();
        ConversationRefreshEvent.Reason reason = event.getReason();
    }

    @Override
    public void onClick(View view) {
        // Click handling for the top bar and the input bar; each branch sets which of keyboard,
        // emoji panel, "more" grid and spacer is visible.
        switch (view.getId()) {
            case R.id.iv_back://返回键
                // Back closes the screen through the shared activity list, the same as
                // onBackPressed.
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.ll_backlayout://编辑框布局整体
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                break;
            case R.id.iv_talk_msg_voice://语音键
                // Panels close right away, but the bar switches to the hold-to-talk button only
                // after the permission result in requestSendRecord.
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                ll_emoji.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                requestSendRecord();
                break;
            case R.id.iv_talk_msg_text://文本键
                // Switches back from hold-to-talk to the text box and brings back the voice icon.
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                break;
            case R.id.iv_expression://表情键
                // Toggles the emoji panel. Opening it hides the keyboard and the "more" grid,
                // sizes the spacer through showupview(1) and keeps focus in the box so picked
                // emoji go there. Closing it drops focus and hides the spacer.
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                recyc_function.setVisibility(View.GONE);
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    showupview(1);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);

                }
                break;
            case R.id.iv_talk_msg_function://更多键
                // Toggles the "more" grid. Opening it closes the emoji panel and the keyboard and
                // sizes the spacer through showupview(2).
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                ll_emoji.setVisibility(View.GONE);
                if (recyc_function.getVisibility() == View.VISIBLE) {
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                } else {
                    recyc_function.setVisibility(View.VISIBLE);
                    showupview(2);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        IMCacheActivityListUtil.finishActivity();
    }

    //自定义提示消息 如撤回提示
    private void showcustomMessage(String customstring) {
        // A notice row pairs a bare Message from getnewmessage with an entity whose custommessage
        // holds the text; the row is appended and scrolled into view.
        Message message = getnewmessage();
        IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
        im_privateEntity.setCustommessage(customstring);
        im_privateConversationAdapter.addOneData(message, im_privateEntity);
        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Returns an anonymous Message with no sender, target, appkey or content: getters return null,
     * 0 or false and setters do nothing. The notice text lives only in the paired entity.
     */
    private Message getnewmessage() {
        return new Message() {
            @Override
            public String getTargetID() {
                return null;
            }

            @Override
            public String getTargetName() {
                return null;
            }

            @Override
            public UserInfo getFromUser() {
                return null;
            }

            @Override
            public String getFromAppKey() {
                return null;
            }

            @Override
            public String getTargetAppKey() {
                return null;
            }

            @Override
            public int getUnreceiptCnt() {
                return 0;
            }

            @Override
            public long getUnreceiptMtime() {
                return 0;
            }

            @Override
            public void setUnreceiptCnt(int unreceiptCnt) {

            }

            @Override
            public void setUnreceiptMtime(long unreceiptMtime) {

            }

            @Override
            public void setHaveRead(BasicCallback basicCallback) {

            }

            @Override
            public boolean haveRead() {
                return false;
            }

            @Override
            public void cancelSend() {

            }

            @Override
            public void setOnContentUploadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public void setOnSendCompleteCallback(BasicCallback basicCallback) {

            }

            @Override
            public void setOnContentDownloadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public boolean isContentDownloadProgressCallbackExists() {
                return false;
            }

            @Override
            public boolean isContentUploadProgressCallbackExists() {
                return false;
            }

            @Override
            public boolean isSendCompleteCallbackExists() {
                return false;
            }

            @Override
            public boolean isAtMe() {
                return false;
            }

            @Override
            public boolean isAtAll() {
                return false;
            }

            @Override
            public void getAtUserList(GetUserInfoListCallback getUserInfoListCallback) {

            }

            @Override
            public void getReceiptDetails(GetReceiptDetailsCallback getReceiptDetailsCallback) {

            }
        };
    }

    /**
     * Asks for camera and both storage permissions together; RxPermissions' request emits true
     * only when all of them are granted, and then the album picker opens.
     */
    public void requestCamera() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same permission set as requestCamera, but a grant opens the camera capture instead.
     */
    public void requestPhonePermisstion() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestPhone();
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks for microphone and storage permission. A grant swaps the text box for the hold-to-talk
     * button and the voice icon for the keyboard icon.
     */
    public void requestSendRecord() {
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            alllayout_edit.setVisibility(View.GONE);
                            tv_myrecord.setVisibility(View.VISIBLE);
                            iv_talk_msg_voice.setVisibility(View.GONE);
                            iv_talk_msg_text.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Called on every press. Recording starts only if no recorder is running and the finger is
     * still down, because the grant can arrive after a quick release; the start is posted to the
     * UI thread.
     */
    public void requestRecord() {
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null && mVoiceTouching) {
                                        startAudio();
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opens the album picker with up to 9 photos and no puzzle option. Request code 4353 sends the
     * picked paths through onActivityResult to compression.
     */
    public void requestAlbums() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)//参数说明：最大可选数
                .setPuzzleMenu(false)//不是拼图
                .start(4353);
    }

    /**
     * Camera capture for a single photo, returned under request code 4354.
     */
    public void requestPhone() {
        EasyPhotos.createCamera(this)
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(4354);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both photo request codes read the same EasyPhotos result key and send a non-empty path
        // list to compressWithLs.
        if (Activity.RESULT_OK==resultCode) {//返回码OK

            if (requestCode == 4353){// 从相册返回的数据

                // Easy
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if(resultPhotos.size()!=0){
                    compressWithLs(resultPhotos);
                }

            } else if(requestCode==4354) {//拍照

                // Easy
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if(resultPhotos.size()!=0){
                    compressWithLs(resultPhotos);
                }
            }
        }
        //////================文件两个方法========================
        if (requestCode == FILE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            Log.i("周", "onActivityResult:文件路劲zzz " + UriTofilePath.getFilePathForN(IM_PrivateConversationActivity.this, uri));
            // The path is resolved from the content URI, and the name is the part after the last
            // slash: "/sdcard/Download/a.pdf" gives "/a.pdf" from substring and "a.pdf" after the
            // replace.
            String droidfilepath = UriTofilePath.getFilePathForN(IM_PrivateConversationActivity.this, uri);
            try {
                Message singleFileMessage = JMessageClient.createSingleFileMessage(getUserName, getappkey, new File(droidfilepath), droidfilepath.substring(droidfilepath.lastIndexOf("/")).replace("/", ""));
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                JMessageClient.sendMessage(singleFileMessage, options);
                // Success clears the box and closes the keyboard and the emoji panel; failure only
                // shows a toast. No "sId" extra is set on file messages.
                singleFileMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            tv_sendmessage.setVisibility(View.GONE);
                            iv_talk_msg_function.setVisibility(View.VISIBLE);
                            et_talk_msg_content.getText().clear();
                            ll_emoji.setVisibility(View.GONE);
                            view_up.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Log.i("周", "singleTextMessage: " + singleFileMessage.getContent().toJson());
                IM_PrivateEntity im_privateEntity1 = new IM_PrivateEntity();
                im_privateEntity1.setIsother(false);
                im_privateConversationAdapter.addOneData(singleFileMessage, im_privateEntity1);
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (JMFileSizeExceedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Luban compresses each picked image into liveHelper's photo directory and leaves files under
     * 50 KB as they are. onSuccess fires once per output file, so each photo is sent as its own
     * image message.
     */
    public void compressWithLs(List<String> paths) {
        Luban.with(this)
                .load(paths)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //这是压缩后输出的文件路径~~~
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        try {
                            // Each compressed file becomes a single image message with the "sId"
                            // extra and a read receipt. It is appended to the list at once, and
                            // the "more" grid and spacer are closed.
                            Message singleImageMessage = JMessageClient.createSingleImageMessage(getUserName, getappkey, file);
                            singleImageMessage.getContent().setNumberExtra("sId", myschoolId);
                            MessageSendingOptions options = new MessageSendingOptions();
                            options.setNeedReadReceipt(true);
                            JMessageClient.sendMessage(singleImageMessage, options);
                            singleImageMessage.setOnSendCompleteCallback(new BasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage) {
                                    if (responseCode == 0) {
                                        KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                    } else {
                                        Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            recyc_function.setVisibility(View.GONE);
                            view_up.setVisibility(View.GONE);
                            Log.i("周", "singleImageMessage: " + singleImageMessage.getContent().toJson());
                            IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                            im_privateEntity.setIsother(false);
                            im_privateConversationAdapter.addOneData(singleImageMessage, im_privateEntity);
                            linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    //点击录音监听
    private class voicetouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touch handling for hold-to-talk; the method returns true so this view keeps
            // receiving the MOVE and UP events.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("周", "onTouch: 按下");
                    // Press: save the start Y, mark the finger down, zero the duration, ask for
                    // recording permission (which starts the recorder) and show the dialog in its
                    // normal state.
                    downY = event.getY();
                    mVoiceTouching = true;
                    audioDuration = 0;
                    requestRecord();
                    showVoiceDialog(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.i("周", "onTouch: 滑动");
                    float moveY2 = event.getY();
                    // Moving more than 50 px up shows the cancel state, and coming back to less
                    // than 20 px restores the normal state; between them the state is unchanged.
                    // Example: down at 400, at 340 (rise 60) cancel; at 370 (30) no change; at 385
                    // (15) normal.
                    if ((downY - moveY2) > 50) {
                        showVoiceDialog(1);
                    }

                    if ((downY - moveY2) < 20) {
                        showVoiceDialog(0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("周", "onTouch: 松开");
                    mVoiceTouching = false;
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY = event.getY();

                    Log.i("周", "录音:moveY2 " + moveY);
                    Log.i("周", "录音:downY " + downY);
                    // Releasing less than 50 px above the start point stops the recorder, keeps
                    // its second count and sends; releasing higher cancels. A rise of 60 px
                    // cancels, and a rise of 40 px sends.
                    if ((downY - moveY) < 50) {

                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }

                        // A clip of 1 second or less is rejected, and so is one over 60 seconds.
                        // audioDuration is reset to 0 on press, so it is 0 when no recorder was
                        // running.
                        if (audioDuration <= 1) {
                            Toast.makeText(IM_PrivateConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            Toast.makeText(IM_PrivateConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // The duration is truncated to whole seconds for the SDK, so 3.7 s
                                // is sent as 3.
                                Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                singleVoiceMessage.getContent().setNumberExtra("sId", myschoolId);
                                MessageSendingOptions options = new MessageSendingOptions();
                                options.setNeedReadReceipt(true);
                                JMessageClient.sendMessage(singleVoiceMessage, options);
                                singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        if (i == 0) {
                                            KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                        } else {
                                            Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                                Log.i("周", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                IM_PrivateEntity im_privateEntity1 = new IM_PrivateEntity();
                                im_privateEntity1.setIsother(false);
                                im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity1);
                                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (mRecorder != null) {
                        // A cancelled recording stops without sending.
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                    // The button caption is reset on every release, whether the clip was sent or
                    // cancelled.
                    tv_myrecord.setText("按住说话");
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Log.i("周", "onTouch: 取消");
                    mVoiceTouching = false;
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY3 = event.getY();

                    Log.i("周", "录音:moveY2 " + moveY3);
                    Log.i("周", "录音:downY " + downY);
                    // Cancel is handled like release for a finger within 50 px of the start: stop,
                    // check the length and send.
                    if ((downY - moveY3) < 50) {

                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }

                        if (audioDuration <= 1) {
                            Toast.makeText(IM_PrivateConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            Toast.makeText(IM_PrivateConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                singleVoiceMessage.getContent().setNumberExtra("sId", myschoolId);
                                MessageSendingOptions options = new MessageSendingOptions();
                                options.setNeedReadReceipt(true);
                                JMessageClient.sendMessage(singleVoiceMessage, options);
                                Log.i("周", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                IM_PrivateEntity im_privateEntity1 = new IM_PrivateEntity();
                                im_privateEntity1.setIsother(false);
                                im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity1);
                                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        if (i == 0) {
                                            KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                        } else {
                                            Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    tv_myrecord.setText("按住说话");
                    break;
            }
            return true;
        }
    }

    //录音计时，更新音量图标，满60秒自动发送
    private class CountTime implements Runnable {
        @Override
        public void run() {
            // Ticks every 100 ms while a recorder exists and adds 0.1 s per tick while it is
            // recording, so 60 s is about 600 ticks. mRecorder is read into a local once per tick
            // so the null check and the use see the same object.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);//每100毫秒更新一下界面
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder == null) {
                                    return;
                                }
                                float mytestvolum = 0;
                                if (mRecorder.getmRecorder() == null) {
                                    mytestvolum = 0;
                                } else if (mRecorder.getmRecorder().getMaxVolume() < 0.01) {
                                    mytestvolum = 0;
                                } else {
                                    // Volume level is the real volume divided by the max volume,
                                    // times 250. A ratio of 0.2 gives 50 (image 05), and 0.1 gives
                                    // 25 (image 03). A max below 0.01 counts as 0, and a level
                                    // from 0 to 12 or exactly on a boundary keeps the current
                                    // image.
                                    mytestvolum = (float) (mRecorder.getmRecorder().getRealVolume() / (double) mRecorder.getmRecorder().getMaxVolume()) * 250;
                                }
                                if (mytestvolum < 0) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                } else if (mytestvolum > 12 && mytestvolum < 24) {
                                    dialogImg.setImageResource(R.drawable.record_animate_02);
                                } else if (mytestvolum > 24 && mytestvolum < 32) {
                                    dialogImg.setImageResource(R.drawable.record_animate_03);
                                } else if (mytestvolum > 32 && mytestvolum < 40) {
                                    dialogImg.setImageResource(R.drawable.record_animate_04);
                                } else if (mytestvolum > 40 && mytestvolum < 60) {
                                    dialogImg.setImageResource(R.drawable.record_animate_05);
                                } else if (mytestvolum > 60 && mytestvolum < 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_06);
                                } else if (mytestvolum > 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                }
                                // When the counter reaches 60 whole seconds, the recording is
                                // stopped, mRecorder is cleared (which also ends this loop) and
                                // the clip is sent just as on release.
                                if (Double.valueOf(mRecorder.getRecordSeconds()).intValue() >= 60) {
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        audioDuration = mRecorder.getRecordSeconds();
                                        mRecorder = null;
                                    }
                                    try {
                                        Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                        singleVoiceMessage.getContent().setNumberExtra("sId", myschoolId);
                                        MessageSendingOptions options = new MessageSendingOptions();
                                        options.setNeedReadReceipt(true);
                                        JMessageClient.sendMessage(singleVoiceMessage, options);
                                        singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i == 0) {
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                                } else {
                                                    Toast.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                        Log.i("周", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                        IM_PrivateEntity im_privateEntity1 = new IM_PrivateEntity();
                                        im_privateEntity1.setIsother(false);
                                        im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity1);
                                        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //开始录音
    public void startAudio() {
        String audioPathBase;
        String fileName;
        // Each recording gets a new file under the external storage AudioRecord folder, named from
        // the current milliseconds with an .mp3 extension. The folder is created if needed, and
        // any file already at that path is deleted.
        audioPathBase = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(audioPathBase);
        fileName = audioPathBase + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        audioPath = fileName;

        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String startTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");

        try {
            //调用这个即可开始录音
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(startTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Thread(new CountTime()).start();
    }

    //加载录音的ui弹窗
    private void showVoiceDialog(int flag) {
        // The dialog is built on first use and reused. Flag 1 shows the cancel image and text; any
        // other value shows the recording look and the "release to finish" caption.
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(this, R.style.VoiceDialogstyle);
            mRecordDialog.setContentView(R.layout.voice_dialog);
            dialogImg = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = (TextView) mRecordDialog.findViewById(R.id.record_dialog_txt);
        }
        switch (flag) {
            case 1:
                dialogImg.setImageResource(R.drawable.record_cancel);
                dialogTextView.setText("松开手指可取消录音");
                tv_myrecord.setText("松开手指 取消录音");
                break;
            default:
                dialogImg.setImageResource(R.drawable.record_animate_01);
                dialogTextView.setText("向上滑动可取消录音");
                tv_myrecord.setText("松开手指 完成录音");
                break;
        }
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
    }

    //============================手机端文件选择的开始=============================
    public void requestfilePermisstion() {
        // Storage permission first; a grant opens the system picker.
        liveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            openFileChoose();
                        } else {
                            Toast.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    public void openFileChoose() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        //第二个参数是请求码
        startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    //==============================手机端文件选择的结束============================

    //表情或更多面板弹出时，设置占位布局的高度
    private void showupview(int position) {

        // Sizes the spacer view_up under the input bar to the panel's height. 1 means emoji, 180
        // dp. 2 means the "more" grid: two rows (260 px plus 124 dp) when it has more than 4
        // entries, otherwise one row (130 px plus 72 dp).
        if (position == 1) {
            LinearLayout.LayoutParams pparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(this, 180));
            view_up.setLayoutParams(pparms);
            view_up.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            int lenth = 0;
            if (im_chatFunctionAdapter.getDatas().size() > 4) {//一行四个显示
                lenth = 260 + PUtil.dip2px(this, 124);
            } else {
                lenth = 130 + PUtil.dip2px(this, 72);
            }
            LinearLayout.LayoutParams pparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lenth);
            view_up.setLayoutParams(pparms);
            view_up.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //保存草稿  private_单聊草稿    group_群聊草稿
        if (et_talk_msg_content.getText() == null || et_talk_msg_content.getText().equals("")) {
            MyApplication.getInstance().getDraftDate(true,"private_"+getUserName);
        }else {
            MyApplication.getInstance().putDraftData("private_"+getUserName,et_talk_msg_content.getText().toString());
        }
    }

    //停止并释放播放器，注销消息监听
    @Override
    protected void onDestroy() {
        // Stops and releases each stored player that is still playing. Players that finished were
        // already released in onCompletion, and an IllegalStateException from a released player is
        // printed and skipped.
        if (myaudiolist != null && myaudiolist.size() > 0) {
            for (int i = 0; i < myaudiolist.size(); i++) {
                try {
                    if (myaudiolist.get(i).isPlaying()) {
                        myaudiolist.get(i).stop();
                        myaudiolist.get(i).release();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Deletes liveHelper's photo directory, where compressWithLs wrote the compressed images,
        // then unregisters from IM events before the activity is torn down.
        liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
