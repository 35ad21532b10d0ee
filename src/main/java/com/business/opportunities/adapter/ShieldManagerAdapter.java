/*
 * Shows a list of visitors, each row with an avatar loaded through GlideUtils and a name, and
 * reports row taps to a single registered listener. Rows come from setLists, which replaces the
 * list, or from addLists, which appends a page to it. removeItem drops a single row. Each of these
 * changes mLists and then sends the matching RecyclerView notification, so the list and the rows
 * on screen stay in step.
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
import com.business.opportunities.databinding.ItemShieldManagerBinding;
import com.business.opportunities.entity.ShielduserManagerListEntity;

import java.util.ArrayList;
import java.util.List;

public class ShieldManagerAdapter extends RecyclerView.Adapter<ShieldManagerAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts empty. After setLists it is the caller's own list, so addLists and removeItem change
     * that list in place, and it must support add and remove.
     */
    List<ShielduserManagerListEntity.DataBean.ListBean> mLists;

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItem(int pos, ShielduserManagerListEntity.DataBean.ListBean bean);
    }

    public ShieldManagerAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShielduserManagerListEntity.DataBean.ListBean> entityList) {
        mLists = entityList;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and notifies only the new range. With 20 rows and 10 added,
     * the range starts at 30 - 10 = 20 and spans 10 rows.
     */
    public void addLists(List<ShielduserManagerListEntity.DataBean.ListBean> entityList) {
        mLists.addAll(entityList);
        notifyItemRangeInserted(mLists.size() - entityList.size(), entityList.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Positions at or past the end are ignored. Rows from the removed one onward are marked
     * changed so they rebind.
     */
    public void removeItem(int pos) {
        if (mLists.size() > pos) {
            mLists.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mLists.size());
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shield_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShielduserManagerListEntity.DataBean.ListBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);
        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // The listener receives the position and bean captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem(position, bean);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShieldManagerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated item_shield_manager view to its generated binding, which gives
            // typed access to the avatar image and the name text.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
