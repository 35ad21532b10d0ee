/*
 * Lets the user search the members of one chat group by nickname and pick one to mention. onCreate
 * reads the group id from the Intent, builds the views, then fetches that group's GroupInfo
 * asynchronously into thisgroupInfo. The keyboard search action reads this cached group to fill
 * the adapter and show or hide the no-result panel. Tapping a row stores the chosen UserInfo in
 * MyApplication, clears the at-all flag, returns result 299 and finishes.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.adapter.ImGroupATSearchAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.widget.SpringView;

public class IM_GroupATSearchListActivity extends AppCompatActivity {
    LinearLayoutManager friendmanager;
    EditText ed_blackname;
    TextView tv_cancle_select;
    SpringView myspringview;
    RecyclerView recyc_person;
    ImGroupATSearchAdapter imGroupATSearchAdapter;
    LinearLayout ll_nodata;
    TextView tv_nodata_text;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /**
     * Falls back to 0L when the caller supplies no "GroupId" extra.
     */
    long getGroupId;
    /**
     * Stays null until getgroupinfodata's callback succeeds; until then a search leaves the list
     * and the no-result panel as they are.
     */
    GroupInfo thisgroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupatsearchlist);
        // The contains check keeps this instance from entering the shared activity cache list
        // twice.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // getIntentdata has to run before getgroupinfodata, which sends getGroupId, and initview
        // before any callback touches the views.
        getIntentdata();
        initview();
        dialoginit();
        getgroupinfodata();
    }

    private void getIntentdata(){
        getGroupId = getIntent().getLongExtra("GroupId",0L);
    }

    private void initview(){
        ed_blackname = (EditText) findViewById(R.id.ed_blackname);
        tv_cancle_select = (TextView) findViewById(R.id.tv_cancle_select);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        recyc_person = (RecyclerView) findViewById(R.id.recyc_person);
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
        tv_nodata_text = (TextView) findViewById(R.id.tv_nodata_text);

        friendmanager = new LinearLayoutManager(this);
        friendmanager.setOrientation(LinearLayoutManager.VERTICAL);
        imGroupATSearchAdapter = new ImGroupATSearchAdapter(this);
        recyc_person.setAdapter(imGroupATSearchAdapter);
        recyc_person.setLayoutManager(friendmanager);

        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键或回车键
                if (event == null ? (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) : (84 == event.getKeyCode() || 66 == event.getKeyCode())) {
                    // 隐藏软键盘
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP){
                        return true;
                    }else {
                        closeKeybord(ed_blackname,IM_GroupATSearchListActivity.this);
                        // An empty query or a missing group still returns true and consumes the
                        // action, with nothing refreshed.
                        if (ed_blackname.getText() != null){
                            if (ed_blackname.getText().toString().length() > 0){
                                imGroupATSearchAdapter.setSearchtextstr(ed_blackname.getText().toString());
                                if (thisgroupInfo != null){
                                    if (thisgroupInfo.getGroupMembers() != null){
                                        if (thisgroupInfo.getGroupMembers().size() > 0){
                                            // The adapter always receives the full member list,
                                            // not a filtered subset; the loop below only decides
                                            // whether the no-result panel shows.
                                            imGroupATSearchAdapter.setDatas(thisgroupInfo.getGroupMembers());
                                            boolean thisinflag = false;
                                            // The match is a case-sensitive substring test on
                                            // nicknames. For example, with members "Amy" and
                                            // "Bob", the query "Bo" sets thisinflag and hides the
                                            // panel, while "Zed" shows the panel with the query in
                                            // its text.
                                            for (int i =0;i<imGroupATSearchAdapter.getDatas().size();i++){
                                                if (imGroupATSearchAdapter.getDatas().get(i).getNickname().contains(ed_blackname.getText())){
                                                    thisinflag = true;
                                                }
                                            }
                                            if (!thisinflag){
                                                ll_nodata.setVisibility(View.VISIBLE);
                                                tv_nodata_text.setText("找不到关于“"+ed_blackname.getText()+"”的联系人");
                                            }else {
                                                ll_nodata.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return true;
                    }

                }
                return false;
            }
        });

        //点击事件
        imGroupATSearchAdapter.setOnClickListener(new ImGroupATSearchAdapter.OnClickListener() {
            @Override
            public void onClickListener(int positon) {
                // The position indexes the adapter's current data, which is the full member list
                // set by the last search.
                MyApplication.getInstance().setNeed_at_userinfo(imGroupATSearchAdapter.getDatas().get(positon));
                MyApplication.getInstance().setAtall(false);
                // The returned Intent carries no extras; the caller has to read the chosen user
                // from MyApplication.
                setResult(299,new Intent(IM_GroupATSearchListActivity.this,IM_GroupATListActivity.class));
                finish();
            }
        });

        tv_cancle_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getgroupinfodata(){
        // This is asynchronous. Only responseCode 0 stores the group; any other code leaves
        // thisgroupInfo null, so searches have no effect.
        JMessageClient.getGroupInfo(getGroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                if (responseCode == 0){
                    thisgroupInfo = groupInfo;
                }
            }
        });
    }

    private void dialoginit(){
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // Touches outside the dialog will not dismiss it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * 强制隐藏输入法键盘
     * @param mEditText 当前最前端的输入框
     * @param mContext
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard for the window that the given EditText is attached to, with
        // flags 0.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
