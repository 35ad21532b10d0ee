/*
 * Shows the logged-in user's groups and opens a group conversation when one is tapped. The group
 * id list is fetched first, then each group's info with its own request. Only groups whose flag
 * equals 2 are kept, and each group id is added once. Every accepted group posts message 291 to
 * the handler. The handler then gives the whole list to the adapter and hides the no-data image.
 * So the list appears one group at a time, in the order the responses arrive.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.adapter.IM_MyGroupListAdapter;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.example.com.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IM_GroupListActivity extends AppCompatActivity {

    ImageView iv_back ;
    RecyclerView recyc_grouplist ;
    LinearLayoutManager classlinearLayoutManager ;
    /**
     * Filled from the getGroupInfo callbacks; the adapter receives this same list object each time
     * the handler runs.
     */
    List<GroupInfo> grouplist = new ArrayList<>() ;

    IM_MyGroupListAdapter im_myGroupListAdapter ;
    ImageView iv_nodata ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_grouplist);

        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        // The adapter and its click listener are set up before the group requests start, so the
        // handler always has an adapter to fill.
        initview() ;
        getclasslist();
    }

    private void initview() {
        iv_back=(ImageView) findViewById(R.id.iv_back);
        recyc_grouplist=(RecyclerView) findViewById(R.id.recyc_grouplist);
        iv_nodata=(ImageView) findViewById(R.id.iv_nodata);


        classlinearLayoutManager = new LinearLayoutManager(IM_GroupListActivity.this) ;
        classlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_myGroupListAdapter = new IM_MyGroupListAdapter(IM_GroupListActivity.this);

        recyc_grouplist.setLayoutManager(classlinearLayoutManager);
        recyc_grouplist.setAdapter(im_myGroupListAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        im_myGroupListAdapter.setOnClickListener(new IM_MyGroupListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The conversation screen gets the tapped group's id and an unread count of 0.
                startActivity(new Intent(IM_GroupListActivity.this , IM_GroupConversationActivity.class)
                        .putExtra("groupID" , im_myGroupListAdapter.getDatas().get(position).getGroupID())
                        .putExtra("UnreadNum" ,0)
                );
            }
        });
    }

    /**
     * 获取当前登录用户的所有群
     */
    private void getclasslist(){
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int i, String s, List<Long> list) {
                // A failed call or an empty id list leaves the list empty and the no-data image as
                // the layout shows it.
                if(i==0 && list !=null && list.size() > 0){
                    for(int i1 = 0 ;i1 < list.size() ;i1++){
                        // One request per group id; each response is handled on its own, so a
                        // failure for one group only leaves that group out.
                        JMessageClient.getGroupInfo(list.get(i1), new GetGroupInfoCallback() {
                            @Override
                            public void gotResult(int i, String s, GroupInfo groupInfo) {
                                if(i==0){
                                    Log.i("Lan","我的网校groupInfo.getGroupFlag(): "+groupInfo.getGroupFlag()) ;
                                    //当查询到的群标记，标记为是网校-->那么就记录下来
                                    if(groupInfo.getGroupFlag() == 2){
                                        boolean have = false ;
                                        //避免重复添加同一个群
                                        if(grouplist !=null && grouplist.size() >0){
                                            for(int k=0 ;k<grouplist.size() ;k++){
                                                // Compares by group ID so a group reported twice is
                                                // not listed twice.
                                                if(grouplist.get(k).getGroupID() == groupInfo.getGroupID()){
                                                    have = true ;
                                                }
                                            }
                                            if(!have){
                                                grouplist.add(groupInfo) ;
                                            }
                                        }else {
                                            grouplist.add(groupInfo) ;
                                        }
                                        //发一个handle更新界面
                                        handler.sendEmptyMessage(291) ;
                                    }
                                }
                            }
                        });
                    }

                }
            }
        });
    }


    /**
     * Updates the adapter and views in handleMessage rather than in the callback that adds the
     * group.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                // Only message 291, posted after each accepted group, is handled; any other value
                // is ignored.
                case 291:
                    im_myGroupListAdapter.setDatas(grouplist);
                    // Hidden on the first accepted group and never shown again from this class.
                    iv_nodata.setVisibility(View.GONE);
                    break ;
            }
        }
    };


}
