/*
 * Shows a course's devices in at most four cells, plus a trailing add cell while fewer than four
 * devices are held. Each device cell shows serial, location and online state, and whether the
 * device is pushing RTMP to this course's push URL. It offers a start/stop live button, a remove
 * button and a tap that opens the debug screen. Add and remove taps go to listeners set by the
 * owner, with null data for the add cell. Stopping a stream is one callback request; starting goes
 * through checkDevice, which on an io thread first turns off every listed device already pushing
 * to the course URL, then enables this one and refreshes all rows.
 */
package com.business.opportunities.activity.device.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.ISAPI;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.WJDeviceDebugNewActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.wj.uikit.callback.LoadingJsonCallback;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * desc   : 选择设备适配器(多选),多加一个,用于添加设备用,设备类型篇
 */
public class DeviceSelectAdapterFour extends BaseRecyclerViewAdapter<DeviceInfo> {
    private static final String TAG = "DeviceSelectAdapter";//属性
    /**
     * Supplies the course push URL (getDocpub) and play URL (getHttpDocPlay). A device counts as
     * streaming for this course when its RTMP URL equals getDocpub.
     */
    public CourseWareInfoEntity mCourseWareInfoEntity;
    /**
     * TYPE1 添加按钮
     * TYPE2 显示设备
     */
    public int TYPE1 = 1;
    /**
     * These are view-type values returned by getItemViewType and tested in inflaterLayout,
     * onBindViewHolder and convert.
     */
    public int TYPE2 = 2;//构造方法

    public DeviceSelectAdapterFour(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }

