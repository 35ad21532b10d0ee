/*
 * A chat page inside a pager: it inflates its own layout once, hosts a separately inflated talk
 * panel given to a TalkmodelManager, and sends typed text over a WebSocket as JSON. The host
 * pushes state in through setters. setWebSocket may run before or after the view exists, because
 * the socket is stored and also handed to the manager once that is created. setBool_isGag and
 * setBool_InblackList gate sending, and setNotice shows the announcement. Clicks arrive in
 * onViewClicked through the ButterKnife binding, and emoji page changes come back on a main-thread
 * Handler to EmojiWidget, with the Activity context taken in onAttach and cleared in onDestroy.
 */
package com.business.opportunities.employees.ui.fragment;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.websocket.TalkmodelManager;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.employees.widget.emojivertical.EmojiWidget;
import com.huantansheng.easyphotos.EasyPhotos;

import okhttp3.WebSocket;

public class VpThGroupFragment extends Fragment {

    /**
     * Cached across view recreations, so each onCreateView returns the same inflated tree.
     */
    private View rootView;
    /**
     * Talk panel inflated without a parent; it is moved between containers rather than inflated
     * again, so its contents survive.
     */
    private LinearLayout superContainer;
    @BindView(R.id.ll_notice_container)
    LinearLayout ll_notice_container;
    @BindView(R.id.tv_live_notice)
    TextView tv_live_notice;
    @BindView(R.id.iv_live_notice)
    ImageView iv_live_notice;
    /**
     * Message code given to EmojiWidget and checked in mHandler, so the two must agree.
     */
    private static final int ON_EMOJI_CHANGE = 193;
    @BindView(R.id.fl_frag_summary_container)
    FrameLayout fl_frag_summary_container;
    @BindView(R.id.et_talk_msg_content)
    EditText et_talk_msg_content;
    @BindView(R.id.emoji_viewpage)
    ViewPager emoji_viewpage;
    @BindView(R.id.emoji_cursor)
    LinearLayout emoji_cursor;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    private EmojiWidget emojiWidget;
    /**
     * Bound to the main looper, so emoji refreshes and the delayed re-enable in banSendMessage run
     * on the UI thread whichever thread posts them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ON_EMOJI_CHANGE) {
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };
    private WebSocket webSocket;
    public TalkmodelManager talkmodelManager;
    /**
     * When true, sendChartMsg shows a toast instead of sending; set from outside through the
     * setter below.
     */
    public boolean bool_InblackList;
    public boolean bool_isGag;
    private LiveHelper liveHelper;

    /**
     * Builds a separate fragment carrying value under the bundle key; the receiver itself is left
     * unchanged.
     */
    public VpThGroupFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        VpThGroupFragment fragment = new VpThGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBool_InblackList(boolean bool_InblackList) {
        this.bool_InblackList = bool_InblackList;
    }

    public void setBool_isGag(boolean bool_isGag) {
        this.bool_isGag = bool_isGag;
    }

    /**
     * Inflates only on the first call; later calls reuse rootView and bind it again.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talks, container, false);
        }
        try {
            // A reused rootView may still sit in the container from an earlier view lifecycle, and
            // a view can have only one parent, so it is removed before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding runs on every call, so each pass sets the fields again from rootView.
            ButterKnife.bind(this, rootView);
            if (superContainer == null) {
                superContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_live_talk_model, null);
            }
            if (talkmodelManager == null) {
                // Created only once, with whatever socket setWebSocket has stored so far; later
                // sockets reach it through setWebSocket.
                talkmodelManager = new TalkmodelManager(mCtx, superContainer);
                talkmodelManager.webSocket = webSocket;
            }
            // Detaching first keeps the add below from failing because the panel still has a
            // parent.
            detachSuperContainer();
            attachContainer(fl_frag_summary_container);
            // A new EmojiWidget is made on each pass, replacing the one mHandler forwards to.
            emojiWidget = new EmojiWidget(rootView, mCtx, ON_EMOJI_CHANGE, mHandler, et_talk_msg_content);

        } catch (Exception e) {
            // Any failure above is only logged, and rootView is still returned, possibly with some
            // fields unbound.
            e.printStackTrace();
        }
        return rootView;
    }

    public void detachSuperContainer() {
        // Removes the panel from whatever parent it has so it can be attached elsewhere; does
        // nothing when it is already detached.
        ViewParent parent = superContainer.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(superContainer);
        }
    }

    /**
     * Adds the panel filling superview; the caller must detach it first, and a null superview
     * leaves it detached.
     */
    public void attachContainer(ViewGroup superview) {
        if (superview != null) {
            superview.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Same as above but targets the fragment's own frame, and is skipped while that frame is not
     * bound.
     */
    public void attachContainer() {
        if (fl_frag_summary_container != null)
            fl_frag_summary_container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @OnClick({R.id.iv_talk_msg_emjo, R.id.iv_talk_msg_picture, R.id.iv_talk_msg_send, R.id.et_talk_msg_content, R.id.iv_live_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_talk_msg_emjo:
                // The emoji button toggles the emoji panel, hiding the keyboard first if the input
                // has focus.
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.hideKeyboardAndEmoji(mCtx);
                }
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_talk_msg_picture:
                requestAlbums(mCtx);
                break;
            case R.id.iv_talk_msg_send:
                String content = et_talk_msg_content.getText().toString();
                String newContent = content;
                // A text of exactly 100 characters that contains '[' is cut just before its last
                // '['; if that '[' is at index 96, only the first 96 characters are sent.
                if (content.length() == 100 && content.contains("[")) {
                    newContent = content.substring(0, content.lastIndexOf("["));
                }
                // The input is cleared before sending, so text that sendChartMsg rejects is not
                // kept.
                et_talk_msg_content.setText("");
                sendChartMsg(newContent);
                break;
            case R.id.et_talk_msg_content:
                ll_emoji.setVisibility(View.GONE);
                break;
            case R.id.iv_live_notice:
                // Toggles the notice text and swaps the arrow icon to match.
                if (tv_live_notice.getVisibility() == View.VISIBLE) {
                    tv_live_notice.setVisibility(View.GONE);
                    iv_live_notice.setImageResource(R.drawable.ic_live_notice_right);
                } else {
                    tv_live_notice.setVisibility(View.VISIBLE);
                    iv_live_notice.setImageResource(R.drawable.ic_live_notice_down);
                }
                break;
        }
    }

    /**
     * Opens the EasyPhotos picker with the camera option on, at most 9 selections and the puzzle
     * menu off, under request code 23; the authority string must match a FileProvider declared for
     * the app.
     */
    protected void requestAlbums(Activity activity) {
        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance()) //参数说明：上下文，是否显示相机，Glide引擎类
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false).start(23);
    }

