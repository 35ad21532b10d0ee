/*
 * Lists string labels and marks a single row as the current choice. That choice is the int stored
 * in SPUtils under AppConstant.pushNoticeSetting, defaulting to 1, and is matched against the
 * row's position. The matching row shows the ImgMuteMode icon and default_color text, and all
 * other rows hide the icon and use #333333. The preference is read on every bind, so after a new
 * value is saved the list must be refreshed to move the mark. Row taps forward the position to the
 * optional listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemMuteModeBinding;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class MuteModeAdapter extends RecyclerView.Adapter<MuteModeAdapter.ViewHolder> {
    Context mContext;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;
    public MuteModeAdapter(Context context) {
        this.mContext = context;
        // Starts with an empty list so getItemCount works before setLists is called.
        mLists = new ArrayList<>();
    }
    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setLists(List<String> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mute_mode, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mLists.get(position);
        holder.binding.TvTime.setText(name);
        // Read from preferences on each bind, and with no saved value the row at position 1 is
        // marked. For example, if 2 is stored, rows 0 and 1 stay plain, row 2 is marked and later
        // rows stay plain.
        int pushNoticeSetting = SPUtils.getInstance().getInt(AppConstant.pushNoticeSetting,1);
        // The first and last branches are identical, so only equality with the stored value
        // changes how a row looks.
        if (pushNoticeSetting>position){
            holder.binding.ImgMuteMode.setVisibility(View.GONE);
            holder.binding.TvTime.setTextColor(Color.parseColor("#333333"));
        }else if (position==pushNoticeSetting){
            holder.binding.ImgMuteMode.setVisibility(View.VISIBLE);
            holder.binding.TvTime.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }else {
            holder.binding.ImgMuteMode.setVisibility(View.GONE);
            holder.binding.TvTime.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes taps do nothing until a listener has been set.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemMuteModeBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated ItemMuteModeBinding to the view already inflated from
            // item_mute_mode.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
