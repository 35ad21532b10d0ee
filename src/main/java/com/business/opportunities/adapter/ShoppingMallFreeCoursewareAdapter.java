/*
 * Shows picked entries as cover tiles with a title, followed by an add cell while fewer than ten
 * are picked. Taps on a tile or on the add cell go to one OnIconItemClickListener, and a tile's
 * clear button removes it. Drag reordering comes in through ItemTouchCallBack.OnItemTouchListener,
 * which swaps entries in mLists and briefly enlarges the dragged tile. Entries share the
 * ShoppingMallSetting.BannerList type and use its image, title and shopTitle fields.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.business.opportunities.databinding.ItemShopSettingRecommendFreeCoursewareAddBinding;
import com.business.opportunities.databinding.ItemShopSettingRecommendFreeCoursewareBinding;
import com.business.opportunities.entity.ShoppingMallSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingMallFreeCoursewareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    Context mContext;
    /**
     * Holds only the picked entries. The add cell is implied at index mLists.size(). After
     * setLists it is the caller's list, changed in place by removal and drags.
     */
    List<ShoppingMallSetting.BannerList> mLists;

    /**
     * View types: TYPE_PIC for an entry tile and TYPE_ADD for the trailing add cell.
     */
    private final int TYPE_PIC = 1;
    private final int TYPE_ADD = 2;

    public ShoppingMallFreeCoursewareAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }


    public void setLists(List<ShoppingMallSetting.BannerList> entityList) {
        mLists = entityList;
        notifyDataSetChanged();
    }


    /**
     * Unlike the banner adapter, there is no bounds check here, so an invalid position throws.
     * Only rows from the removed one onward are refreshed. Removing one of ten items brings the
     * add cell back at the end.
     */
    public void removeItem(int position) {
        mLists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mLists.size() - position);
        if (mLists.size() == 9) {
            notifyItemInserted(mLists.size());
        }
    }


    /**
     * One callback serves both kinds of tap. A tile reports its current position and entry, and
     * the add cell reports -1 and null.
     */
    public interface OnIconItemClickListener {
        void icon(int pos, ShoppingMallSetting.BannerList item);
    }

    OnIconItemClickListener mOnIconItemClickListener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PIC:
                return new IconViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_recommend_free_courseware, parent, false));

            case TYPE_ADD:
                return new AddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_recommend_free_courseware_add, parent, false));

            default:
                return new IconViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vajra, parent, false));
        }

    }

    public void setOnIconItemClickListener(OnIconItemClickListener onIconItemClickListener) {
        this.mOnIconItemClickListener = onIconItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PIC:
                IconViewHolder picViewHolder = (IconViewHolder) holder;
                ShoppingMallSetting.BannerList bannerList = mLists.get(position);
                GlideUtils.load(mContext, bannerList.getImage()).into(picViewHolder.binding.ImgGoodsCover);
                picViewHolder.itemView.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        // Reports the holder's current position, so a row moved by drag (which is
                        // not rebound) reports its new place.
                        mOnIconItemClickListener.icon(picViewHolder.getBindingAdapterPosition(), bannerList);
                    }
                });
                picViewHolder.binding.ImgClear.setOnClickListener(view -> {
                    // A holder that no longer has an adapter position reports NO_POSITION, which
                    // is skipped so removeItem is never called with it.
                    int currentPosition = picViewHolder.getBindingAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                });
                // Shows the entry's own title, falling back to shopTitle when the title is null or
                // empty.
                picViewHolder.binding.tv.setText(TextUtils.isEmpty(bannerList.getTitle()) ? bannerList.getShopTitle() : bannerList.getTitle());
                break;

            case TYPE_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                // Only the LLNoCover area of the add cell takes taps, not the whole row.
                addViewHolder.mAddBinding.LLNoCover.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        mOnIconItemClickListener.icon(-1, null);
                    }
                });
                break;
        }

    }


    /**
     * Ten or more entries mean there is no add cell. Below that, the row at index mLists.size() is
     * the add cell; for example, 4 entries put it at position 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (mLists.size() >= 10) {
            return TYPE_PIC;
        } else {
            if (mLists.size() == position) {
                return TYPE_ADD;
            } else {
                return TYPE_PIC;
            }
        }
    }

    /**
     * One extra row for the add cell below ten entries: 0 entries give 1 row, 9 give 10, and 10
     * give 10.
     */
    @Override
    public int getItemCount() {
        int count = (mLists == null) ? 0 : mLists.size();
        return count < 10 ? (count + 1) : count;
    }


    /**
     * Only a drag that starts on the add cell is rejected; a drop onto it is allowed. The i < size
     * - 1 guard stops the walk at the last entry: moving 0 to 3 in [A, B, C] gives [B, A, C] and
     * then [B, C, A], skips i = 2, and leaves A last.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition == mLists.size()) {
            //添加项禁止拖曳
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                if (i < mLists.size() - 1) {
                    Collections.swap(mLists, i, i + 1);
                }
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mLists, i, i - 1);
            }
        }
        // An item dropped on the add cell goes to the last place, as the loop above left it.
        notifyItemMoved(fromPosition, Math.min(toPosition, mLists.size() - 1));
    }


    @Override
    public void onSwiped(int position) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Starts the size pulse only when a drag begins.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }

    /**
     * Grows the tile to 1.08 times its size over 200 ms, then scaleDown restores it, so the pickup
     * shows as a brief pulse.
     */
    private void scaleUp(View mview) {
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(mview).setDuration(200).scaleX(1.08f).scaleY(1.08f);
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull View view) {

            }

            @Override
            public void onAnimationEnd(@NonNull View view) {
                scaleDown(mview);
            }

            @Override
            public void onAnimationCancel(@NonNull View view) {

            }
        });
        animatorCompat.start();
    }


    /**
     * Clears the listener from scaleUp first, so finishing this shrink does not start scaleDown
     * again.
     */
    private void scaleDown(View view) {
        ViewCompat.animate(view).setListener(null).setDuration(200).scaleX(1f).scaleY(1f).start();
    }

    /**
     * 图标
     */
    static class IconViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed access to the tile's cover image, its clear button and its title text.
         */
        ItemShopSettingRecommendFreeCoursewareBinding binding;

        public IconViewHolder(View itemView) {
            super(itemView);
            binding = (ItemShopSettingRecommendFreeCoursewareBinding) DataBindingUtil.bind(itemView);
        }
    }


    /**
     * 图标增加
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives access to LLNoCover, the add cell's tappable area.
         */
        ItemShopSettingRecommendFreeCoursewareAddBinding mAddBinding;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddBinding = (ItemShopSettingRecommendFreeCoursewareAddBinding) DataBindingUtil.bind(itemView);
        }
    }

}
