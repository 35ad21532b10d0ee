/*
 * Bottom-sheet dialog for a small-class talk session with a chat tab and a student tab, switched
 * by the tab layout. Raw JSON passed to setMsg is parsed with Gson and handed to the chat adapter.
 * Typed text and per-student camera toggles go out as JSON over the WebSocket supplied through
 * setWebSocket. The student list is filled and updated from outside through setStudents, addItem,
 * setLeave and setCam. The constructor builds both adapters, so they exist before any of those
 * setters can run; while no socket is set, both send paths return without sending.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.adapter.LittleTalkChatAdapter;
import com.business.opportunities.adapter.LittleTalkStudentAdapter;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.entity.ws.GroupMsgEntity;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.WebSocket;

public class LittleTalkChatDialog extends Dialog {

    /**
     * Layout inflated once in the constructor; onCreate installs it as content, so the bound views
     * already exist before the dialog is first shown.
     */
    private View customView;

    Context mContext;

    @BindView(R.id.Et_content)
    EditText mEtContent;

    @BindView(R.id.Rv_littleChat)
    RecyclerView mRvLittleChat;
    @BindView(R.id.Re_chat)
    RelativeLayout mReChat;

    @BindView(R.id.Rv_littleStudent)
    RecyclerView mRvLittleStudent;
    @BindView(R.id.Tab_little)
    XTabLayout mTabLittle;
    Unbinder unbinder;
    Gson mGson = new Gson();
    LittleTalkChatAdapter mLittleTalkChatAdapter;
    LittleTalkStudentAdapter mStudentAdapter;
    /**
     * Null until setWebSocket is called; sendMsg and singleFunction return without sending
     * anything while it is null.
     */
    WebSocket mWebSocket;
    /**
     * Created on the first student click and reused afterwards; its click listener is replaced on
     * every student click so that confirming acts on the latest bean.
     */
    InviteStudentStageDialog mInviteStudentStageDialog;

    public LittleTalkChatDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;

        // Inflated with a null parent, so the root's layout params take effect only once
        // setContentView runs in onCreate.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_littletalk_chat, null);
        // Binding must come before initView, which dereferences the bound RecyclerViews, EditText
        // and tab layout.
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    public void setLeave(int uid) {
        // No null guard here: this relies on mStudentAdapter having been created by initView in
        // the constructor.
        mStudentAdapter.setLeave(uid);
    }

    public void addItem(TalkInitEntity.ClientListBean bean) {
        mStudentAdapter.addItem(bean);
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        // Builds a full-width, content-height window anchored to the bottom edge with zero decor
        // padding; onStart applies most of these settings again.
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void setWebSocket(WebSocket webSocket) {
        mWebSocket = webSocket;
    }

    public void setMsg(String msg) {
        // Messages that arrive while the adapter is absent are dropped, not queued.
        if (mLittleTalkChatAdapter == null)
            return;
        // Gson throws here if msg is not valid JSON, and the exception is not caught in this
        // method.
        GroupMsgEntity entity = mGson.fromJson(msg, GroupMsgEntity.class);
        mLittleTalkChatAdapter.setItem(entity);
    }

    private void initView() {

        mLittleTalkChatAdapter = new LittleTalkChatAdapter(mContext);
        mRvLittleChat.setAdapter(mLittleTalkChatAdapter);


        mStudentAdapter = new LittleTalkStudentAdapter(getContext());
        mRvLittleStudent.setAdapter(mStudentAdapter);
        // Clicking a student opens a confirmation dialog naming them; confirming flips that
        // student's stage state through singleFunction.
        mStudentAdapter.setOnItemClickListener(new LittleTalkStudentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, TalkInitEntity.ClientListBean bean) {
                if (mInviteStudentStageDialog == null)
                    mInviteStudentStageDialog = new InviteStudentStageDialog(mContext);

                mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        mInviteStudentStageDialog.dismiss();
                        // bean is captured from this click. For example, a student with isStage
                        // true and uid 12 leads to singleFunction(true, 12), which sends openCam
                        // false.
                        singleFunction(bean.isStage(), bean.getUid());
                    }
                });
                mInviteStudentStageDialog.setTxt(bean.getName(), bean.isStage());
                mInviteStudentStageDialog.show();
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Blank or whitespace-only input shows a centered toast instead of sending;
                    // otherwise the trimmed text is sent and the field is cleared.
                    if (TextUtils.isEmpty(v.getText().toString().trim())){
                        ToastCenter.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                    }else {
                        sendMsg(v.getText().toString().trim());
                        mEtContent.setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so the IME may still apply its own
                // default handling.
                return false;
            }
        });

        mTabLittle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab 0 shows the chat pane and tab 1 the student list; VISIBLE and GONE keep the
                // two from showing at the same time.
                switch (tab.getPosition()) {
                    case 0:
                        mReChat.setVisibility(View.VISIBLE);
                        mRvLittleStudent.setVisibility(View.GONE);
                        break;

                    case 1:
                        mReChat.setVisibility(View.GONE);
                        mRvLittleStudent.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    public void setCam(int uid, boolean open) {
        if (mStudentAdapter != null) {
            // setState receives the uid and the new camera state for that student's row.
            mStudentAdapter.setState(uid, open);
        }
    }

    /**
     * Toggles a student's camera by sending openCam as the inverse of the current stage flag. For
     * example, isStage false yields openCam true.
     */
    public void singleFunction(boolean isStage, int uid) {
        if (mWebSocket == null)
            return;
        // Gson serializes this raw map into a JSON object with the keys type, uid and openCam.
        HashMap hashMap = new HashMap();
        hashMap.put("type", "singlefunction");
        hashMap.put("uid", uid);
        hashMap.put("openCam", !isStage);
        // The local list is updated before the message goes out, without waiting for any reply.
        mStudentAdapter.setState(uid, !isStage);
        mWebSocket.send(mGson.toJson(hashMap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void sendMsg(String msg) {
        if (mWebSocket == null)
            return;

        TalkSendMsgEntity entity = new TalkSendMsgEntity(msg);
        // TalkSendMsgEntity builds the JSON payload, and its string form is what goes over the
        // socket.
        mWebSocket.send(entity.toJSONObj().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Runs on every start; ADJUST_PAN pans the window so the focused input stays above the
        // keyboard instead of resizing the sheet.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setAttributes(layoutParams);
        // A transparent window background lets only the inflated layout show, without the dialog
        // frame behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setStudents(TalkInitEntity entity) {
        // A null init entity leaves the current student list unchanged.
        if (entity == null) {
            return;
        }
        mStudentAdapter.setList(entity.getClient_list());
    }
}
