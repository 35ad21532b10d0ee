/*
 * Lets the user search one group's members by nickname and pick a member to @-mention. onCreate
 * reads the group id, builds the views and starts an asynchronous fetch of the group's info into
 * thisgroupInfo. A search runs only when the keyboard's search/done action or the Enter/Search key
 * is released. It hands the typed text and the group's full member list to the adapter, and shows
 * the no-data panel when no nickname contains the text. Tapping a row stores that member in the
 * MyApplication singleton, sets result code 299 and closes the screen.
 */
package com.business.opportunities.im.activity;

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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.IM_GroupATListActivity;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.im.adapter.ImGroupATSearchAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.liaoinstan.springview.widget.SpringView;

public class IM_GroupATSearchListActivity extends AppCompatActivity {
    EditText ed_blackname;
    TextView tv_cancle_select;
    SpringView myspringview;
    RecyclerView recyc_person;
    LinearLayout ll_nodata;
    TextView tv_nodata_text;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    ImGroupATSearchAdapter imGroupATSearchAdapter;
    LinearLayoutManager friendmanager;
    /**
     * Stays null until getgroupinfodata's callback succeeds. Until then a search only passes the
     * text to the adapter and leaves the list and the no-data panel as they were.
     */
    GroupInfo thisgroupInfo;
    /**
     * Falls back to 0 when the caller sent no "GroupId" extra, and that 0 is then passed to the
     * group-info request.
     */
    long getGroupId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupatsearchlist);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        getIntentdata();
        initview();
        dialoginit();
        // Runs after initview so the views exist. The info arrives later through a callback, so a
        // search made before it arrives finds no members.
        getgroupinfodata();
    }

    private void getIntentdata() {
        getGroupId = getIntent().getLongExtra("GroupId", 0);
    }

    private void initview() {
        ed_blackname = findViewById(R.id.ed_blackname);
        tv_cancle_select = findViewById(R.id.tv_cancle_select);
        myspringview = findViewById(R.id.myspringview);
        recyc_person = findViewById(R.id.recyc_person);
        ll_nodata = findViewById(R.id.ll_nodata);
        tv_nodata_text = findViewById(R.id.tv_nodata_text);
        friendmanager = new LinearLayoutManager(this);
        friendmanager.setOrientation(OrientationHelper.VERTICAL);
        imGroupATSearchAdapter =new ImGroupATSearchAdapter(IM_GroupATSearchListActivity.this);
        recyc_person.setAdapter(imGroupATSearchAdapter);
        recyc_person.setLayoutManager(friendmanager);
        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent key) {
                // Soft keyboards send the search or done action with a null KeyEvent, and hardware
                // keys send Enter or Search with an event. Both kinds trigger the search, and any
                // other action returns false so the system handles it.
                if ((key == null && (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_ACTION_DONE))
                        || (key != null && (KeyEvent.KEYCODE_SEARCH == key.getKeyCode() || KeyEvent.KEYCODE_ENTER == key.getKeyCode()))) {
                    // A hardware key produces both a down and an up event. The down event is
                    // consumed here so the search runs only once, on key up.
                    if (key != null && key.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    //处理事件
                    closeKeybord(ed_blackname, IM_GroupATSearchListActivity.this);
                    // Empty text closes the keyboard and does nothing else, yet still returns true
                    // to consume the event.
                    if (ed_blackname.getText() != null && ed_blackname.getText().toString().length() > 0) {
                        imGroupATSearchAdapter.setSearchtextstr(ed_blackname.getText().toString());
                        if(thisgroupInfo!=null && thisgroupInfo.getGroupMembers()!=null && thisgroupInfo.getGroupMembers().size()>0){
                            // The adapter always gets the whole member list, not a filtered one,
                            // together with the search text set just above.
                            imGroupATSearchAdapter.setDatas(thisgroupInfo.getGroupMembers());
                            boolean issearchsuccess=false;
                            for(int i = 0; i< imGroupATSearchAdapter.getDatas().size(); i++){
                                // A plain substring test on the nickname. For example, the text
                                // "an" matches a nickname containing "an", and one match is enough
                                // to hide the no-data panel.
                                if(imGroupATSearchAdapter.getDatas().get(i).getNickname().contains(ed_blackname.getText())){
                                    issearchsuccess=true;
                                }
                            }
                            if(!issearchsuccess){
                                ll_nodata.setVisibility(View.VISIBLE);
                                tv_nodata_text.setText("找不到关于“"+ed_blackname.getText() +"”的联系人");
                            }else{
                                ll_nodata.setVisibility(View.GONE);
                            }
                        }
                    }
                    return true;

                }
                return false;
            }
        });
        imGroupATSearchAdapter.setOnClickListener(new ImGroupATSearchAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The chosen member reaches the opening screen through the application singleton,
                // since the result Intent carries no extras. The at-all flag is cleared so only
                // this one user is mentioned.
                MyApplication.getInstance().setNeed_at_userinfo(imGroupATSearchAdapter.getDatas().get(position));
                MyApplication.getInstance().setAtall(false);
                setResult(299,new Intent(IM_GroupATSearchListActivity.this,IM_GroupATListActivity.class));
                finish();
            }
        });
        tv_cancle_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * 获取群组数据
     */
    private void getgroupinfodata() {
        JMessageClient.getGroupInfo(getGroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                // A response code of 0 means success. Any other code leaves thisgroupInfo null,
                // and nothing is shown to the user.
                if (i == 0) {
                    //获得群信息成功
                    thisgroupInfo=groupInfo;
                }
            }
        });
    }
    /**
     * Builds a waiting dialog that cannot be dismissed by touching outside it.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    /**
     * Static so other code can hide the keyboard for any EditText. It uses the field's window
     * token, so the field must be attached to a window.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //隐藏键盘
    }
}
