/*
 * Shows the read receipts of one message. getdata takes the message stored in MyApplication, asks
 * JMessage for its receipt details and fills two lists, read and unread, with a count in each
 * header. listof builds the same kind of adapter and tap action for both lists. Nothing is fetched
 * when no message is stored.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.model.Message;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.im.adapter.ImFriendListAdapter;
import com.business.opportunities.myapplication.MyApplication;

import java.util.List;

/**
 * 消息接收人列表: who has read the group message that the conversation screen left in
 * MyApplication, and who has not; a tap on a person opens their data.
 */
public class IM_MessageReceiveListActivity extends AppCompatActivity {
    ImageView iv_back;
    TextView tv_read;
    TextView tv_unread;
    RecyclerView recyc_read;
    RecyclerView recyc_unread;
    ImFriendListAdapter readAdapter;
    ImFriendListAdapter unreadAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_messagereceivelist);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        initview();
        getdata();
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_read = findViewById(R.id.tv_read);
        tv_unread = findViewById(R.id.tv_unread);
        recyc_read = findViewById(R.id.recyc_read);
        recyc_unread = findViewById(R.id.recyc_unread);
        readAdapter = listof(recyc_read);
        unreadAdapter = listof(recyc_unread);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each list gets its own adapter, and the click listener reads from the adapter it belongs to,
     * so a tap opens the person from the list that was tapped.
     */
    private ImFriendListAdapter listof(RecyclerView recyclerView) {
        final ImFriendListAdapter adapter = new ImFriendListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Opens the person's data with their user name, messaging allowed, and the user
                // type taken from the user's "ut" extra.
                startActivity(new Intent(IM_MessageReceiveListActivity.this, IM_PersonalDataActivity.class)
                        .putExtra("imusername", adapter.getDatas().get(position).getUserName())
                        .putExtra("cansendmessage", true).putExtra("UserType", adapter.getDatas().get(position).getExtra("ut")));
            }
        });
        return adapter;
    }

    private void getdata() {
        Message message = MyApplication.getInstance().getUnreadmessage();
        // With no stored message both lists stay empty and the headers keep the layout's text.
        if (message == null) {
            return;
        }
        message.getReceiptDetails(new GetReceiptDetailsCallback() {
            @Override
            public void gotResult(int i, String s, List<ReceiptDetails> list) {
                // Only result code 0 with at least one detail fills the screen, and only the first
                // detail's read and unread users are used.
                if (i == 0 && list != null && list.size() > 0) {
                    readAdapter.setDatas(list.get(0).getReceiptList());
                    unreadAdapter.setDatas(list.get(0).getUnreceiptList());
                    // The counts come from the adapters after they are filled. Example: four
                    // readers give 已读(4).
                    tv_read.setText("已读(" + readAdapter.getItemCount() + ")");
                    tv_unread.setText("未读(" + unreadAdapter.getItemCount() + ")");
                }
            }
        });
    }
}
