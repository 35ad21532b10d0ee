/*
 * Lists up to four camera devices for a courseware item, plus an add row while fewer than four
 * exist. Device rows show the title, the code, the online state and a live button. The button's
 * label depends on whether the device's RTMP settings point at the course's docpub value. Pressing
 * the button goes through setRtmp, which either writes a config to the device through ISAPI or
 * hands off to checkDevice; checkDevice first sweeps every listed device on an IO thread and then
 * writes the new config. Results are stored back in each entity's rtmpConfig and the rows are
 * redrawn, while add, remove and the debug screen are reached through click handlers.
 */
package com.business.opportunities.activity.device.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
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

public class DeviceSelectAdapterFour1 extends BaseRecyclerViewAdapter<CameraDeviceEntity> {
    private static final String TAG = "DeviceSelectAdapter";
    /**
     * Set once by the constructor and read on every bind and click without a null check. Its
     * getData() supplies docpub, compared with and written as each device's RTMP URL, and
     * httpDocPlay, written as PlayURL1.
     */
    public CourseWareInfoEntity mCourseWareInfoEntity;
    //添加设备
    public int TYPE1 = 1;
    //管理
    public int TYPE2 = 2;

    /**
     * Receives the bound entity and its position when a device row's remove icon is tapped; while
     * null, taps do nothing.
     */
    public OnItemClickListener<CameraDeviceEntity> onRemoveListener;//设置监听器
    /**
     * Receives null data and the add row's position when the add row is tapped.
     */
    public OnItemClickListener<CameraDeviceEntity> onAddListener;//设置监听器

    public void setOnRemoveListener(OnItemClickListener<CameraDeviceEntity> onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }


    public DeviceSelectAdapterFour1(CourseWareInfoEntity mCourseWareInfoEntity) {
        this.mCourseWareInfoEntity = mCourseWareInfoEntity;
    }

    /**
     * 设置监听器
     *
     * @param onAddListener
     */
    public void setOnAddListener(OnItemClickListener<CameraDeviceEntity> onAddListener) {
        this.onAddListener = onAddListener;
    }

    public OnItemClickListener<CameraDeviceEntity> getOnAddListener() {
        return onAddListener;
    }

    public OnItemClickListener<CameraDeviceEntity> getOnRemoveListener() {
        return onRemoveListener;
    }


