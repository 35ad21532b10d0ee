/*
 * Shows a list of GroupInfo entries, each with the group's name and its avatar file loaded through
 * GlideUtils, and reports row taps by position to an OnClickListener the host sets. The data list
 * can be replaced, extended by a list, or extended by one group, and each change redraws every
 * row.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_MyGroupListAdapter extends RecyclerView.Adapter<IM_MyGroupListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds whatever list setDatas was given, not a copy, so the add methods also change the
     * caller's list.
     */
    protected List<GroupInfo> datas = new ArrayList<GroupInfo>();// 用来保存数据
    private OnClickListener onClickListener;

    public IM_MyGroupListAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the inflater does not apply the root's XML layout parameters against
        // the RecyclerView.
        View rootView = getInflater().inflate(R.layout.item_im_mygrouplist, null);
        return new ViewHolder(rootView);
    }

    // 获取数据
    public List<GroupInfo> getDatas() {
        return datas;
    }

    // 为数据源赋值
    public void setDatas(List<GroupInfo> datas) {
        // Replaces the reference and redraws every row.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    // 添加数据
    public void addDatas(List<GroupInfo> datas) {
        // Appends in place and redraws every row.
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void addOneData(GroupInfo groupInfo) {
        // Adds at the end, e.g. with three groups shown the new one becomes position 3.
        this.datas.add(groupInfo);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_classname.setText(datas.get(position).getGroupName());
        // getAvatarFile is handed straight to Glide; ic_im_default_group shows when that load
        // fails.
        GlideUtils.load(context, datas.get(position).getAvatarFile()).dontAnimate().error(R.drawable.ic_im_default_group).into(holder.riv_classavatar);
        // The whole row is the tap target and reports this bind's position; onClickListener must
        // already be set.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onClickListener(int position);

    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View rootView) {
            super(rootView);
        }

    }

    /**
     * Caches the row's child views once so each bind avoids repeated findViewById calls.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_classavatar;
        TextView tv_classname;

        public ViewHolder(View rootView) {
            super(rootView);
            all_item = rootView
                    .findViewById(R.id.all_item);
            riv_classavatar = rootView
                    .findViewById(R.id.riv_classavatar);
            tv_classname = rootView.findViewById(R.id.tv_classname);

        }

    }
}
