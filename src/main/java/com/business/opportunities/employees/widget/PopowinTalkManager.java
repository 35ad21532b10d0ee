/*
 * Shows a per-message action popup in a chat list with three items: copy the message text, mute or
 * unmute its sender, and remove the sender from the room. createpopupView copies the sender's mute
 * flag from talkInitEntity's client list onto the selected message, labels the mute item to match
 * and shows the popup above the anchor. onClick then copies to the clipboard or sends a JSON
 * command over the WebSocket, and dismisses the popup. The mute builders also flip the flag on
 * every message from the same uid and on the matching client-list entry, so the local lists match
 * the command just sent. The five-argument constructor is the one that supplies the list, position
 * and entity these steps read.
 */
package com.business.opportunities.employees.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;

import java.util.ArrayList;

import okhttp3.WebSocket;

import org.json.JSONObject;

public class PopowinTalkManager implements View.OnClickListener {
    /**
     * 上下文
     */
    private final Context context;
    private PopupWindow popupWindow;
    private WebSocket webSocket;
    private ArrayList<TalkMsgEntity> msgEntities;
    /**
     * Index into msgEntities of the message the popup acts on.
     */
    private int position;
    private LiveController liveController;
    /**
     * Fetched on the first copy and reused after that.
     */
    private ClipboardManager mClipboard;
    private TalkInitEntity talkInitEntity;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PopowinTalkManager(LiveController liveController, Context context) {
        this.liveController = liveController;
        this.context = context;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PopowinTalkManager(Context context, WebSocket webSocket, ArrayList<TalkMsgEntity> msgEntities, TalkInitEntity talkInitEntity, int position) {
        this.webSocket = webSocket;
        this.context = context;
        this.msgEntities = msgEntities;
        this.position = position;
        this.talkInitEntity = talkInitEntity;
    }

    public PopupWindow createpopupView(Activity activity, View anchorView) {
        // 初始化PopupWindow布局
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_talk, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 测量View的宽高
        popView.measure(0, 0);
        int popWidth = popView.getMeasuredWidth();
        int popHeight = popView.getMeasuredHeight();
        // 获取锚点View在屏幕上的左上角坐标位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // 计算弹出菜单显示的位置
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getWidth() / 8 - popWidth / 2, location[1] - popHeight);
        LLog.w(" ------createpopupView------ ");
        TextView tv_pop_one = (TextView) popView.findViewById(R.id.tv_pop_one);
        TextView tv_pop_scale = (TextView) popView.findViewById(R.id.tv_pop_scale);
        TextView tv_pop_out = (TextView) popView.findViewById(R.id.tv_pop_out);

        TalkMsgEntity msgEntity = msgEntities.get(position);
        // Copies the server-side mute state for this sender onto the message, so the label and the
        // later onClick branch agree; if the uid is not in the list, the message keeps its own
        // flag.
        for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
            if (talkInitEntity.getClient_list().get(i).getUid() == msgEntity.getUserOnline().getUid()) {
                LLog.w("talkInitEntity.getClient_list().get(i).getUid():  " + talkInitEntity.getClient_list().get(i).isIs_black_list());
                msgEntity.getUserOnline().setIs_black_list(talkInitEntity.getClient_list().get(i).isIs_black_list());
            }
        }
        // The label reads 禁言 (mute) when the sender is not muted and 取消禁言 (unmute) when muted.
        if (!msgEntity.getUserOnline().isIs_black_list()) {
            tv_pop_scale.setText("禁言");
        } else {
            tv_pop_scale.setText("取消禁言");
        }
        tv_pop_one.setOnClickListener(this);
        tv_pop_scale.setOnClickListener(this);
        tv_pop_out.setOnClickListener(this);
        return popupWindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_one:
                copyText();
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_out:
                // With no socket the popup just closes and nothing is sent.
                if (webSocket != null) {
                    webSocket.send(getTakeOff().toString());
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_scale:
                if (webSocket != null) {
                    // Picks the command from the flag set in createpopupView: a sender who is not
                    // muted gets add_black_list, a muted one gets del_black_list.
                    if (!msgEntities.get(position).getUserOnline().isIs_black_list()) {
                        webSocket.send(getChatlist().toString());
                    } else {
                        webSocket.send(getCancle().toString());
                    }
                }
                popupWindow.dismiss();
                break;
        }

    }

    private void copyText() {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // The clip label is empty; the clip carries only the message content.
        ClipData clipData = ClipData.newPlainText("", msgEntities.get(position).getContent());
        mClipboard.setPrimaryClip(clipData);
    }

    private JSONObject getChatlist() {
        JSONObject jsonObject = new JSONObject();
        try {
            TalkMsgEntity msgEntity = msgEntities.get(position);
            jsonObject.put("type", "add_black_list");
            jsonObject.put("uid", msgEntity.getUserOnline().getUid());
            LLog.w("禁言:  " + jsonObject.toString());
            // Marks every loaded message by this uid as muted, skipping messages with no user, so
            // later popups on other messages from the same sender show the right label.
            for (int i = 0; i < msgEntities.size(); i++) {
                TalkMsgEntity.UserOnlineBean userOnlineBean = msgEntities.get(i).getUserOnline();
                if (userOnlineBean != null && userOnlineBean.getUid() == msgEntity.getUserOnline().getUid()) {
                    userOnlineBean.setIs_black_list(true);
                }
            }
            for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                if (talkInitEntity.getClient_list().get(i).getUid() == msgEntity.getUserOnline().getUid()) {
                    talkInitEntity.getClient_list().get(i).setIs_black_list(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getCancle() {
        JSONObject jsonObject = new JSONObject();
        try {
            TalkMsgEntity msgEntity = msgEntities.get(position);
            jsonObject.put("type", "del_black_list");
            jsonObject.put("uid", msgEntity.getUserOnline().getUid());
            LLog.w("取消禁言:  " + jsonObject.toString());
            // Same as getChatlist but clears the flag on matching messages and client entries.
            for (int i = 0; i < msgEntities.size(); i++) {
                TalkMsgEntity.UserOnlineBean userOnlineBean = msgEntities.get(i).getUserOnline();
                if (userOnlineBean != null && userOnlineBean.getUid() == msgEntity.getUserOnline().getUid()) {
                    userOnlineBean.setIs_black_list(false);
                }
            }
            for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                if (talkInitEntity.getClient_list().get(i).getUid() == msgEntity.getUserOnline().getUid()) {
                    talkInitEntity.getClient_list().get(i).setIs_black_list(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a take_off command for the sender's uid; unlike the mute commands it changes no local
     * state.
     */
    private JSONObject getTakeOff() {
        JSONObject jsonObject = new JSONObject();
        try {
            TalkMsgEntity msgEntity = msgEntities.get(position);
            jsonObject.put("type", "take_off");
            jsonObject.put("uid", msgEntity.getUserOnline().getUid());
            LLog.w("请出房间:  " + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
