/*
 * Lets the user tick friends to form a new group chat or to change the members of an existing one.
 * The selection lives in MyApplication's addgrouppersonlist, which onResume reloads so that picks
 * made on the by-class, search and look screens show up here. The friend list is fetched on each
 * resume, and friendchooselist holds one flag per friend, matched by user id. The group list comes
 * from a per-id info fetch whose callbacks go through a Handler. The confirm button either opens
 * IM_FinishGroupChatActivity or, when BooleanChange is set, works out who was added and who was
 * removed and posts both sets to the server.
 */
package com.business.opportunities.im.activity;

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
import androidx.recyclerview.widget.OrientationHelper;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.IM_GroupChatSearchPersonActivity;
import com.business.opportunities.employees.ui.activity.IM_AddPersonByClassActivity;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.im.adapter.IM_ChoosePersonAdapter;
import com.business.opportunities.im.adapter.IM_ClassListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IM_GroupChatAddPersonActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    TextView tv_title;
    ImageView iv_im_search;
    LinearLayout ll_friendtitle;
    ScrollRecyclerView recyc_class;
    IM_ClassListAdapter im_classListAdapter;
    LinearLayoutManager classlinearLayoutManager;
    /**
     * Filled one group at a time by the getGroupInfo callbacks, so its order follows the order in
     * which responses arrive.
     */
    List<GroupInfo> grouplist=new ArrayList<>();
    ScrollRecyclerView recyc_choosefriend;
    LinearLayoutManager linearLayoutManager;
    IM_ChoosePersonAdapter im_choosePersonAdapter;
    
    /**
     * Reassigned from the application singleton in every onResume, and written back to it after
     * every tap, so this field and the global selection stay in step.
     */
    List<UserInfo> allchooselist = new ArrayList<>();
    List<UserInfo> myfriendlist = new ArrayList<>();
    /**
     * Parallel to myfriendlist: the index i holds whether friend i is selected. getfriendlist
     * rebuilds it every time the friend list is replaced.
     */
    List<Boolean> friendchooselist = new ArrayList<>();
    
    TextView tv_personnum;
    ImageView iv_lookperson;
    TextView tv_btn_startchat;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_addpersontogroupchat);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        getintentdata();
        initview();
        getclasslist();
        dialoginit();

    }

    /**
     * 获取传递过来的数据
     */
    boolean booleanchange;
    long getGroupId;
    int getentertype;

    private void getintentdata() {
        booleanchange = getIntent().getBooleanExtra("BooleanChange", false);
        getGroupId = getIntent().getLongExtra("GroupId", 0);
        getentertype = getIntent().getIntExtra("entertype",0);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_im_search = findViewById(R.id.iv_im_search);
        ll_friendtitle = findViewById(R.id.ll_friendtitle);
        recyc_class = findViewById(R.id.recyc_class);
        recyc_choosefriend = findViewById(R.id.recyc_choosefriend);
        tv_personnum = findViewById(R.id.tv_personnum);
        iv_lookperson = findViewById(R.id.iv_lookperson);
        tv_btn_startchat = findViewById(R.id.tv_btn_startchat);
        // Only entertype 1 swaps the title. Any other value keeps the title from the layout.
        if(getentertype==1){
            tv_title.setText("添加群成员");
        }
        iv_back.setOnClickListener(this);
        iv_im_search.setOnClickListener(this);
        tv_personnum.setOnClickListener(this);
        tv_btn_startchat.setOnClickListener(this);

        classlinearLayoutManager = new LinearLayoutManager(this);
        classlinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        im_classListAdapter = new IM_ClassListAdapter(this);
        recyc_class.setLayoutManager(classlinearLayoutManager);
        recyc_class.setAdapter(im_classListAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        im_choosePersonAdapter = new IM_ChoosePersonAdapter(this);
        recyc_choosefriend.setLayoutManager(linearLayoutManager);
        recyc_choosefriend.setAdapter(im_choosePersonAdapter);
        im_choosePersonAdapter.setOnClickListener(new IM_ChoosePersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                //已选中则本次移除
                if (friendchooselist.get(position)) {
                    removeonefromchooselist(im_choosePersonAdapter.getDatas().get(position).getUserID());
                } else {
                    allchooselist.add(im_choosePersonAdapter.getDatas().get(position));
                }
                //保存至全局
                MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                friendchooselist.set(position, !friendchooselist.get(position));
                im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);
               
                reflashview();
            }
        });
        im_classListAdapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

                // Opens the chosen group's member picker with that group's id. entertype is always
                // 1 here, whatever this screen was opened with.
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_AddPersonByClassActivity.class)
                .putExtra("GroupId",im_classListAdapter.getDatas().get(position).getGroupID())
                        .putExtra("BooleanChange",booleanchange)
                        .putExtra("entertype",1));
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
        //获取全局已选成员
        allchooselist = MyApplication.getInstance().getAddgrouppersonlist();
        //获取好友
        getfriendlist();
        // Called right after the friend request starts, without waiting for it. The count and the
        // button depend only on allchooselist, so they update at once, while the friend ticks
        // update when the callback arrives.
        reflashview();
    }
    /**
     * 获取获取群组id列表
     */
    private void getclasslist() {
        // Two-stage fetch: first the ids of every group the user belongs to, then one getGroupInfo
        // request per id. A failed or empty id list leaves the group list empty.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> longs) {
                if (responseCode == 0) {
                    //获取群组信息
                    if(longs!=null && longs.size()>0){
                        for(int i = 0; i<longs.size(); i++){
                            JMessageClient.getGroupInfo(longs.get(i), new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                    if(responseCode==0){
                                        //跳过状态为2的群
                                        if(groupInfo.getGroupFlag()!=2){
                                            grouplist.add(groupInfo);
                                            handler.sendEmptyMessage(291);
                                        }
                                    }
                                }
                            });
                        }
                       
                    }
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * thread's Looper. The adapter is therefore updated on the UI thread, with the whole grouplist
     * each time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                im_classListAdapter.setDatas(grouplist);
            }
        }
    };

    /**
     * 获取好友列表
     */
    private void getfriendlist() {

        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int i, String s, List<UserInfo> list) {
                if (i == 0) {
                    // The flags are rebuilt to match the new friend list; a friend counts as
                    // selected when its user id appears anywhere in allchooselist. A success code
                    // with a null list is treated as an empty friend list.
                    myfriendlist = list != null ? list : new ArrayList<UserInfo>();
                    //刷新设置是否选中的list
                    friendchooselist.clear();
                    for (int j = 0; j < myfriendlist.size(); j++) {
                        boolean onechoose=false;
                        if(allchooselist!=null&&allchooselist.size()>0){
                            for (int k = 0; k < allchooselist.size(); k++) {
                                // User ids are primitive longs, so == compares values. A friend is
                                // ticked when any entry in the selection has the same id.
                                if (myfriendlist.get(j).getUserID() == allchooselist.get(k).getUserID()) {
                                    onechoose=true;
                                }
                            }
                        }
                        friendchooselist.add(onechoose);
                    }
                    im_choosePersonAdapter.setDatas(myfriendlist, friendchooselist);
                    // The header row follows the list returned by the SDK, so a null list hides it
                    // just as an empty list does.
                    if(list!=null && list.size()>0){
                        ll_friendtitle.setVisibility(View.VISIBLE);
                    }else{
                        ll_friendtitle.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * 移除全部数据的一个数据
     *
     * @param userid
     */
    private void removeonefromchooselist(long userid) {
        if (allchooselist != null && allchooselist.size() > 0) {
            for (int i = 0; i < allchooselist.size(); i++) {
                if (allchooselist.get(i).getUserID() == userid) {
                    allchooselist.remove(i);
                }
            }
        }
    }

    private void reflashview(){
        // For example, with 3 selected users the counter reads "已选择:3人" and the button
        // "确定(3/999)", enabled with the active background. With none selected the counter is
        // disabled and the button shows 0/999, disabled.
        if (allchooselist != null && allchooselist.size() > 0) {
            tv_personnum.setText("已选择:"+allchooselist.size()+"人");
            tv_personnum.setEnabled(true);
            iv_lookperson.setVisibility(View.VISIBLE);
            tv_btn_startchat.setText("确定("+allchooselist.size()+"/999)");
            tv_btn_startchat.setEnabled(true);
            tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_yes);
        }else{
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
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_GroupChatSearchPersonActivity.class));
                break;
            case R.id.tv_personnum:
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this, IM_LookPersonListActivity.class));
                break;
            case R.id.tv_btn_startchat:
                //判断是否是改变群成员（添加/减少）
                if (booleanchange) {
                    // The edit path needs more than one entry in the global selection before it
                    // calls the server. Otherwise it only shows a toast and the waiting dialog is
                    // never opened.
                    if (MyApplication.getInstance().getAddgrouppersonlist() != null && MyApplication.getInstance().getAddgrouppersonlist().size() > 1) {
                        //通知后台改变群人数
                        dialog_waiting.show();
                        changegrouppersonnum();
                    } else {
                        Toast.makeText(this, "群成员至少为3人", Toast.LENGTH_SHORT).show();
                    }
                    
                } else {
                    // The create path does no network work here. It opens the finishing screen,
                    // which can read the same global selection.
                    startActivity(new Intent(IM_GroupChatAddPersonActivity.this, IM_FinishGroupChatActivity.class));
                }
                break;
        }
    }

    /**
     * 修改群成员人数
     */
    private void changegrouppersonnum() {
        //求出那些人是新添加的
        JSONArray addused = new JSONArray();
        //求出那些人是移除的
        JSONArray removeused = new JSONArray();
        // Added users are those in the current selection whose user id is absent from the
        // before-change list. For example, a before list of {A,B,C} and a current list of {B,C,D}
        // gives add={D}, and the second loop gives remove={A}.
        for (int i = 0; i < MyApplication.getInstance().getAddgrouppersonlist().size(); i++) {
            boolean isbefore = false;
            for (int j = 0; j < MyApplication.getInstance().getBeforechangegrouppersonlist().size(); j++) {
                if (MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getBeforechangegrouppersonlist().get(j).getUserID()) {
                    //之前存在这个成员
                    isbefore = true;
                }
            }
            if (!isbefore) {
                //之前没有存在这个成员(添加)
                String uname = MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName();
                // The username is split at its first underscore, and the part after it is parsed
                // as the numeric id sent to the server, so "12_345" yields 345. A name without an
                // underscore makes substring(0, -1) throw, and a non-numeric tail makes parseInt
                // throw.
                String uporg_id = uname.substring(0, uname.indexOf("_"));
                String usid = uname.substring(uporg_id.length() + 1, MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().length());
                addused.put(Integer.parseInt(usid));
            }
        }
        // This mirrors the loop above: users in the before-change list who are no longer selected
        // go into removeUserIds.
        for (int i = 0; i < MyApplication.getInstance().getBeforechangegrouppersonlist().size(); i++) {
            boolean isnow = false;
            for (int j = 0; j < MyApplication.getInstance().getAddgrouppersonlist().size(); j++) {
                if (MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getAddgrouppersonlist().get(j).getUserID()) {
                    //这里存在这个成员
                    isnow = true;
                }
            }
            if (!isnow) {
                //之前存在这里没有存在这个成员(减少)
                String uname = MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName();
                String uporg_id = uname.substring(0, uname.indexOf("_"));
                String usid = uname.substring(uporg_id.length() + 1, MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().length());
                removeused.put(Integer.parseInt(usid));
            }
        }

        //提交成员变更
        PostRequest postRequest = EasyHttp.post("/api/user/im/updateGroupChatMembers");
        // The JSON body carries the group id and both id arrays. Either array may be empty when
        // nothing was added or nothing was removed.
        postRequest.json("gid", getGroupId);
        postRequest.json("addUserIds", addused);
        postRequest.json("removeUserIds", removeused);
        
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("孙","修改人数: "+e.getMessage());
                dialog_waiting.dismiss();
                Toast.makeText(IM_GroupChatAddPersonActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                Log.i("孙","修改人数: "+s.toString());
                dialog_waiting.dismiss();
                //群成员修改成功
                List<UserInfo> cleanbeforelist = new ArrayList<>();
                List<UserInfo> cleanaddlist = new ArrayList<>();
                MyApplication.getInstance().setBeforechangegrouppersonlist(cleanbeforelist);
                MyApplication.getInstance().setAddgrouppersonlist(cleanaddlist);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
