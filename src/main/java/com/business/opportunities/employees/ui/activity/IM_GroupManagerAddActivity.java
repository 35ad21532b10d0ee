/*
 * Lets the user pick up to three group admins from a chat group's member list and submits only the
 * new picks to JMessage. Existing admins come from the shared list in MyApplication, and the
 * members arrive asynchronously from JMessageClient.getGroupInfo. Each member gets a flag in a
 * parallel list: 2 for an existing admin, 0 for unselected and 1 for newly selected. Taps switch
 * flags between 0 and 1 and keep chooseallnum, thisaddchooselist and the button label in step.
 * Confirm sends thisaddchooselist through addGroupKeeper and, on success, appends those users to
 * the shared list before closing; thisgroupInfo is assigned only in the group-info callback.
 */
package com.business.opportunities.employees.ui.activity;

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
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.adapter.IM_GroupManagerAddAdapter;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IM_GroupManagerAddActivity extends AppCompatActivity {

    ImageView iv_back;
    RecyclerView recyc_manager;
    LinearLayoutManager linearLayoutManager;
    IM_GroupManagerAddAdapter im_groupManagerAddAdapter;
    TextView tv_btn_ensure;
    /**
     * Read from the "GroupID" intent extra, defaulting to 0 when the extra is missing.
     */
    long getgroupID;
    GroupInfo thisgroupInfo;
    /**
     * Replaced in initview by the shared admin list; it is used only to mark existing admins with
     * flag 2 and to set the first button label.
     */
    List<UserInfo> havechooselist=new ArrayList<>();
    /**
     * Number of members flagged 1 or 2, shown in the confirm button as n/3; existing admins are
     * added to it in the group-info callback.
     */
    int chooseallnum=0;
    /**
     * Users newly flagged 1 on this screen; this exact list is what addGroupKeeper receives.
     */
    List<UserInfo> thisaddchooselist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupmanageradd);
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
        getgroupID = getIntent().getLongExtra("GroupID", 0);
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        recyc_manager=findViewById(R.id.recyc_manager);
        tv_btn_ensure=findViewById(R.id.tv_btn_ensure);


        havechooselist= MyApplication.getInstance().getGroupmanagerlist();
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_groupManagerAddAdapter=new IM_GroupManagerAddAdapter(this);
        recyc_manager.setLayoutManager(linearLayoutManager);
        recyc_manager.setAdapter(im_groupManagerAddAdapter);
        // Sets a provisional label from the shared list size before the members have loaded.
        if (havechooselist!=null&&havechooselist.size()>0){
            tv_btn_ensure.setText("确定（"+havechooselist.size()+"/3）");
        }else{
            tv_btn_ensure.setText("确定（0/3）");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i ==0){
                    thisgroupInfo=groupInfo;
                    List<UserInfo> groupMembers=groupInfo.getGroupMembers();

                    // One flag per member, index-aligned with groupMembers, handed to the adapter
                    // together with it.
                    List<Integer> chooseflagslist = new ArrayList<>();;
                    if (groupMembers!=null&&groupMembers.size()>0){
                        for (int j=0;j<groupMembers.size();j++){

                            boolean ishaveed =false;
                            if (havechooselist!=null&&havechooselist.size()>0){
                                     for (int k=0;k<havechooselist.size();k++){
                                         // Matches by numeric UserID; with two existing admins
                                         // both get flag 2 and chooseallnum reaches 2, so the
                                         // label reads 2/3.
                                         if (groupMembers.get(j).getUserID()==havechooselist.get(k).getUserID()){
                                             ishaveed=true;
                                         }
                                     }
                             }
                            if (ishaveed){
                                chooseflagslist.add(2);
                                chooseallnum++;
                            }else{
                                chooseflagslist.add(0);
                            }
                        }
                    }

                    // Overwrites the provisional label with the count taken from the loaded
                    // members.
                    tv_btn_ensure.setText("确定（"+chooseallnum+"/3）");
                    im_groupManagerAddAdapter.setDatas(groupMembers,chooseflagslist);
                }
            }
        });

        im_groupManagerAddAdapter.setOnClickListener(new IM_GroupManagerAddAdapter.OnClickListener() {
            @Override
            public void onClickListener(int i) {
                // flags 1 选中   0 没选中   2 本来有的不能选
                if (im_groupManagerAddAdapter.getChooseDatas().get(i)==0){
                    // The limit is counted from the adapter's flags, not from chooseallnum: two
                    // existing admins plus one pick give three flags above 0, so a fourth tap
                    // shows the limit toast.
                    if (!choosenupthree()){
                        im_groupManagerAddAdapter.setChooseOneData(i,1);
                        chooseallnum++;
                        tv_btn_ensure.setText("确定（"+chooseallnum+"/3）");
                        thisaddchooselist.add(im_groupManagerAddAdapter.getDatas().get(i));
                    }else{
                        ToastUtils.makeText(IM_GroupManagerAddActivity.this, "管理员人数不得超过3人", Toast.LENGTH_SHORT).show();
                    }
                }else{
                     if (im_groupManagerAddAdapter.getChooseDatas().get(i)==1){
                         im_groupManagerAddAdapter.setChooseOneData(i,0);
                         chooseallnum--;
                         tv_btn_ensure.setText("确定（"+chooseallnum+"/3）");

                         // Drops the deselected user from the pending list by matching UserID.
                         if (thisaddchooselist!=null&&thisaddchooselist.size()>0){
                             for (int j=0;j<thisaddchooselist.size();j++){
                                 if (thisaddchooselist.get(j).getUserID()==im_groupManagerAddAdapter.getDatas().get(i).getUserID()){
                                     thisaddchooselist.remove(j);
                                 }
                             }

                         }

                     }
                }

            }
        });
        tv_btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing newly picked, the tap does nothing.
                if (thisaddchooselist!=null&&thisaddchooselist.size()>0){

                    thisgroupInfo.addGroupKeeper(thisaddchooselist, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            Log.i("devlog","添加管理员i: "+i + " s: "+s);
                            if (i==0){
                                // Appending to the shared list lets IM_GroupManagerPersonActivity
                                // show the new admins when it resumes.
                                MyApplication.getInstance().addGroupmanagerlist(thisaddchooselist);
                                finish();
                            }else{
                                // Any nonzero result code leaves the screen open and shows the
                                // permission toast.
                                ToastUtils.makeText(IM_GroupManagerAddActivity.this, "添加失败，没有权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Returns true only when exactly three flags are above 0; existing admins (2) and new picks
     * (1) both count.
     */
    private boolean choosenupthree() {  //false 没选3个以内，true 选中了3个
        int choosenum=0;
        if (im_groupManagerAddAdapter.getChooseDatas()!=null&&im_groupManagerAddAdapter.getChooseDatas().size()>0){
            for (int i=0;i<im_groupManagerAddAdapter.getChooseDatas().size();i++){
                if (im_groupManagerAddAdapter.getChooseDatas().get(i)>0){
                    choosenum++;
                }
            }
        }
        if (choosenum==3){
            return true;
        }else{
            return false;
        }
    }
}
