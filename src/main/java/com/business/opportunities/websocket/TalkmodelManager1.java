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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.hb.dialog.myDialog.ActionSheetDialog;

import java.util.ArrayList;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天管理器
 */
public class TalkmodelManager1 implements View.OnClickListener {



    private final Activity context;
    public final LinearLayout superContainer;//父类布局
    private final LinearLayout ll_talk_notice_container;//公告的容器
    private final ImageView iv_talk_hide_notice;//隐藏公告按钮
    private final ImageView iv_talk_show_notice;//公告的展开按钮
    private final TextView tv_talk_notice;//公告

    private final LinearLayout
            tv_talk_history_msg;//获取历史消息
    public final TextView tv_talk_no_history_msg;
    private final FrameLayout ll_talk_content_container;//内容的容器
    public final ListView lv_talk_chats;//消息列表
    private final LinearLayout ll_talk_float_view;//有新消息的悬浮按钮
    private final TextView tv_talk_message_count;//悬浮按钮的内容
    private final ImageView iv_talk_close_message_tip;//悬浮按钮的关闭
    public final LinearLayout ll_talk_login_msg;//登录信息的容器
    public final TextView tv_talk_login_msg;//登录信息
    public WebSocket webSocket;



    private static final int ON_EMOJI_CHANGE = 193;


    /**
     * Runs on the main looper so posted work can touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){

                case ON_EMOJI_CHANGE:

                    break;
            }
        }
    };



    public TalkCourseAdapter talkCourseAdapter;//聊天记录适配器

    /**
     * Backing list shared with the adapter; refresh methods must run after each change so the
     * ListView stays consistent.
     */
    public ArrayList<TalkMsgEntity> msgEntities =new ArrayList<TalkMsgEntity>();//聊天的对象
    /**
     * Position of the unread divider in msgEntities, or 0 when none is shown.
     */
    public int DIVIDER_HOR_LOCATION_NUM=0;


    public TalkInitEntity talkInitEntity;


    /**
     * All views are looked up inside superContainer, which must hold every listed id, or later
     * calls fail on null.
     */
    public TalkmodelManager1(Activity context, LinearLayout superContainer) {
        this.context = context;
        this.superContainer = superContainer;

        ll_talk_notice_container = (LinearLayout) superContainer.findViewById(R.id.ll_talk_notice_container);

        iv_talk_hide_notice = (ImageView) superContainer.findViewById(R.id.iv_talk_hide_notice);
        iv_talk_show_notice = (ImageView) superContainer.findViewById(R.id.iv_talk_show_notice);
        tv_talk_notice = (TextView) superContainer.findViewById(R.id.tv_talk_notice);
        tv_talk_history_msg = (LinearLayout) superContainer.findViewById(R.id.tv_talk_history_msg);
        tv_talk_no_history_msg = (TextView) superContainer.findViewById(R.id.tv_talk_no_history_msg);

        ll_talk_content_container = (FrameLayout) superContainer.findViewById(R.id.ll_talk_content_container);


        lv_talk_chats = (ListView) superContainer.findViewById(R.id.lv_talk_chats);

        ll_talk_float_view = (LinearLayout) superContainer.findViewById(R.id.ll_talk_float_view);
        tv_talk_message_count = (TextView) superContainer.findViewById(R.id.tv_talk_message_count);
        iv_talk_close_message_tip = (ImageView) superContainer.findViewById(R.id.iv_talk_close_message_tip);
        ll_talk_login_msg = (LinearLayout) superContainer.findViewById(R.id.ll_talk_login_msg);
        tv_talk_login_msg = (TextView) superContainer.findViewById(R.id.tv_talk_login_msg);


        tv_talk_history_msg.setOnClickListener(this);
        tv_talk_message_count.setOnClickListener(this);
        iv_talk_close_message_tip.setOnClickListener(this);

        // Scroll listener is attached here; item clicks need setOnItemClickListener to be called
        // separately.
        lv_talk_chats.setOnScrollListener(new OnScrollListener());







    }


    public void hiddenHistory(){
        if(tv_talk_history_msg!=null) tv_talk_history_msg.setVisibility(View.GONE);
    }


    /**
     * 设置监听
     */
    public void setOnItemClickListener() {

        if (lv_talk_chats != null) {
            lv_talk_chats.setOnItemClickListener(new ListViewOnItemClickListener());
        }
    }



