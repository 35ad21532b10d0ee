/*
 * Shows course entries as cards with cover, title and price, and reports card taps to a single
 * OnClickListener set by the owner. Data arrives through setDatas, which swaps the list, or
 * addDatas, which appends; both redraw the whole list. Paid entries get the pay background with
 * the price block hidden, while the price text itself separates free courses from priced ones.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundLinearLayout;
import com.business.opportunities.entity.CourseListNewEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class NewCourseAdapter extends RecyclerView.Adapter<NewCourseAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private OnClickListener onClickListener;

    /**
     * Starts as an empty list so getItemCount and addDatas work before setDatas; setDatas may
     * later install the caller's list or null.
     */
    protected List<CourseListNewEntity.DataBean.ListBean> datas = new ArrayList<>();

    /**
     * Read once from AppConstant.isStudent() at construction, so a later change of that value does
     * not reach this adapter.
     */
    private boolean mIsStudent;

    public NewCourseAdapter(Context context) {
        this.context = context;
        this.mIsStudent = AppConstant.isStudent();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null root, so layout_ attributes on the item's root are not resolved
        // against the parent.
        View convertView = getInflater().inflate(R.layout.item_newcourse, null);
        return new ViewHolder(convertView);
    }

    public List<CourseListNewEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CourseListNewEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the current list and refreshes all rows, not just the new ones.
     */
    public void addDatas(List<CourseListNewEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The handler is set again on every bind and looks up the entry at the bound position when
        // tapped.
        holder.rll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(datas.get(position));
            }
        });

        // Cover is a relative path joined onto EasyHttp's base URL; the same drawable serves as
        // placeholder and error image.
        GlideUtils.load(this.context,EasyHttp.getBaseUrl()+datas.get(position).getCover())
                .dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(holder.Img_cover);
        holder.Tv_title.setText(datas.get(position).getCourseName());
        // isPay true gives the newcourse_paycolor background and hides the price block; otherwise
        // the card is white with the price shown.
        if(datas.get(position).isPay()){
            holder.rll_layout.setBackgroundResource(R.color.newcourse_paycolor);
            holder.rl_price.setVisibility(View.GONE);
        }else {
            holder.rll_layout.setBackgroundResource(R.color.white);
            holder.rl_price.setVisibility(View.VISIBLE);
        }
        // Price is held in hundredths: 1999 is divided by 100f and shown as ￥19.99, while exactly
        // 0 shows 免费 in the newcourse_greeen colour.
        if(datas.get(position).getPrice()==0){
            holder.Tv_price.setText("免费");
            holder.Tv_price.setTextColor(context.getResources().getColor(R.color.newcourse_greeen));
        }else {
            holder.Tv_price.setText(String.format("￥%.2f",(datas.get(position).getPrice()/100f)));
            holder.Tv_price.setTextColor(context.getResources().getColor(R.color.newcourse_red));
        }

    }

    @Override
    public int getItemCount() {
        // Yields 0 for a null list, which setDatas can install.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {
        RoundLinearLayout rll_layout;
        ImageView Img_cover;
        TextView Tv_title;
        RelativeLayout rl_price;
        TextView Tv_price;

        public ViewHolder(View convertView) {
            super(convertView);
            rll_layout = (RoundLinearLayout) convertView.findViewById(R.id.rll_layout);
            Img_cover = (ImageView) convertView.findViewById(R.id.Img_cover);
            Tv_title = (TextView) convertView.findViewById(R.id.Tv_title);
            rl_price = (RelativeLayout) convertView.findViewById(R.id.rl_price);
            Tv_price = (TextView) convertView.findViewById(R.id.Tv_price);

        }
    }

    public static interface OnClickListener {
        void onClick(CourseListNewEntity.DataBean.ListBean bean);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
