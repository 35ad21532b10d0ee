/*
 * Shows the cameras attached to one courseware in a two-column grid, lets the user add or remove
 * them, and writes each change of the camera list back to the server for that courseware. On
 * creation it loads the courseware detail. It then fetches each attached camera's device info and
 * RTMP config on an IO thread and appends them to the adapter. After that first batch it fetches
 * the account's device list to merge titles and owner fields, and only then attaches the adapter.
 * New picks arrive as an EventBus event from the network picker. Leaving by the back icon or back
 * key first looks for cameras still streaming to this courseware and offers to change their RTMP
 * settings.
 */
package com.business.opportunities.activity.device;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.LiveCourseInteractActivity;
import com.business.opportunities.activity.device.adapter.DeviceSelectAdapterFour1;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.DeviceInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.DeviceApi;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceData;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.editimg.uitl.DPUtil;
import com.wj.uikit.BaseUikitActivity;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.subscribe.LoadingObserver;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播设备选择页
 */
public class DeviceSelectActivity extends BaseUikitActivity implements View.OnClickListener {
    private static final String TAG = "DeviceSelectActivity";
    private RecyclerView mRecyclerView;
    private DeviceSelectAdapterFour1 mAdapter1;
    /**
     * Read from the "detaildata" extra; its getData() is dereferenced without null checks
     * throughout, so the activity needs a courseware carrying data.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    private ClassDetailToEditEntity mDetailToEditEntity;
    List<DeviceInfo> mDeviceInfos;
    private List<DeviceInfo.DataDTO.ListDTO> netDeviceInfo;
    /**
     * Stays false until the first account device-list request ends (success or error); it decides
     * whether onResume refreshes, whether the adapter is attached, and what the camera-loading
     * stream does on completion.
     */
    private boolean isGetDeviceList = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration lets addDevice receive selections posted by the picker; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_device_select);

        mCourseWareInfoEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");

        // initView must run before getData, because the network callbacks use mAdapter1 and
        // mRecyclerView created here.
        initView();
        getData();
    }


    private void initView() {
        mRecyclerView = findViewById(com.wj.editimg.R.id.recyclerView);
        findViewById(R.id.device_add).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter1 = new DeviceSelectAdapterFour1(mCourseWareInfoEntity);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Items at even positions (including 0) sit in the left column and get 16dp outer
                // left and 8dp inner right; odd positions mirror that. For example, position 3
                // gives 3 % 2 == 1, so left is 8dp and right is 16dp. Every item gets a 16dp top.
                int childAdapterPosition = parent.getChildAdapterPosition(view);

                if (childAdapterPosition == 0) {
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                } else if (childAdapterPosition % 2 == 1) {
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                } else {
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                }
                outRect.top = DPUtil.dip2px(DeviceSelectActivity.this, 16);
            }
        });
        findViewById(R.id.ll_interaction).setOnClickListener(this);

        // With a known RTMP config that is enabled, points at this courseware's docpub URL and has
        // PrivatelyEnabled "false", the user must confirm before streaming is disabled and the
        // device removed. A known config that fails that test is disabled without asking. Without
        // a config the device is only dropped from the list.
        mAdapter1.setOnRemoveListener(new OnItemClickListener<CameraDeviceEntity>() {
            @Override
            public void onClick(CameraDeviceEntity deviceInfo, int position) {
                if (deviceInfo.rtmpConfig != null && deviceInfo.rtmpConfig.getRTMP() != null) {

                    if (mCourseWareInfoEntity.getData().getDocpub().equals(deviceInfo.rtmpConfig.getRTMP().getURL()) && "true".equals(deviceInfo.rtmpConfig.getRTMP().getEnabled()) && "false".equals(deviceInfo.rtmpConfig.getRTMP().getPrivatelyEnabled())) {
                        new XPopup.Builder(DeviceSelectActivity.this).asConfirm("设备正在直播", "确认结束直播并移除设备吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                removeDevice(deviceInfo, position);
                            }
                        }).show();
                    } else {
                        removeDevice(deviceInfo, position);
                    }
                } else {
                    removeDevice(deviceInfo);
                }
            }

        });
        // The picker is limited to one selection; its result comes back through addDevice rather
        // than an activity result.
        mAdapter1.setOnAddListener(new OnItemClickListener<CameraDeviceEntity>() {
            @Override
            public void onClick(CameraDeviceEntity entity, int position) {
                Intent intent = new Intent(DeviceSelectActivity.this, DeviceSelectNetActivity.class);
                intent.putExtra("selectMax", 1);
                startActivity(intent);
            }

        });

    }

    /**
     * Sets Enabled to "false" on the cached RTMP config and writes it to the camera through ISAPI
     * on an IO thread, then removes the device on the main thread in onComplete. Callers must
     * ensure rtmpConfig and its RTMP part are non-null. The setRtmp response is not inspected, so
     * removal proceeds either way.
     */
    public void removeDevice(CameraDeviceEntity entity, int position) {
        Observable.just(entity).map(new Function<CameraDeviceEntity, CameraDeviceEntity>() {
            @Override
            public CameraDeviceEntity apply(CameraDeviceEntity deviceInfo) {
                deviceInfo.rtmpConfig.getRTMP().setEnabled("false");
                ISAPI.getInstance().setRtmp(deviceInfo.getDeviceCode(), deviceInfo.rtmpConfig);
                return deviceInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<CameraDeviceEntity>(this) {

            @Override
            public void onComplete() {
                super.onComplete();
                removeDevice(entity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume the flag is still false and the initial load handles fetching. Later
        // resumes, such as returning from the picker, re-merge server names into the shown
        // devices.
        if (isGetDeviceList) {
            getDeviceData();
        }

    }

    /**
     * Matches each server device against each adapter entity by device code (a nested loop) and
     * copies title, manager flag, common id, real name and creator id onto the matching entity in
     * place. Server entries with a null device code would throw here.
     */
    private void getDeviceData() {
        EasyHttp.get("/api/course/getDeviceList").execute(new SimpleCallBack<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                if (deviceInfo.getData() != null && (deviceInfo.getData().getList() != null && deviceInfo.getData().getList().size() >= 0)) {

                    List<DeviceInfo.DataDTO.ListDTO> list = deviceInfo.getData().getList();
                    List<CameraDeviceEntity> allData = mAdapter1.getAllData();

                    for (DeviceInfo.DataDTO.ListDTO listDTO : list) {
                        for (CameraDeviceEntity entity : allData) {
                            if (listDTO.getDeviceCode().equals(entity.getDeviceCode())) {
                                entity.setTitle(listDTO.getTitle());
                                entity.setManagerCreate(listDTO.isManagerCreate());
                                entity.setCommonDeviceId(listDTO.getCommonDeviceId());
                                entity.setRealName(listDTO.getRealName());
                                entity.setCreateUserId(listDTO.getCreateUserId());
                            }
                        }
                    }
                    mAdapter1.notifyDataSetChanged();

                }

                // The grid is first attached only after this merge, so the first draw already
                // carries server titles.
                if (!isGetDeviceList) {
                    isGetDeviceList = true;
                    mRecyclerView.setAdapter(mAdapter1);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The adapter is still attached on failure so the loaded cameras show, just
                // without merged titles.
                if (!isGetDeviceList) {
                    isGetDeviceList = true;
                    mRecyclerView.setAdapter(mAdapter1);
                }
                Toast.makeText(DeviceSelectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Removes the entity from the adapter's own list, so the grid loses it locally even if the
     * server call later fails. It then posts copies of the remaining entities; a null second
     * argument makes a successful response only refresh the grid.
     */
    public void removeDevice(CameraDeviceEntity entity) {
        List<CameraDeviceEntity> allData = mAdapter1.getAllData();
        allData.remove(entity);
        mAdapter1.getAllData().remove(entity);
        List<CameraDeviceEntity> list = new ArrayList<>();
        for (CameraDeviceEntity cameraDeviceEntity : allData) {
            list.add(cameraDeviceEntity.copy());
        }

        updateDevice(list, null);
    }

    private void getData() {

        // Loads the courseware detail by its id, with projectid fixed at "14".
        GetRequest projectid = EasyHttp.get("/api/course/getCourseWareById").params("courseWareId", "" + mCourseWareInfoEntity.getData().getCourseWareId()).params("projectid", "14");
        projectid.execute(new SimpleCallBack<ClassDetailToEditEntity>() {
            @Override
            public void onSuccess(ClassDetailToEditEntity detailEntity) {
                mDetailToEditEntity = detailEntity;
                List<CameraDeviceEntity> cameraDeviceList = detailEntity.getData().getCameraDeviceList();
                // With no camera list the chain stops, and neither the adapter nor the account
                // device list is ever loaded; onError below behaves the same way.
                if (cameraDeviceList == null) {
                    return;
                }
                getDeviceData(cameraDeviceList);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * The list is turned into an array so Observable.fromArray emits one entity at a time. Each
     * map call runs on an IO thread, queries DeviceApi for device info and ISAPI for the RTMP
     * config, and keeps earlier values when a call returns null. An empty list emits nothing but
     * still completes.
     */
    private void getDeviceData(List<CameraDeviceEntity> cameraDeviceList) {


        CameraDeviceEntity[] objects = new CameraDeviceEntity[cameraDeviceList.size()];
        cameraDeviceList.toArray(objects);
        Observable.fromArray(objects).map(new Function<CameraDeviceEntity, CameraDeviceEntity>() {

            @Override
            public CameraDeviceEntity apply(CameraDeviceEntity entity) throws Exception {
                BaseDeviceResponse<DeviceData> deviceDataBaseDeviceResponse = DeviceApi.getInstance().deviceInfo(entity.getDeviceCode());
                if (deviceDataBaseDeviceResponse != null && deviceDataBaseDeviceResponse.getData() != null) {
                    entity.deviceData = deviceDataBaseDeviceResponse.getData();
                }
                RtmpConfig rtmp = ISAPI.getInstance().getRTMP(entity.getDeviceCode());
                if (rtmp != null) {
                    entity.rtmpConfig = rtmp;
                }
                return entity;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<CameraDeviceEntity>(this) {

            @Override
            public void onNext(CameraDeviceEntity cameraDeviceEntity) {
                Log.i(TAG, "onNext: ");
                // Entities are appended in emission order, which follows the input list because
                // the map runs sequentially.
                mAdapter1.addData(cameraDeviceEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // On the initial load this triggers the account device-list merge. When it runs
                // after adding a device, the flag is already true, so re-setting the adapter
                // redraws the grid with the new item.
                if (!isGetDeviceList) {
                    //获取设备数据
                    getDeviceData();
                } else {
                    mRecyclerView.setAdapter(mAdapter1);
                }
            }
        });
    }

    /**
     * 添加设备回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo.DataDTO.ListDTO> mSelectedDevices) {

        // Receives the picker's selection on the main thread; null or empty selections are
        // ignored.
        Log.i(TAG, "addDevice: " + new Gson().toJson(mSelectedDevices));
        if (mSelectedDevices == null || mSelectedDevices.size() < 1) {
            return;
        }
        // A single already-present device code aborts the whole add with a toast, before anything
        // is sent.
        for (DeviceInfo.DataDTO.ListDTO deviceInfo : mSelectedDevices) {
            List<CameraDeviceEntity> allData = mAdapter1.getAllData();
            for (CameraDeviceEntity entity : allData) {
                if (entity.getDeviceCode().equals(deviceInfo.getDeviceCode())) {

                    Toast.makeText(this, "设备已存在", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }


        // Only a selection of exactly one device is applied; larger selections pass the duplicate
        // check and then change nothing.
        if (mSelectedDevices.size() == 1) {
            DeviceInfo.DataDTO.ListDTO listDTO = mSelectedDevices.get(0);

            //只添加一个设备
            Gson gson = new Gson();
            String json = gson.toJson(listDTO);
            // The Gson round trip converts the picker entry into a CameraDeviceEntity; only fields
            // whose JSON names match carry over.
            CameraDeviceEntity entity = gson.fromJson(json, CameraDeviceEntity.class);

            List<CameraDeviceEntity> allData = mAdapter1.getAllData();
            ArrayList<CameraDeviceEntity> list = new ArrayList<>();
            // Each existing entity is deep-copied through JSON with rtmpConfig and deviceData
            // cleared, so the posted list omits live camera state while the adapter's entities
            // stay untouched.
            for (CameraDeviceEntity cameraDeviceEntity : allData) {
                String str = gson.toJson(cameraDeviceEntity);
                CameraDeviceEntity newEntity = gson.fromJson(str, CameraDeviceEntity.class);
                newEntity.rtmpConfig = null;
                newEntity.deviceData = null;

                list.add(newEntity);
            }
            // The new device goes last and is also passed on, so a successful save loads live data
            // for just that device and appends it.
            list.add(entity);
            updateDevice(list, entity);
        }


    }

    private void updateDevice(final List<CameraDeviceEntity> list, final CameraDeviceEntity deviceInfo) {
        final String s = new Gson().toJson(list);
        Log.i(TAG, "updateDevice: " + s);
        // The whole list is sent as one JSON string under "cameraDevice", so the server receives
        // the full camera set for this courseware, not a delta.
        PostRequest postRequest = EasyHttp.post("/api/course/setWareCameraDeviceById").json("cameraDevice", s).json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId());
        postRequest.execute(new SimpleCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity updateBaseBean) {
                // Success is judged by the response code string "200", not only by the HTTP call
                // succeeding.
                if ("200".equals(updateBaseBean.getCode())) {
                    if (deviceInfo != null) {
                        ArrayList<CameraDeviceEntity> entities = new ArrayList<>();
                        entities.add(deviceInfo);
                        // A one-element list makes getDeviceData fetch and append only the added
                        // camera.
                        getDeviceData(entities);
                    } else {
                        mAdapter1.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(DeviceSelectActivity.this, "添加设备失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(DeviceSelectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_add) {
            //添加设备
            List<CameraDeviceEntity> allData = mAdapter1.getAllData();
            ArrayList<String> list = new ArrayList<>();
            if (allData != null) {
                for (CameraDeviceEntity entity : allData) {
                    list.add(entity.getDeviceCode());
                }
            }
            Intent intent = new Intent(this, DeviceSelectNetActivity.class);
            intent.putStringArrayListExtra("selectDevice", list);
            startActivity(intent);
        } else if (id == R.id.back_iv) {
            checkDevice();
        } else if (id == R.id.ll_interaction) {
            // This path finishes directly and skips the streaming check done on back.
            startActivity(new Intent(this, LiveCourseInteractActivity.class).putExtra("detaildata", mCourseWareInfoEntity));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; whether the activity finishes is decided asynchronously by
        // checkDevice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出检测
            checkDevice();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads each camera's RTMP config fresh from ISAPI on an IO thread, not the cached one. It
     * collects cameras with Enabled "true", the docpub URL and PrivatelyEnabled "false". With
     * none, the activity finishes; otherwise the user can close the streams or cancel, and
     * cancelling still finishes.
     */
    public void checkDevice() {

        Observable.just(mAdapter1.getAllData()).map(new Function<List<CameraDeviceEntity>, List<CameraDeviceEntity>>() {
            @Override
            public List<CameraDeviceEntity> apply(List<CameraDeviceEntity> cameraDeviceEntities) throws Exception {

                List<CameraDeviceEntity> list = new ArrayList<>();
                for (CameraDeviceEntity entity : cameraDeviceEntities) {
                    RtmpConfig rtmp = ISAPI.getInstance().getRTMP(entity.getDeviceCode());
                    if (rtmp != null && rtmp.getRTMP() != null) {
                        RtmpConfig.RTMPDTO rtmpDTO = rtmp.getRTMP();
                        if ("true".equals(rtmpDTO.getEnabled()) && mCourseWareInfoEntity.getData().getDocpub().equals(rtmpDTO.getURL()) && "false".equals(rtmpDTO.getPrivatelyEnabled())) {
                            list.add(entity);
                        }
                    }
                }

                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<List<CameraDeviceEntity>>(this) {


            @Override
            public void onNext(List<CameraDeviceEntity> cameraDeviceEntities) {
                super.onNext(cameraDeviceEntities);
                if (cameraDeviceEntities.size() == 0) {
                    finish();
                } else {
                    //弹窗提示
                    new XPopup.Builder(DeviceSelectActivity.this).asConfirm("当前有设备正在推流", "是否停止直播并关闭摄像机推流？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            closeRtmp(cameraDeviceEntities);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }).show();
                }

            }
        });

    }

    /**
     * Works from each entity's cached rtmpConfig, not the fresh read from checkDevice; entities
     * without one are skipped. Setting PrivatelyEnabled to "true" means the camera no longer
     * matches the streaming test used by checkDevice and the remove listener. The first status
     * code other than "1" stops the loop and emits false.
     */
    public void closeRtmp(List<CameraDeviceEntity> list) {
        /**
         * 关闭直播
         */

        Observable.just(list).map(new Function<List<CameraDeviceEntity>, Boolean>() {

            @Override
            public Boolean apply(List<CameraDeviceEntity> cameraDeviceEntities) throws Exception {
                for (CameraDeviceEntity entity : cameraDeviceEntities) {
                    if (entity.rtmpConfig == null || entity.rtmpConfig.getRTMP() == null) {
                        continue;
                    }
                    RtmpConfig.RTMPDTO rtmpDTO = entity.rtmpConfig.getRTMP();
                    rtmpDTO.setEnabled("true");
                    rtmpDTO.setPrivatelyEnabled("true");
                    ResponseStatus responseStatus = ISAPI.getInstance().setRtmp(entity.getDeviceCode(), entity.rtmpConfig);
                    if (responseStatus == null || responseStatus.ResponseStatus == null || !"1".equals(responseStatus.ResponseStatus.statusCode)) {
                        return false;
                    }
                }

                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<Boolean>(this) {


            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // The activity finishes whether the result is true or false.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends EventBus delivery to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
