/*
 * Chat pane for a group talk. Incoming JSON messages arrive through setMsg, are parsed with Gson
 * into GroupMsgEntity and added to the adapter. Text submitted from the input field is wrapped in
 * TalkSendMsgEntity and sent as JSON over a WebSocket handed in through setWebSocket. This
 * fragment neither opens nor closes that socket, and it drops outgoing messages while the socket
 * is unset.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.adapter.LittleTalkChatAdapter;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.entity.ws.GroupMsgEntity;
import com.google.gson.Gson;

import okhttp3.WebSocket;

public class LittleTalkChatFragment extends Fragment {


    @BindView(R.id.Et_content)
    EditText     mEtContent;
    @BindView(R.id.Rv_littleChat) RecyclerView mRvLittleChat;
    LittleTalkChatAdapter mLittleTalkChatAdapter;
    /**
     * The host supplies this socket, and it stays null until setWebSocket is called.
     */
    WebSocket mWebSocket;
    /**
     * One Gson instance is reused for every incoming message.
     */
    Gson mGson = new Gson();

    public LittleTalkChatFragment() {
        // Required empty public constructor
    }


    public static LittleTalkChatFragment newInstance() {

        Bundle args = new Bundle();

        LittleTalkChatFragment fragment = new LittleTalkChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setWebSocket(WebSocket webSocket) {
        mWebSocket = webSocket;
    }

    /**
     * Messages that arrive before onCreateView has built the adapter are dropped, not queued. A
     * malformed string makes fromJson throw.
     */
    public void setMsg(final String msg) {
        if (mLittleTalkChatAdapter == null) return;
        GroupMsgEntity entity = mGson.fromJson(msg, GroupMsgEntity.class);
        mLittleTalkChatAdapter.setItem(entity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_little_talk_chat, container, false);
        ButterKnife.bind(this,view);
        // setMsg starts delivering only once this adapter exists.
        mLittleTalkChatAdapter = new LittleTalkChatAdapter(getContext());
        mRvLittleChat.setAdapter(mLittleTalkChatAdapter);
        initView();
        return view;
    }

    private void initView() {
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled, and every other action passes
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only input counts as empty, so "   " shows the prompt toast
                    // instead of being sent.
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        ToastCenter.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    } else {
                        sendMsg(v.getText().toString().trim());
                        // The field is cleared even when no socket is set and nothing was sent.
                        mEtContent.setText("");
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    /**
     * The JSON comes from TalkSendMsgEntity.toJSONObj, and the result of send is not checked.
     */
    public void sendMsg(String msg) {
        if (mWebSocket == null) return;
        TalkSendMsgEntity entity = new TalkSendMsgEntity(msg);
        mWebSocket.send(
                entity.toJSONObj().toString()
        );
    }
}
