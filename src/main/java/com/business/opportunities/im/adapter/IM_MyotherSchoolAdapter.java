/*
 * Lists schools in a RecyclerView, each row showing a logo, the school name and a badge driven by
 * getHavenewinfonum. Entities whose isShowitem is false get their row content hidden. The logo URL
 * is the stored domain preference (AppConstant.SP_ALLDOMAIN, empty by default) with the entity's
 * logo path appended. setDatas replaces the rows in datas and addDatas appends to them, and both
 * end with a full notifyDataSetChanged. A tap is passed straight, without throttling, as its
 * position to the OnClickListener set through setOnClickListener.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.IM_MyOtherSchoolEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class IM_MyotherSchoolAdapter extends RecyclerView.Adapter<IM_MyotherSchoolAdapter.ViewHolder> {
    private Context context;
    /**
     * After setDatas this is the caller's own list object, so addDatas appends into that list.
     */
    protected List<IM_MyOtherSchoolEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    public IM_MyotherSchoolAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row root keeps its XML
        // layout params while RecyclerView attaches the view itself.
        View view = getInflater().inflate(R.layout.item_im_myotherschool, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<IM_MyOtherSchoolEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<IM_MyOtherSchoolEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IM_MyOtherSchoolEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The two strings are joined with no separator added. For example, prefix "D/" and logo
        // "x.png" give "D/x.png", while an empty prefix leaves just "x.png". A failed load shows
        // the default school image.
        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+datas.get(position).getLogo())
                .dontAnimate().error(R.drawable.ic_defaulit_school).into(holder.riv_school);

        holder.tv_schoolname.setText(datas.get(position).getSchoolName());

        // Badge rules: above 99 shows "99+", exactly 0 hides the badge, and anything else shows
        // the number. So 150 gives "99+", 7 gives "7", and -2 falls to the last branch as "-2".
        // Every branch sets visibility because a recycled holder keeps the previous row's state.
        if(datas.get(position).getHavenewinfonum()>99){
            holder.iv_redpoint.setText("99+");
            holder.iv_redpoint.setVisibility(View.VISIBLE);
        }else if(datas.get(position).getHavenewinfonum()==0){
            holder.iv_redpoint.setVisibility(View.GONE);
        }else{
            holder.iv_redpoint.setText(datas.get(position).getHavenewinfonum()+"");
            holder.iv_redpoint.setVisibility(View.VISIBLE);
        }
        // Both branches set visibility, since a recycled holder would otherwise keep a GONE or
        // VISIBLE left by another school.
        if(datas.get(position).isShowitem()){
            holder.all_item.setVisibility(View.VISIBLE);
        }else{
            holder.all_item.setVisibility(View.GONE);
        }

        // A plain View.OnClickListener, so several quick taps each reach the callback with the
        // position captured at bind time.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_school;
        TextView tv_schoolname;
        TextView iv_redpoint;


        public ViewHolder(View itemView) {
            super(itemView);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_school = (RoundImageView) itemView.findViewById(R.id.riv_school);
            this.iv_redpoint = (TextView) itemView.findViewById(R.id.iv_redpoint);
            this.tv_schoolname = (TextView) itemView.findViewById(R.id.tv_schoolname);

        }
    }


    /**
     * Receives the position of the tapped row within datas.
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
