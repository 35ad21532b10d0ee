/*
 * Feeds a ListView from the list inside an AttendListEntity.DataBean set by setData. getCount
 * returns 0 when the bean or its list is null. getItem and getView read the list without checks,
 * so they are only reached when the count is above zero. Row views are reused through a holder
 * stored as the view's tag.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.entity.AttendListEntity;

public class AttendListAdapter extends BaseAdapter {
    private final Activity context;
    private AttendListEntity.DataBean  data = null;
    private LayoutInflater inflater;
    public AttendListAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return data!=null && data.getList()!=null? data.getList().size(): 0;
    }
    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no old view is given. A recycled view brings back the holder stored
        // in its tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_attend_list,null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        }else{
             holder = (ViewHolder) convertView.getTag();
        }
        // Divides the millisecond creation time by 1000 to get whole seconds and drops the
        // remainder, so 5999 becomes 5.
        long timestamp =  data.getList().get(position).getGmtCreate() / 1000;
        DateTimeUtils.convertTimeToFormat(timestamp);

        return convertView;
    }

    /**
     * Replaces the bean and redraws the whole list. Passing null makes getCount return 0.
     */
    public void setData( AttendListEntity.DataBean dataList){
        this.data=dataList;
        notifyDataSetChanged();
    }

    private static class ViewHolder{
        public ImageView iv_course_item_portrait;
        public TextView tv_course_item_title;
        public LinearLayout ll_answer_item_container;
    }
}
