/*
 * Group settings screen for the group passed as GroupID: it links to the screen that changes group
 * managers and holds a switch for muting all members. The group info is read once. The switch is
 * enabled only when the logged-in user is the owner or a keeper, compared by user name. Its
 * starting state comes from the allSilence value stored in the group description. Each later
 * change writes the whole entity back into the description as JSON. firstcheck lets one switch-on
 * pass without an update after the group was read as already muted.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import java.util.List;

public class IM_GroupManageActivity extends AppCompatActivity {

    ImageView iv_back ;
    LinearLayout ll_change_groupmanager ;
    SwitchButton btn_banned ;

    /**
     * Read from the intent; 0 when the extra is missing.
     */
    long getgroupID ;
    /**
     * Mirror of the group description; the switch listener edits it and writes it back in full, so
     * any other fields it holds survive a toggle.
     */
    IMGroupDescEntity imGroupDescEntity ;
    /**
     * Starts true; set false only when the group is already muted, and set back to true by the
     * next switch event in either direction.
     */
    boolean firstcheck = true ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupmanage);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }

        getintentdata() ;
        initview() ;

    }

    private void getintentdata() {
        getgroupID = getIntent().getLongExtra("GroupID" ,0) ;
    }

    private void initview() {
        iv_back=(ImageView) findViewById(R.id.iv_back);
        ll_change_groupmanager=(LinearLayout) findViewById(R.id.ll_change_groupmanager);
        btn_banned=(SwitchButton) findViewById(R.id.btn_banned);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_change_groupmanager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same group id on to the manager list screen.
                startActivity(new Intent(IM_GroupManageActivity.this , IM_GroupManagerPersonActivity.class).putExtra("GroupID" ,getgroupID));
            }
        });

        //从groupInfo中获取是否禁言，以及管理员信息
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if(i==0){
                    List<UserInfo> userInfos = groupInfo.getGroupKeepers() ;
                    boolean haskeeper = false ;
                    //判断自己是否在管理员列表中
                    if(userInfos != null && userInfos.size() > 0){
                        for(int a=0;a < userInfos.size() ;a++){
                            // Keeper status is matched by user name; the loop keeps scanning after
                            // a match, but the result is the same.
                            if(JMessageClient.getMyInfo().getUserName().equals(userInfos.get(a).getUserName())){
                                haskeeper = true ;
                            }
                        }
                    }else {
                        haskeeper = false ;
                    }

                    // The owner may change the setting even if not listed among the keepers.
                    if(JMessageClient.getMyInfo().getUserName().equals(groupInfo.getGroupOwner())){
                        haskeeper = true ;
                    }

                    //判断是否为群主或者管理员，如果不是则不让配置
                    if(haskeeper){
                        btn_banned.setEnabled(true);
                    }else {
                        btn_banned.setEnabled(false);
                    }

                    // An empty description means no stored settings, so a fresh entity is used and
                    // the switch keeps its layout state.
                    if(!groupInfo.getGroupDescription().equals("")){
                        imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription()) ;
                        // Any allSilence value other than 1 counts as not muted.
                        if(imGroupDescEntity.getAllSilence() == 1){
                            btn_banned.setChecked(true);
                            firstcheck = false ;
                        }else {
                            btn_banned.setChecked(false);
                        }

                    }else {
                        imGroupDescEntity = new IMGroupDescEntity() ;

                    }

                    // Registered after the initial state is set, so the listener always works on
                    // the entity read above.
                    btn_banned.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                            if(isChecked){
                                imGroupDescEntity.setAllSilence(1);
                                //设置描述属性
                                String myentity = new Gson().toJson(imGroupDescEntity) ;
                                //第一次进来是否开启禁言的时候，界面上的事件回调会执行，但是这个时候是不能去做更新全员禁言的值的
                                // 所以需要第一次进来不让他更新
                                if(firstcheck){
                                    groupInfo.updateDescription(myentity , new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            // The result code and message are only logged; the
                                            // entity and the switch keep their new values whatever
                                            // the result.
                                            Log.i("Lan","我的更新信息i: "+i+" s: "+s) ;
                                        }
                                    });
                                }
                                firstcheck = true ;
                            }else {
                                // Switching off always writes the description, and it re-arms
                                // firstcheck the same way.
                                imGroupDescEntity.setAllSilence(0);
                                firstcheck = true ;
                                //设置描述属性
                                String myentity = new Gson().toJson(imGroupDescEntity) ;
                                groupInfo.updateDescription(myentity , new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        Log.i("Lan","我的更新信息i: "+i+" s: "+s) ;
                                    }
                                });
                            }

                        }
                    });
                }
            }
        });
    }



}
