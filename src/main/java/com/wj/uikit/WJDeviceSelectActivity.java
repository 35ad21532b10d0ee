package com.wj.uikit;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.entity.DeviceInfo;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks devices of the school's device list for a course. The codes in the extra "selectDevice"
 * are on the course already and are left out; confirm posts the ticked devices on the event bus
 * (a {@code List<DeviceInfo.DataDTO.ListDTO>}) and closes.
 */
public class WJDeviceSelectActivity extends BaseUikitActivity {
    private final List<DeviceInfo.DataDTO.ListDTO> mSelected = new ArrayList<>();
    private BaseRecyclerViewAdapter<DeviceInfo.DataDTO.ListDTO> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_device_select_activity);
        ArrayList<String> taken = getIntent().getStringArrayListExtra("selectDevice");
        mAdapter = new BaseRecyclerViewAdapter<DeviceInfo.DataDTO.ListDTO>() {
            @Override
            public int inflaterLayout(int viewType) {
                return R.layout.wj_device_select_item;
            }

            @Override
            public void convert(ViewHolder holder, DeviceInfo.DataDTO.ListDTO data, int position) {
                holder.setText(R.id.tv_device_location, data.getTitle());
                holder.setText(R.id.tv_device_serial, data.getDeviceCode());
                CheckBox checkBox = holder.getView(R.id.cb_select);
                checkBox.setChecked(mSelected.contains(data));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mSelected.remove(data)) {
                            mSelected.add(data);
                        }
                        checkBox.setChecked(mSelected.contains(data));
                    }
                });
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelected.isEmpty()) {
                    Toast.makeText(WJDeviceSelectActivity.this, "请选择设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                EventBus.getDefault().post(new ArrayList<>(mSelected));
                finish();
            }
        });
        EasyHttp.get("/api/course/getDeviceList").execute(new SimpleCallBack<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                List<DeviceInfo.DataDTO.ListDTO> free = new ArrayList<>();
                if (deviceInfo.getData() != null && deviceInfo.getData().getList() != null) {
                    for (DeviceInfo.DataDTO.ListDTO device : deviceInfo.getData().getList()) {
                        if (taken == null || !taken.contains(device.getDeviceCode())) {
                            free.add(device);
                        }
                    }
                }
                mAdapter.setData(free);
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(WJDeviceSelectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
