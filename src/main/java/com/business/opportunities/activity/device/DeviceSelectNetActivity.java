/*
 * Lets the user pick devices from the server's list, with the preselection and the limit handled
 * by the adapter. onCreate gives the adapter the maximum and a map of preselected codes before any
 * data arrives, and getData then fills it. Confirm reads the adapter's selection and posts it on
 * the default EventBus, so a subscriber for that list type receives it.
 */
package com.business.opportunities.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.device.adapter.DeviceSelectNetAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.entity.DeviceInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks devices of the school's device list: the codes in "selectDevice" come ticked, and at most
 * "selectMax" (4 unless given) can be ticked. Confirm posts the ticked devices on the event bus (a
 * {@code List<DeviceInfo.DataDTO.ListDTO>}) and closes.
 */
public class DeviceSelectNetActivity extends BaseEyeActivity {
    private DeviceSelectNetAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_select_net);
        // The maximum goes to the adapter and is 4 when the extra is absent.
        mAdapter = new DeviceSelectNetAdapter(getIntent().getIntExtra("selectMax", 4));
        // Each code maps to true, and repeated codes in the extra collapse into one key. A missing
        // extra leaves the map empty, so nothing starts ticked.
        HashMap<String, Boolean> selected = new HashMap<>();
        ArrayList<String> codes = getIntent().getStringArrayListExtra("selectDevice");
        if (codes != null) {
            for (String code : codes) {
                selected.put(code, true);
            }
        }
        mAdapter.setSelectHashMap(selected);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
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
                List<DeviceInfo.DataDTO.ListDTO> devices = mAdapter.getAllSelect();
                // With nothing ticked the screen stays open with a toast and nothing is posted.
                if (devices.isEmpty()) {
                    Toast.makeText(DeviceSelectNetActivity.this, "请选择设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is posted before finish, and subscribers get the list object that the
                // adapter returned.
                EventBus.getDefault().post(devices);
                finish();
            }
        });
        getData();
    }

    private void getData() {
        EasyHttp.get("/api/course/getDeviceList").execute(new SimpleCallBack<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                // Null data leaves the list as it was, and a failed request only shows a toast.
                if (deviceInfo.getData() != null) {
                    mAdapter.setData(deviceInfo.getData().getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Appending "" makes a null message show as the text "null".
                Toast.makeText(DeviceSelectNetActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
