/*
 * Renders a row of tabs, one for each entry in content, and keeps the selected one in index.
 * Tapping a different tab updates index, passes that entry's text and index to the
 * OnItemClickListener, and redraws all rows so the highlight moves. getData returns the text of
 * the current selection.
 */
package com.business.opportunities.activity.card.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;

public class NavSelfDescriptionAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Holds the selected tab's position; it starts at 0, so the first entry is selected before any
     * tap.
     */
    private int index = 0;

    /**
     * Holds the preset texts; the array length sets the tab count, and each index maps to one tab.
     */
    public String[] content = new String[]{"Hi，大家好，我是XXX科技有限公司的首席服务官-Tommy，欢迎大家来到我的名片主页，我在负责售后服务，如果您在智能名片使用方面需要帮忙，请直接咨询我",
            "Hi，我是一个性格外向的人，我喜欢旅游，交朋友，擅长将困难的事情简单，我在企业服务行业已经12年了，具有非常专业的相关知识，如果您在智能名片使用方面需要帮忙，请直接咨询我"};

    public OnItemClickListener<String> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public OnItemClickListener<String> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_self_description_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        View view = holder.getView(R.id.view_line);
        // The label is a fixed prefix plus the 1-based position, so position 0 shows the prefix
        // followed by 1.
        tv.setText("通用" + (position + 1));

        // The selected tab gets the accent color and a visible underline view. Other tabs reset
        // both, since holders are reused.
        if (index == position) {
            tv.setTextColor(Color.parseColor("#FF4F91FF"));
            view.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            view.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected returns early, so there is no callback
                // and no redraw.
                if (index == position) {
                    return;
                }
                index = position;
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().itemClick(content[index], index);
                }
                // A full redraw is needed because both the old tab and the new tab change their
                // appearance.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return content.length;
    }

    public String getData() {
        return content[index];
    }
}
