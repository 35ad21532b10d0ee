/*
 * Lists users a form can be shared with in a RecyclerView, one row each with avatar, name and a
 * gender icon, and reports taps to a listener. The rows live in mLists. setLists swaps that list
 * and redraws everything, while addLists appends a page and announces only the new range.
 * onBindViewHolder reads the row's bean from mLists and wires the tap to the registered
 * OnItemClickListener, if one is set.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemCluePersonnelFilterBinding;
import com.business.opportunities.entity.FormShareUserListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseFormShareUserAdapter extends RecyclerView.Adapter<ChooseFormShareUserAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so getItemCount works before any data arrives. setLists stores the
     * caller's own list, not a copy, and addLists then appends into that same list.
     */
    List<FormShareUserListEntity.DataBean.ListBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onUserItemListener(int position, FormShareUserListEntity.DataBean.ListBean item);
    }

    public ChooseFormShareUserAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<FormShareUserListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FormShareUserListEntity.DataBean.ListBean> data) {
        mLists.addAll(data);
        // The new rows start where the old list ended: with 10 rows and 5 added, size becomes 15,
        // so the range starts at 10 with a count of 5.
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_personnel_filter, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final FormShareUserListEntity.DataBean.ListBean item = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, item.getHeadPortrait(), holder.binding.ImgAvatar);
        holder.binding.TvName.setText(item.getRealName());
        // Sex "0" shows the woman icon and "1" the man icon. Any other value, null included, hides
        // the icon, so a recycled row never keeps the previous user's icon.
        if ("0".equals(item.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(item.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // The count text in this shared row layout is not used for users, so it is always hidden.
        holder.binding.TvCount.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the index captured at bind time, and item is the bean bound to
                    // this row.
                    mOnItemClickListener.onUserItemListener(position, item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCluePersonnelFilterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so the binding fields reach the
            // row's views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
