/*
 * Runs a live-studio screen for one course ware. It loads the course's camera devices from the
 * server, reads each device's RTMP push configuration through ISAPI on an IO thread, lists the
 * devices in a two-column grid and plays the selected one in an embedded player. Grid taps,
 * resumes and the more menu all lead into createPlayer, which picks the play URL and sets the
 * studio button, while setDeviceState labels the picture as on air or preview. The studio button
 * switches pushing between startRtmp and stopRtmp, and adding or removing a device rewrites the
 * course's whole camera list on the server. The player is destroyed on pause, when hidden or when
 * closed, and rebuilt on resume only while the more toggle is selected.
 */
package com.business.opportunities.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.device.DeviceSelectNetActivity;
import com.business.opportunities.adapter.LiveStudioAdapter;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.videogo.openapi.EZPlayer;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.uitl.WJLogUitl;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.camera.view.WJPlayView;
import com.wj.uikit.WJDeviceDebugNewActivity;
import com.wj.uikit.WJTXDeviceFullActivity;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.player.WJRelationAssistUtil;
import com.wj.uikit.player.WJVideoPlayer;
import com.wj.uikit.player.cover.WJControlCover;
import com.wj.uikit.player.event.WJReconnectEvent;
import com.wj.uikit.subscribe.LoadingObserver;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener itself, so one onClick switch handles the studio, mic, full-screen
 * and more buttons. addDevice receives device selections only while the fragment is registered on
 * EventBus, which happens in onViewCreated.
 */
public class Live_StudioFragment extends Fragment implements View.OnClickListener {


    /**
     * Embedded player for the selected device. It is null whenever no playback is running, and
     * onResume, onFragmentResume and the more menu test that null to decide whether to rebuild it.
     */
    private WJVideoPlayer mWjLivePalyer;
    private WJPlayView mWjPlayView;
    private View mRootView;
    private RecyclerView mRecyclerView;
    private LiveStudioAdapter mLiveStudioAdapter;
    private FrameLayout mFl_playview;
    private TextView mTv_device_state;
    private TextView mTv_device_online_state;
    private FrameLayout mFl_studio_control;
    private TextView mTv_studio;
    private ImageView mIv_mic;
    private ImageView mIv_full;
    /**
     * Device currently shown in the player. Every createPlayer call sets it, even with a null
     * argument, and the studio, full-screen and state logic read it.
     */
    private DeviceInfo mDeviceInfo;
    private EZPlayer mPlayer;
    /**
     * Course ware passed in the arguments. Its data supplies the course id for server calls and
     * the docpub push address that decides whether a device is on air.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    private List<CameraDeviceEntity> mCameraDeviceList;
    /**
     * Reconnect handler registered once per player instance. createPlayer clears it when it builds
     * a new player so a fresh handler is registered on that player; on later device switches it
     * only updates the serial.
     */
    private WJReconnectEvent mWjOnReconnectEvent;
    /**
     * Its selected state records whether the user wants playback on. createPlayer sets it, the
     * more menu toggles it, and resume only rebuilds the player while it is selected.
     */
    private ImageView iv_more;

    /**
     * Set in onCreate; setUserVisibleHint only treats becoming visible as a resume once it is
     * true.
     */
    protected boolean isCreate = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isCreate = true;


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout parameters are not applied. The
        // returned view is kept for the findViewById calls in initView.
        mRootView = inflater.inflate(R.layout.fragment_live_studio, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here but unregistered in onDestroy, so a view recreated in the same fragment
        // keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Precondition: the arguments must hold a CourseWareInfoEntity under detaildata, because
        // getDeviceList and most later methods dereference its data.
        mCourseWareInfoEntity = (CourseWareInfoEntity) getArguments().getSerializable("detaildata");
        initView();
        Log.i(TAG, "onViewCreated: " + new Gson().toJson(mCourseWareInfoEntity));
        getDeviceList();


    }

