/*
 * Binds one row per registered device in a management list, showing its location title, serial,
 * creator name, IP, creation time and network type. Rows whose device code was passed to
 * setNewAddhMap get a highlighted background. An administrator, or a user whose id matches the
 * device's creator id, gets a working row tap and a four-entry menu; for anyone else the row is
 * read-only. Location edits and deletions post to the same editDevice endpoint, told apart by the
 * delete flag. On a "200" code the bound model is updated or removed in place.
 */
package com.business.opportunities.activity.device.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DeviceInfo;
import com.business.opportunities.myapplication.MyApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.ISAPI;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.WJDeviceDebugNewActivity;
import com.wj.uikit.WJSettingModeActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.wj.uikit.pop.EditPop;
import com.wj.uikit.pop.SelectPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DeviceManageNetAdapter extends BaseRecyclerViewAdapter<DeviceInfo.DataDTO.ListDTO> {
    /**
     * Used only as a set of device codes: each key maps to itself, and only whether get returns
     * null is checked. Nothing here ever clears it, so a code stays highlighted for the adapter's
     * lifetime.
     */
    private HashMap<String, Object> mNewAddhMap = new HashMap<>();

    /**
     * Null or empty codes are skipped, so the map never holds a null key. Adding a code twice
     * leaves one entry. No notify call is made here, so the highlight appears only when the row is
     * next bound.
     */
    public void setNewAddhMap(String deviceCode) {
        if (!TextUtils.isEmpty(deviceCode))
            mNewAddhMap.put(deviceCode, deviceCode);
    }

    @Override
    public void convert(ViewHolder holder, DeviceInfo.DataDTO.ListDTO data, int position) {
        // The row is editable when the user is an administrator or when their user id equals the
        // device's creator id. In every other case the menu is hidden and row taps are ignored.
        boolean isDeviceAdd = false;
        if (MyApplication.getInstance().isIsadministrator()) {
            isDeviceAdd = true;
        } else if (MyApplication.getInstance().getMyUserId() == data.getCreateUserId()) {
            isDeviceAdd = true;
        } else {
            isDeviceAdd = false;
        }
        holder.setText(R.id.tv_device_location, data.getTitle());
        holder.setText(R.id.tv_device_serial, data.getDeviceCode());
        holder.setText(R.id.tv_classmate, data.getRealName());
        holder.setText(R.id.tv_ip, data.getDeviceIp());
        // gmtCreate is read as epoch milliseconds and formatted as year/month/day and 24-hour
        // hour:minute. A new formatter is built on every bind.
        holder.setText(R.id.tv_time, new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(data.getGmtCreate())));
        ImageView netIcon = (ImageView) holder.getView(R.id.iv_net);
        TextView netText = (TextView) holder.getView(R.id.tv_net);
        String net = data.getWired();//网络类型 1有线 2无线(当前显示wifi名称,其他显示"暂无信息")
        // Constant-first equals keeps a null wired value on the fallback branch. Any value other
        // than "1" or "2" shows the wired icon with the no-information text.
        if ("1".equals(net)) {
            netIcon.setImageResource(R.mipmap.device_net_mode1);
            netText.setText("有线");
        } else if ("2".equals(net)) {
            netIcon.setImageResource(R.mipmap.device_net_mode2);
            netText.setText(data.getSsid());
        } else {
            netIcon.setImageResource(R.mipmap.device_net_mode1);
            netText.setText("暂无信息");
        }
        // Both branches set a background because recycled row views would otherwise keep the
        // previous device's highlight.
        if (mNewAddhMap.get(data.getDeviceCode()) == null) {
            holder.getView(R.id.fl).setBackgroundResource(R.drawable.wj_angle_white_5);
        } else {
            holder.getView(R.id.fl).setBackgroundResource(R.drawable.shape_angle_net_select_5);
        }
        // Visibility is set in both branches for the same recycling reason as the background.
        if (isDeviceAdd) {
            holder.getView(R.id.fl_device_more).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.fl_device_more).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it always acts on this bind's data and
        // position.
        holder.getView(R.id.fl_device_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these four labels fixes the indices tested below: 0 edit location,
                // 1 debug, 2 re-network, 3 delete.
                SelectPop selectPop = new SelectPop(holder.getContext(), "修改地点", "调试设备", "重新配网", "删除设备");
                XPopup.Builder build = new XPopup.Builder(holder.getContext());
                // The selection listener is attached to the popup before show is called.
                build.asCustom(selectPop);
                selectPop.setListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String value, int position1) {
                        if (position1 == 0) {//修改地点
                            editDevice(holder, data, position);
                        } else if (position1 == 1) {//调试设备
                            Intent intent = new Intent(holder.getContext(), WJDeviceDebugNewActivity.class);
                            Bundle bundle = new Bundle();
                            // The fully qualified name is needed because the imported DeviceInfo
                            // is the server entity. The debug screen takes the uikit model, filled
                            // from deviceCode as device_serial and verifyCode as device_code.
                            com.wj.uikit.db.DeviceInfo dModel = new com.wj.uikit.db.DeviceInfo();
                            dModel.device_serial = data.getDeviceCode();
                            dModel.device_code = data.getVerifyCode();
                            bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, dModel);
                            intent.putExtras(bundle);
                            holder.getContext().startActivity(intent);
                        } else if (position1 == 3) {//删除设备
                            removeDevice(holder, data, position);
                        } else if (position1 == 2) {//重新配网
                            // ISAPI's wirelessServer is called with the device code before the
                            // setting-mode screen starts. That screen receives the same device
                            // model as the debug screen plus a fixed integer under the DEVICE_CODE
                            // key.
                            ISAPI.getInstance().wirelessServer(data.getDeviceCode());
                            Intent intent = new Intent(holder.getContext(), WJSettingModeActivity.class);
                            Bundle bundle = new Bundle();
                            com.wj.uikit.db.DeviceInfo dModel = new com.wj.uikit.db.DeviceInfo();
                            dModel.device_serial = data.getDeviceCode();
                            dModel.device_code = data.getVerifyCode();
                            bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, dModel);
                            bundle.putInt(WJDeviceConfig.DEVICE_CODE, 120020);
                            intent.putExtras(bundle);
                            holder.getContext().startActivity(intent);
                        }
                    }

                });
                selectPop.show();
            }
        });
        // isDeviceAdd is reassigned above, so it is not effectively final. It is copied into this
        // final local so the anonymous listener can capture it.
        boolean finalDevicePermission = isDeviceAdd;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalDevicePermission) {
                    Intent intent = new Intent(holder.getContext(), WJDeviceDebugNewActivity.class);
                    Bundle bundle = new Bundle();
                    com.wj.uikit.db.DeviceInfo dModel = new com.wj.uikit.db.DeviceInfo();
                    dModel.device_serial = data.getDeviceCode();
                    dModel.device_code = data.getVerifyCode();
                    bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, dModel);
                    intent.putExtras(bundle);
                    holder.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * A confirmation dialog is shown first, and the request is sent only on confirm. Failure,
     * whether from a network error or a non-"200" code, only shows a toast and leaves the list
     * unchanged.
     */
    private void removeDevice(ViewHolder holder, DeviceInfo.DataDTO.ListDTO data, int position) {
        new XPopup.Builder(holder.getContext())
                .asConfirm("删除设备", "你确定要删除设备?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This is the same endpoint that editDevice uses; delete set to true
                        // selects removal of the device identified by commonDeviceId.
                        EasyHttp.post("/api/course/editDevice")
                                .json("commonDeviceId", data.getCommonDeviceId())
                                .json("delete", true)
                                .execute(new SimpleCallBack<BaseEntity>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(holder.getContext(), "删除设备失败", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(BaseEntity response) {

                                        if ("200".equals(response.getCode())) {
                                            // The device itself is removed rather than an index,
                                            // so rows that shifted or were rebound before the reply
                                            // arrives are accounted for.
                                            DeviceManageNetAdapter.this.remove(data);
                                            Toast.makeText(holder.getContext(), "删除设备成功", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(holder.getContext(), "删除设备失败:" + response.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Opens a text popup with a maximum length of 15. Empty input is rejected with a toast before
     * any request is sent. The existing introduce value is sent along with the new title so both
     * fields go to the server together.
     */
    private void editDevice(ViewHolder holder, DeviceInfo.DataDTO.ListDTO data, int position) {
        EditPop editPop = new EditPop(holder.getContext(), "输入地点");
        editPop.setMaxLenght(15);
        XPopup.Builder build = new XPopup.Builder(holder.getContext());
        build.asCustom(editPop).show();
        editPop.setOnConfirmListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String value, int position) {
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(holder.getContext(), "内容不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                EasyHttp.post("/api/course/editDevice")
                        .json("commonDeviceId", data.getCommonDeviceId())
                        .json("delete", false)
                        .json("title", value)
                        .json("introduce", data.getIntroduce())
                        .execute(new SimpleCallBack<BaseEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(holder.getContext(), "修改失败", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(BaseEntity response) {

                                if ("200".equals(response.getCode())) {
                                    // The model is updated before the text, so a later rebind of
                                    // this row shows the new title too. The holder's text is set
                                    // directly, without notifying the adapter.
                                    data.setTitle(value);
                                    holder.setText(R.id.tv_device_location, data.getTitle());
                                } else {
                                    Toast.makeText(holder.getContext(), "修改失败:" + response.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public int inflaterLayout(int viewType) {
        // Every row uses this one layout whatever the view type.
        return R.layout.device_manage_net_item1;
    }
}
