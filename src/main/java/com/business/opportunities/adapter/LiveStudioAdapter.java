/*
 * Shows a live studio's camera devices as at most four device tiles, plus one trailing add tile
 * while fewer than four devices exist. getItemCount and getItemViewType decide which positions are
 * devices and which is the add tile, inflaterLayout picks the layout for each type, and
 * onBindViewHolder sends device rows to convert. convert builds each tile's look from the device's
 * RTMP config, the selected device in mDeviceInfo and the courseware push URL, and it wires the
 * remove, select and menu clicks. Selecting a tile stores it in mDeviceInfo and rebinds every row,
 * so only that tile is highlighted.
 */
package com.business.opportunities.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.WJDeviceDebugNewActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.wj.uikit.db.DeviceInfo;

import java.util.List;

public class LiveStudioAdapter extends BaseRecyclerViewAdapter<DeviceInfo> {
    /**
     * Currently selected device. Rows are matched to it by device_serial, not by reference, and
     * null means no tile is highlighted.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Supplies the courseware docpub URL that convert compares with an on-air device's RTMP URL.
     * It must be set before an on-air device is bound while some device is selected.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    private static final String TAG = "LiveStudioAdapter";
    public OnItemClickListener<DeviceInfo> mOnItemClickListener;
    public OnItemClickListener<DeviceInfo> onAddItemClickListner;
    public OnItemClickListener<DeviceInfo> onRemoveItemClickListener;

    /**
     * View-type codes returned by getItemViewType and mapped to layouts by inflaterLayout.
     */
    public int TYPE_DEVICE = 0x1;
    public int TYPE_ADD_DEVICE = 0x2;
    /**
     * Camera titles are looked up by the same position as the device row. A null or shorter list
     * leaves the number label empty.
     */
    List<CameraDeviceEntity> cameraDeviceList;


    @Override
    public int inflaterLayout(int viewType) {
        Log.i(TAG, "inflaterLayout: " + viewType);
        if (viewType == TYPE_DEVICE) {
            return R.layout.live_studio_item;
        } else {
            return R.layout.live_stuido_item_add;
        }
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        mCourseWareInfoEntity = courseWareInfoEntity;
    }

