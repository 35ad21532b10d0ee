/*
 * Shows visitor avatars from a list given at construction. Partner visitors (visitorType "99")
 * show only the partner frame with its avatar. Other visitors show the normal icon layout, with
 * the right-side image hidden at the first position. A click passes the item's position to an
 * optional listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemViewMarketUserIconBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;

import java.util.List;

public class MainMarketUserIconAdapter extends RecyclerView.Adapter<MainMarketUserIconAdapter.ViewHolder>
{
    Context mContext;
    /**
     * The constructor keeps the caller's list, and getItemCount and onBindViewHolder read it
     * directly.
     */
    List<MarketDataBaseEntity.ForwardTrafficListBean> mLists;
    public MainMarketUserIconAdapter(Context context , List<MarketDataBaseEntity.ForwardTrafficListBean> lists)
    {
        mContext = context;
        mLists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_market_user_icon, parent, false);

        return new MainMarketUserIconAdapter.ViewHolder(view);
    }

    public interface OnItemClickListener
    {
        void OnItem(int index);
    }
    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(MainMarketUserIconAdapter.ViewHolder holder, final int position) {
        MarketDataBaseEntity.ForwardTrafficListBean entity = mLists.get(position);
        //visitorType 99 伙伴
        if ("99".equals(entity.getVisitorType())){
            // Both branches set the visibility of both layouts, so a recycled holder never shows
            // the layout left from its previous item.
            holder.binding.LLUserIcon.setVisibility(View.GONE);
            holder.binding.FrPartner.setVisibility(View.VISIBLE);
            GlideUtils.loadHeaderIcon(mContext, entity.getAvatar(), holder.binding.ImgPartnerIcon);
        } else {
            // INVISIBLE keeps the image's space, so position 0 lines up with the others while
            // showing no right-side image.
            holder.binding.ImgRight.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            GlideUtils.loadHeaderIcon(mContext, entity.getAvatar(), holder.binding.ImgIcon);
            holder.binding.LLUserIcon.setVisibility(View.VISIBLE);
            holder.binding.FrPartner.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and clicks are ignored until one is set.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewMarketUserIconBinding binding;
        public ViewHolder(View view) {
            super(view);
             // DataBindingUtil.bind returns the binding for the inflated item layout, and every
             // view access in onBindViewHolder goes through it.
             binding = DataBindingUtil.bind(view);
        }
    }
}
