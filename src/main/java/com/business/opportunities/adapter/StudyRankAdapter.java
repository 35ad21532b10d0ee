/*
 * Fills a list view with study rankings. Each StudyRankListBean shows a rank badge, a portrait
 * loaded from the HTTP base URL plus the bean's path, a display name and a study time formatted by
 * DateTimeUtils.secToHourMinSec. setData swaps in a new list and notifies the view, and getView
 * then reads that list by position.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.StudyRankListBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class StudyRankAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private final Activity context;
    private List<StudyRankListBean> data;


    public StudyRankAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override

    public int getCount() {
        // A null or empty list both count as zero rows, so setData(null) leaves an empty list
        // view.
        return data == null || data.size() == 0 ? 0 : data.size();
    }


    @Override

    public Object getItem(int position) {
        return data.get(position);
    }


    @Override

    public long getItemId(int position) {
        return position;
    }


    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused when the list view passes one in. A new view is inflated
        // only when none is given.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.recycitem_studyrank, null);
        }

        // A fresh holder is built and every view is looked up again on each call. It is never
        // stored on the view as a tag, so it only groups the lookups for this call.
        ViewHolder holder = new ViewHolder();
        holder.im_ranknum=(ImageView)convertView.findViewById(R.id.im_ranknum);
        holder.tv_ranknum=(TextView) convertView.findViewById(R.id.tv_ranknum);
        holder.rim_rankimage=(RoundImageView) convertView.findViewById(R.id.rim_rankimage);
        holder.tv_rankname=(TextView) convertView.findViewById(R.id.tv_rankname);
        holder.tv_ranktime=(TextView) convertView.findViewById(R.id.tv_ranktime);


               // Ranks above 3 show the number as text and hide the medal image. Ranks 1, 2 and 3
               // show the first, second or third medal image and hide the text. For example, rank
               // 7 sets the text to "7".
               if (data.get(position).getRank()>3){
                   holder.im_ranknum.setVisibility(View.GONE);
                   holder.tv_ranknum.setVisibility(View.VISIBLE);
                   // Prefixing an empty string turns the int into text. setText with a bare int
                   // would instead be read as a string resource id.
                   holder.tv_ranknum.setText(""+data.get(position).getRank());
               }else {
                   holder.im_ranknum.setVisibility(View.VISIBLE);
                   holder.tv_ranknum.setVisibility(View.GONE);
                   if (data.get(position).getRank()==1){
                       holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_first);
                   }else if (data.get(position).getRank()==2){
                       holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_second);
                   }else if (data.get(position).getRank()==3){
                       holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_third);
                   }
               }


        // The portrait URL is the base URL joined with the bean's path. If loading fails, the
        // default portrait drawable is shown, and dontAnimate turns off Glide's fade-in.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + data.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.rim_rankimage);

        // The real name is preferred. The nickname is used when the real name is null or empty,
        // since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(data.get(position).getRealName()) ){
            holder.tv_rankname.setText(data.get(position).getRealName());
        }else {
            holder.tv_rankname.setText(data.get(position).getNickName());
        }

        holder.tv_ranktime.setText(DateTimeUtils.secToHourMinSec(data.get(position).getStudyTimeLength()));



        return convertView;

    }


    /**
     * The list is kept by reference and redrawn at once. Passing null shows no rows.
     */
    public void setData(List<StudyRankListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    private static class ViewHolder {
        ImageView im_ranknum;
        TextView tv_ranknum;
        RoundImageView rim_rankimage;
        TextView tv_rankname;
        TextView tv_ranktime;


    }


}