    /**
     * Device rows are filled by convert. The add tile only gets a click handler, which reports
     * null data and its position to the add listener.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_DEVICE) {
            convert(holder, getData(position), position);
        } else if (getItemViewType(position) == TYPE_ADD_DEVICE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnAddItemClickListner() != null) {
                        getOnAddItemClickListner().onClick(null, position);
                    }
                }
            });
        }
    }

    /**
     * Every bind sets the state badge, background, remove icon and offline look again, because
     * recycled holders keep their previous state. For the selected tile the green preview badge is
     * applied first, and an on-air config then overrides it with the red on-air label.
     */
    @Override
    public void convert(ViewHolder holder, DeviceInfo data, int position) {
        RtmpConfig rtmpConfig = data.rtmpConfig;
        RtmpConfig.RTMPDTO rtmp = null;
        if (rtmpConfig != null) {
            rtmp = rtmpConfig.getRTMP();
        }
        if (cameraDeviceList != null && cameraDeviceList.size() > position) {
            holder.setText(R.id.tv_camera_number, cameraDeviceList.get(position).getTitle() + "");
        } else {
            holder.setText(R.id.tv_camera_number, "");
        }
        if (rtmpConfig != null && rtmp != null) {
            // On air means RTMP enabled is the string "true" and privately enabled is "false". Any
            // other values, including null, hide the badge.
            if ("true".equals(rtmp.getEnabled()) && "false".equals(rtmp.getPrivatelyEnabled())) {
                holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_red);
                holder.setText(R.id.tv_state,"播出");
            } else {
                holder.getView(R.id.fl_state).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.fl_state).setVisibility(View.GONE);
        }
        // Shown on every bind so that a holder recycled from a hidden state does not stay hidden.
        // It is hidden again below only when some device is selected and this row is on air with a
        // URL equal to the courseware docpub address.
        holder.getView(R.id.iv_remove_device).setVisibility(View.VISIBLE);
        if (mDeviceInfo == null) {
            holder.itemView.setBackgroundResource(R.drawable.live_device_white);
        } else {
            if (mDeviceInfo.device_serial.equals(data.device_serial)) {
                holder.itemView.setBackgroundResource(R.drawable.live_device_blue);
                holder.setText(R.id.tv_state,"预播");
                holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_green);
                holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.live_device_white);
            }
            if (rtmpConfig != null && rtmp != null) {
                if ("true".equals(rtmp.getEnabled()) && "false".equals(rtmp.getPrivatelyEnabled())) {
                    holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_red);
                    holder.setText(R.id.tv_state,"播出");

                    // An on-air device already pushing to the courseware's docpub address loses
                    // its remove icon. A URL equal to docpub hides the icon, and any other URL
                    // shows it.
                    if (rtmp.getURL().equals(mCourseWareInfoEntity.getData().getDocpub())) {
                        holder.getView(R.id.iv_remove_device).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.iv_remove_device).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Without an RTMP config the device counts as offline: its camera image is dimmed to 20%
        // opacity and the offline label is shown.
        if (rtmpConfig != null && rtmp != null) {
            holder.getView(R.id.iv_camera).setAlpha(1f);
            holder.getView(R.id.tv_off_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_camera).setAlpha(0.2f);
            holder.getView(R.id.tv_off_line).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.iv_remove_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnRemoveItemClickListener() != null) {
                    getOnRemoveItemClickListener().onClick(data,position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so the listener can read it
                // through getDeviceInfo. notifyDataSetChanged then rebinds all rows, because the
                // previously highlighted position is not tracked.
                mDeviceInfo = data;
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(data, position);
                }
                notifyDataSetChanged();
            }
        });

        holder.getView(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(holder.getContext())
                        .atView(v)
                        .hasShadowBg(false)
                        .asAttachList(new String[]{"调试"}, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        Intent intent = new Intent(holder.getContext(), WJDeviceDebugNewActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, data);
                                        intent.putExtras(bundle);
                                        holder.getContext().startActivity(intent);
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    public void setOnRemoveItemClickListener(OnItemClickListener<DeviceInfo> onItemClickListner) {
        this.onRemoveItemClickListener = onItemClickListner;
    }

    public void setOnAddItemClickListner(OnItemClickListener<DeviceInfo> onItemClickListener) {
        this.onAddItemClickListner = onItemClickListener;
    }

    public OnItemClickListener<DeviceInfo> getOnAddItemClickListner() {
        return onAddItemClickListner;
    }

    public OnItemClickListener<DeviceInfo> getOnRemoveItemClickListener() {
        return onRemoveItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<DeviceInfo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<DeviceInfo> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * With four or more devices every position is a device. Otherwise any position at or past the
     * device count is the add tile; for example, 2 devices make positions 0 and 1 devices and
     * position 2 the add tile.
     */
    @Override
    public int getItemViewType(int position) {
        int size = getAllData().size();
        if (getAllData().size() >= 4) {
            return TYPE_DEVICE;
        } else if (position >= size) {
            Log.i(TAG, "getItemViewType: TYPE_ADD_DEVICE  " + size + "    " + position);
            return TYPE_ADD_DEVICE;
        } else {
            Log.i(TAG, "getItemViewType: TYPE_DEVICE  " + size + "    " + position);
            return TYPE_DEVICE;
        }
    }

    /**
     * Caps the list at four tiles. 5 devices show only the first 4 with no add tile, 3 devices
     * show 3 plus the add tile, and an empty list shows the add tile alone.
     */
    @Override
    public int getItemCount() {
        if (getAllData().size() >= 4) {
            return 4;
        } else {
            return 1 + getAllData().size();
        }
    }

    public void setCameraDeviceList(List<CameraDeviceEntity> cameraDeviceList) {
        this.cameraDeviceList = cameraDeviceList;
    }

    public List<CameraDeviceEntity> getCameraDeviceList() {
        return cameraDeviceList;
    }
}
