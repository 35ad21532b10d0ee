/*
 * Shows a fixed grid of 54 card background choices and tracks which one is selected. Cells 0 to 52
 * load preset images by path, with cell 0's image picked by LayoutNumber. Cell 53 shows either an
 * add icon or the user's custom image with a delete button. selectIndex holds the checked cell,
 * and changeSelect and the click handlers move it. They refresh only the affected cells with small
 * payloads: 0 hides the check, 1 shows it, and 2 redraws the custom image. The payload overload of
 * onBindViewHolder applies these without a full rebind, and clicks are reported through
 * OnItemClickListener before the selection moves.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemCardStyle1PicBinding;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CardStyle1PicAdapter extends RecyclerView.Adapter<CardStyle1PicAdapter.ViewHolder> {
    Context mContext;
    List<Integer> mLists;
    /**
     * Index of the checked cell, from 0 to 53; it starts on the first preset.
     */
    int selectIndex = 0;
    /**
     * Chooses which image cell 0 shows; it is read only when cell 0 is fully bound.
     */
    int LayoutNumber = 0;
    /**
     * Path of the custom image; empty means there is none, so cell 53 shows the add icon and hides
     * the delete button.
     */
    String customLayoutImage = "";

    public CardStyle1PicAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Only cell 0 depends on LayoutNumber, so only that cell is rebound.
     */
    public void setLayoutNumber(int layoutNumber) {
        LayoutNumber = layoutNumber;
        notifyItemChanged(0);
    }

    public void setLists(List<Integer> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Stores the path without notifying, so cell 53 shows it only at its next bind; the
     * two-argument form below refreshes the cell at once.
     */
    public void setCustomLayoutImage(String customLayoutImage) {
        this.customLayoutImage = customLayoutImage;
    }

    /**
     * Payload 2 makes the partial bind redraw just the cover and delete button of the given cell,
     * leaving its check mark alone.
     */
    public void setCustomLayoutImage(int position, String customLayoutImage) {
        this.customLayoutImage = customLayoutImage;
        notifyItemChanged(position, 2);
    }

    public void changeSelect(int position) {
        if (position == -1) {
            // 53 is the index of the custom image cell, so -1 selects the custom cell and rebinds
            // it in full to redraw its image and show its check mark.
            if (selectIndex != 53) {
                notifyItemChanged(selectIndex, 0);
            }
            selectIndex = 53;
            notifyItemChanged(selectIndex);
        } else {
            // Positions past the end fall back to the first preset; for example, 60 with 54 items
            // becomes 0.
            if (position > getItemCount() - 1) {
                position = 0;
            }
            // Reselecting the current cell does nothing, which avoids a needless redraw.
            if (selectIndex == position) {
                return;
            }
            // notifyItemChanged needs the old index, so selectIndex is updated only after both
            // cells are queued for refresh.
            notifyItemChanged(selectIndex, 0);
            notifyItemChanged(position, 1);
            selectIndex = position;
        }
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_card_style_1_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            // The base class forwards to the two-argument onBindViewHolder below, so an empty
            // payload means a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            switch ((int) payloads.get(0)) {
                case 0:
                    holder.binding.ImgCheck.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.binding.ImgCheck.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // This is the same add-icon or custom-image rule as the full bind, so a
                    // payload 2 refresh looks identical to a full rebind of cell 53.
                    if (TextUtils.isEmpty(customLayoutImage)) {
                        holder.binding.ImgDel.setVisibility(View.GONE);
                        GlideUtils.load(mContext, R.drawable.icon_card_style_add).thumbnail(0.5f).into(holder.binding.ImgCover);
                    } else {
                        holder.binding.ImgDel.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, customLayoutImage).thumbnail(0.5f).into(holder.binding.ImgCover);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // items 0..52 are preset layouts, the last item holds the custom layout image
        if (position < 53) {
            if (position == 0) {
                // Cell 0's background depends on LayoutNumber, and -1 loads the same image as 1.
                switch (LayoutNumber) {
                    case 0:
                        GlideUtils.load(mContext, "/appstatic/images/cardBg.png").thumbnail(0.1f).into(holder.binding.ImgCover);
                        break;
                    case 1:
                        GlideUtils.load(mContext, "/appstatic/images/card-bg-brief.png").thumbnail(0.1f).into(holder.binding.ImgCover);
                        break;
                    case 2:
                        GlideUtils.load(mContext, "/appstatic/images/card-bg-simple.png").thumbnail(0.1f).into(holder.binding.ImgCover);
                        break;
                    case -1:
                        GlideUtils.load(mContext, "/appstatic/images/card-bg-brief.png").thumbnail(0.1f).into(holder.binding.ImgCover);
                        break;
                }
            } else {
                // Presets 1 to 52 are numbered files; for example, position 7 loads prospect/7.png
                // under the layout path.
                String url = String.format("/appstatic/images/layout/prospect/%d.png", position);
                GlideUtils.load(mContext, url).thumbnail(0.1f).into(holder.binding.ImgCover);
            }
            // Clicks are ignored when no listener is set or the cell is already checked; the
            // listener is told first, then the check mark moves.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        if (selectIndex == position) {
                            return;
                        }
                        mOnItemClickListener.OnItem(position);
                        changeSelect(position);
                    }
                }
            });
        } else {
            if (TextUtils.isEmpty(customLayoutImage)) {
                holder.binding.ImgDel.setVisibility(View.GONE);
                GlideUtils.load(mContext, R.drawable.icon_card_style_add).thumbnail(0.5f).into(holder.binding.ImgCover);
            } else {
                holder.binding.ImgDel.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, customLayoutImage).thumbnail(0.5f).into(holder.binding.ImgCover);
            }
            // Deleting resets the choice to preset 0, clears the stored path and the image id in
            // AppConstant.vCardInfo, and redraws this cell directly as the add icon.
            holder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.OnItem(0);
                    changeSelect(0);
                    customLayoutImage = "";
                    AppConstant.vCardInfo.setCustomLayoutImageId(0L);
                    holder.binding.ImgDel.setVisibility(View.GONE);
                    GlideUtils.load(mContext, R.drawable.icon_card_style_add).thumbnail(0.5f).into(holder.binding.ImgCover);
                }
            });
            // With no custom image, a tap asks the listener to add one and leaves the selection
            // alone; with one, it selects cell 53 like a preset.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        if (TextUtils.isEmpty(customLayoutImage)) {
                            mOnItemClickListener.OnAddPic(position);
                        } else {
                            mOnItemClickListener.OnItem(position);
                            changeSelect(position);
                        }
                    }
                }
            });
        }
        // Every full bind sets the check mark from selectIndex, so a recycled view never keeps a
        // stale mark.
        if (position == selectIndex) {
            holder.binding.ImgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 53 presets plus the custom cell.
        return 54;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCardStyle1PicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * OnItem reports a chosen cell; OnAddPic reports a tap on the empty custom cell.
     */
    public interface OnItemClickListener {
        void OnItem(int position);

        void OnAddPic(int position);
    }
}
