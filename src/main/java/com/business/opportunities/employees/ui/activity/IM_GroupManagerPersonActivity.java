/*
 * Shows a group's admins, lets the group owner or an admin remove them, and opens the add screen.
 * On create it fetches the group info asynchronously, sets meisgroupmanager by comparing the
 * current user name with the keepers and the owner, and publishes the keepers to MyApplication's
 * shared admin list. IM_GroupManagerAddActivity reads that list and appends to it. A removal calls
 * removeGroupKeeper, then rebuilds the local list without that UserID, writes it back to the
 * shared list and drops the adapter row. onResume reloads the shared list after the first resume,
 * and onDestroy resets it to empty.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.business.opportunities.employees.ui.adapter.IM_GroupManagerRemoveAdapter;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IM_GroupManagerPersonActivity extends AppCompatActivity {

    ImageView iv_back;
    TextView tv_title;
    RecyclerView recyc_manager;
    LinearLayoutManager linearLayoutManager;
    IM_GroupManagerRemoveAdapter im_groupManagerRemoveAdapter;
    LinearLayout ll_addmanager;
    long getgroupID;
    GroupInfo thisgroupInfo;
    /**
     * Stays false until the group info has loaded, so taps before then get the refusal toast.
     */
    boolean meisgroupmanager;          //是否是群管理或者群主
    /**
     * The first onResume follows onCreate, when data still comes from the callback, so only later
     * resumes reload from the shared list.
     */
    boolean firstenter=  true;

    List<UserInfo> havechooselist=new ArrayList<>();        //管理员列表
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupmanagerperson);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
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
        tv_title=findViewById(R.id.tv_title);
        recyc_manager=findViewById(R.id.recyc_manager);
        ll_addmanager=findViewById(R.id.ll_addmanager);


        im_groupManagerRemoveAdapter=new IM_GroupManagerRemoveAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_manager.setAdapter(im_groupManagerRemoveAdapter);
        recyc_manager.setLayoutManager(linearLayoutManager);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i==0){
                    thisgroupInfo=groupInfo;
                    // Reset before recomputing, so each result starts from "not allowed".
                    meisgroupmanager=false;
                    List<UserInfo> groupKeepers=groupInfo.getGroupKeepers();
                    if (groupKeepers!=null&&groupKeepers.size()>0){
                        for (int j=0;j<groupKeepers.size();j++){
                            // Compares user names, not IDs, against each keeper.
                            if (JMessageClient.getMyInfo().getUserName().equals(groupKeepers.get(j).getUserName())){
                                meisgroupmanager=true;
                            }
                        }
                    }
                    // getGroupOwner yields a user name string, compared the same way as the
                    // keepers.
                    if (JMessageClient.getMyInfo().getUserName().equals(groupInfo.getGroupOwner())){
                        meisgroupmanager=true;
                    }

                    List<UserInfo> thisgroupKeepers=groupInfo.getGroupKeepers();
                    if (thisgroupKeepers!=null&&thisgroupKeepers.size()>0){
                        // Only a non-empty keeper list updates the screen and the shared list;
                        // otherwise the title keeps its layout text.
                        havechooselist=thisgroupKeepers;
                        // Publishes the admins the add screen will mark as already chosen.
                        MyApplication.getInstance().setGroupmanagerlist(havechooselist);
                        im_groupManagerRemoveAdapter.setDatas(havechooselist);
                        if (havechooselist!=null&&havechooselist.size()>0){
                            tv_title.setText("群管理员（"+havechooselist.size()+"/3）");
                            im_groupManagerRemoveAdapter.setDatas(havechooselist);
                        }else{
                            tv_title.setText("群管理员（0/3）");
                        }
                    }
                }
            }
        });

        im_groupManagerRemoveAdapter.setOnClickListener(new IM_GroupManagerRemoveAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                if (meisgroupmanager){
                    List<UserInfo> userInfoList=new ArrayList<>();
                    // removeGroupKeeper takes a list, so the single tapped user is wrapped in one.
                    userInfoList.add(im_groupManagerRemoveAdapter.getDatas().get(position));
                    thisgroupInfo.removeGroupKeeper(userInfoList, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i==0){
                                if (havechooselist!=null&&havechooselist.size()>0){
                                    List<UserInfo> tempchooselist=new ArrayList<>();    //临时管理员列表
                                    for (int j=0;j<havechooselist.size();j++){
                                        // Keeps every admin whose UserID differs from the tapped
                                        // row: removing B from A, B, C leaves A, C and the title
                                        // reads 2/3.
                                        if (havechooselist.get(j).getUserID()!=im_groupManagerRemoveAdapter.getDatas().get(position).getUserID()){
                                            tempchooselist.add(havechooselist.get(j));
                                        }
                                    }
                                    havechooselist=tempchooselist;
                                }
                                if (havechooselist!=null&&havechooselist.size()>0){
                                    tv_title.setText("群管理员（"+havechooselist.size()+"/3）");
                                }else{
                                    tv_title.setText("群管理员（0/3）");
                                }
                                // Writes back so the add screen counts the remaining admins
                                // correctly.
                                MyApplication.getInstance().setGroupmanagerlist(havechooselist);
                                // The row is removed last, because the steps above still read
                                // getDatas().get(position).
                                im_groupManagerRemoveAdapter.removeonedata(position);
                            }
                        }
                    });
                }else{
                    ToastUtils.makeText(IM_GroupManagerPersonActivity.this, "仅群主或者管理员可移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_addmanager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meisgroupmanager){
                    // Passes the same group ID on to the add screen.
                    startActivity(new Intent(IM_GroupManagerPersonActivity.this,IM_GroupManagerAddActivity.class).putExtra("GroupID",getgroupID));
                }else{
                    ToastUtils.makeText(IM_GroupManagerPersonActivity.this, "仅群主或者管理员可添加", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a return from the add screen after one admin was added to two, the shared list holds
        // three, so the title becomes 3/3.
        if (!firstenter){
            havechooselist= MyApplication.getInstance().getGroupmanagerlist();
            if (havechooselist!=null&&havechooselist.size()>0){
                tv_title.setText("群管理员（"+havechooselist.size()+"/3）");
                im_groupManagerRemoveAdapter.setDatas(havechooselist);
            }else{
                tv_title.setText("群管理员（0/3）");
            }
        }
        firstenter=false;
    }

    @Override
    protected void onDestroy() {
        List<UserInfo> userInfoList=new ArrayList<>();
        // Clears the shared list so the next screen that reads it does not start from this group's
        // admins.
        MyApplication.getInstance().setGroupmanagerlist(userInfoList);
        super.onDestroy();
    }
}
