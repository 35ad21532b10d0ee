/*
 * Shows a chain of avatars with names from NationalPlanAvatarBean items, bound through a
 * data-binding item layout. The last entry is highlighted in blue bold text, and every entry
 * except the first shows an arrow. Avatars load through GlideUtils with a default portrait on
 * error. Taps report the row position and that bean's national id to the OnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemNationalplanavatarBinding;
import com.business.opportunities.entity.NationalPlanAvatarBean;

import java.util.ArrayList;
import java.util.List;

public class NationalPlanAvatarAdapter extends RecyclerView.Adapter<NationalPlanAvatarAdapter.ViewHolder> {

    Context mContext;
    List<NationalPlanAvatarBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public NationalPlanAvatarAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();

    }

    /**
     * Takes the caller's list as is, then rebinds all rows so the highlight and arrows move to the
     * new first and last entries.
     */
    public void setLists(List<NationalPlanAvatarBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nationalplanavatar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.binding.TvName.setText(mLists.get(position).getNationalName());
        //最后一项高亮显示
        if(position == mLists.size()-1){
            holder.binding.TvName.setTextColor(Color.parseColor("#3485FF"));
            holder.binding.TvName.getPaint().setFakeBoldText(true);
        }else{
            holder.binding.TvName.setTextColor(Color.parseColor("#666666"));
            holder.binding.TvName.getPaint().setFakeBoldText(false);
        }

        //第一个不显示箭头
        if(position == 0){
            // Visibility is set in both branches, so a holder that was position 0 gets its arrow
            // back when it is rebound at a later position.
            holder.binding.ImgArrow.setVisibility(View.GONE);
        }else{
            holder.binding.ImgArrow.setVisibility(View.VISIBLE);
        }

        // dontAnimate skips Glide's fade-in, so a reused row swaps its avatar at once; a failed
        // load shows default_portrait_icon.
        GlideUtils.load(mContext,mLists.get(position).getAvatarstr())
                .dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(holder.binding.rivAvatar);

        // The position is captured at bind time, and the national id is read from the current list
        // when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position,mLists.get(position).getNationalId());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemNationalplanavatarBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated root, giving
            // typed access to TvName, ImgArrow and rivAvatar.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        /**
         * Gets the tapped row index and the national id of the bean at that index.
         */
        void OnItemClick(int index,int nationalId);
    }
}
