/*
 * Lists incoming friend requests and lets the user accept them one at a time. The list comes from
 * a JSON string in the intent when present; otherwise it is fetched from
 * /api/user/im/myApplierList. Accepting posts the applicant's ID, marks that row as handled in
 * place, lowers the app-wide pending-request count, and posts two EventBus events so other screens
 * can refresh.
 */
package com.business.opportunities.im.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.IM_FriendAddEntity;
import com.business.opportunities.eventbus.IM_ChangeInfoNumEvent;
import com.business.opportunities.eventbus.IM_ReflashDealFriendEvent;
import com.business.opportunities.im.adapter.IM_AddPersonAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.greenrobot.event.EventBus;

import java.util.List;

public class IM_FriendAddListActivity extends AppCompatActivity {

    ImageView iv_back;

    RecyclerView recyc_friendaddlist;
    LinearLayoutManager linearLayoutManager;
    IM_AddPersonAdapter im_addPersonAdapter;

    RecyclerView recyc_resultfriendaddlist;
    LinearLayoutManager resultlinearLayoutManager;
    IM_AddPersonAdapter im_resultaddPersonAdapter;

    /*等待加载*/
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    /*没有申请信息*/
    ImageView iv_nodata;

    /**
     * Gson returns null when the intent has no "friendaddlist" extra, and initview uses that null
     * to decide to fetch the list from the server.
     */
    IM_FriendAddEntity im_friendAddEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_friendaddlist);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        getintentdata();
        initview();
        // The waiting dialog is created after initview; it is only shown from a row click in
        // dealfriend.
        dialoginit();
    }

    private void getintentdata() {
        im_friendAddEntity = new Gson().fromJson(getIntent().getStringExtra("friendaddlist"), IM_FriendAddEntity.class);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        recyc_friendaddlist = findViewById(R.id.recyc_friendaddlist);
        recyc_resultfriendaddlist = findViewById(R.id.recyc_resultfriendaddlist);

        iv_nodata = findViewById(R.id.iv_nodata);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_addPersonAdapter = new IM_AddPersonAdapter(this);
        recyc_friendaddlist.setLayoutManager(linearLayoutManager);
        recyc_friendaddlist.setAdapter(im_addPersonAdapter);

        resultlinearLayoutManager = new LinearLayoutManager(this);
        resultlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_resultaddPersonAdapter = new IM_AddPersonAdapter(this);
        recyc_resultfriendaddlist.setLayoutManager(resultlinearLayoutManager);
        recyc_resultfriendaddlist.setAdapter(im_resultaddPersonAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IM_FriendAddListActivity.this.finish();
            }
        });
        // An intent list that is present but empty shows the no-data image without any network
        // request.
        if (im_friendAddEntity != null) {
            if (im_friendAddEntity.getData().getList() != null && im_friendAddEntity.getData().getList().size() > 0) {
                im_addPersonAdapter.setDatas(im_friendAddEntity.getData().getList());
                iv_nodata.setVisibility(View.GONE);
            } else {
                iv_nodata.setVisibility(View.VISIBLE);
            }
        } else {
            getfriendaddlist();
        }
        // Tapping a row accepts that applicant through dealfriend.
        im_addPersonAdapter.setOnClickListener(new IM_AddPersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                dealfriend(position);
            }
        });
    }

    /*初始化等待弹出框*/
    private void dialoginit() {
        this.dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        this.dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void getfriendaddlist() {
        EasyHttp.get("/api/user/im/myApplierList")
                .execute(new SimpleCallBack<IM_FriendAddEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(IM_FriendAddEntity getim_friendAddEntity) {
                        // Replaces the field with the server result, and the same empty/non-empty
                        // check as initview decides whether the no-data image is shown.
                        im_friendAddEntity = getim_friendAddEntity;
                        if (im_friendAddEntity != null) {
                            if (im_friendAddEntity.getData().getList() != null && im_friendAddEntity.getData().getList().size() > 0) {
                                im_addPersonAdapter.setDatas(im_friendAddEntity.getData().getList());
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void dealfriend(final int position) {
        // Shown before the request and dismissed in both callbacks, so it never stays up after a
        // response.
        dialog_waiting.show();
        // The server receives the clicked row's getFromUserId as friendUid.
        EasyHttp.post("/api/user/im/confirmFriendApply")
                .json("friendUid", im_addPersonAdapter.getDatas().get(position).getFromUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "同意好友申请: " + e.getMessage());
                        dialog_waiting.dismiss();

                    }

                    @Override
                    public void onSuccess(String s) {
                        dialog_waiting.dismiss();
                        Log.i("孙", "同意好友申请: " + s);
                        // Instead of refetching, the row is marked with dealresult 1 and the same
                        // list is passed back to setDatas to redraw it.
                        List<IM_FriendAddEntity.DataBean.ListBean> newlist = im_addPersonAdapter.getDatas();
                        newlist.get(position).setDealresult(1);
                        im_addPersonAdapter.setDatas(newlist);
                        // Lowers the shared pending count by one, for example from 3 to 2, before
                        // IM_ChangeInfoNumEvent tells listeners the count changed.
                        MyApplication.getInstance().setFriendaddnum(MyApplication.getInstance().getFriendaddnum() - 1);
                        EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
                        EventBus.getDefault().post(new IM_ReflashDealFriendEvent());
                    }
                });
    }
}
