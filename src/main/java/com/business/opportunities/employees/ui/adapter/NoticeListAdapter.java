/*
 * Fills a ListView with notices from one ListNoticeEntity.DataBean set through setData, recycling
 * rows through a ViewHolder stored as the view's tag. getView reads each notice's send time,
 * sender name, state, HTML detail, questionnaire id, attachment fields and avatar, and writes them
 * into the row's views. Every field it touches is set on both branches of each check, so a
 * recycled row shows only the current notice's values. Until setData is called the count is zero.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.employees.utils.StringUtils;

public class NoticeListAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Holds the notices being shown; it is null before setData, and getCount and getItem read that
     * as an empty list.
     */
    private ListNoticeEntity.DataBean data;

    public NoticeListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.getList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (data != null && position < getCount()) {
            return data.getList().get(position);
        } else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered; otherwise the holder kept
        // as the view's tag is reused.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_notice_lists, null);
            holder = new ViewHolder();
            holder.tv_notice_time = (TextView) convertView.findViewById(R.id.tv_notice_time);
            holder.tv_notice_state = (ImageView) convertView.findViewById(R.id.tv_notice_state);
            holder.iv_noice_headportrait= (ImageView) convertView.findViewById(R.id.iv_noice_headportrait);
            holder.tv_notice_title = (TextView) convertView.findViewById(R.id.tv_notice_title);
            holder.tv_notice_realname = (TextView) convertView.findViewById(R.id.tv_notice_realname);
            holder.tv_notice_answer = (TextView) convertView.findViewById(R.id.tv_notice_answer);
            holder.tv_notice_detail = (TextView) convertView.findViewById(R.id.tv_notice_detail);
            holder.tv_teacher_name = (TextView) convertView.findViewById(R.id.tv_teacher_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The send timestamp is formatted by StringUtils. The same real name goes to both the
        // teacher field and the realname field.
        String newCourseTime = StringUtils.timeMillis2newCourseTime_start(data.getList().get(position).getGmtSend());
        holder.tv_notice_time.setText(newCourseTime);
        //添加主讲老师姓名
        holder.tv_teacher_name.setText(data.getList().get(position).getRealName());
        // State "0" shows the marker image. Any other value, null included, hides it but keeps its
        // space (INVISIBLE).
        if ( "0".equals(data.getList().get(position).getState())){
            holder.tv_notice_state.setVisibility(View.VISIBLE);
        }else {
            holder.tv_notice_state.setVisibility(View.INVISIBLE);
        }
        holder.tv_notice_realname.setText(data.getList().get(position).getRealName());
        // Cleared first so a recycled row never keeps the previous notice's detail when stripping
        // throws or returns empty text.
        holder.tv_notice_detail.setText("");
        try {
            String detail = HtmlUtils.StripHT(data.getList().get(position).getDetail());
            if (!TextUtils.isEmpty(detail)) {
                holder.tv_notice_detail.setText(detail);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // A questionnaire id of 0 shows "none" after the receipt label; any other id shows "has".
        if (data.getList().get(position).getQuestionnaireId()==0){
            holder.tv_notice_answer.setText("回执:"+" "+"无");
        }else {
            holder.tv_notice_answer.setText("回执:"+" "+"有");
        }
        // The title gets the link icon only when both the file path and the file name are
        // non-empty.
        if (!TextUtils.isEmpty(data.getList().get(position).getFilePath()) && !TextUtils.isEmpty(data.getList().get(position).getFileName())){
            SpannableString ss = new SpannableString(data.getList().get(position).getTitle());
            //添加图片
            ss.setSpan(new ImageSpan(mContext,R.drawable.ic_notice_link,1), data.getList().get(position).getTitle().length()-1, data.getList().get(position).getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_notice_title.setText(ss);
        }else {
            Log.i("devlog", "通知标题: "+data.getList().get(position).getTitle());
            holder.tv_notice_title.setText(data.getList().get(position).getTitle());

        }
        // The default portrait shows while the image loads, and dontAnimate turns off Glide's
        // transition into the loaded avatar.
        GlideUtils.load(mContext,data.getList().get(position).getHeadPortrait()).placeholder(R.drawable.default_portrait_icon).dontAnimate().into(holder.iv_noice_headportrait);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_notice_time;
        TextView tv_notice_title;
        TextView tv_notice_realname;
        TextView tv_notice_answer;
        TextView tv_notice_detail;
        TextView tv_teacher_name;
        ImageView tv_notice_state;
        ImageView iv_noice_headportrait;
    }


    /**
     * Replaces the whole data bean and redraws every visible row.
     */
    public void setData(ListNoticeEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