    /**
     * Called by the pager when this page gains or loses visibility; on leaving, the emoji panel is
     * closed and focus cleared so neither stays open behind another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // The views stay null until onCreateView binds them, and that can happen after the
            // first visibility call.
            if (ll_emoji != null && et_talk_msg_content != null) {
                ll_emoji.setVisibility(View.GONE);
                try {
                    if (et_talk_msg_content.hasFocus()) {
                        KeyBoardUtils.hideKeyboardAndEmoji(mCtx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_talk_msg_content.clearFocus();
            }
            LLog.w("    ---不可见: ");
        } else {
            LLog.w("    ---可见: ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the emoji panel is hidden and the input loses focus.
        if (ll_emoji != null && et_talk_msg_content != null) {
            ll_emoji.setVisibility(View.GONE);
            et_talk_msg_content.clearFocus();
            try {
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.hideKeyboardAndEmoji(mCtx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disables the send button for 5 seconds after a message goes out.
     */
    public void banSendMessage() {
        // Nothing to disable before the view exists.
        if (rootView == null) {
            return;
        }
        final View send = rootView.findViewById(R.id.iv_talk_msg_send);
        // The grey background and non-clickable state last until the posted Runnable restores them
        // 5000 ms later on the main thread.
        send.setBackgroundResource(R.drawable.ic_talk_chat_msg_send_gray);
        send.setClickable(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                send.setClickable(true);
                send.setBackgroundResource(R.drawable.ic_talk_chat_msg_send);
            }
        }, 5000);
    }

    public void setLiveHelper(LiveHelper liveHelper) {
        this.liveHelper = liveHelper;
    }

    //*****************************************发送聊天室消息

    /**
     * 发送聊天室文本类型消息
     */
    private void sendChartMsg(String msg_content) {
        // Checks run in order: chat not ready, bool_isGag set, bool_InblackList set, empty text;
        // the first that applies shows a toast and stops the send, and whitespace-only text counts
        // as empty because it is trimmed.
        if (null == talkmodelManager.talkInitEntity || talkmodelManager.webSocket == null) {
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
        if (TextUtils.isEmpty(msg_content.trim())) {
            ToastMySystem.makeText(mCtx, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        TalkSendMsgEntity msgEntity = new TalkSendMsgEntity(msg_content);
        // Sent through the manager's socket rather than the fragment's own field; setWebSocket
        // keeps the two the same.
        talkmodelManager.webSocket.send(msgEntity.toJSONObj().toString());
    }


    /**
     * May be called before onCreateView: the socket is kept and handed to the manager when that is
     * created.
     */
    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
        if (talkmodelManager != null) {
            talkmodelManager.webSocket = webSocket;
        }
    }

    private Activity mCtx;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // mCtx feeds the toasts, keyboard hiding, the picker and TalkmodelManager; it is null
        // before onAttach and after onDestroy.
        mCtx = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }

    public void setNotice(CourseWareInfoEntity courseWareInfoEntity) {
        // Does nothing without an entity or before the notice views are bound.
        if (courseWareInfoEntity == null || ll_notice_container == null) {
            return;
        }
        // A blank or whitespace-only notice hides the whole notice bar; otherwise the untrimmed
        // text is shown.
        if (TextUtils.isEmpty(courseWareInfoEntity.getData().getNotice().trim())) {
            ll_notice_container.setVisibility(View.GONE);
        } else {
            tv_live_notice.setText(courseWareInfoEntity.getData().getNotice());
            ll_notice_container.setVisibility(View.VISIBLE);
        }
    }
}
