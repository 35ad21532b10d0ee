package com.business.opportunities.employees.websocket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.ui.adapter.TalkCourse2Adapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.employees.widget.PopowinTalkManager;
import com.business.opportunities.employees.widget.emojivertical.EmojiWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

import org.json.JSONObject;

public class Talkmodel2Manager implements View.OnClickListener {
    private static final int ON_EMOJI_CHANGE = 193;
    public final LinearLayout superContainer;
    private final LinearLayout ll_talk_notice_container;
    private final ImageView iv_talk_hide_notice;
    private final ImageView iv_talk_show_notice;
    private final TextView tv_talk_notice;
    // 点击获取历史消息
    private final LinearLayout tv_talk_history_msg;
    public final TextView tv_talk_no_history_msg;
    private final FrameLayout ll_talk_content_container;
    // 评论列表
    public final ListView lv_talk_chats;
    // 新消息浮窗
    private final LinearLayout ll_talk_float_view;
    private final TextView tv_talk_message_count;
    private final ImageView iv_talk_close_message_tip;
    public final LinearLayout ll_talk_login_msg;
    public final TextView tv_talk_login_msg;

    private WebView web_modular_webview;
    private final Activity context;
    // 评论布局数据
    public ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();
    public WebSocket webSocket;
    public int DIVIDER_HOR_LOCATION_NUM = 0;
    private int newMessageNum;
    public TalkInitEntity talkInitEntity;
    private EmojiWidget emojiWidget;

