/*
 * Runs one JMessage group chat screen: it shows the group's message history, receives live
 * message, receipt and retraction events, and sends text, @-mention, image, file and voice
 * messages that ask for read receipts. onCreate registers for IM events, reads the group id and
 * builds the views. It then fetches the group info, which decides the function-panel entries,
 * whether the current user is owner or keeper, and the all-silence state; only after that fetch
 * returns does it load the newest page of history. SDK events that touch the UI reach the main
 * thread through the handler by code: 291 adds a message, 292 removes a retracted one, 293
 * re-applies silence, 294 posts a silence notice and 295 scrolls to the bottom. Each adapter row
 * pairs a message with an IM_GroupEntity that carries row flags, such as sent-by-other, unread
 * count, audio-playing state or a local notice text; rows are addressed by position through
 * getDatas() and getExtradatas().
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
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
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.IM_GroupATListActivity;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.ui.activity.EnlargeIMImageDetailActivity;
import com.business.opportunities.employees.utils.AtEditText;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.entity.AtEntity;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.entity.IM_GroupEntity;
import com.business.opportunities.eventbus.IM_BackInfoFragEvent;
import com.business.opportunities.im.adapter.IM_ChatFunctionAdapter;
import com.business.opportunities.im.adapter.IM_GroupConversationAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupIMInfoBack;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.smtt.sdk.TbsReaderView;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the click listener for the header and input-bar views, dispatching on the view id in
 * onClick; list rows, the function grid, the retraction popup and the hold-to-talk button have
 * their own listeners.
 */
