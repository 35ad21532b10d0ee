/*
 * Adapts a ClassListByCourseIdEntity for a ListView, showing one class name per row. getCount
 * reports zero when the entity or its data list is null, so the ListView asks getView and getItem
 * only for positions inside that list.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassListByCourseIdEntity;

public class AnswerClassListdapter extends BaseAdapter {
    private final Activity context;
    private LayoutInflater inflater;
    private final ClassListByCourseIdEntity classListByCourseIdEntity;


    public AnswerClassListdapter(Activity context, ClassListByCourseIdEntity classListByCourseIdEntity) {
        this.context = context;
        this.classListByCourseIdEntity = classListByCourseIdEntity;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int count = 0;
        // Both the entity and its data list are checked, so either being null yields 0 rows.
        if (classListByCourseIdEntity != null) {
            if (classListByCourseIdEntity.getData() != null) {
                count = classListByCourseIdEntity.getData().size();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int i) {

        // Reads straight from the data list; positions asked for stay below getCount.
        return classListByCourseIdEntity.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vi;
        // A row is inflated and its TextView cached in a tag holder only when no recycled view is
        // supplied; recycled rows reuse the cached holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_black_class, null);
            vi = new ViewHolder();
            vi.tv_black_name = (TextView) convertView.findViewById(R.id.tv_black_name);
            convertView.setTag(vi);
        } else {
            vi = (ViewHolder) convertView.getTag();
        }


        // Without data, the row is returned with whatever text it already had.
        if (classListByCourseIdEntity == null || classListByCourseIdEntity.getData() == null) {
            return convertView;
        }
        vi.tv_black_name.setText(classListByCourseIdEntity.getData().get(position).getClassName());


        return convertView;
    }

    private static class ViewHolder {
        TextView tv_black_name;
    }

}
