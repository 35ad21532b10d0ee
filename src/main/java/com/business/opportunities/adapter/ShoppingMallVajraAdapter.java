/*
 * Backs a RecyclerView of up to fifty titled icons taken from a list of
 * ShoppingMallSetting.BannerList entries. While fewer than fifty are present, an add cell follows
 * the last icon. The constructor computes one square size so that five icons fit across the
 * screen, and every bind applies it to both icon and add images. Icon taps report the position and
 * entry, add taps report -1 and null, and the close button removes the icon through removeItem.
 * Drag callbacks reorder the shared list in onMove and pulse the dragged row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.business.opportunities.databinding.ItemVajraAddBinding;
import com.business.opportunities.databinding.ItemVajraBinding;
import com.business.opportunities.entity.ShoppingMallSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingMallVajraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    Context mContext;
    /**
     * Held by reference: setLists stores the caller's list, which removeItem and onMove then
     * change in place.
     */
    List<ShoppingMallSetting.BannerList> mLists;
    private final int TYPE_PIC = 1;
    private final int TYPE_ADD = 2;

    public ShoppingMallVajraAdapter(Context context) {
        mContext = context;
        // 每行5个图标的宽度
        mWidth = (int) ((1.00f * mContext.getResources().getDisplayMetrics().widthPixels-mContext.getResources().getDimension(R.dimen.dp_10)-mContext.getResources().getDimension(R.dimen.dp_5)) / 5f-mContext.getResources().getDimension(R.dimen.dp_8));
        // mWidth / 2 is integer division, so with mWidth 183 this gives 91 - 24 = 67.
        mCloseMargin = (int) (mWidth / 2 - mContext.getResources().getDimension(R.dimen.dp_8));
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShoppingMallSetting.BannerList> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Rows from pos on are rebound after the shift. Removing one of 50 icons brings the add cell
     * back at the end.
     */
    public void removeItem(int pos) {
        mLists.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos,mLists.size()-pos);
        if (mLists.size() == 49) {
            notifyItemInserted(mLists.size());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PIC:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_vajra, parent, false);
                return new IconViewHolder(view1);
            case TYPE_ADD:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_vajra_add, parent, false);
                return new AddViewHolder(view2);
            default:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_vajra, parent, false);
                return new IconViewHolder(view);
        }
    }

    ShoppingMallVajraAdapter.OnIconItemClickListener mOnIconItemClickListener;

    /**
     * Gets an icon's current position and entry, or -1 and null for the add cell.
     */
    public interface OnIconItemClickListener {
        void icon(int pos, ShoppingMallSetting.BannerList bannerList);
    }

    public void setOnIconItemClickListener(ShoppingMallVajraAdapter.OnIconItemClickListener onIconItemClickListener) {
        mOnIconItemClickListener = onIconItemClickListener;
    }

    /**
     * Field initializers run before the constructor body, so these zeros are replaced by the
     * constructor's values even though they are declared later.
     */
    private int mWidth = 0, mCloseMargin = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case TYPE_PIC:
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                ShoppingMallSetting.BannerList bannerList = mLists.get(position);
                GlideUtils.load(mContext, bannerList.getImage()).thumbnail(0.2f).into(iconViewHolder.binding.ImgIcon);
                iconViewHolder.binding.TvTitle.setText(bannerList.getTitle());
                iconViewHolder.binding.FrIcon.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        // The holder's current position, so an icon moved by drag reports its
                        // new place.
                        mOnIconItemClickListener.icon(iconViewHolder.getBindingAdapterPosition(), bannerList);
                    }
                });
                // Each bind gives the icon a square mWidth pixels wide, the size computed for five
                // per row.
                iconViewHolder.binding.ImgIcon.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mWidth));
                iconViewHolder.binding.ImgClose.setOnClickListener(view -> {
                    // The holder's current position, so an icon moved by drag removes itself.
                    int currentPosition = holder.getBindingAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                });
                break;
            case TYPE_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                // The add image takes the same square so it lines up with the icons.
                addViewHolder.mAddBinding.ImgAdd.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mWidth));
                addViewHolder.mAddBinding.FrAdd.setOnClickListener(view -> {
                    if (mOnIconItemClickListener != null) {
                        mOnIconItemClickListener.icon(-1, null);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // From fifty entries on there is no add cell. With 49 entries, positions 0 to 48 are icons
        // and 49 is the add cell; with 50, all 50 rows are icons.
        if (mLists.size() >= 50) {
            return TYPE_PIC;
        }
        if (mLists.size() == position) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    static class IconViewHolder extends RecyclerView.ViewHolder {
        ItemVajraBinding binding;

        public IconViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        ItemVajraAddBinding mAddBinding;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, giving just the add cell; 49 entries give 50 rows, and 50 entries
        // also give 50.
        int listcount = mLists == null ? 0 : mLists.size();
        return listcount < 50 ? listcount + 1 : listcount;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Dragging the add cell, or an icon onto it, is ignored because it has no list entry.
        if (fromPosition == mLists.size() || toPosition >= mLists.size()) {
            return;
        }
        //交换数组中的数据
        if (fromPosition < toPosition) {
            //向下拖动
            for (int i = fromPosition; i < toPosition; i++) {
                // Moves the item down one place per step. The guard above keeps toPosition below
                // the size, so i + 1 stays in range. A drag from 0 to 3 swaps 0-1, 1-2 and 2-3.
                Collections.swap(mLists, i, i + 1);
            }
        } else {
            //向上拖动
            for (int i = fromPosition; i > toPosition; i--) {
                // Upward drags bubble the item toward toPosition, shifting the rows in between
                // down one.
                Collections.swap(mLists, i, i - 1);
            }
        }
        // Both positions are list indices here, since the add cell was excluded above.
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag triggers the pulse.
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
        // Grows the row to 1.08 times its size in 200 ms and shrinks it back when that ends.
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
        // Clears the listener left by scaleUp on the view's animator, so finishing this animation
        // does not call scaleDown again.
        ViewCompat.animate(view).setListener(null).setDuration(200)
                .scaleX(1.0f).scaleY(1.0f).start();
    }

    @Override
    public void onSwiped(int position) {

    }
}