public class IM_GroupConversationActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout all_layout;
    ImageView iv_back;
    TextView tv_name;
    TextView tv_in_type;
    TextView tv_personrole;
    ImageView iv_topfuntion;
    SpringView myspringview;
    LinearLayout ll_backlayout;
    RecyclerView recyc_priveconversation;
    View view_up;
    ImageView iv_talk_msg_voice;
    ImageView iv_talk_msg_text;
    RelativeLayout alllayout_edit;
    LinearLayout layout_edit;
    AtEditText et_talk_msg_content;
    Button tv_myrecord;
    ImageView iv_expression;
    ImageView iv_talk_msg_function;
    RecyclerView recyc_function;
    TextView tv_sendmessage;
    TextView view_forbid;
    LinearLayout ll_emoji;
    ViewPager emoji_viewpage;
    LinearLayout emoji_cursor;
    /**
     * Built once in initview with the root layout, the edit box and the handler; it reports
     * emoji-page changes back through the handler under ON_EMOJI_CHANGE.
     */
    private EmojiWidget emojiWidget;
    /**
     * Code for emoji refresh messages from EmojiWidget; it must stay different from the 291–295
     * codes the handler also dispatches on.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;

    GridLayoutManager gridLayoutManager;
    IM_GroupConversationAdapter im_groupConversationAdapter;
    IM_ChatFunctionAdapter im_chatFunctionAdapter;
    LinearLayoutManager linearLayoutManager;
    Conversation groupConversation;
    private LiveHelper liveHelper;
    UserInfo myuserinfo;

    /**
     * Labels of the function grid, refilled whenever group info is fetched successfully; its size
     * also picks the placeholder height in showupview.
     */
    List<String> functionlist = new ArrayList<>();
    /**
     * Group id from the "groupID" extra, 0 when the extra is absent; it names the conversation,
     * filters incoming events and forms the draft key "group_" + id.
     */
    long getgroupID;
    /**
     * Parsed from the group description, and left at its previous value (null at first) when the
     * description is empty; getAllSilence() == 1 means all-silence is on.
     */
    IMGroupDescEntity imGroupDescEntity;
    /**
     * Last successfully fetched group; it is null until the first fetch succeeds, and handler code
     * 292 checks for that before reading keepers and owner.
     */
    GroupInfo thisgroupInfo;
    /**
     * Together with reflashremoveposition, hands the retracted message and its row from
     * onEvent(MessageRetractEvent) on the SDK thread to handler code 292 on the main thread.
     */
    cn.jpush.im.android.api.model.Message reflashremovemessage;
    int reflashremoveposition;
    /**
     * Owner's user name; the popup retraction path refuses to retract messages sent by this user.
     */
    String groupownername;
    /**
     * True when the current user is owner or keeper. The first fetch only ever sets it to true,
     * while forbidornot resets it to false before recomputing, so losing the keeper role is
     * noticed there.
     */
    boolean meisgroupmanager = false;
    /**
     * Count of pull-down refreshes; it is incremented before gethistroydata, so the first older
     * page is fetched with currentpage 1.
     */
    int currentpage = 0;
    /**
     * Size of the first history page; getunreadhistorydata sets it to 20 when it is 0, and
     * gethistroydata uses it as the base offset for older pages.
     */
    int getunreadnum = 0;
    /**
     * Set when a group_info_updated event arrives so that forbidornot posts a silence notice (code
     * 294) only if the silence flag really changed; cleared again in both outcomes.
     */
    boolean sendforbidmessage = false;
    /**
     * When true, the send button does nothing and view_forbid covers the input; owners and keepers
     * are never forbidden.
     */
    boolean isforbid;
    /**
     * Adapter position of the message whose retraction goes through the popup; written by the
     * long-press callbacks and read when the popup's retract button is tapped.
     */
    int infobackposition;
    PopupIMInfoBack popupIMInfoBack;
    TextView tv_infoback;
    TextView tv_cancel;
    /**
     * Request code for the system file picker; images use 0x1101 and 0x1102, and the @ picker uses
     * 299.
     */
    private static final int FILE_REQUEST_CODE = 50;

    /**
     * Seconds recorded, as counted by CountTime; it is truncated to an int when the voice message
     * is built.
     */
    private double audioDuration;

    /**
     * Non-null exactly while a recording is in progress: the CountTime loop runs while it is set,
     * and requestRecord starts a new recording only when it is null.
     */
    private AudioRecordBean mRecorder;
    /**
     * Created lazily by showVoiceDialog on the first touch and reused for later recordings.
     */
    private Dialog mRecordDialog;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    private TextView dialogTextView;
    private ImageView dialogImg;
    /**
     * Y position at ACTION_DOWN; MOVE, UP and CANCEL compare the current Y against it to decide
     * between sending and cancelling.
     */
    private float downY;
    /**
     * True from ACTION_DOWN until UP or CANCEL; the permission result can arrive after the finger
     * is lifted, so recording starts only if this is still true.
     */
    private boolean mVoiceTouching;
    /**
     * Path of the current recording; every voice message is built from this file.
     */
    private String audioPath = "";

    /**
     * One-shot timer from inittimer; both it and its task are cancelled in onDestroy.
     */
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Every MediaPlayer handed in for playback on this screen, kept so that a new tap can stop the
     * others and onDestroy can stop and release them.
     */
    List<MediaPlayer> myaudiolist = new ArrayList<>();
    /**
     * Group member count from the first successful group fetch, 0 if it failed; own new messages
     * start with this as their unread count until receipts arrive.
     */
    int allgroupmembernum;

    /**
     * Setup order matters: the group id must be read before initview, which uses it for the draft
     * key and the conversation; the adapters that initadapterclick wires up are created in
     * initview; and the waiting dialog from dialoginit is needed only later, by image taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgroupconversation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Adds this screen to the shared activity list only once; the back paths close screens
        // through IMCacheActivityListUtil.finishActivity rather than finish().
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Registers the onEvent and onEventMainThread methods below with the IM SDK; the matching
        // unregister happens in onDestroy.
        JMessageClient.registerEventReceiver(this);
        getintentdata();
        initview();
        initadapterclick();
        initpop();
        inittimer();
        dialoginit();
    }

    private void getintentdata() {
        getgroupID = getIntent().getLongExtra("groupID", 0);
    }

    /**
     * Finds the views, restores the draft, opens the conversation, sets up both lists and then
     * starts the asynchronous group fetch, whose callback loads history. The remaining listeners
     * are attached after that call, but the fetch result arrives through a callback, so the views
     * are already wired by the time it runs.
     */
    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        tv_in_type = findViewById(R.id.tv_in_type);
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
        view_forbid = findViewById(R.id.view_forbid);

        ll_emoji = findViewById(R.id.ll_emoji);
        emoji_viewpage = findViewById(R.id.emoji_viewpage);
        emoji_cursor = findViewById(R.id.emoji_cursor);

        // Supplies the rxPermissions instance used by every permission request and the photo
        // directory that compressed images go to, which onDestroy deletes.
        liveHelper = new LiveHelper(this);

        /**
         * 读取草稿
         **/
        if (MyApplication.getInstance().getDraftDate(false, "group_" + getgroupID) != null) {
            // A stored non-empty draft is put back into the edit box, and the send button replaces
            // the function button, just as afterTextChanged would do for typed text.
            if (!MyApplication.getInstance().getDraftDate(false, "group_" + getgroupID).equals("")) {
                et_talk_msg_content.setText((String) MyApplication.getInstance().getDraftDate(false, "group_" + getgroupID));
                tv_sendmessage.setVisibility(View.VISIBLE);
                iv_talk_msg_function.setVisibility(View.GONE);
            }
        }

        /**
         * 获取会话
         **/
        groupConversation = Conversation.createGroupConversation(getgroupID);
        // The conversation object for this group id; the current user's info is needed to tell own
        // messages from others' and to resolve @ and retraction rights.
        myuserinfo = JMessageClient.getMyInfo();
        // Clears the conversation's unread count on entry; onEvent does the same for every new
        // message while the screen is open.
        groupConversation.setUnReadMessageCnt(0);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps short histories at the bottom of the list, next to the input
        // bar.
        linearLayoutManager.setStackFromEnd(true);
        im_groupConversationAdapter = new IM_GroupConversationAdapter(this);
        im_groupConversationAdapter.setMyuserId(myuserinfo.getUserID());
        recyc_priveconversation.setLayoutManager(linearLayoutManager);
        recyc_priveconversation.setAdapter(im_groupConversationAdapter);
        ((SimpleItemAnimator) recyc_priveconversation.getItemAnimator()).setSupportsChangeAnimations(false);
        im_chatFunctionAdapter = new IM_ChatFunctionAdapter(this);
        // Four columns, so five entries need two rows; showupview reserves a taller placeholder
        // when there are more than four.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_function.setAdapter(im_chatFunctionAdapter);
        recyc_function.setLayoutManager(gridLayoutManager);

        /**智能刷新**/
        myspringview.setHeader(new DefaultHeader(this));
        // Pulling down at the top loads the next older page of 10 messages; load-more at the
        // bottom does nothing.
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

        /**群信息**/
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                // Only code 0 fills the group details. If the group info fails, a notice is shown,
                // the function panel stays empty, history loads without the group details, and the
                // send state stays false (not silenced).
                if (i == 0) {
                    thisgroupInfo = groupInfo;
                    tv_name.setText(groupInfo.getGroupName());
                    im_groupConversationAdapter.setAllmemberlist(thisgroupInfo.getGroupMembers());
                    // An empty description leaves imGroupDescEntity null, which later counts as
                    // "not silenced".
                    if (!groupInfo.getGroupDescription().equals("")) {
                        imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                    }
                    // Group flag 2 gets the three-entry panel and hides tv_in_type; every other
                    // flag gets five entries, with notice and homework added. Example: a group
                    // with flag 1 shows five entries in two rows.
                    if (groupInfo.getGroupFlag()!= 2) {
                        tv_in_type.setVisibility(View.VISIBLE);
                        functionlist.clear();
                        functionlist.add("相册");
                        functionlist.add("拍照");
                        functionlist.add("通知");
                        functionlist.add("作业");
                        functionlist.add("文件");
                        im_chatFunctionAdapter.setDatas(functionlist);
                    }else {
                        tv_in_type.setVisibility(View.GONE);
                        functionlist.clear();
                        functionlist.add("相册");
                        functionlist.add("拍照");
                        functionlist.add("文件");
                        im_chatFunctionAdapter.setDatas(functionlist);
                    }

                    tv_personrole.setVisibility(View.GONE);
                    // The owner's name is kept for the popup retraction check, which refuses to
                    // retract the owner's messages.
                    groupownername = groupInfo.getGroupOwner();
                    List<UserInfo> userInfos = groupInfo.getGroupKeepers();
                    // The current user counts as manager when their user name matches any keeper
                    // or the owner; the flag is passed to the adapter afterwards.
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i1 = 0; i1 < userInfos.size(); i1++) {
                            if (myuserinfo.getUserName().equals(userInfos.get(i1).getUserName())) {
                                meisgroupmanager = true;
                            }
                        }
                    }
                    if (myuserinfo.getUserName().equals(groupInfo.getGroupOwner())) {
                        meisgroupmanager = true;
                    }
                    im_groupConversationAdapter.setIsgroupManager(meisgroupmanager);
                    Log.i("Zed", "禁止1: ");
                    if (imGroupDescEntity != null) {
                        if (imGroupDescEntity.getAllSilence() == 1) {
                            Log.i("Zed", "禁止2: ");
                            if (meisgroupmanager) {
                                Log.i("Zed", "禁止3: ");
                                isforbid = false;
                            } else {
                                Log.i("Zed", "禁止4: ");
                                isforbid = true;
                            }
                        } else {
                            Log.i("Zed", "禁止5: ");
                            isforbid = false;
                        }
                    } else {
                        Log.i("Zed", "禁止11: ");
                        isforbid = false;
                    }
                    // isforbid is already set above; code 293 recomputes it the same way on the
                    // main thread and shows or hides view_forbid to match.
                    handler.sendEmptyMessage(293);


                    // Member count is taken from the fetched group; own messages sent later start
                    // their unread count at this value.
                    allgroupmembernum = groupInfo.getGroupMembers().size();
                    im_groupConversationAdapter.setAllgroupnum(groupInfo.getGroupMembers().size());
                    // History is loaded only after the group fetch returns, whether it succeeded
                    // or failed, so members and manager state reach the adapter first when the
                    // fetch succeeded.
                    getunreadhistorydata();
                } else {
                    Toast.makeText(IM_GroupConversationActivity.this, "群信息获取失败", Toast.LENGTH_SHORT).show();
                    getunreadhistorydata();
                }
            }
        });

        iv_back.setOnClickListener(this);
        iv_topfuntion.setOnClickListener(this);
        ll_backlayout.setOnClickListener(this);
        iv_talk_msg_function.setOnClickListener(this);
        iv_talk_msg_voice.setOnClickListener(this);
        iv_talk_msg_text.setOnClickListener(this);
        iv_expression.setOnClickListener(this);

        // Hold-to-talk button: all recording, cancelling and sending runs through voicetouch.
        tv_myrecord.setOnTouchListener(new voicetouch());

        et_talk_msg_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Opens the member picker (request 299) when exactly one character was inserted
                // and the text now ends with "@". Example: typing "@" after "hi" gives "hi@" and
                // opens the picker; typing "@" in the middle of existing text does not, because
                // the last character is unchanged. count == 1 guarantees the text is non-empty, so
                // the substring is in range.
                if (count == 1 && s.toString().substring(s.toString().length() - 1, s.toString().length()).equals("@")) {
                    startActivityForResult(new Intent(IM_GroupConversationActivity.this, IM_GroupATListActivity.class).putExtra("GroupId", getgroupID), 299);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send button and function button swap on every edit: any text shows send, and an
                // empty box shows the function button again.
                if (s.toString() != null && s.toString().length() > 0) {
                    tv_sendmessage.setVisibility(View.VISIBLE);
                    iv_talk_msg_function.setVisibility(View.GONE);
                } else {
                    tv_sendmessage.setVisibility(View.GONE);
                    iv_talk_msg_function.setVisibility(View.VISIBLE);
                }
            }
        });


        // When the keyboard opens, the emoji panel, function panel and placeholder are hidden, and
        // the scroll to the bottom is posted 250 ms later as code 295, giving the list time to
        // shrink.
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                et_talk_msg_content.requestFocus();
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                // Code 295 only scrolls to the last row.
                handler.sendEmptyMessageDelayed(295, 250);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

        // Only the drag state matters here; onScrolled just calls the superclass.
        recyc_priveconversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A finger drag on the list closes the keyboard,
                // the emoji panel and the function panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                }
            }
        });

        // The widget inserts emojis into et_talk_msg_content and posts refresh messages to the
        // handler under ON_EMOJI_CHANGE.
        emojiWidget = new EmojiWidget(all_layout, this, ON_EMOJI_CHANGE, handler, et_talk_msg_content);

        tv_sendmessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Under all-silence, taps on send are ignored with no feedback; view_forbid
                // normally covers the input as well.
                if (isforbid) {
                    return;
                }
                cn.jpush.im.android.api.model.Message message;
                // The message type follows the @ entries: any at-all entry makes an at-all
                // message; otherwise the @-mentioned users are listed; with no entries it is a
                // plain group text. Example: entries [user A, at-all] give an at-all message, and
                // A is not listed separately. The whole edit text, @ names included, is the text
                // content.
                if (et_talk_msg_content.getAtList() != null && et_talk_msg_content.getAtList().size() > 0) {
                    boolean have_atall = false;
                    for (int i = 0; i < et_talk_msg_content.getAtList().size(); i++) {
                        if (et_talk_msg_content.getAtList().get(i).isAtall()) {
                            have_atall = true;
                        }
                    }
                    if (have_atall) {
                        message = groupConversation.createSendMessageAtAllMember(new TextContent(et_talk_msg_content.getText().toString()), myuserinfo.getNickname());
                    } else {
                        // Collects the users of the non-at-all entries; at this point every entry
                        // is non-at-all, because at-all was ruled out above.
                        List<UserInfo> atmemberlist = new ArrayList<>();
                        for (int i = 0; i < et_talk_msg_content.getAtList().size(); i++) {
                            if (!et_talk_msg_content.getAtList().get(i).isAtall()) {
                                atmemberlist.add(et_talk_msg_content.getAtList().get(i).getUserInfo());
                            }
                        }
                        message = groupConversation.createSendMessage(new TextContent(et_talk_msg_content.getText().toString()), atmemberlist, myuserinfo.getNickname());

                    }
                } else {
                    message = JMessageClient.createGroupTextMessage(getgroupID, et_talk_msg_content.getText().toString());
                }
                // Every message sent from this screen asks for read receipts; the unread counts
                // shown on own rows depend on them.
                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                messageSendingOptions.setNeedReadReceipt(true);
                JMessageClient.sendMessage(message, messageSendingOptions);
                // The callback is attached after sendMessage is called. On success the box is
                // cleared and the function button returns; on failure the text stays in the box,
                // so it can be sent again.
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            tv_sendmessage.setVisibility(View.GONE);
                            iv_talk_msg_function.setVisibility(View.VISIBLE);
                            et_talk_msg_content.getText().clear();
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Log.i("Zed", "singleTextMessage: " + message.getContent().toJson());
                // The row is added at once, before the send result is known, with the whole member
                // count as its unread count.
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                im_groupEntity.setIsother(false);
                im_groupEntity.setUnreadnum(allgroupmembernum);
                im_groupConversationAdapter.addOneData(message, im_groupEntity);
                // scrollToPositionWithOffset on the last index is used throughout to jump to the
                // newest row.
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        });

        // Callbacks for the function grid entries; each one either asks for permissions first or
        // opens another screen.
        im_chatFunctionAdapter.setOnClickListener(new IM_ChatFunctionAdapter.OnClickListener() {
            @Override
            public void onalbumClickListener(int positon) {
                // Asks for camera and storage, then opens the album picker for up to nine images.
                requestCamera();
            }

            @Override
            public void onphoneClickListener(int positon) {
                // Asks for the same permissions, then opens the camera for one photo.
                requestPhonePermisstion();
            }

            @Override
            public void onnoticeClickListener(int position) {
                // The notice screen reads the target group from the application-wide list rather
                // than from the intent; the list holds only this group's id.
                List<Long> classIdlist = new ArrayList<>();
                classIdlist.add(getgroupID);
                MyApplication.getInstance().setNotiveclassidlist(classIdlist);
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_StartNoticeActivity.class).putExtra("entertype", 1));
            }

            @Override
            public void onhomeworkClickListener(int position) {
                // Reads the name from thisgroupInfo, which is set by a successful group fetch.
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_HomeworkActivity.class).putExtra("groupId", getgroupID).putExtra("groupName", thisgroupInfo.getGroupName()));
            }

            @Override
            public void onvoteClickListener(int positon) {

            }

            @Override
            public void onfileClickListener(int positon) {
                // The keyboard is hidden before the system picker opens; the file is sent from
                // onActivityResult.
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                requestfilePermisstion();
            }
        });
    }

    /**
     * Waiting dialog shown while an original image downloads; touching outside does not dismiss
     * it, so it closes only from the download callback.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    /**
     * 一秒后发送一次 IM_BackInfoFragEvent
     */
    private void inittimer() {
        // The task runs once on the Timer's own thread, not on the main thread; onDestroy cancels
        // it, so leaving within the first second means the event is never posted.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new IM_BackInfoFragEvent());
            }
        };
        mTimer.schedule(mTimerTask, 1000);
    }

    /**
     * Handles row gestures from the conversation adapter; each callback receives an adapter
     * position and reads the message from getDatas() at that index.
     */
    private void initadapterclick() {
        im_groupConversationAdapter.setOnClickListener(new IM_GroupConversationAdapter.OnClickListener() {
            @Override
            public void onAllItemClickListener(int positon) {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                view_up.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
            }

            @Override
            public void onAvatarClickListener(int position) {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                // Opens the sender's profile, passing the user name and the sender's "ut" extra.
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_PersonalDataActivity.class).putExtra("imusername", im_groupConversationAdapter.getDatas().get(position).getFromUser().getUserName()).putExtra("cansendmessage", true).putExtra("UserType", im_groupConversationAdapter.getDatas().get(position).getFromUser().getExtra("ut")));
            }

            @Override
            public void onAvatarLongClickListener(int position) {
                // Long-pressing an avatar inserts an @ entry for that sender into the edit box
                // without opening the picker.
                AtEntity atEntity = new AtEntity();
                atEntity.setAtall(false);
                atEntity.setUserInfo(im_groupConversationAdapter.getDatas().get(position).getFromUser());
                et_talk_msg_content.addAtContent(atEntity);
            }

            @Override
            public void onReadPersonClickListener(int position) {
                // The receipt-list screen takes its message from the application singleton rather
                // than from the intent.
                MyApplication.getInstance().setUnreadmessage(im_groupConversationAdapter.getDatas().get(position));
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_MessageReceiveListActivity.class));
            }

            @Override
            public void onPicClickListener(int position) {
                // The dialog is dismissed on both outcomes. On success the viewer receives the
                // downloaded file both as a URI string and as an absolute path.
                dialog_waiting.show();
                ImageContent imageContent = (ImageContent) im_groupConversationAdapter.getDatas().get(position).getContent();
                imageContent.downloadOriginImage(im_groupConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        Log.i("Zed", "下载i: " + i + " s: " + s);
                        if (i == 0) {
                            dialog_waiting.dismiss();
                            Intent intent = new Intent(IM_GroupConversationActivity.this, EnlargeIMImageDetailActivity.class);
                            intent.putExtra("imageUri", "" + file.toURI());
                            intent.putExtra("imageUrl", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            dialog_waiting.dismiss();
                            Toast.makeText(IM_GroupConversationActivity.this, "原图加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onAudioClickListener(int position, boolean isplayaudio, MediaPlayer mediaPlayer) {
                // isplayaudio is the row's state before the tap; false means start this clip. Any
                // clip already playing is stopped first; a player released in onCompletion throws
                // IllegalStateException from isPlaying(), which is ignored.
                if (myaudiolist != null && myaudiolist.size() > 0) {
                    for (int i = 0; i < myaudiolist.size(); i++) {
                        if (myaudiolist.get(i) != null) {
                            try {
                                if (myaudiolist.get(i).isPlaying()) {
                                    myaudiolist.get(i).stop();
                                }
                            } catch (IllegalStateException exception) {

                            }
                        }
                    }
                }
                // Starting playback: the player is recorded in myaudiolist, the voice file is
                // downloaded, and after a successful download the file is set as the data source
                // and prepared asynchronously; onPrepared below then starts it. A failed download
                // leaves the row marked as playing with no sound.
                if (!isplayaudio) {
                    myaudiolist.add(mediaPlayer);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    VoiceContent voiceContent = (VoiceContent) im_groupConversationAdapter.getDatas().get(position).getContent();
                    voiceContent.downloadVoiceFile(im_groupConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            if (i == 0) {
                                try {
                                    mediaPlayer.setDataSource(IM_GroupConversationActivity.this, Uri.fromFile(file));
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("Zed", "onCompletion:语音播放 " + e.getMessage());
                                }
                            }
                        }
                    });
                }
                // Clears the playing flag on every other row that has it and flips the tapped row.
                // Example: row 3 is playing and row 5 is tapped with isplayaudio false, so row 3
                // becomes false and row 5 becomes true. Tapping row 5 again passes true, the first
                // loop stops its player, and the row becomes false.
                List<IM_GroupEntity> im_groupEntities = im_groupConversationAdapter.getExtradatas();
                for (int i = 0; i < im_groupEntities.size(); i++) {
                    if (im_groupEntities.get(i).isIsplayaudio() && i != position) {
                        im_groupEntities.get(i).setIsplayaudio(false);
                        im_groupConversationAdapter.changeOneReadState(i, im_groupEntities.get(i));
                    } else if (i == position) {
                        im_groupEntities.get(position).setIsplayaudio(!isplayaudio);
                        im_groupConversationAdapter.changeOneReadState(position, im_groupEntities.get(position));
                    }
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                // On completion the player is stopped and released, and the row's flag is put back
                // to the value captured at the tap, which is false on the start path.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.i("Zed", "onCompletion:语音播放完成 " + isplayaudio);
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        IM_GroupEntity im_privateEntity = im_groupConversationAdapter.getExtradatas().get(position);
                        im_privateEntity.setIsplayaudio(isplayaudio);
                        im_groupConversationAdapter.changeOneReadState(position, im_privateEntity);
                    }
                });
            }

            @Override
            public void onFileClickListener(int position) {
                // The download screen reads the message and its file content from the application
                // singleton.
                MyApplication.getInstance().setFilemessage(im_groupConversationAdapter.getDatas().get(position));
                MyApplication.getInstance().setFilecontent((FileContent) im_groupConversationAdapter.getDatas().get(position).getContent());
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_FileDownloadActivity.class));
            }

            @Override
            public void onReeditClickListener(int position) {
                // Restores the text saved by a successful self-retraction of a text message; only
                // the text-retraction path stores it.
                et_talk_msg_content.setText(MyApplication.getInstance().getReeditstr());
            }

            @Override
            public void onNoticeClickListener(int position, int noticeid) {
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_NoticeDetailActivity.class).putExtra("noticeId", noticeid));
            }

            @Override
            public void onAtPersonClickListener(UserInfo userInfo) {
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_PersonalDataActivity.class).putExtra("imusername", userInfo.getUserName()).putExtra("cansendmessage", true).putExtra("UserType", userInfo.getExtra("ut") + ""));
            }

            @Override
            public void onCopyInfoClickListener(int positon) {
                Toast.makeText(IM_GroupConversationActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTextInfoBackClickListener(int positon, String infostr) {
                // Own text messages are retracted directly. Others' messages open the popup, whose
                // handler applies the owner check and retracts with infobackposition.
                infobackposition = positon;
                if (im_groupConversationAdapter.getDatas().get(positon).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(positon), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                Toast.makeText(IM_GroupConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_groupConversationAdapter.RemoveOneData(positon);
                                showcustomMessage("你撤回了一条消息");
                                // Saved for re-editing, so onReeditClickListener can put the
                                // retracted text back into the box.
                                MyApplication.getInstance().setReeditstr(infostr);
                            } else {
                                // The SDK's "out of time" message is told apart from other
                                // failures so the toast can say that the time limit has passed.
                                if (s.equals("out of time")) {
                                    Toast.makeText(IM_GroupConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(IM_GroupConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                } else {
                    popupIMInfoBack.show(getWindow().getDecorView());
                }
            }

            @Override
            public void onInfoBackClickListener(int positon) {
                // Same flow as the text variant, except that no text is saved for re-editing.
                infobackposition = positon;
                if (im_groupConversationAdapter.getDatas().get(positon).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(positon), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                Toast.makeText(IM_GroupConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_groupConversationAdapter.RemoveOneData(positon);
                                showcustomMessage(" 你撤回了一条消息 ");
                            } else {
                                if (s.equals("out of time")) {
                                    Toast.makeText(IM_GroupConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(IM_GroupConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                } else {
                    popupIMInfoBack.show(getWindow().getDecorView());
                }
            }

            @Override
            public void onInfoForwdingClickListener(int positon) {
                // Every forwarded message is stored in the singleton first; only text and image
                // messages then open the picker screen, and other types stop here.
                MyApplication.getInstance().setFowordmessage(im_groupConversationAdapter.getDatas().get(positon));
                if (im_groupConversationAdapter.getDatas().get(positon).getContentType() == ContentType.text) {
                    // The text is taken from the content's JSON form, parsed with Gson into
                    // IMMegContentBean.
                    IMMegContentBean imMegContentBean = new Gson().fromJson(im_groupConversationAdapter.getDatas().get(positon).getContent().toJson(), IMMegContentBean.class);
                    String contentinfo = imMegContentBean.getText();
                    startActivity(new Intent(IM_GroupConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 1).putExtra("content", contentinfo));
                } else if (im_groupConversationAdapter.getDatas().get(positon).getContentType() == ContentType.image) {
                    ImageContent imageContent = (ImageContent) im_groupConversationAdapter.getDatas().get(positon).getContent();
                    // Images are forwarded through the local path of their thumbnail, which has to
                    // be downloaded first.
                    imageContent.downloadThumbnailImage(im_groupConversationAdapter.getDatas().get(positon), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            // The forward screen opens only after a successful download.
                            if (i == 0 && file != null) {
                                startActivity(new Intent(IM_GroupConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 2).putExtra("content", file.getAbsolutePath()));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 长按信息弹框
     **/
    private void initpop() {
        // Popup used to retract another user's message. Its retract button refuses messages from
        // the owner and otherwise retracts the message at infobackposition, adding a notice that
        // an owner or manager retracted it.
        popupIMInfoBack = new PopupIMInfoBack(this);
        tv_infoback = popupIMInfoBack.getTv_infoback();
        tv_cancel = popupIMInfoBack.getTv_cancel();
        tv_infoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupIMInfoBack.getPopupWindow().dismiss();
                // The popup is dismissed before the check, so a refused retraction also closes it.
                if (im_groupConversationAdapter.getDatas().get(infobackposition).getFromUser().getUserName().equals(groupownername)) {
                    Toast.makeText(IM_GroupConversationActivity.this, "你无法撤回群主的消息", Toast.LENGTH_SHORT).show();
                    return;
                }
                groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(infobackposition), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            Toast.makeText(IM_GroupConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                            im_groupConversationAdapter.RemoveOneData(infobackposition);
                            showcustomMessage("群主或群管理员撤回了一条消息");
                        } else {
                            if (s.equals("out of time")) {
                                Toast.makeText(IM_GroupConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(IM_GroupConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupIMInfoBack.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Loads the newest page of history once, after the group fetch. The SDK returns newest-first,
     * so the list is reversed to oldest-first before display. Unread messages from others are
     * marked read as they load, and for own messages the receipts are then fetched to fill in
     * unread counts.
     */
    private void getunreadhistorydata() {
        // The first page is 20 messages; this value is also the base offset that gethistroydata
        // pages back from.
        if (getunreadnum == 0) {
            getunreadnum = 20;
        }
        List<cn.jpush.im.android.api.model.Message> getmessage;
        List<IM_GroupEntity> im_groupEntities = new ArrayList<>();
        getmessage = groupConversation.getMessagesFromNewest(0, getunreadnum);
        Collections.reverse(getmessage);
        if (getmessage != null && getmessage.size() > 0) {
            for (int i = 0; i < getmessage.size(); i++) {
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                if (getmessage.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_groupEntity.setIsother(false);
                } else {
                    im_groupEntity.setIsother(true);
                    if (!getmessage.get(i).haveRead()) {
                        getmessage.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }
                im_groupEntities.add(im_groupEntity);
            }
        }
        // On the first load the batch indices match the row positions, which the receipt callbacks
        // below rely on when they pass finalX as the position.
        im_groupConversationAdapter.addHeadDatas(getmessage, im_groupEntities);
        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);

        // Showing the list only now keeps it hidden until the first page has been added.
        recyc_priveconversation.setVisibility(View.VISIBLE);
        if (getmessage != null && getmessage.size() > 0) {
            for (int i = 0; i < getmessage.size(); i++) {
                if (getmessage.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_groupEntities.get(i).setIsother(false);
                    // Copied to a final local because the anonymous callback cannot capture the
                    // loop variable.
                    int finalX = i;
                    getmessage.get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                        @Override
                        public void gotResult(int i, String s, List<ReceiptDetails> list) {
                            // Only the first ReceiptDetails entry is read, and the count is the
                            // size of its unreceipt list. Example: 3 of 10 members have not read
                            // the message, so the row shows 3. When the call fails or the list is
                            // empty, the row keeps its earlier count.
                            if (i == 0 && list != null && list.size() > 0 && list.get(0).getUnreceiptList()!=null &&list.get(0).getUnreceiptList().size() > 0) {
                                    im_groupEntities.get(finalX).setUnreadnum(list.get(0).getUnreceiptList().size());
                                    im_groupConversationAdapter.changeOneReadState(finalX, im_groupEntities.get(finalX));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Older page for pull-to-refresh: 10 messages below the ones already shown, reversed to
     * oldest-first and added at the head. Own messages start at the full member count before their
     * receipts come back. Example: currentpage 1 with a first page of 20 asks for offset 20, limit
     * 10.
     */
    private void gethistroydata() {
        List<cn.jpush.im.android.api.model.Message> getmessage;
        List<IM_GroupEntity> im_groupEntities = new ArrayList<>();
        // Window after the first page, in steps of 10. Example: with 20 initial and currentpage 2,
        // it asks for offset 30, limit 10.
        getmessage = groupConversation.getMessagesFromNewest(getunreadnum + (currentpage - 1) * 10, 10);
        Collections.reverse(getmessage);
        if (getmessage != null && getmessage.size() > 0) {
            for (int i = 0; i < getmessage.size(); i++) {
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                if (getmessage.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_groupEntity.setIsother(false);
                    im_groupEntity.setUnreadnum(allgroupmembernum);
                } else {
                    im_groupEntity.setIsother(true);

                    if (!getmessage.get(i).haveRead()) {
                        getmessage.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }
                im_groupEntities.add(im_groupEntity);
            }
        }
        im_groupConversationAdapter.addHeadDatas(getmessage, im_groupEntities);
        // The refresh header is released even when the page is empty, which happens once the
        // history runs out.
        myspringview.onFinishFreshAndLoad();
        if (getmessage != null && getmessage.size() > 0) {
            for (int i = 0; i < getmessage.size(); i++) {
                if (getmessage.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                    im_groupEntities.get(i).setIsother(false);
                    int finalX = i;
                    getmessage.get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                        @Override
                        public void gotResult(int i, String s, List<ReceiptDetails> list) {
                            // As on first load, the count comes from the first ReceiptDetails'
                            // unreceipt list, and an empty list leaves the member-count default in
                            // place.
                            if (i == 0 && list != null && list.size() > 0 && list.get(0).getUnreceiptList()!=null && list.get(0).getUnreceiptList().size() > 0) {
                                    im_groupEntities.get(finalX).setUnreadnum(list.get(0).getUnreceiptList().size());
                                    im_groupConversationAdapter.changeOneReadState(finalX, im_groupEntities.get(finalX));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs off the main thread. The message and its entity travel with handler code 291, so a
     * second event before that runs cannot replace them. The target is cast to GroupInfo only
     * after the type is checked as group.
     */
    public void onEvent(MessageEvent event) {
        // Every message event from the SDK arrives here, including other conversations';
        // ofThisGroup limits the UI work and the read marking to this group.
        cn.jpush.im.android.api.model.Message newMessage = event.getMessage();
        Log.i("Zed", "收到一条来自%s的在线消息: " + newMessage.getContent().toJson());
        boolean ofThisGroup = newMessage.getTargetType() == ConversationType.group && ((GroupInfo) newMessage.getTargetInfo()).getGroupID() == getgroupID;
        if (ofThisGroup) {
            IM_GroupEntity im_groupEntity = new IM_GroupEntity();
            if (newMessage.getFromUser().getUserName().equals(myuserinfo.getUserName())) {
                im_groupEntity.setIsother(false);
            } else {
                im_groupEntity.setIsother(true);
            }
            // The user is looking at the conversation, so its unread count is cleared with each
            // new message.
            groupConversation.setUnReadMessageCnt(0);
            handler.obtainMessage(291, new Object[]{newMessage, im_groupEntity}).sendToTarget();
        }
        // Notification events of this group are checked. Info, keeper added and keeper removed
        // changes all fetch the group again so that manager and silence state are re-evaluated.
        if (newMessage.getContentType() == ContentType.eventNotification && ofThisGroup) {
            EventNotificationContent msgContent = (EventNotificationContent) newMessage.getContent();
            if (msgContent.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_info_updated) {
                sendforbidmessage = true;
                forbidornot();
            } else if (msgContent.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_keeper_added) {
                forbidornot();
            } else if (msgContent.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_keeper_removed) {
                forbidornot();
            }
        }

        // Messages from other conversations keep their unread state, so their badges remain
        // elsewhere in the app.
        if (!newMessage.haveRead()) {
            if (ofThisGroup) {
                newMessage.setHaveRead(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.i("Zed", "设置已读responseCode: " + i + " responseMessage: " + s);
                    }
                });
            }
        }
    }

    /**
     * Delivered on the main thread. For each message of the changed conversation that also appears
     * in the list (matched by id), receipt details are fetched and the row is updated.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        Log.i("Zed", "消息发送方监听回执状态变化: ");
        Conversation conversation = event.getConversation();
        // The cost is the conversation's messages times the rows shown. Example: 50 messages and
        // 30 rows make 1500 id comparisons, with one asynchronous call per match.
        if (conversation.getAllMessage() != null && conversation.getAllMessage().size() > 0) {
            for (int i = 0; i < conversation.getAllMessage().size(); i++) {
                for (int j = 0; j < im_groupConversationAdapter.getDatas().size(); j++) {
                    if (conversation.getAllMessage().get(i).getId() == im_groupConversationAdapter.getDatas().get(j).getId()) {
                        // Final copy of the row index for the anonymous callback.
                        int finalJ = j;
                        conversation.getAllMessage().get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                            @Override
                            public void gotResult(int i, String s, List<ReceiptDetails> list) {
                                if (i == 0) {
                                    Log.i("Zed", "群聊List<ReceiptDetails>: " + list.size());
                                    if (list != null && list.size() > 0) {
                                        // A fresh entity replaces the row's state, so it carries
                                        // only the unread count; the other flags keep the entity's
                                        // defaults.
                                        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                        im_groupEntity.setUnreadnum(list.get(0).getUnreceiptList().size());
                                        im_groupConversationAdapter.changeOneReadState(finalJ, im_groupEntity);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Called on an SDK thread; it finds the row whose message id matches and passes it to handler
     * code 292, which removes the row and adds a retraction notice.
     */
    public void onEvent(MessageRetractEvent event) {
        // 消息撤回事件
        cn.jpush.im.android.api.model.Message retractionMessage = event.getRetractedMessage();
        if (im_groupConversationAdapter.getDatas() != null && im_groupConversationAdapter.getDatas().size() > 0) {
            for (int i = 0; i < im_groupConversationAdapter.getDatas().size(); i++) {
                if (retractionMessage.getId() == im_groupConversationAdapter.getDatas().get(i).getId()) {
                    reflashremoveposition = i;
                    reflashremovemessage = retractionMessage;
                    handler.sendEmptyMessage(292);
                }
            }
        }
    }

    public void onEvent(OfflineMessageEvent event) {
        // 离线消息同步事件
        event.getConversation();
    }

    public void onEvent(ConversationRefreshEvent event) {
        // 消息漫游同步事件
        event.getConversation();
        event.getReason();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back in the header closes screens through the shared list, the same way
                // onBackPressed does.
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.ll_backlayout:
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                view_up.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                break;
            case R.id.iv_topfuntion:
                startActivity(new Intent(IM_GroupConversationActivity.this, IM_GroupSettingActivity.class).putExtra("groupID", getgroupID));
                break;
            // Closes every panel first; requestSendRecord switches to the hold-to-talk button only
            // after the recording permissions are granted.
            case R.id.iv_talk_msg_voice:
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                recyc_function.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                requestSendRecord();
                break;
            // Returns from voice mode to the text box.
            case R.id.iv_talk_msg_text:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                break;
            // Toggles the emoji panel. Opening it puts the text box back, reserves a 180 dp
            // placeholder and focuses the box so emojis go into it; closing it clears focus and
            // the placeholder.
            case R.id.iv_expression:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                recyc_function.setVisibility(View.GONE);
                Log.i("Zed", "我的表情1: ");
                if (ll_emoji.getVisibility() == View.GONE) {
                    Log.i("Zed", "我的表情2: ");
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
            // Toggles the function grid. Opening it also leaves voice mode and reserves a
            // placeholder sized by the entry count.
            case R.id.iv_talk_msg_function:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                if (recyc_function.getVisibility() == View.VISIBLE) {
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                } else {
                    recyc_function.setVisibility(View.VISIBLE);
                    showupview(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back closes screens through the shared list rather than the default behaviour.
     */
    @Override
    public void onBackPressed() {
        IMCacheActivityListUtil.finishActivity();
    }

    /**
     * Adds a local-only notice row, such as a retraction notice: a placeholder message paired with
     * an entity whose custommessage holds the text. Nothing is sent to the server.
     */
    private void showcustomMessage(String contentstr) {
        cn.jpush.im.android.api.model.Message message = getnewmessage();
        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
        im_groupEntity.setCustommessage(contentstr);
        im_groupConversationAdapter.addOneData(message, im_groupEntity);
        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Fetches the group again after a notification event, recomputing the manager flag from
     * scratch and reparsing the description. On success it may post code 294 for a silence notice,
     * and it always posts 293 so the input matches the new state; a failed fetch changes nothing.
     */
    private void forbidornot() {
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i == 0) {
                    thisgroupInfo = groupInfo;
                    // Reset first, so a user who has just lost the keeper role stops counting as
                    // manager.
                    meisgroupmanager = false;
                    List<UserInfo> userInfos = groupInfo.getGroupKeepers();
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i1 = 0; i1 < userInfos.size(); i1++) {
                            if (myuserinfo.getUserName().equals(userInfos.get(i1).getUserName())) {
                                meisgroupmanager = true;
                            }
                        }
                    }
                    if (myuserinfo.getUserName().equals(groupInfo.getGroupOwner())) {
                        meisgroupmanager = true;
                    }
                    im_groupConversationAdapter.setIsgroupManager(meisgroupmanager);
                    // The old flag is captured before reparsing so a change can be detected; no
                    // parsed description counts as 0.
                    int oldsilence = imGroupDescEntity != null ? imGroupDescEntity.getAllSilence() : 0;
                    if (!groupInfo.getGroupDescription().equals("")) {
                        Log.i("Zed", "获取禁言信息: " + groupInfo.getGroupDescription());
                        imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                    }
                    // A notice is posted only for info updates whose silence flag actually
                    // changed. Example: old 0, new 1 posts 294; old 1, new 1 just clears the flag.
                    // Code 294 clears it itself once the notice is shown.
                    if (sendforbidmessage) {
                        if (imGroupDescEntity != null && imGroupDescEntity.getAllSilence() != oldsilence) {
                            handler.sendEmptyMessage(294);
                        } else {
                            sendforbidmessage = false;
                        }
                    }
                    // Posted after 294, so the notice row appears before the input is locked or
                    // unlocked.
                    handler.sendEmptyMessage(293);
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and every case below runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                im_groupConversationAdapter.addOneData((cn.jpush.im.android.api.model.Message) ((Object[]) msg.obj)[0], (IM_GroupEntity) ((Object[]) msg.obj)[1]);
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else if (msg.what == 292) {
                // The row position was found by onEvent(MessageRetractEvent) before posting; it is
                // used here as is.
                im_groupConversationAdapter.RemoveOneData(reflashremoveposition);
                // The notice names the sender unless the sender is a keeper or the owner of the
                // cached group; without cached group info the sender's nickname is always used.
                boolean isgroupmanager = false;
                if (thisgroupInfo != null) {
                    List<UserInfo> userInfos = thisgroupInfo.getGroupKeepers();
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i = 0; i < userInfos.size(); i++) {
                            if (reflashremovemessage.getFromUser().getUserName().equals(userInfos.get(i).getUserName())) {
                                isgroupmanager = true;
                            }
                        }
                    }
                    if (reflashremovemessage.getFromUser().getUserName().equals(thisgroupInfo.getGroupOwner())) {
                        isgroupmanager = true;
                    }
                }

                if (isgroupmanager) {
                    showcustomMessage("群主或群管理员撤回了一条消息");
                } else {
                    showcustomMessage(reflashremovemessage.getFromUser().getNickname() + "撤回了一条消息");
                }
            } else if (msg.what == 293) {
                // Same rule as the first group fetch: silence applies only when the flag is 1 and
                // the user is not owner or keeper.
                if (imGroupDescEntity != null) {
                    if (imGroupDescEntity.getAllSilence() == 1) {
                        if (meisgroupmanager) {
                            isforbid = false;
                        } else {
                            Log.i("Zed", "禁止7: ");
                            isforbid = true;
                        }
                    } else {
                        isforbid = false;
                    }
                } else {
                    isforbid = false;
                }
                // Locking also hides the keyboard and the function grid, so nothing stays open
                // behind view_forbid.
                if (isforbid){
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                    recyc_function.setVisibility(View.GONE);
                    view_forbid.setVisibility(View.VISIBLE);
                    Log.i("Zed", "禁止10: ");
                }else {
                    view_forbid.setVisibility(View.GONE);
                }
            } else if (msg.what == 294) {
                // The notice text depends on the reparsed flag: 1 means all-silence was turned on,
                // anything else means it was turned off. The message is created and added to the
                // list locally; no sendMessage call is made here.
                if (!thisgroupInfo.getGroupDescription().equals("")) {
                    Log.i("Zed", "获取禁言信息: " + thisgroupInfo.getGroupDescription());
                    imGroupDescEntity = IMGroupDescEntity.fromDescription(thisgroupInfo.getGroupDescription());
                    String forbidstr = "";
                    if (imGroupDescEntity.getAllSilence() == 1) {
                        forbidstr = "该群开启了全员禁言";
                    } else {
                        forbidstr = "该群关闭了全员禁言";
                    }
                    cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupTextMessage(getgroupID, forbidstr);
                    IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                    im_groupConversationAdapter.addOneData(message, im_groupEntity);
                    linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
                // Cleared even when the description is empty and no notice is shown.
                sendforbidmessage = false;
            } else if (msg.what == 295) {
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else if (msg.what == ON_EMOJI_CHANGE) {
                // Emoji widget messages are passed straight back to the widget.
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };

    /**
     * Builds a Message subclass whose overrides all do nothing or return null, false or 0;
     * showcustomMessage is its only caller, and it pairs this message with a notice entity. Its
     * getFromUser() returns null.
     */
    private cn.jpush.im.android.api.model.Message getnewmessage() {
        cn.jpush.im.android.api.model.Message newMessage = new cn.jpush.im.android.api.model.Message() {
            @Override
            public String getTargetID() {
                return null;
            }

            @Override
            public String getTargetName() {
                return null;
            }

            @Override
            public String getTargetAppKey() {
                return null;
            }

            @Override
            public String getFromAppKey() {
                return null;
            }

            @Override
            public UserInfo getFromUser() {
                return null;
            }

            @Override
            public void cancelSend() {

            }

            @Override
            public void setOnSendCompleteCallback(BasicCallback callback) {

            }

            @Override
            public boolean haveRead() {
                return false;
            }

            @Override
            public void setHaveRead(BasicCallback callback) {

            }

            @Override
            public void getReceiptDetails(GetReceiptDetailsCallback callback) {

            }

            @Override
            public void getAtUserList(GetUserInfoListCallback callback) {

            }

            @Override
            public void setOnContentDownloadProgressCallback(ProgressUpdateCallback callback) {

            }

            @Override
            public void setOnContentUploadProgressCallback(ProgressUpdateCallback callback) {

            }

            @Override
            public boolean isSendCompleteCallbackExists() {
                return false;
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
            public boolean isAtMe() {
                return false;
            }

            @Override
            public boolean isAtAll() {
                return false;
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
            public void setUnreceiptCnt(int count) {

            }

            @Override
            public void setUnreceiptMtime(long time) {

            }
        };

        return newMessage;
    }


    /**
     * RxPermissions emits a single Boolean that is true only when all three permissions are
     * granted; any denial shows a toast and opens nothing.
     */
    public void requestCamera() {
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // Despite the method's name, a grant opens the album picker.
                            requestAlbums();
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A grant opens the camera capture screen.
     */
    public void requestPhonePermisstion() {
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Log.i("Zed", "拍照到达3: ");
                            requestPhone();
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A grant switches the input bar to the hold-to-talk button and shows the text-mode toggle; a
     * denial leaves the bar as it was.
     */
    public void requestSendRecord() {
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            alllayout_edit.setVisibility(View.GONE);
                            tv_myrecord.setVisibility(View.VISIBLE);
                            iv_talk_msg_voice.setVisibility(View.GONE);
                            iv_talk_msg_text.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Called on each ACTION_DOWN. The result can arrive after the finger is lifted, for example
     * while the system dialog is showing, so recording starts only if the finger is still down and
     * no recorder exists.
     */
    public void requestRecord() {
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // startAudio touches the views and starts CountTime, so it is run on
                            // the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null && mVoiceTouching) {
                                        startAudio();
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * A grant opens the system file picker; the file is sent from onActivityResult.
     */
    public void requestfilePermisstion() {
        liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            openFileChoose();
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Album picker for up to nine images without the puzzle menu; results come back under 0x1101.
     */
    public void requestAlbums() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(0x1101);
    }

    /**
     * Camera capture for one photo; results come back under 0x1102.
     */
    public void requestPhone() {
        Log.i("Zed", "拍照到达2: ");
        EasyPhotos.createCamera(this)
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(0x1102);
    }

    /**
     * Accepts any openable file of any MIME type.
     */
    public void openFileChoose() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, FILE_REQUEST_CODE);
    }


    /**
     * Handles the album and camera results (sent as images), the file picker result (sent as a
     * file) and the @ picker result (inserted into the box).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both image request codes go through compression, but only when the picker returned
        // RESULT_OK and at least one path.
        if (RESULT_OK == resultCode) {
            if (requestCode == 0x1101) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
                if (resultPaths.size() != 0) {
                    compressWithLs(resultPaths);
                }
            } else if (requestCode == 0x1102) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
                Log.i("Zed", "拍照到达: ");
                if (resultPaths.size() != 0) {
                    compressWithLs(resultPaths);
                }
            }
        }
        // The file branch does not check resultCode; a cancelled picker is caught by the null-data
        // check instead.
        if (requestCode == FILE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String filepath = UriTofilePath.getFilePathForN(this, data.getData());
            try {
                // The display name is the part after the last "/". Example:
                // "/storage/docs/report.pdf" gives "/report.pdf" from substring, and removing the
                // slash leaves "report.pdf". A missing file or one over the SDK size limit is only
                // printed, and no row is added.
                cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupFileMessage(getgroupID, new File(filepath), filepath.substring(filepath.lastIndexOf("/")).replace("/", ""));
                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                messageSendingOptions.setNeedReadReceipt(true);
                JMessageClient.sendMessage(message, messageSendingOptions);
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            tv_sendmessage.setVisibility(View.GONE);
                            iv_talk_msg_function.setVisibility(View.VISIBLE);
                            et_talk_msg_content.getText().clear();
                            ll_emoji.setVisibility(View.GONE);
                            view_up.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                        } else {
                            Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Log.i("Zed", "singleTextMessage: " + message.getContent().toJson());
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                im_groupEntity.setIsother(false);
                im_groupEntity.setUnreadnum(allgroupmembernum);
                im_groupConversationAdapter.addOneData(message, im_groupEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (JMFileSizeExceedException e) {
                e.printStackTrace();
            }
        }

        // The @ picker signals a choice with result code 299; its choice is read from the
        // application singleton.
        if (requestCode == 299 && resultCode == 299) {
            AtEntity atEntity = new AtEntity();
            if (MyApplication.getInstance().isAtall()) {
                atEntity.setAtall(true);
                // The at-all flag is reset after it is read, so the next pick starts from a
                // single-user choice.
                MyApplication.getInstance().setAtall(false);
            } else {
                atEntity.setAtall(false);
                atEntity.setUserInfo(MyApplication.getInstance().getNeed_at_userinfo());
            }
            et_talk_msg_content.addAtContent(atEntity);
        }
    }


    /**
     * Compresses each chosen image into the LiveHelper photo directory and sends each one as its
     * own group image message. ignoreBy(50) leaves files under 50 KB uncompressed.
     */
    public void compressWithLs(List<String> filelist) {
        Luban.with(this).load(filelist).ignoreBy(50).setTargetDir(liveHelper.getPhotoPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            // Called once per compressed file, so picking three images sends three messages and
            // adds three rows.
            @Override
            public void onSuccess(File file) {
                LLog.w("---头像的路径: " + file.getAbsolutePath());
                LLog.w("---大小: " + file.length());
                LLog.w("---name: " + file.getName());
                try {
                    // The row is added before the send result is known and starts at the full
                    // member count; a failed send only shows a toast.
                    cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupImageMessage(getgroupID, file);
                    MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                    messageSendingOptions.setNeedReadReceipt(true);
                    JMessageClient.sendMessage(message, messageSendingOptions);
                    Log.i("Zed", "singleImageMessage: " + message.getContent().toJson());
                    IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                    im_groupEntity.setIsother(false);
                    im_groupEntity.setUnreadnum(allgroupmembernum);
                    im_groupConversationAdapter.addOneData(message, im_groupEntity);
                    linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    message.setOnSendCompleteCallback(new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                            } else {
                                Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The function grid and placeholder are closed even though the keyboard is
                    // hidden only after a successful send.
                    recyc_function.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }

    /**
     * Starts an MP3 recording into a new file under the external storage "AudioRecord" folder,
     * named by the current time in milliseconds, and starts a CountTime thread to time it.
     */
    public void startAudio() {
        String dir = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(dir);
        audioPath = dir + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            // Removes any file already at the new path before recording into it.
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String startTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            // mRecorder is assigned before startRecording, so it stays non-null even if starting
            // throws; CountTime then keeps looping without counting until the touch handler clears
            // it.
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
        // One timer thread per recording; it ends when mRecorder becomes null.
        new Thread(new CountTime()).start();
    }

    /**
     * 计时
     */
    private class CountTime implements Runnable {
        /**
         * Every 100 ms, adds 0.1 s while the recorder is recording, updates the volume image on
         * the main thread, and stops and sends automatically at 60 s. The recorder is read into a
         * local first, because the main thread can set mRecorder to null between the check and its
         * use.
         */
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    //只在录音时计时
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The recording may have been stopped between posting this
                                // runnable and running it.
                                if (mRecorder == null) {
                                    return;
                                }
                                float db = 0;// 音量
                                if (mRecorder.getmRecorder() != null) {
                                    // A maximum volume under 0.01 is treated as silence, which
                                    // also avoids dividing by zero.
                                    if (mRecorder.getmRecorder().getMaxVolume() < 0.01) {
                                        db = 0;
                                    } else {
                                        // Volume ratio scaled by 250. Example: real 0.2 of max
                                        // gives 50, which falls in the 40–60 band and shows image
                                        // 05. Values from 0 to 12 and the exact boundaries 24, 32,
                                        // 40, 60 and 200 match no branch, so the previous image
                                        // stays.
                                        db = (float) mRecorder.getmRecorder().getRealVolume() / (float) mRecorder.getmRecorder().getMaxVolume() * 250f;
                                    }
                                }
                                if (db < 0) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                } else if (db > 12 && db < 24) {
                                    dialogImg.setImageResource(R.drawable.record_animate_02);
                                } else if (db > 24 && db < 32) {
                                    dialogImg.setImageResource(R.drawable.record_animate_03);
                                } else if (db > 32 && db < 40) {
                                    dialogImg.setImageResource(R.drawable.record_animate_04);
                                } else if (db > 40 && db < 60) {
                                    dialogImg.setImageResource(R.drawable.record_animate_05);
                                } else if (db > 60 && db < 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_06);
                                } else if (db > 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                }
                                // intValue truncates, so 59.9 s does not trigger; the first tick
                                // at or above 60.0 stops the recording and sends it.
                                if ((Double.valueOf(mRecorder.getRecordSeconds()).intValue()) >= 60) {
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        audioDuration = mRecorder.getRecordSeconds();
                                        // Clearing the recorder ends the CountTime loop, and
                                        // ACTION_UP then finds no recorder to stop.
                                        mRecorder = null;
                                    }
                                    try {
                                        // Sent the same way as a manual release: read receipt
                                        // requested, row added at once with the full member count.
                                        cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupVoiceMessage(getgroupID, new File(audioPath), (int) audioDuration);
                                        MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                                        messageSendingOptions.setNeedReadReceipt(true);
                                        JMessageClient.sendMessage(message, messageSendingOptions);
                                        message.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i == 0) {
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                                } else {
                                                    Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        Log.i("Zed", "singleVoiceMessage: " + message.getContent().toJson());
                                        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                        im_groupEntity.setIsother(false);
                                        im_groupEntity.setUnreadnum(allgroupmembernum);
                                        im_groupConversationAdapter.addOneData(message, im_groupEntity);
                                        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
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

    /**
     * Hold-to-talk gesture: press starts recording, sliding up at least 50 px arms cancel, and
     * releasing decides between sending and discarding.
     */
    private class voicetouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true for every event keeps the whole gesture on this button.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("Zed", "onTouch: 按下");
                    // The press position is the reference for every later cancel decision.
                    downY = event.getY();
                    mVoiceTouching = true;
                    // Permission is requested on each press; recording begins from its callback
                    // only if the finger is still down.
                    requestRecord();
                    showVoiceDialog(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.i("Zed", "onTouch: 滑动");
                    float moveY = event.getY();
                    // Up by more than 50 px shows the cancel state, and less than 20 px shows the
                    // normal state; between 20 and 50 the last state stays. Example: after
                    // reaching cancel at 60 px, moving back to 35 px still shows cancel.
                    if (downY - moveY > 50) {
                        showVoiceDialog(1);
                    }
                    if (downY - moveY < 20) {
                        showVoiceDialog(0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("Zed", "onTouch: 松开");
                    // Cleared before anything else so that a late permission callback will not
                    // start a recording.
                    mVoiceTouching = false;
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY2 = event.getY();
                    Log.i("Zed", "录音:moveY2 " + moveY2);
                    Log.i("Zed", "录音:downY " + downY);
                    // Releasing within 50 px of the start sends. Further up cancels; the recorder
                    // is then stopped and cleared without sending.
                    if (downY - moveY2 >= 50 && mRecorder != null) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                    if (downY - moveY2 < 50) {
                        audioDuration = 0;
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }
                        // Recordings of 1 s or less are rejected. audioDuration is 0 if no
                        // recorder was active, so an earlier clip is not sent again.
                        if (audioDuration <= 1) {
                            // The limits apply to the truncated timer count: 1.0 s or less is too
                            // short, over 60 s is too long, and anything else is sent.
                            Toast.makeText(IM_GroupConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            Toast.makeText(IM_GroupConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // The message is built from the file just recorded, with the
                                // duration truncated to whole seconds.
                                cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupVoiceMessage(getgroupID, new File(audioPath), (int) audioDuration);
                                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                                messageSendingOptions.setNeedReadReceipt(true);
                                JMessageClient.sendMessage(message, messageSendingOptions);
                                message.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        if (i == 0) {
                                            KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                        } else {
                                            Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                Log.i("Zed", "singleVoiceMessage: " + message.getContent().toJson());
                                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                im_groupEntity.setIsother(false);
                                im_groupEntity.setUnreadnum(allgroupmembernum);
                                im_groupConversationAdapter.addOneData(message, im_groupEntity);
                                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Resets the button text that showVoiceDialog changed during the gesture.
                    tv_myrecord.setText("按住说话");
                    break;
                // A gesture cancelled by the system follows the send path when the finger is
                // within 50 px of the press point.
                case MotionEvent.ACTION_CANCEL:
                    Log.i("Zed", "onTouch: 取消");
                    mVoiceTouching = false;
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY3 = event.getY();
                    Log.i("Zed", "录音:moveY2 " + moveY3);
                    Log.i("Zed", "录音:downY " + downY);
                    // Unlike ACTION_UP, audioDuration is not reset here before the recorder check.
                    if (downY - moveY3 < 50) {
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }
                        if (audioDuration <= 1) {
                            Toast.makeText(IM_GroupConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            Toast.makeText(IM_GroupConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                cn.jpush.im.android.api.model.Message message = JMessageClient.createGroupVoiceMessage(getgroupID, new File(audioPath), (int) audioDuration);
                                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                                messageSendingOptions.setNeedReadReceipt(true);
                                JMessageClient.sendMessage(message, messageSendingOptions);
                                message.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        if (i == 0) {
                                            KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                        } else {
                                            Toast.makeText(IM_GroupConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                Log.i("Zed", "singleVoiceMessage: " + message.getContent().toJson());
                                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                im_groupEntity.setIsother(false);
                                im_groupEntity.setUnreadnum(allgroupmembernum);
                                im_groupConversationAdapter.addOneData(message, im_groupEntity);
                                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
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

    /**
     * Shows the recording dialog, creating it on first use. Flag 1 shows the cancel image and
     * release-to-cancel text; any other value shows the first volume image and slide-up-to-cancel
     * text. The button text changes to match.
     */
    private void showVoiceDialog(int flag) {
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
        //设置字体大小
        dialogTextView.setTextSize(14.0f);
        //显示dialog
        mRecordDialog.show();
    }


    /**
     * 设置表情或功能面板占位高度
     **/
    private void showupview(int type) {
        // Type 1 reserves 180 dp under the input for the emoji panel; type 2 reserves room for the
        // function grid; other values do nothing.
        if (type == 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(this, 180));
            view_up.setLayoutParams(layoutParams);
            view_up.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            int height = 0;
            // More than four entries means two grid rows. Example: five entries with 124 dp
            // converted to 372 px gives 372 + 260 = 632 px; three entries use 72 dp plus 130 px.
            if (im_chatFunctionAdapter.getDatas().size() > 4) {
                height = PUtil.dip2px(this, 124) + 260;
            } else {
                height = PUtil.dip2px(this, 72) + 130;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view_up.setLayoutParams(layoutParams);
            view_up.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the draft whenever the screen leaves the foreground, under the same "group_" + id key
     * that initview reads back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 保存草稿
         **/
        if (et_talk_msg_content.getText() == null || et_talk_msg_content.getText().equals("")) {
            MyApplication.getInstance().getDraftDate(true, "group_" + getgroupID);
        } else {
            // The text is stored as a plain string, so spans such as @ entries are not kept in the
            // draft.
            MyApplication.getInstance().putDraftData("group_" + getgroupID, et_talk_msg_content.getText().toString());
        }
    }

    /**
     * Releases what this screen set up: the timer, playing audio, compressed photos, the SDK event
     * registration and the file preview views kept in the application.
     */
    @Override
    protected void onDestroy() {
        // Cancelling here ensures the one-shot event is not posted after the screen has closed.
        mTimer.cancel();
        mTimer = null;
        mTimerTask.cancel();
        mTimerTask = null;
        // Only players that report isPlaying are stopped and released; a player already released
        // after completion throws IllegalStateException here, which is printed and skipped.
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
        // Removes the compressed images that compressWithLs wrote for sending.
        liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
        // Unregistered before super.onDestroy, so no SDK event reaches this screen afterwards.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
        // Every TbsReaderView kept in the application list is stopped, and the list is cleared.
        if (MyApplication.getInstance().getTbsviewlist() != null && MyApplication.getInstance().getTbsviewlist().size() > 0) {
            for (int i = 0; i < MyApplication.getInstance().getTbsviewlist().size(); i++) {
                ((TbsReaderView) MyApplication.getInstance().getTbsviewlist().get(i)).onStop();
            }
            MyApplication.getInstance().getTbsviewlist().clear();
        }
    }
}
