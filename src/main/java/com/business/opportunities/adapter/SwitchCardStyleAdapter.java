/*
 * Shows up to five entries in a RecyclerView, each either a business card with avatar, name,
 * position and company or an "add" tile, chosen by the bean's isAddCard flag. getItemViewType
 * turns that flag into CARD_ADD or CARD_ITEM, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back using the same type. Taps are forwarded to the
 * OnItemClickListener, when one is set, as OnSwitch, OnDel or OnAdd.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemAddCardStyleBinding;
import com.business.opportunities.databinding.ItemSwitchCardStyleBinding;
import com.business.opportunities.entity.VCardListEntity;

import java.util.ArrayList;
import java.util.List;

public class SwitchCardStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<VCardListEntity.DataBean> mLists;
    /**
     * These view type codes are returned by getItemViewType and switched on in both
     * onCreateViewHolder and onBindViewHolder, so they must stay distinct.
     */
    private static final int CARD_ITEM = 1;
    private static final int CARD_ADD = 2;
    public OnItemClickListener mOnItemClickListener;

    public SwitchCardStyleAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<VCardListEntity.DataBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type falls back to the card layout. getItemViewType itself only ever
        // returns the two constants.
        switch (viewType) {
            case CARD_ITEM:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_switch_card_style, parent, false);
                return new ViewHolder(view);
            case CARD_ADD:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_add_card_style, parent, false);
                return new AddViewHolder(view1);
            default:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_switch_card_style, parent, false);
                return new ViewHolder(view2);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is read before the switch so that the click listeners below capture the bean
        // for this position.
        VCardListEntity.DataBean item = mLists.get(position);
        switch (getItemViewType(position)) {
            case CARD_ADD:
                // This cast holds because getItemViewType returned CARD_ADD for this position,
                // which led onCreateViewHolder to build an AddViewHolder.
                AddViewHolder viewHolder = (AddViewHolder) holder;
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnAdd();
                        }
                    }
                });
                break;
            case CARD_ITEM:
                ViewHolder viewHolder1 = (ViewHolder) holder;
                GlideUtils.loadHeaderIcon(mContext,item.getAvatar(),viewHolder1.binding.ImgAvatar);
                viewHolder1.binding.TvName.setText(item.getCardName());
                viewHolder1.binding.TvPosition.setText(item.getPosition());
                viewHolder1.binding.TvCompany.setText(item.getEnterprise());
                // Only position 0 gets the selected background and a visible delete button. Other
                // positions set the button to GONE, so a recycled holder does not keep it
                // visible.
                if (position == 0) {
                    viewHolder1.binding.BtnDel.setVisibility(View.VISIBLE);
                    viewHolder1.binding.viewCk.setBackgroundResource(R.drawable.bg_switch_card_style);
                } else {
                    viewHolder1.binding.BtnDel.setVisibility(View.GONE);
                    viewHolder1.binding.viewCk.setBackgroundResource(R.drawable.bg_switch_card_style_false);
                }
                // The listeners are replaced on every bind and capture position and item as they
                // are at bind time. If the list changes without a rebind, they report the old
                // values.
                viewHolder1.binding.FrContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnSwitch(position, item);
                        }
                    }
                });
                viewHolder1.binding.BtnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnDel(position, item);
                        }
                    }
                });
                // The edit button only shows a short toast with fixed text and does not call the
                // listener.
                viewHolder1.binding.BtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, "编辑", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the bean at this position. Positions stay within getItemCount, which
        // is never larger than the list.
        return mLists.get(position).isAddCard() ? CARD_ADD : CARD_ITEM;
    }

    @Override
    public int getItemCount() {
        // At most five rows are shown. With 7 beans only positions 0 to 4 are created and bound;
        // with 3 beans there are 3 rows.
        return mLists.size() < 5 ? mLists.size() : 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSwitchCardStyleBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        ItemAddCardStyleBinding binding;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the taps forwarded from onBindViewHolder. The position given is the adapter
     * position at the time the row was bound.
     */
    public interface OnItemClickListener {
        void OnSwitch(int position, VCardListEntity.DataBean item);

        void OnDel(int position, VCardListEntity.DataBean item);

        void OnAdd();

        void OnItem(int position, VCardListEntity.DataBean item);
    }
}
