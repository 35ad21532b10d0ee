/*
 * Shows one JMessage group chat and lets the user send text with @ mentions, compressed photos,
 * picked files and hold-to-talk MP3 voice clips to it. Group info is fetched first; its callback
 * works out the user's role and the all-silence flag from the group description, then loads the
 * newest 20 messages, and pull-to-refresh prepends older pages of 10. The adapter keeps each SDK
 * Message beside an IM_GroupEntity holding side, send status, unread count and audio state, at the
 * same index. Each send first adds a row with status 1, and the completion callback changes that
 * index to 0 or 2. SDK events reach the Handler as codes 291 to 295, and the UI changes happen
 * there on the main thread.
 */
package com.business.opportunities.employees.ui.activity;

import com.business.opportunities.im.activity.IM_FowordChooseOneActivity;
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

import androidx.annotation.NonNull;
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
import cn.jpush.im.android.api.enums.MessageStatus;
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
import com.business.opportunities.im.activity.IM_MessageReceiveListActivity;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.employees.entity.AtEntity;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.employees.entity.IM_GroupEntity;
import com.business.opportunities.employees.ui.adapter.IM_ChatFunctionAdapter;
import com.business.opportunities.employees.ui.adapter.IM_GroupConversationAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.listener.IM_BackInfoFragEvent;
import com.business.opportunities.employees.ui.listener.Mainactivity_GoIMEvent;
import com.business.opportunities.popupwindows.PopupIMInfoBack;
import com.business.opportunities.employees.utils.AtEditText;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.emojivertical.EmojiWidget;
import com.business.opportunities.myapplication.MyApplication;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Passed to JMessageClient.registerEventReceiver in initview and removed in onDestroy. The public
 * onEvent and onEventMainThread overloads below are the methods the SDK delivers group events to,
 * chosen by their parameter type.
 */