    /**
     * The listener receives the device and its bind-time position when the remove icon on a device
     * cell is tapped.
     */
    public void setOnRemoveListener(OnItemClickListener<DeviceInfo> onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /**
     * 点击监听
     */
    public OnItemClickListener<DeviceInfo> onRemoveListener;

    /**
     * The listener is called from the add cell with null data and that cell's position, which
     * equals the current device count.
     */
    public void setOnAddListener(OnItemClickListener<DeviceInfo> onAddListener) {
        this.onAddListener = onAddListener;
    }

    /**
     * 点击监听
     */
    public OnItemClickListener<DeviceInfo> onAddListener;

    public OnItemClickListener<DeviceInfo> getOnAddListener() {
        return onAddListener;
    }

    public OnItemClickListener<DeviceInfo> getOnRemoveListener() {
        return onRemoveListener;
    }

    //region 框架方法-插入布局文件
    @Override
    public int inflaterLayout(int viewType) {
        // Any view type other than TYPE1 gets the device-cell layout.
        if (viewType == TYPE1) {
            return R.layout.device_select_four_item_default;
        } else {
            return R.layout.device_select_four_item;
        }
    }
    //endregion

    //region 框架方法-绑定视图
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Device cells go through the base class's binding. The add cell has no data to show, so
        // only its click listener is set.
        if (getItemViewType(position) == TYPE2) {
            super.onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == TYPE1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is checked again at click time because the list may have changed
                    // since binding. The listener is skipped when none is set.
                    if (getItemViewType(position) == TYPE1 && getOnAddListener() != null) {
                        getOnAddListener().onClick(null, position);
                    }
                }
            });
        }
    }
    //endregion

    //region 处理方法-设置数据

    /**
     * @param data     实体类数据
     * @param position 角标
     */
    @Override
    public void convert(ViewHolder holder, final DeviceInfo data, final int position) {
        // The add cell is skipped here because it has no device to show.
        if (getItemViewType(position) == TYPE2) {
            // Without camera data, the location view is hidden and the name is blanked so a
            // recycled cell shows no stale values.
            if (data.deviceCamera == null) {
                holder.getView(R.id.device_location).setVisibility(View.GONE);
                holder.setText(R.id.device_name, "");
            } else {
                holder.setText(R.id.device_name, data.deviceCamera.getDeviceSerial());
                TextView tvLocation = (TextView) holder.getView(R.id.device_location);
                String location;
                // A channel name equal to the device name is treated as no location entered, and a
                // grey placeholder is shown instead.
                if (data.deviceCamera.getDeviceName().equals(data.deviceCamera.getChannelName())) {
                    tvLocation.setTextColor(Color.parseColor("#999999"));
                    location = "未填写地点";
                } else {
                    tvLocation.setTextColor(Color.parseColor("#FF333333"));
                    location = data.deviceCamera.getChannelName();
                }
                holder.setText(R.id.device_location, location + "");
                holder.getView(R.id.device_location).setVisibility(View.VISIBLE);
            }
            // Default state is reset before the status checks: RTMP row hidden, online row shown,
            // solid "start" button. This keeps recycled cells from keeping another device's live
            // state.
            holder.getView(R.id.ll_rtmp).setVisibility(View.GONE);
            holder.getView(R.id.ll_online_state).setVisibility(View.VISIBLE);
            final TextView tvRtmp = (TextView) holder.getView(R.id.tv_start_rtmp);
            tvRtmp.setTextColor(Color.parseColor("#ffffff"));
            tvRtmp.setBackgroundResource(R.drawable.wj_solid_blue);
            tvRtmp.setText("开始直播");
            if (data.deviceData != null) {
                // Status 1 counts as online. When the device also has RTMP enabled, the RTMP row
                // replaces the online row. The button reads "stop" only if the stream targets this
                // course's URL; a device streaming elsewhere keeps "start".
                if (data.deviceData.getStatus() == 1) {
                    if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                        holder.getView(R.id.ll_rtmp).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_online_state).setVisibility(View.GONE);
                        //显示停止直播
                        if (mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
                            tvRtmp.setTextColor(Color.parseColor("#FF4F91FF"));
                            tvRtmp.setBackgroundResource(R.drawable.wj_border_blue);
                            tvRtmp.setText("停止直播");
                        } else {
                            tvRtmp.setTextColor(Color.parseColor("#ffffff"));
                            tvRtmp.setBackgroundResource(R.drawable.wj_solid_blue);
                            tvRtmp.setText("开始直播");
                        }
                    }
                    holder.setText(R.id.tv_online_state, "连线中");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_green_on_line);
                } else {
                    holder.setText(R.id.tv_online_state, "不在线");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_gray_offline);
                }
            }
            // The whole uikit DeviceInfo is passed to the debug screen as a Serializable extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(holder.getContext(), WJDeviceDebugNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, data);
                    intent.putExtras(bundle);
                    holder.getContext().startActivity(intent);
                }
            });
            holder.getView(R.id.tv_start_rtmp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check guarantees a non-null rtmpConfig and RTMP object, which setRtmp
                    // then relies on when it reads the current URL.
                    if (data.rtmpConfig == null || data.rtmpConfig.getRTMP() == null) {
                        Toast.makeText(holder.getContext(), "设备异常", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A device that is enabled but pushing to a different URL is in use by
                        // another course, so taking it over needs confirmation. All other cases go
                        // straight to setRtmp.
                        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL()) && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                            new XPopup.Builder(holder.getContext()).asConfirm("其他课程正在使用", "确定结束当前设备直播并接管?", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    setRtmp(holder, data, position);
                                }
                            }).show();
                        } else {
                            setRtmp(holder, data, position);
                        }
                    }
                }
            });
            holder.getView(R.id.iv_device_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnRemoveListener() != null) {
                        getOnRemoveListener().onClick(data, position);
                    }
                }
            });
        }
    }

    /**
     * The new config's enabled flag is the current flag inverted, but it is forced to "true"
     * whenever the current URL differs from the course URL. Enabled on the course URL becomes
     * "false" and is sent here directly. Enabled elsewhere, or disabled, becomes "true" and goes
     * to checkDevice. Precondition: data.rtmpConfig and its RTMP are non-null.
     */
    private void setRtmp(ViewHolder holder, DeviceInfo data, int position) {
        RtmpConfig rtmpConfig = new RtmpConfig();
        rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
        rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
        rtmpConfig.getRTMP().setPlayURL1(mCourseWareInfoEntity.getData().getHttpDocPlay());
        if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
            rtmpConfig.getRTMP().setEnabled("false");
        } else {
            rtmpConfig.getRTMP().setEnabled("true");
        }
        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
            rtmpConfig.getRTMP().setEnabled("true");
        }
        if ("true".equals(rtmpConfig.getRTMP().getEnabled())) {
            //开始直播前检查是否有在直播的设备,有的话先停止
            checkDevice(holder, data, position);
        } else {
            // The callback form of setRtmp takes no serial, so config is called with this device's
            // serial just before it.
            ISAPI.getInstance().config(data.device_serial);
            ISAPI.getInstance().setRtmp(rtmpConfig, new LoadingJsonCallback<ResponseStatus>(holder.getContext()) {
                @Override
                public void onSuccess(ResponseStatus responseStatus) {
                    super.onSuccess(responseStatus);
                    // Status code "1" counts as success. The sent config is then stored on the
                    // model and convert re-runs on this holder, so the button switches back to
                    // "start".
                    if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                        data.rtmpConfig = rtmpConfig;
                        DeviceSelectAdapterFour.this.convert(holder, data, position);
                    } else {
                        Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void checkDevice(ViewHolder holder, DeviceInfo data, int position) {
        // Takes the device list as it is when called. The loop calls the synchronous getRTMP and
        // setRtmp for each device, which is why the chain is subscribed on the io scheduler.
        // Devices with no config, or with RTMP disabled, are skipped. A device pushing to the
        // course URL is disabled, and the disabled config is stored on its model.
        Observable<ResponseStatus> d = Observable.just(getAllData()).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {
                for (DeviceInfo model : deviceInfos) {
                    RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(model.device_serial);
                    if (rtmpConfig == null || rtmpConfig.getRTMP() == null)
                        continue;
                    String url = mCourseWareInfoEntity.getData().getDocpub();
                    RtmpConfig.RTMPDTO RTMPDTO = rtmpConfig.getRTMP();
                    if (!"true".equals(RTMPDTO.getEnabled())) {
                        continue;
                    }
                    String urlTp = RTMPDTO.getURL();
                    if (url.equals(urlTp)) {
                        RTMPDTO.setEnabled("false");
                        ISAPI.getInstance().setRtmp(model.device_serial, rtmpConfig);
                        model.rtmpConfig = rtmpConfig;
                    }
                }
                return deviceInfos;
            }
        }).map(new Function<List<DeviceInfo>, ResponseStatus>() {
            @Override
            public ResponseStatus apply(List<DeviceInfo> deviceInfos) throws Exception {
                // This repeats the flag rule from setRtmp. If the loop above just disabled this
                // device's stream to the course URL, its stored config now reads "false" on the
                // course URL, so the toggle yields "true".
                RtmpConfig rtmpConfig = new RtmpConfig();
                rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
                rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
                if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                    rtmpConfig.getRTMP().setEnabled("false");
                } else {
                    rtmpConfig.getRTMP().setEnabled("true");
                }
                if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
                    rtmpConfig.getRTMP().setEnabled("true");
                }
                ISAPI.getInstance().config(data.device_serial);
                ISAPI.getInstance().setRtmp(rtmpConfig, new LoadingJsonCallback<ResponseStatus>(holder.getContext()) {
                    @Override
                    public void onSuccess(ResponseStatus responseStatus) {
                        super.onSuccess(responseStatus);
                    }
                });
                // Only this synchronous result decides the outcome. Status "1" stores the new
                // config on the model before the result reaches the main thread.
                ResponseStatus responseStatus = ISAPI.getInstance().setRtmp(data.device_serial, rtmpConfig);
                if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                    data.rtmpConfig = rtmpConfig;
                }
                return responseStatus;
            }
        });
        // Results are observed on the main thread. On success every row is redrawn, because the
        // loop may have changed other devices' configs besides this one.
        d.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver<ResponseStatus>(holder.getContext()) {

            @Override
            public void onNext(ResponseStatus responseStatus) {
                super.onNext(responseStatus);
                if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * With four or more devices, every position is a device cell. With fewer, the position just
     * past the last device is the add cell. For example, with 2 devices positions 0 and 1 are
     * TYPE2 and position 2 is TYPE1.
     */
    @Override
    public int getItemViewType(int position) {
        int max = 4;
        int size = getAllData().size();
        if (getAllData().size() >= max) {
            return TYPE2;
        } else {
            if (position >= size) {
                return TYPE1;
            }
        }
        return TYPE2;
    }

    /**
     * The count is capped at four, so a fifth or later device is never shown. Below four devices,
     * one slot is added for the add cell: 3 devices give 4 items, and 0 devices give 1 item, the
     * add cell alone.
     */
    @Override
    public int getItemCount() {
        int max = 4;
        if (getAllData().size() >= max) {
            return max;
        }
        return getAllData().size() + 1;
    }
    //endregion
}
