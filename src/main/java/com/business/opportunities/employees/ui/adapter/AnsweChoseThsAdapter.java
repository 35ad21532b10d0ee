/*
 * Supplies the rows of an AdapterView that lists teachers, showing each teacher's real name and
 * portrait. The constructor keeps the given list by reference, so the count, the items and the
 * views always reflect what that list holds when they are read. A null list gives zero rows. Row
 * views are recycled through a ViewHolder stored in each view's tag.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.TeacherByRelationEntity;
import com.business.opportunities.employees.ui.activity.AnswerChoseTeachersActivity;
import com.business.opportunities.employees.utils.LLog;

import java.util.ArrayList;

public class AnsweChoseThsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<TeacherByRelationEntity.DataBean> data;
    private LayoutInflater mLayoutInflater;

    public AnsweChoseThsAdapter(AnswerChoseTeachersActivity context, ArrayList<TeacherByRelationEntity.DataBean> data) {
        this.mContext = context;
        this.data = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The size is read from the list on every call and logged each time.
        if (data != null) {
            LLog.w("--  data.getList().size():  " + data.size());
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the count returns null instead of throwing
        // IndexOutOfBoundsException.
        if (data != null && position < getCount()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index itself, so an id changes when earlier items are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new view caches its children in a holder saved as the view tag. A recycled view reuses
        // that holder, which skips the findViewById lookups.
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.item_chose_ths, null);
            holder = new ViewHolder();
            holder.tv_notice_time = (TextView) view.findViewById(R.id.tv_notice_time);
            holder.tv_notice_state = (ImageView) view.findViewById(R.id.tv_notice_state);
            holder.iv_noice_headportrait = (ImageView) view.findViewById(R.id.iv_noice_headportrait);
            holder.tv_notice_title = (TextView) view.findViewById(R.id.tv_notice_title);
            holder.tv_notice_realname = (TextView) view.findViewById(R.id.tv_notice_realname);
            holder.tv_notice_answer = (TextView) view.findViewById(R.id.tv_notice_answer);
            holder.tv_notice_detail = (TextView) view.findViewById(R.id.tv_notice_detail);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // The name and the portrait are set on every call, so a recycled row never keeps the
        // previous teacher's values. The portrait URL is the AppConstant.CDN prefix followed by
        // the stored path. The placeholder shows until the image loads, and dontAnimate skips the
        // fade-in.
        holder.tv_notice_title.setText(data.get(position).getRealName());
        ((RequestBuilder) ((RequestBuilder) GlideUtils.load(mContext, AppConstant.CDN + data.get(position).getHeadPortrait())
                .placeholder(R.drawable.default_portrait_icon))
                .dontAnimate())
                .into(holder.iv_noice_headportrait);
        return view;
    }

    private class ViewHolder {
        TextView tv_notice_time;
        ImageView tv_notice_state;
        ImageView iv_noice_headportrait;
        TextView tv_notice_title;
        TextView tv_notice_realname;
        TextView tv_notice_answer;
        TextView tv_notice_detail;
    }
}