public class IM_GroupConversationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The what code EmojiWidget posts to the Handler when its panel needs a redraw. Its value is
     * kept apart from the 291 to 295 codes the activity posts to itself, so the branches in
     * handleMessage cannot collide.
     */
    private static final int ON_EMOJI_CHANGE = 193;
    /**
     * Request code for the system file picker opened by openFileChoose. The other codes in
     * onActivityResult are 4353 for the album, 4354 for the camera and 299 for the @ member
     * picker.
     */
    private static final int FILE_REQUEST_CODE = 50;
    /**
     * The adapter keeps two lists: getDatas() holds the SDK messages and getExtradatas() holds the
     * matching IM_GroupEntity objects. Callbacks here find a row in both lists by the same integer
     * position.
     */
    IM_GroupConversationAdapter im_groupConversationAdapter;
    /**
     * Stacks from the end, so the newest message sits at the bottom. Every jump to the newest row
     * calls scrollToPositionWithOffset on the last index.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Built while the activity is being constructed on the main thread, so it runs on the main
     * looper. Code running on SDK threads posts numbered messages here instead of touching views
     * itself.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Code 291 comes from onEvent(MessageEvent) for each live message of this group. The
            // row is marked as from another user, even when the message was sent by this user from
            // another device.
            if (msg.what==291){
                // The incoming message travels in msg.obj, and each row gets its own entity.
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                im_groupEntity.setIsother(true);
                im_groupConversationAdapter.addOneData((cn.jpush.im.android.api.model.Message) msg.obj,im_groupEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }else if (msg.what==292){
                // Code 292 comes from onEvent(MessageRetractEvent), which stores the row index and
                // the retracted message in fields before posting. The row is removed first, and a
                // local notice row is then added at the bottom.
                im_groupConversationAdapter.RemoveOneData(reflashremoveposition);
                boolean ismanager = false;
                // If the sender is one of the group keepers, the notice names no one. Example:
                // with keepers [u1, u2] and sender u2, ismanager becomes true.
                if (thisgroupInfo!=null && thisgroupInfo.getGroupKeepers()!=null && thisgroupInfo.getGroupKeepers().size()>0){
                    for (int i = 0; i < thisgroupInfo.getGroupKeepers().size(); i++) {
                        if (reflashremovemessage.getFromUser().getUserName().equals(thisgroupInfo.getGroupKeepers().get(i).getUserName())){
                            ismanager = true;
                        }
                    }
                }
                // The group owner counts as a manager too. Neither check runs when thisgroupInfo
                // is null, so the notice then names the sender.
                if (thisgroupInfo!=null && reflashremovemessage.getFromUser().getUserName().equals(thisgroupInfo.getGroupOwner())){
                    ismanager = true;
                }
                if (ismanager){
                    showcustomMessage("群主或群管理员撤回了一条消息");
                }else {
                    showcustomMessage(reflashremovemessage.getFromUser().getNickname()+"撤回了一条消息");
                }
            }else if (msg.what==293){
                // Code 293 turns the silence flag and the user's role into isforbid. Example:
                // allSilence 1 and meisgroupmanager false gives true; allSilence 1 with an owner
                // or keeper gives false; a missing description entity or any other flag value
                // gives false.
                if (imGroupDescEntity!=null){
                    if (imGroupDescEntity.getAllSilence()==1){
                        if (meisgroupmanager){
                            isforbid = false;
                        }else {
                            Log.i("Lin", "禁止7: ");
                            isforbid = true;
                        }
                    }else {
                        isforbid = false;
                    }
                }else {
                    isforbid = false;
                }
                // When forbidden, the keyboard, emoji panel and function grid are closed and the
                // view_forbid banner is shown. Lifting the ban only hides the banner and opens no
                // panel.
                if (isforbid){
                    //全体禁言
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                    recyc_function.setVisibility(View.GONE);
                    view_forbid.setVisibility(View.VISIBLE);
                    Log.i("Lin", "禁止10: ");
                }else {
                    view_forbid.setVisibility(View.GONE);
                }
            }else if (msg.what==294){
                // Code 294 is posted by forbidornot only after a group_info_updated event changes
                // the silence flag. The notice is a text message made with createGroupTextMessage
                // but never sent, so it exists only in this list.
                if (!thisgroupInfo.getGroupDescription().equals("")){
                    Log.i("Lin", "获取禁言信息: "+thisgroupInfo.getGroupDescription());
                    imGroupDescEntity = IMGroupDescEntity.fromDescription(thisgroupInfo.getGroupDescription());
                    String changesilencestr;
                    if (imGroupDescEntity.getAllSilence()==1){
                        changesilencestr = "该群开启了全员禁言";
                    }else {
                        changesilencestr = "该群关闭了全员禁言";
                    }
                    cn.jpush.im.android.api.model.Message silencetextMessage = JMessageClient.createGroupTextMessage(getgroupID, changesilencestr);
                    IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                    im_groupConversationAdapter.addOneData(silencetextMessage, im_groupEntity);
                    linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
                // Cleared here and in forbidornot, so a later keeper event that calls forbidornot
                // cannot add a second notice.
                sendforbidmessage = false;
            }else if (msg.what==295){
                // Code 295 is posted 250 ms after the soft keyboard appears, so the jump to the
                // newest row runs after the keyboard has had time to change the layout.
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }else if (msg.what==ON_EMOJI_CHANGE){
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };
    private EmojiWidget emojiWidget;
    /**
     * Member count from the group info. A message this user sends starts with this many unread
     * readers until receipt details replace it. It stays 0 when the group info request fails.
     */
    int allgroupmembernum;
    /**
     * Read from the "groupID" extra with a default of 0. Every message created here, the draft key
     * and the conversation all use it.
     */
    long getgroupID;
    Conversation groupConversation;
    private LiveHelper liveHelper;
    private float downY;
    /**
     * Time of the last finger release on the record button. Any touch within timeVoiceInterval
     * milliseconds after it is ignored, which stops quick repeated presses.
     */
    private long mLastClickVoiceTime;
    private long timeVoiceInterval = 1000;
    private long mLastDownTime;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. requestRecord checks it after the
     * permission answer, so a press released before the grant does not start recording.
     */
    private boolean mVoiceTouching;
    List<String> functionlist = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    GroupInfo thisgroupInfo;
    /**
     * True when the current user is the owner or a keeper. initview sets it and forbidornot
     * recomputes it from scratch on each group event. It exempts the user from the all-silence ban
     * and is passed to the adapter.
     */
    boolean meisgroupmanager = false;
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Pull-to-refresh page counter. It goes up before each gethistroydata call, so the first
     * refresh reads page 1.
     */
    int currentpage = 0;
    /**
     * Size of the first history window: 0 until the first load, then 20. Older pages are counted
     * from past this many messages.
     */
    int getunreadnum = 0;
    /**
     * Set only for group_info_updated events. It tells forbidornot to check whether the silence
     * flag changed and, if so, to post code 294 for a notice.
     */
    boolean sendforbidmessage = false;
    boolean isforbid;
    /**
     * Parsed from the group description with IMGroupDescEntity.fromDescription. It stays null
     * until a non-empty description is seen, and keeps its last value when a later description is
     * empty.
     */
    IMGroupDescEntity imGroupDescEntity;
    /**
     * Non-null only while a clip is being recorded. CountTime loops while it is set, and every
     * stop path sets it back to null.
     */
    private AudioRecordBean mRecorder;
    /**
     * Seconds recorded, counted up by CountTime in steps of 0.1 and read when recording stops. The
     * int cast when sending drops the fraction, so 12.7 s is sent as 12.
     */
    private double audioDuration;
    private String audioPath = "";
    /**
     * Each MediaPlayer the adapter hands over for voice playback is kept here. A new clip can then
     * stop the others, and onDestroy can stop and release the ones still playing.
     */
    List<MediaPlayer> myaudiolist = new ArrayList<>();
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /**
     * The order of setup matters. getintentdata must run first because initview uses the group id,
     * and initview creates both adapters before initadapterclick and initpop attach handlers that
     * use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgroupconversation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // The contains check keeps the shared activity list free of a duplicate entry for this
        // instance. The back handlers use the same utility.
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }
        getintentdata();
        initview();
        initadapterclick();
        initpop();
        inittimer();
        dialoginit();
    }
    private void getintentdata(){
        getgroupID = getIntent().getLongExtra("groupID",0);
    }
    RelativeLayout all_layout;
    ImageView iv_back,iv_talk_msg_function;
    TextView tv_name;
    TextView tv_in_type;
    TextView tv_personrole;
    ImageView iv_topfuntion;
    SpringView myspringview;
    LinearLayout ll_backlayout;
    RecyclerView recyc_groupconversation;
    View view_up;
    ImageView iv_talk_msg_voice,iv_talk_msg_text,iv_expression;
    RelativeLayout alllayout_edit;
    LinearLayout layout_edit;
    LinearLayout emoji_cursor;
    Button tv_myrecord;
    AtEditText et_talk_msg_content;
    TextView tv_sendmessage;
    ViewPager emoji_viewpage ;
    LinearLayout ll_emoji;
    RecyclerView recyc_function;
    TextView view_forbid;
    /**
     * Binds the views, restores the draft, opens the conversation, sets up both lists and sends
     * the group info request whose callback starts the first history load. It also attaches every
     * input and scroll listener.
     */
    private void initview(){
        all_layout = (RelativeLayout) findViewById(R.id.all_layout);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_in_type = (TextView) findViewById(R.id.tv_in_type);
        tv_personrole = (TextView) findViewById(R.id.tv_personrole);
        iv_topfuntion = (ImageView) findViewById(R.id.iv_topfuntion);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        ll_backlayout = (LinearLayout) findViewById(R.id.ll_backlayout);
        recyc_groupconversation = (RecyclerView) findViewById(R.id.recyc_groupconversation);
        view_up = findViewById(R.id.view_up);
        iv_talk_msg_voice = (ImageView) findViewById(R.id.iv_talk_msg_voice);
        iv_talk_msg_text = (ImageView) findViewById(R.id.iv_talk_msg_text);
        alllayout_edit = (RelativeLayout) findViewById(R.id.alllayout_edit);
        layout_edit = (LinearLayout) findViewById(R.id.layout_edit);
        et_talk_msg_content = (AtEditText) findViewById(R.id.et_talk_msg_content);
        tv_myrecord = (Button) findViewById(R.id.tv_myrecord);
        iv_expression = (ImageView) findViewById(R.id.iv_expression);
        iv_talk_msg_function = (ImageView) findViewById(R.id.iv_talk_msg_function);
        recyc_function = (RecyclerView) findViewById(R.id.recyc_function);
        tv_sendmessage = (TextView) findViewById(R.id.tv_sendmessage);
        view_forbid = (TextView) findViewById(R.id.view_forbid);
        ll_emoji = (LinearLayout) findViewById(R.id.ll_emoji);
        emoji_viewpage = (ViewPager) findViewById(R.id.emoji_viewpage);
        emoji_cursor = (LinearLayout) findViewById(R.id.emoji_cursor);
        liveHelper = new LiveHelper(this);
        // Drafts are keyed "group_" plus the id, so group 1001 uses "group_1001". A non-empty
        // draft is put back in the box, and the send button replaces the function button, because
        // setText comes before the TextWatcher is attached.
        if (MyApplication.getInstance().getDraftDate(false,"group_"+getgroupID)!=null && !MyApplication.getInstance().getDraftDate(false,"group_"+getgroupID).equals("")){
            et_talk_msg_content.setText((String) MyApplication.getInstance().getDraftDate(false,"group_"+getgroupID));
            tv_sendmessage.setVisibility(View.VISIBLE);
            iv_talk_msg_function.setVisibility(View.GONE);
        }
        // Clearing the unread count when the screen opens means the conversation list no longer
        // shows a badge for messages the user is now looking at.
        groupConversation = Conversation.createGroupConversation(getgroupID);
        // getMyInfo must return the logged-in user. The adapter id, own-message checks and @ sends
        // all read fields from it.
        myuserinfo = JMessageClient.getMyInfo();
        groupConversation.setUnReadMessageCnt(0);
        JMessageClient.registerEventReceiver(this);
        // The list stays hidden until getunreadhistorydata has filled it and scrolled to the
        // bottom. The user never sees an empty list or a jump.
        recyc_groupconversation.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setStackFromEnd(true);
        im_groupConversationAdapter = new IM_GroupConversationAdapter(this);
        im_groupConversationAdapter.setMyuserId(myuserinfo.getUserID());
        recyc_groupconversation.setLayoutManager(linearLayoutManager);
        recyc_groupconversation.setAdapter(im_groupConversationAdapter);
        // Setting the item animator to null after turning off change animations removes all item
        // animations. Status updates through changeOneReadState then redraw a row without a fade.
        recyc_groupconversation.setItemViewCacheSize(4);
        ((SimpleItemAnimator) recyc_groupconversation.getItemAnimator()).setSupportsChangeAnimations(false);
        recyc_groupconversation.setItemAnimator(null);

        im_chatFunctionAdapter = new IM_ChatFunctionAdapter(this);
        // Four columns per row, so the three entries below fit in one row. showupview checks the
        // same count, above 4 or not, to size the spacer under the grid.
        gridLayoutManager = new GridLayoutManager(this,4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_function.setAdapter(im_chatFunctionAdapter);
        recyc_function.setLayoutManager(gridLayoutManager);
        functionlist.add("相册");
        functionlist.add("拍照");
        functionlist.add("文件");
        im_chatFunctionAdapter.setDatas(functionlist);
        myspringview.setHeader(new DefaultHeader(this));
        // A pull on the header raises currentpage and prepends one older page. gethistroydata
        // calls onFinishFreshAndLoad to close the header.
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
        // Asynchronous. The callback parameter hides the field of the same name, so the field is
        // set through the qualified outer reference.
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo thisgroupInfo) {
                // Code 0 is success. On any other code a notice is shown and history loads without
                // the group details.
                if (responseCode==0){
                    IM_GroupConversationActivity.this.thisgroupInfo = thisgroupInfo;
                    // The adapter gets the full member list and, further down, the member count
                    // and the manager flag, before any history rows are added.
                    im_groupConversationAdapter.setAllmemberlist(IM_GroupConversationActivity.this.thisgroupInfo.getGroupMembers());
                    tv_name.setText(thisgroupInfo.getGroupName());
                    if (!thisgroupInfo.getGroupDescription().equals("")){
                        imGroupDescEntity = IMGroupDescEntity.fromDescription(thisgroupInfo.getGroupDescription());
                    }
                    // A group flag of 2 hides tv_in_type and any other value shows it. The role
                    // label is hidden either way.
                    if (thisgroupInfo.getGroupFlag()==2){
                        tv_in_type.setVisibility(View.GONE);
                    }else {
                        tv_in_type.setVisibility(View.VISIBLE);
                    }
                    tv_personrole.setVisibility(View.GONE);
                    groupownername = thisgroupInfo.getGroupOwner();
                    // Example: if the user's name matches any keeper, meisgroupmanager becomes
                    // true. It becomes true as well when the name equals the owner name.
                    List<UserInfo> keeperslist = thisgroupInfo.getGroupKeepers();
                    if (keeperslist!=null && keeperslist.size()>0){
                        for (int i = 0; i < keeperslist.size(); i++) {
                            if (myuserinfo.getUserName().equals(keeperslist.get(i).getUserName())){
                                meisgroupmanager = true;
                            }
                        }
                    }
                    if (myuserinfo.getUserName().equals(thisgroupInfo.getGroupOwner())){
                        meisgroupmanager = true;
                    }
                    im_groupConversationAdapter.setIsgroupManager(meisgroupmanager);

                    // Same rule as Handler code 293. It is computed here and then code 293 is
                    // posted, so the banner is set on the main thread with the same result.
                    if (imGroupDescEntity!=null){
                        if (imGroupDescEntity.getAllSilence()==1){
                            if (meisgroupmanager){
                                isforbid = false;
                            }else {

                                isforbid = true;
                            }
                        }else {
                            isforbid = false;
                        }
                    }else {
                        isforbid = false;
                    }
                    handler.sendEmptyMessage(293);
                    // The history load runs only after the group info has answered, in both
                    // branches. On failure the adapter keeps its default member count and manager
                    // flag.
                    allgroupmembernum = thisgroupInfo.getGroupMembers().size();
                    im_groupConversationAdapter.setAllgroupnum(thisgroupInfo.getGroupMembers().size());
                    getunreadhistorydata();
                }else {
                    ToastUtils.makeText(IM_GroupConversationActivity.this,"群信息获取失败",Toast.LENGTH_SHORT).show();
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
        tv_myrecord.setOnTouchListener(new voicetouch());
        et_talk_msg_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 means one character was typed or pasted. If the whole text then
                // ends with "@", the member picker opens with request code 299. Example: typing
                // "hi@" opens it; pasting "@@" does not, because count is 2.
                if (count==1){
                    String atstr = s.toString().substring(s.toString().length()-1,s.toString().length());
                    if (atstr.equals("@") ){
                        //选择@
                        startActivityForResult(new Intent(IM_GroupConversationActivity.this,IM_GroupATListActivity.class).putExtra("GroupId",getgroupID),299);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows only while the box has text, and the function button only
                // while it is empty. Clearing the box after a send switches them back.
                if (s.toString() != null && s.toString().length() > 0) {//输入框有字

                    tv_sendmessage.setVisibility(View.VISIBLE);
                    iv_talk_msg_function.setVisibility(View.GONE);
                } else {

                    tv_sendmessage.setVisibility(View.GONE);
                    iv_talk_msg_function.setVisibility(View.VISIBLE);
                }
            }
        });
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                et_talk_msg_content.requestFocus();
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(295, 250);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        recyc_groupconversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the message list closes every input surface, the same as
                // tapping a row.
                if (newState==RecyclerView.SCROLL_STATE_DRAGGING){
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The widget posts ON_EMOJI_CHANGE messages to the activity Handler, which sends them back
        // to refreshWidgetUI.
        emojiWidget = new EmojiWidget(all_layout,IM_GroupConversationActivity.this,ON_EMOJI_CHANGE,handler, et_talk_msg_content);
        tv_sendmessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The message type depends on the @ list. If any entry is an @all, an @all message
                // is made and single mentions are dropped. With only user mentions, those users go
                // in the list. With no mentions, plain group text is sent. Example: [alice, all]
                // becomes @all.
                cn.jpush.im.android.api.model.Message singleTextMessage;
                if (et_talk_msg_content.getAtList()!=null && et_talk_msg_content.getAtList().size()>0){
                    boolean isatall = false;
                    for (int i = 0; i < et_talk_msg_content.getAtList().size(); i++) {
                        if (et_talk_msg_content.getAtList().get(i).isAtall()){
                            isatall = true;
                        }
                    }
                    TextContent textContent = new TextContent(et_talk_msg_content.getText().toString());
                    if (isatall){
                        singleTextMessage = groupConversation.createSendMessageAtAllMember(textContent,myuserinfo.getNickname());
                    }else {
                        List<UserInfo> userInfoList = new ArrayList<>();
                        for (int i = 0; i < et_talk_msg_content.getAtList().size(); i++) {
                            if (!et_talk_msg_content.getAtList().get(i).isAtall()){
                                userInfoList.add(et_talk_msg_content.getAtList().get(i).getUserInfo());
                            }
                        }
                        singleTextMessage = groupConversation.createSendMessage(textContent,userInfoList,myuserinfo.getNickname());
                    }
                }else {
                    singleTextMessage = JMessageClient.createGroupTextMessage(getgroupID,et_talk_msg_content.getText().toString());
                }
                // Read receipts are requested so that getReceiptDetails and
                // MessageReceiptStatusChangeEvent have unread lists to report for this message.
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                Log.i("Lin","singleTextMessage: "+singleTextMessage.getContent().toJson());
                // The row is added before sending, with status 1 and every member counted as
                // unread. The index saved just after is the one the completion callback updates.
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                im_groupEntity.setIsother(false);
                im_groupEntity.setSendstatus(1);
                im_groupEntity.setUnreadnum(allgroupmembernum);
                im_groupConversationAdapter.addOneData(singleTextMessage,im_groupEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                tv_sendmessage.setVisibility(View.GONE);
                iv_talk_msg_function.setVisibility(View.VISIBLE);
                // Clearing the text also runs afterTextChanged, which hides the send button again.
                // The explicit visibility calls just above set the same state.
                et_talk_msg_content.getText().clear();
                JMessageClient.sendMessage(singleTextMessage,options);
                singleTextMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        // Code 0 marks the saved row as sent (status 0). Any other code shows a
                        // toast and marks it failed (status 2). Both redraw only that row.
                        if (i==0){
                            im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                            im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                            im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                            im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                        }
                    }
                });
            }
        });
        // The album callback goes to requestCamera, the camera callback to requestPhonePermisstion
        // and the file callback to requestfilePermisstion. Each asks for permissions before
        // opening its picker.
        im_chatFunctionAdapter.setOnClickListener(new IM_ChatFunctionAdapter.OnClickListener() {
            @Override
            public void onalbumClickListener(int position) {
                //相册
                requestCamera();
            }

            @Override
            public void onphoneClickListener(int position) {
                //拍照
                requestPhonePermisstion();
            }

            @Override
            public void onnoticeClickListener(int position) {
                //发公告
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_StartNoticeActivity.class).putExtra("entertype",1));
            }

            @Override
            public void onfileClickListener(int position) {
                //文件
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                requestfilePermisstion();
            }

            @Override
            public void onhomeworkClickListener(int position) {
                //发作业
            }

            @Override
            public void onvoteClickListener(int position) {
                //投票
            }
        });
    }
    /**
     * Shown while an original image downloads. Touches outside cannot close it, so it closes only
     * in the download callback.
     */
    private void dialoginit(){
        dialog_waitingbuilder =  new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    /**
     * One-shot: 1 second after creation, two EventBus events are posted from the Timer's thread.
     * onDestroy cancels the timer, so they are not posted if the screen closes before then.
     */
    private void inittimer(){
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new IM_BackInfoFragEvent());
                EventBus.getDefault().post(new Mainactivity_GoIMEvent());
            }
        };
        mTimer.schedule(mTimerTask,1000);
    }
    private void initadapterclick(){
        im_groupConversationAdapter.setOnClickListener(new IM_GroupConversationAdapter.OnClickListener() {
            @Override
            public void onAllItemClickListener(int position) {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                view_up.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
            }

            @Override
            public void onAvatarClickListener(int position) {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                // The sender's user name and the "ut" extra of their SDK user info are passed to
                // the profile screen.
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_PersonalDataActivity.class).putExtra("imusername",im_groupConversationAdapter.getDatas().get(position).getFromUser().getUserName()).putExtra("cansendmessage",true).putExtra("UserType",im_groupConversationAdapter.getDatas().get(position).getFromUser().getExtra("ut")));
            }

            @Override
            public void onAvatarLongClickListener(int position) {
                //@
                AtEntity atEntity = new AtEntity();
                atEntity.setAtall(false);
                atEntity.setUserInfo(im_groupConversationAdapter.getDatas().get(position).getFromUser());
                et_talk_msg_content.addAtContent(atEntity);
            }



            @Override
            public void onReadPersonClickListener(int position) {
                //已读未读详情
                MyApplication.getInstance().setUnreadmessage(im_groupConversationAdapter.getDatas().get(position));
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_MessageReceiveListActivity.class).putExtra("groupId",getgroupID));
            }

            @Override
            public void onPicClickListener(int position) {
                //点击大图
                dialog_waiting.show();
                ((ImageContent)im_groupConversationAdapter.getDatas().get(position).getContent()).downloadOriginImage(im_groupConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        Log.i("Lin", "下载i: "+i+" s: "+s );
                        if (i==0){
                            dialog_waiting.dismiss();
                            Intent intent = new Intent(IM_GroupConversationActivity.this, EnlargeIMImageDetailActivity.class);
                            // The viewer gets the downloaded original both as a file URI string
                            // and as an absolute path.
                            intent.putExtra("imageUri" , file.toURI() + "");
                            intent.putExtra("imageUrl" , file.getAbsolutePath() + "");
                            startActivity(intent);
                        }else {
                            dialog_waiting.dismiss();
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"原图加载失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFileClickListener(int position) {
                //文件
                MyApplication.getInstance().setFilemessage(im_groupConversationAdapter.getDatas().get(position));
                Log.i("Lin","文件内容: "+((FileContent)im_groupConversationAdapter.getDatas().get(position).getContent()).getFileName());
                MyApplication.getInstance().setFilecontent(((FileContent)im_groupConversationAdapter.getDatas().get(position).getContent()));
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_FileDownloadActivity.class));
            }

            @Override
            public void onAudioClickListener(int position,boolean isopen,MediaPlayer mediaPlayer) {
                // isopen is the row's current playing state. When it is false, any other player
                // still playing is stopped and this one is added to the list. The voice file is
                // downloaded and prepared asynchronously, and the prepared listener set below
                // starts it.
                if (!isopen){
                    if (myaudiolist!=null && myaudiolist.size()>0){
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            if (myaudiolist.get(i)!=null){
                                // isPlaying on a player already released by its completion
                                // listener throws IllegalStateException. The exception is ignored
                                // so the loop goes on to the other players.
                                try {
                                    if (myaudiolist.get(i).isPlaying()){
                                        myaudiolist.get(i).stop();
                                    }
                                }catch (IllegalStateException e){

                                }
                            }
                        }
                    }
                    myaudiolist.add(mediaPlayer);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    ((VoiceContent)im_groupConversationAdapter.getDatas().get(position).getContent()).downloadVoiceFile(im_groupConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            if (i==0){
                                try {
                                    mediaPlayer.setDataSource(IM_GroupConversationActivity.this, Uri.fromFile(file));
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("Lin","onCompletion:语音播放 "+e.getMessage());
                                }
                            }
                        }
                    });
                }else {
                    // Tapping a row that is playing stops every player in the list. The completion
                    // listener is not called for a stopped player, so the row flag is reset only
                    // by the loop below.
                    if (myaudiolist!=null && myaudiolist.size()>0){
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            // As in the branch above, released players throw
                            // IllegalStateException, which is ignored.
                            try {
                                if (myaudiolist.get(i).isPlaying()){
                                    myaudiolist.get(i).stop();
                                }
                            }catch (IllegalStateException e){

                            }
                        }
                    }
                }
                // Every other row marked as playing is set back to false and redrawn, and the
                // tapped row is set to the opposite of isopen. Example: tapping a silent row at 5
                // while row 2 plays sets row 2 to false and row 5 to true.
                List<IM_GroupEntity> list = im_groupConversationAdapter.getExtradatas();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIsplayaudio() && i!=position){
                        list.get(i).setIsplayaudio(false);
                        im_groupConversationAdapter.changeOneReadState(i,list.get(i));
                    }else if (i==position){
                        list.get(position).setIsplayaudio(!isopen);
                        im_groupConversationAdapter.changeOneReadState(position,list.get(position));
                    }
                }
                //设置播放
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                // When a clip ends, the player is stopped and released, and the row flag is set
                // back to isopen, which is false for a clip started by this tap.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.i("Lin","onCompletion:语音播放完成 "+isopen);
                        /* 播放完后回调 */
                        mediaPlayer.stop();  // 停止播放
                        mediaPlayer.release();
                        IM_GroupEntity im_groupEntity1 = im_groupConversationAdapter.getExtradatas().get(position);
                        im_groupEntity1.setIsplayaudio(isopen);
                        im_groupConversationAdapter.changeOneReadState(position,im_groupEntity1);
                    }
                });
            }

            @Override
            public void onReeditClickListener(int position) {
                //重新编辑
                et_talk_msg_content.setText(MyApplication.getInstance().getReeditstr());
            }

            @Override
            public void onNoticeClickListener(int position,int num) {
                //公告
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_NoticeDetailActivity.class).putExtra("noticeId",num));
            }

            @Override
            public void onAtPersonClickListener(UserInfo userInfo) {
                //@人
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_PersonalDataActivity.class).putExtra("imusername",userInfo.getUserName()).putExtra("cansendmessage",true).putExtra("UserType",userInfo.getExtra("ut")+""));
            }

            @Override
            public void onCopyInfoClickListener(int position) {
                // Only a toast is shown here. Nothing is written to the clipboard in this method.
                ToastUtils.makeText(IM_GroupConversationActivity.this,"复制成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTextInfoBackClickListener(int position,String buttonstr) {
                // The index is kept for the retract popup, whose button handler reads it later.
                // For the user's own message the retraction goes straight to the SDK and no popup
                // is shown.
                infobackposition = position;
                if (im_groupConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // On success, the row is removed, a local "you retracted" notice is
                            // added and the button text is kept for re-editing. The SDK error text
                            // "out of time" chooses the timeout toast over the general failure
                            // toast.
                            if (i==0){
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回成功",Toast.LENGTH_SHORT).show();
                                im_groupConversationAdapter.RemoveOneData(position);
                                showcustomMessage("你撤回了一条消息");
                                MyApplication.getInstance().setReeditstr(buttonstr);
                            }else {
                                if (s.equals("out of time")){
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回超时",Toast.LENGTH_SHORT).show();
                                }else {
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }else {
                    // A message from someone else opens the manager retract popup. Its confirm
                    // button acts on infobackposition.
                    popupIMInfoBack.show(getWindow().getDecorView());
                }
            }
            @Override
            public void onInfoBackClickListener(int position) {

                // Same flow as the text variant above, but used for non-text rows, so no re-edit
                // text is stored on success.
                infobackposition = position;
                if (im_groupConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i==0){
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回成功",Toast.LENGTH_SHORT).show();
                                im_groupConversationAdapter.RemoveOneData(position);
                                showcustomMessage(" 你撤回了一条消息 ");
                            }else {
                                if (s.equals("out of time")){
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回超时",Toast.LENGTH_SHORT).show();
                                }else {
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }else {
                    popupIMInfoBack.show(getWindow().getDecorView());
                }
            }

            @Override
            public void onInfoForwdingClickListener(int position) {
                //转发
                MyApplication.getInstance().setFowordmessage(im_groupConversationAdapter.getDatas().get(position));
                if (im_groupConversationAdapter.getDatas().get(position).getContentType()==ContentType.text){
                    IMMegContentBean imMegContentBean = new Gson().fromJson(im_groupConversationAdapter.getDatas().get(position).getContent().toJson(), IMMegContentBean.class);
                    startActivity(new Intent(IM_GroupConversationActivity.this,IM_FowordChooseOneActivity.class).putExtra("contenttype",1).putExtra("content",imMegContentBean.getText()));
                }else if (im_groupConversationAdapter.getDatas().get(position).getContentType()==ContentType.image){
                    ((ImageContent)im_groupConversationAdapter.getDatas().get(position).getContent()).downloadThumbnailImage(im_groupConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int responseCode, String responseMessage, File file) {
                            if (responseCode==0){
                                startActivity(new Intent(IM_GroupConversationActivity.this,IM_FowordChooseOneActivity.class).putExtra("contenttype",2).putExtra("content",file.getAbsolutePath()));
                            }else {
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"图片加载失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                cn.jpush.im.android.api.model.Message message = im_groupConversationAdapter.getDatas().get(position);
            }
        });
    }
    PopupIMInfoBack popupIMInfoBack;
    TextView tv_infoback;
    TextView tv_cancel;
    /**
     * Row index the popup's retract button acts on. Both retract callbacks set it before the popup
     * opens.
     */
    int infobackposition;
    /**
     * Copied from the group info. The popup refuses to retract a message whose sender name matches
     * it.
     */
    String groupownername;
    private void initpop(){
        popupIMInfoBack = new PopupIMInfoBack(this);
        tv_infoback = popupIMInfoBack.getTv_infoback();
        tv_cancel = popupIMInfoBack.getTv_cancel();
        tv_infoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupIMInfoBack.getPopupWindow().dismiss();
                // Owners' messages are refused before any SDK call. Other senders go to
                // retractMessage, and on success the row at infobackposition is replaced by a
                // notice that names no one.
                if (im_groupConversationAdapter.getDatas().get(infobackposition).getFromUser().getUserName().equals(groupownername)){
                    ToastUtils.makeText(IM_GroupConversationActivity.this,"你无法撤回群主的消息",Toast.LENGTH_SHORT).show();
                }else {
                    groupConversation.retractMessage(im_groupConversationAdapter.getDatas().get(infobackposition), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i==0){
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回成功",Toast.LENGTH_SHORT).show();
                                im_groupConversationAdapter.RemoveOneData(infobackposition);
                                showcustomMessage("群主或群管理员撤回了一条消息");
                            }else {
                                if (s.equals("out of time")){
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回超时",Toast.LENGTH_SHORT).show();
                                }else {
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"撤回失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupIMInfoBack.getPopupWindow().dismiss();
            }
        });
    }
    UserInfo myuserinfo;
    /**
     * The first window of up to 20 messages is read newest first and reversed to oldest first,
     * then prepended, so on first load it fills the empty list. Unread messages from others are
     * marked read as they are wrapped.
     */
    private void getunreadhistorydata(){
        if (getunreadnum == 0){
            getunreadnum = 20;
        }
        List<IM_GroupEntity > newIm_groupEntities = new ArrayList<>();
        List<cn.jpush.im.android.api.model.Message> newIMmessagelist ;
        newIMmessagelist = groupConversation.getMessagesFromNewest(0, getunreadnum);
        Collections.reverse(newIMmessagelist);
        if (newIMmessagelist!=null && newIMmessagelist.size()>0){
            for (int i = 0; i < newIMmessagelist.size(); i++) {
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                // Messages from this user whose stored status is send_fail show as failed (status
                // 2). Unlike the older pages, this window gives own messages no starting unread
                // count, so only receipt details set one.
                if (newIMmessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    im_groupEntity.setIsother(false);
                    if (newIMmessagelist.get(i).getStatus() == MessageStatus.send_fail){
                        im_groupEntity.setSendstatus(2);
                    }
                }else {
                    im_groupEntity.setIsother(true);
                    if (!newIMmessagelist.get(i).haveRead()){
                        newIMmessagelist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }
                newIm_groupEntities.add(im_groupEntity);
            }
        }
        // After the prepend, item i of this batch is at adapter position i, because the batch sits
        // at the head of the list. The receipt callbacks below depend on that to update the right
        // rows.
        im_groupConversationAdapter.addHeadDatas(newIMmessagelist,newIm_groupEntities);
        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        recyc_groupconversation.setVisibility(View.VISIBLE);
        if (newIMmessagelist!=null && newIMmessagelist.size()>0){
            for (int i = 0; i < newIMmessagelist.size(); i++) {
                if (newIMmessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    newIm_groupEntities.get(i).setIsother(false);
                    int finalI = i;
                    newIMmessagelist.get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                        @Override
                        public void gotResult(int i, String s, List<ReceiptDetails> list) {
                            if (i==0){//成功
                                // Only the first ReceiptDetails entry is read, and only a
                                // non-empty unreceipt list changes the row. Example: 3 members who
                                // have not read it give unreadnum 3. An empty list leaves the row
                                // as it was.
                                if (list!=null && list.size()>0 && list.get(0).getUnreceiptList()!=null && list.get(0).getUnreceiptList().size()>0){
                                    newIm_groupEntities.get(finalI).setUnreadnum(list.get(0).getUnreceiptList().size());
                                    im_groupConversationAdapter.changeOneReadState(finalI,newIm_groupEntities.get(finalI));
                                }
                            }else {
                                //失败
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * Loads one older page of up to 10 messages, oldest first, and prepends it. Own messages start
     * with the full member count as unread. The refresh header is closed whether or not the page
     * had rows.
     */
    private void gethistroydata(){
        Log.i("Lin","我进入1: ");
        List<IM_GroupEntity > newIm_groupEntities = new ArrayList<>();
        List<cn.jpush.im.android.api.model.Message> newIMmessagelist ;
        // Paging window for pull-to-refresh: each refresh reads the next 10 older messages past
        // the first getunreadnum. With getunreadnum 20 and currentpage 1 this asks for offset 20,
        // limit 10; page 2 asks for offset 30, limit 10.
        newIMmessagelist = groupConversation.getMessagesFromNewest(getunreadnum+(currentpage-1)*10, 10);
        Collections.reverse(newIMmessagelist);
        if (newIMmessagelist!=null && newIMmessagelist.size()>0){
            for (int i = 0; i < newIMmessagelist.size(); i++) {
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                if (newIMmessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    im_groupEntity.setIsother(false);
                    im_groupEntity.setUnreadnum(allgroupmembernum);
                    if (newIMmessagelist.get(i).getStatus() == MessageStatus.send_fail){
                        im_groupEntity.setSendstatus(2);
                    }
                }else {
                    im_groupEntity.setIsother(true);
                    if (!newIMmessagelist.get(i).haveRead()){
                        newIMmessagelist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }
                newIm_groupEntities.add(im_groupEntity);
            }
        }
        im_groupConversationAdapter.addHeadDatas(newIMmessagelist,newIm_groupEntities);
        myspringview.onFinishFreshAndLoad();
        if (newIMmessagelist!=null && newIMmessagelist.size()>0){
            for (int i = 0; i < newIMmessagelist.size(); i++) {
                if (newIMmessagelist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())){
                    newIm_groupEntities.get(i).setIsother(false);
                    int finalI = i;
                    newIMmessagelist.get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                        @Override
                        public void gotResult(int i, String s, List<ReceiptDetails> list) {
                            if (i==0){//成功
                                if (list!=null && list.size()>0 && list.get(0).getUnreceiptList()!=null && list.get(0).getUnreceiptList().size()>0){
                                    newIm_groupEntities.get(finalI).setUnreadnum(list.get(0).getUnreceiptList().size());
                                    im_groupConversationAdapter.changeOneReadState(finalI,newIm_groupEntities.get(finalI));
                                }
                            }else {
                                //失败
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * The plain onEvent overloads are delivered off the main thread, so this one changes no views.
     * It posts code 291 for the Handler to add the row.
     */
    public void onEvent(MessageEvent event) {
        cn.jpush.im.android.api.model.Message newMessage = event.getMessage();
        Log.i("Lin","收到一条来自%s的在线消息: " + newMessage.getContent().toJson());
        // 先判断是群消息，单聊消息的TargetInfo不是GroupInfo
        boolean ofThisGroup = newMessage.getTargetType() == ConversationType.group && ((GroupInfo) newMessage.getTargetInfo()).getGroupID() == getgroupID;
        if (ofThisGroup){
            // The unread counter is kept at zero while the screen is open, so a live message does
            // not raise the conversation badge.
            groupConversation.setUnReadMessageCnt(0);
            handler.obtainMessage(291, newMessage).sendToTarget();
        }
        // Events of this group re-read the group info. Only a group_info_updated event that
        // changes the silence state leads to a visible notice, through sendforbidmessage.
        if (newMessage.getContentType()== ContentType.eventNotification && ofThisGroup){
            EventNotificationContent content = (EventNotificationContent) newMessage.getContent();
            //进行事件处理
            if (content.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_info_updated ){
                //群信息修改
                sendforbidmessage = true;
                forbidornot();
            }else if (content.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_keeper_added){
                //设置管理员
                forbidornot();
            }else if (content.getEventNotificationType() == EventNotificationContent.EventNotificationType.group_keeper_removed){
                //删除管理员
                forbidornot();
            }

        }
        // Live messages of this group are marked read at once, because the user is looking at the
        // conversation.
        if (!newMessage.haveRead()&& ofThisGroup){
            newMessage.setHaveRead(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Log.i("Lin","设置已读responseCode: "+i+" responseMessage: "+s );
                }
            });
        }
    }
    /**
     * Every message of the event's conversation is matched to an adapter row by message id.
     * Receipt details are fetched for each match, and a new entity holding only the unread count
     * is passed to changeOneReadState for that row.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        //fromself：这个MessageReceiptStatusChangeEvent事件的监听只在发送方做，接收方不会用到。
        Log.i("Lin","消息发送方监听回执状态变化: ");
        Conversation conversation = event.getConversation();
        if (conversation.getAllMessage()!=null && conversation.getAllMessage().size()>0){
            for (int i = 0; i < conversation.getAllMessage().size(); i++) {
                for (int j = 0; j < im_groupConversationAdapter.getDatas().size(); j++) {
                    if (conversation.getAllMessage().get(i).getId()==im_groupConversationAdapter.getDatas().get(j).getId()){
                        int finalJ = j;
                        conversation.getAllMessage().get(i).getReceiptDetails(new GetReceiptDetailsCallback() {
                            @Override
                            public void gotResult(int i, String s, List<ReceiptDetails> list) {
                                if (i==0){//成功
                                    if (list!=null && list.size()>0){
                                    IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                    im_groupEntity.setUnreadnum(list.get(0).getUnreceiptList().size());
                                    im_groupConversationAdapter.changeOneReadState(finalJ,im_groupEntity);
                                    }
                                }else {
                                    //失败
                                }
                            }
                        });
                    }
                }
            }
        }
    }
    /**
     * Passes data from onEvent(MessageRetractEvent), which runs off the main thread, to Handler
     * code 292, which removes the row and writes the notice.
     */
    int reflashremoveposition;
    cn.jpush.im.android.api.model.Message reflashremovemessage;
    public void onEvent(MessageRetractEvent event) {
        cn.jpush.im.android.api.model.Message message = event.getRetractedMessage();
        if (im_groupConversationAdapter.getDatas()!=null && im_groupConversationAdapter.getDatas().size()>0){
            for (int i = 0; i < im_groupConversationAdapter.getDatas().size(); i++) {
                // A linear search by message id. A retraction of a message not loaded in the list
                // changes nothing.
                if (message.getId() == im_groupConversationAdapter.getDatas().get(i).getId()){
                    reflashremoveposition = i;
                    reflashremovemessage = message;
                    handler.sendEmptyMessage(292);
                }
            }
        }
    }
    public void onEvent(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
    }
    public void onEvent(ConversationRefreshEvent event) {
        Conversation conversation = event.getConversation();
        ConversationRefreshEvent.Reason reason = event.getReason();

    }

    @Override
    public void onClick(View v) {
        // Each panel button closes the other input surfaces first. The emoji and function buttons
        // toggle their own panel with the spacer view_up below it. The voice button shows the
        // hold-to-talk button only after the recording permission is granted.
        switch (v.getId()){
            case R.id.iv_back:
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.iv_topfuntion:
                startActivity(new Intent(IM_GroupConversationActivity.this,IM_GroupSettingActivity.class).putExtra("groupID",getgroupID));
                break;
            case R.id.iv_expression:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                recyc_function.setVisibility(View.GONE);
                // When the emoji panel opens, a 180 dp spacer is shown and focus goes to the
                // input. Closing it clears the focus and hides both.
                if (ll_emoji.getVisibility()==View.GONE){
                    ll_emoji.setVisibility(View.VISIBLE);
                    showupview(1);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                }else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_talk_msg_function:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                // The function grid toggles. When it opens, the spacer is sized by showupview type
                // 2 to match the grid height.
                if (recyc_function.getVisibility()==View.VISIBLE){
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                }else {
                    recyc_function.setVisibility(View.VISIBLE);
                    showupview(2);
                }
                break;
            case R.id.iv_talk_msg_voice:
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                recyc_function.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                requestSendRecord();
                break;
            case R.id.iv_talk_msg_text:
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                break;
            case R.id.ll_backlayout:
                KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is handed to the shared activity list utility instead of the default finish.
        IMCacheActivityListUtil.finishActivity();
    }
    /**
     * Adds a notice row that exists only in this list. The placeholder message has no sender or
     * target, and the text travels in the entity's custommessage field.
     */
    private void showcustomMessage(String chat_msg_str){
        cn.jpush.im.android.api.model.Message singleCustomMessage = getnewmessage();
        IM_GroupEntity extra = new IM_GroupEntity();
        extra.setCustommessage(chat_msg_str);
        im_groupConversationAdapter.addOneData(singleCustomMessage,extra);
        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }
    private void forbidornot(){
        // Re-reads the group after an event. The role is recomputed from false, so a demoted user
        // loses the manager flag. The previous silence flag is kept for comparison, with 0 when no
        // description had been parsed. A failed request changes nothing.
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i==0){
                    IM_GroupConversationActivity.this.thisgroupInfo = groupInfo;
                    meisgroupmanager = false;
                    List<UserInfo> keeperslist = groupInfo.getGroupKeepers();
                    if (keeperslist!=null && keeperslist.size()>0){
                        for (int m = 0; m < keeperslist.size(); m++) {
                            if (myuserinfo.getUserName().equals(keeperslist.get(m).getUserName())){
                                meisgroupmanager = true;
                            }
                        }
                    }
                    if (myuserinfo.getUserName().equals(groupInfo.getGroupOwner())){
                        meisgroupmanager = true;
                    }
                    im_groupConversationAdapter.setIsgroupManager(meisgroupmanager);
                    // Example: old flag 0, new description flag 1 and sendforbidmessage true post
                    // code 294 for a notice. Old 1 and new 1 only clear sendforbidmessage. Code
                    // 293 is posted after in every successful case, so the banner always follows
                    // the new state.
                    int oldsilence = imGroupDescEntity!=null ? imGroupDescEntity.getAllSilence() : 0;
                    if (!groupInfo.getGroupDescription().equals("")){
                        imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                    }
                    if (sendforbidmessage){
                        if (imGroupDescEntity!=null && imGroupDescEntity.getAllSilence()!=oldsilence){
                            handler.sendEmptyMessage(294);
                        }else {
                            sendforbidmessage = false;
                        }
                    }
                    handler.sendEmptyMessage(293);
                }
            }
        });
    }
    /**
     * An anonymous Message with every shown override returning null, false or 0 or doing nothing.
     * Rows built from it carry no sender, target or receipt data. Methods not overridden keep the
     * SDK's own behaviour.
     */
    private cn.jpush.im.android.api.model.Message getnewmessage(){
        cn.jpush.im.android.api.model.Message newmessage = new cn.jpush.im.android.api.model.Message() {
            @Override
            public UserInfo getFromUser() {
                return null;
            }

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
            public void setOnSendCompleteCallback(BasicCallback basicCallback) {

            }

            @Override
            public boolean isSendCompleteCallbackExists() {
                return false;
            }

            @Override
            public void setOnContentDownloadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public boolean isContentDownloadProgressCallbackExists() {
                return false;
            }

            @Override
            public void setOnContentUploadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public boolean isContentUploadProgressCallbackExists() {
                return false;
            }

            @Override
            public void setUnreceiptCnt(int i) {

            }

            @Override
            public int getUnreceiptCnt() {
                return 0;
            }

            @Override
            public void setUnreceiptMtime(long l) {

            }

            @Override
            public long getUnreceiptMtime() {
                return 0;
            }

            @Override
            public void getReceiptDetails(GetReceiptDetailsCallback getReceiptDetailsCallback) {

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
        };
        return newmessage;
    }
    /**
     * Asks for camera and storage permissions together, then opens the multi-photo album through
     * requestAlbums. If any is refused, a toast is shown and nothing opens.
     */
    public void requestCamera(){
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Same permissions as the album path, then opens the camera through requestPhone with request
     * code 4354.
     */
    public void requestPhonePermisstion(){
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestPhone();
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Asks for audio recording and storage permissions before switching the input bar to the
     * hold-to-talk button. Recording itself starts only when the button is pressed.
     */
    public void requestSendRecord(){
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            alllayout_edit.setVisibility(View.GONE);
                            tv_myrecord.setVisibility(View.VISIBLE);
                            iv_talk_msg_voice.setVisibility(View.GONE);
                            iv_talk_msg_text.setVisibility(View.VISIBLE);
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Called on each press. The permission answer can arrive after the finger is lifted, so
     * recording starts only if the button is still held and no recorder exists.
     */
    public void requestRecord(){
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            LLog.w("++++++++++++++++++++++++++++++++");
                            IM_GroupConversationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null && mVoiceTouching) {
                                        startAudio();
                                    }
                                }
                            });
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private class voicetouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event stamps mLastDownTime, but only a release sets mLastClickVoiceTime.
            // Example: after a release at 10.0 s, a press at 10.6 s is ignored completely and one
            // at 11.2 s is handled.
            mLastDownTime = System.currentTimeMillis();
            if (mLastClickVoiceTime == 0 || mLastDownTime - mLastClickVoiceTime >timeVoiceInterval) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("Lin", "onTouch: 按下");
                        // The press height is stored so move and release events can measure how
                        // far the finger slid up.
                        downY = event.getY();
                        mVoiceTouching = true;
                        requestRecord();
                        showVoiceDialog(0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("Lin", "onTouch: 滑动");
                        float moveY = event.getY();
                        if (mRecorder!=null){
                            // The two thresholds leave a band where nothing changes. With downY
                            // 400: moveY 340 (60 up) shows the cancel prompt, 370 (30 up) keeps
                            // the current prompt, and 390 (10 up) shows the normal prompt again.
                            if (downY - moveY > 50) {
                                showVoiceDialog(1);
                            }
                            if (downY - moveY < 20) {
                                showVoiceDialog(0);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("Lin", "onTouch: 松开");
                        mLastClickVoiceTime = System.currentTimeMillis();
                        mVoiceTouching = false;
                        // The dialog is created by showVoiceDialog on the press and is closed here
                        // whatever happens to the clip.
                        if (mRecordDialog.isShowing()) {
                            mRecordDialog.dismiss();
                        }
                        float moveY1 = event.getY();
                        Log.i("Lin", "录音:moveY2 "+moveY1);
                        Log.i("Lin", "录音:downY "+downY);
                        // Releasing more than 50 px above the press point cancels. The recorder is
                        // then stopped and cleared without sending.
                        if (downY - moveY1 >= 50 && mRecorder!=null) {
                            mRecorder.getmRecorder().stopRecording();
                            mRecorder = null;
                        }
                        if (downY - moveY1 < 50) {
                            audioDuration = 0;
                            if (mRecorder!=null){
                                mRecorder.getmRecorder().stopRecording();
                                audioDuration = mRecorder.getRecordSeconds();
                                mRecorder = null;
                            }
                            // audioDuration is 0 when mRecorder was already null, so an earlier
                            // clip is not sent again.
                            if (audioDuration <= 1){
                                //录制时长过短
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"录制时长过短",Toast.LENGTH_LONG).show();
                            }else {
                                // Clips over 1 s and up to 60 s are sent. A clip recorded for the
                                // full 60 s is normally sent by CountTime itself before the finger
                                // is lifted.
                                if (audioDuration>60){
                                    //录制时长过长
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"录制时长最多不超过60秒",Toast.LENGTH_LONG).show();
                                }else {
                                    //发送语音
                                    try {
                                        // The clip is read back from audioPath. If the file cannot
                                        // be found the exception is only printed, and no row is
                                        // added because the add comes after this call.
                                        cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createGroupVoiceMessage(getgroupID,new File(audioPath), (int) audioDuration);
                                        MessageSendingOptions options = new MessageSendingOptions();
                                        options.setNeedReadReceipt(true);
                                        Log.i("Lin","singleVoiceMessage: "+singleVoiceMessage.getContent().toJson());
                                        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                        im_groupEntity.setIsother(false);
                                        im_groupEntity.setSendstatus(1);
                                        im_groupEntity.setUnreadnum(allgroupmembernum);
                                        im_groupConversationAdapter.addOneData(singleVoiceMessage,im_groupEntity);
                                        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                        int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                                        JMessageClient.sendMessage(singleVoiceMessage,options);
                                        singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i==0){
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                                }else {
                                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                }
                                            }
                                        });
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The button label is reset after every release, whether the clip was
                        // sent, cancelled or rejected.
                        tv_myrecord.setText("按住说话");
                        break;
                    // Handles a gesture that the system cancels. A clip is sent when the finger
                    // stayed less than 50 px above the press. Unlike a release, this branch does
                    // not stop the recorder after a slide-up.
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("Lin", "onTouch: 取消");
                        mLastClickVoiceTime = System.currentTimeMillis();
                        mVoiceTouching = false;
                        if (mRecordDialog.isShowing()) {
                            mRecordDialog.dismiss();
                        }
                        float moveY2 = event.getY();
                        Log.i("Lin", "录音:moveY2 "+moveY2);
                        Log.i("Lin", "录音:downY "+downY);
                        if (downY - moveY2 < 50) {
                            if (mRecorder!=null){
                                mRecorder.getmRecorder().stopRecording();
                                audioDuration = mRecorder.getRecordSeconds();
                                mRecorder = null;
                            }
                            if (audioDuration <= 1){
                                //录制时长过短
                                ToastUtils.makeText(IM_GroupConversationActivity.this,"录制时长过短",Toast.LENGTH_LONG).show();
                            }else {
                                if (audioDuration>60){
                                    //录制时长过长
                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"录制时长最多不超过60秒",Toast.LENGTH_LONG).show();
                                }else {
                                    //发送语音
                                    try {
                                        cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createGroupVoiceMessage(getgroupID,new File(audioPath), (int) audioDuration);
                                        MessageSendingOptions options = new MessageSendingOptions();
                                        options.setNeedReadReceipt(true);
                                        Log.i("Lin","singleVoiceMessage: "+singleVoiceMessage.getContent().toJson());
                                        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                        im_groupEntity.setIsother(false);
                                        im_groupEntity.setSendstatus(1);
                                        im_groupEntity.setUnreadnum(allgroupmembernum);
                                        im_groupConversationAdapter.addOneData(singleVoiceMessage,im_groupEntity);
                                        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                        int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                                        JMessageClient.sendMessage(singleVoiceMessage,options);
                                        singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i==0){
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                                }else {
                                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                }
                                            }
                                        });
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        tv_myrecord.setText("按住说话");
                        break;
                }
            }
            // All events are consumed, including ignored ones, so the button never gets click or
            // long-press handling.
            return true;
        }
    }
    /**
     * Up to 9 photos from the album, returned under request code 4353. The FileProvider authority
     * string must match the provider declared by the app.
     */
    public void requestAlbums(){
        EasyPhotos.createAlbum(IM_GroupConversationActivity.this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(4353);
    }
    /**
     * One camera shot, returned under request code 4354 and compressed the same way as album
     * photos.
     */
    public void requestPhone(){
        EasyPhotos.createCamera(IM_GroupConversationActivity.this)
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(4354);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results need RESULT_OK. The file branch below checks only for null data, and the @
        // branch expects the picker to return result code 299.
        if (Activity.RESULT_OK == resultCode ) {
            if (requestCode ==  4353) {
                List<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (photos.size()!=0){
                    compressWithLs(photos);
                }
            } else if (requestCode == 4354) {
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPhotos.size()!=0){
                    compressWithLs(resultPhotos);
                }
            }
        }
        if (requestCode == FILE_REQUEST_CODE){
            if (data==null){
                return;
            }
            //得到uri，后面就是将uri转化成file的过程。
            Uri uri = data.getData();
            Log.i("Lin", "onActivityResult:文件路劲zzz " +UriTofilePath.getFilePathForN(this,uri));
            // The display name is the text after the last slash. Example:
            // "/storage/emulated/0/Download/report.pdf" becomes "/report.pdf" and then
            // "report.pdf".
            String pathname = UriTofilePath.getFilePathForN(this,uri);
            try {
                // If the file is missing or too large, the SDK throws at creation, before any row
                // is added. Both exceptions are only printed, so the list is left unchanged.
                cn.jpush.im.android.api.model.Message singleFileMessage = JMessageClient.createGroupFileMessage(getgroupID,new File(pathname), pathname.substring(pathname.lastIndexOf("/")).replace("/",""));
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                Log.i("Lin","singleTextMessage: "+singleFileMessage.getContent().toJson());
                IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                im_groupEntity.setIsother(false);
                im_groupEntity.setSendstatus(1);
                im_groupEntity.setUnreadnum(allgroupmembernum);
                im_groupConversationAdapter.addOneData(singleFileMessage,im_groupEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                tv_sendmessage.setVisibility(View.GONE);
                iv_talk_msg_function.setVisibility(View.VISIBLE);
                et_talk_msg_content.getText().clear();
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                JMessageClient.sendMessage(singleFileMessage,options);
                singleFileMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i==0){
                            im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                            im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                            KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                            im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                            im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                        }
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (JMFileSizeExceedException e) {
                e.printStackTrace();
            }
        }
        if ( requestCode == 299 && resultCode == 299)
        {
            AtEntity atEntity = new AtEntity();
            // The @all choice comes back through the application singleton and is reset there, so
            // the next pick is not taken as @all.
            if (MyApplication.getInstance().isAtall()){
                atEntity.setAtall(true);
                MyApplication.getInstance().setAtall(false);
            }else {
                atEntity.setAtall(false);
                atEntity.setUserInfo(MyApplication.getInstance().getNeed_at_userinfo());
            }
            et_talk_msg_content.addAtContent(atEntity);
        }

    }
    IM_ChatFunctionAdapter im_chatFunctionAdapter;
    public void requestfilePermisstion(){
        // Storage permissions are required before the system picker opens. If any is refused, a
        // toast is shown instead.
        liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            LLog.w("++++++++++++++++++++++++++++++++");
                            openFileChoose();
                        }else {
                            ToastUtils.makeText(IM_GroupConversationActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    public void openFileChoose(){
        // Opens the system content picker for any MIME type. The result comes back under
        // FILE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 设置文件类型
        intent.setType("*/*");
        startActivityForResult(intent,FILE_REQUEST_CODE);
    }
    public  void compressWithLs(List<String> photos) {
        // Luban compresses each photo into the helper's photo folder, leaving files under 50 KB as
        // they are. onSuccess runs once per output file, and each file becomes its own image
        // message. Compression errors are ignored.
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        Log.i("Lin", "---头像的路径: " + file.getAbsolutePath());
                        Log.i("Lin", "---大小: " + file.length());
                        Log.i("Lin", "---name: " + file.getName());
                        try {
                            cn.jpush.im.android.api.model.Message singleImageMessage = JMessageClient.createGroupImageMessage(getgroupID,file);
                            MessageSendingOptions options = new MessageSendingOptions();
                            options.setNeedReadReceipt(true);
                            Log.i("Lin","singleImageMessage: "+singleImageMessage.getContent().toJson());
                            IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                            im_groupEntity.setIsother(false);
                            im_groupEntity.setSendstatus(1);
                            im_groupEntity.setUnreadnum(allgroupmembernum);
                            im_groupConversationAdapter.addOneData(singleImageMessage,im_groupEntity);
                            linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                            JMessageClient.sendMessage(singleImageMessage,options);
                            singleImageMessage.setOnSendCompleteCallback(new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    Log.i("Lin","上传图片i: "+i+" s: "+s );
                                    if (i==0){
                                        im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                        im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                        KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                    }else {
                                        ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                                        im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                        im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                    }
                                }
                            });
                            // After each image is queued, the function grid and spacer are hidden
                            // so the new row can be seen.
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
     * Each recording goes to a new file named with the current milliseconds in the AudioRecord
     * folder on external storage. mRecorder is set before startRecording, and CountTime then
     * starts on its own thread.
     */
    public void startAudio() {
        String speechFolder = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(speechFolder);
        audioPath = speechFolder + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Thread(new CountTime()).start();
    }
    /**
     * Polls every 100 ms while a recorder exists and adds 0.1 s per poll while it is recording, so
     * 600 polls count as 60 s. The field is copied to a local first so the check and the update
     * see the same object.
     */
    private class CountTime implements Runnable {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder == null) {
                                    return;
                                }
                                // The volume level is the real volume over the maximum, scaled by
                                // 250, or 0 when the maximum is under 0.01. Example: 30 over 100
                                // gives 75, which shows the sixth frame. Levels from 0 to 12 and
                                // exact boundary values leave the image unchanged.
                                double row = 0;
                                if (mRecorder.getmRecorder() != null) {
                                    if (mRecorder.getmRecorder().getMaxVolume() < 0.01) {
                                        row = 0;
                                    } else {
                                        row = (float) mRecorder.getmRecorder().getRealVolume() / mRecorder.getmRecorder().getMaxVolume() * 250;
                                    }
                                }
                                if (row < 0) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                } else if (row > 12 && row < 24) {
                                    dialogImg.setImageResource(R.drawable.record_animate_02);
                                } else if (row > 24 && row < 32) {
                                    dialogImg.setImageResource(R.drawable.record_animate_03);
                                } else if (row > 32 && row < 40) {
                                    dialogImg.setImageResource(R.drawable.record_animate_04);
                                } else if (row > 40 && row < 60) {
                                    dialogImg.setImageResource(R.drawable.record_animate_05);
                                } else if (row > 60 && row < 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_06);
                                } else if (row > 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                }
                                //录满60秒自动结束并发送
                                if (Double.valueOf(mRecorder.getRecordSeconds()).intValue() >= 60) {
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        audioDuration = mRecorder.getRecordSeconds();
                                        mRecorder = null;
                                    }
                                    try {
                                        cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createGroupVoiceMessage(getgroupID,new File(audioPath), (int) audioDuration);
                                        MessageSendingOptions options = new MessageSendingOptions();
                                        options.setNeedReadReceipt(true);
                                        Log.i("Lin","singleVoiceMessage: "+singleVoiceMessage.getContent().toJson());
                                        IM_GroupEntity im_groupEntity = new IM_GroupEntity();
                                        im_groupEntity.setIsother(false);
                                        im_groupEntity.setSendstatus(1);
                                        im_groupEntity.setUnreadnum(allgroupmembernum);
                                        im_groupConversationAdapter.addOneData(singleVoiceMessage,im_groupEntity);
                                        linearLayoutManager.scrollToPositionWithOffset(im_groupConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                        int thismessageposition = im_groupConversationAdapter.getDatas().size() - 1;
                                        JMessageClient.sendMessage(singleVoiceMessage,options);
                                        singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i==0){
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_GroupConversationActivity.this);
                                                }else {
                                                    ToastUtils.makeText(IM_GroupConversationActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                                                    im_groupConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                    im_groupConversationAdapter.changeOneReadState(thismessageposition,im_groupConversationAdapter.getExtradatas().get(thismessageposition));
                                                }
                                            }
                                        });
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
    private ImageView dialogImg;
    private TextView dialogTextView;
    /**
     * The dialog is created once and reused for later presses. Flag 1 shows the cancel prompt; any
     * other value shows the recording prompt and its button label.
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
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
    }
    private Dialog mRecordDialog;
    /**
     * Type 1 gives the emoji spacer a fixed 180 dp. Type 2 sizes the spacer for the function grid:
     * dip2px(124) plus 260 px for more than 4 functions, or dip2px(72) plus 130 px otherwise.
     * Example: if dip2px(72) returns 216, the height is 346 px.
     */
    private void showupview(int type){
        if (type==1){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT , PUtil.dip2px(IM_GroupConversationActivity.this,180));
            view_up.setLayoutParams(layoutParams);
            view_up.setVisibility(View.VISIBLE);
        }else if (type==2){
            int allh = 0;
            if (im_chatFunctionAdapter.getDatas().size()>4){
                int h = PUtil.dip2px(IM_GroupConversationActivity.this,124)+130+130;
                allh = h;
            }else {
                int h = PUtil.dip2px(IM_GroupConversationActivity.this,72)+131;
                allh = h-1;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT , allh);
            view_up.setLayoutParams(layoutParams);
            view_up.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the box text under the same "group_" key initview reads, so leaving the screen
        // keeps unsent text for the next visit.
        if (et_talk_msg_content.getText()!=null && !et_talk_msg_content.getText().equals("")){
            MyApplication.getInstance().putDraftData("group_"+getgroupID,et_talk_msg_content.getText().toString());
        }else {
            MyApplication.getInstance().getDraftDate(true,"group_"+getgroupID);
        }
    }

    @Override
    protected void onDestroy() {
        // The one-shot timer is cancelled first, so its EventBus posts cannot come after the
        // screen is gone.
        mTimer.cancel();
        mTimer = null;
        mTimerTask.cancel();
        mTimerTask = null;
        // Only players still playing are stopped and released here. Players that already finished
        // were released by their completion listener.
        if (myaudiolist!=null && myaudiolist.size()>0){
            for (int i = 0; i < myaudiolist.size(); i++) {
                try {
                    if (myaudiolist.get(i).isPlaying()){
                        myaudiolist.get(i).stop();
                        myaudiolist.get(i).release();
                    }
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }
            }
        }
        // Removes the folder where Luban put the compressed photos, then stops event delivery to
        // this activity before the superclass teardown.
        liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
        // Every TbsReaderView held by the application is stopped and the shared list is cleared
        // when this screen closes.
        if (MyApplication.getInstance().getTbsviewlist()!=null && MyApplication.getInstance().getTbsviewlist().size()>0){
            for (int i = 0; i < MyApplication.getInstance().getTbsviewlist().size(); i++) {
                ((TbsReaderView) MyApplication.getInstance().getTbsviewlist().get(i)).onStop();
            }
            MyApplication.getInstance().getTbsviewlist().clear();
        }
    }
}
