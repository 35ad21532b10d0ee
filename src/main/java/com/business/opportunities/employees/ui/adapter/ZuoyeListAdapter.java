/*
 * Binds assignment entries from a ListZuoyeEntity.DataBean to rows with the title, teacher, a
 * state label with its action text, an attachment marker and start and end times. The adapter
 * starts empty; setData swaps in a new DataBean and calls notifyDataSetChanged so the list view
 * asks again for getCount and getView. getView recycles rows through a ViewHolder in the tag,
 * resets the detail views, applies the state switch and finally the time rules, which decide last
 * whether the end time is shown.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ListZuoyeEntity.DataBean;
import com.business.opportunities.employees.entity.ListZuoyeEntity.DataBean.ListBean;
import com.business.opportunities.employees.utils.DateTimeUtils;

public class ZuoyeListAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Null until setData is first called, then replaced whole on each call.
     */
    private DataBean data;

    public ZuoyeListAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        // Until setData is called, or while data has no list, the list is empty.
        if (data != null && data.getList() != null) {
            return data.getList().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no data is set or the position is not below the
        // count.
        if (data != null && position < getCount()) {
            return data.getList().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // No recycled row: inflate the item layout and cache its eight child views in a ViewHolder
        // on the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_zuoye_lists, null);
            holder = new ViewHolder();
            holder.tv_exams_title = (TextView) convertView.findViewById(R.id.tv_exams_title);
            holder.tv_exams_teacher_name = (TextView) convertView.findViewById(R.id.tv_exams_teacher_name);
            holder.tv_exams_state = (TextView) convertView.findViewById(R.id.tv_exams_state);
            holder.tv_exams_detail = (TextView) convertView.findViewById(R.id.tv_exams_detail);
            holder.iv_exams_detail = (ImageView) convertView.findViewById(R.id.iv_exams_detail);
            holder.iv_zuoye_haseattachment = (ImageView) convertView.findViewById(R.id.iv_zuoye_haseattachment);
            holder.tv_exams_start_time = (TextView) convertView.findViewById(R.id.tv_exams_start_time);
            holder.tv_exams_end_time = (TextView) convertView.findViewById(R.id.tv_exams_end_time);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // The entry for this row.
        ListBean zuoyeBean = data.getList().get(position);

        // Visibility is set both ways on every bind because a recycled row may still carry the
        // previous entry's setting.
        if (zuoyeBean.isHasAttachment()) {
            holder.iv_zuoye_haseattachment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_zuoye_haseattachment.setVisibility(View.GONE);
        }

        String teacherRealName = zuoyeBean.getTeacherRealName();
        // Uses the real name, falling back to the nickname when the real name is null or empty.
        String teacherName = TextUtils.isEmpty(teacherRealName) ? zuoyeBean.getTeacherNickName() : teacherRealName;
        holder.tv_exams_teacher_name.setText(teacherName);
        holder.tv_exams_title.setText(zuoyeBean.getTitle());

        // Both detail views go back to their default before the switch, because only state "1"
        // swaps them to show the check icon; without the reset, a row recycled from a "1" entry
        // would keep its action text hidden.
        holder.iv_exams_detail.setVisibility(View.GONE);
        holder.tv_exams_detail.setVisibility(View.VISIBLE);

        // State codes are the strings "0" to "4"; each sets the state label, its colour and the
        // action text. The end-time visibility chosen here is overwritten by the time check
        // further down.
        switch (zuoyeBean.getState()) {
            case "0":
                holder.tv_exams_state.setText("待提交");
                holder.tv_exams_state.setTextColor(mContext.getResources().getColor(R.color.exam_state_blue));
                holder.tv_exams_detail.setText("去完成");
                holder.tv_exams_detail.setTextColor(mContext.getResources().getColor(R.color.exam_zuoye_blue));
                holder.tv_exams_end_time.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.iv_exams_detail.setVisibility(View.VISIBLE);
                holder.tv_exams_detail.setVisibility(View.GONE);
                holder.tv_exams_state.setText("待批改");
                holder.tv_exams_state.setTextColor(mContext.getResources().getColor(R.color.exam_state_yellow));
                holder.tv_exams_detail.setText("√");
                holder.tv_exams_end_time.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tv_exams_state.setText("被打回");
                holder.tv_exams_state.setTextColor(mContext.getResources().getColor(R.color.exam_state_red));
                holder.tv_exams_detail.setText("去订正");
                holder.tv_exams_detail.setTextColor(mContext.getResources().getColor(R.color.exam_state_red));
                holder.tv_exams_end_time.setVisibility(View.GONE);
                break;
            case "3":
                holder.tv_exams_state.setText("已批改");
                holder.tv_exams_state.setTextColor(mContext.getResources().getColor(R.color.exam_state_green));
                holder.tv_exams_detail.setText("已批改");
                holder.tv_exams_detail.setTextColor(mContext.getResources().getColor(R.color.buttonBg));
                holder.tv_exams_end_time.setVisibility(View.GONE);
                break;
            case "4":
                holder.tv_exams_state.setText("已逾期");
                holder.tv_exams_state.setTextColor(mContext.getResources().getColor(R.color.exam_state_red));
                holder.tv_exams_detail.setText("已逾期");
                holder.tv_exams_detail.setTextColor(mContext.getResources().getColor(R.color.buttonBg));
                holder.tv_exams_end_time.setVisibility(View.VISIBLE);
                break;
        }


        //gmtStart要是留空则不显示开始与结束时间
        // gmtEnd要是留空则不显示结束时间，否则判断结束时间是否在开始时间的两倍以下，是则显示结束时间，否则不显示
        if(zuoyeBean.getGmtStart()==0){
            holder.tv_exams_start_time.setVisibility(View.GONE);
        }else{
            // Start time is shown as month-day and hours:minutes, without a year.
            holder.tv_exams_start_time.setText(DateTimeUtils.format(zuoyeBean.getGmtStart(), "MM-dd HH:mm"));
            holder.tv_exams_start_time.setVisibility(View.VISIBLE);
        }

        // With gmtStart 1000 and gmtEnd 1500, 1500 > 2000 is false, so the end time shows; with
        // gmtStart 0, any nonzero gmtEnd is greater than 0 and is hidden, so an empty start hides
        // both times.
        if(zuoyeBean.getGmtEnd()==0 || zuoyeBean.getGmtEnd()>zuoyeBean.getGmtStart()*2){
            holder.tv_exams_end_time.setVisibility(View.GONE);
        }else{
            holder.tv_exams_end_time.setText(DateTimeUtils.format(zuoyeBean.getGmtEnd(), "MM-dd HH:mm"));
            holder.tv_exams_end_time.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Replaces the whole data set and refreshes the list; passing null empties it, since getCount
     * then returns 0.
     */
    public void setData(DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the eight child views of one row between getView calls.
     */
    private class ViewHolder {
        TextView tv_exams_title;
        TextView tv_exams_teacher_name;
        TextView tv_exams_state;
        TextView tv_exams_detail;
        ImageView iv_exams_detail;
        ImageView iv_zuoye_haseattachment;
        TextView tv_exams_start_time;
        TextView tv_exams_end_time;
    }
}
