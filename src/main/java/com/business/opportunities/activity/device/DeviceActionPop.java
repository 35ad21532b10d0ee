/*
 * Shows a bottom sheet with a vertical list of strings, one row per string. The list is passed to
 * the constructor and bound to the inner adapter when the popup is created. Tapping a row sends
 * that row's string and position to the listener set with setOnItemCliclListener, if there is one,
 * and then closes the sheet. The listener is read only when a row is tapped, so it can be set
 * after the popup is built.
 */
package com.business.opportunities.activity.device;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.wj.editimg.R;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;

import java.util.List;

public class DeviceActionPop extends BottomPopupView {

    private List<String> mList;
    private RecyclerView mRecyclerView;
    /**
     * Null means a tap only closes the popup. It can be replaced at any time before a tap because
     * the click handler reads it then.
     */
    public OnItemClickListener<String> mClickListener;

    public void setOnItemCliclListener(OnItemClickListener<String> listener) {
        this.mClickListener = listener;
    }

    public DeviceActionPop(Context context,List<String> list) {
        super(context);
        this.mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // onCreate runs after the layout from getImplLayoutId has been inflated, so the
        // recyclerView is looked up inside device_action_pop.
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DeviceActionAdapter deviceActionAdapter = new DeviceActionAdapter();
        deviceActionAdapter.setData(mList);
        mRecyclerView.setAdapter(deviceActionAdapter);

    }

    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.device_action_pop;
    }


    public class DeviceActionAdapter extends BaseRecyclerViewAdapter<String> {
        @Override
        public void convert(ViewHolder holder, String data, int position) {
            holder.setText(com.business.opportunities.R.id.tv,data);

            // A new click handler is attached on every bind and captures this bind's data and
            // position, so a tap reports the row as it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener!=null){
                        mClickListener.onClick(data,position);
                    }
                    // The sheet closes after the listener returns, and it closes even when no
                    // listener is set.
                    dismiss();
                }
            });
        }

        @Override
        public int inflaterLayout(int i) {
            return com.business.opportunities.R.layout.device_action_item;
        }
    }
}
