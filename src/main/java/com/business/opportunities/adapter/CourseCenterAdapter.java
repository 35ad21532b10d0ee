/*
 * Shows a list of courses as rows with a cover image, title, price and lesson count, and reports
 * row taps through one listener. Data enter through setDatas, which swaps the list and refreshes
 * everything, or addDatas, which appends and notifies only the new range. onBindViewHolder reads
 * every field from the shared datas list by position. The listener must be set before any row is
 * tapped, because the bound click handler calls it with no null check.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundLinearLayout;
import com.business.opportunities.entity.SearchCourseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CourseCenterAdapter extends RecyclerView.Adapter<CourseCenterAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private CourseCenterAdapter.myOnItemClickListener myonitemclicklistener;

    /**
     * Backing list read by position in onBindViewHolder; setDatas replaces this reference, while
     * addDatas appends to whatever list it currently holds.
     */
    protected List<SearchCourseListEntity.DataBean.ListBean> datas = new ArrayList<>();
    public CourseCenterAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the layout_ attributes on the
        // item's root element.
        View view = getInflater().inflate(R.layout.item_coursecenter, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<SearchCourseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here. getItemCount treats a null list as empty.
     */
    public void setDatas(List<SearchCourseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The start index is the size after appending minus the number added. For example, 10 existing
     * items plus 5 new ones gives size 15, so the notified range starts at 10 with a count of 5.
     */
    public void addDatas(List<SearchCourseListEntity.DataBean.ListBean> list) {
        this.datas.addAll(list);
        notifyItemRangeInserted(datas.size()-list.size(), list.size());
    }

    public CourseCenterAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(CourseCenterAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Receives the tapped view and the adapter position captured when the row was bound.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A new handler is set on every bind, so a recycled holder always reports the position
        // from its latest bind.
        holder.rll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });

            // The cover URL is the EasyHttp base URL followed by the item's cover path. The same
            // drawable is shown while loading and on error, and dontAnimate turns off Glide's
            // transition.
            RequestBuilder<Drawable> load = GlideUtils.load(context, EasyHttp.getBaseUrl() + datas.get(position).getCover()).dontAnimate()
                    .placeholder(R.drawable.ic_no_school)
                    .error(R.drawable.ic_no_school);
            load.into(holder.Img_cover);
            holder.Tv_title.setText(datas.get(position).getCourseName());
            // Set on every bind, so a recycled holder always shows a white background and a
            // visible price row.
            holder.rll_layout.setBackgroundResource(R.color.white);
            holder.rl_price.setVisibility(View.VISIBLE);
            // A price of 0 shows the free label in green; any other value is formatted as money in
            // red.
            if (datas.get(position).getPrice() == 0) {
                holder.Tv_price.setText( "免费");
                holder.Tv_price.setTextColor(context.getResources().getColor(R.color.newcourse_greeen));
            }else {
                // The price is stored in hundredths and divided by 100.0f with two decimals. For
                // example, 1990 becomes "￥19.90元".
                holder.Tv_price.setText( String.format("￥%.2f",(datas.get(position).getPrice()/100.0f))+"元");
                holder.Tv_price.setTextColor(context.getResources().getColor(R.color.newcourse_red));
            }
            // The courseware count is shown followed by the lesson suffix.
            holder.Tv_classtime.setText(datas.get(position).getCoursewareCount()+"课时");

    }


    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }

        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Looks up all six child views once when the holder is created, so binding never searches the
     * view tree.
     */
    public class ViewHolder extends Baseviewholder {

        RoundLinearLayout rll_layout;
        ImageView Img_cover;
        TextView Tv_title;
        RelativeLayout rl_price;
        TextView Tv_price;
        TextView Tv_classtime;
        public ViewHolder(View itemView) {
            super(itemView);
            rll_layout=itemView.findViewById(R.id.rll_layout);
            Img_cover=itemView.findViewById(R.id.Img_cover);
            Tv_title=itemView.findViewById(R.id.Tv_title);
            rl_price=itemView.findViewById(R.id.rl_price);
            Tv_price=itemView.findViewById(R.id.Tv_price);
            Tv_classtime=itemView.findViewById(R.id.Tv_classtime);

        }

    }
}
