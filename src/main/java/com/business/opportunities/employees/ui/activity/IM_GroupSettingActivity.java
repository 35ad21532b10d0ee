/*
 * Shows and edits the settings of one JMessage group, whose ID arrives in the launch intent:
 * avatar, name, notice, a horizontal member strip, do-not-disturb, pinning, and leaving or
 * dissolving the group. Each resume fetches the GroupInfo into mygroupInfo, and most later actions
 * read that cached object, so those paths assume a successful fetch has already landed. UI updates
 * go through the handler's message codes 292 to 295. The first load and each member-change event
 * both rebuild the strip through showmember. Notice text and pin state come from the app's own
 * HTTP API, and results from the notice, name and album screens come back through
 * onActivityResult.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import com.business.opportunities.im.activity.IM_GroupSettingNoticeActivity;
import com.business.opportunities.im.activity.IM_LookPersonListActivity;
import com.business.opportunities.entity.IM_GroupNoticeListEntity;
import com.business.opportunities.entity.IM_TopGroupListEntity;
import com.business.opportunities.employees.ui.adapter.IM_GroupSettingMemberAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_IM_GooutGroup;
import com.business.opportunities.employees.ui.dialog.Dialog_IM_InClassNoGoout;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 群设置页面
 */
public class IM_GroupSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The logged-in user, read once in initview. It keeps the user out of the add-person list and
     * is compared with the group owner when leaving.
     */
    private UserInfo myuserinfo;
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
    LinearLayout ll_change_groupmanager;
    LinearLayout ll_groupmember;
    TextView tv_group_member;
    ImageView iv_enter_group_member;
    RecyclerView recyc_groupmember;
    SwitchButton btn_nodisturb;
    SwitchButton btn_toptalk;
    TextView tv_gooutgroup;
    /**
     * IDs of the pinned groups as returned by the server. getsticklistdata compares getgroupID
     * against each entry.
     */
    List<Integer> groupToplist = new ArrayList<>();
    /**
     * Announcements for this group. Element 0 is treated as the current notice, and a successful
     * fetch replaces the whole list with the parsed result.
     */
    List<IM_GroupNoticeListEntity> im_launchmuchinfoentitylist = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    IM_GroupSettingMemberAdapter im_groupSettingMemberAdapter;

    /**
     * Trimmed member list plus any add/remove placeholders. showmember clears it on each rebuild,
     * and it reaches the adapter only through handler code 294.
     */
    List<UserInfo> myuserinfolist = new ArrayList<>();
    /**
     * Makes the 293 branch call showmember only after the first successful fetch. Later member
     * changes reach showmember through onEvent instead.
     */
    boolean firstshowmember = true;

    /**
     * Tells the user the group cannot be left. onClick shows it for groups whose flag is not 2.
     */
    private Dialog_IM_InClassNoGoout dialog_im_inClassNoGoout;
    private Dialog_IM_InClassNoGoout.Builder dialog_im_inClassNoGooutbuilder;
    private TextView dialog_ensure;

    /**
     * Leave confirmation. Button one only closes it; button two calls exitGroup.
     */
    private Dialog_IM_GooutGroup dialog_im_gooutGroup_goout;
    private Dialog_IM_GooutGroup.Builder dialog_im_gooutGroup_gooutbuilder;
    private TextView dialog_im_gooutGroup_gooutdialog_title;
    private TextView dialog_im_gooutGroup_gooutbtn_one;
    private TextView dialog_im_gooutGroup_gooutbtn_two;

    /**
     * Dissolve confirmation, shown only to the owner of a flag-2 group. Button two calls
     * adminDissolveGroup.
     */
    private Dialog_IM_GooutGroup dialog_im_inClassNoGoout_dissolve;
    private Dialog_IM_GooutGroup.Builder dialog_im_inClassNoGoout_dissolvebuilder;
    private TextView dialog_im_inClassNoGoout_dissolvedialog_title;
    private TextView dialog_im_inClassNoGoout_dissolvebtn_one;
    private TextView dialog_im_inClassNoGoout_dissolvebtn_two;

    /**
     * Supplies the permission requester used by requestCamera and the target folder for compressed
     * avatars.
     */
    private LiveHelper liveHelper;

    /**
     * Name returned by the rename screen. It is stored here so the handler's 292 branch can read
     * it after onActivityResult posts the message.
     */
    String changedgroupname;
    /**
     * ID of the group being shown. It is 0 when the launch intent carries no "groupID" extra.
     */
    long getgroupID;
    /**
     * Null until the first getGroupInfo call in onResume succeeds.
     */
    private GroupInfo mygroupInfo;
    /**
     * Created as a field during construction on the main thread, so handleMessage runs on the UI
     * thread. Code 292 renames the group, 293 draws the header, and 294 and 295 fill the member
     * strip.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The name is pushed to the server first, and the label changes only on result code 0,
            // so it never shows a name the server rejected.
            if (msg.what == 292) {
                mygroupInfo.updateName(changedgroupname, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.i("GroupSettingLog", "修改群名称i: " + i + " s:" + s);
                        if (i == 0) {
                            tv_group_name.setText(changedgroupname);
                        }
                    }
                });
            } else if (msg.what == 293) {
                // The strip is built only on the first load. Later resumes refresh just the avatar
                // and name below.
                if (firstshowmember) {
                    showmember();
                }
                firstshowmember = false;
                // Any group whose name contains 交流大厅 always falls back to the second group avatar,
                // whatever its flag.
                if (mygroupInfo.getGroupName().contains("交流大厅")) {
                    GlideUtils.load(IM_GroupSettingActivity.this, mygroupInfo.getAvatarFile())
                            .dontAnimate()
                            .error(R.drawable.ic_im_groupavatar2)
                            .into(riv_groupavatar);
                } else {
                    // Fallback for other groups: flag 2 uses the default group icon, and every
                    // other flag uses the second group avatar.
                    GlideUtils.load(IM_GroupSettingActivity.this, mygroupInfo.getAvatarFile())
                            .dontAnimate()
                            .error(mygroupInfo.getGroupFlag() == 2 ? R.drawable.ic_im_default_group : R.drawable.ic_im_groupavatar2)
                            .into(riv_groupavatar);
                }
                tv_group_name.setText(mygroupInfo.getGroupName());
            } else if (msg.what == 294) {
                // Shows the trimmed list. For example, an admin of a 10-member flag-2 group gets 6
                // members plus 2 placeholders, which is 8 items.
                im_groupSettingMemberAdapter.setDatas(myuserinfolist);
                // When the owner's name contains jg_school_admin, the count leaves one member out.
                // For example, 12 members shows "11人". The count always comes from the full member
                // list, not from the trimmed list.
                if (mygroupInfo.getGroupOwner().contains("jg_school_admin")) {
                    tv_group_member.setText((mygroupInfo.getGroupMembers().size() - 1) + "人");
                } else {
                    tv_group_member.setText(mygroupInfo.getGroupMembers().size() + "人");
                }
            } else if (msg.what == 295) {
                // Shows every member with no placeholders. showmember picks this code when the
                // list is short enough, or when the user may not add or remove members.
                im_groupSettingMemberAdapter.setDatas(mygroupInfo.getGroupMembers());
                if (mygroupInfo.getGroupOwner().contains("jg_school_admin")) {
                    tv_group_member.setText((mygroupInfo.getGroupMembers().size() - 1) + "人");
                } else {
                    tv_group_member.setText(mygroupInfo.getGroupMembers().size() + "人");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupsetting);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The activity is added once to the shared list that IMCacheActivityListUtil manages. The
        // leave and dissolve callbacks call that util's finishActivity on success.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Starts event delivery to onEvent. onDestroy undoes this registration.
        JMessageClient.registerEventReceiver(this);
        getintentdata();
        // initview must run before the two HTTP calls, because their callbacks write into
        // tv_group_notice and btn_toptalk.
        initview();
        getgroupnoticelist();
        getsticklistdata();
        // The dialogs are built here, so they already exist by the time a tap on tv_gooutgroup
        // tries to show one.
        dialoginit();
    }

    private void getintentdata() {
        getgroupID = getIntent().getLongExtra("groupID", 0);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        rl_change_groupavatar = findViewById(R.id.rl_change_groupavatar);
        riv_groupavatar = findViewById(R.id.riv_groupavatar);
        iv_changeavatar = findViewById(R.id.iv_changeavatar);
        ll_group_notice = findViewById(R.id.ll_group_notice);
        tv_group_notice = findViewById(R.id.tv_group_notice);
        iv_enter_group_notice = findViewById(R.id.iv_enter_group_notice);
        ll_change_groupname = findViewById(R.id.ll_change_groupname);
        tv_group_name = findViewById(R.id.tv_group_name);
        iv_enter_group_name = findViewById(R.id.iv_enter_group_name);
        ll_groupmember = findViewById(R.id.ll_groupmember);
        tv_group_member = findViewById(R.id.tv_group_member);
        iv_enter_group_member = findViewById(R.id.iv_enter_group_member);
        recyc_groupmember = findViewById(R.id.recyc_groupmember);
        ll_change_groupmanager = findViewById(R.id.ll_change_groupmanager);
        btn_nodisturb = findViewById(R.id.btn_nodisturb);
        btn_toptalk = findViewById(R.id.btn_toptalk);
        tv_gooutgroup = findViewById(R.id.tv_gooutgroup);
        liveHelper = new LiveHelper(this);

        linearLayoutManager = new LinearLayoutManager(this);
        // Lays out the member avatars as one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        im_groupSettingMemberAdapter = new IM_GroupSettingMemberAdapter(this);
        recyc_groupmember.setLayoutManager(linearLayoutManager);
        recyc_groupmember.setAdapter(im_groupSettingMemberAdapter);

        // Cached once. Later checks in showmember call getMyInfo again instead of reading this
        // field.
        myuserinfo = JMessageClient.getMyInfo();

        iv_back.setOnClickListener(this);
        rl_change_groupavatar.setOnClickListener(this);
        ll_group_notice.setOnClickListener(this);
        ll_change_groupmanager.setOnClickListener(this);
        ll_change_groupname.setOnClickListener(this);
        ll_groupmember.setOnClickListener(this);
        tv_gooutgroup.setOnClickListener(this);

        // Taps are ignored until mygroupInfo has loaded. Checked sends 1 and unchecked sends 0.
        // The result code is only logged.
        btn_nodisturb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mygroupInfo != null) {
                    if (isChecked) {
                        mygroupInfo.setNoDisturb(1, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("GroupSettingLog", "设置免打扰i: " + i + " s:" + s);
                            }
                        });
                    } else {
                        mygroupInfo.setNoDisturb(0, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("GroupSettingLog", "取消免打扰i: " + i + " s:" + s);
                            }
                        });
                    }
                }
            }
        });

        // The flag is inverted for StickGroupConversation. Checked passes false, which becomes
        // state "1"; unchecked passes true, which becomes state "3".
        btn_toptalk.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    StickGroupConversation(getgroupID, false);
                } else {
                    StickGroupConversation(getgroupID, true);
                }
            }
        });

        im_groupSettingMemberAdapter.setOnClickListener(new IM_GroupSettingMemberAdapter.OnClickListener() {
            @Override
            public void onAvatarClickListener(int position) {
                // The position indexes the adapter's current data. The user name and the "ut"
                // extra are passed on to the profile screen.
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_PersonalDataActivity.class)
                        .putExtra("imusername", im_groupSettingMemberAdapter.getDatas().get(position).getUserName())
                        .putExtra("cansendmessage", true).putExtra("UserType", im_groupSettingMemberAdapter.getDatas().get(position).getExtra("ut")));//跳转到个人资料
            }

            @Override
            public void onAddPersonClickListener() {
                // Keeps only entries that are not the current user and whose note text equals "".
                // The add/remove placeholders return a non-empty note text, so they are dropped.
                List<UserInfo> beforechangegrouppersonlist = new ArrayList<>();
                for (int i = 0; i < im_groupSettingMemberAdapter.getDatas().size(); i++) {
                    if (im_groupSettingMemberAdapter.getDatas().get(i).getUserID() != myuserinfo.getUserID() &&
                            im_groupSettingMemberAdapter.getDatas().get(i).getNoteText().equals("")) {
                        beforechangegrouppersonlist.add(im_groupSettingMemberAdapter.getDatas().get(i));
                    }
                }
                // Two separate ArrayList copies are stored, so changes the add screen makes to one
                // list do not alter the other, which serves as the starting list.
                List<UserInfo> beforegrouppersonlist = new ArrayList<>();
                beforegrouppersonlist.addAll(beforechangegrouppersonlist);
                List<UserInfo> addgrouppersonlist = new ArrayList<>();
                addgrouppersonlist.addAll(beforechangegrouppersonlist);
                MyApplication.getInstance().setBeforechangegrouppersonlist(beforegrouppersonlist);//初始群成员列表
                MyApplication.getInstance().setAddgrouppersonlist(addgrouppersonlist);//加入群成员列表
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupChatAddPersonActivity.class)
                        .putExtra("GroupId", getgroupID).putExtra("BooleanChange", true).putExtra("entertype", 1));
            }

            @Override
            public void onRemovePersonClickListener() {
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_LookPersonListActivity.class)
                        .putExtra("GroupId", getgroupID));//在成员管理里面移除
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared before/add lists are reset to empty on every resume, so lists left by the
        // add-person screen do not survive a return to this page.
        List<UserInfo> beforechangegrouppersonlist = new ArrayList<>();
        List<UserInfo> addgrouppersonlist = new ArrayList<>();
        MyApplication.getInstance().setBeforechangegrouppersonlist(beforechangegrouppersonlist);
        MyApplication.getInstance().setAddgrouppersonlist(addgrouppersonlist);

        // Re-fetched on every resume, so name and avatar changes made on other screens appear when
        // the user comes back. A failure code leaves the cached mygroupInfo as it was.
        JMessageClient.getGroupInfo(getgroupID, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                if (i == 0) {
                    mygroupInfo = groupInfo;
                    // Keeps the switch matching the server's no-disturb value, where 1 means on.
                    if (mygroupInfo.getNoDisturb() == 1) {
                        btn_nodisturb.setChecked(true);
                    } else {
                        btn_nodisturb.setChecked(false);
                    }
                    // Header drawing and the first member build are handed to the handler's 293
                    // branch.
                    handler.sendEmptyMessage(293);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.iv_back:
                finish();
                break;

            //修改群头像
            case R.id.rl_change_groupavatar:
                // Opening the album first needs camera and storage permissions.
                requestCamera();
                break;
            //群公告
            case R.id.ll_group_notice:
                // Uses the ID from the cached group. The notice ID and text are added only when a
                // notice was loaded, and request code 99 brings the edited text back.
                Intent intent = new Intent(this, IM_GroupSettingNoticeActivity.class);
                intent.putExtra("GroupId", mygroupInfo.getGroupID());
                if (im_launchmuchinfoentitylist != null && im_launchmuchinfoentitylist.size() > 0) {
                    intent.putExtra("GroupNoticeId", im_launchmuchinfoentitylist.get(0).getAnnouncementId());
                    intent.putExtra("GroupNotice", im_launchmuchinfoentitylist.get(0).getContent());
                }
                startActivityForResult(intent, 99);
                break;
            //管理群聊
            case R.id.ll_change_groupmanager:
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupManageActivity.class)
                        .putExtra("GroupID", getgroupID));
                break;
            //群名称
            case R.id.ll_change_groupname:
                // Request code 98 returns the new name to onActivityResult.
                startActivityForResult(new Intent(IM_GroupSettingActivity.this, IM_GroupSettingNameActivity.class)
                        .putExtra("GroupName", mygroupInfo.getGroupName()), 98);
                break;
            //群成员
            case R.id.ll_groupmember:
                startActivity(new Intent(IM_GroupSettingActivity.this, IM_GroupSettingMemberActivity.class)
                        .putExtra("GroupID", getgroupID));
                break;
            //退出并删除聊天
            case R.id.tv_gooutgroup:
                // Only flag-2 groups can be left. There, the owner is offered dissolving instead
                // of leaving, and everyone else gets the leave dialog.
                if (mygroupInfo.getGroupFlag() != 2) {//上课群聊不能退
                    dialog_im_inClassNoGoout.show();
                } else {
                    if (mygroupInfo.getGroupOwner().equals(myuserinfo.getUserName())) {
                        dialog_im_inClassNoGoout_dissolve.show();
                    } else {
                        dialog_im_gooutGroup_goout.show();
                    }
                }
                break;
        }
    }


    private void dialoginit() {
        dialog_im_inClassNoGooutbuilder = new Dialog_IM_InClassNoGoout.Builder(this);
        dialog_im_inClassNoGoout = dialog_im_inClassNoGooutbuilder.create();
        // None of the three dialogs closes on an outside touch, so only their buttons dismiss
        // them.
        dialog_im_inClassNoGoout.setCanceledOnTouchOutside(false);
        dialog_ensure = dialog_im_inClassNoGooutbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_im_inClassNoGoout.dismiss();
            }
        });

        dialog_im_gooutGroup_gooutbuilder = new Dialog_IM_GooutGroup.Builder(this);
        dialog_im_gooutGroup_goout = dialog_im_gooutGroup_gooutbuilder.create();
        dialog_im_gooutGroup_goout.setCanceledOnTouchOutside(false);
        dialog_im_gooutGroup_gooutbtn_one = dialog_im_gooutGroup_gooutbuilder.getBtn_one();
        dialog_im_gooutGroup_gooutbtn_two = dialog_im_gooutGroup_gooutbuilder.getBtn_two();
        dialog_im_gooutGroup_gooutdialog_title = dialog_im_gooutGroup_gooutbuilder.getDialog_title();
        dialog_im_gooutGroup_gooutdialog_title.setText("退出后仅通知群主,且不会再接收此群聊消息");
        dialog_im_gooutGroup_gooutbtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_im_gooutGroup_goout.dismiss();
            }
        });
        dialog_im_gooutGroup_gooutbtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes whatever the outcome. On success a toast is shown and
                // finishActivity is called. On failure the SDK's message s is shown as a toast.
                JMessageClient.exitGroup(mygroupInfo.getGroupID(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            dialog_im_gooutGroup_goout.dismiss();
                            ToastUtils.makeText(IM_GroupSettingActivity.this, "退群成功", Toast.LENGTH_SHORT).show();
                            IMCacheActivityListUtil.finishActivity();
                        } else {
                            dialog_im_gooutGroup_goout.dismiss();
                            ToastUtils.makeText(IM_GroupSettingActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        dialog_im_inClassNoGoout_dissolvebuilder = new Dialog_IM_GooutGroup.Builder(this);
        dialog_im_inClassNoGoout_dissolve = dialog_im_inClassNoGoout_dissolvebuilder.create();
        dialog_im_inClassNoGoout_dissolve.setCanceledOnTouchOutside(false);
        dialog_im_inClassNoGoout_dissolvebtn_one = dialog_im_inClassNoGoout_dissolvebuilder.getBtn_one();
        dialog_im_inClassNoGoout_dissolvebtn_two = dialog_im_inClassNoGoout_dissolvebuilder.getBtn_two();
        dialog_im_inClassNoGoout_dissolvedialog_title = dialog_im_inClassNoGoout_dissolvebuilder.getDialog_title();
        dialog_im_inClassNoGoout_dissolvedialog_title.setText("解散该群后，所有群成员将失去和群友的联系，同时该群的聊天图片、文件也将被删除");
        dialog_im_inClassNoGoout_dissolvebtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_im_inClassNoGoout_dissolve.dismiss();
            }
        });
        dialog_im_inClassNoGoout_dissolvebtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the owner reaches this button. Success shows a toast and calls
                // finishActivity, and failure shows the SDK's message as a toast.
                JMessageClient.adminDissolveGroup(mygroupInfo.getGroupID(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            dialog_im_gooutGroup_goout.dismiss();
                            ToastUtils.makeText(IM_GroupSettingActivity.this, "解散成功", Toast.LENGTH_SHORT).show();
                            IMCacheActivityListUtil.finishActivity();
                        } else {
                            dialog_im_gooutGroup_goout.dismiss();
                            ToastUtils.makeText(IM_GroupSettingActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    /**
     * Fetches announcements by group ID, sent as a string. A null, empty or "[]" body is treated
     * as no notice, which leaves the list and label unchanged. Otherwise the body is parsed with
     * Gson, and the first item's content is shown.
     */
    private void getgroupnoticelist() {
        EasyHttp.get("/api/user/ann/getAnnouncements")
                .params("gid", getgroupID + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("GroupSettingLog", "群公告列表: " + s);
                        if (s != null && !s.equals("") && !s.equals("[]")) {
                            im_launchmuchinfoentitylist = new Gson().fromJson(s,
                                    new TypeToken<List<IM_GroupNoticeListEntity>>() {
                                    }.getType());
                            if (im_launchmuchinfoentitylist != null && im_launchmuchinfoentitylist.size() > 0) {
                                tv_group_notice.setText(im_launchmuchinfoentitylist.get(0).getContent());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the user's pinned conversations and checks the pin switch when this group's ID is
     * among the pinned group IDs.
     */
    private void getsticklistdata() {
        EasyHttp.get("/api/user/im/userTopConversation")
                .execute(new SimpleCallBack<IM_TopGroupListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(IM_TopGroupListEntity s) {
                        groupToplist = s.getData().getGroupTop();
                        if (groupToplist != null && groupToplist.size() > 0) {
                            for (int i = 0; i < groupToplist.size(); i++) {
                                // Each Integer element is unboxed and widened to long, so the
                                // comparison is by value, not by reference.
                                if (getgroupID == groupToplist.get(i)) {
                                    btn_toptalk.setChecked(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * true sends state "3" and false sends state "1". Both go with conversation type "4".
     */
    private void StickGroupConversation(long id, boolean action) {//设置群置顶取消置顶
        String isTop;
        if (action) {
            isTop = "3";
        } else {
            isTop = "1";
        }
        // Sends a JSON body of gid, state and type with a timestamp added. The response is only
        // logged.
        EasyHttp.post("/api/user/im/topConversation")
                .json("gid", id)
                .json("state", isTop)
                .json("type", "4")
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("GroupSettingLog", "设置置顶或取消: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("GroupSettingLog", "群聊置顶或取消: ");
                    }
                });
    }

    public void requestCamera() {
        // Requests all three permissions at once. The album opens only when the emitted Boolean is
        // true; otherwise a failure toast is shown.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        } else {
                            ToastUtils.makeText(IM_GroupSettingActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void requestAlbums() {
        // Lets the user pick exactly one photo with the puzzle menu off. Request code 4353 must
        // match the check in onActivityResult, and the provider authority must match the
        // FileProvider that the app's manifest declares.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(4353);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results are used only on RESULT_OK. The picked paths are read from the EasyPhotos
        // result key, and an empty list is skipped.
        if (Activity.RESULT_OK == resultCode && requestCode == 4353) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths.size() != 0) {
                compressWithLs(resultPaths);
            }
        }
        // The notice result is handled for any result code, but only when the returned intent
        // carries "GroupNotice". The first entry is updated in place, or, when no notice was
        // loaded, a new entity holding just the text is appended.
        if (requestCode == 99) {
            if (data != null && data.getStringExtra("GroupNotice") != null) {
                if (im_launchmuchinfoentitylist != null && im_launchmuchinfoentitylist.size() > 0) {
                    im_launchmuchinfoentitylist.get(0).setContent(data.getStringExtra("GroupNotice"));
                } else {
                    IM_GroupNoticeListEntity im_groupNoticeListEntity = new IM_GroupNoticeListEntity();
                    im_groupNoticeListEntity.setContent(data.getStringExtra("GroupNotice"));
                    im_launchmuchinfoentitylist.add(im_groupNoticeListEntity);
                }

                tv_group_notice.setText(data.getStringExtra("GroupNotice"));
            }
        } else if (requestCode == 98) {
            // The new name is stored first, and then message 292 is posted so the handler can push
            // it to the server.
            if (data != null && data.getStringExtra("GroupName") != null) {
                changedgroupname = data.getStringExtra("GroupName");
                handler.sendEmptyMessage(292);
            }
        }
    }

    public void compressWithLs(List<String> paths) {//鲁班压缩头像
        // Luban leaves files of 50 KB or less uncompressed and writes its output into liveHelper's
        // photo folder. onSuccess is called for each result file.
        Luban.with(this)
                .load(paths)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());

                        // The second argument is the file name with its last extension removed.
                        // For example, "IMG_01.jpg" becomes "IMG_01".
                        mygroupInfo.updateAvatar(file, file.getName().substring(0, file.getName().lastIndexOf(".")), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("GroupSettingLog", "修改头像i: " + i + " s: " + s);
                                if (i == 0) {
                                    // After a successful upload the avatar is reloaded from the
                                    // group's avatar file. Here the fallback is the default
                                    // portrait, not a group icon.
                                    GlideUtils.load(IM_GroupSettingActivity.this, mygroupInfo.getAvatarFile())
                                            .dontAnimate()
                                            .error(R.drawable.default_portrait_icon)
                                            .into(riv_groupavatar);
                                }
                            }
                        });
                    }

                    // A compression failure is ignored, so the avatar simply stays as it was.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }


    /**
     * Rebuilds the member strip and sets which rows the user may use, based on the group flag and
     * on whether the user is a keeper or the owner.
     */
    private void showmember() {
        List<UserInfo> admin = mygroupInfo.getGroupKeepers();
        boolean admin_too = false;
        if (admin != null && admin.size() > 0) {
            for (int i = 0; i < admin.size(); i++) {
                if (JMessageClient.getMyInfo().getUserName().equals(admin.get(i).getUserName())) {
                    admin_too = true;
                }
            }
        }
        // The owner counts as an admin even when the keeper list leaves them out.
        if (JMessageClient.getMyInfo().getUserName().equals(mygroupInfo.getGroupOwner())) {
            admin_too = true;
        }
        // Cleared first so repeated rebuilds from onEvent do not pile up duplicates.
        myuserinfolist.clear();
        if (mygroupInfo.getGroupFlag() == 2) {
            // Admins of a flag-2 group can change the avatar, notice and name, and can open group
            // management.
            if (admin_too) {//管理员
                rl_change_groupavatar.setEnabled(true);
                iv_changeavatar.setVisibility(View.VISIBLE);
                ll_group_notice.setEnabled(true);
                iv_enter_group_notice.setVisibility(View.VISIBLE);
                ll_change_groupname.setEnabled(true);
                iv_enter_group_name.setVisibility(View.VISIBLE);
                ll_change_groupmanager.setVisibility(View.VISIBLE);
                // Up to 6 real members plus the add and remove placeholders. For example, 10
                // members give 6+2=8 items, and 4 members give 4+2=6 items.
                if (mygroupInfo.getGroupMembers().size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    UserInfo im_groupuserinfo = getnewuserinfo("addmember");//占位实体类，用来判断添加按钮
                    UserInfo im_groupuserinfo2 = getnewuserinfo("removemember");//占位实体类，用来判断移除按钮
                    myuserinfolist.add(im_groupuserinfo);
                    myuserinfolist.add(im_groupuserinfo2);
                    handler.sendEmptyMessage(294);
                } else {
                    myuserinfolist.addAll(mygroupInfo.getGroupMembers());
                    UserInfo im_groupuserinfo = getnewuserinfo("addmember");//占位实体类，用来判断添加按钮
                    UserInfo im_groupuserinfo2 = getnewuserinfo("removemember");//占位实体类，用来判断移除按钮
                    myuserinfolist.add(im_groupuserinfo);
                    myuserinfolist.add(im_groupuserinfo2);
                    Log.i("GroupSettingLog", "群人数变化: " + myuserinfolist.size());
                    handler.sendEmptyMessage(294);
                }
            } else {//普通成员
                // Plain members of a flag-2 group get every edit row disabled, and their arrows
                // and the management row are hidden.
                rl_change_groupavatar.setEnabled(false);
                iv_changeavatar.setVisibility(View.GONE);
                ll_group_notice.setEnabled(false);
                iv_enter_group_notice.setVisibility(View.GONE);
                ll_change_groupname.setEnabled(false);
                iv_enter_group_name.setVisibility(View.GONE);
                ll_change_groupmanager.setVisibility(View.GONE);

                // More than 8 members sends the first 8 through code 294. Otherwise code 295 shows
                // the full list, so for example exactly 8 members shows all 8.
                if (mygroupInfo.getGroupMembers().size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    handler.sendEmptyMessage(294);
                } else {
                    handler.sendEmptyMessage(295);
                }
            }
        } else {
            // Admins of other groups may edit the notice and open group management, but cannot
            // change the avatar or name.
            if (admin_too) {//管理员
                rl_change_groupavatar.setEnabled(false);
                iv_changeavatar.setVisibility(View.GONE);
                ll_group_notice.setEnabled(true);
                iv_enter_group_notice.setVisibility(View.VISIBLE);
                ll_change_groupname.setEnabled(false);
                iv_enter_group_name.setVisibility(View.GONE);
                ll_change_groupmanager.setVisibility(View.VISIBLE);

                if (mygroupInfo.getGroupMembers().size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    handler.sendEmptyMessage(294);
                } else {
                    handler.sendEmptyMessage(295);
                }
            } else {//普通成员
                // Plain members of other groups get the same locked-down rows as plain members of
                // flag-2 groups.
                rl_change_groupavatar.setEnabled(false);
                iv_changeavatar.setVisibility(View.GONE);
                ll_group_notice.setEnabled(false);
                iv_enter_group_notice.setVisibility(View.GONE);
                ll_change_groupname.setEnabled(false);
                iv_enter_group_name.setVisibility(View.GONE);
                ll_change_groupmanager.setVisibility(View.GONE);

                if (mygroupInfo.getGroupMembers().size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        myuserinfolist.add(mygroupInfo.getGroupMembers().get(i));
                    }
                    handler.sendEmptyMessage(294);
                } else {
                    handler.sendEmptyMessage(295);
                }
            }
        }
    }


    /**
     * Receives JMessage events while the page is registered (from onCreate until onDestroy). Only
     * member added, removed or exit notifications cause a rebuild. The rebuild reads the cached
     * mygroupInfo, not the group carried by the event, so the shown members follow whatever
     * mygroupInfo currently holds. JMessage calls onEvent on a background thread, so the rebuild is
     * posted to the handler, which runs it on the main thread.
     */
    public void onEvent(MessageEvent event) {
        final cn.jpush.im.android.api.model.Message msg = event.getMessage();
        // Only event notifications are examined. Other content types fall to the default branch
        // and do nothing.
        switch (msg.getContentType()) {
            case eventNotification:
                GroupInfo groupInfo = (GroupInfo) msg.getTargetInfo();
                EventNotificationContent content = (EventNotificationContent) msg.getContent();
                // Member added, removed and exit events rebuild the strip. Any other notification
                // type leaves it alone.
                switch (content.getEventNotificationType()) {
                    case group_member_added://群成员加群事件
                    case group_member_removed:
                    case group_member_exit:
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showmember();
                            }
                        });
                        break;
                }
            default:
                break;
        }
    }


    private UserInfo getnewuserinfo(String user_type) {
        return new UserInfo() {
            @Override
            public String getNotename() {
                return null;
            }

            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public File getAvatarFile() {
                return null;
            }

            @Override
            public File getBigAvatarFile() {
                return null;
            }

            @Override
            public void getAvatarBitmap(GetAvatarBitmapCallback callback) {

            }

            @Override
            public void getBigAvatarBitmap(GetAvatarBitmapCallback callback) {

            }

            @Override
            public void getAvatarFileAsync(DownloadAvatarCallback callback) {
            }

            @Override
            public int getNoDisturb() {
                return 0;
            }

            @Override
            public int getBlacklist() {
                return 0;
            }

            @Override
            public String getDisplayName() {
                return null;
            }

            // The tag returned here is what marks the entry as a placeholder rather than a real
            // member.
            @Override
            public String getNoteText() {
                return user_type;
            }

            @Override
            public boolean isFriend() {
                return false;
            }

            @Override
            public long getBirthday() {
                return 0;
            }

            @Override
            public void updateNoteName(String s, BasicCallback basicCallback) {

            }

            @Override
            public void updateNoteText(String s, BasicCallback basicCallback) {

            }

            @Override
            public void setBirthday(long l) {

            }

            @Override
            public void setNoDisturb(int i, BasicCallback basicCallback) {

            }

            @Override
            public void setUserExtras(String s, String s1) {

            }

            @Override
            public void setUserExtras(Map<String, String> map) {

            }

            @Override
            public void removeFromFriendList(BasicCallback basicCallback) {

            }
        };
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so JMessage stops delivering events to a destroyed
        // activity.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
