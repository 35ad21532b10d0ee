/*
 * Backs a breadcrumb-style path of cloud folders, where each NavCloudFolderBean pairs a folder
 * name and directory id with a Fragment. The last entry is treated as the current folder: it gets
 * the darker text color, its bg view is hidden, and taps on it are not forwarded. Callers push
 * entries with addData and pop them with removeLast or getLast, and must notify the adapter
 * themselves, since these methods do not.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 云盘上层文件夹适配器
 */
public class NavCloudFolderAdapter extends RecyclerView.Adapter<ViewHolder> {

    public List<NavCloudFolderBean> mList = new ArrayList<>();
    public OnItemClickListener<NavCloudFolderBean> mItemClickListener;

    public void addData(NavCloudFolderBean navCloudFolderBean){
        mList.add(navCloudFolderBean);
    }

    public NavCloudFolderBean getData(int position){
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_cloud_folder_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setText(R.id.tv, getData(position).folderName);
        // Rows before the last get the lighter color and keep their bg view visible; the last row
        // gets the darker color and a hidden bg.
        if (position==getItemCount()-1){
            holder.setTextColor(R.id.tv,"#666666");
        }else {
            holder.setTextColor(R.id.tv,"#999999");
        }

        if (position==getItemCount()-1){
            holder.getView(R.id.bg).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.bg).setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. The last row is excluded, so
                // tapping the current folder does nothing.
                if (getItemClickListener()!=null&&position!=getItemCount()-1){
                    getItemClickListener().itemClick(getData(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnItemClickListener<NavCloudFolderBean> getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<NavCloudFolderBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * One path level; the Fragment reference travels with it to the click listener.
     */
    public static class NavCloudFolderBean{
        public NavCloudFolderBean(String folderName, String directoryId, Fragment fragment) {
            this.folderName = folderName;
            this.directoryId = directoryId;
            mFragment = fragment;
        }

        public String folderName;
        public String directoryId;
        public Fragment mFragment;
    }

    public List<NavCloudFolderBean> getList() {
        return mList;
    }

    /**
     * On an empty list the index is -1 and ArrayList throws IndexOutOfBoundsException, as getLast
     * does too.
     */
    public void removeLast(){
        mList.remove(getItemCount()-1);
    }

    public NavCloudFolderBean getLast() {
        return mList.get(getItemCount()-1);
    }
}
