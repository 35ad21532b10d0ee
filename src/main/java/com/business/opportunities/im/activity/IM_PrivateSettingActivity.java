/*
 * Settings screen for a one-to-one chat, with a do-not-disturb switch and a pin-to-top switch for
 * the user named in the intent. The do-not-disturb state lives in JMessage: the user's UserInfo is
 * fetched with the app key chosen by UserType, the switch is set from getNoDisturb, and later
 * toggles call setNoDisturb on that same object. The pin state lives on the app's server: the
 * pinned-conversation list is fetched at start to set the switch, and each toggle posts a pin or
 * unpin request. onCreate reads the intent before initview, since initview needs the user type and
 * the user name.
 */
package com.business.opportunities.im.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.entity.IM_TopGroupListEntity;
import com.business.opportunities.setting.AppConstant;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class IM_PrivateSettingActivity extends AppCompatActivity {
    SwitchButton btn_nodisturb,btn_toptalk;
    ImageView iv_back;
    /**
     * Both lists are replaced with the server's lists when the pinned-conversation request
     * succeeds; only userToplist is read here.
     */
    List<Integer> groupToplist=new ArrayList<>();
    List<String> userToplist =new ArrayList<>();
    /**
     * Null until the JMessage lookup succeeds, so toggling do-not-disturb before then sends
     * nothing.
     */
    private UserInfo personuserinfo;

    private String getUserName;
    private String getusertype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_privatesetting);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (!IMCacheActivityListUtil.activityList.contains(IM_PrivateSettingActivity.this)) {    //防止重加
            IMCacheActivityListUtil.addActivity(IM_PrivateSettingActivity.this);
        }
        getintentdata();
        initview();
        getsticklistdata();
    }
    private void getintentdata(){
        getUserName=getIntent().getStringExtra("UserName");
        getusertype=getIntent().getStringExtra("UserType");
    }
    private void initview(){
        iv_back=findViewById(R.id.iv_back);
        btn_nodisturb=findViewById(R.id.btn_nodisturb);
        btn_toptalk=findViewById(R.id.btn_toptalk);

        String getappkey;
        // As on the profile screen, "1" picks the student app key and every other value picks the
        // teacher key for the user lookup.
        if(getusertype.equals("1")){//学生
            getappkey = AppConstant.StudentAppKey;
        }else {
            getappkey = AppConstant.TeacherAppKey;
        }
        Log.i("李","getusertype: "+ getusertype);
        Log.i("李","设置个人免打扰getUserName: "+getUserName);
        JMessageClient.getUserInfo(getUserName, getappkey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                Log.i("李","设置个人免打扰i: "+i+" s:"+s);
                if(i==0){
                    personuserinfo = userInfo;
                    // A getNoDisturb value of 1 means do-not-disturb is on, and any other value
                    // leaves the switch unchecked.
                    if(personuserinfo.getNoDisturb()==1){
                        btn_nodisturb.setChecked(true);
                    }else {
                        btn_nodisturb.setChecked(false);
                    }
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //免打扰
        btn_nodisturb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(personuserinfo!=null){
                    if(isChecked==true){//设置免打扰
                        // The results of setNoDisturb are only logged, so on failure the switch
                        // keeps the position the user gave it.
                        personuserinfo.setNoDisturb(1, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("李","设置免打扰i: "+i+" s:"+s);
                            }
                        });
                    }else {//取消免打扰
                        personuserinfo.setNoDisturb(0, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("李","取消免打扰i: "+i+" s:"+s);
                            }
                        });
                    }
                }
            }
        });
        //置顶
        btn_toptalk.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checking the switch calls StickSingleConversation(name, false), which sends
                // state "1"; unchecking it passes true, which sends state "3".
                if(isChecked){//设置置顶
                    StickSingleConversation(getUserName,false);
                }else {
                    StickSingleConversation(getUserName,true);
                }
            }
        });

    }
    private void getsticklistdata(){
        EasyHttp.get("/api/user/im/userTopConversation")
                .execute(new SimpleCallBack<IM_TopGroupListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: "+e.getCode());
                    }
                    @Override
                    public void onSuccess(IM_TopGroupListEntity result) {
                        // getData() is dereferenced without a check, and the lists it returns may
                        // be null, which the size check below allows for.
                        groupToplist=result.getData().getGroupTop();
                        userToplist=result.getData().getUserTop();
                        if(userToplist!=null&&userToplist.size()>0){
                            // The switch is checked if any entry equals this chat's user name; no
                            // match leaves it as it is and never unchecks it.
                            for(int i=0;i<userToplist.size();i++){
                                if(getUserName.equals(userToplist.get(i))){//存在置顶列表里面
                                    btn_toptalk.setChecked(true);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * The boolean means "currently pinned, so unpin": true sends "3" and false sends "1".
     */
    private void StickSingleConversation(String conversationtitle, boolean istop){
        String isstick="";//issticky:      1 置顶,3 取消置顶
        if(istop){//取消置顶
            isstick="3";
        }else {
            isstick="1";
        }
        // The request body carries the target user name, the pin state and the conversation type
        // as JSON fields.
        PostRequest postRequest = EasyHttp.post("/api/user/im/topConversation");
        postRequest.json("userName",conversationtitle);
        postRequest.json("state",isstick);// 1 置顶,3 取消置顶
        postRequest.json("type","3");// 3 单聊
        postRequest.timeStamp(true);
        // Both outcomes are only logged, so the switch keeps its new position whatever the server
        // answers.
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("李","设置置顶或取消: "+e.getMessage());
            }
            @Override
            public void onSuccess(String result) {
                Log.i("李","单聊置顶或取消: ");
            }
        });
    }
}
