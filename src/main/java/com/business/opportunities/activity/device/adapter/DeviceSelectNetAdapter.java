/*
 * Shows network devices with a selection toggle on each row, keeping a selected flag per device
 * code in a map. Selection is refused beyond selectMax, and getAllSelect reads the chosen entities
 * back in list order. Administrators and a device's creator also get an edit icon. It opens a
 * popup, posts the new title to /api/course/editDevice and, on code "200", updates the entity and
 * the row text.
 */
package com.business.opportunities.activity.device.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DeviceInfo;
import com.business.opportunities.myapplication.MyApplication;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.wj.uikit.pop.EditPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceSelectNetAdapter extends BaseRecyclerViewAdapter<DeviceInfo.DataDTO.ListDTO> {

    /**
     * Selection state is keyed by device code, so rows sharing a code share one flag; convert adds
     * false for codes it has not seen yet.
     */
    private HashMap<String, Boolean> mHashMap = new HashMap<String, Boolean>();
    /**
     * Upper bound on devices selected at once, checked only when selecting.
     */
    private int selectMax = 1;

    public DeviceSelectNetAdapter(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the map outright, so the adapter then reads and writes the caller's map and
     * selections made here are visible to the caller.
     */
    public void setSelectHashMap(HashMap<String, Boolean> mHashMap) {
        this.mHashMap = mHashMap;
    }

    @Override
    public void convert(ViewHolder holder, final DeviceInfo.DataDTO.ListDTO dataDTO, int position) {

        holder.setText(R.id.device_name, "添加人：" + dataDTO.getRealName());
        holder.setText(R.id.device_location, dataDTO.getDeviceCode() + "-" + dataDTO.getTitle());
        ImageView selcet_iv = (ImageView) holder.getView(R.id.selcet_iv);
        Boolean b = mHashMap.get(dataDTO.getDeviceCode());

        //管理员 或者 创建人 修改
        if (MyApplication.getInstance().isIsadministrator()) {
            holder.getView(R.id.edit_location).setVisibility(View.VISIBLE);
        } else {
            if (MyApplication.getInstance().getMyUserId() == dataDTO.getCreateUserId()) {
                holder.getView(R.id.edit_location).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.edit_location).setVisibility(View.GONE);
            }
        }
        // Storing the default matters: the click handler unboxes mHashMap.get directly and would
        // throw on a missing key.
        if (b == null) {
            b = false;
            mHashMap.put(dataDTO.getDeviceCode(), b);
        }
        // wj_uikit_select0 marks selected and wj_uikit_select1 unselected, the same pairing the
        // click handler uses.
        if (b) {
            selcet_iv.setImageResource(R.mipmap.wj_uikit_select0);
        } else {
            selcet_iv.setImageResource(R.mipmap.wj_uikit_select1);

        }

        selcet_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mHashMap.get(dataDTO.getDeviceCode())) {
                    // The limit is counted over the whole list, not just visible rows. With
                    // selectMax 2 and two selected, a third tap shows the toast and leaves the
                    // icon unchanged; deselecting is always allowed.
                    if (getAllSelect().size() >= selectMax) {
                        Toast.makeText(holder.getContext(), String.format("1次最多选择%s台设备", selectMax), Toast.LENGTH_LONG).show();

                    } else {

                        selcet_iv.setImageResource(R.mipmap.wj_uikit_select0);

                        mHashMap.put(dataDTO.getDeviceCode(), true);
                    }
                } else {
                    mHashMap.put(dataDTO.getDeviceCode(), false);


                    selcet_iv.setImageResource(R.mipmap.wj_uikit_select1);
                }

            }
        });

        holder.getView(R.id.edit_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPop pop = new EditPop(holder.getContext(), "输入地点");
                // The popup is given a maximum length of 15, and an empty entry is rejected
                // locally before any request.
                pop.setMaxLenght(15);
                new XPopup.Builder(holder.getContext()).asCustom(pop).show();
                pop.setOnConfirmListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data, int position) {
                        if (TextUtils.isEmpty(data)) {
                            Toast.makeText(holder.getContext(), "内容不能为空", Toast.LENGTH_LONG).show();
                        } else {
                            // Sends delete false and the existing introduce value along with the
                            // new title. Only a body code of "200" changes the entity and label;
                            // any other outcome leaves the row unchanged.
                            EasyHttp.post("/api/course/editDevice")
                                    .json("commonDeviceId", dataDTO.getCommonDeviceId())
                                    .json("delete", false)
                                    .json("title", data)
                                    .json("introduce", dataDTO.getIntroduce())
                                    .execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onSuccess(BaseEntity commonBean) {
                                            if ("200".equals(commonBean.getCode())) {
                                                dataDTO.setTitle(data);
                                                holder.setText(R.id.device_location, dataDTO.getDeviceCode() + "-" + dataDTO.getTitle());

                                            }

                                        }

                                        @Override
                                        public void onError(ApiException e) {

                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

    /**
     * Walks getAllData() in order and keeps entries whose device code maps to true; a null map
     * yields an empty list. Example: codes A, B, C with A and C true return [A, C].
     */
    public List<DeviceInfo.DataDTO.ListDTO> getAllSelect() {
        List<DeviceInfo.DataDTO.ListDTO> list = new ArrayList<>();
        List<DeviceInfo.DataDTO.ListDTO> allData = getAllData();
        for (int i = 0; i < allData.size(); i++) {
            DeviceInfo.DataDTO.ListDTO data = allData.get(i);
            if (mHashMap != null) {
                Boolean b = mHashMap.get(data.getDeviceCode());
                if (b != null && b) {
                    list.add(data);
                }
            }
        }
        return list;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.device_select_net_item;
    }
}
