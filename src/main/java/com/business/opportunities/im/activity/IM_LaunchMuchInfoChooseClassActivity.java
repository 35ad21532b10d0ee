/*
 * Lists the IM groups the user belongs to that pass a school and flag filter, lets the user tick
 * groups one by one or all at once, and passes the ticked group IDs on to
 * IM_LaunchMuchInfoActivity through the list held by MyApplication. getdata first fetches the
 * group IDs, then fetches each group's info in a separate async call, so rows reach the adapter in
 * callback order. chooselist holds one Boolean per adapter row, by position. Every toggle rewrites
 * it, calls reflashview to update the count label, the start button and the select-all icon, then
 * hands it back to the adapter. onDestroy replaces the shared ID list with an empty one.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.im.adapter.IM_ChooseClassAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class IM_LaunchMuchInfoChooseClassActivity extends AppCompatActivity {
    ImageView iv_back;
    LinearLayout ll_allchoose;
    ImageView iv_allchoose;
    RecyclerView recyc_choosefriend;
    IM_ChooseClassAdapter im_chooseClassAdapter;
    LinearLayoutManager linearLayoutManager;
    TextView tv_personnum;
    TextView tv_btn_startchat;
    List<GroupInfo> grouplist = new ArrayList<>();
    /**
     * Selection flags matched to adapter rows by index; stays empty until the first row toggle or
     * select-all, which is why the select-all handler falls back to the adapter's row count.
     */
    List<Boolean> chooselist = new ArrayList<>();
    /**
     * School id read from preferences (0 when absent); only groups whose parsed description
     * carries the same sId are listed.
     */
    int IntentSchoolId;
    /**
     * IDs checked in getdata so a group already in this list is passed to addDatas with its
     * launched flag set.
     */
    private List<Long> launchinfoclassidlist=new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Storing a fresh empty list clears whatever group IDs a start-chat tap put into
        // MyApplication, so they don't outlive this screen.
        List<Long> launchinfoclassidlist = new ArrayList<>();
        MyApplication.getInstance().setLaunchinfoclassidlist(launchinfoclassidlist);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_launchmuchinfochooseclass);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Registers the activity in IMCacheActivityListUtil's static list only once; the empty
        // branch skips duplicates.
        if (IMCacheActivityListUtil.activityList.contains(this)) {

        } else {
            IMCacheActivityListUtil.addActivity(this);
        }
        // initview must run first, because getdata's callbacks append rows to
        // im_chooseClassAdapter, which initview creates.
        initview();
        getdata();
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        ll_allchoose=findViewById(R.id.ll_allchoose);
        iv_allchoose=findViewById(R.id.iv_allchoose);
        recyc_choosefriend=findViewById(R.id.recyc_choosefriend);
        tv_personnum = findViewById(R.id.tv_personnum);
        tv_btn_startchat=findViewById(R.id.tv_btn_startchat);
        IntentSchoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);

        im_chooseClassAdapter = new IM_ChooseClassAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_choosefriend.setAdapter(im_chooseClassAdapter);
        recyc_choosefriend.setLayoutManager(linearLayoutManager);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        im_chooseClassAdapter.setOnClickListener(new IM_ChooseClassAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // chooselist now points at the adapter's own flag list, so set() flips the tapped
                // flag in place, and setchooseDatas makes the adapter redraw. Example: flags
                // [true, false], tap position 1, giving [true, true]; reflashview then shows count
                // 2 and the all-selected icon.
                chooselist = im_chooseClassAdapter.getBooleanchoose();
                if (im_chooseClassAdapter.getBooleanchoose().get(position)) {
                    chooselist.set(position, false);
                } else {
                    chooselist.set(position, true);
                }
                reflashview(chooselist);
                im_chooseClassAdapter.setchooseDatas(chooselist);
                //item点击返回booleanchoose的状态并set，再通知适配器更改view
            }
        });

        ll_allchoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // allchoosen is true only when chooselist is non-empty and every entry is true, so
               // an empty list always takes the select-all branch.
               boolean allflag= allchoosen();
               if(allflag){//全选状态全不选
                   // Deselect-all builds a new all-false list of the same length rather than
                   // editing the current one.
                   if (chooselist != null && chooselist.size() > 0) {
                       List<Boolean> tempchoose = new ArrayList<>();
                       for (int i = 0; i < chooselist.size(); i++) {
                           tempchoose.add(false);
                       }
                       chooselist = tempchoose;
                       reflashview(chooselist);
                       im_chooseClassAdapter.setchooseDatas(chooselist);
                   }
               }else {//非全选状态全选
                   if (chooselist != null && chooselist.size() > 0) {
                       List<Boolean> tempchoose = new ArrayList<>();
                       for (int i = 0; i < chooselist.size(); i++) {
                           tempchoose.add(true);
                       }
                       chooselist = tempchoose;
                       reflashview(chooselist);
                       im_chooseClassAdapter.setchooseDatas(chooselist);
                   } else {
                       // No row has been toggled yet, so the length comes from the adapter's
                       // loaded rows; with no rows loaded the list stays empty and reflashview
                       // changes nothing.
                       List<Boolean> tempchoose = new ArrayList<>();
                       for (int i = 0; i < im_chooseClassAdapter.getDatas().size(); i++) {
                           tempchoose.add(true);
                       }
                       chooselist = tempchoose;
                       reflashview(chooselist);
                       im_chooseClassAdapter.setchooseDatas(chooselist);
                   }
               }
            }
        });

        tv_btn_startchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the IDs of ticked rows, reading getDatas and getBooleanchoose at the
                // same index, so the flag list must be at least as long as the data list.
                List<Long> groupidlist=new ArrayList<>();
                if(im_chooseClassAdapter!=null){
                    if(im_chooseClassAdapter.getDatas().size()>0){
                        for (int i = 0; i < im_chooseClassAdapter.getDatas().size() ; i++) {
                            if (im_chooseClassAdapter.getBooleanchoose().get(i)){//选择了
                                groupidlist.add(im_chooseClassAdapter.getDatas().get(i).getGroupID());
                            }
                        }
                    }
                }
                // With zero ticked groups the button does nothing; otherwise the IDs are stored in
                // MyApplication for the next screen to read.
                if(groupidlist.size()>0){
                    MyApplication.getInstance().setLaunchinfoclassidlist(groupidlist);
                    startActivity(new Intent(IM_LaunchMuchInfoChooseClassActivity.this, IM_LaunchMuchInfoActivity.class));
                }
            }
        });
    }

    private void getdata() {
        // Status 0 means success; any other status, or an empty ID list, leaves the adapter empty
        // without any message.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int i, String s, List<Long> list) {
                if (i == 0) {
                    if (list!=null&&list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            // j is copied into finalJ so the inner anonymous callback can capture
                            // it.
                            int finalJ = j;
                            JMessageClient.getGroupInfo((list.get(finalJ)), new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int i, String s, GroupInfo groupInfo) {
                                    if (i == 0) {
                                        if (groupInfo.getGroupDescription()!= null) {
                                            // Only descriptions containing "{" are parsed. A group
                                            // is kept when parsing succeeds, its sId equals
                                            // IntentSchoolId and its group flag is not 2.
                                            if (groupInfo.getGroupDescription().contains("{")) {
                                                IMGroupDescEntity imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                                                if (imGroupDescEntity != null && IntentSchoolId == imGroupDescEntity.getSId()&&groupInfo.getGroupFlag()!= 2) {
                                                    // Marks the group as launched when its ID matches an
                                                    // entry of launchinfoclassidlist; the flag travels
                                                    // with the group into addDatas.
                                                    boolean yetlaunchedflag=false;
                                                    if(launchinfoclassidlist!=null&&launchinfoclassidlist.size()>0)
                                                    for (int k = 0; k <launchinfoclassidlist.size() ; k++) {
                                                        if(list.get(finalJ)==launchinfoclassidlist.get(k)){
                                                            yetlaunchedflag=true;
                                                        }
                                                    }
                                                    im_chooseClassAdapter.addDatas(groupInfo,yetlaunchedflag);
                                                }
                                            }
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
     * Counts the true flags. A non-zero count gives the "yes" button background and a label with
     * the number; zero gives the "no" background and a label with no number. Example: [true,
     * false, true] gives count 2, which is not all 3, so the icon is circle_no. A null or empty
     * list updates nothing.
     */
    private void reflashview(List<Boolean> data) {
        if (data != null && data.size() > 0) {
            int flagcount = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i)) {
                    flagcount++;
                }
            }
            if (flagcount > 0) {
                tv_btn_startchat.setBackground(getResources().getDrawable(R.drawable.bg_im_chooseperson_yes));
                tv_personnum
                        .setText("已选择:" + flagcount);
            } else {
                tv_btn_startchat.setBackground(getResources().getDrawable(R.drawable.bg_im_chooseperson_no));
                tv_personnum.setText("已选择" );
            }
            //全选判断
            if (flagcount == data.size()) {
                iv_allchoose.setImageResource(R.drawable.ic_im_circle_blue);
            } else {
                iv_allchoose.setImageResource(R.drawable.ic_im_circle_no);
            }
        }
    }

    private boolean allchoosen() {
        boolean allflag = false;
        if (chooselist!=null&&chooselist.size() > 0) {
            allflag = true;
            for (int i = 0; i < chooselist.size(); i++) {
                if (!chooselist.get(i)) {
                    allflag = false;
                }
            }
        }
        return allflag;
    }
}
