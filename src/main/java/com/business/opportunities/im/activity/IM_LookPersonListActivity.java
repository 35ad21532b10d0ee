/*
 * Lists people in one of two modes, chosen by the GroupId extra. A value of 0 shows the shared
 * choice list from MyApplication; any other id fetches that group's members from JMessage.
 * initview wires the adapter's remove click to the mode. In the choice mode the row goes at once;
 * in the group mode removegroupmember asks the server first and drops the row only on success.
 * reflashnum writes the adapter's count to the header after every change.
 */
package com.business.opportunities.im.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.im.adapter.IM_LookPersonListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选人员列表: the people chosen for a group chat (the shared add-person list), each with a remove
 * button that takes them out of the choice. Opened with a "GroupId", it lists that group's members
 * other than the current user, and removing one takes them out of the group on the server.
 */
public class IM_LookPersonListActivity extends AppCompatActivity {
    ImageView iv_back;
    TextView tv_personnum;
    RecyclerView recyc_lookperson;
    IM_LookPersonListAdapter im_lookPersonListAdapter;
    /**
     * 0 when the extra is missing, which selects the choice mode everywhere it is tested.
     */
    long getGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_lookpersonlist);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        getGroupId = getIntent().getLongExtra("GroupId", 0);
        initview();
        if (getGroupId == 0) {
            // The adapter keeps the shared list itself, so a removal changes the choice.
            im_lookPersonListAdapter.setDatas(MyApplication.getInstance().getAddgrouppersonlist());
            reflashnum();
        } else {
            getgroupmembers();
        }
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_personnum = findViewById(R.id.tv_personnum);
        recyc_lookperson = findViewById(R.id.recyc_lookperson);
        im_lookPersonListAdapter = new IM_LookPersonListAdapter(this);
        recyc_lookperson.setLayoutManager(new LinearLayoutManager(this));
        recyc_lookperson.setAdapter(im_lookPersonListAdapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        im_lookPersonListAdapter.setOnClickListener(new IM_LookPersonListAdapter.OnClickListener() {
            @Override
            public void onRemoveClickListener(int position) {
                if (getGroupId == 0) {
                    // Removes by position from the list the adapter holds, which in this mode is
                    // the shared choice list itself.
                    im_lookPersonListAdapter.getDatas().remove(position);
                    im_lookPersonListAdapter.notifyDataSetChanged();
                    reflashnum();
                } else {
                    // Nothing changes on screen until the server answers.
                    removegroupmember(im_lookPersonListAdapter.getDatas().get(position));
                }
            }
        });
    }

    private void reflashnum() {
        // Counts the adapter's rows. Example: three rows give 已选择:3人.
        tv_personnum.setText("已选择:" + im_lookPersonListAdapter.getItemCount() + "人");
    }

    private void getgroupmembers() {
        JMessageClient.getGroupInfo(getGroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                // Only result code 0 fills the list; on any other code the list and the header
                // stay as they were.
                if (i == 0) {
                    UserInfo myuserinfo = JMessageClient.getMyInfo();
                    List<UserInfo> members = new ArrayList<>();
                    for (UserInfo member : groupInfo.getGroupMembers()) {
                        // The current user is left out by user name. If there is no current user
                        // info, every member is listed.
                        if (myuserinfo == null || !member.getUserName().equals(myuserinfo.getUserName())) {
                            members.add(member);
                        }
                    }
                    im_lookPersonListAdapter.setDatas(members);
                    reflashnum();
                }
            }
        });
    }

    /**
     * The server takes the number after the first "_" of the user name, as the add-person screen
     * sends it.
     */
    private void removegroupmember(final UserInfo userInfo) {
        String uname = userInfo.getUserName();
        JSONArray removeused = new JSONArray();
        // Example: "abc_123" gives 123. With no "_", indexOf returns -1 and the whole name is
        // parsed. A part that isn't a number throws NumberFormatException before any request is
        // sent.
        removeused.put(Integer.parseInt(uname.substring(uname.indexOf("_") + 1)));
        // Only a removal is sent; addUserIds goes as an empty array.
        EasyHttp.post("/api/user/im/updateGroupChatMembers")
                .json("gid", getGroupId)
                .json("addUserIds", new JSONArray())
                .json("removeUserIds", removeused)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("IM", "移除群成员: " + e.getMessage());
                        // On failure the row stays and the server's message is shown.
                        Toast.makeText(IM_LookPersonListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Removed by object rather than by position, so the right row goes even if
                        // the list changed while the request ran.
                        im_lookPersonListAdapter.getDatas().remove(userInfo);
                        im_lookPersonListAdapter.notifyDataSetChanged();
                        reflashnum();
                    }
                });
    }
}
