/*
 * Shows three fixed tabs for the transfer screen and tracks which one is selected, starting with
 * the first. The selected row gets the highlight background and dark text, and the others get no
 * background and grey text. Tapping a different tab passes its label and index to the listener,
 * then moves the selection and rebinds all rows; tapping the selected tab does nothing.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;

public class NavCloudTransmitAdapter extends RecyclerView.Adapter<ViewHolder> {

    String[] mStrings = new String[]{"下载列表","上传列表","保存至手机"};

    private int selectPosition = 0;
    private OnItemClickListener<String> mOnItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_cloud_transmit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setText(R.id.tv,mStrings[position]);
        if (selectPosition==position){
            holder.itemView.setBackgroundResource(R.drawable.cloud_transmit_select_w_bg);
            holder.setTextColor(R.id.tv,"#FF333333");
        }else {
            // Resource 0 clears the background, so a recycled row does not keep an old highlight.
            holder.itemView.setBackgroundResource(0);
            holder.setTextColor(R.id.tv,"#FF999999");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPosition!=position){
                    if (getOnItemClickListener()!=null){
                        // The listener runs before selectPosition changes, so inside the callback
                        // the old tab is still the selected one.
                        getOnItemClickListener().itemClick(mStrings[position],position);
                    }
                    selectPosition=position;
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mStrings.length;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<String> getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
