/*
 * Drives a chat panel inside a given layout: it looks up the panel's views, binds a
 * TalkCourseRvAdapter to the RecyclerView, and feeds messages to it through addMsg, addDataHistory
 * and refreshMessages, of which only refreshMessages also keeps its own msgEntities list. Clicking
 * another user's group message opens an action sheet with copy and, when that sender's groupid is
 * "6", remove-from-room and mute or unmute, sent as small JSON commands over the webSocket field.
 * Clicking the history bar asks for the chat list through the page's JavaScript when a WebView is
 * set and over the webSocket when one is set. The webSocket, WebView and talkInitEntity are
 * supplied after construction, and each send is skipped while its channel is null.
 */
package com.business.opportunities.websocket;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.hb.dialog.myDialog.ActionSheetDialog;

import java.util.ArrayList;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkmodelManager implements View.OnClickListener {
    /**
     * Optional; while it is null, liveObjWSend and the WebView half of the history click do
     * nothing.
     */
    private WebView web_modular_webview;

    public final LinearLayout superContainer;
    private static final int ON_EMOJI_CHANGE = 193;
    /**
     * Uid of the sender of the last message passed to refreshMessages.
     */
    private int currentUid;
    private final Activity context;

    /**
     * List built by refreshMessages and pushed whole to the adapter; addMsg and addDataHistory
     * feed the adapter without touching it. Being public, other code can read or replace it
     * directly.
     */
    public ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();
    private final ImageView iv_talk_hide_notice;
    private final ImageView iv_talk_show_notice;
    private final TextView tv_talk_notice;
    private final LinearLayout ll_talk_notice_container;
    private final LinearLayout tv_talk_history_msg;
    public final TextView tv_talk_no_history_msg;
    private final FrameLayout ll_talk_content_container;
    public final RecyclerView lv_talk_chats;
    public TalkCourseRvAdapter talkCourseAdapter;
    private final LinearLayout ll_talk_float_view;
    private final TextView tv_talk_message_count;
    private final ImageView iv_talk_close_message_tip;
    public int DIVIDER_HOR_LOCATION_NUM = 0;// 0，未添加分割线，1已经添加分割线
    /**
     * Zeroed when the count label is tapped, when the list overflows in refreshMessages and when
     * OnScrollListener sees the last row.
     */
    private int newMessageNum;// 最新消息
    public TalkInitEntity talkInitEntity;
    /**
     * Assigned from outside; every send first checks it for null, so commands made before it is
     * set are dropped without any error.
     */
    public WebSocket webSocket;
    public final LinearLayout ll_talk_login_msg;
    public final TextView tv_talk_login_msg;


    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /**
     * The layout must contain every view id looked up below, because findViewById returns null for
     * a missing id and the later setOnClickListener calls would then throw. The adapter is created
     * and attached here, so talkCourseAdapter is non-null after construction unless it is
     * reassigned through the public field.
     */
    public TalkmodelManager(final Activity context, LinearLayout superContainer) {
        this.context = context;
        this.superContainer = superContainer;
        ll_talk_notice_container = (LinearLayout) superContainer.findViewById(R.id.ll_talk_notice_container);
        iv_talk_hide_notice = (ImageView) superContainer.findViewById(R.id.iv_talk_hide_notice);
        iv_talk_show_notice = (ImageView) superContainer.findViewById(R.id.iv_talk_show_notice);
        tv_talk_notice = (TextView) superContainer.findViewById(R.id.tv_talk_notice);
        tv_talk_history_msg = (LinearLayout) superContainer.findViewById(R.id.tv_talk_history_msg);
        tv_talk_no_history_msg = (TextView) superContainer.findViewById(R.id.tv_talk_no_history_msg);
        ll_talk_content_container = (FrameLayout) superContainer.findViewById(R.id.ll_talk_content_container);
        lv_talk_chats = (RecyclerView) superContainer.findViewById(R.id.lv_talk_chats);
        talkCourseAdapter = new TalkCourseRvAdapter(context);
        lv_talk_chats.setAdapter(talkCourseAdapter);
        // Filters in order: the current user's own messages are ignored, then any message whose
        // type is not "groupMsg", then a null context; only after that is the action sheet built.
        talkCourseAdapter.setOnItemClickListener(new TalkCourseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int position, final TalkMsgEntity talkMsgEntity) {
                if (talkMsgEntity.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()) {
                    return;
                }
                if (!"groupMsg".equals(talkMsgEntity.getType())) {
                    return;
                }
                if (context == null) return;
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                        .builder();
                // 语音消息不提供复制
                if (!talkMsgEntity.getContent().startsWith("audio[")) {
                    actionSheetDialog.addSheetItem("复制内容", null,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Copies the raw content string as plain text and confirms
                                    // with a toast.
                                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    clipboardManager.setText(talkMsgEntity.getContent());
                                    ToastMySystem.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                                }
                            });
                }
                // The extra sheet items appear only when the clicked message's sender has groupid
                // "6", compared as a string; msgEntities is initialised at declaration, so that
                // part of the test passes unless the field was set to null from outside.
                if (msgEntities != null &&
                        talkMsgEntity.getUserOnline() != null &&
                        "6".equals(talkMsgEntity.getUserOnline().getGroupid())) {
                    // Sends {"type":"take_off","uid":<sender uid>}; the toast is shown before the
                    // send and regardless of whether webSocket is set.
                    actionSheetDialog.addSheetItem("请出房间", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            JSONObject black_list = new JSONObject();
                            try {
                                black_list.put("type", "take_off");
                                black_list.put("uid", talkMsgEntity.getUserOnline().getUid());
                                ToastMySystem.makeText(context, "请出成功", Toast.LENGTH_LONG).show();
                                if (webSocket != null) {
                                    webSocket.send(black_list.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // The label and the command read is_black_list at different times: the label
                    // when the sheet is built, the command when the item is tapped. For example a
                    // sender with is_black_list true shows "取消禁言" and sends
                    // {"type":"del_black_list","uid":...}, while false shows "禁言" and sends
                    // add_black_list. This method does not flip the local flag.
                    actionSheetDialog.addSheetItem(talkMsgEntity.getUserOnline().isIs_black_list() ? "取消禁言" : "禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            JSONObject black_list = new JSONObject();
                            try {
                                black_list.put("type", talkMsgEntity.getUserOnline().isIs_black_list() ? "del_black_list" : "add_black_list");
                                black_list.put("uid", talkMsgEntity.getUserOnline().getUid());
                                if (webSocket != null) {
                                    Log.d("mWebSocket发送", "mWebSocket: " + black_list.toString());
                                    webSocket.send(black_list.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.d("mWebSocket发送", e.getMessage() + " ");
                            }
                        }
                    });
                }
                actionSheetDialog.show();
            }

            @Override
            public void OnAudioPlayer(int position, TalkMsgEntity talkMsgEntity) {

            }
        });

        ll_talk_float_view = (LinearLayout) superContainer.findViewById(R.id.ll_talk_float_view);
        tv_talk_message_count = (TextView) superContainer.findViewById(R.id.tv_talk_message_count);
        iv_talk_close_message_tip = (ImageView) superContainer.findViewById(R.id.iv_talk_close_message_tip);
        ll_talk_login_msg = (LinearLayout) superContainer.findViewById(R.id.ll_talk_login_msg);
        tv_talk_login_msg = (TextView) superContainer.findViewById(R.id.tv_talk_login_msg);


        // Clicks on these three views are routed to onClick below by view id.
        tv_talk_history_msg.setOnClickListener(this);
        tv_talk_message_count.setOnClickListener(this);
        iv_talk_close_message_tip.setOnClickListener(this);

    }

    /**
     * Passes the history straight to the adapter; msgEntities is not updated, so refreshMessages
     * and refreshTalksListView work without these rows.
     */
    public void addDataHistory(ArrayList<TalkMsgEntity> talkMsgEntityHistory) {
        talkCourseAdapter.addHistory(talkMsgEntityHistory);
    }

    public void hiddenHistory() {
        if (tv_talk_history_msg != null) {
            tv_talk_history_msg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置webview
     *
     * @param web_modular_webview webview
     */
    public void setWebview(WebView web_modular_webview) {
        this.web_modular_webview = web_modular_webview;

    }

    /**
     * Dispatches on view id. The history bar hides itself and asks for the chat list by sending
     * {"type":"chatlist"} through the WebView's JavaScript and also over webSocket, so when both
     * are set the request goes out twice. The count label clears newMessageNum and hides the
     * floating tip, while the close icon only hides the tip and leaves the count as it is.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_talk_history_msg) {
            tv_talk_history_msg.setVisibility(View.GONE);
            if (web_modular_webview != null) {
                liveObjWSend(getChatlist().toString());
            }
            if (webSocket != null) {
                webSocket.send(getChatlist().toString());
            }
        } else if (id == R.id.tv_talk_message_count) {
            newMessageNum = 0;
            ll_talk_float_view.setVisibility(View.GONE);
        } else if (id == R.id.iv_talk_close_message_tip) {
            ll_talk_float_view.setVisibility(View.GONE);
        }
    }

    /**
     * 发送给 websocket
     *
     * @param json
     */
    private void liveObjWSend(String json) {
        // Builds a javascript: URL that calls liveObj.ws.send in the loaded page with the JSON
        // placed between single quotes without escaping, so callers must pass text containing no
        // single quote or backslash; the only caller's {"type":"chatlist"} contains neither.
        if (web_modular_webview != null) {
            String send = "javascript:liveObj.ws.send('" + json + "')";
            LLog.w("json:  " + send);
            web_modular_webview.loadUrl(send);
        }
    }

    /**
     * 获取chatlist
     */
    private JSONObject getChatlist() {
        // Builds a fresh {"type":"chatlist"} object on each call; an exception is only printed,
        // and in that case an empty object is returned.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "chatlist");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 刷新列表
     */
    public void refreshTalksListView() {
        // 刷新
        if (talkCourseAdapter == null) {
            // Reached only if talkCourseAdapter was set to null through the public field, since
            // the constructor always assigns it; the new adapter starts empty and msgEntities is
            // not pushed into it until the next call takes the else branch.
            talkCourseAdapter = new TalkCourseRvAdapter(context);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            lv_talk_chats.setVerticalScrollBarEnabled(false);
        } else {
            // Pushes the full msgEntities list to the adapter each time, so every refreshMessages
            // call refreshes the whole list rather than one row.
            talkCourseAdapter.setDataRefresh(msgEntities);
        }
    }

    /**
     * 条目刷新类型
     */

    public void refreshBlackTalksListView(final int postion, boolean is_black_list) {
        // Forwards a position in the adapter's data and the new black-list flag; the position is
        // not range-checked here.
        talkCourseAdapter.setItemDataRefresh(postion, is_black_list);
    }

    /**
     * 添加一条新的数据
     */
    public void addMsg(TalkMsgEntity talkMsgEntity) {
        // 刷新
        talkCourseAdapter.addData(talkMsgEntity, lv_talk_chats);
    }

    /**
     * 添加消息
     *
     * @param entity 消息对象
     */

    public void refreshMessages(TalkMsgEntity entity) {
        LLog.w("---------refreshMessages-------");
        // entity and its user must be non-null, because they are read first; currentUid is updated
        // even when the method returns early for a missing adapter.
        currentUid = entity.getUserOnline().getUid();
        if (talkCourseAdapter == null) {
            return;
        }
        // Overflow guard: once the list holds more than 50000 entries, the next call clears it,
        // resets the divider flag and the new-message count, pushes the empty list and hides the
        // tip, and the incoming message is dropped instead of added. For example, at size 50001
        // the call ends with an empty list, and the following call adds normally.
        if (msgEntities.size() > 50000) {
            msgEntities.clear();
            DIVIDER_HOR_LOCATION_NUM = 0;//清除分割线的标识
            newMessageNum = 0;//重置新消息条数
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);
            return;
        }
        // Normal path: append, push the whole list to the adapter and hide the new-message tip.
        msgEntities.add(entity);
        refreshTalksListView();
        ll_talk_float_view.setVisibility(View.GONE);
    }

    /**
     * 初始化聊天室数据
     *
     * @param talkInitEntity 初始化Entity
     */
    public void initTalk(TalkInitEntity talkInitEntity) {
        // Stored for later reads; ListViewOnItemClickListener reads its userinfo on every click.
        this.talkInitEntity = talkInitEntity;
        LLog.w("------initTalk----");
        refreshTalksListView();
    }

    public void setOnItemClickListener() {
    }

    /**
     * Scroll handler for AbsListView lists: when scrolling stops with the last row visible, it
     * hides the tip, resets the divider flag and the counter, and strips every "new_message" entry
     * from msgEntities.
     */
    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (ll_talk_float_view != null && ll_talk_float_view.getVisibility() == View.VISIBLE) {
                        ll_talk_float_view.setVisibility(View.GONE);
                    }
                    DIVIDER_HOR_LOCATION_NUM = 0;
                    newMessageNum = 0;
                    // i is decremented after each removal so the element that shifts into slot i
                    // is checked too; for example, with new_message entries at 2 and 3, removing
                    // index 2 moves the second to 2 and i-- makes the loop test 2 again. The
                    // adapter is refreshed once per removed entry.
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity msgEntity = msgEntities.get(i);
                        if ("new_message".equals(msgEntity.getType())) {
                            msgEntities.remove(msgEntity);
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

    /**
     * Position-based variant of the adapter click handling for an AdapterView backed by
     * msgEntities: it does not skip the user's own messages or audio messages, always offers copy,
     * and reads msgEntities.get(position) again when each sheet item is tapped, so the command
     * targets whatever message sits at that position at tap time.
     */
    public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position,
                                long id) {

            // talkInitEntity must already be set through initTalk, since its userinfo is read on
            // every click before any other check.
            LLog.w("getGroupid:  " + talkInitEntity.getUserinfo().getGroupid());
            // The non-empty test does not bound position, so position must be a valid index into
            // msgEntities.
            if (msgEntities != null && msgEntities.size() != 0) {
                if (!"groupMsg".equals(msgEntities.get(position).getType())) {
                    return;
                }
                if (context == null) return;
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                        .builder();
                actionSheetDialog.addSheetItem("复制内容", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboardManager.setText(msgEntities.get(position).getContent());
                                ToastMySystem.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                            }
                        });

                // Same sender groupid "6" test as the adapter listener, read here from the list
                // entry at position.
                if (msgEntities != null &&
                        msgEntities.get(position).getUserOnline() != null &&
                        "6".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
                    actionSheetDialog.addSheetItem("请出房间", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            JSONObject black_list = new JSONObject();
                            try {
                                black_list.put("type", "take_off");
                                black_list.put("uid", msgEntities.get(position).getUserOnline().getUid());
                                ToastMySystem.makeText(context, "请出成功", Toast.LENGTH_LONG).show();
                                if (webSocket != null) {
                                    webSocket.send(black_list.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Same label and command pairing as the adapter listener: a true is_black_list
                    // gives "取消禁言" and del_black_list, false gives "禁言" and add_black_list, both
                    // read from the entry at position.
                    actionSheetDialog.addSheetItem(msgEntities.get(position).getUserOnline().isIs_black_list() ? "取消禁言" : "禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            JSONObject black_list = new JSONObject();
                            try {
                                black_list.put("type", msgEntities.get(position).getUserOnline().isIs_black_list() ? "del_black_list" : "add_black_list");
                                black_list.put("uid", msgEntities.get(position).getUserOnline().getUid());
                                if (webSocket != null) {
                                    Log.d("mWebSocket发送", "mWebSocket: " + black_list.toString());
                                    webSocket.send(black_list.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.d("mWebSocket发送", e.getMessage() + " ");
                            }
                        }
                    });
                }

                actionSheetDialog.show();
            }
        }
    }

}
