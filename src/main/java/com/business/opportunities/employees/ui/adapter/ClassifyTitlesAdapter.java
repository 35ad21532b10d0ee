package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.business.opportunities.employees.utils.LLog;

import java.util.List;

/**
 * Lists ClassifyListEntity.DataBean items as rows that each show the item's classify name in one
 * text view.
 */
public class ClassifyTitlesAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private final List<ClassifyListEntity.DataBean> data;


    public ClassifyTitlesAdapter(Context mContext, List<ClassifyListEntity.DataBean> data) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; every call logs the current size.
        if (data != null) {
            LLog.w( "--  data.getList().size():  " + data.size());
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the count, or any position while the list is null, returns null
        // instead of an item.
        if (data != null && position < getCount()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh inflate looks up the text view; a recycled row takes its holder back from
        // the tag set here.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_classify_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_notice_title = convertView.findViewById(R.id.tv_notice_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a reused row replaces the previous row's name.
        viewHolder.tv_notice_title.setText(data.get(position).getClassifyName());
       

        return convertView;
    }

    private class ViewHolder {
        public TextView tv_notice_title;

    }
}
