package com.business.opportunities.employees.websocket;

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
import com.business.opportunities.employees.ui.adapter.TalkCourseAdapter;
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

public class TalkmodelManager implements View.OnClickListener {
    public final LinearLayout superContainer;
    public final ListView lv_talk_chats;
    public final TextView tv_talk_no_history_msg;
    public final LinearLayout ll_talk_login_msg;
    public final TextView tv_talk_login_msg;

    private final LinearLayout ll_talk_notice_container;
    private final ImageView iv_talk_hide_notice;
    private final ImageView iv_talk_show_notice;
    private final TextView tv_talk_notice;
    private final FrameLayout ll_talk_content_container;
    private final LinearLayout ll_talk_float_view;
    private final TextView tv_talk_message_count;
    private final ImageView iv_talk_close_message_tip;
    private final LinearLayout tv_talk_history_msg;
    private final Activity context;
    public WebSocket webSocket;
    public TalkInitEntity talkInitEntity;
    //聊天列表对象
    public ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();
    //新消息的初始位置
    public int DIVIDER_HOR_LOCATION_NUM = 0;
    public TalkCourseAdapter talkCourseAdapter;
    private int newMessageNum;
    private WebView web_modular_webview;
    private EmojiWidget emojiWidget;
    private List<MediaPlayer> mymediaplayerlist;
    private static final int ON_EMOJI_CHANGE = 0xc1;
    private int currentUid;
    /**
     * Bound to the main looper so emoji UI refreshes run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ON_EMOJI_CHANGE) {
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };

    public List<MediaPlayer> getMymediaplayerlist() {
        return mymediaplayerlist;
    }

    public void setMymediaplayerlist(List<MediaPlayer> mymediaplayerlist) {
        this.mymediaplayerlist = mymediaplayerlist;
    }

    public TalkmodelManager(Activity context, LinearLayout employee) {
        this.context = context;
        superContainer = employee;

        ll_talk_notice_container = (LinearLayout) employee
                .findViewById(R.id.ll_talk_notice_container);
        iv_talk_hide_notice = (ImageView) employee
                .findViewById(R.id.iv_talk_hide_notice);
        iv_talk_show_notice = (ImageView) employee
                .findViewById(R.id.iv_talk_show_notice);
        tv_talk_notice = (TextView) employee
                .findViewById(R.id.tv_talk_notice);
        tv_talk_history_msg = (LinearLayout) employee
                .findViewById(R.id.tv_talk_history_msg);
        tv_talk_no_history_msg = (TextView) employee
                .findViewById(R.id.tv_talk_no_history_msg);
        ll_talk_content_container = (FrameLayout) employee
                .findViewById(R.id.ll_talk_content_container);
        lv_talk_chats = (ListView) employee
                .findViewById(R.id.lv_talk_chats);
        ll_talk_float_view = (LinearLayout) employee
                .findViewById(R.id.ll_talk_float_view);
        tv_talk_message_count = (TextView) employee
                .findViewById(R.id.tv_talk_message_count);
        iv_talk_close_message_tip = (ImageView) employee
                .findViewById(R.id.iv_talk_close_message_tip);
        ll_talk_login_msg = (LinearLayout) employee
                .findViewById(R.id.ll_talk_login_msg);
        tv_talk_login_msg = (TextView) employee
                .findViewById(R.id.tv_talk_login_msg);

        tv_talk_history_msg.setOnClickListener(this);
        tv_talk_message_count.setOnClickListener(this);
        iv_talk_close_message_tip.setOnClickListener(this);

        lv_talk_chats.setOnScrollListener(new OnScrollListener());

    }

    public void hiddenHistory() {
        if (this.tv_talk_history_msg != null) {
            this.tv_talk_history_msg.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener() {
        if (this.lv_talk_chats != null) {
            this.lv_talk_chats.setOnItemClickListener(new ListViewOnItemClickListener());
        }
    }

    public void setWebview(WebView live_obj_webview) {
        this.web_modular_webview = live_obj_webview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_talk_history_msg:
                tv_talk_history_msg.setVisibility(View.GONE);
                if (web_modular_webview != null) {
                    // The chat-list request goes to both channels when both exist: the page's
                    // liveObj.ws through the WebView, and the native socket.
                    liveObjWSend(getChatlist().toString());
                }
                if (webSocket != null) {
                    webSocket.send(getChatlist().toString());
                }
                break;

            case R.id.tv_talk_message_count:
                newMessageNum = 0;
                ll_talk_float_view.setVisibility(View.GONE);
                // Jumps to the divider row; if it is 0 the list goes to the top.
                lv_talk_chats.setSelection(DIVIDER_HOR_LOCATION_NUM);
                break;

            case R.id.iv_talk_close_message_tip:
                ll_talk_float_view.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {//停止
                //listview已经到了最低部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    //新消息提醒
                    if (ll_talk_float_view != null && ll_talk_float_view.getVisibility() == View.VISIBLE) {
                        ll_talk_float_view.setVisibility(View.GONE);
                    }
                    // Reaching the bottom means everything has been seen, so the divider position,
                    // counter and divider row are all cleared together.
                    DIVIDER_HOR_LOCATION_NUM = 0;
                    newMessageNum = 0;
                    //分割线是否存在
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity msgEntity = msgEntities.get(i);
                        String type = msgEntity.getType();
                        if ("new_message".equals(type)) {
                            // Removing by object while walking by index shifts the later items
                            // left, so i-- makes the next pass reread the same slot; without it a
                            // second adjacent "new_message" divider would be skipped.
                            msgEntities.remove(msgEntity);
                            // Keeps the loop index on the item that just moved into position i
                            // after the removal.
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

    private void liveObjWSend(String chatlist) {
        if (web_modular_webview != null) {
            // The chat-list JSON is placed inside a single-quoted JavaScript string literal, so
            // any single quote or backslash in it would change the script; the payload from
            // getChatlist contains neither.
            String json = "javascript:liveObj.ws.send('" + chatlist + "')";
            LLog.w("json:  " + json);
            web_modular_webview.loadUrl(json);
        }
    }

    private JSONObject getChatlist() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "chatlist");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 刷新聊天列表
     */
    public void refreshTalksListView() {
        // The adapter, the media-player list and the record-click handling are created only once,
        // on the first refresh; later calls only hand the list back to the adapter.
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourseAdapter(context, msgEntities, talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            // This replaces any list given earlier through setMymediaplayerlist.
            mymediaplayerlist = new ArrayList<>();
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            lv_talk_chats.setFastScrollEnabled(false);
            talkCourseAdapter.setOnRecordClickListener(new TalkCourseAdapter.OnRecordClickListener() {
                @Override
                public void onrecordClick(final int position, final boolean opening, final MediaPlayer mediaPlayer) {
                    // opening false means a new clip is being started: every player already
                    // tracked is stopped first, so only one recording plays at a time.
                    if (!opening) {
                        if (mymediaplayerlist != null && mymediaplayerlist.size() > 0) {
                            for (int i = 0; i < mymediaplayerlist.size(); i++) {
                                if (mymediaplayerlist.get(i) != null) {
                                    try {
                                        if (mymediaplayerlist.get(i).isPlaying()) {
                                            mymediaplayerlist.get(i).stop();
                                        }
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                    mymediaplayerlist.get(i).release();
                                }
                            }
                            mymediaplayerlist.clear();
                        }
                        mymediaplayerlist.add(mediaPlayer);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        String content = msgEntities.get(position).getContent();
                        try {
                            // The content is expected to look like a 6-character prefix, then a
                            // path, then a closing "]"; the path between them is appended to
                            // AppConstant.CDN. Content without "]" or shorter than that makes
                            // substring throw, and that exception is not caught here.
                            mediaPlayer.setDataSource(context,Uri.parse(AppConstant.CDN+content.substring(6,content.lastIndexOf("]"))));
                            // Preparing is asynchronous, so playback starts in the
                            // OnPreparedListener set below, not here.
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (mymediaplayerlist != null && mymediaplayerlist.size() > 0) {
                            for (int i = 0; i < mymediaplayerlist.size(); i++) {
                                // finished players have been released and throw here
                                try {
                                    if (mymediaplayerlist.get(i).isPlaying()) {
                                        mymediaplayerlist.get(i).stop();
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                                mymediaplayerlist.get(i).release();
                            }
                            mymediaplayerlist.clear();
                        }
                    }

                    // All items are reset first, so at most the clicked item shows as playing.
                    for (int i = 0; i < msgEntities.size(); i++) {
                        msgEntities.get(i).setIsplaying(false);
                    }
                    // The flag is the inverse of opening: starting a clip marks it playing,
                    // stopping it marks it idle.
                    msgEntities.get(position).setIsplaying(!opening);
                    LLog.w("111111111111111");
                    talkCourseAdapter.setDataRefresh(msgEntities);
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
                            // The released player stays in mymediaplayerlist, which is why the
                            // stop loops above must catch IllegalStateException.
                            mediaPlayer.release();
                            // On completion the item goes back to opening, which is false for a
                            // clip that was started, so its playing mark is cleared.
                            msgEntities.get(position).setIsplaying(opening);
                            LLog.w("222222222222222222");
                            talkCourseAdapter.setDataRefresh(msgEntities);
                        }
                    });
                }
            });
        } else {
            LLog.w("333333333333333");
            talkCourseAdapter.setDataRefresh(msgEntities);
        }

    }

    public void refreshMessages(TalkMsgEntity messageEntity) {
        // currentUid is taken from every incoming message, even when the adapter is not ready yet
        // and the message is then discarded by the early return.
        currentUid = messageEntity.getUserOnline().getUid();
        // Messages that arrive before initTalk has built the adapter are dropped, not queued.
        if (talkCourseAdapter == null) {
            return;
        }
        //超过50000应该清空数据
        if (msgEntities.size() > 50000) {
            msgEntities.clear();//清空集合
            // Always-scroll mode keeps the view pinned to the newest row.
            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);//从下往上写数据
            DIVIDER_HOR_LOCATION_NUM = 0;//新消息的初始位置
            newMessageNum = 0;//新消息的个数
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);

            return;
        }
        //列表未滚动到底部
        if (lv_talk_chats.getLastVisiblePosition() + 2 <= talkCourseAdapter.getCount() - 1) {
            //发送者不是当前登录用户、则是新消息
            if (currentUid != talkInitEntity.getUserinfo().getUid()) {
                //只有第一次来了初始化的位置、之后不再添加了。
                if (DIVIDER_HOR_LOCATION_NUM == 0) {
                    //删除已有的新消息分割线
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity msgEntity = msgEntities.get(i);
                        String type = msgEntity.getType();
                        if ("new_message".equals(type)) {
                            // Same remove-and-step-back pattern as the scroll listener: every
                            // divider is dropped before a fresh one is appended, so the list holds
                            // at most one.
                            msgEntities.remove(msgEntity);
                            i--;
                            refreshTalksListView();
                        }
                    }
                    //新消息分割线
                    TalkMsgEntity messageEntity1 = new TalkMsgEntity();
                    messageEntity1.setType("new_message");
                    messageEntity1.setContent("以下为最新消息");
                    //把此消息增加到集合添加到的最底部、下一个消息会添加到这条之后
                    msgEntities.add(messageEntity1);
                    //分割线的初始位置, 之后的消息 都将是新的消息
                    DIVIDER_HOR_LOCATION_NUM = msgEntities.size() - 1;
                }
                //普通滚动模式，不自动滚到底部
                lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                msgEntities.add(messageEntity);//把返回消息加入到集合中
                refreshTalksListView();
                //新消息提醒
                if (ll_talk_float_view.getVisibility() != View.VISIBLE) {
                    ll_talk_float_view.setVisibility(View.VISIBLE);
                }

                newMessageNum++;//新消息总数
                // The counter keeps rising past 99, only the label is capped.
                if (newMessageNum > 99) {
                    tv_talk_message_count.setText("99+新消息");
                } else {
                    tv_talk_message_count.setText(newMessageNum + "条新消息");
                }
            } else {
                msgEntities.add(messageEntity);
                lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                refreshTalksListView();
                ll_talk_float_view.setVisibility(View.GONE);
            }
        } else {
            msgEntities.add(messageEntity);
            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before messages are shown: it builds the adapter, and refreshMessages ignores
     * input until then.
     */
    public void initTalk(TalkInitEntity talkInitEntity) {
        this.talkInitEntity = talkInitEntity;
        refreshTalksListView();

    }

    /**
     * 聊天列表的点击事件
     */

    public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LLog.w("getGroupid:  "+talkInitEntity.getUserinfo().getGroupid());

            // Only entries whose sender has group id "6" open the popup; entries without a sender,
            // such as the divider row, are skipped.
            if (msgEntities.get(position).getUserOnline() != null
                    && "6".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
                PopowinTalkManager openwin = new PopowinTalkManager(context, webSocket, msgEntities, talkInitEntity, position);
                openwin.createpopupView(context, view);
            }

        }
    }
}
