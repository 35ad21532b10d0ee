/*
 * Backs a RecyclerView of up to ten product pictures taken from a list of
 * ShoppingMallSetting.BannerList entries. While fewer than ten are present, an add cell follows
 * them. Adapter positions 0 to size-1 map straight to list indices, and position size is the add
 * cell. Taps go to OnIconItemClickListener, and the clear button calls removeItem. As an
 * ItemTouchCallBack.OnItemTouchListener, it reorders the list in onMove and pulses the dragged row
 * with scaleUp and scaleDown.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.databinding.ItemShopSettingRecommendGoodsAddBinding;
import com.business.opportunities.databinding.ItemShopSettingRecommendGoodsPicBinding;
import com.business.opportunities.entity.ShoppingMallSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingMallGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    Context mContext;
    /**
     * Held by reference: setLists stores the caller's list, so removeItem and onMove change that
     * same list in place.
     */
    List<ShoppingMallSetting.BannerList> mLists;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_PIC = 1;
    private final int TYPE_ADD = 2;

    public ShoppingMallGoodsAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Replaces the list and rebinds every row, which also decides again whether the add cell
     * appears.
     */
    public void setLists(List<ShoppingMallSetting.BannerList> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * After the removal, every following item shifts down by one, so their bound positions are
     * refreshed too. For example, 6 items with pos 2 removed leaves 5 items and refreshes 3 rows
     * starting at 2. Removing one of 10 items brings the add cell back at the end.
     */
    public void removeItem(int pos) {
        mLists.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos,mLists.size()-pos);
        if (mLists.size() == 9) {
            notifyItemInserted(mLists.size());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only TYPE_PIC or TYPE_ADD; each gets its own layout and holder
        // class, matching the casts in onBindViewHolder.
        switch (viewType) {
            case TYPE_PIC:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_recommend_goods_pic, parent, false);
                return new IconViewHolder(view1);
            case TYPE_ADD:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_recommend_goods_add, parent, false);
                return new AddViewHolder(view2);
            default:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_vajra, parent, false);
                return new IconViewHolder(view);
        }
    }

    ShoppingMallGoodsAdapter.OnIconItemClickListener mOnIconItemClickListener;

    public interface OnIconItemClickListener {
        /**
         * Receives a picture's current adapter position and entry, or -1 and null when the add
         * cell is tapped.
         */
        void icon(int pos, ShoppingMallSetting.BannerList bannerList);
    }

    public void setOnIconItemClickListener(ShoppingMallGoodsAdapter.OnIconItemClickListener onIconItemClickListener) {
        mOnIconItemClickListener = onIconItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case TYPE_PIC:
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                ShoppingMallSetting.BannerList bannerList = mLists.get(position);
                GlideUtils.load(mContext, bannerList.getImage()).into(iconViewHolder.binding.ImgGoodsCover);

                // The holder's position is read at click time, so a row moved by drag (which is
                // not rebound) reports and removes its current place.
                iconViewHolder.itemView.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        mOnIconItemClickListener.icon(iconViewHolder.getBindingAdapterPosition(), bannerList);
                    }
                });

                iconViewHolder.binding.ImgClear.setOnClickListener(view -> {
                    // getBindingAdapterPosition is NO_POSITION once the row is being removed, for
                    // example on a second tap during the removal animation, and then nothing is
                    // removed.
                    int currentPosition = iconViewHolder.getBindingAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                });
                break;
            case TYPE_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                addViewHolder.mAddBinding.LLNoCover.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        mOnIconItemClickListener.icon(-1, null);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // At ten or more entries every row is a picture. Below that, position equals size only for
        // the last row: with 4 entries, positions 0 to 3 are pictures and 4 is the add cell.
        if (mLists.size() >= 10) {
            return TYPE_PIC;
        }
        if (mLists.size() == position) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    static class IconViewHolder extends RecyclerView.ViewHolder {
        ItemShopSettingRecommendGoodsPicBinding binding;

        public IconViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        ItemShopSettingRecommendGoodsAddBinding mAddBinding;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving one row, the add cell. For 3 entries this returns 4;
        // for 10 or 12 it returns the size itself.
        int listcount = mLists == null ? 0 : mLists.size();
        return listcount < 10 ? listcount + 1 : listcount;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The add cell sits at index size and has no entry to move, so dragging it changes
        // nothing.
        if (fromPosition == mLists.size()) {
            return;
        }
        //交换数组中的数据
        if (fromPosition < toPosition) {
            //向下拖动
            for (int i = fromPosition; i < toPosition; i++) {
                // Stops the swaps at the last entry when the target is the add cell. With 5
                // entries, a drag from 1 to 5 swaps at i = 1, 2 and 3, leaving the item at index
                // 4, and skips i = 4.
                if (i < mLists.size() - 1) {
                    Collections.swap(mLists, i, i + 1);
                }
            }
        } else {
            //向上拖动
            for (int i = fromPosition; i > toPosition; i--) {
                // Bubbles the item up one place per step: a drag from 4 to 1 swaps 4 with 3, 3
                // with 2 and 2 with 1, and the others shift down one.
                Collections.swap(mLists, i, i - 1);
            }
        }
        // An item dropped on the add cell goes to the last place, as the loop above left it.
        notifyItemMoved(fromPosition, Math.min(toPosition, mLists.size() - 1));

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is animated; idle and swipe states leave the view as it is.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }

    /**
     * 放大动画
     *
     * @param view 放大动画的view
     */
    private void scaleUp(View view) {
        // Animates the row to 108 percent in 200 ms. The end listener then runs scaleDown, so the
        // row pulses once rather than staying enlarged.
        final ViewPropertyAnimatorCompat animatorCompat
                = ViewCompat.animate(view).setDuration(200)
                .scaleX(1.08f).scaleY(1.08f);
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View animView) {
            }

            @Override
            public void onAnimationEnd(View animView) {
                //放大结束后还原
                scaleDown(view);
            }

            @Override
            public void onAnimationCancel(View animView) {
            }
        });
        animatorCompat.start();
    }

    /**
     * 还原动画
     *
     * @param view 还原大小的view
     */
    private void scaleDown(View view) {
        // The listener set in scaleUp stays on the view's animator, so it is cleared here;
        // otherwise the end of this animation would start scaleDown again.
        ViewCompat.animate(view).setListener(null).setDuration(200)
                .scaleX(1.0f).scaleY(1.0f).start();
    }

    @Override
    public void onSwiped(int position) {

    }
}
