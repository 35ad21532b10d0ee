/*
 * Picks people to add to a group chat. It shows the user's groups, loaded once in onCreate, and
 * the friend list, reloaded on every resume next to a Boolean list that marks which friends are
 * already chosen. The chosen users live in MyApplication's addgrouppersonlist, so the search,
 * per-group and look-list screens opened from here share the same choices, and onResume reloads
 * them. Confirming either opens IM_FinishGroupChatActivity or, when BooleanChange is true,
 * compares the choices with MyApplication's pre-change member list and posts the added and removed
 * ids to the server.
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

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.im.activity.IM_LookPersonListActivity;
import com.business.opportunities.employees.ui.adapter.IM_ChoosePersonAdapter;
import com.business.opportunities.employees.ui.adapter.IM_ClassListAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IM_GroupChatAddPersonActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    TextView tv_title;
    ImageView iv_im_search;
    LinearLayout ll_friendlist;
    ScrollRecyclerView recyc_class;
    ScrollRecyclerView recyc_choosefriend;
    ImageView iv_lookperson;
    TextView tv_personnum;
    TextView tv_btn_startchat;

    /**
     * Grows as each group's info callback arrives, so the order follows callback arrival, not the
     * id list.
     */
    List<GroupInfo> grouplist = new ArrayList<>();
    IM_ClassListAdapter im_classListAdapter;
    IM_ChoosePersonAdapter im_choosePersonAdapter;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager classlinearLayoutManager;

    /**
     * After onResume this field refers to the same list that MyApplication returns, and taps write
     * it back, so edits here and in other screens meet in one list.
     */
    List<UserInfo> allchooselist = new ArrayList<>();   //群内全部选择人员
    List<UserInfo> myfriendlist = new ArrayList<>();    //我的好友
    /**
     * Entry i is the chosen flag for myfriendlist entry i; getfriendlist rebuilds both together.
     */
    List<Boolean> friendchooselist = new ArrayList<>();  //我的好友中的选择记录
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    long getGroupId;
    /**
     * Defaults to 0, which keeps the layout's own title.
     */
    int getentertype;//1、增加群成员
    /**
     * True means the existing membership is being edited and confirming posts a diff; false means
     * confirming moves on to the finish screen.
     */
    boolean booleanchange;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_im_addpersontogroupchat);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        getintentdata();
        initview();
        // getclasslist's callbacks touch only grouplist, the handler and the adapter, so it can
        // start before the dialog is built.
        getclasslist();
        dialoginit();
    }

    private void getintentdata(){
        booleanchange = getIntent().getBooleanExtra("BooleanChange",false);
        getGroupId = getIntent().getLongExtra("GroupId",0L);
        getentertype = getIntent().getIntExtra("entertype",0);
    }

    private void initview(){
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_im_search = (ImageView) findViewById(R.id.iv_im_search);
        ll_friendlist = (LinearLayout) findViewById(R.id.ll_friendlist);
        recyc_class = (ScrollRecyclerView) findViewById(R.id.recyc_class);
        recyc_choosefriend = (ScrollRecyclerView) findViewById(R.id.recyc_choosefriend);
        tv_personnum = (TextView) findViewById(R.id.tv_personnum);
        iv_lookperson = (ImageView) findViewById(R.id.iv_lookperson);
        tv_btn_startchat = (TextView) findViewById(R.id.tv_btn_startchat);

        if (getentertype == 1){
            tv_title.setText("添加群成员");
        }

        iv_back.setOnClickListener(this);
        iv_im_search.setOnClickListener(this);
        tv_personnum.setOnClickListener(this);
        tv_btn_startchat.setOnClickListener(this);

        classlinearLayoutManager = new LinearLayoutManager(this);
        classlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_classListAdapter = new IM_ClassListAdapter(this);
        recyc_class.setLayoutManager(classlinearLayoutManager);
        recyc_class.setAdapter(im_classListAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_choosePersonAdapter = new IM_ChoosePersonAdapter(this);
        recyc_choosefriend.setLayoutManager(linearLayoutManager);
        recyc_choosefriend.setAdapter(im_choosePersonAdapter);

        im_choosePersonAdapter.setOnClickListener(new IM_ChoosePersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int positon) {
                //选择记录修改，查找并且删除相应的点击项
                if (friendchooselist.get(positon)){
                    // A chosen friend is removed from allchooselist by user id; an unchosen one is
                    // appended. The flag is then flipped so it matches the new state.
                    removeonefromchooselist(im_choosePersonAdapter.getDatas().get(positon).getUserID());
                }else {
                    allchooselist.add(im_choosePersonAdapter.getDatas().get(positon));
                }
                // Republishing right away lets screens opened from here see the change before this
                // one resumes again.
                MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                friendchooselist.set(positon,!friendchooselist.get(positon));
                // Both lists are passed again so the adapter redraws the flipped checkbox.
                im_choosePersonAdapter.setDatas(myfriendlist,friendchooselist);
                reflashview();
            }
        });
        im_classListAdapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int positon) {
                // Opens the per-group picker for the tapped group, passing on the same edit mode
                // and entertype 1.
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_AddPersonByClassActivity.class)
                .putExtra("GroupId",im_classListAdapter.getDatas().get(positon).getGroupID())
                .putExtra("BooleanChange",booleanchange).putExtra("entertype",1));
            }
        });
    }
    private void dialoginit(){
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up choices made in other screens; getfriendlist then recomputes each friend's flag
        // against this list, and reflashview updates the counters at once.
        allchooselist = MyApplication.getInstance().getAddgrouppersonlist();
        getfriendlist();
        reflashview();
    }

    /**
     * Created on the main thread in field initialisation, so the SDK callbacks post message 291
     * here to touch the adapter on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 291:
                    im_classListAdapter.setDatas(grouplist);
                    break;
            }
        }
    };

    //获取班级列表
    private void getclasslist(){
        // First fetches all group ids, then asks for each group's info separately. Each success
        // whose group flag is not 2 is appended and triggers one adapter refresh, so the list
        // fills in step by step. Failed lookups are dropped without a message.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIds) {
                if (responseCode == 0){
                    if (groupIds != null){
                        if (groupIds.size() > 0){
                            for (int i =0;i<groupIds.size();i++){
                                JMessageClient.getGroupInfo(groupIds.get(i), new GetGroupInfoCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                        if (responseCode == 0){
                                            if (groupInfo.getGroupFlag() != 2){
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
            }
        });
    }
    //获取好友
    private void getfriendlist(){
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> list) {
                if (responseCode == 0){
                    // A success code with a null list is treated as an empty friend list.
                    myfriendlist = list != null ? list : new ArrayList<UserInfo>();
                    friendchooselist.clear();
                    // A friend is marked chosen when any selected user has the same user id. For
                    // example, friends with ids 1, 2, 3 and a selection holding id 3 give the
                    // flags false, false, true.
                    for (int i =0;i<myfriendlist.size();i++){
                        boolean inchoose = false;
                        if (allchooselist != null){
                            if (allchooselist.size() > 0){
                                for (int e=0;e<allchooselist.size();e++){
                                    if (myfriendlist.get(i).getUserID() == allchooselist.get(e).getUserID()){
                                        inchoose = true;
                                    }
                                }
                            }
                        }

                        friendchooselist.add(inchoose);
                    }
                    //最终选择的结果
                    im_choosePersonAdapter.setDatas(myfriendlist,friendchooselist);

                    // Visibility is decided from the raw callback list, so a null or empty list
                    // hides the friend section.
                    if (list != null && list.size() > 0){
                        ll_friendlist.setVisibility(View.VISIBLE);
                    }else {
                        ll_friendlist.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //移除一个已选择的目标
    private void removeonefromchooselist(long fromid){
        // Deletes the selected entries whose user id equals fromid, comparing ids as long values.
        if (allchooselist != null){
            if (allchooselist.size() > 0){
                for (int i=0;i<allchooselist.size();i++){
                    if (allchooselist.get(i).getUserID() == fromid){
                        allchooselist.remove(i);
                    }
                }
            }
        }
    }

    private void reflashview(){
        // At least one choice enables the count label and the confirm button. For example, four
        // choices show "已选择:4人" and "确定(4/999)". A null list and an empty list both give the same
        // disabled state.
        if (allchooselist != null){
            if (allchooselist.size() > 0){
                tv_personnum.setText("已选择:"+allchooselist.size()+"人");
                tv_personnum.setEnabled(true);
                iv_lookperson.setVisibility(View.VISIBLE);
                tv_btn_startchat.setText("确定("+allchooselist.size()+"/999)");
                tv_btn_startchat.setEnabled(true);
                tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_yes);
            }else {
                tv_personnum.setText("已选择:");
                tv_personnum.setEnabled(false);
                iv_lookperson.setVisibility(View.GONE);
                tv_btn_startchat.setText("确定(0/999)");
                tv_btn_startchat.setEnabled(false);
                tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_no);
            }

        }else {
            tv_personnum.setText("已选择:");
            tv_personnum.setEnabled(false);
            iv_lookperson.setVisibility(View.GONE);
            tv_btn_startchat.setText("确定(0/999)");
            tv_btn_startchat.setEnabled(false);
            tv_btn_startchat.setBackgroundResource(R.drawable.bg_im_chooseperson_no);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_im_search:
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_GroupChatSearchPersonActivity.class));
                break;
            case R.id.tv_personnum:
                startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_LookPersonListActivity.class));
                break;
            case R.id.tv_btn_startchat:
                if (booleanchange){

                    // Edit mode needs at least two users in the shared list. Otherwise a toast is
                    // shown and no request is sent; the waiting dialog is shown only when a
                    // request follows.
                    if (MyApplication.getInstance().getAddgrouppersonlist() != null
                            && MyApplication.getInstance().getAddgrouppersonlist().size() > 1){
                        dialog_waiting.show();
                        changegrouppersonnum();
                    }else {
                        ToastUtils.makeText(IM_GroupChatAddPersonActivity.this,"群成员至少为3人",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    startActivity(new Intent(IM_GroupChatAddPersonActivity.this,IM_FinishGroupChatActivity.class));
                }
                break;
        }
    }

    /**
     对比这两个集合数据，记录增加多少人，减少多少人
     */
    private void changegrouppersonnum(){
        // Users are matched by getUserID in two nested passes. Users chosen but absent from the
        // pre-change list go to addarray, and users in the pre-change list but no longer chosen go
        // to removearray. Both arrays may end up empty.
        JSONArray addarray = new JSONArray();
        JSONArray removearray = new JSONArray();
        //用户名中第一个下划线之后的部分为用户ID
        for (int i =0;i<MyApplication.getInstance().getAddgrouppersonlist().size();i++){
            boolean boo = false;
            for (int j=0;j<MyApplication.getInstance().getBeforechangegrouppersonlist().size();j++){
                if (MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getBeforechangegrouppersonlist().get(j).getUserID()){
                    boo = true;
                }
            }
            if (!boo){
                // The part before the first underscore is measured, and everything after it is
                // parsed as an int. For example, a username "emp_1024" gives the prefix "emp" of
                // length 3, so substring(4) yields 1024. A name with no underscore makes
                // substring(0, -1) throw, and a non-numeric tail makes parseInt throw.
                String aa = MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().substring(0,MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().indexOf("_"));
                addarray.put(Integer.parseInt(MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().substring(aa.length() +1 ,MyApplication.getInstance().getAddgrouppersonlist().get(i).getUserName().length())));
            }
        }

        for (int i =0;i<MyApplication.getInstance().getBeforechangegrouppersonlist().size();i++){
            boolean boo = false;
            for (int j=0;j<MyApplication.getInstance().getAddgrouppersonlist().size();j++){
                if (MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserID() == MyApplication.getInstance().getAddgrouppersonlist().get(j).getUserID()){
                    boo = true;
                }
            }
            if (!boo){
                String aa = MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().substring(0,MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().indexOf("_"));
                removearray.put(Integer.parseInt(MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().substring(aa.length() +1 ,MyApplication.getInstance().getBeforechangegrouppersonlist().get(i).getUserName().length())));
            }
        }
        // The body carries the group id from the Intent and the two id arrays; the waiting dialog
        // stays up until one of the callbacks dismisses it.
        EasyHttp.post("/api/user/im/updateGroupChatMembers")
                .json("gid",getGroupId)
                .json("addUserIds",addarray)
                .json("removeUserIds",removearray)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the shared selection is kept, so the user can confirm again.
                        Log.i("Ming","修改人数: "+e.getMessage());
                        dialog_waiting.dismiss();
                        ToastUtils.makeText(IM_GroupChatAddPersonActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i("Ming","修改人数: "+response.toString());
                        dialog_waiting.dismiss();

                        // Fresh empty lists replace both shared lists, so the next membership edit
                        // does not start from this one's data.
                        List<UserInfo> beforechangegrouppersonlist = new ArrayList<>();
                        List<UserInfo> addgrouppersonlist = new ArrayList<>();
                        MyApplication.getInstance().setBeforechangegrouppersonlist(beforechangegrouppersonlist);
                        MyApplication.getInstance().setAddgrouppersonlist(addgrouppersonlist);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
