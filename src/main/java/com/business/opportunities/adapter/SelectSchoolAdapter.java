/*
 * Lists schools in a RecyclerView, with each row showing the school logo, a head portrait, the
 * school name, a formatted creation time and an introduction. Rows are replaced wholesale through
 * setDatas, which rebinds everything. Each tap on a row is reported with its view and position to
 * a myOnItemClickListener, which must be set before the first tap.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.LoginForSchoolsEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolAdapter extends RecyclerView.Adapter<SelectSchoolAdapter.ViewHolder>{

    protected List<LoginForSchoolsEntity.DataBean> datas;
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    public SelectSchoolAdapter(Context context) {
        super();
        // Starting with an empty list means the adapter shows zero rows until setDatas is called.
        this.datas = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflated against the parent without attaching, so the root's layout params are resolved
        // while RecyclerView still adds the view itself.
        View view = getInflater().inflate(R.layout.recycitem_selectschool,parent,false);
        return new ViewHolder(view);
    }

    public List<LoginForSchoolsEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setDatas(List<LoginForSchoolsEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handler captures the position passed to this bind and calls the listener without a
        // null check.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });
        // The logo and portrait values are appended to EasyHttp's base URL to form the address
        // loaded; the default drawable shows while loading and also when the load fails.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getLogo())
                .dontAnimate().centerCrop().placeholder(R.drawable.ic_defaulit_school)
                .error(R.drawable.ic_defaulit_school)
                .into(holder.round_school_face);

        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getHeadPortrait())
                .dontAnimate().centerCrop().placeholder(R.drawable.default_portrait_icon)
                .error(R.drawable.default_portrait_icon)
                .into(holder.round_select_school_headportrait);
        holder.tv_school.setText(datas.get(position).getSchoolName());
        // The creation timestamp is turned into display text by StringUtils.timeStamTodate_.
        holder.iv_select_school_time.setText(StringUtils.timeStamTodate_(datas.get(position).getCreateTimeStamp()));
        holder.tv_profit.setText(datas.get(position).getIntroduce());



    }
    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list, otherwise its size.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder{

        LinearLayout all_item;
        RoundImageView round_school_face;
        TextView tv_school; //学校名
        TextView tv_profit; //简介
        TextView iv_select_school_time; //创建时间

        RoundImageView round_select_school_headportrait; //头像


        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            round_school_face = view.findViewById(R.id.round_school_face);
            tv_school = view.findViewById(R.id.tv_school);
            tv_profit = view.findViewById(R.id.tv_profit);
            iv_select_school_time = view.findViewById(R.id.iv_select_school_time);
            round_select_school_headportrait = view.findViewById(R.id.round_select_school_headportrait);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public interface myOnItemClickListener{
        void itemClickListener(View view,int postion);
    }
}