    @Override
    public int inflaterLayout(int viewType) {
        // TYPE1 is the add row; every other view type, in practice TYPE2, uses the device item
        // layout.
        if (viewType == TYPE1) {
            return R.layout.device_select_four_item_default;
        } else {
            return R.layout.device_select_four_item;

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Device rows are left to the base adapter; the add row has no entity, so it only gets a
        // click handler that passes null.
        if (getItemViewType(position) == TYPE2) {
            super.onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == TYPE1) {
            //添加
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, so the type is checked again at tap
                    // time. Example: with three devices the add row is bound at position 3; if a
                    // fourth device arrives without a rebind, getItemViewType(3) is TYPE2 and the
                    // tap is ignored.
                    if (getItemViewType(position) == TYPE1) {
                        if (getOnAddListener() != null) {
                            getOnAddListener().onClick(null, position);
                        }

                    }
                }
            });
        }

    }

    @Override
    public void convert(ViewHolder holder, final CameraDeviceEntity data, final int position) {
        if (getItemViewType(position) == TYPE2) {
            //管理
            holder.setText(R.id.device_location, "" + data.getTitle());
            holder.setText(R.id.device_name, "" + data.getDeviceCode());
            // Visibility and the button look are reset first because holders are recycled. Without
            // this, a row could keep the live panel or the stop styling of the device it showed
            // before.
            holder.getView(R.id.ll_rtmp).setVisibility(View.GONE);
            holder.getView(R.id.ll_online_state).setVisibility(View.VISIBLE);
            TextView tv_start_rtmp = (TextView) holder.getView(R.id.tv_start_rtmp);
            tv_start_rtmp.setTextColor(Color.parseColor("#ffffff"));
            tv_start_rtmp.setBackgroundResource(R.drawable.wj_solid_blue);
            tv_start_rtmp.setText("开始直播");

            // With no deviceData, the online-state text and dot keep whatever the layout or an
            // earlier binding set.
            if (data.deviceData != null) {
                // Status 1 counts as online, and only then is the RTMP panel considered.
                if (data.deviceData.getStatus() == 1) {
                    //在线
                    if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null) {
                        //直播相关
                        if ("true".equals(data.rtmpConfig.getRTMP().getEnabled()) && "false".equals(data.rtmpConfig.getRTMP().getPrivatelyEnabled())) {

                            // The live panel replaces the online-state row only when the device
                            // has Enabled "true" and PrivatelyEnabled "false". The button then
                            // reads 停止直播 if the device URL equals this course's docpub, and 开始直播
                            // otherwise.
                            holder.getView(R.id.ll_rtmp).setVisibility(View.VISIBLE);
                            holder.getView(R.id.ll_online_state).setVisibility(View.GONE);
                            if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
                                tv_start_rtmp.setTextColor(Color.parseColor("#ffffff"));
                                tv_start_rtmp.setBackgroundResource(R.drawable.wj_solid_blue);
                                tv_start_rtmp.setText("开始直播");
                            } else {
                                tv_start_rtmp.setTextColor(Color.parseColor("#FF4F91FF"));
                                tv_start_rtmp.setBackgroundResource(R.drawable.wj_border_blue);
                                tv_start_rtmp.setText("停止直播");
                            }
                        }

                    }

                    holder.setText(R.id.tv_online_state, "连线中");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_green_on_line);
                } else {
                    holder.setText(R.id.tv_online_state, "不在线");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_gray_offline);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an administrator or the device's creator can open the debug screen;
                    // taps from other users do nothing.
                    if (MyApplication.getInstance().isIsadministrator() ||   MyApplication.getInstance().getMyUserId() == data.getCreateUserId()) {
                        //管理
                        Intent intent = new Intent(holder.getContext(), WJDeviceDebugNewActivity.class);
                        Bundle bundle = new Bundle();
                        DeviceInfo device = new DeviceInfo();
                        // The device code travels as device_serial and the verify code as
                        // device_code in the serialized DeviceInfo.
                        device.device_serial = data.getDeviceCode();
                        device.device_code = data.getVerifyCode();
                        bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, device);
                        intent.putExtras(bundle);
                        holder.getContext().startActivity(intent);
                    }
                }
            });

            holder.getView(R.id.tv_start_rtmp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A device without a loaded RTMP config cannot be toggled and shows 设备异常. If
                    // it is enabled with PrivatelyEnabled "false" and points at a URL other than
                    // this course's docpub, the user must confirm the takeover first; any other
                    // state goes straight to setRtmp.
                    if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null) {
                        if ( !mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())
                                && "true".equals(data.rtmpConfig.getRTMP().getEnabled()) && "false".equals(data.rtmpConfig.getRTMP().getPrivatelyEnabled())) {
                            new XPopup.Builder(holder.getContext())
                                    .asConfirm("其他课程正在使用", "确定结束当前设备直播并接管?", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            setRtmp(holder, data, position);
                                        }
                                    }).show();
                        } else {
                            setRtmp(holder, data, position);

                        }
                    } else {
                        Toast.makeText(holder.getContext(), "设备异常", Toast.LENGTH_SHORT).show();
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
            //管理员 或者 创建人
            if (MyApplication.getInstance().isIsadministrator()) {
                // The remove icon follows the same admin-or-creator rule as the debug screen.
                holder.getView(R.id.iv_device_remove).setVisibility(View.VISIBLE);
            } else {
                if (MyApplication.getInstance().getMyUserId() == data.getCreateUserId()) {
                    holder.getView(R.id.iv_device_remove).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_device_remove).setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 设备直播
     *
     * @param holder
     * @param data
     * @param position
     */
    private void setRtmp(ViewHolder holder, CameraDeviceEntity data, int position) {
        // Builds the target config from the course: URL is docpub, PlayURL1 is httpDocPlay,
        // Enabled is "true". PrivatelyEnabled ends up "true" only when the device currently has
        // Enabled "true", PrivatelyEnabled "false" and a URL equal to docpub, which is the row
        // showing 停止直播; a different URL forces "false" in the check below.
        RtmpConfig rtmpConfig = new RtmpConfig();
        rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
        rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
        rtmpConfig.getRTMP().setPlayURL1(mCourseWareInfoEntity.getData().getHttpDocPlay());
        rtmpConfig.getRTMP().setEnabled("true");
        if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null) {
            //直播相关
            if ("true".equals(data.rtmpConfig.getRTMP().getEnabled()) && "false".equals(data.rtmpConfig.getRTMP().getPrivatelyEnabled())) {

                rtmpConfig.getRTMP().setPrivatelyEnabled("true");//开
            } else {
                rtmpConfig.getRTMP().setPrivatelyEnabled("false");
            }
        } else {
            rtmpConfig.getRTMP().setPrivatelyEnabled("false");

        }
        // Only the button handler calls this method, and it has already required data.rtmpConfig
        // and its RTMP object to be non-null.
        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
            rtmpConfig.getRTMP().setPrivatelyEnabled("false");
        }
        // A "false" result takes the checkDevice path, which examines all listed devices before
        // writing; a "true" result writes this one device directly.
        if ("false".equals(rtmpConfig.getRTMP().getPrivatelyEnabled())) {
            checkDevice(holder, data, position);
        } else {
            // config is given the trimmed device code before setRtmp, whose two-argument form here
            // names no device.
            ISAPI.getInstance().config(data.getDeviceCode().trim());

            ISAPI.getInstance().setRtmp(rtmpConfig, new LoadingJsonCallback<ResponseStatus>(holder.getContext()) {
                @Override
                public void onSuccess(ResponseStatus status) {
                    super.onSuccess(status);
                    // Status code "1" counts as success. The new config is stored on the entity
                    // and this row is rebound in place, so its button flips without refreshing the
                    // list.
                    if ("1".equals(status.ResponseStatus.statusCode)) {
                        data.rtmpConfig = rtmpConfig;
                        convert(holder, data, position);
                    } else {
                        Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    public void checkDevice(ViewHolder holder, CameraDeviceEntity data, int position) {
        // getAllData() is captured when the chain is built. Both maps run on an IO thread because
        // getRTMP and the two-argument setRtmp return their results directly.
        Observable.just(getAllData())
                .map(new Function<List<CameraDeviceEntity>, List<CameraDeviceEntity>>() {
                    @Override
                    public List<CameraDeviceEntity> apply(List<CameraDeviceEntity> list) throws Exception {
                        // The loop variable shadows the data parameter. Any listed device with
                        // Enabled "true", PrivatelyEnabled "false" and a URL equal to this
                        // course's docpub gets PrivatelyEnabled "true" written back and stored on
                        // its entity, before this device's config is written.
                        for (CameraDeviceEntity data : list) {
                            RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(data.getDeviceCode());
                            if (rtmpConfig != null && rtmpConfig.getRTMP() != null) {
                                //直播相关
                                String docpub = mCourseWareInfoEntity.getData().getDocpub();

                                RtmpConfig.RTMPDTO udp = rtmpConfig.getRTMP();
                                if ( "true".equals(udp.getEnabled()) && "false".equals(udp.getPrivatelyEnabled()) && docpub.equals(udp.getURL())) {
                                    udp.setPrivatelyEnabled("true");
                                    ISAPI.getInstance().setRtmp(data.getDeviceCode(), rtmpConfig);
                                    data.rtmpConfig = rtmpConfig;
                                }
                            }
                        }
                        return list;
                    }
                })
                .map(new Function<List<CameraDeviceEntity>, ResponseStatus>() {
                    @Override
                    public ResponseStatus apply(List<CameraDeviceEntity> list) throws Exception {
                        // Builds the same config as setRtmp, but reads data.rtmpConfig after the
                        // sweep, which may have replaced it. If this device was itself switched to
                        // "true" above, it now gets "false".
                        RtmpConfig rtmpConfig = new RtmpConfig();
                        rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
                        rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
                        rtmpConfig.getRTMP().setPlayURL1(mCourseWareInfoEntity.getData().getHttpDocPlay());
                        rtmpConfig.getRTMP().setEnabled("true");
                        if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null) {
                            //直播相关
                            if ("true".equals(data.rtmpConfig.getRTMP().getEnabled()) && "false".equals(data.rtmpConfig.getRTMP().getPrivatelyEnabled())) {

                                rtmpConfig.getRTMP().setPrivatelyEnabled("true");//开
                            } else {
                                rtmpConfig.getRTMP().setPrivatelyEnabled("false");
                            }
                        } else {
                            rtmpConfig.getRTMP().setPrivatelyEnabled("false");

                        }
                        //如果正在使用 不启用私有
                        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
                            rtmpConfig.getRTMP().setPrivatelyEnabled("false");
                        }
                        // The device is written twice. The callback form after config passes its
                        // result only to the loading callback, while the two-argument form returns
                        // the status that this map emits.
                        ISAPI.getInstance().config(data.getDeviceCode());

                        ISAPI.getInstance().setRtmp(rtmpConfig, new LoadingJsonCallback<ResponseStatus>(holder.getContext()) {
                            @Override
                            public void onSuccess(ResponseStatus rtmpConfig) {
                                super.onSuccess(rtmpConfig);
                            }
                        });

                        ResponseStatus rtmpConfig1 = ISAPI.getInstance().setRtmp(data.getDeviceCode(), rtmpConfig);
                        // Only status "1" stores the new config on the entity; the status is
                        // emitted either way and checked again on the main thread.
                        if ("1".equals(rtmpConfig1.ResponseStatus.statusCode)) {
                            data.rtmpConfig = rtmpConfig;
                        }
                        return rtmpConfig1;
                    }
                }).subscribeOn(Schedulers.io())//工作线程,执行订阅和转换
                .observeOn(AndroidSchedulers.mainThread())           //主线程，即回调也在主线程执行
                .subscribe(new LoadingObserver<ResponseStatus>(holder.getContext()) {
                    @Override
                    public void onNext(ResponseStatus commonBean1) {
                        super.onNext(commonBean1);

                        // Success redraws the whole list, since the sweep may also have changed
                        // other devices' entities.
                        if ("1".equals(commonBean1.ResponseStatus.statusCode)) {
                            DeviceSelectAdapterFour1.this.notifyDataSetChanged();
                        } else {
                            Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // With four or more devices every row is a device row; below that, the position just past
        // the last device is the add row. Example: three devices give TYPE2 at 0–2 and TYPE1 at 3.
        int size = getAllData().size();
        if (getAllData().size() >= 4) {
            return TYPE2;
        } else {
            if (position >= size) {
                return TYPE1;
            } else {
                return TYPE2;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped at four rows. Five devices show only the first four and no add row;
        // two devices give three rows, the last being the add row.
        if (getAllData().size() >= 4) {
            return 4;
        } else {
            return getAllData().size() + 1;
        }
    }
}
