/*
 * Renders AIDataBean rows as a title, a main count and a change indicator, in one of two modes
 * chosen by the date type passed to setLists. With a null or empty date type, a row shows the
 * total count and the added count, with an up icon or a flat state. Otherwise the row is retitled
 * and shows the added count and the ratio text, with an up or down icon chosen by whether that
 * text contains a minus. List and mode are always replaced together and followed by a full redraw.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemTheAllCustomerCluesCumulativeBinding;
import com.business.opportunities.entity.AIDataBean;

import java.util.ArrayList;
import java.util.List;

public class TheAllCustomerCluesCumulativeAdapter extends RecyclerView.Adapter<TheAllCustomerCluesCumulativeAdapter.ViewHolder> {

    Context mContext;
    List<AIDataBean> mLists = new ArrayList<>();
    private String mDateType;

    public TheAllCustomerCluesCumulativeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Setting the list and the date type in one call keeps every row rendered in the same mode.
     */
    public void setLists(List<AIDataBean> lists, String dateType) {
        mLists = lists;
        mDateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_the_all_customer_clues_cumulative, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AIDataBean liBuyBean = mLists.get(position);

        if (TextUtils.isEmpty(mDateType)) {
            holder.binding.TvName.setText(liBuyBean.getTitle());
            // A total of zero or less shows "-". A positive total is printed with no decimals, so
            // 12.6 shows as "13".
            if (liBuyBean.getAllnumF() > 0) {
                holder.binding.TvCountSum.setText(String.format("%.0f", liBuyBean.getAllnumF()));
            } else {
                holder.binding.TvCountSum.setText("-");
            }

            // A positive added count gets the up icon, a fixed highlight colour and the 增加 label.
            // A count of zero or less hides the icon and shows "-" in a fixed colour with the 持平
            // label.
            if (liBuyBean.getAddnumF() > 0) {
                holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numup);
                holder.binding.TvYCountSum.setText(String.format("%.0f", liBuyBean.getAddnumF()));
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#F83324"));
                holder.binding.state.setText("增加");
            } else {
                holder.binding.ImgYCountSum.setVisibility(View.GONE);
                holder.binding.TvYCountSum.setText("-");
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#666666"));
                holder.binding.state.setText("持平");
            }
        } else {

            // replaceAll treats 累计 as a regex, and here that matches only the literal text. Every
            // occurrence in the title becomes 新增.
            String title = liBuyBean.getTitle().replaceAll("累计", "新增");

            holder.binding.TvName.setText(title);

            if (liBuyBean.getAddnumF() > 0) {
                // The same rule as the total applies here: a positive added count is printed with
                // no decimals, and any other value shows "-".
                holder.binding.TvCountSum.setText(String.format("%.0f", liBuyBean.getAddnumF()));
            } else {
                holder.binding.TvCountSum.setText("-");
            }


            // In this mode the label is always 环比, whatever the ratio is.
            holder.binding.state.setText("环比");
            // Only the exact text "0%" or a null ratio counts as no change.
            if (liBuyBean.getRatiorate() == null || "0%".equals(liBuyBean.getRatiorate())) {

                holder.binding.ImgYCountSum.setVisibility(View.GONE);
                holder.binding.TvYCountSum.setText("-");
                holder.binding.TvYCountSum.setTextColor(Color.parseColor("#666666"));

            } else if (liBuyBean.getRatiorate().contains("-")) {

                holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                // Any ratio containing a minus is treated as a decrease, and its first character
                // is dropped, so "-12%" shows as "12%" beside the down icon.
                holder.binding.TvYCountSum.setText(liBuyBean.getRatiorate().substring(1, liBuyBean.getRatiorate().length()));
                holder.binding.TvYCountSum.setTextColor(mContext.getResources().getColor(R.color.aidata_removecolor));
                holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numdown);
            } else {

                holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
                // Any other ratio is shown as received beside the up icon, so "8%" stays "8%".
                holder.binding.TvYCountSum.setText(liBuyBean.getRatiorate());
                holder.binding.TvYCountSum.setTextColor(mContext.getResources().getColor(R.color.aidata_addcolor));
                holder.binding.ImgYCountSum.setImageResource(R.mipmap.ic_aidata_numup);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTheAllCustomerCluesCumulativeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row to its generated binding class, so that onBindViewHolder
            // reaches the views without findViewById.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
