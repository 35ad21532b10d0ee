/*
 * Lets the user pick members of an existing chat group loaded through JMessageClient, then either
 * open the group-finishing screen or send the membership change to the server. The selection lives
 * in the application-wide list in MyApplication: onResume reads it, and every toggle or select-all
 * writes it back. Group members other than the current user go into myfriendlist, and
 * friendchooselist holds one flag per member at the same index; both are rebuilt in the handler
 * each time the group info arrives. changegrouppersonnum compares the shared list with the
 * pre-edit list, posts the additions and removals, and on success clears both lists and closes
 * this screen and the add-person screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import com.business.opportunities.R;
import com.business.opportunities.im.activity.IM_LookPersonListActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.ui.adapter.IM_ChoosePersonAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

//按班级添加群成员
public class IM_AddPersonByClassActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;//返回
    TextView tv_title;//标题
    ImageView iv_im_search;//搜索按钮
    TextView tv_schoolname;//学校名字
    TextView tv_groupname;//群的名字
    LinearLayout ll_allchoose;//全选
    ImageView iv_allchoose;//全选的图标
    RecyclerView recyc_choosefriend;
    TextView tv_personnum;//已选人数
    ImageView iv_lookperson;//查看已选的人
    TextView tv_btn_startchat;//开始聊天


    LinearLayoutManager linearLayoutManager;//纵向布局
    IM_ChoosePersonAdapter im_choosePersonAdapter;//人员选择适配器

    /**
     * Defaults to 0 when the intent has no GroupId extra.
     */
    long getGroupId;//上一页传递过来的群的id
    boolean booleanchange;//是否是来修改群成员的，上一页传过来的
    /**
     * Only the value 1 changes anything here, by switching the title text.
     */
    int getentertype;//进入时是建群还是加群的标识，1是加群，0是建群

    /**
     * Replaced in onResume by whatever list the application holds, so edits made here and in that
     * shared list are kept in step by the explicit set calls below.
     */
    List<UserInfo> allchooselist = new ArrayList<>();//已选人员列表

    List<UserInfo> myfriendlist = new ArrayList<>();//全部好友列表
    /**
     * Index i always describes myfriendlist.get(i); the handler and the select-all branch rebuild
     * it to the same length as myfriendlist.
     */
    List<Boolean> friendchooselist = new ArrayList<>();//两个list是对应的，里面是选择情况

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;//加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_addpersonbyclass);
        // Registering once lets finishSingleActivityByClass close this screen after a successful
        // update.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        // Intent data must be read before initview, because initview checks getentertype to pick
        // the title.
        getintentdata();
        initview();
        dialoginit();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        getGroupId = intent.getLongExtra("GroupId", 0);
        booleanchange = intent.getBooleanExtra("BooleanChange", false);
        getentertype = intent.getIntExtra("entertype", 0);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_im_search = findViewById(R.id.iv_im_search);
        tv_schoolname = findViewById(R.id.tv_schoolname);
        tv_groupname = findViewById(R.id.tv_groupname);
        ll_allchoose = findViewById(R.id.ll_allchoose);
        iv_allchoose = findViewById(R.id.iv_allchoose);
        recyc_choosefriend = findViewById(R.id.recyc_choosefriend);
        tv_personnum = findViewById(R.id.tv_personnum);
        iv_lookperson = findViewById(R.id.iv_lookperson);
        tv_btn_startchat = findViewById(R.id.tv_btn_startchat);

        if (getentertype == 1) {
            tv_title.setText("添加群成员");
        }

        // Falls back to an empty string when no school name is stored.
        tv_schoolname.setText((String) SharePreUtil.getData(this, AppConstant.schoolName, ""));

        iv_back.setOnClickListener(this);
        iv_im_search.setOnClickListener(this);
        ll_allchoose.setOnClickListener(this);
        tv_personnum.setOnClickListener(this);
        tv_btn_startchat.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);  //设置LinearLayout
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置垂直布局
        im_choosePersonAdapter = new IM_ChoosePersonAdapter(this);

        recyc_choosefriend.setLayoutManager(linearLayoutManager);
        recyc_choosefriend.setAdapter(im_choosePersonAdapter);

        // A row tap flips that member's flag; deselection removes by user ID, while selection
        // appends the adapter's UserInfo object.
        im_choosePersonAdapter.setOnClickListener(new IM_ChoosePersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                //点击了第几个
                if (friendchooselist.get(position)) {
                    //当前已经选中了，需要取消
                    removeonefromchooselist(im_choosePersonAdapter.getDatas().get(position).getUserID());
                } else {
                    allchooselist.add(im_choosePersonAdapter.getDatas().get(position));
                }
                // Written back after every tap so the shared selection matches what this screen
                // shows.
                MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                // The flag is flipped only after the list update, because the branch above reads
                // its old value.
                friendchooselist.set(position, !friendchooselist.get(position));
                im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);

                // The select-all icon is blue only when every flag is true.
                if (allchoosen()) {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_blue);
                } else {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_no);
                }
                reflashview();
            }
        });

    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to this screen, so the selection is
        // reloaded and the group is fetched again each time.
        allchooselist = MyApplication.getInstance().getAddgrouppersonlist();
        getgroupinfo();
    }

    private void getgroupinfo() {
        // Only status 0 is handled; on any other status the list and flags stay as they were.
        JMessageClient.getGroupInfo(getGroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                if (status == 0) {
                    tv_groupname.setText(groupInfo.getGroupName());
                    // An empty or null member list sends no message, so the previous rows remain
                    // on screen.
                    if (groupInfo.getGroupMembers() != null && groupInfo.getGroupMembers().size() > 0) {
                        //如果不为空
                        myfriendlist = groupInfo.getGroupMembers();
                        for (int i = 0; i < groupInfo.getGroupMembers().size(); i++) {
                            // Removes the signed-in user so they cannot select themselves.
                            if (JMessageClient.getMyInfo().getUserID() == groupInfo.getGroupMembers().get(i).getUserID()) {
                                myfriendlist.remove(i);
                            }
                        }
                        // The list rebuild is done in the handler rather than directly in this
                        // callback.
                        handler.sendEmptyMessage(291);
                    }
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only this message code triggers the rebuild; other messages are ignored.
            if (msg.what == 291) {

                // Flags are rebuilt from the shared selection by user ID, e.g. members A, B, C
                // with only B selected give false, true, false.
                friendchooselist.clear();

                for (int i = 0; i < myfriendlist.size(); i++) {
                    //判断这个人在已选中没
                    if (allchooselist != null && allchooselist.size() > 0) {
                        boolean choosed = false;
                        for (int j = 0; j < allchooselist.size(); j++) {
                            if (myfriendlist.get(i).getUserID() == allchooselist.get(j).getUserID()) {
                                choosed = true;
                            }
                        }
                        friendchooselist.add(choosed);
                    } else {
                        friendchooselist.add(false);
                    }
                }

                // The icon is set before the adapter gets the new data, but both come from the
                // flags just built.
                if (allchoosen()) {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_blue);
                } else {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_no);
                }
                reflashview();
                im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);
            }
        }
    };

    /**
     * @return 是否全部选中
     */
    private boolean allchoosen() {
        // With an empty or null flag list this returns true, so a group with no other members
        // shows the select-all icon as selected.
        boolean allchoosen = true;
        if (friendchooselist != null && friendchooselist.size() > 0) {
            for (int i = 0; i < friendchooselist.size(); i++) {
                if (!friendchooselist.get(i)) {
                    //如果有未选中的
                    allchoosen = false;
                }
            }
        }
        return allchoosen;
    }

    /**
     * @param userID 移出选中列表
     */
    private void removeonefromchooselist(long userID) {
        // Every entry with the given user ID is removed from the selection.
        if (allchooselist != null && allchooselist.size() > 0) {
            for (int i = 0; i < allchooselist.size(); i++) {
                if (allchooselist.get(i).getUserID() == userID) {
                    //找到了对应好友
                    allchooselist.remove(i);
                }
            }
        }
    }

    /**
     * 刷新右下角选中人数文字的控件
     */
    private void reflashview() {
        // With 4 selected the text reads 已选择:4人 and the button 确定(4/999); with none both controls
        // are disabled and the look-at-selected icon is hidden.
        if (allchooselist != null && allchooselist.size() > 0) {
            tv_personnum.setText("已选择:" + allchooselist.size() + "人");
            tv_personnum.setEnabled(true);
            iv_lookperson.setVisibility(View.VISIBLE);

            tv_btn_startchat.setText("确定(" + allchooselist.size() + "/999)");
            tv_btn_startchat.setEnabled(true);
            tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_yes);
        } else {
            tv_personnum.setText("已选择:");
            tv_personnum.setEnabled(false);
            iv_lookperson.setVisibility(View.GONE);

            tv_btn_startchat.setText("确定(0/999)");
            tv_btn_startchat.setEnabled(false);
            tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_no);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_im_search:
                startActivity(new Intent(this, IM_GroupChatSearchPersonActivity.class).putExtra("GroupId", getGroupId));
                break;
            case R.id.ll_allchoose:
                // Select-all acts as a toggle, based on whether every flag is currently true.
                if (allchoosen()) {
                    //当前如果是全选中了，那么需要把这一页的人都移除了已选列表
                    friendchooselist.clear();
                    for (int i = 0; i < myfriendlist.size(); i++) {
                        friendchooselist.add(false);
                    }
                    // Only members of this group are taken out of the selection; entries for other
                    // users stay in the shared list.
                    for (int i = 0; i < myfriendlist.size(); i++) {
                        if (allchooselist != null && allchooselist.size() > 0) {
                            for (int j = 0; j < allchooselist.size(); j++) {
                                if (myfriendlist.get(i).getUserID() == allchooselist.get(j).getUserID()) {
                                    //找到了对应好友
                                    allchooselist.remove(j);
                                }
                            }
                        }
                    }
                    MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_no);
                    reflashview();
                    im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);
                } else {
                    //如果当前不是全选中的状态，把没有选中的都加上
                    for (int i = 0; i < myfriendlist.size(); i++) {
                        if (!friendchooselist.get(i)) {
                            allchooselist.add(myfriendlist.get(i));
                        }
                    }
                    friendchooselist.clear();
                    for (int i = 0; i < myfriendlist.size(); i++) {
                        friendchooselist.add(true);
                    }
                    MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_blue);
                    reflashview();
                    im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);
                }
                break;
            case R.id.tv_personnum:
                startActivity(new Intent(this, IM_LookPersonListActivity.class));
                break;
            case R.id.tv_btn_startchat:
                // Editing mode sends the change now; otherwise the flow continues on the
                // group-finishing screen, which reads the shared list.
                if (booleanchange) {
                    //如果是更改人数
                    if (MyApplication.getInstance().getAddgrouppersonlist() != null && MyApplication.getInstance().getAddgrouppersonlist().size() > 1) {
                        // The waiting dialog is shown before the request and dismissed in both the
                        // error and success callbacks.
                        dialog_waiting.show();
                        changegrouppersonnum();
                    } else {
                        ToastUtils.makeText(this, "群成员至少为3人", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, IM_FinishGroupChatActivity.class));
                }

                break;
        }
    }

    private void changegrouppersonnum() {
        // Users in the new selection but not in the pre-edit list become additions, compared by
        // user ID.
        JSONArray addjsonArray = new JSONArray();//需要增加的人
        JSONArray deletejsonArray = new JSONArray();//需要删除的人
        for (int i = 0; i < MyApplication.getInstance().getAddgrouppersonlist().size(); i++) {
            //比对一下，看当前修改过来的列表在原列表中是否存在，如果不存在，列为需要加入的人
            boolean exsit = false;
            for (int j = 0; j < MyApplication.getInstance().getBeforechangegrouppersonlist().size(); j++) {
                if (MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getBeforechangegrouppersonlist().get(j).getUserID()) {
                    //当前修改过来的列表在原列表中存在
                    exsit = true;
                }
            }
            if (!exsit) {
                // The user name is split at its first underscore and the rest is parsed as an int,
                // e.g. abc_42 gives xm abc and then 42; a name without an underscore makes
                // substring throw, and a non-numeric tail makes parseInt throw.
                String xm = MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().substring(0, MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().indexOf("_"));
                addjsonArray.put(Integer.parseInt(MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().substring(xm.length() + 1, MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().length())));
            }
        }

        // The reverse check: users in the pre-edit list but absent from the new selection become
        // removals.
        for (int i = 0; i < MyApplication.getInstance().getBeforechangegrouppersonlist().size(); i++) {
            //比对一下，看原列表在当前修改过来的列表中是否存在，如果不存在，列为需要删除的人
            boolean exsit = false;
            for (int j = 0; j < MyApplication.getInstance().getAddgrouppersonlist().size(); j++) {
                if (MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getAddgrouppersonlist().get(j).getUserID()) {
                    //原列表中的人在当前修改过来的列表中存在
                    exsit = true;
                }
            }
            if (!exsit) {
                // The same underscore split as for additions turns each removed user's name into
                // the numeric ID sent to the server.
                String xm = MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().substring(0, MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().indexOf("_"));
                deletejsonArray.put(Integer.parseInt(MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().substring(xm.length() + 1, MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().length())));
            }
        }
        // The server receives the group ID plus two arrays of numeric IDs; either array may be
        // empty.
        PostRequest postRequest = EasyHttp.post("/api/user/im/updateGroupChatMembers")
                .json("gid", getGroupId)
                .json("addUserIds", addjsonArray)
                .json("removeUserIds", deletejsonArray);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("张", "修改人数: " + e.getMessage());
                // On error the shared lists are left unchanged, so the user can press the button
                // again.
                dialog_waiting.dismiss();
                ToastUtils.makeText(IM_AddPersonByClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                Log.i("张", "修改人数: " + response.toString());
                dialog_waiting.dismiss();

                // Fresh empty lists reset both shared selections so a later edit starts clean.
                List<UserInfo> specialbeforechangegrouppersonlist = new ArrayList<>();
                List<UserInfo> specialaddgrouppersonlist = new ArrayList<>();
                MyApplication.getInstance().setBeforechangegrouppersonlist(specialbeforechangegrouppersonlist);
                MyApplication.getInstance().setAddgrouppersonlist(specialaddgrouppersonlist);

                // Both screens are closed through the shared activity list after the server
                // accepts the change.
                IMCacheActivityListUtil.finishSingleActivityByClass(IM_GroupChatAddPersonActivity.class);
                IMCacheActivityListUtil.finishSingleActivityByClass(IM_AddPersonByClassActivity.class);
            }
        });
    }


}