    private void getDeviceList() {
        // Fetches the course ware by id. The response carries the camera devices assigned to the
        // course, which seed both the adapter's camera list and the playable device list.
        EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", "" + mCourseWareInfoEntity.getData().getCourseWareId())
                .params("projectid", "14")
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onSuccess(ClassDetailToEditEntity classDetailEntity) {
                        // The camera list is handed to the adapter even when null. Only a non-null
                        // list leads to RTMP lookups, so a course with no cameras leaves the grid
                        // and the player empty.
                        mCameraDeviceList = classDetailEntity.getData().getCameraDeviceList();
                        mLiveStudioAdapter.setCameraDeviceList(mCameraDeviceList);
                        List<DeviceInfo> deviceInfos = new ArrayList<>();
                        if (mCameraDeviceList != null) {
                            for (CameraDeviceEntity cameraDeviceEntity : mCameraDeviceList) {
                                // Each camera becomes a bare DeviceInfo holding only its serial
                                // and code; getDeviceInfo fills in its RTMP configuration
                                // afterwards.
                                DeviceInfo deviceInfo = new DeviceInfo();
                                deviceInfo.device_serial = cameraDeviceEntity.serial;
                                deviceInfo.device_code = cameraDeviceEntity.code;
                                deviceInfos.add(deviceInfo);
                            }
                            getDeviceInfo(deviceInfos);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Reads the RTMP configuration of every given device on an IO thread, then appends the devices
     * to the adapter on the main thread. A batch that arrives while nothing is selected also
     * selects and starts playing its first device.
     */
    private void getDeviceInfo(List<DeviceInfo> deviceInfos) {
        Observable.just(deviceInfos)
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {
                        for (DeviceInfo deviceInfo : deviceInfos) {
                            // A null answer keeps whatever configuration the device already had,
                            // so a device with no readable config stays listed with rtmpConfig
                            // possibly null.
                            RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                            if (rtmpConfig != null) {
                                deviceInfo.rtmpConfig = rtmpConfig;
                            }
                        }
                        return deviceInfos;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<List<DeviceInfo>>(getContext()) {
                    @Override
                    public void onNext(List<DeviceInfo> deviceInfos) {
                        super.onNext(deviceInfos);
                        // Appends rather than replaces, so each call adds its devices after those
                        // already listed.
                        mLiveStudioAdapter.addData(deviceInfos);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Auto-selection happens only when nothing is selected yet. For example,
                        // the first load of three cameras selects and plays the first one. A
                        // device added later arrives with a selection already in place, so it is
                        // only appended. The deviceInfos read here is the method parameter, the
                        // same list the map step filled.
                        if (mLiveStudioAdapter.getDeviceInfo() == null) {
                            if (deviceInfos.size() >= 1) {
                                mLiveStudioAdapter.setDeviceInfo(deviceInfos.get(0));
                                createPlayer(deviceInfos.get(0));
                            }
                        }
                        mLiveStudioAdapter.notifyDataSetChanged();

                    }
                });
    }

    private void initView() {
        mRecyclerView = mRootView.findViewById(R.id.live_studio_recyclerView);
        mFl_playview = mRootView.findViewById(R.id.fl_playview);
        mTv_device_state = mRootView.findViewById(R.id.tv_device_state);
        mTv_device_online_state = mRootView.findViewById(R.id.tv_device_online_state);
        mFl_studio_control = mRootView.findViewById(R.id.fl_studio_control);
        mTv_studio = mRootView.findViewById(R.id.tv_studio);
        mIv_mic = mRootView.findViewById(R.id.iv_mic);
        mIv_full = mRootView.findViewById(R.id.iv_full);
        mTv_studio.setOnClickListener(this);
        mIv_mic.setOnClickListener(this);
        mIv_full.setOnClickListener(this);
        iv_more = mRootView.findViewById(R.id.iv_more);
        iv_more.setSelected(false);
        iv_more.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLiveStudioAdapter = new LiveStudioAdapter();
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Every cell gets a 10dp bottom gap. Cells at odd positions, which sit in the
                // right column of the two-column grid, also get a 10dp left gap. For example,
                // position 3 gets a left gap and position 2 does not.
                outRect.bottom = PUtil.dip2px(getContext(), 10);
                if (childAdapterPosition != 0) {
                    if (childAdapterPosition % 2 == 1) {
                        outRect.left = PUtil.dip2px(getContext(), 10);
                    }
                }
            }
        });
        mLiveStudioAdapter.setCourseWareInfoEntity(mCourseWareInfoEntity);
        // Tapping a device switches the player to it through createPlayer.
        mLiveStudioAdapter.setOnItemClickListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo deviceInfo, int i) {
                createPlayer(deviceInfo);
            }
        });
        // Removal goes through removeDevice, which waits for the server before dropping the grid
        // item.
        mLiveStudioAdapter.setOnRemoveItemClickListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo deviceInfo, int i) {
                removeDevice(deviceInfo, i);
            }
        });
        // The add cell opens device selection limited to one device. addDevice, the EventBus
        // subscriber for selected device lists, only proceeds when exactly one device arrives,
        // matching this limit.
        mLiveStudioAdapter.setOnAddItemClickListner(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo deviceInfo, int i) {
                Intent intent = new Intent(getContext(), DeviceSelectNetActivity.class);
                intent.putExtra("selectMax", 1);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mLiveStudioAdapter);
    }

    /**
     * Drops the camera whose device code equals the tapped device's serial from the adapter's
     * camera list, then sends the remaining list to the server. If no code matches, the unchanged
     * list is sent. The break matters, because continuing a for-each loop after removing from an
     * ArrayList throws ConcurrentModificationException.
     */
    public void removeDevice(DeviceInfo deviceInfo, int i) {
        List<CameraDeviceEntity> cameraDeviceEntityList = mLiveStudioAdapter.getCameraDeviceList();
        for (CameraDeviceEntity entity : cameraDeviceEntityList) {
            if (entity.getDeviceCode().equals(deviceInfo.device_serial)) {
                cameraDeviceEntityList.remove(entity);
                break;
            }
        }
        updateDevice(cameraDeviceEntityList, deviceInfo);
    }

    /**
     * Replaces the course's whole camera list on the server with entityList. On a 200 code, the
     * matching DeviceInfo is removed from the adapter's data and the grid is redrawn; any other
     * code shows a toast.
     */
    private void updateDevice(List<CameraDeviceEntity> entityList, DeviceInfo deviceInfo) {
        EasyHttp.post("/api/course/setWareCameraDeviceById")
                .json("cameraDevice", new Gson().toJson(entityList))
                .json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if ("200".equals(baseEntity.getCode())) {
                            mLiveStudioAdapter.getAllData().remove(deviceInfo);
                            mLiveStudioAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), "删除设备失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Switches playback to deviceInfo. The field is assigned before the null check, so a null
     * argument also clears the current device. The player is built and attached to the play
     * container only once; later calls stop it and reuse it.
     */
    private void createPlayer(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
        if (mDeviceInfo == null) {
            return;
        }
        if (mWjLivePalyer == null) {
            mWjLivePalyer = new WJVideoPlayer(getContext());
            mWjLivePalyer.init();
            mWjLivePalyer.attachContainer(mFl_playview);
            mWjLivePalyer.getWjControlCover().setCoverVisibility(View.GONE);
            // A new player has no reconnect handler yet, so clearing the field forces the
            // registration below.
            mWjOnReconnectEvent = null;
        } else {
            mWjLivePalyer.stop();
        }

        // Without an RTMP configuration the studio controls are hidden. With one, PrivatelyEnabled
        // sets the button: true shows the 切入 label with the start background, and anything else
        // shows 停止, the label onClick later reads as the stop state.
        if (mDeviceInfo.rtmpConfig == null || mDeviceInfo.rtmpConfig.getRTMP() == null) {
            mFl_studio_control.setVisibility(View.GONE);
            mTv_studio.setVisibility(View.GONE);

        } else {
            mFl_studio_control.setVisibility(View.VISIBLE);
            mTv_studio.setVisibility(View.VISIBLE);
            RtmpConfig.RTMPDTO rtmpdto = mDeviceInfo.rtmpConfig.getRTMP();
            if ("true".equals(rtmpdto.getPrivatelyEnabled())) {
                mWjLivePalyer.setData(rtmpdto.getPlayURL2());
                mTv_studio.setText("切入");
                mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_start);
            } else {
                mWjLivePalyer.setData(rtmpdto.getPlayURL1());
                mTv_studio.setText("停止");
                mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_stop);
            }
        }
        // Registered once per player. On later device switches only the serial changes, so
        // reconnects target the device now shown.
        if (mWjOnReconnectEvent == null) {
            mWjOnReconnectEvent = new WJReconnectEvent();
            mWjLivePalyer.registerReconnect(mWjOnReconnectEvent);
        }
        mWjOnReconnectEvent.setDeviceSerial(mDeviceInfo.device_serial);
        // Stops a player that is still running before its source is replaced below.
        if (mWjLivePalyer.isPlaying()) {
            mWjLivePalyer.stop();
        }
        // The final source is chosen here. The URL is cleared, then the first play URL is used
        // only when PrivatelyEnabled is exactly false, and the second URL otherwise. Without an
        // RTMP configuration the player starts with an empty source.
        mWjLivePalyer.setData("");
        if (deviceInfo.rtmpConfig != null) {
            RtmpConfig.RTMPDTO rtmpdto = deviceInfo.rtmpConfig.getRTMP();
            if (rtmpdto != null) {
                if ("false".equals(rtmpdto.getPrivatelyEnabled())) {
                    mWjLivePalyer.setData(rtmpdto.getPlayURL1());
                } else {
                    mWjLivePalyer.setData(rtmpdto.getPlayURL2());
                }
                mTv_device_online_state.setText("");
            }
        }
        // Marks playback as wanted so the resume paths can rebuild the player, then refreshes the
        // on-air label.
        mWjLivePalyer.play(true);
        iv_more.setSelected(true);
        setDeviceState();
    }

    public void setDeviceState() {
        // Shows 播出画面 only when the device pushes publicly to this course: Enabled is true, the
        // push URL equals the course docpub and PrivatelyEnabled is false. Any other configuration
        // shows 预播画面. Without an RTMP configuration the label keeps its previous text.
        // Precondition: mDeviceInfo is non-null.
        if (mDeviceInfo.rtmpConfig != null && mDeviceInfo.rtmpConfig.getRTMP() != null) {
            if ("true".equals(mDeviceInfo.rtmpConfig.getRTMP().getEnabled())
                    && mDeviceInfo.rtmpConfig.getRTMP().getURL().equals(mCourseWareInfoEntity.getData().getDocpub())
                    && ("false".equals(mDeviceInfo.rtmpConfig.getRTMP().getPrivatelyEnabled()))) {
                mTv_device_state.setText("播出画面");
            } else {
                mTv_device_state.setText("预播画面");
            }
        }
        if (mLiveStudioAdapter != null) {
            mLiveStudioAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops addDevice from being called after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The assist helper is destroyed together with the player, inside the same null check.
        if (mWjLivePalyer != null) {
            mWjLivePalyer.destroy();
            mWjLivePalyer = null;
            WJRelationAssistUtil.getInstance().destroy();
        }

    }

    /**
     * Visibility-driven counterpart of onResume, called from setUserVisibleHint. It refreshes
     * every device's RTMP state and rebuilds the player if it was torn down while the user still
     * had playback switched on. Otherwise it keeps an existing player's control cover hidden.
     */
    public void onFragmentResume() {
        WJLogUitl.i("onFragmentResume");
        updateDeviceStatus();
        if (null == mWjLivePalyer && null != mDeviceInfo && iv_more.isSelected()) {
            createPlayer(mDeviceInfo);
        } else {
            if (mWjLivePalyer != null) {
                WJControlCover controlCover = mWjLivePalyer.getWjControlCover();
                if (controlCover != null)
                    controlCover.setCoverVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same sequence as onFragmentResume, run on the normal lifecycle resume. Since onPause
        // destroys the player, this is where playback comes back.
        updateDeviceStatus();
        if (null == mWjLivePalyer && null != mDeviceInfo && iv_more.isSelected()) {
            createPlayer(mDeviceInfo);
        } else {
            if (mWjLivePalyer != null) {
                WJControlCover controlCover = mWjLivePalyer.getWjControlCover();
                if (controlCover != null)
                    controlCover.setCoverVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Destroys rather than pauses the player and nulls the field; the resume paths use that
        // null as the signal to create a new one.
        if (mWjLivePalyer != null) {
            WJLogUitl.i("onPause 暂停播放");
            mWjLivePalyer.destroy();
            mWjLivePalyer = null;
        }
    }

    /**
     * Called from setUserVisibleHint when the fragment is hidden. It does the same teardown as
     * onPause and leaves iv_more untouched, so the next resume rebuilds playback.
     */
    public void onFragmentPause() {
        if (mWjLivePalyer != null) {
            WJLogUitl.i("onFragmentPause 暂停播放");
            mWjLivePalyer.destroy();
            mWjLivePalyer = null;
        }
    }


    //获取设备状态
    public void updateDeviceStatus() {
        // Re-reads the RTMP configuration of every listed device on an IO thread and, once all are
        // done, replaces the adapter data with the refreshed list. It returns early when the
        // adapter is not built yet or has no devices.
        if (mLiveStudioAdapter == null)
            return;
        List<DeviceInfo> mDeviceInfos = mLiveStudioAdapter.getAllData();
        if (mDeviceInfos.size() < 1)
            return;
        List<DeviceInfo> data = new ArrayList<>();
        // Copied into an array so Observable.fromArray emits one item per device, and each ISAPI
        // lookup runs as its own map step in order on the IO scheduler.
        DeviceInfo[] mDeviceInfoTmps = new DeviceInfo[mDeviceInfos.size()];
        for (int i = 0; i < mDeviceInfos.size(); i++) {
            mDeviceInfoTmps[i] = mDeviceInfos.get(i);
        }
        Observable.fromArray(mDeviceInfoTmps)
                .map(new Function<DeviceInfo, DeviceInfo>() {
                    @Override
                    public DeviceInfo apply(DeviceInfo deviceInfo) throws Exception {
                        RtmpConfig config = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                        if (config != null) {
                            deviceInfo.rtmpConfig = config;
                        }
                        return deviceInfo;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new Observer<DeviceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceInfo deviceInfo) {
                // Collected on the main thread into a list local to this call, so each refresh
                // builds its own.
                data.add(deviceInfo);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The adapter data is swapped only after every lookup finished. An exception in
                // any lookup ends the stream through onError and leaves the old data in place.
                if (mLiveStudioAdapter != null) {
                    mLiveStudioAdapter.setData(data);
                    mLiveStudioAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public int audio = 0;//0：静音 1：有声
    public String text = "Live_StudioFragment";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser && isCreate) {
            onFragmentResume();

        } else {
            onFragmentPause();
        }
    }

    private static final String TAG = "Live_StudioFragment";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                // Captured before the popup shows, so the menu label and the chosen action both
                // reflect the state at open time: 关闭 when playback is on, 打开 when it is off.
                final boolean selected = iv_more.isSelected();
                new XPopup.Builder(getContext())
                        .atView(v)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asAttachList(new String[]{selected ? "关闭" : "打开"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // There is only one entry, so position 0 is the toggle.
                                        // Closing destroys the player and hides the studio
                                        // controls; opening replays the adapter's selected device.
                                        // The selected flag flips either way, even when there was
                                        // no player to close or createPlayer receives null.
                                        if (position == 0) {
                                            if (selected) {
                                                if (mWjLivePalyer != null) {
                                                    mWjLivePalyer.destroy();
                                                    mWjLivePalyer = null;
                                                    mFl_studio_control.setVisibility(View.GONE);
                                                }
                                            } else {
                                                DeviceInfo info = mLiveStudioAdapter.getDeviceInfo();
                                                createPlayer(info);
                                            }
                                            iv_more.setSelected(!selected);
                                        }

                                    }
                                })
                        .show();
                break;
            case R.id.iv_mic:
                // audio keeps the mic state between taps. The volume is applied only to a player
                // that currently exists, while the icon always follows the new state.
                if (audio == 0) {
                    audio = 1;
                    if (mWjLivePalyer != null)
                        mWjLivePalyer.setVolume(100, 100);
                    mIv_mic.setImageResource(R.mipmap.wj_device_mic_open);
                } else {
                    audio = 0;
                    if (mWjLivePalyer != null)
                        mWjLivePalyer.setVolume(0, 0);
                    mIv_mic.setImageResource(R.mipmap.wj_device_mic_close);
                }
                break;
            case R.id.iv_full:
                // Opens full screen for the device currently in the player; mDeviceInfo is null if
                // nothing was selected.
                WJTXDeviceFullActivity.start(getContext(), mDeviceInfo);
                break;
            case R.id.tv_debug:
                // Passes the current device to the debug screen as a serializable extra under
                // WJDeviceConfig.DEVICE_INFO.
                Intent intent = new Intent(getContext(), WJDeviceDebugNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, mDeviceInfo);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;

            case R.id.tv_studio:
                if (mDeviceInfo == null) {
                    return;
                }
                // The button text is the push state. 停止 is shown after a successful startRtmp, or
                // when createPlayer finds PrivatelyEnabled not true, so tapping it stops.
                if("停止".equals(mTv_studio.getText())){
                    stopRtmp();
                    return;
                }
                String docpub = mCourseWareInfoEntity.getData().getDocpub();
                // Starting needs an RTMP configuration. If the device is pushing publicly to
                // another address, the user must confirm the takeover first. For example, Enabled
                // true, PrivatelyEnabled false and a URL different from docpub opens the
                // confirmation; the same URL, or private pushing, runs startRtmp directly.
                if (mDeviceInfo.rtmpConfig != null && mDeviceInfo.rtmpConfig.getRTMP() != null) {
                    if(!docpub.equals(mDeviceInfo.rtmpConfig.getRTMP().getURL())
                            && "true".equals(mDeviceInfo.rtmpConfig.getRTMP().getEnabled())
                            && ("false".equals(mDeviceInfo.rtmpConfig.getRTMP().getPrivatelyEnabled()))) {
                        new XPopup.Builder(getContext()).asConfirm("其他课程正在使用", "确定结束当前直播并接管设备?",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startRtmp();
                                    }
                                }).show();
                    }else{
                        startRtmp();
                    }

                }
                break;

        }
    }

    /**
     * Takes the current device off air without disabling RTMP. It writes Enabled true, the course
     * docpub as URL and PrivatelyEnabled true, so setDeviceState afterwards shows the preview
     * label. Status code 1 is the success value checked in both steps.
     */
    public void stopRtmp() {
        if (mDeviceInfo != null) {
            Observable.just(mDeviceInfo)
                    .map(new Function<DeviceInfo, ResponseStatus>() {
                        @Override
                        public ResponseStatus apply(DeviceInfo deviceInfo) throws Exception {
                            RtmpConfig config = new RtmpConfig();
                            config.setRTMP(new RtmpConfig.RTMPDTO());
                            config.getRTMP().setEnabled("true");
                            config.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
                            config.getRTMP().setPrivatelyEnabled("true");
                            ResponseStatus status = ISAPI.getInstance().setRtmp(deviceInfo.device_serial, config);
                            if ("1".equals(status.ResponseStatus.statusCode)) {
                                // After a successful write, the device config is re-read on the IO
                                // thread so mDeviceInfo matches what the device reports; a null
                                // read leaves rtmpConfig null.
                                RtmpConfig dataDTO = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                                mDeviceInfo.rtmpConfig = dataDTO;
                            }
                            return status;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<ResponseStatus>(getContext()) {
                @Override
                public void onNext(ResponseStatus status) {
                    super.onNext(status);
                    // On success the button returns to the start label, so the next tap goes to
                    // startRtmp.
                    if ("1".equals(status.ResponseStatus.statusCode)) {
                        mTv_studio.setText("切入");
                        mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_start);
                        setDeviceState();
                    } else {
                        Toast.makeText(getContext(), "操作失败 " + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Puts the selected device on air for this course in four IO-thread steps, then updates the
     * button on the main thread. Precondition: mDeviceInfo has an RTMP configuration, which
     * onClick checks before calling.
     */
    public void startRtmp() {
        Observable.just(mLiveStudioAdapter.getAllData())
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {
                        // Step one refreshes every listed device's config and collects those
                        // pushing publicly to this course's docpub: Enabled true, PrivatelyEnabled
                        // false and a matching URL.
                        List<DeviceInfo> data = new ArrayList<>();
                        for (DeviceInfo deviceInfo : deviceInfos) {
                            RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                            if (rtmpConfig != null && rtmpConfig.getRTMP() != null) {
                                deviceInfo.rtmpConfig = rtmpConfig;
                                if ("true".equals(rtmpConfig.getRTMP().getEnabled())) {
                                    if (mCourseWareInfoEntity.getData().getDocpub().equals(rtmpConfig.getRTMP().getURL())
                                            && ("false".equals(rtmpConfig.getRTMP().getPrivatelyEnabled()))) {
                                        data.add(deviceInfo);
                                    }
                                }
                            }
                        }
                        return data;
                    }
                })
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {
                        // Step two switches each collected device to private pushing so that only
                        // the selected device ends up on air. For example, if A is on air and B is
                        // selected, A is set private here and B is made public in step four.
                        for (DeviceInfo dto : deviceInfos) {
                            dto.rtmpConfig.getRTMP().setEnabled("true");
                            dto.rtmpConfig.getRTMP().setPrivatelyEnabled("true");
                            ISAPI.getInstance().setRtmp(dto.device_serial, dto.rtmpConfig);
                        }
                        return deviceInfos;
                    }
                })
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {
                        // Step three passes the adapter's full list on; the next step does not use
                        // its input.
                        List<DeviceInfo> data = mLiveStudioAdapter.getAllData();
                        for (DeviceInfo deviceInfo : data) {
                            for (DeviceInfo deviceInfo2 : deviceInfos) {
                                if (deviceInfo.device_serial.equals(deviceInfo2.device_serial)) {
                                    deviceInfo = deviceInfo2;
                                }
                            }
                        }
                        return data;
                    }
                })
                .map(new Function<List<DeviceInfo>, ResponseStatus>() {
                    @Override
                    public ResponseStatus apply(List<DeviceInfo> deviceInfos) throws Exception {
                        // Step four makes the selected device push publicly to docpub, sets its
                        // first play URL to the course's HTTP play address, then writes it. The
                        // status it returns drives the UI.
                        mDeviceInfo.rtmpConfig.getRTMP().setEnabled("true");
                        mDeviceInfo.rtmpConfig.getRTMP().setPrivatelyEnabled("false");
                        mDeviceInfo.rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
                        mDeviceInfo.rtmpConfig.getRTMP().setPlayURL1(mCourseWareInfoEntity.getData().getHttpDocPlay());
                        ResponseStatus status = ISAPI.getInstance().setRtmp(mDeviceInfo.device_serial, mDeviceInfo.rtmpConfig);
                        // The loop returns as soon as the selected serial is found in the adapter
                        // list, so setData runs only when that serial is absent.
                        List<DeviceInfo> data = mLiveStudioAdapter.getAllData();
                        for (DeviceInfo dto : data) {
                            if (dto.device_serial.equals(mDeviceInfo.device_serial)) {
                                dto = mDeviceInfo;
                                return status;
                            }
                        }
                        mLiveStudioAdapter.setData(data);
                        return status;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<ResponseStatus>(getContext()) {
                    @Override
                    public void onNext(ResponseStatus status) {
                        super.onNext(status);
                        // Status 1 switches the button to the stop label; any other code shows the
                        // failure toast and leaves the label as it was.
                        if ("1".equals(status.ResponseStatus.statusCode)) {
                            mTv_studio.setText("停止");
                            mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_stop);
                        } else {
                            Toast.makeText(getContext(), "操作失败 " + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext whatever the status code, so the grid and the on-air
                        // label are redrawn from the configs written above.
                        super.onComplete();
                        mLiveStudioAdapter.notifyDataSetChanged();
                        setDeviceState();
                    }
                });
    }

    //获取添加的设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<com.business.opportunities.entity.DeviceInfo.DataDTO.ListDTO> deviceTypeInfos) {
        // EventBus delivers the selected devices on the main thread. If any entry's device code
        // matches a listed serial, the whole batch stops with a toast before anything is sent.
        List<DeviceInfo> allData = mLiveStudioAdapter.getAllData();
        for (com.business.opportunities.entity.DeviceInfo.DataDTO.ListDTO deviceTypeInfo : deviceTypeInfos) {
            for (DeviceInfo deviceInfo : allData) {
                if (deviceTypeInfo.getDeviceCode().equals(deviceInfo.device_serial)) {
                    Toast.makeText(getContext(), "设备已存在 ", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Only a single-device selection is saved; an empty or larger list is dropped without
        // notice. The entry becomes a CameraDeviceEntity through a Gson round trip, so only fields
        // with matching JSON names carry over.
        if (deviceTypeInfos.size() == 1) {
            com.business.opportunities.entity.DeviceInfo.DataDTO.ListDTO listDTO = deviceTypeInfos.get(0);
            List<CameraDeviceEntity> cameraDeviceList = mLiveStudioAdapter.getCameraDeviceList();
            Gson gson = new Gson();
            String s = gson.toJson(listDTO);
            CameraDeviceEntity entity = gson.fromJson(s, CameraDeviceEntity.class);
            Log.i(TAG, "addDevice: " + entity.getTitle());
            // Appended to the adapter's camera list before the server answers, then the full list
            // is posted as the course's new camera set.
            cameraDeviceList.add(entity);
            mLiveStudioAdapter.setCameraDeviceList(cameraDeviceList);
            String json = new Gson().toJson(cameraDeviceList);
            Log.i(TAG, "addDevice: " + json);
            EasyHttp.post("/api/course/setWareCameraDeviceById")
                    .json("cameraDevice", json)
                    .json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId())
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // On a 200 code, the new device is built from its device code and
                            // verify code and passed to getDeviceInfo, which reads its RTMP config
                            // and appends it. The existing selection and player stay as they are.
                            if ("200".equals(baseEntity.getCode())) {
                                List<DeviceInfo> deviceInfos = new ArrayList<>();
                                for (com.business.opportunities.entity.DeviceInfo.DataDTO.ListDTO listDTO : deviceTypeInfos) {
                                    DeviceInfo deviceInfo = new DeviceInfo();
                                    deviceInfo.device_serial = listDTO.getDeviceCode();
                                    deviceInfo.device_code = listDTO.getVerifyCode();
                                    deviceInfos.add(deviceInfo);
                                }
                                getDeviceInfo(deviceInfos);
                            } else {
                                Toast.makeText(getContext(), "添加设备失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
    }
}
