/*
 * Shows questions in a ListView, each row with a title stripped of HTML, a creation time and an
 * arrow. A row is greyed out with its arrow hidden when the question is already submitted or its
 * close time has passed; otherwise it stays dark with the arrow shown. Data comes in through
 * setData, which replaces the list, or through addData, which appends to it; both are followed by
 * a full refresh.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.QuestionResponse;
import com.business.opportunities.employees.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class QuestionAdapter extends BaseAdapter{

    /**
     * Starts empty so getCount works before any data arrives; setData then replaces it with the
     * caller's list.
     */
    private List<QuestionResponse.DataBean.ListBean> beanList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    public QuestionAdapter(Context context){
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_question_list, null);
            // The ViewHolder looks up the row's views once and is kept as the view's tag for
            // reuse.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuestionResponse.DataBean.ListBean bean = beanList.get(position);
        String title = bean.getTitle();
        //去掉html
        holder.titleTv.setText(html2text(title));
        // The creation time in milliseconds is shown as year/month/day hour:minute.
        holder.timeTv.setText(DateTimeUtils.getDateToString(bean.getGmtCreate(),"yyyy/MM/dd HH:mm"));

        // isQuestion "0" is the not-submitted case, and only in that case does the close time
        // matter.
        if("0".equals(bean.getIsQuestion())){
            //未提交
            if(bean.getGmtClose() < System.currentTimeMillis()){
                //已过期
                holder.titleTv.setTextColor(Color.parseColor("#999999"));
                holder.timeTv.setTextColor(Color.parseColor("#999999"));
                holder.arrowIv.setVisibility(View.INVISIBLE);
            }else{
                holder.titleTv.setTextColor(Color.parseColor("#333333"));
                holder.timeTv.setTextColor(Color.parseColor("#333333"));
                holder.arrowIv.setVisibility(View.VISIBLE);
            }
        }else{
            //已提交
            holder.titleTv.setTextColor(Color.parseColor("#999999"));
            holder.timeTv.setTextColor(Color.parseColor("#999999"));
            holder.arrowIv.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    String reg = "<[a-zA-Z]+.*?>([\\s\\S]*?)</[a-zA-Z]*>";

    /**
     * Removes script and style blocks, then every remaining tag, then collapses runs of spaces and
     * drops blank lines. Example: "<p>Hi  <b>there</b></p>" becomes "Hi there". A null input
     * throws inside the try, so the result is the empty string.
     */
    public static String html2text(String content){
        String result = "";
        try {
            result = Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\s]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", Pattern.CASE_INSENSITIVE)
                    .matcher(content).replaceAll("");
            result = Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\s]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", Pattern.CASE_INSENSITIVE)
                    .matcher(result).replaceAll("");
            result = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                    .matcher(result).replaceAll("");
        } catch (Exception e) {
            Log.d("截取字符串Error", "getView: "+e.getMessage());
            result = "";
        }
        // "[ ]+" collapses spaces only, not tabs. The multiline pattern deletes lines that hold
        // only whitespace, together with their line break.
        result = result.replaceAll("[ ]+", " ").replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
        return result;
    }

    public void addData(List<QuestionResponse.DataBean.ListBean> list){
        // Appends to the current list, which after a setData call is the caller's own list.
        beanList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<QuestionResponse.DataBean.ListBean> list){
        beanList = list;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private TextView timeTv;
        private TextView titleTv;
        private View contentLayout;
        private View arrowIv;

        public ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.title);
            timeTv = (TextView) view.findViewById(R.id.time);
            contentLayout = view.findViewById(R.id.content_layout);
            arrowIv =  view.findViewById(R.id.arrow);
        }
    }

    public List<QuestionResponse.DataBean.ListBean> getBeanList() {
        return beanList;
    }

}
