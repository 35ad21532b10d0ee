/*
 * Lets the user search people by name and pick them for a group, keeping picks in a selection list
 * shared through MyApplication. On creation it loads a local candidate pool in the background: the
 * members of the group passed as GroupId, without the current user, or the friend list when no
 * group id is given. Each search asks the server for users by name. The results are intersected
 * with that pool by matching each login name to a user name, then flagged as picked or not against
 * the shared selection. Tapping a row toggles its flag and writes the selection back to
 * MyApplication. A search made before the pool has arrived matches nothing and shows the no-data
 * text.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.entity.IMSearchPersonEntity;
import com.business.opportunities.employees.ui.adapter.IM_ChoosePersonAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class IM_GroupChatSearchPersonActivity extends AppCompatActivity {

    EditText ed_blackname ;
    TextView tv_cancle_select ;
    SpringView myspringview ;
    RecyclerView recyc_person ;
    LinearLayoutManager friendmanager ;
    IM_ChoosePersonAdapter im_choosePersonAdapter;
    LinearLayout ll_nodata ;
    TextView tv_nodata_text ;

    /**
     * Replaced in initview by the application-wide selection list, so picks made here are seen by
     * other screens that read the same list.
     */
    List<UserInfo> allchooselist  = new ArrayList<>() ;
    /**
     * Candidate pool that search results are filtered against; filled asynchronously by
     * getgroupinfo or getfriendlist.
     */
    List<UserInfo> myfriendlist = new ArrayList<>() ;
    /**
     * People from the pool that matched the last search, in the order the server returned them;
     * this is the adapter's data.
     */
    List<UserInfo> mysearchfriendlist = new ArrayList<>() ;
    /**
     * Parallel to mysearchfriendlist: entry i says whether person i is in allchooselist, so both
     * lists must always have the same length.
     */
    List<Boolean> friendchooselist = new ArrayList<>() ;

    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting  dialog_waiting;

    /**
     * Comes from the intent; it is 0 when the extra is missing, which selects the friend-list path
     * in initview.
     */
    long getgroupId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupchatsearchperson);

        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        // initview reads getgroupId to choose how the pool is loaded, so the intent must be read
        // first; the dialog is created afterwards but is only used once a search key is pressed.
        getintentdata();
        initview();
        dialoginit();
    }

    private void getintentdata() {
        getgroupId = getIntent().getLongExtra("GroupId",0) ;
    }

    private void initview() {
        ed_blackname=(EditText) findViewById(R.id.ed_blackname);
        tv_cancle_select=(TextView) findViewById(R.id.tv_cancle_select);
        myspringview=(SpringView) findViewById(R.id.myspringview);
        recyc_person=(RecyclerView) findViewById(R.id.recyc_person);
        ll_nodata=(LinearLayout) findViewById(R.id.ll_nodata);
        tv_nodata_text=(TextView) findViewById(R.id.tv_nodata_text);

        friendmanager = new LinearLayoutManager(this) ;
        friendmanager.setOrientation(LinearLayoutManager.VERTICAL);
        im_choosePersonAdapter = new IM_ChoosePersonAdapter(IM_GroupChatSearchPersonActivity.this);
        recyc_person.setAdapter(im_choosePersonAdapter);
        recyc_person.setLayoutManager(friendmanager);

        allchooselist = MyApplication.getInstance().getAddgrouppersonlist() ;

        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Reacts to Search or Enter key events, and to a soft keyboard search or done
                // action, which arrives with a null event.
                if (event == null ? (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) : (KeyEvent.KEYCODE_SEARCH == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode())){
                    // Hardware keys send both a down and an up event; acting only on the up event
                    // runs one search per key press.
                    if(event == null || event.getAction() == KeyEvent.ACTION_UP){
                        closeKeybord(ed_blackname ,IM_GroupChatSearchPersonActivity.this);
                        // Empty text still hides the keyboard and consumes the event, but sends no
                        // request.
                        if(ed_blackname.getText() != null && ed_blackname.getText().toString().length() > 0){
                            im_choosePersonAdapter.setSearchtextstr(ed_blackname.getText().toString());
                            //搜索好友
                            dialog_waiting.show();
                            getintentSearchdata(ed_blackname.getText().toString()) ;
                        }
                        return true;
                    }
                    // The down event of a matching key is consumed too, so the text field does not
                    // also handle it.
                    return true;
                }
                return false;
            }
        });

        im_choosePersonAdapter.setOnClickListener(new IM_ChoosePersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Positions line up with friendchooselist because the adapter's data and the flags
                // are built in the same pass of onSuccess.
                if(friendchooselist.get(position)){
                    removeonefromchooselist(im_choosePersonAdapter.getDatas().get(position).getUserID());
                }else{
                    allchooselist.add(im_choosePersonAdapter.getDatas().get(position));
                }
                MyApplication.getInstance().setAddgrouppersonlist(allchooselist);
                // The flag is flipped after the list change, and the whole data set is passed to
                // the adapter again so the row redraws with its new state.
                friendchooselist.set(position , !friendchooselist.get(position));
                im_choosePersonAdapter.setDatas(mysearchfriendlist , friendchooselist);
            }
        });

        tv_cancle_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A positive group id makes group members the pool; 0 or a negative id falls back to the
        // friend list.
        if(getgroupId > 0){
            getgroupinfo() ;
        }else {
            getfriendlist() ;
        }


    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_GroupChatSearchPersonActivity.this) ;
        dialog_waiting = dialog_waitingbuilder.create() ;
        // The waiting dialog cannot be dismissed by touching outside it. Only a search response,
        // success or error, closes it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void getfriendlist() {
        myfriendlist.clear();
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int i, String s, List<UserInfo> list) {
                // Result code 0 means success; on any other code the pool stays empty and every
                // search shows the no-data text.
                if(i==0){
                    myfriendlist.addAll(list) ;
                }
            }
        });
    }



    /**
     * 取群成员（不含自己）作为搜索好友数据
     */
    private void getgroupinfo() {
        myfriendlist.clear();
        JMessageClient.getGroupInfo(getgroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int code, String s, GroupInfo groupInfo) {
                if(code==0){
                    if(groupInfo.getGroupMembers()!=null && groupInfo.getGroupMembers().size()>0){
                        // The pool now refers to the member list from groupInfo, and entries whose
                        // user ID equals the logged-in user's are removed from it.
                        myfriendlist = groupInfo.getGroupMembers() ;
                        for(int i=0 ;i<groupInfo.getGroupMembers().size() ;i++){
                            if(JMessageClient.getMyInfo().getUserID() == groupInfo.getGroupMembers().get(i).getUserID()){
                                myfriendlist.remove(i) ;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 拿到关键字，搜索好友数据
     */
    private void getintentSearchdata(String searchtext) {
        /**
         * 接口配置
         */
        GetRequest getRequest = EasyHttp.get("/api/user/im/searchSameClassUser")
                .params("userName", searchtext);
        // Both callbacks dismiss the waiting dialog; an error shows the exception message in a
        // toast and leaves the last results on screen.
        getRequest.execute(new SimpleCallBack<IMSearchPersonEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
                dialog_waiting.dismiss();
                Toast.makeText(IM_GroupChatSearchPersonActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(IMSearchPersonEntity searchPersonEntity) {
                dialog_waiting.dismiss();
                // Results from the previous search are dropped before the new match runs.
                mysearchfriendlist.clear();

                // The no-data view is shown when either the server data or the local pool is
                // empty.
                if(searchPersonEntity.getData() != null && searchPersonEntity.getData().size() >0
                        && myfriendlist != null && myfriendlist.size()>0){
                    //先将我们自己的好友拿出来
                    for(int i=0 ;i<searchPersonEntity.getData().size() ;i++){
                        for(int j=0; j<myfriendlist.size() ;j++){
                            // Exact, case-sensitive string match. Example: the server returns
                            // login names a and b and the pool holds b and c, so only b is shown.
                            // A name the server returns twice adds the same person twice.
                            if(searchPersonEntity.getData().get(i).getLoginName().equals(myfriendlist.get(j).getUserName())){
                                mysearchfriendlist.add(myfriendlist.get(j)) ;
                            }
                        }
                    }

                    friendchooselist.clear();
                    //判断选中的好友
                    for(int i=0 ;i<mysearchfriendlist.size() ; i++){
                        boolean hasfriend = false ;
                        if(allchooselist != null && allchooselist.size() > 0){
                            for(int j=0 ;j<allchooselist.size() ;j++){
                                // Picked state is decided by user ID, not by name, so it stays
                                // correct across searches that return the same person again.
                                if(mysearchfriendlist.get(i).getUserID() == allchooselist.get(j).getUserID()){
                                    hasfriend = true ;
                                }
                            }
                        }
                        friendchooselist.add(hasfriend) ;
                    }

                    Log.i("Lan","mysearchfriendlist.size: "+mysearchfriendlist.size()) ;
                    Log.i("Lan","friendchooselist.size: "+friendchooselist.size()) ;

                    //当做好友数据有的时候再去做适配
                    if(mysearchfriendlist != null && mysearchfriendlist.size() > 0){
                        im_choosePersonAdapter.setDatas(mysearchfriendlist ,friendchooselist);
                        myspringview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    }else {
                        myspringview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                        // The no-data text repeats the searched keyword inside the quotation
                        // marks.
                        tv_nodata_text.setText("找不到关于“"+searchtext+"”的联系人");
                    }

                }else {
                    myspringview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    tv_nodata_text.setText("找不到关于“"+searchtext+"”的联系人");
                }


            }
        });
    }


    //从已选列表中删除该用户
    private void removeonefromchooselist(long userID) {
        if(allchooselist!=null && allchooselist.size()>0){
            // Compares by user ID, so the object removed from the shared list need not be the same
            // instance as the row that was tapped.
            for(int i=0 ;i<allchooselist.size() ;i++){
                if(allchooselist.get(i).getUserID() == userID){
                    allchooselist.remove(i) ;
                }
            }
        }
    }

    /**
     * Static helper; it hides the soft keyboard using the window token of the given text field.
     */
    public static void closeKeybord(EditText editText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