    private List<MediaPlayer> mymediaplayerlist;
    /**
     * The layout must contain every view id looked up below. The click and scroll listeners are
     * wired once here.
     */
    public Talkmodel2Manager(Activity context, LinearLayout superContainer) {
        this.context = context;
        this.superContainer = superContainer;
        ll_talk_notice_container = superContainer.findViewById(R.id.ll_talk_notice_container);
        iv_talk_hide_notice = superContainer.findViewById(R.id.iv_talk_hide_notice);
        iv_talk_show_notice = superContainer.findViewById(R.id.iv_talk_show_notice);
        tv_talk_notice = superContainer.findViewById(R.id.tv_talk_notice);
        tv_talk_history_msg = superContainer.findViewById(R.id.tv_talk_history_msg);
        tv_talk_no_history_msg = superContainer.findViewById(R.id.tv_talk_no_history_msg);
        ll_talk_content_container = superContainer.findViewById(R.id.ll_talk_content_container);
        lv_talk_chats = superContainer.findViewById(R.id.lv_talk_chats);
        ll_talk_float_view = superContainer.findViewById(R.id.ll_talk_float_view);
        tv_talk_message_count = superContainer.findViewById(R.id.tv_talk_message_count);
        iv_talk_close_message_tip = superContainer.findViewById(R.id.iv_talk_close_message_tip);
        ll_talk_login_msg = superContainer.findViewById(R.id.ll_talk_login_msg);
        tv_talk_login_msg = superContainer.findViewById(R.id.tv_talk_login_msg);
        tv_talk_history_msg.setOnClickListener(this);
        tv_talk_message_count.setOnClickListener(this);
        iv_talk_close_message_tip.setOnClickListener(this);
        lv_talk_chats.setOnScrollListener(new OnScrollListener());
    }
    public List<MediaPlayer> getMymediaplayerlist() {
        return mymediaplayerlist;
    }
    public void setMymediaplayerlist(List<MediaPlayer> mymediaplayerlist) {
        this.mymediaplayerlist = mymediaplayerlist;
    }
    public void hiddenHistory() {
        if (tv_talk_history_msg != null) {
            tv_talk_history_msg.setVisibility(View.GONE);
        }
    }
    public void setOnItemClickListener() {
        if (lv_talk_chats != null) {
            lv_talk_chats.setOnItemClickListener(new ListViewOnItemClickListener());
        }
    }
    // 评论列表点击事件
    public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            LLog.w("getGroupid:  "+talkInitEntity.getUserinfo().getGroupid());
            // Only items whose sender's group id is "6" open the popup. Taps on other items, and
            // on items without a sender such as the divider row, do nothing.
            if (msgEntities.get(i).getUserOnline() != null
                    && "6".equals(msgEntities.get(i).getUserOnline().getGroupid())) {
                PopowinTalkManager popowinTalkManager = new PopowinTalkManager(context,webSocket,msgEntities,talkInitEntity,i);
                popowinTalkManager.createpopupView(context, view);
            }
        }
    }
    public void setWebview(WebView wv) {
        web_modular_webview = wv;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 历史消息栏
            case R.id.tv_talk_history_msg:
                tv_talk_history_msg.setVisibility(View.GONE);
                // The chat-history request goes through the page's liveObj.ws when a WebView is
                // set, and through the socket when one is set. If both are set, it is sent twice.
                if (web_modular_webview != null) {
                    liveObjWSend(getChatlist().toString());
                }
                if (webSocket != null) {
                    webSocket.send(getChatlist().toString());
                }
                break;
            // 关闭新消息栏
            case R.id.iv_talk_close_message_tip:
                ll_talk_float_view.setVisibility(View.GONE);
                break;
            // 新消息栏
            case R.id.tv_talk_message_count:
                // Tapping the banner clears the unread count and jumps to the divider row recorded
                // in DIVIDER_HOR_LOCATION_NUM.
                newMessageNum = 0;
                ll_talk_float_view.setVisibility(View.GONE);
                //定位到新消息条目
                lv_talk_chats.setSelection(DIVIDER_HOR_LOCATION_NUM);
                break;
        }
    }
    // 通过网页中的liveObj.ws发送消息
    private void liveObjWSend(String text) {
        if (web_modular_webview != null) {
            String utfstr = "javascript:liveObj.ws.send('" + text + "')";
            LLog.w("json:  " + utfstr);
            web_modular_webview.loadUrl(utfstr);
        }
    }
    // 获取chatlist的Json
    private JSONObject getChatlist() {
        JSONObject putTalksHis = new JSONObject();
        try {
            putTalksHis.put("type", "chatlist");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return putTalksHis;
    }
    // 刷新表情控件
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;
                default:
                    break;
            }
        }
    };
    //刷新评论区域内容
    public TalkCourse2Adapter talkCourseAdapter;
    /**
     * The first call, after initTalk, builds the adapter and playback handling. Later calls only
     * push the current msgEntities to the adapter.
     */
    public void refreshTalksListView() {
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourse2Adapter(context, msgEntities, talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            mymediaplayerlist = new ArrayList<>();
            // 禁用竖直滚动条
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            // 禁止快速滑动
            lv_talk_chats.setFastScrollEnabled(false);
            talkCourseAdapter.setOnRecordClickListener(new TalkCourse2Adapter.OnRecordClickListener() {
                @Override
                public void onrecordClick(final int position,final boolean isplaying,final MediaPlayer mediaPlayer) {
                    //在这里处理播放录音的逻辑
                    if(!isplaying){
                        // Before a new recording starts, every tracked player still playing is
                        // stopped, so only one plays at a time. IllegalStateException, thrown by
                        // players in a state where isPlaying or stop is not allowed, is ignored.
                        if(mymediaplayerlist!=null &&mymediaplayerlist.size()>0){
                            for (int i = 0; i < mymediaplayerlist.size(); i++) {
                                if (mymediaplayerlist.get(i) != null) {
                                    try {
                                        if (mymediaplayerlist.get(i).isPlaying()) {
                                            mymediaplayerlist.get(i).stop();
                                        }
                                    }catch(IllegalStateException ex){
                                    }
                                    if (mymediaplayerlist.get(i) != mediaPlayer) {
                                        mymediaplayerlist.get(i).release();
                                    }
                                }
                            }
                            mymediaplayerlist.clear();
                        }
                        // Each started player is kept in the list so a later tap can stop it.
                        mymediaplayerlist.add(mediaPlayer);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音量流
                        String content= msgEntities.get(position).getContent();
                        try {
                            // The audio path is taken from content between index 6 and the last
                            // "]", then appended to AppConstant.CDN. Content shorter than that, or
                            // with no "]" after index 6, makes substring throw.
                            mediaPlayer.setDataSource(context,
                                    Uri.parse(AppConstant.CDN + content.substring(6, content.lastIndexOf("]"))
                                    ));
                            // Preparation is asynchronous. Playback starts only in the onPrepared
                            // listener set below.
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else if(mymediaplayerlist!=null &&mymediaplayerlist.size()>0){
                        for (int i = 0; i < mymediaplayerlist.size(); i++) {
                            try {
                                if (mymediaplayerlist.get(i).isPlaying()) {
                                    mymediaplayerlist.get(i).stop();
                                }
                            }catch(IllegalStateException ex){
                            }
                            mymediaplayerlist.get(i).release();
                        }
                        mymediaplayerlist.clear();
                    }
                    //播放前其他都不要播放
                    for(int i=0;i<msgEntities.size();i++){
                        msgEntities.get(i).setIsplaying(false);
                    }
                    //设置正在播放
                    msgEntities.get(position).setIsplaying(!isplaying);
                    talkCourseAdapter.setDataRefresh(msgEntities);
                    //播放前
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            // On completion the item returns to the isplaying value captured at
                            // the tap, which is false when this tap started playback.
                            msgEntities.get(position).setIsplaying(isplaying);
                            talkCourseAdapter.setDataRefresh(msgEntities);
                        }
                    });
                }
            });
        } else {
            talkCourseAdapter.setDataRefresh(msgEntities);
        }
    }
    // 刷新评论区域
    public void refreshMessages(TalkMsgEntity talkMsgEntity) {
        // The sender uid is stored before the adapter check, so it is updated even when the
        // message is dropped.
        this.currentUid = talkMsgEntity.getUserOnline().getUid();
        // Messages arriving before initTalk has created the adapter are discarded, not queued.
        if (talkCourseAdapter == null) {
            return;
        }
        // Above 50000 entries the list is emptied and the divider, unread count and banner are
        // reset. Always-scroll transcript mode keeps the list scrolled to the newest item.
        if (msgEntities.size() > 50000) {
            msgEntities.clear();
            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            DIVIDER_HOR_LOCATION_NUM = 0;
            newMessageNum = 0;
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);
        } else {
            int lastVisibleItem = lv_talk_chats.getLastVisiblePosition();
            int count = talkCourseAdapter.getCount();
            // The reader counts as scrolled away when at least two items lie below the last
            // visible one. For example, with count 10, a last visible position of 7 gives 9 <= 9,
            // which is away; position 8 gives 10 <= 9, which is not.
            if (lastVisibleItem + 2 <= count - 1) {
                //发言者不是当前用户
                if (currentUid != talkInitEntity.getUserinfo().getUid()) {
                        //注意，如果一次性获取到好多条新消息，就不用插入2条提示了，直接刷新聊天内容
                            if (DIVIDER_HOR_LOCATION_NUM == 0) {
                                //已经有以下为最新消息对象
                                for (int i = 0; i < msgEntities.size(); i++) {
                                    TalkMsgEntity msgEntity = msgEntities.get(i);
                                    if ("new_message".equals(msgEntity.getType())) {
                                        msgEntities.remove(msgEntity);
                                        // Stepping i back re-checks the element that shifted into
                                        // slot i after the removal.
                                        i--;
                                        refreshTalksListView();
                                    }
                                }
                                // Only one divider is inserted per unread batch. While
                                // DIVIDER_HOR_LOCATION_NUM is nonzero, later messages are appended
                                // below the existing divider.
                                TalkMsgEntity msgEntity = new TalkMsgEntity();
                                msgEntity.setType("new_message");
                                msgEntity.setContent("以下为最新消息");
                                msgEntities.add(msgEntity);
                                // The divider's index is recorded so the banner can jump to it.
                                // For example, if the list holds 20 items after the divider is
                                // added, the index is 19.
                                DIVIDER_HOR_LOCATION_NUM = msgEntities.size() - 1;
                            }
                            // Normal mode follows new items only if the last item is already
                            // visible, so a reader scrolled up stays in place.
                            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                            msgEntities.add(talkMsgEntity);
                            refreshTalksListView();
                            if (ll_talk_float_view.getVisibility() != View.VISIBLE) {
                                ll_talk_float_view.setVisibility(View.VISIBLE);
                            }
                            newMessageNum++;
                            // The banner count is capped in its text at "99+" once more than 99
                            // messages are unread.
                            if (newMessageNum > 99) {
                                tv_talk_message_count.setText("99+新消息");
                            } else {
                                tv_talk_message_count.setText(newMessageNum + "条新消息");
                            }
                } else {
                    //当前用户发言
                    msgEntities.add(talkMsgEntity);
                    // A message from the current user always scrolls to the bottom and hides the
                    // banner.
                    lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    refreshTalksListView();
                    ll_talk_float_view.setVisibility(View.GONE);
                }
            } else {
                msgEntities.add(talkMsgEntity);
                lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                refreshTalksListView();
                ll_talk_float_view.setVisibility(View.GONE);
            }
        }
    }
    private int currentUid;
    public void initTalk(TalkInitEntity data) {
        talkInitEntity = data;
        refreshTalksListView();
    }

    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Only when scrolling settles exactly at the last item are the banner, divider index,
            // unread count and divider rows cleared.
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                //滚动停止了
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    //滚动到最底部了
                    if (ll_talk_float_view != null) {
                        if (ll_talk_float_view.getVisibility() == View.VISIBLE) {
                            ll_talk_float_view.setVisibility(View.GONE);
                        }
                    }
                    //移除新消息分隔条
                    DIVIDER_HOR_LOCATION_NUM = 0;
                    newMessageNum = 0;
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity msgEntity = msgEntities.get(i);
                        if ("new_message".equals(msgEntity.getType())) {
                            msgEntities.remove(msgEntity);
                            // Stepping i back re-checks the element that shifted into slot i after
                            // the removal.
                            i--;
                            refreshTalksListView();
                        }
                    }
                }
            }
        }
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

}
