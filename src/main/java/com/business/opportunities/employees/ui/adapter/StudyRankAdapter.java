/*
 * Feeds an AdapterView such as a ListView with study-ranking rows from item_studyrank. Each row
 * shows a rank badge or number, an avatar, a display name and the study duration. The list starts
 * empty, setData swaps it whole and triggers a redraw, and getCount treats a null or empty list as
 * zero rows. getView reuses a recycled row view when given one, but looks up its child views again
 * on every call.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.StudyRankListBean;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class StudyRankAdapter extends BaseAdapter {
    private List<StudyRankListBean> data;
    private final Activity context;
    private LayoutInflater inflater;

    public StudyRankAdapter(Activity context){
        this.context=context;
        data=new ArrayList<>();
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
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
        if (convertView == null) {
            // A null root means the layout_ attributes on the row's root view are not applied.
            convertView = inflater.inflate(R.layout.item_studyrank, null);
        }
        // The holder is made fresh on each call and never stored on the view, so it only groups
        // the lookups for this one bind.
        ViewHolder all_rank=new ViewHolder();;
        all_rank.im_ranknum=convertView.findViewById(R.id.im_ranknum);
        all_rank.tv_ranknum=convertView.findViewById(R.id.tv_ranknum);
        all_rank.rim_rankimage=convertView.findViewById(R.id.rim_rankimage);
        all_rank.tv_rankname=convertView.findViewById(R.id.tv_rankname);
        all_rank.tv_ranktime=convertView.findViewById(R.id.tv_ranktime);
        // Ranks above 3 show the number as text, so rank 12 shows "12", while ranks 1 to 3 show
        // the matching medal drawable. A rank of 3 or less outside 1 to 3, such as 0, makes the
        // image visible without setting a drawable, so it keeps whatever the recycled row last
        // held.
        if (data.get(position).getRank()>3){
            all_rank.im_ranknum.setVisibility(View.GONE);
            all_rank.tv_ranknum.setVisibility(View.VISIBLE);
            all_rank.tv_ranknum.setText(""+data.get(position).getRank());
        }else {
            all_rank.im_ranknum.setVisibility(View.VISIBLE);
            all_rank.tv_ranknum.setVisibility(View.GONE);
            if (data.get(position).getRank()==1){
                all_rank.im_ranknum.setImageResource(R.drawable.ic_studyrank_first);
            }else if (data.get(position).getRank()==2){
                all_rank.im_ranknum.setImageResource(R.drawable.ic_studyrank_second);
            }else  if (data.get(position).getRank()==3){
                all_rank.im_ranknum.setImageResource(R.drawable.ic_studyrank_third);
            }
        }
        GlideUtils.loadHeaderIcon(context,data.get(position).getHeadPortrait(),all_rank.rim_rankimage);
        // TextUtils.isEmpty is true for both null and "", so the nickname is shown whenever the
        // real name is missing or empty.
        if (!TextUtils.isEmpty(data.get(position).getRealName())){
            all_rank.tv_rankname.setText(data.get(position).getRealName());
        }else {
            all_rank.tv_rankname.setText(data.get(position).getNickName());
        }
        all_rank.tv_ranktime.setText(DateTimeUtils.secToHourMinSec(data.get(position).getStudyTimeLength()));
        return convertView;
    }
    public void setData(List<StudyRankListBean> list){
        this.data=list;
        notifyDataSetChanged();
    }
    private static class ViewHolder {
        ImageView im_ranknum;
        TextView  tv_ranknum;
        RoundImageView rim_rankimage;
        TextView  tv_rankname,tv_ranktime;

    }
}
