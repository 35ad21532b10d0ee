/*
 * Lists every member of a chat group and opens a member's profile when tapped. The group ID comes
 * from the intent, and the members load asynchronously through JMessageClient.getGroupInfo. They
 * reach the adapter only when the result code is 0; otherwise the list stays empty. A tap passes
 * the member's user name, cansendmessage set to true, and the member's "ut" extra as UserType to
 * IM_PersonalDataActivity.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.adapter.ImFriendListAdapter;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.example.com.statusbarutil.StatusBarUtil;

public class IM_GroupSettingMemberActivity extends AppCompatActivity {

    ImageView iv_back;
    RecyclerView recyc_member;
    ImFriendListAdapter imFriendListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from the "GroupID" intent extra, defaulting to 0 when the extra is missing.
     */
    long getGroupID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupsettingmember);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Registers this screen in IMCacheActivityListUtil's list only if it is not already there.
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getGroupID=getIntent().getLongExtra("GroupID",0);
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        recyc_member=findViewById(R.id.recyc_member);

        imFriendListAdapter=new ImFriendListAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_member.setAdapter(imFriendListAdapter);
        recyc_member.setLayoutManager(linearLayoutManager);

        JMessageClient.getGroupInfo(getGroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int code, String s, GroupInfo groupInfo) {

                // A nonzero code leaves the list empty without any message.
                if (code==0){
                    imFriendListAdapter.setDatas(groupInfo.getGroupMembers());
                }

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imFriendListAdapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int i) {
                // Index i refers to the adapter's current data, so the profile opened matches the
                // row shown.
                startActivity(new Intent(IM_GroupSettingMemberActivity.this,IM_PersonalDataActivity.class).putExtra("imusername",imFriendListAdapter.getDatas().get(i).getUserName())
                        .putExtra("cansendmessage",true).putExtra("UserType",imFriendListAdapter.getDatas().get(i).getExtra("ut")));
            }
        });
    }
}
