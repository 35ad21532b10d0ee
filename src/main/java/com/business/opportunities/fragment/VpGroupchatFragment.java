/*
 * Provides the group chat tab: a message input bar with an emoji panel, album picker and send
 * button, above a chat view built from layout_live_talk_model1. That chat view is handed to
 * TalkmodelManager and placed into fl_frag_summary_container. The host supplies the WebSocket and
 * the bool_InblackList, bool_isGag and be_Force_Godown flags through setters, and sendChartMsg
 * checks them in order before writing the text as JSON to the socket. mHandler, bound to the main
 * looper, carries EmojiWidget's ON_EMOJI_CHANGE messages and the delayed re-enable of the send
 * button, and onDestroy drops both. The emoji panel is hidden whenever the fragment resumes or
 * stops being visible to the user.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.websocket.TalkmodelManager;
import com.huantansheng.easyphotos.EasyPhotos;

import okhttp3.WebSocket;

public class VpGroupchatFragment extends Fragment implements View.OnClickListener {

    ImageView iv_talk_msg_send;

    FrameLayout fl_frag_summary_container;

    EditText et_talk_msg_content;

    ViewPager emoji_viewpage;

    LinearLayout emoji_cursor;

    LinearLayout ll_emoji;

    View view_blank;

    ImageView iv_talk_msg_emjo;

    ImageView iv_talk_msg_picture;

    private Activity mCtx;

    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Message code handed to EmojiWidget so that its messages come back through mHandler to
     * refreshWidgetUI.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;
    private String mValue;
    private View rootView;
    /**
     * Created once per fragment instance and reused across view recreation, together with
     * superContainer.
     */
    public TalkmodelManager talkmodelManager;
    /**
     * Chat view hierarchy kept by this fragment; it is detached from any old parent and re-added
     * on each onCreateView.
     */
    private LinearLayout superContainer;
    private LiveHelper liveHelper;
    public boolean bool_InblackList;
    public boolean bool_isGag;
    private EmojiWidget emojiWidget;
    /**
     * Kept so that a socket set before the view exists is handed to talkmodelManager when the
     * manager is created.
     */
    private WebSocket webSocket;
    /**
     * Set by the host; while true, sending is refused with a disconnection toast.
     */
    private boolean be_Force_Godown;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resize mode makes the window shrink for the keyboard instead of letting the keyboard
        // cover the input bar.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talks, container, false);
        }
        iv_talk_msg_send = rootView.findViewById(R.id.iv_talk_msg_send);
        fl_frag_summary_container = rootView.findViewById(R.id.fl_frag_summary_container);
        et_talk_msg_content = rootView.findViewById(R.id.et_talk_msg_content);
        emoji_viewpage = rootView.findViewById(R.id.emoji_viewpage);
        emoji_cursor = rootView.findViewById(R.id.emoji_cursor);
        ll_emoji = rootView.findViewById(R.id.ll_emoji);
        view_blank = rootView.findViewById(R.id.view_blank);
        iv_talk_msg_emjo = rootView.findViewById(R.id.iv_talk_msg_emjo);
        iv_talk_msg_picture = rootView.findViewById(R.id.iv_talk_msg_picture);
        iv_talk_msg_emjo.setOnClickListener(this);
        et_talk_msg_content.setOnClickListener(this);
        iv_talk_msg_picture.setOnClickListener(this);
        et_talk_msg_content.setOnClickListener(this);
        view_blank.setOnClickListener(this);
        iv_talk_msg_send.setOnClickListener(this);
        try {
            // A reused rootView may still sit in its old container and must be removed before it
            // is returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            et_talk_msg_content.clearFocus();

            // Inflated without a parent so that attachContainer can add it to the frame.
            if (superContainer == null)
                superContainer = (LinearLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_live_talk_model1, null);
            if (talkmodelManager == null) {
                talkmodelManager = new TalkmodelManager(mCtx, superContainer);
                // Copies any socket passed earlier through setWebSocket.
                talkmodelManager.webSocket = webSocket;
            }
            // Detach comes before attach because addView throws if superContainer still has a
            // parent from the previous view.
            detachSuperContainer();
            attachContainer(fl_frag_summary_container);

            // A new EmojiWidget is built for each onCreateView, bound to rootView, the input field
            // and mHandler.
            emojiWidget = new EmojiWidget(rootView, mCtx, ON_EMOJI_CHANGE, mHandler, et_talk_msg_content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public void setBool_InblackList(boolean bool_InblackList) {
        this.bool_InblackList = bool_InblackList;
    }

    public void setBool_isGag(boolean bool_isGag) {
        this.bool_isGag = bool_isGag;
    }

    /**
     * Does nothing when superContainer does not exist yet or has no parent.
     */
    public void detachSuperContainer() {
        if (this.superContainer == null)
            return;
        ViewParent parent = this.superContainer.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.superContainer);
        }
    }

    public void attachContainer(ViewGroup container) {
        if (container != null && this.superContainer != null) {
            // The chat container fills the frame in both directions.
            container.addView(this.superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Same as the other overload, with the fragment's own frame as target; it does not detach
     * first, so detachSuperContainer must run before it if superContainer may still be attached.
     */
    public void attachContainer() {
        if (fl_frag_summary_container != null && this.superContainer != null) {
            fl_frag_summary_container.addView(this.superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    ///点击图标,进行图片的选择,并且出现可选择的图片
    protected void requestAlbums(Activity context) {
        // Opens the EasyPhotos album picker for at most 9 images with the puzzle menu off, under
        // request code 23.
        EasyPhotos.createAlbum(context, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)
                .start(23);

    }

    public void banSendMessage() {
        if (mHandler == null) {
            return;
        }
        try {
            // Greys out and disables the send button, then restores it 5000 ms later on the main
            // thread; onDestroy cancels a pending restore.
            iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send_gray));
            iv_talk_msg_send.setClickable(false);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (iv_talk_msg_send == null)
                        return;
                    iv_talk_msg_send.setClickable(true);
                    iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send));
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBe_Force_Godown(boolean be_Force_Godown) {
        this.be_Force_Godown = be_Force_Godown;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, hence the null checks. When the fragment is hidden,
        // the emoji panel closes, the keyboard closes if the input has focus, and focus is
        // cleared.
        if (!isVisibleToUser) {
            if (ll_emoji == null || et_talk_msg_content == null)
                return;
            ll_emoji.setVisibility(View.GONE);
            try {
                if (et_talk_msg_content.hasFocus())
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);
            } catch (Exception e) {
                e.printStackTrace();
            }
            et_talk_msg_content.clearFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, the emoji panel always starts hidden and the input unfocused.
        if (ll_emoji == null || et_talk_msg_content == null)
            return;
        ll_emoji.setVisibility(View.GONE);
        et_talk_msg_content.clearFocus();
        try {
            if (et_talk_msg_content.hasFocus())
                KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLiveHelper(LiveHelper liveHelper) {
        this.liveHelper = liveHelper;
    }

    private long firstClickTime = 0L; //第一次点击的时间ms
    private void sendChartMsg(String text) {
        // The checks run in this order: chat room not initialised, group chat closed by an
        // administrator, user muted by an assistant, disconnected from the chat server, and empty
        // text after trimming. Each failure shows its own toast and stops the send.
        if (talkmodelManager.talkInitEntity == null || talkmodelManager.webSocket == null) {
            ToastMySystem.makeText(mCtx, "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_isGag) {
            ToastMySystem.makeText(mCtx, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_InblackList) {
            ToastMySystem.makeText(mCtx, "您已被助教禁言", Toast.LENGTH_LONG).show();
            return;
        }
        if (be_Force_Godown) {
            ToastMySystem.makeText(mCtx, "您已和聊天服务器断开，无法发送",Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(text.trim())) {
            ToastMySystem.makeText(mCtx, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        // Accepted sends must be at least 5000 ms apart, and a throttled send returns without a
        // toast. firstClickTime moves only on a send: after a send at 10000 ms, one at 13000 ms is
        // dropped and one at 15000 ms goes out.
        long nowTime = System.currentTimeMillis();
        if (nowTime - firstClickTime < 5000) {
            return;
        }
        firstClickTime = nowTime;
        // The text is wrapped in TalkSendMsgEntity and sent over the socket as its JSON string.
        TalkSendMsgEntity entity = new TalkSendMsgEntity(text);
        talkmodelManager.webSocket.send(entity.toJSONObj().toString());
    }

    /**
     * May be called before or after onCreateView; the field covers the first case and the direct
     * assignment covers the second.
     */
    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
        if (talkmodelManager != null)
            talkmodelManager.webSocket = webSocket;
    }

    @Override
    public void onDestroy() {
        mCtx = null;
        // Removes the pending send-button restore and any queued emoji messages so that none run
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    public VpGroupchatFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, value);
        VpGroupchatFragment fragment = new VpGroupchatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_talk_msg_emjo:
                // The emoji button toggles the panel. Opening it keeps focus on the input and
                // shows view_blank as a tap-to-dismiss area; closing it hides both and clears
                // focus. Either way, the keyboard is closed first if the input has focus.
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);
                }
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_talk_msg_picture:
                requestAlbums(mCtx);
                break;
            case R.id.et_talk_msg_content:
                ll_emoji.setVisibility(View.GONE);
                break;
            case R.id.view_blank:
                // Tapping the blank area closes the panel only when it is open.
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_talk_msg_send:
                String msgContent = et_talk_msg_content.getText().toString();
                //长度为100时，截掉最后一个"["及其后的内容
                if (msgContent.length() == 100 && msgContent.contains("[")) {
                    // For example, if the last '[' of a 100-character message is at index 96, only
                    // the first 96 characters are sent; shorter messages are sent unchanged.
                    msgContent = msgContent.substring(0, msgContent.lastIndexOf("["));
                }
                // The input is cleared before sendChartMsg runs its checks, so rejected or
                // throttled text is not kept in the field.
                et_talk_msg_content.setText("");
                sendChartMsg(msgContent);
                break;
        }
    }
}
