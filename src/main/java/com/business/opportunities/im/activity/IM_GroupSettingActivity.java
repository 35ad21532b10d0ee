/*
 * Shows and edits the settings of one JMessage group chat, whose id arrives as the long extra
 * "groupID": avatar, name, notice, member strip, do-not-disturb, pinning, and leaving or
 * dissolving the group. onCreate reads the id, binds views, starts two HTTP fetches (the group's
 * announcements and the user's pinned conversations) and builds the dialogs. onResume fetches the
 * GroupInfo from JMessageClient into mygroupInfo, which the click handlers and SDK callbacks then
 * read. UI updates from SDK callbacks go through the handler under message codes 292 to 295, and
 * member-change events from the registered event receiver re-run showmember on the main thread.
 * Results from the notice, name and photo-picker screens come back through onActivityResult under
 * request codes 99, 98 and 4353.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.IM_GroupManageActivity;
import com.business.opportunities.employees.ui.activity.IM_GroupSettingMemberActivity;
import com.business.opportunities.employees.ui.activity.IM_GroupSettingNameActivity;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.dialog.Dialog_IM_GooutGroup;
import com.business.opportunities.dialog.Dialog_IM_InClassNoGoout;
import com.business.opportunities.entity.IM_GroupNoticeListEntity;
import com.business.opportunities.entity.IM_TopGroupListEntity;
import com.business.opportunities.im.adapter.IM_GroupSettingMemberAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @funcation: 群设置界面
 **/
