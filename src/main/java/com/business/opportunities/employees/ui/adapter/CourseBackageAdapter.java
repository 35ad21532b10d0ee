/*
 * Binds CourseSubListBean rows into a RecyclerView, showing each sub-course's title, intro, cover,
 * a struck-through market price and a derived price scaled by the ratio
 * courseprice/oldcourseprice. The two price ints are adapter-wide state set through setcourseprice
 * and setoldcourseprice and read on every bind, so they need to be set before data is shown; rows
 * bound earlier keep their old result until the adapter is refreshed. Taps on a row are reported
 * by position through the nested OnClickListener, which must be registered first because it is
 * called without a null check.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.CourseDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseBackageAdapter extends RecyclerView.Adapter<CourseBackageAdapter.ViewHolder>{
    private Context context;
    /**
     * Starts as an empty list, but setDatas replaces it with the caller's list reference, so
     * addDatas later appends into that same caller-owned list.
     */
    protected List<CourseDetailEntity.DataBean.CourseSubListBean> datas = new ArrayList<>();//数据集合
    private LayoutInflater inflater;
    private CourseBackageAdapter.OnClickListener onClickListener;
    /**
     * Denominator of the price ratio applied in onBindViewHolder; while it is still 0 the float
     * division yields Infinity or NaN instead of throwing.
     */
    private int oldcourseprice;
    private int courseprice;

    public CourseBackageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CourseBackageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_coursebackage, parent, false);
        CourseBackageAdapter.ViewHolder holder = new CourseBackageAdapter.ViewHolder(rootView);
        return holder;
    }

    //getset---------------------------------------------------------------------------------------------

    public List<CourseDetailEntity.DataBean.CourseSubListBean> getDatas() {
        return datas;
    }

    public void setoldcourseprice(int courseprice) {
        this.oldcourseprice = courseprice;
    }

    public void setcourseprice(int courseprice) {
        this.courseprice = courseprice;
    }

    public void setDatas(List<CourseDetailEntity.DataBean.CourseSubListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CourseDetailEntity.DataBean.CourseSubListBean> datalist) {
        datas.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(datas.get(position).getCourseName());
        holder.tv_intro.setText(datas.get(position).getIntroduce());
        // Prices are in hundredths: with courseprice 8000, oldcourseprice 10000 and a market price
        // of 5000, 8000*5000/10000/100 gives "¥ 40.00". The float cast on courseprice makes the
        // whole expression float arithmetic, so cents are kept.
        holder.tv_price.setText("¥ " + String.format("%.2f",
                (float) courseprice * (datas.get(position).getMarketPrice())
                        / oldcourseprice / 100));
        holder.tv_price_old.setText("¥ " + String.format("%.2f",
                (float) datas.get(position).getMarketPrice() / 100));
        // setFlags replaces the paint's whole flag set with only the strike-through flag.
        holder.tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtils.load(context, datas.get(position).getCover())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_course_default1)
                .into(holder.iv_courseware);

        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing rather than failing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        TextView tv_title;
        ImageView iv_courseware;
        TextView tv_lookdetail;
        TextView tv_intro;
        TextView tv_price;
        TextView tv_price_old;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = (RelativeLayout) itemView.findViewById(R.id.all_item);
            // The title id is looked up through the com.wj.editimg R class, not this app's R.
            tv_title = (TextView)itemView.findViewById(com.wj.editimg.R.id.tv_title);
            iv_courseware = (ImageView)itemView.findViewById(R.id.iv_courseware);
            tv_lookdetail = (TextView)itemView.findViewById(R.id.tv_lookdetail);
            tv_intro = (TextView)itemView.findViewById(R.id.tv_intro);
            tv_price = (TextView)itemView.findViewById(R.id.tv_price);
            tv_price_old = (TextView)itemView.findViewById(R.id.tv_price_old);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

}
