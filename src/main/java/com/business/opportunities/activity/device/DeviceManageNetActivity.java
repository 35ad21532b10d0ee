/*
 * Device management screen that lists the user's devices. On every resume it first loads the
 * logged-in user and stores it in AppConstant and MyApplication, including the user id and an
 * administrator flag. Only after that call succeeds does it request the device list, showing
 * either the list or a placeholder. The add button opens a QR-only scan in WJCaptureActivity.
 * Devices posted on EventBus arrive in addDevice on the main thread, which marks the code in the
 * adapter, warns if the code is already listed and reloads. The bus registration in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.business.opportunities.activity.device;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.device.adapter.DeviceManageNetAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.AddDeviceEntity;
import com.business.opportunities.entity.DeviceInfo;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.editimg.uitl.DPUtil;
import com.wj.uikit.BaseUikitActivity;
import com.wj.uikit.WJCaptureActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备管理
 */
public class DeviceManageNetActivity extends BaseUikitActivity implements View.OnClickListener{

    private RecyclerView mRecyclerView;
    private DeviceManageNetAdapter mAdapter;
    private LoadingPopupView mLoadingPopupView;
    /**
     * Placeholder view that is visible only while the adapter reports zero items.
     */
    private View mWj_device_default;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manage_net);

        // Register here so events can arrive while the screen exists. Without the matching
        // unregister in onDestroy, the bus would keep delivering to a finished activity.
        EventBus.getDefault().register(this);
        initView();

    }

    private void initView() {
        // The list's id comes from the com.wj.editimg R class, while the other views use this
        // app's R.
        mRecyclerView = (RecyclerView) findViewById(com.wj.editimg.R.id.recyclerView);
        mWj_device_default = findViewById(R.id.wj_device_default);

        findViewById(R.id.device_add).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceManageNetAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first adapter item gets 14 dp above it, so the first row's gap from the
                // top matches the 14 dp left below every row.
                int chile = parent.getChildAdapterPosition(view);
                if (chile==0){
                    outRect.set(0,DPUtil.dip2px(DeviceManageNetActivity.this,14),0,DPUtil.dip2px(DeviceManageNetActivity.this,14));
                }else {
                    outRect.set(0,0,0,DPUtil.dip2px(DeviceManageNetActivity.this,14));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data reloads on every resume, for example after returning from the scan screen. The
        // device request is chained from the user request's success callback.
        getLoginUser();
    }

    private void getData() {
        //设备列表
        EasyHttp.get("/api/course/getDeviceList").execute(new SimpleCallBack<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                // When the response has no data, the adapter keeps its previous rows, but the
                // placeholder below is still recomputed from the current count.
                if (deviceInfo.getData()!=null){
                    if (deviceInfo.getData().getList()==null || deviceInfo.getData().getList().size()>=0){
                        mAdapter.setData(deviceInfo.getData().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }

                if (mAdapter.getItemCount() == 0) {
                    mWj_device_default.setVisibility(View.VISIBLE);
                } else {
                    mWj_device_default.setVisibility(View.GONE);
                }
            }

            // A failed request leaves the list and the placeholder exactly as they were.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * MAIN thread mode is needed because this touches the adapter and shows a Toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(AddDeviceEntity.DataDTO.DeviceDTO data){
        if (mAdapter!=null){
            // The new device's code is handed to the adapter before the reload below repopulates
            // the list.
            mAdapter.setNewAddhMap(data.getDeviceCode());
        }

        // The check compares against the rows currently shown, before the refresh. One Toast is
        // shown per matching row, and the reload still happens either way.
        for (DeviceInfo.DataDTO.ListDTO listDTO : mAdapter.getAllData()) {
            if (listDTO.getDeviceCode().equals(data.getDeviceCode())) {
                Toast.makeText(this, "设备已存在", Toast.LENGTH_LONG).show();
            }
        }
        getData();
    }

    private void getLoginUser() {
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45").execute(new ExSimpleCallBack<LoginUserEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Keeps the base callback's error handling. On failure getData is never called, so
                // the device list is not refreshed on this resume.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(LoginUserEntity userInfoEntity) {
                // The user goes into app-wide state that other screens can read.
                AppConstant.userInfoEntity = userInfoEntity;
                MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                // Calling equals on the literal treats a null user type like any other value, so
                // the administrator flag is false.
                if("SCHOOL_MANAGER".equals(userInfoEntity.getData().getUserTypeExact())){
                    MyApplication.getInstance().setIsadministrator(true);
                }else{
                    MyApplication.getInstance().setIsadministrator(false);
                }
                getData();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_add:
                // The scan accepts only QR codes and uses the uikit capture screen instead of the
                // default one.
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                intentIntegrator.setCaptureActivity(WJCaptureActivity.class);
                intentIntegrator.initiateScan();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