public class IM_GroupSettingActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView iv_back;
    RelativeLayout rl_change_groupavatar;
    RoundImageView riv_groupavatar;
    ImageView iv_changeavatar;
    LinearLayout ll_group_notice;
    TextView tv_group_notice;
    ImageView iv_enter_group_notice;
    LinearLayout ll_change_groupname;
    TextView tv_group_name;
    ImageView iv_enter_group_name;
    LinearLayout ll_groupmember;
    TextView tv_group_member;
    ImageView iv_enter_group_member;
    RecyclerView recyc_groupmember;
    LinearLayout ll_change_groupmanager;
    SwitchButton btn_nodisturb;
    SwitchButton btn_toptalk;
    TextView tv_gooutgroup;

    /**
     * Supplies the RxPermissions instance used by requestCamera and the target directory for
     * compressed avatar images.
     */
    private LiveHelper liveHelper;

    LinearLayoutManager linearLayoutManager;
    IM_GroupSettingMemberAdapter im_groupSettingMemberAdapter;

    /**
     * Shown instead of any leave action when the group flag is not 2; its only button dismisses
     * it.
     */
    private Dialog_IM_InClassNoGoout.Builder dialog_im_inClassNoGooutbuilder;
    private Dialog_IM_InClassNoGoout dialog_im_inClassNoGoout;
    private TextView dialog_ensure;

    /**
     * Leave confirmation, shown when the group flag is 2 and the current user is not the owner.
     */
    private Dialog_IM_GooutGroup.Builder dialog_im_gooutGroup_gooutbuilder;
    private Dialog_IM_GooutGroup dialog_im_gooutGroup_goout;

    /**
     * Dissolve confirmation, shown only to the owner of a flag-2 group; it reuses the
     * Dialog_IM_GooutGroup layout with a different title.
     */
    private Dialog_IM_GooutGroup.Builder dialog_im_inClassNoGoout_dissolvebuilder;
    private Dialog_IM_GooutGroup dialog_im_inClassNoGoout_dissolve;

    private TextView dialog_im_gooutGroup_gooutbtn_one;
    private TextView dialog_im_gooutGroup_gooutbtn_two;
    private TextView dialog_im_gooutGroup_gooutdialog_title;

    private TextView dialog_im_inClassNoGoout_dissolvebtn_one;
    private TextView dialog_im_inClassNoGoout_dissolvebtn_two;
    private TextView dialog_im_inClassNoGoout_dissolvedialog_title;

    /**
     * Group id from the launching intent, 0 if the extra is absent; it is sent with the HTTP
     * requests and passed to the child screens.
     */
    long getgroupID;
    /**
     * Name returned by the rename screen, held here until handler message 292 sends it to the
     * server.
     */
    String changedgroupname;
    /**
     * Group ids from the server's pinned list; used only to set the starting state of the pin
     * switch.
     */
    List<Integer>groupToplist=new ArrayList<>();
    /**
     * Announcements parsed from the server; entry 0 is what the notice screen receives and what
     * onActivityResult updates.
     */
    List<IM_GroupNoticeListEntity>im_launchmuchinfoentitylist=new ArrayList<>();
    /**
     * Member strip content built by showmember and handed to the adapter by message 294.
     */
    List<UserInfo>myuserinfolist=new ArrayList<>();
    /**
     * Null until the first successful getGroupInfo callback in onResume; replaced on every later
     * successful resume.
     */
    private GroupInfo mygroupInfo;
    private UserInfo myuserinfo;
    /**
     * Lets message 293 call showmember only the first time; later member changes reach showmember
     * through onEvent instead.
     */
    boolean firstshowmember=true;
    /**
     * Message codes: 292 renames the group on the server, 293 refreshes avatar and name after
     * group info loads, 294 shows myuserinfolist, and 295 shows the full member list. Created
     * without a Looper argument, so it is bound to the thread that builds the activity, the main
     * thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what==292){
                // The label changes only after the server accepts the name (result 0); on a
                // failure nothing is shown.
                mygroupInfo.updateName(changedgroupname, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i==0){
                            tv_group_name.setText(changedgroupname);
                        }
                    }
                });
            }else if (msg.what==293){
                // Runs showmember only on the first 293 message, before the avatar and name
                // refresh below.
                if (firstshowmember){
                    showmember();
                }
                firstshowmember=false;
                // If the avatar file is missing or fails to load, the error drawable depends on
                // the group flag: one placeholder for flag 2 and another for every other flag.
                GlideUtils.load(IM_GroupSettingActivity.this,mygroupInfo.getAvatarFile()).dontAnimate().error(mygroupInfo.getGroupFlag()!=2?R.drawable.ic_im_groupavatar2:R.drawable.ic_im_default_group)
                        .into(riv_groupavatar);
                tv_group_name.setText(mygroupInfo.getGroupName());
            }else if (msg.what==294){
                im_groupSettingMemberAdapter.setDatas(myuserinfolist);
                // The count is always the full member total, even when the strip is trimmed. For
                // example, 20 members shows "20人" next to 8 tiles.
                tv_group_member.setText(mygroupInfo.getGroupMembers().size()+"人");
            }else if (msg.what==295){
                im_groupSettingMemberAdapter.setDatas(mygroupInfo.getGroupMembers());
                tv_group_member.setText(mygroupInfo.getGroupMembers().size()+"人");
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupsetting);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Registers with the shared activity list at most once; the exit and dissolve callbacks
        // later close screens through that list.
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }
        // Makes this activity receive onEvent calls; onDestroy undoes this.
        JMessageClient.registerEventReceiver(this);
        // The id must be read before the fetches below, which send it as a parameter.
        getintentdata();
        initview();
        getgroupnoticelist();
        getsticklistdata();
        // The dialogs are built up front so the leave row can show them at once. Their confirm
        // buttons read mygroupInfo only when clicked.
        dialoginit();
    }

   
    private void getintentdata() {
        getgroupID=getIntent().getLongExtra("groupID",0);
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        rl_change_groupavatar=findViewById(R.id.rl_change_groupavatar);
        riv_groupavatar=findViewById(R.id.riv_groupavatar);
        iv_changeavatar=findViewById(R.id.iv_changeavatar);
        ll_group_notice=findViewById(R.id.ll_group_notice);
        tv_group_notice=findViewById(R.id.tv_group_notice);
        iv_enter_group_notice=findViewById(R.id.iv_enter_group_notice);
        ll_change_groupname=findViewById(R.id.ll_change_groupname);
        tv_group_name=findViewById(R.id.tv_group_name);
        iv_enter_group_name=findViewById(R.id.iv_enter_group_name);
        ll_groupmember=findViewById(R.id.ll_groupmember);
        tv_group_member=findViewById(R.id.tv_group_member);
        iv_enter_group_member=findViewById(R.id.iv_enter_group_member);
        recyc_groupmember=findViewById(R.id.recyc_groupmember);
        ll_change_groupmanager=findViewById(R.id.ll_change_groupmanager);
        btn_nodisturb=findViewById(R.id.btn_nodisturb);
        btn_toptalk=findViewById(R.id.btn_toptalk);
        tv_gooutgroup=findViewById(R.id.tv_gooutgroup);

        liveHelper = new LiveHelper(this);
        linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation makes the member strip a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        im_groupSettingMemberAdapter=new IM_GroupSettingMemberAdapter(this);
        recyc_groupmember.setLayoutManager(linearLayoutManager);
        recyc_groupmember.setAdapter(im_groupSettingMemberAdapter);
        // Cached current user. It is compared with member ids when the add-person list is
        // prepared, and its user name with the owner name in onClick.
        myuserinfo = JMessageClient.getMyInfo();

        iv_back.setOnClickListener(this);
        rl_change_groupavatar.setOnClickListener(this);
        ll_group_notice.setOnClickListener(this);
        ll_change_groupmanager.setOnClickListener(this);
        ll_change_groupname.setOnClickListener(this);
        ll_groupmember.setOnClickListener(this);
        tv_gooutgroup.setOnClickListener(this);
        // Ignored until mygroupInfo is loaded. The SDK result is only logged, and the switch is
        // not reverted if the call fails.
        btn_nodisturb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mygroupInfo!=null){
                    if (isChecked){
                        mygroupInfo.setNoDisturb(1, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("测试","设置免打扰i: "+i+" s:"+s);
                            }
                        });
                    }else {
                        mygroupInfo.setNoDisturb(0, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("测试","取消免打扰i: "+i+" s:"+s);
                            }
                        });
                    }
                }
            }
        });

        btn_toptalk.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The boolean passed is the inverse of isChecked: checking sends state "1" and
                // unchecking sends "3" through StickGroupConversation.
                if (isChecked){
                    StickGroupConversation(getgroupID,false);
                }else {
                    StickGroupConversation(getgroupID,true);
                }
            }
        });

        im_groupSettingMemberAdapter.setOnClickListener(new IM_GroupSettingMemberAdapter.OnClickListener() {
            @Override
            public void onAvatarClickListener(int position) {
                // position indexes the adapter's current list. The extras carry that entry's user
                // name and its "ut" extra as the user type.
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_PersonalDataActivity.class)
                        .putExtra("imusername",im_groupSettingMemberAdapter.getDatas().get(position).getUserName())
                        .putExtra("cansendmessage",true).putExtra("UserType",im_groupSettingMemberAdapter.getDatas().get(position).getExtra("ut")));
            }

            @Override
            public void onAddPersonClickListener() {
                // Collects the shown members other than the current user. Marker tiles from
                // getnewuserinfo have note text "addmember" or "removemember", so the
                // empty-note-text test drops them. Example: a strip of 6 members, one of them the
                // current user, plus 2 markers yields 5 users. Only the adapter's list is scanned,
                // so in a larger group only the members shown are collected.
                List<UserInfo>myselectedinfolist=new ArrayList<>();
                for (int i=0;i<im_groupSettingMemberAdapter.getDatas().size();i++){
                    if (im_groupSettingMemberAdapter.getDatas().get(i).getUserID()!=myuserinfo.getUserID()
                            &&im_groupSettingMemberAdapter.getDatas().get(i).getNoteText().equals("")){
                        myselectedinfolist.add(im_groupSettingMemberAdapter.getDatas().get(i));
                    }
                }
                // Two separate lists go to the application singleton, one as the before-change
                // snapshot and one as the editable selection, so adding to one list does not add
                // to the other.
                List<UserInfo> groupsharelist=new ArrayList<>();
                groupsharelist.addAll(myselectedinfolist);

                List<UserInfo>finalgrouppersonlist=new ArrayList<>();
                finalgrouppersonlist.addAll(myselectedinfolist);
                MyApplication.getInstance().setBeforechangegrouppersonlist(groupsharelist);
                MyApplication.getInstance().setAddgrouppersonlist(finalgrouppersonlist);
                // BooleanChange true and entertype 1 are passed with the group id, so the
                // add-person screen can tell it was opened from these settings.
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupChatAddPersonActivity.class)
                        .putExtra("GroupId",getgroupID).putExtra("BooleanChange",true).putExtra("entertype",1));
            }

            @Override
            public void onRemovePersonClickListener() {
                // Opens the member list screen for removal; only the group id is passed.
                startActivity(new Intent(IM_GroupSettingActivity.this,IM_LookPersonListActivity.class)
                        .putExtra("GroupId",getgroupID));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties both shared selection lists whenever this screen returns to the foreground, so a
        // selection from an earlier add-person session is discarded.
        List<UserInfo>groupsharelist=new ArrayList<>();
        List<UserInfo>finalgrouppersonlist=new ArrayList<>();
        MyApplication.getInstance().setBeforechangegrouppersonlist(groupsharelist);
        MyApplication.getInstance().setAddgrouppersonlist(finalgrouppersonlist);
        // Reloads group info on each resume so changes made on the child screens show up. A
        // non-zero result keeps the previous mygroupInfo, which is still null on the first resume.
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i==0){
                    mygroupInfo=groupInfo;
                    // The switch shows the server's do-not-disturb value, checked only when it
                    // equals 1.
                    if (mygroupInfo.getNoDisturb()==1){
                        btn_nodisturb.setChecked(true);
                    }else {
                        btn_nodisturb.setChecked(false);
                    }
                    // UI work continues in handler message 293.
                    handler.sendEmptyMessage(293);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:finish();break;
            // Changing the avatar starts with a permission request; the picker opens only after it
            // succeeds.
            case R.id.rl_change_groupavatar:requestCamera();break;
            // The notice screen gets the group id and, when notices exist, entry 0's id and
            // content. Request code 99 returns the edited text.
            case R.id.ll_group_notice:Intent intent=new Intent(IM_GroupSettingActivity.this, IM_GroupSettingNoticeActivity.class);
                                        intent.putExtra("GroupId",mygroupInfo.getGroupID());
                                        if (im_launchmuchinfoentitylist!=null&&im_launchmuchinfoentitylist.size()>0){
                                            intent.putExtra("GroupNoticeId",im_launchmuchinfoentitylist.get(0).getAnnouncementId());
                                            intent.putExtra("GroupNotice",im_launchmuchinfoentitylist.get(0).getContent());
                                        }
                                        startActivityForResult(intent,99);break;
            // Request code 98 returns the new name, which handler message 292 then applies.
            case R.id.ll_change_groupname:startActivityForResult(new Intent(IM_GroupSettingActivity.this, IM_GroupSettingNameActivity.class)
                    .putExtra("GroupName",mygroupInfo.getGroupName()),98);break;
            case R.id.ll_groupmember:startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupSettingMemberActivity.class).putExtra("GroupID",getgroupID));break;
            case R.id.ll_change_groupmanager:startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupManageActivity.class).putExtra("GroupID",getgroupID));break;
            // Groups whose flag is not 2 get only the informational dialog. In flag-2 groups the
            // owner is offered dissolution and every other member is offered leaving.
            case R.id.tv_gooutgroup:if (mygroupInfo.getGroupFlag()!=2){
                                        dialog_im_inClassNoGoout.show();
                                    }else {
                                        if (mygroupInfo.getGroupOwner().equals(myuserinfo.getUserName())){
                                            dialog_im_inClassNoGoout_dissolve.show();
                                        }else {
                                            dialog_im_gooutGroup_goout.show();
                                        }
                                    }break;

        }
    }
    /**
     * Creates the three dialogs once and wires their buttons. Touching outside cannot dismiss any
     * of them.
     */
    private void dialoginit() {
        dialog_im_inClassNoGooutbuilder = new Dialog_IM_InClassNoGoout.Builder(this);
        dialog_im_inClassNoGoout = dialog_im_inClassNoGooutbuilder.create();
        dialog_im_inClassNoGoout.setCanceledOnTouchOutside(false);

        dialog_ensure = dialog_im_inClassNoGooutbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_im_inClassNoGoout.dismiss();
            }
        });

        //退出群聊的弹窗
        dialog_im_gooutGroup_gooutbuilder = new Dialog_IM_GooutGroup.Builder(this);
        dialog_im_gooutGroup_goout = dialog_im_gooutGroup_gooutbuilder.create();
        dialog_im_gooutGroup_goout.setCanceledOnTouchOutside(false);

        dialog_im_gooutGroup_gooutbtn_one = dialog_im_gooutGroup_gooutbuilder.getBtn_one();
        dialog_im_gooutGroup_gooutbtn_two = dialog_im_gooutGroup_gooutbuilder.getBtn_two();
        dialog_im_gooutGroup_gooutdialog_title =  dialog_im_gooutGroup_gooutbuilder.getDialog_title();

        // Fixed warning text for leaving; the same dialog class gets a different title for
        // dissolving below.
        dialog_im_gooutGroup_gooutdialog_title.setText("退出后仅通知群主,且不会再接收此群聊消息");

        dialog_im_gooutGroup_gooutbtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_im_gooutGroup_goout.dismiss();
            }
        });

        dialog_im_gooutGroup_gooutbtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the group on the server. On success it closes the cached IM screens
                // through IMCacheActivityListUtil; on failure it shows the SDK's message. In both
                // cases the dialog is dismissed only when the callback arrives.
                JMessageClient.exitGroup(mygroupInfo.getGroupID(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i==0){
                            dialog_im_gooutGroup_goout.dismiss();
                            Toast.makeText(IM_GroupSettingActivity.this, "退群成功", Toast.LENGTH_SHORT).show();
                            IMCacheActivityListUtil.finishActivity();
                        }else {
                            dialog_im_gooutGroup_goout.dismiss();
                            Toast.makeText(IM_GroupSettingActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        //解散该群的弹窗
        dialog_im_inClassNoGoout_dissolvebuilder = new Dialog_IM_GooutGroup.Builder(this);
        dialog_im_inClassNoGoout_dissolve = dialog_im_inClassNoGoout_dissolvebuilder.create();
        dialog_im_inClassNoGoout_dissolve.setCanceledOnTouchOutside(false);

        dialog_im_inClassNoGoout_dissolvebtn_one = dialog_im_inClassNoGoout_dissolvebuilder.getBtn_one();
        dialog_im_inClassNoGoout_dissolvebtn_two = dialog_im_inClassNoGoout_dissolvebuilder.getBtn_two();
        dialog_im_inClassNoGoout_dissolvedialog_title =  dialog_im_inClassNoGoout_dissolvebuilder.getDialog_title();

        dialog_im_inClassNoGoout_dissolvedialog_title.setText("解散该群后，所有群成员将失去和群友的联系，同时该群的聊天图片、文件也将被删除");

        dialog_im_inClassNoGoout_dissolvebtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_im_inClassNoGoout_dissolve.dismiss();
            }
        });

        dialog_im_inClassNoGoout_dissolvebtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reached only by the owner, because onClick shows this dialog only when the owner
                // name equals the current user's name. Success and failure are handled the same
                // way as leaving.
                JMessageClient.adminDissolveGroup(mygroupInfo.getGroupID(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i==0){
                            dialog_im_inClassNoGoout_dissolve.dismiss();
                            Toast.makeText(IM_GroupSettingActivity.this, "解散成功", Toast.LENGTH_SHORT).show();
                            IMCacheActivityListUtil.finishActivity();
                        }else {
                            dialog_im_inClassNoGoout_dissolve.dismiss();
                            Toast.makeText(IM_GroupSettingActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the group's announcements by gid. A null, empty or "[]" body leaves the list and the
     * label unchanged, and errors are only logged.
     */
    private void getgroupnoticelist() {
        GetRequest getRequest= EasyHttp.get("/api/user/ann/getAnnouncements");
        getRequest.params("gid",""+getgroupID);
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(String response) {
                if (response==null||response.equals("")||response.equals("[]")){
                    return;
                }
                // Replaces the list object, so onClick and onActivityResult then work on the
                // parsed list.
                im_launchmuchinfoentitylist=new Gson().fromJson(response, new TypeToken<List<IM_GroupNoticeListEntity>>() {}.getType());
                if(im_launchmuchinfoentitylist!=null&&im_launchmuchinfoentitylist.size()>0){
                    // The label shows the last parsed entry. For example, with three notices it
                    // shows index 2, while the notice screen is given index 0.
                    tv_group_notice.setText(im_launchmuchinfoentitylist.get(im_launchmuchinfoentitylist.size()-1).getContent());
                }
            }
        });

    }

    /**
     * Fetches the user's pinned conversations and ticks the pin switch if this group's id is among
     * the pinned group ids. Nothing here unticks it.
     */
    private void getsticklistdata() {
        GetRequest getRequest=EasyHttp.get("/api/user/im/userTopConversation");
        getRequest.execute(new SimpleCallBack<IM_TopGroupListEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }
            @Override
            public void onSuccess(IM_TopGroupListEntity im_topGroupListEntity) {
                groupToplist=im_topGroupListEntity.getData().getGroupTop();
                if (groupToplist!=null&&groupToplist.size()>0){
                    for (int i=0;i<groupToplist.size();i++){
                        // The Integer is unboxed and widened to long for this comparison.
                        if (getgroupID==groupToplist.get(i)){
                            btn_toptalk.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts a pin or unpin request for one group. cancontop false sends state "1" and true sends
     * "3", always with type "4" and a timestamp. Success and failure are only logged.
     */
    private void StickGroupConversation(long GroupID,boolean cancontop) {
        String type="1";
        if (cancontop){
            type="3";
        }
        PostRequest postRequest = EasyHttp.post("/api/user/im/topConversation")
                .json("gid",GroupID).json("state",type).json("type","4").timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("测试","设置置顶或取消: "+e.getMessage());
            }

            @Override
            public void onSuccess(String text) {
                Log.i("测试","群聊置顶或取消: ");
            }
        });
    }
    /**
     * Asks for camera and storage permissions together. RxPermissions emits true only when all of
     * them are granted, and only then does the album picker open.
     */
    public void requestCamera(){
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        }else{
                            Toast.makeText(IM_GroupSettingActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Opens the picker for a single photo with the puzzle menu off. 4353 is the request code
     * onActivityResult checks.
     */
    public void requestAlbums(){
        EasyPhotos.createAlbum(this, false,GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.employee.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(4353);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked paths are read from the EasyPhotos result key.
        if(RESULT_OK==resultCode&&requestCode==4353){
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // An empty selection is ignored. Otherwise the paths go to compression, which then
            // uploads the result.
            if(resultPhotos.size()!=0){
                compressWithLs(resultPhotos);
            }
        }if (requestCode==99){
            // Updates notice entry 0, or adds one if no notices were loaded, so the next visit to
            // the notice screen receives the new text.
            if (data!=null&&data.getStringExtra("GroupNotice")!=null){
                if (im_launchmuchinfoentitylist!=null&&im_launchmuchinfoentitylist.size()>0){
                    im_launchmuchinfoentitylist.get(0).setContent(data.getStringExtra("GroupNotice"));
                }else {
                    IM_GroupNoticeListEntity iruser_launchmuchinfoentity=new IM_GroupNoticeListEntity();
                    iruser_launchmuchinfoentity.setContent(data.getStringExtra("GroupNotice"));
                    im_launchmuchinfoentitylist.add(iruser_launchmuchinfoentity);
                }
                tv_group_notice.setText(data.getStringExtra("GroupNotice"));
            }
        }else if (requestCode==98){
            // Applied only when the rename screen returns a non-null name.
            if (data!=null&&data.getStringExtra("GroupName")!=null){
                changedgroupname=data.getStringExtra("GroupName");
                handler.sendEmptyMessage(292);
            }
        }
    }
    /**
     * Compresses the picked images with Luban into the LiveHelper photo directory; files under 50
     * KB are not compressed. Each output file is uploaded as the group avatar and, once the SDK
     * reports success, loaded into the avatar view.
     */
    public void compressWithLs(List<String> imagePathList) {
        Luban.with(this)
                .load(imagePathList)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: "+file.getAbsolutePath());
                        LLog.w("---大小: "+file.length());
                        LLog.w("---name: "+file.getName());
                        // The second argument is the file name up to its last dot; for example,
                        // "abc.jpg" gives "abc".
                        mygroupInfo.updateAvatar(file, file.getName().substring(0,file.getName().lastIndexOf(".")), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("测试","修改头像i: "+i+" s: "+s);
                                if (i==0){
                                    // Reloads from mygroupInfo's avatar file after the upload.
                                    // This error drawable is a person placeholder, unlike the
                                    // group placeholders used in message 293.
                                    GlideUtils.load(IM_GroupSettingActivity.this,mygroupInfo.getAvatarFile()).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                                }
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * Works out whether the current user may manage the group, as the owner or as a keeper, and
     * fills the member strip. Flag-2 groups with manage rights unlock the avatar, name, notice and
     * manager rows and show up to 6 members followed by add and remove tiles. Every other case
     * locks avatar and name editing and shows up to 8 members without tiles; in non-flag-2 groups
     * the notice and manager rows still follow the manage rights.
     */
    private void showmember() {
        List<UserInfo> usersKeepers = mygroupInfo.getGroupKeepers();
        boolean canshowmanage = false;
        if (usersKeepers != null && usersKeepers.size() > 0) {
            for (int i = 0; i < usersKeepers.size(); i++) {
                if (JMessageClient.getMyInfo().getUserName().equals(usersKeepers.get(i).getUserName())) {
                    canshowmanage = true;
                }
            }
        }
        if (JMessageClient.getMyInfo().getUserName().equals(mygroupInfo.getGroupOwner())) {
            canshowmanage = true;
        }

        // Cleared before rebuilding, so repeated calls from onEvent do not append duplicates.
        myuserinfolist.clear();
        if (mygroupInfo.getGroupFlag()!=2){
            rl_change_groupavatar.setEnabled(false);
            iv_changeavatar.setVisibility(View.GONE);
            ll_change_groupname.setEnabled(false);
            iv_enter_group_name.setVisibility(View.GONE);
            // More than 8 members: the first 8 are copied and shown through message 294; otherwise
            // the full list is shown through message 295. For example, 12 members shows 8 tiles.
            if (mygroupInfo.getGroupMembers().size()>8){
                for (int i=0;i<8;i++){
                    myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                }
                handler.sendEmptyMessage(294);
            }else {
                handler.sendEmptyMessage(295);
            }
            if (canshowmanage){
                ll_group_notice.setEnabled(true);
                iv_enter_group_notice.setVisibility(View.VISIBLE);
                ll_change_groupmanager.setVisibility(View.VISIBLE);
            }else {
                ll_group_notice.setEnabled(false);
                iv_enter_group_notice.setVisibility(View.GONE);
                ll_change_groupmanager.setVisibility(View.GONE);
            }
        }else {
            if (canshowmanage){
                rl_change_groupavatar.setEnabled(true);
                iv_changeavatar.setVisibility(View.VISIBLE);
                ll_group_notice.setEnabled(true);
                iv_enter_group_notice.setVisibility(View.VISIBLE);
                ll_change_groupname.setEnabled(true);
                iv_enter_group_name.setVisibility(View.VISIBLE);
                ll_change_groupmanager.setVisibility(View.VISIBLE);
                // Example: 10 members gives the first 6 plus 2 tiles, 8 items in all; 4 members
                // gives 4 + 2 = 6 items.
                if (mygroupInfo.getGroupMembers().size()>6){
                    for (int i=0;i<6;i++){
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    UserInfo tempuser1=getnewuserinfo("addmember");
                    UserInfo tempuser2=getnewuserinfo("removemember");
                    myuserinfolist.add(tempuser1);
                    myuserinfolist.add(tempuser2);
                    handler.sendEmptyMessage(294);
                }else {
                    myuserinfolist.addAll(mygroupInfo.getGroupMembers());
                    UserInfo tempuser1=getnewuserinfo("addmember");
                    UserInfo tempuser2=getnewuserinfo("removemember");
                    myuserinfolist.add(tempuser1);
                    myuserinfolist.add(tempuser2);
                    Log.i("测试","群人数变化: "+myuserinfolist.size());
                    handler.sendEmptyMessage(294);
                }
            }else {
                rl_change_groupavatar.setEnabled(false);
                iv_changeavatar.setVisibility(View.GONE);
                ll_group_notice.setEnabled(false);
                iv_enter_group_notice.setVisibility(View.GONE);
                ll_change_groupname.setEnabled(false);
                iv_enter_group_name.setVisibility(View.GONE);
                ll_change_groupmanager.setVisibility(View.GONE);
                // Same trimming as for groups whose flag is not 2: at most 8 members and no action
                // tiles.
                if (mygroupInfo.getGroupMembers().size()>8){
                    for (int i=0;i<8;i++){
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    handler.sendEmptyMessage(294);
                }else {
                    handler.sendEmptyMessage(295);
                }
            }
        }
    }

    /**
     * Called by JMessageClient for incoming messages, on a background thread. Only group member
     * added, removed or exit notifications rebuild the strip, which is posted to the handler so
     * that it runs on the main thread.
     */
    public void onEvent(MessageEvent event) {
        cn.jpush.im.android.api.model.Message msg=event.getMessage();
        GroupInfo mygroup;
        // Only eventNotification messages are inspected; other content types match no case and are
        // ignored.
        switch (msg.getContentType()) {
            case eventNotification:
                mygroup = (GroupInfo) msg.getTargetInfo();
                EventNotificationContent eventNotificationContent = (EventNotificationContent) msg.getContent();
                EventNotificationContent.EventNotificationType type = eventNotificationContent.getEventNotificationType();
                if (type == EventNotificationContent.EventNotificationType.group_member_added
                        || type == EventNotificationContent.EventNotificationType.group_member_removed
                        || type == EventNotificationContent.EventNotificationType.group_member_exit) {
                    //群成员有变化
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // showmember reads mygroupInfo as loaded at the last resume; no new
                            // group info is fetched here.
                            showmember();
                        }
                    });
                }
        }
    }

    /**
     * Builds a placeholder UserInfo that serves as an add or remove tile in the member strip. Only
     * getNoteText carries data and returns the given marker. Every other getter returns null, 0 or
     * false, and every setter and async method does nothing.
     */
    private UserInfo getnewuserinfo(String user_type) {
        return new UserInfo() {
            @Override
            public File getAvatarFile() {
                return null;
            }

            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public void getAvatarFileAsync(DownloadAvatarCallback downloadAvatarCallback) {

            }

            @Override
            public void getAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public String getNotename() {
                return null;
            }

            @Override
            public String getNoteText() {
                // This marker is what onAddPersonClickListener checks to skip the placeholder
                // tiles.
                return user_type;
            }

            @Override
            public void setUserExtras(String s, String s1) {

            }

            @Override
            public void setUserExtras(Map<String, String> map) {

            }

            @Override
            public void updateNoteName(String s, BasicCallback basicCallback) {

            }

            @Override
            public void updateNoteText(String s, BasicCallback basicCallback) {

            }

            @Override
            public int getNoDisturb() {
                return 0;
            }

            @Override
            public void setNoDisturb(int i, BasicCallback basicCallback) {

            }

            @Override
            public int getBlacklist() {
                return 0;
            }

            @Override
            public long getBirthday() {
                return 0;
            }

            @Override
            public void setBirthday(long time) {

            }

            @Override
            public void getBigAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public File getBigAvatarFile() {
                return null;
            }

            @Override
            public void removeFromFriendList(BasicCallback basicCallback) {

            }

            @Override
            public String getDisplayName() {
                return null;
            }

            @Override
            public boolean isFriend() {
                return false;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the SDK stops delivering events to this activity
        // once it is destroyed.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
