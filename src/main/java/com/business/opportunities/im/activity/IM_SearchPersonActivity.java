/*
 * Searches users by name for the messaging screen and splits the results into the current user's
 * friends and everyone else. onCreate binds the views and starts an asynchronous friend-list fetch
 * from the JPush ContactManager, whose result is kept in allfriendlist. Pressing search or enter
 * on the keyboard shows a waiting dialog and sends the query to the searchUser endpoint. On
 * success, each result whose user id matches the suffix of a friend's IM user name goes to the
 * upper list, and the rest go to the lower list. Tapping a row opens the personal data screen, but
 * only for users registered for messaging.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.IMSearchPersonEntity;
import com.business.opportunities.im.adapter.IM_SearchFriendAdapter;
import com.business.opportunities.im.adapter.IM_SearchPersonInSchoolAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class IM_SearchPersonActivity extends AppCompatActivity {
    LinearLayout ll_nodata;
    TextView tv_nodata_text;
    EditText ed_blackname;
    TextView tv_cancle_select;
    TextView tv_school;
    ScrollRecyclerView recyc_friendlist;
    ScrollRecyclerView recyc_schoolfriendlist;
    LinearLayout ll_friendlayout;
    LinearLayout ll_schoollayout;
    //好友列表展示适配器
    IM_SearchPersonInSchoolAdapter imFriendListAdapter;
    /**
     * Both lists use the same adapter class. They differ only in the data they are given and in
     * the cansendmessage extra set by their click listeners.
     */
    IM_SearchPersonInSchoolAdapter imschoolFriendListAdapter;
    //好友列表适配器排布
    LinearLayoutManager friendmanager;
    LinearLayoutManager schoolfriendmanager;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;


    /**
     * Filled by the friend-list callback. It stays the empty initial list until that call
     * succeeds, so a search that finishes earlier treats nobody as a friend.
     */
    List<UserInfo> allfriendlist = new ArrayList<>();
    /**
     * Results that matched a friend; cleared and refilled on every successful search, then handed
     * to the upper adapter.
     */
    List<IMSearchPersonEntity.DataBean> searchfriendlist = new ArrayList<>();

    /**
     * The last non-empty query sent to the server; it is also passed to both adapters before the
     * request.
     */
    String searchtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imsearchperson);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // The contains check keeps this instance from being added to the shared activity list
        // twice.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        initview();
        // dialoginit runs after initview. This works only because the dialog is first used from
        // the editor listener, which fires after onCreate has returned.
        dialoginit();
    }

    private void initview() {
        ll_friendlayout = (LinearLayout) findViewById(R.id.ll_friendlayout);
        ll_schoollayout = (LinearLayout) findViewById(R.id.ll_schoollayout);
        tv_school = (TextView) findViewById(R.id.tv_school);
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
        tv_nodata_text = (TextView) findViewById(R.id.tv_nodata_text);
        ed_blackname = (EditText) findViewById(R.id.ed_blackname);
        tv_cancle_select = (TextView) findViewById(R.id.tv_cancle_select);
        recyc_friendlist = (ScrollRecyclerView) findViewById(R.id.recyc_friendlist);
        recyc_schoolfriendlist = (ScrollRecyclerView) findViewById(R.id.recyc_schoolfriendlist);
        friendmanager = new LinearLayoutManager(this);
        friendmanager.setOrientation(LinearLayoutManager.VERTICAL);
        schoolfriendmanager = new LinearLayoutManager(this);
        schoolfriendmanager.setOrientation(LinearLayoutManager.VERTICAL);
        imFriendListAdapter = new IM_SearchPersonInSchoolAdapter(IM_SearchPersonActivity.this);
        imschoolFriendListAdapter = new IM_SearchPersonInSchoolAdapter(IM_SearchPersonActivity.this);
        recyc_friendlist.setLayoutManager(friendmanager);
        recyc_friendlist.setAdapter(imFriendListAdapter);
        recyc_schoolfriendlist.setLayoutManager(schoolfriendmanager);
        recyc_schoolfriendlist.setAdapter(imschoolFriendListAdapter);

        // Shows an empty string when no school name is stored in preferences.
        tv_school.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME,""));//学校名


        tv_cancle_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Asynchronous call. A nonzero result code leaves allfriendlist as it was, and on success
        // the reference is replaced rather than copied into.
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int i, String s, List<UserInfo> list) {
                if (i == 0) {
                    allfriendlist  = list;
                }
            }
        });
        /**键盘键入事件
         *
         */
        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search or Enter key events are handled, and so is a soft keyboard search or done
                // action, which arrives with a null event.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (event == null || (KeyEvent.KEYCODE_SEARCH == event.getKeyCode()) || (KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                        // The key-down of search or enter also returns true. The press is
                        // consumed, but only the key-up starts a search, so one press sends one
                        // request.
                        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            // An empty query is consumed without showing the dialog or sending a
                            // request.
                            if (v.getText() != null && !v.getText().toString().equals("")){
                                searchtext = v.getText().toString();
                                imFriendListAdapter.setSearchtextstr(ed_blackname.getText().toString());
                                imschoolFriendListAdapter.setSearchtextstr(ed_blackname.getText().toString());
                                dialog_waiting.show();
                                getintentSearchdata(searchtext);
                            }
                            return true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        imFriendListAdapter.setOnClickListener(new IM_SearchFriendAdapter.OnClickListener() {
            @Override
            public void onClickListener(int v) {
                // Friends always get cansendmessage true; v is the tapped position in the
                // adapter's current data.
                if (imFriendListAdapter.getDatas().get(v).getIsImRegistered()==1){
                    startActivity(new Intent(IM_SearchPersonActivity.this, IM_PersonalDataActivity.class)
                            .putExtra("imusername", imFriendListAdapter.getDatas().get(v).getLoginName())
                            .putExtra("cansendmessage", true)
                            .putExtra("UserType", imFriendListAdapter.getDatas().get(v).getUserType()+""));
                }else {
                    Toast.makeText(IM_SearchPersonActivity.this,"该用户暂未激活交流功能",Toast.LENGTH_SHORT).show();
                }
            }
        });
        imschoolFriendListAdapter.setOnClickListener(new IM_SearchFriendAdapter.OnClickListener() {
            @Override
            public void onClickListener(int v) {
                // For users outside the friend list, messaging is allowed only when isSameClass is
                // true. Unregistered users get a short toast instead of the detail screen.
                if (imschoolFriendListAdapter.getDatas().get(v).getIsImRegistered()==1){
                    startActivity(new Intent(IM_SearchPersonActivity.this, IM_PersonalDataActivity.class)
                            .putExtra("imusername", imschoolFriendListAdapter.getDatas().get(v).getLoginName())
                            .putExtra("cansendmessage", imschoolFriendListAdapter.getDatas().get(v).isSameClass())
                            .putExtra("UserType", imschoolFriendListAdapter.getDatas().get(v).getUserType()+""));
                }else {
                    Toast.makeText(IM_SearchPersonActivity.this,"该用户暂未激活交流功能",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void dialoginit() {
        //等待框
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_SearchPersonActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();//点空白处不消失
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    /**
     * 获取关键字搜索的内容
     *
     * @param searchstr 关键字
     */
    private void getintentSearchdata(String searchstr) {
        // The query goes out as the userName parameter of a GET request.
        EasyHttp.get("/api/user/im/searchUser")
                .params("userName", searchstr)
                .execute(new SimpleCallBack<IMSearchPersonEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the error code is logged. The lists and the placeholder keep
                        // whatever the previous search left in them.
                        LLog.e("###############　ApiException message: " + e.getCode());
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(IMSearchPersonEntity response) {
                        // copy, so removing friends does not shift the list being iterated
                        List<IMSearchPersonEntity.DataBean> allfriendlist2 = response.getData() != null ? new ArrayList<>(response.getData()) : null;
                        // Cleared before matching, so friend hits from an earlier query never
                        // carry over.
                        searchfriendlist.clear();
                        // Matching is skipped when either side is empty, for example when the
                        // friend list has not arrived yet. Every result then stays in
                        // allfriendlist2.
                        if (response.getData()!=null && response.getData().size()>0 && allfriendlist!=null && allfriendlist.size()>0){
                            for (int j = 0; j < response.getData().size(); j++) {
                                for (int i = 0; i < allfriendlist.size(); i++) {
                                    // Splits a friend's IM user name at its first underscore and
                                    // compares the remainder with the result's user id as text.
                                    // For "s_1024", str1 is "s" and str2 is "1024", which matches
                                    // user id 1024. For "t_12_3", str2 is "12_3". Every friend
                                    // name is expected to contain an underscore.
                                    String str1 = allfriendlist.get(i).getUserName().substring(0, allfriendlist.get(i).getUserName().indexOf("_"));
                                    String str2 = allfriendlist.get(i).getUserName().substring(str1.length() + 1, allfriendlist.get(i).getUserName().length());
                                    if (str2.equals(response.getData().get(j).getUserId()+"")) {
                                        Log.i("Wen", "response.getData().get(j).getUserId(): " + response.getData().get(j).getUserId());
                                        Log.i("Wen", "str2: " + str2);
                                        searchfriendlist.add(response.getData().get(j));
                                        // Removing from the copy leaves response.getData() intact,
                                        // so index j stays valid. The lower list ends up holding
                                        // only results that matched no friend.
                                        allfriendlist2.remove(response.getData().get(j));
                                    }
                                }
                            }
                            // This early hide is decided again below, once both lists are known.
                            ll_nodata.setVisibility(View.GONE);
                        }
                        if (searchfriendlist!=null && searchfriendlist.size()>0) {
                            ll_friendlayout.setVisibility(View.VISIBLE);
                        }else {
                            ll_friendlayout.setVisibility(View.GONE);
                        }
                        // The lower section follows the raw result count. It stays visible even
                        // when every result was a friend and allfriendlist2 is empty.
                        if (response.getData()!=null && response.getData().size()>0) {
                            ll_schoollayout.setVisibility(View.VISIBLE);
                        }else {
                            ll_schoollayout.setVisibility(View.GONE);
                        }
                        // The waiting dialog is dismissed here on success and in onError on
                        // failure.
                        dialog_waiting.dismiss();
                        //两种情况都为0才显示没有数据页面
                        if ( (searchfriendlist!=null && searchfriendlist.size()>0) || (allfriendlist2!=null && allfriendlist2.size()>0)){
                            ll_nodata.setVisibility(View.GONE);
                        }else {
                            // Reached only when both lists are empty. A null data list also lands
                            // here, because allfriendlist2 is then null.
                            tv_nodata_text.setText("找不到关于“" + searchstr + "”的联系人");
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        imFriendListAdapter.setDatas(searchfriendlist);
                        // allfriendlist2 is null here when the response carried no data list.
                        imschoolFriendListAdapter.setDatas(allfriendlist2);
                    }

                });
    }

}