    /**
     * listview的监听
     */
    public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // Reads talkInitEntity before any check, so initTalk must have run before the first
            // tap.
            LLog.w("getGroupid:  "+talkInitEntity.getUserinfo().getGroupid());
            if (msgEntities == null || msgEntities.size() == 0) {
                return;
            }
            // Only chat messages ("groupMsg") open the sheet; divider rows and other types are
            // ignored.
            if(!"groupMsg".equals(msgEntities.get(position).getType())){//不是消息
                return;
            }
            if (context == null) {
                return;
            }

            ActionSheetDialog dialog = new ActionSheetDialog(context).builder();
                    dialog.addSheetItem("复制内容", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(msgEntities.get(position).getContent());
                            ToastMySystem.makeText(context, "复制成功",
                                    Toast.LENGTH_LONG).show();
                        }
                    });

            // Moderation entries appear only when the tapped message's user has group id "6". The
            // mute label follows that user's current black-list flag.
            if(msgEntities!=null&&msgEntities.get(position).getUserOnline()!=null&&"6".equals(msgEntities.get(position).getUserOnline().getGroupid())){
            dialog.addSheetItem("请出房间", null, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("type", "take_off");
                        json.put("uid", msgEntities.get(position).getUserOnline().getUid());
                        // The success toast shows even when no socket is attached and nothing is
                        // sent.
                        ToastMySystem.makeText(context, "请出成功", Toast.LENGTH_LONG).show();
                        if(webSocket!=null){
                            webSocket.send(json.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

                    dialog.addSheetItem(msgEntities.get(position).getUserOnline().isIs_black_list()?"取消禁言":"禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            JSONObject json1 = new JSONObject();
                            try {
                                // The command is chosen from the flag at click time; the local
                                // flag only changes when refreshBlackTalksListView is called.
                                json1.put("type", msgEntities.get(position).getUserOnline().isIs_black_list()?"del_black_list":"add_black_list");
                                json1.put("uid", msgEntities.get(position).getUserOnline().getUid());
                                if(webSocket!=null){
                                    Log.d("mWebSocket发送", "mWebSocket: " + json1.toString());
                                    webSocket.send(json1.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.d("mWebSocket发送", e.getMessage()+" ");
                            }
                        }
                    });
                }
            dialog.show();


        }
    }

    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only when scrolling stops with the final row visible: clear the badge, the counter
            // and the divider so the next unread run gets a new divider.
            if(scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount()-1){//到达底部
                if (ll_talk_float_view != null) {
                    if (ll_talk_float_view.getVisibility() == View.VISIBLE) {
                        ll_talk_float_view.setVisibility(View.GONE);//让有新消息的布局消失
                    }
                }
                DIVIDER_HOR_LOCATION_NUM =0;
                newMessageNum=0;
                for (int i = 0; i < msgEntities.size(); i++) {
                    TalkMsgEntity msgAdv = msgEntities.get(i);
                    if ("new_message".equals(msgAdv.getType())) {
                        msgEntities.remove(msgAdv);
                        // Step back after removal so the element shifted into slot i is not
                        // skipped.
                        i--;
                        refreshTalksListView();
                    }
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    }



    /**
     * 点击的响应事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_talk_close_message_tip:
                ll_talk_float_view.setVisibility(View.GONE);
                break;
            case R.id.tv_talk_history_msg:

                tv_talk_history_msg.setVisibility(View.GONE);
                // History is requested through both channels that are present, the WebView bridge
                // and the native socket; either may be null.
                if(web_modular_webview!=null){
                    liveObjWSend(getChatlist().toString());
                }
                if(webSocket!=null){
                    webSocket.send(getChatlist().toString());
                }

                break;
            case R.id.tv_talk_message_count:
                    newMessageNum = 0;
                    ll_talk_float_view.setVisibility(View.GONE);
                    // Jumps to the divider recorded when the first unread message arrived.
                    lv_talk_chats.setSelection(DIVIDER_HOR_LOCATION_NUM);//让listview滚到新消息分隔条
                break;
        }
    }

    private WebView web_modular_webview;

    public void setWebview(WebView webview){
        web_modular_webview = webview;
    }

    private void liveObjWSend(String text) {
        if( web_modular_webview != null){
            // The JSON is placed inside a single-quoted JavaScript string without escaping, so
            // text must contain no single quote or backslash.
            String callback_str = "javascript:liveObj.ws.send('"+text+"')";
            LLog.w("json:  "+callback_str);
            web_modular_webview.loadUrl(callback_str);
        }
    }

    /**
     * 获取历史消息
     */
    private JSONObject getChatlist(){
        JSONObject json = new JSONObject();
        try {
            json.put("type", "chatlist");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    //刷新消息
    public void refreshTalksListView() {
        // The first call creates and attaches the adapter; later calls hand the same list to it
        // for redraw.
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourseAdapter(context,msgEntities,talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            lv_talk_chats.setFastScrollEnabled(false);
        } else {
            talkCourseAdapter.setDataRefresh(msgEntities);
        }
    }




    //刷新消息
    public void refreshBlackTalksListView(int uid ,boolean is_black) {
        // On first call this only builds the adapter; the flag update is applied only once an
        // adapter exists.
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourseAdapter(context,msgEntities,talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            lv_talk_chats.setFastScrollEnabled(false);
        } else {

            // Only "groupMsg" entries are matched; each must carry a user. Every message from that
            // uid gets the new flag.
            for (TalkMsgEntity message :msgEntities) {
                if("groupMsg".equals(message.getType())){
                    if (message.getUserOnline().getUid()==uid) {//找到这个用户
                        message.getUserOnline().setIs_black_list(is_black);
                    }
                }
            }
            talkCourseAdapter.setDataRefresh(msgEntities);
        }
    }


    /**
     * 刷新消息列表
     */
    private int currentUid;
    private int newMessageNum;
    public void refreshMessages(TalkMsgEntity msg) {
        LLog.w("---------refreshMessages-------");
        currentUid = msg.getUserOnline().getUid();
        // Messages arriving before initTalk has built the adapter are dropped. currentUid is still
        // read first, so msg must carry a user.
        if (talkCourseAdapter == null) {return;}
        int size = msgEntities.size();
        int maxMessageBuffer = 50000;
        // Above 50000 entries the whole list is dropped, including any divider, and this incoming
        // message is not added.
        if (size > maxMessageBuffer) {//超过上限则清空

            msgEntities.clear();
            lv_talk_chats.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            DIVIDER_HOR_LOCATION_NUM = 0;
            newMessageNum = 0;
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);
            return;
        }
        // Two rows of slack: the view counts as "at the bottom" unless its last visible row is at
        // least three short of the final row. Example: 20 rows (0 to 19) means rows up to 16
        // visible are treated as scrolled up.
        if ((lv_talk_chats.getLastVisiblePosition() + 2) <= talkCourseAdapter.getCount() - 1) {//不是最后的位置
            if (currentUid != talkInitEntity.getUserinfo().getUid()) {//不是自己
                // Zero means no "new_message" divider is in the list yet. Only one divider exists
                // per unread run; older ones are removed first and a fresh one is appended before
                // the message it marks.
                if (DIVIDER_HOR_LOCATION_NUM == 0) {//等于0说明还没有添加分隔条
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity msgAdv = msgEntities.get(i);
                        if ("new_message".equals(msgAdv.getType())) {//存在则移除
                            msgEntities.remove(msgAdv);
                            i--;
                            refreshTalksListView();
                        }
                    }
                    //加入分隔条
                    TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                    talkMsgEntity.setType("new_message");
                    talkMsgEntity.setContent("以下为最新消息");

                    msgEntities.add(talkMsgEntity);
                    // Index of the divider just appended. Example: 10 entries before, divider at
                    // index 10, so tapping the count badge scrolls there. Reset to 0 when the user
                    // reaches the bottom or the buffer is cleared.
                    DIVIDER_HOR_LOCATION_NUM = msgEntities.size() - 1;
                }
                // Normal transcript mode keeps the list from jumping to the end while the user
                // reads older rows; the floating badge shows the unread count instead.
                lv_talk_chats.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                msgEntities.add(msg);
                refreshTalksListView();
                if (ll_talk_float_view.getVisibility() != View.VISIBLE) {
                    ll_talk_float_view.setVisibility(View.VISIBLE);
                }
                newMessageNum++;
                // Above 99 the badge stops counting and shows "99+".
                if (newMessageNum > 99) {
                    tv_talk_message_count.setText("99+" + "新消息");
                } else {
                    tv_talk_message_count.setText(newMessageNum + "条新消息");
                }
                return;
            } else {
                // The user's own message always scrolls the list to the end, even when scrolled
                // up, and hides the badge.
                msgEntities.add(msg);
                lv_talk_chats.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                refreshTalksListView();
                ll_talk_float_view.setVisibility(View.GONE);
                return;
            }
        }

        msgEntities.add(msg);
        lv_talk_chats.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        refreshTalksListView();
        ll_talk_float_view.setVisibility(View.GONE);
    }


    /**
     * Must run before refreshMessages or item clicks, since both read talkInitEntity and messages
     * are ignored until the adapter exists.
     */
    public void initTalk(TalkInitEntity talkInitEntity){
        this.talkInitEntity =talkInitEntity;
        LLog.w("------initTalk----");
        refreshTalksListView();
    }


}
