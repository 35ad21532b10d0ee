/*
 * Lists banner entries for editing. Each row shows a banner's image and either its link title or a
 * list of chosen classifies, and while there are fewer than ten banners a trailing add cell
 * follows them. Taps go to one OnItemClickListener, and results are written back through
 * refreshItemPic or one of the refreshItem methods, which change the banner at that position and
 * notify its row. Drag reordering comes in through ItemTouchCallBack.OnItemTouchListener, which
 * swaps banners in mLists and briefly enlarges the dragged row.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.databinding.ItemShopSettingBannerAddBinding;
import com.business.opportunities.databinding.ItemShopSettingBannerBinding;
import com.business.opportunities.entity.ShoppingMallSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingMallBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    Context mContext;
    /**
     * Holds the banners only. The add cell is not stored here and sits at index mLists.size() when
     * shown. After setLists it is the caller's list and is changed in place.
     */
    List<ShoppingMallSetting.BannerList> mLists;
    private final String mType;

    /**
     * View types: TYPE_PIC for a banner row and TYPE_ADD for the trailing add cell.
     */
    private final int TYPE_PIC = 1;
    private final int TYPE_ADD = 2;

    public interface OnItemClickListener {
        //跳转链接
        void onItemLink(int pos, ShoppingMallSetting.BannerList item);

        void onItemPic(int pos, ShoppingMallSetting.BannerList item);

        void onItemOnlyIndex(int pos, ShoppingMallSetting.BannerList item);

    }

    OnItemClickListener mOnItemClickListener;
    /**
     * Aspect ratio of the image and of the add cell, applied as a ConstraintLayout dimensionRatio
     * on each full bind. The default gives "5:2".
     */
    private int widthScale = 5;
    private int heigthScale = 2;

    /**
     * Takes effect on the next full bind only. Rows already shown keep their ratio until they are
     * rebound.
     */
    public void setScale(int widthScale, int heightScale) {
        this.widthScale = widthScale;
        this.heigthScale = heightScale;
    }


    public ShoppingMallBannerAdapter(Context context, String type) {
        this.mContext = context;
        this.mType = type;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShoppingMallSetting.BannerList> entityList) {
        mLists = entityList;
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. Going from ten banners to nine keeps the count at
     * ten (9 + 1), but the last row becomes the add cell, so that cell is announced as inserted at
     * index 9 after the removal.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
            if (mLists.size() == 9) {
                notifyItemInserted(mLists.size());
            }
        }
    }

    /**
     * Updates the image of an existing banner. When position equals the list size, which is the
     * add cell's index, it appends a new banner with that image instead. The append uses a full
     * refresh because the count can stay the same while a row changes type: with nine banners the
     * count is 10 before and after, and row 9 turns from the add cell into a banner.
     */
    public void refreshItemPic(int position, String pic) {
        if (mLists.size() > position) {
            mLists.get(position).setImage(pic);
            notifyItemChanged(position);
        }
        if (mLists.size() == position) {
            ShoppingMallSetting.BannerList bean = new ShoppingMallSetting.BannerList();
            bean.setImage(pic);
            mLists.add(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets only the link title and url. The id and the classify lists are left as they are.
     */
    public void refreshItemTitle(int position, String title, String url) {
        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            mLists.get(position).setUrl(url);
            notifyItemChanged(position);
        }
    }

    /**
     * Replaces the link with a single target and resets both classify lists to empty, so the full
     * rebind shows the title in TvLink instead of the classify list.
     */
    public void refreshItemTitleWithUrl(int position, String title, String id, String url, String type) {
        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            mLists.get(position).setUrl(url);
            mLists.get(position).setId(id);
            mLists.get(position).setType(type);
            mLists.get(position).setIdList(new ArrayList<>());
            mLists.get(position).setTitleList(new ArrayList<>());
            notifyItemChanged(position);
        }
    }

    /**
     * Same as the overload above, and also stores miniId as the banner's app id.
     */
    public void refreshItemTitleWithUrl(int position, String title, String id, String url, String type, String miniId) {
        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            mLists.get(position).setUrl(url);
            mLists.get(position).setId(id);
            mLists.get(position).setType(type);
            mLists.get(position).setAppId(miniId);
            mLists.get(position).setIdList(new ArrayList<>());
            mLists.get(position).setTitleList(new ArrayList<>());
            notifyItemChanged(position);
        }
    }

    /**
     * Appends one classify to the banner's id and title lists instead of replacing them. The "0"
     * payload sends the rebind to the partial onBindViewHolder, which shows the classify list and
     * then empties the title, id and url set here. After binding, only type, app id and the two
     * lists keep the new values.
     */
    public void refreshItemCourseClassifyWithUrl(int position, String title, String id, String url, String type, String miniId) {
        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            mLists.get(position).setUrl(url);
            mLists.get(position).setId(id);
            mLists.get(position).setType(type);
            mLists.get(position).setAppId(miniId);
            mLists.get(position).getIdList().add(id);
            mLists.get(position).getTitleList().add(title);
            notifyItemChanged(position, "0");
        }
    }

    /**
     * Links the banner to a classify by id: url also gets the id, and type becomes "classify". The
     * classify lists are not touched, so if they hold entries the row still shows the list.
     */
    public void refreshItemTitleWithId(int position, String title, String id) {

        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            mLists.get(position).setId(id);
            mLists.get(position).setUrl(id);
            mLists.get(position).setType("classify");
            notifyItemChanged(position);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Handles partial rebinds. Payload "0" only swaps the link text for the classify list and
     * passes the current title list to the inner adapter set at the last full bind. Any other
     * payload leaves the row as it is. With no payloads, super falls through to the full
     * onBindViewHolder below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads == null || payloads.size() != 0) {
            switch ((String) payloads.get(0)) {
                case "0":
                    // The add cell has no classify list, so this payload applies to banner rows
                    // only.
                    if (getItemViewType(position) == TYPE_PIC) {
                        ShoppingMallSetting.BannerList bannerList = mLists.get(position);
                        PicViewHolder picViewHolder = (PicViewHolder) holder;
                        picViewHolder.binding.TvLink.setVisibility(View.GONE);
                        picViewHolder.binding.RvClassifyList.setVisibility(View.VISIBLE);
                        bannerList.setTitle("");
                        bannerList.setId("");
                        bannerList.setUrl("");
                        if (picViewHolder.binding.RvClassifyList.getAdapter() != null){
                            ((BannerAddClassifyListAdapter)picViewHolder.binding.RvClassifyList.getAdapter()).setList(bannerList.getTitleList());
                        }

                    }
                    break;
                default:
                    break;
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    /**
     * Unknown view types fall back to a banner row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PIC:
                return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_banner, parent, false));
            case TYPE_ADD:
                return new AddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_banner_add, parent, false));
            default:
                return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_setting_banner, parent, false));
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PIC:
                ShoppingMallSetting.BannerList bannerList = mLists.get(position);
                PicViewHolder picViewHolder = (PicViewHolder) holder;
                GlideUtils.load(mContext, bannerList.getImage()).into(picViewHolder.binding.ImgCover);
                // Each listener captures the bean at bind time but reads the holder's position at
                // tap time.
                picViewHolder.binding.ImgCover.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemPic(holder.getBindingAdapterPosition(), bannerList);
                    }
                });
                picViewHolder.binding.ImgClose.setOnClickListener(view -> {
                    // Removal uses the holder's current position, so reordered rows remove the
                    // banner actually shown.
                    int currentPosition = holder.getBindingAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                });
                picViewHolder.binding.LLLink.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLink(holder.getBindingAdapterPosition(), bannerList);
                    }
                });
                // A new classify adapter is created on every full bind and owns this row's chip
                // list. The payload path above reuses it through getAdapter.
                BannerAddClassifyListAdapter bannerAddClassifyListAdapter = new BannerAddClassifyListAdapter();
                bannerAddClassifyListAdapter.setOnItemDelListener(new BannerAddClassifyListAdapter.OnItemDelListener() {
                    @Override
                    public void onItem(int pos) {
                        // Removes the pos-th entry from both lists, each guarded on its own size.
                        // When no ids remain, the row goes back to the plain link text and the
                        // banner's type and url are cleared. The inner adapter is then told to
                        // drop its row.
                        if (bannerList.getIdList().size() > pos) {
                            bannerList.getIdList().remove(pos);
                        }
                        if (bannerList.getTitleList().size() > pos) {
                            bannerList.getTitleList().remove(pos);
                        }
                        if (bannerList.getIdList().isEmpty()) {
                            picViewHolder.binding.TvLink.setVisibility(View.VISIBLE);
                            picViewHolder.binding.RvClassifyList.setVisibility(View.GONE);
                            bannerList.setType("");
                            bannerList.setUrl("");
                        } else {
                            picViewHolder.binding.TvLink.setVisibility(View.GONE);
                            picViewHolder.binding.RvClassifyList.setVisibility(View.VISIBLE);
                        }
                        bannerAddClassifyListAdapter.removeItem(pos);
                    }

                    @Override
                    public void onAddItem(int pos) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemOnlyIndex(holder.getBindingAdapterPosition(), bannerList);
                        }
                    }
                });
                picViewHolder.binding.RvClassifyList.setAdapter(bannerAddClassifyListAdapter);
                //是否有添加了分类
                if (bannerList.getIdList().isEmpty()) {
                    picViewHolder.binding.TvLink.setText(bannerList.getTitle());
                    picViewHolder.binding.TvLink.setVisibility(View.VISIBLE);
                    picViewHolder.binding.RvClassifyList.setVisibility(View.GONE);
                } else {
                    bannerAddClassifyListAdapter.setList(bannerList.getTitleList());
                    picViewHolder.binding.TvLink.setVisibility(View.GONE);
                    picViewHolder.binding.RvClassifyList.setVisibility(View.VISIBLE);
                }
                // Applies the current scale as a ratio string, so widthScale 16 and heightScale 9
                // give "16:9" and the image height follows its width.
                ConstraintLayout.LayoutParams picViewHolderlayoutParams = new ConstraintLayout.LayoutParams(picViewHolder.binding.ImgCover.getLayoutParams());
                picViewHolderlayoutParams.dimensionRatio = String.format("%d:%d", widthScale, heigthScale);
                picViewHolder.binding.ImgCover.setLayoutParams(picViewHolderlayoutParams);

                break;
            case TYPE_ADD:
                AddViewHolder addViewHolder = (AddViewHolder) holder;


                // The add cell uses the same ratio so that it lines up with the banner images.
                ConstraintLayout.LayoutParams addViewHolderlayoutParams = new ConstraintLayout.LayoutParams(addViewHolder.binding.LLAdd.getLayoutParams());
                addViewHolderlayoutParams.dimensionRatio = String.format("%d:%d", widthScale, heigthScale);
                addViewHolder.binding.LLAdd.setLayoutParams(addViewHolderlayoutParams);

                // Tapping the add cell calls onItemPic with a null banner. Its position equals the
                // list size, which refreshItemPic treats as an append.
                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemPic(holder.getBindingAdapterPosition(), null);
                    }
                });
                break;
        }

    }

    /**
     * Returns the list the adapter reads, not a copy, so it reflects every drag and refresh edit.
     */
    public List<ShoppingMallSetting.BannerList> getLists() {
        return mLists;
    }

    /**
     * With ten or more banners, every row is a banner. Otherwise the row at index mLists.size() is
     * the add cell; for example, 3 banners give PIC, PIC, PIC, ADD for positions 0 to 3.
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
     * Adds one row for the add cell while there are fewer than ten banners: 0 banners give 1 row,
     * 9 give 10, and 10 give 10.
     */
    @Override
    public int getItemCount() {
        int count = (mLists == null) ? 0 : mLists.size();
        return count < 10 ? (count + 1) : count;
    }


    /**
     * Rejects dragging the add cell, and dropping onto it or past the end. Otherwise the banner
     * moves one step at a time, so those in between shift by one: moving 1 to 3 in [A, B, C, D]
     * gives [A, C, B, D] and then [A, C, D, B].
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition == mLists.size() || toPosition >= mLists.size()) {
            //添加项禁止拖曳
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mLists, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mLists, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public void onSwiped(int position) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag triggers the enlargement. Other action states are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }

    /**
     * Grows the view to 1.08 times its size over 200 ms, and when that ends calls scaleDown to
     * shrink it back. A drag start therefore shows a short pulse rather than a lasting
     * enlargement.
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
     * Drops the listener set by scaleUp before animating, so the end of this shrink does not call
     * scaleDown again.
     */
    private void scaleDown(View view) {
        ViewCompat.animate(view).setListener(null).setDuration(200).scaleX(1f).scaleY(1f).start();
    }

    /**
     * Holder for a banner row. Its binding gives typed access to the cover image, close button,
     * link area and classify list.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {
        ItemShopSettingBannerBinding binding;

        public PicViewHolder(View itemView) {
            super(itemView);
            binding = (ItemShopSettingBannerBinding) DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Holder for the add cell. Its LLAdd view is the one resized to the banner ratio.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        ItemShopSettingBannerAddBinding binding;

        public AddViewHolder(View itemView) {
            super(itemView);
            binding = (ItemShopSettingBannerAddBinding) DataBindingUtil.bind(itemView);
        }
    }

}
