/*
 * Backs a RecyclerView editor that lays out a mall or course page as a vertical list of blocks:
 * single carousels, two- or three-carousel rows, an icon grid, recommended goods, free courses and
 * a single video. The list of ShoppingMallSetting rows is the shared state; the refresh methods
 * change a row in place, then notify with an integer payload. The payload-aware bind repaints only
 * the affected views for that payload, and an empty payload falls through to a full bind. Click
 * handlers report the row position, child index and view type to an OnMallSettingListener.
 * ItemTouchCallBack drives row reordering and the drag-start pulse.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.databinding.LayoutBanner1Binding;
import com.business.opportunities.databinding.LayoutBanner2Binding;
import com.business.opportunities.databinding.LayoutBanner3Binding;
import com.business.opportunities.databinding.LayoutShoppingSettingRecommendGoodsBinding;
import com.business.opportunities.databinding.LayoutShoppingSettingRecommendVideoBinding;
import com.business.opportunities.databinding.LayoutVajraBinding;
import com.business.opportunities.employees.entity.BannerItem;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows each row's block and forwards user actions to the listener; it also receives row drag
 * callbacks through ItemTouchCallBack.OnItemTouchListener.
 */
public class ShoppingMallSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchCallBack.OnItemTouchListener {
    /**
     * View-type codes that getItemViewType returns for the row type strings; each code must stay
     * distinct so onCreateViewHolder and both bind paths pick the right holder.
     */
    public static final int BANNER1_TYPE = 17;
    public static final int BANNER2_TYPE = 18;
    public static final int BANNER3_TYPE = 19;
    public static final int RECOMMEND_GOODS_TYPE = 20;
    public static final int RECOMMEND_VIDEO_TYPE = 21;
    public static final int RECOMMEND_FREE_COURSE_TYPE = 22;
    public static final int VAJRA_TYPE = 34;
    /**
     * Used to inflate layouts, read dimensions, build inner adapters and pop up the column picker.
     */
    Context mContext;
    /**
     * Backing list of rows; setLists stores the caller's list itself, so later adds, moves and
     * removals here change that same list.
     */
    List<ShoppingMallSetting> mLists;
    /**
     * Page kind; when it equals "course", the full bind hides the move handle on the carousel,
     * two- and three-carousel, video and icon-grid rows.
     */
    String type="";
    /**
     * Edit mode; decides whether the move and delete icons show on every row.
     */
    boolean canEdit = false;

    public boolean isCanEdit() {
        return canEdit;
    }

    /**
     * Stores the flag, then rebinds every row with payload 3, which only toggles the edit icons
     * instead of rebuilding banners and inner adapters.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyItemRangeChanged(0,getItemCount(),3);
    }

    /**
     * The fields are set here; the declarations further down run their initializers first, so
     * these assignments win.
     */
    public ShoppingMallSettingAdapter(Context context) {
        mContext = context;
        // The suggested full-screen banner is always 1200 px wide; its height follows the device's
        // aspect ratio.
        screenWidth = 1200;
        // Works out to 1200 × screenHeight ÷ screenWidth, rounded; for a 1080×1920 screen that is
        // 1200 ÷ 0.5625 = 2133.33, stored as 2133.
        screenHeight = Math.round(screenWidth / (ScreenUtils.getScreenWidth(context)*1.0f / ScreenUtils.getScreenHeight(context)*1.0f));
        mLists = new ArrayList<>();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes the caller's list without copying it and redraws everything.
     */
    public void setLists(List<ShoppingMallSetting> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }
    /**
     * Appends a row and animates only the new last position.
     */
    public  void addLast(ShoppingMallSetting item){
        mLists.add(item);
        notifyItemInserted(mLists.size() - 1);
    }
    /**
     * Replaces the list with a new empty one instead of clearing it, so a list earlier passed to
     * setLists keeps its contents.
     */
    public void clear(){
        mLists = new ArrayList<>();
        notifyDataSetChanged();
    }
    /**
     * Puts a new image list on a single-carousel row and fully rebinds it; -1, the value
     * getBindingAdapterPosition gives for a detached holder, and out-of-range positions do
     * nothing.
     */
    public void refreshBanner(int position,List<ShoppingMallSetting.BannerList> list){
        if (mLists.size()>position&&position!=-1){
            mLists.get(position).setBannerList(list);
            notifyItemChanged(position);
        }
    }
    /**
     * Swaps in the goods list, then rebinds with payload 1, which only hands the list to the
     * existing inner goods adapter.
     */
    public void refreshGoods(int position,List<ShoppingMallSetting.BannerList> list){
        if (mLists.size()>position){
            mLists.get(position).setBannerList(list);
            notifyItemChanged(position,1);
        }
    }
    /**
     * Same as refreshGoods but with payload 7, which feeds the inner free-course adapter; the row
     * must therefore be a free-course row.
     */
    public void refreshFreeCourse(int position,List<ShoppingMallSetting.BannerList> list){
        if (mLists.size()>position){
            mLists.get(position).setBannerList(list);
            notifyItemChanged(position,7);
        }
    }
    /**
     * Replaces one carousel's images inside a two- or three-carousel row, then uses payload 0 so
     * only that carousel reloads.
     */
    public void refreshBanner2_3(int position,int index,List<ShoppingMallSetting.BannerList> list){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting parent = mLists.get(position);
            // An index beyond the existing sub-lists is ignored here, yet childIndex is still set
            // and the payload still sent.
            if (parent.getBannerListList().size()>index){
                parent.getBannerListList().set(index,list);
            }
            // The payload path reads childIndex to choose the carousel views; for example, index 1
            // on a three-carousel row reloads banner2, LLNoBanner2 and ImgClear2.
            parent.setChildIndex(index);
            notifyItemChanged(position,0);
        }
    }
    /**
     * Sets the icon grid's column count and rebinds with payload 4, which rebuilds the grid layout
     * manager without recreating the inner adapter.
     */
    public void refreshSpanCount(int position,int spanCount){
        if (mLists.size()>position&&position!=-1){
            mLists.get(position).setColumnNum(spanCount);
            notifyItemChanged(position,4);
        }
    }

    /**
     * Removes the row and rebinds everything, so every holder's stored position is current again.
     */
    public void removeItem(int position){
        mLists.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Updates url and id of one entry of a video row, then repaints with payload 2; that repaint
     * only reads entry 0 of the list.
     */
    public void refreshVideo(int position,int index,String id,String url){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting setting = mLists.get(position);
            if (setting.getBannerList().size()>index) {
                setting.getBannerList().get(index).setUrl(url);
                setting.getBannerList().get(index).setId(id);
            }
            setting.setChildIndex(index);
            notifyItemChanged(position, 2);
        }
    }
    /**
     * Like refreshVideo but also sets the cover image, which payload 2 prefers over a cover
     * derived from the url.
     */
    public void refreshVideoAll(int position,int index,String id,String url,String image){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting setting = mLists.get(position);
            if (setting.getBannerList().size()>index) {
                setting.getBannerList().get(index).setUrl(url);
                setting.getBannerList().get(index).setId(id);
                setting.getBannerList().get(index).setImage(image);
            }
            setting.setChildIndex(index);
            notifyItemChanged(position, 2);
        }
    }
    /**
     * Blanks url, id and image; with an empty url, payload 2 shows the empty placeholder instead
     * of the player frame.
     */
    public void clearVideo(int position,int index){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting setting = mLists.get(position);
            if (setting.getBannerList().size()>index) {
                setting.getBannerList().get(index).setUrl("");
                setting.getBannerList().get(index).setId("");
                setting.getBannerList().get(index).setImage("");
            }
            setting.setChildIndex(index);
            notifyItemChanged(position, 2);
        }
    }
    /**
     * Changes only the cover image of an existing video entry.
     */
    public void refreshVideoCover(int position,int index,String path){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting setting = mLists.get(position);
            if (setting.getBannerList().size()>index) {
                setting.getBannerList().get(index).setImage(path);
            }
            setting.setChildIndex(index);
            notifyItemChanged(position, 2);
        }
    }

    /**
     * Returns the live backing list, not a copy, so callers see later moves and can change it.
     */
    public List<ShoppingMallSetting> getLists() {
        return mLists;
    }
    /**
     * An index of -1 appends the entry to the row's list; any other index replaces that entry. The
     * full rebind then creates a new inner adapter over the list.
     */
    public void refreshIcon(int position, int index,ShoppingMallSetting.BannerList list){
        if (mLists.size()>position&&position!=-1){
            ShoppingMallSetting setting = mLists.get(position);
            if (-1==index){
                setting.getBannerList().add(list);
            }else{
                setting.getBannerList().set(index,list);
            }
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Goods and free-course rows share one holder and layout; the bind step sets the
        // free-course titles.
        switch (viewType) {
            case BANNER1_TYPE:
                return new Banner1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_banner_1, parent, false));
            case BANNER2_TYPE:
                return new Banner2ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_banner_2, parent, false));
            case BANNER3_TYPE:
                return new Banner3ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_banner_3, parent, false));
            case VAJRA_TYPE:
                return new VAJRAViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_vajra, parent, false));
            case RECOMMEND_GOODS_TYPE:
                return new RecommendGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_setting_recommend_goods, parent, false));
            case RECOMMEND_FREE_COURSE_TYPE:
                return new RecommendGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_setting_recommend_goods, parent, false));
            case RECOMMEND_VIDEO_TYPE:
                return new RecommendVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_setting_recommend_video, parent, false));
            // Rows with an unknown type string get view type 0 from getItemViewType and end up
            // here with a single-carousel holder; the full bind has no case for them, so the view
            // is left unfilled.
            default:
                return new Banner1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_banner_1, parent, false));
        }
    }

    /**
     * Moves the dragged row step by step with adjacent swaps; for example from 1 to 3 it swaps
     * (1,2) then (2,3), so the row lands at 3 and rows 2 and 3 shift up one.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // A start position equal to the list size has no row to move.
        if (fromPosition == mLists.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                // Stops swapping before the last index so i + 1 stays inside the list when
                // toPosition runs past the end.
                if (i < mLists.size() - 1) {
                    Collections.swap(mLists, i, i + 1);
                }
            }
        } else {
            // Moving toward the top swaps downward; for example from 3 to 1 it swaps (3,2) then
            // (2,1).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mLists, i, i - 1);
            }
        }
        // One move notification covers the whole shift, since the list now holds the rows in their
        // new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
    }

    /**
     * Only the start of a drag triggers the pulse; swipe and idle states do nothing.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            scaleUp(viewHolder.itemView);
        }
    }

    /**
     * Grows the view to 108% over 200 ms; the end listener then shrinks it back, giving a short
     * pulse when a drag starts.
     */
    private void scaleUp(final View view) {
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(view)
                .setDuration(200)
                .scaleX(1.08f)
                .scaleY(1.08f);
        // Only the end event matters; a cancelled grow leaves the view scaled until something else
        // resets it.
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                scaleDown(view);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        });
        animatorCompat.start();

    }

    private void scaleDown(View view) {
        // Clears the listener first: ViewCompat.animate returns the same animator for a view, so
        // without this the listener added in scaleUp would run again when the shrink ends.
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(view)
                .setListener(null)
                .setDuration(200)
                .scaleX(1.0f)
                .scaleY(1.0f);
        animatorCompat.start();

    }

    /**
     * Callbacks the host implements to open pickers or change the list; each gives the row
     * position taken when the tap happens, and most pass the row's view type as well.
     */
    public interface OnMallSettingListener {
        void onBannerClick(int parentIndex, int currentIndex, ShoppingMallSetting listBean, List<ShoppingMallSetting.BannerList> bannerList, int viewType);

        void onIconClick(int parentIndex, int currentIndex, ShoppingMallSetting.BannerList listBean, int viewType);

        void onRecommendGoodsClick(int parentIndex, int currentIndex, List<ShoppingMallSetting.BannerList> listBean, int viewType);

        void onRecommendFreeCourseClick(int parentIndex, int currentIndex, List<ShoppingMallSetting.BannerList> listBean, int viewType);

        void onRecommendVideoClick(int parentIndex, int currentIndex, boolean isClearVideo, int viewType);

        void onRemoveItem(int parentIndex);

        void onItemClearClick(int parentIndex, int currentIndex, int viewType);

    }

    /**
     * May stay null; every click handler checks for null before calling it.
     */
    OnMallSettingListener mOnMallSettingListener;

    public void setOnMallSettingListener(OnMallSettingListener onMallSettingListener) {
        mOnMallSettingListener = onMallSettingListener;
    }

    /**
     * Suggested full-screen banner size, used for screen type 3 of single-carousel rows.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Partial rebind chosen by the first payload value; the refresh methods and setCanEdit use 0
     * (one carousel of a multi-carousel row), 1 (goods list), 7 (free-course list), 2 (video), 3
     * (edit icons) and 4 (grid columns).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        final ShoppingMallSetting grid = mLists.get(position);
        // Only the first payload is read, and it is unboxed to int, so every payload sent to this
        // adapter has to be an Integer.
        if (payloads != null && !payloads.isEmpty()) {
            switch ((int) payloads.get(0)) {
                case 0://reload only the changed child banner of a multi-banner item
                    switch (getItemViewType(position)) {
                        case BANNER2_TYPE:
                            Banner2ViewHolder VHolder2 = (Banner2ViewHolder) holder;
                            switch (grid.getChildIndex()) {
                                case 0:
                                    setBannerLoad(grid, grid.getChildIndex(), VHolder2.binding.banner1, VHolder2.binding.LLNoBanner1, VHolder2.binding.ImgClear);
                                    break;
                                case 1:
                                    setBannerLoad(grid, grid.getChildIndex(), VHolder2.binding.banner2, VHolder2.binding.LLNoBanner2, VHolder2.binding.ImgClear2);
                                    break;
                            }

                            break;
                        case BANNER3_TYPE:
                            Banner3ViewHolder VHolder3 = (Banner3ViewHolder) holder;
                            switch (grid.getChildIndex()) {
                                case 0:
                                    setBannerLoad(grid, grid.getChildIndex(), VHolder3.binding.banner1, VHolder3.binding.LLNoBanner1, VHolder3.binding.ImgClear);
                                    break;
                                case 1:
                                    setBannerLoad(grid, grid.getChildIndex(), VHolder3.binding.banner2, VHolder3.binding.LLNoBanner2, VHolder3.binding.ImgClear2);
                                    break;
                                case 2:
                                    setBannerLoad(grid, grid.getChildIndex(), VHolder3.binding.banner3, VHolder3.binding.LLNoBanner3, VHolder3.binding.ImgClear3);
                                    break;
                            }
                            break;
                    }
                    break;
                // Reaches the goods adapter set up in the full bind; its list is replaced without
                // recreating the adapter or its click listener.
                case 1:
                    RecommendGoodsViewHolder VHolderRG = (RecommendGoodsViewHolder) holder;
                    if (VHolderRG.binding.RvData.getAdapter() != null) {
                        ((ShoppingMallGoodsAdapter) VHolderRG.binding.RvData.getAdapter()).setLists(grid.getBannerList());
                    }
                    break;
                // The cast needs the inner adapter made for free-course rows, so payload 7 is only
                // valid on those rows.
                case 7:
                    RecommendGoodsViewHolder VHolderFC = (RecommendGoodsViewHolder) holder;
                    if (VHolderFC.binding.RvData.getAdapter() != null) {
                        ((ShoppingMallFreeCoursewareAdapter) VHolderFC.binding.RvData.getAdapter()).setLists(grid.getBannerList());
                    }
                    break;
                // Repeats the video branch of the full bind: player frame with cover when entry 0
                // has a url, empty placeholder otherwise.
                case 2:
                    RecommendVideoViewHolder VHolderRV = (RecommendVideoViewHolder) holder;
                    if (grid.getBannerList().size() > 0 && !TextUtils.isEmpty(grid.getBannerList().get(0).getUrl())) {
                        VHolderRV.binding.FrVideo.setVisibility(View.VISIBLE);
                        VHolderRV.binding.LLNoVideo.setVisibility(View.GONE);
                        String url = grid.getBannerList().get(0).getUrl();
                        // The default cover swaps the url's extension for .jpg; for example
                        // "v/clip.mp4" gives "v/clip.jpg".
                        int last = url.lastIndexOf(".");
                        String cover = url.substring(0, last) + ".jpg";
                        // A cover image, when set, takes priority over the derived path.
                        if (!TextUtils.isEmpty(grid.getBannerList().get(0).getImage())){
                            cover = grid.getBannerList().get(0).getImage();
                        }
                        GlideUtils.load(mContext,cover).into(VHolderRV.binding.ImgCover);
                    } else {
                        VHolderRV.binding.FrVideo.setVisibility(View.GONE);
                        VHolderRV.binding.LLNoVideo.setVisibility(View.VISIBLE);
                    }
                    break;
                // Toggles only the move and delete icons, as setCanEdit requests for the whole
                // list.
                case 3:
                    switch (getItemViewType(position)) {
                        case BANNER1_TYPE:
                            Banner1ViewHolder VHolder1 = (Banner1ViewHolder) holder;
                            VHolder1.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder1.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case BANNER2_TYPE:
                            Banner2ViewHolder VHolder2 = (Banner2ViewHolder) holder;
                            VHolder2.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder2.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case BANNER3_TYPE:
                            Banner3ViewHolder VHolder3 = (Banner3ViewHolder) holder;
                            VHolder3.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder3.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case RECOMMEND_GOODS_TYPE:
                            RecommendGoodsViewHolder VHolder4 = (RecommendGoodsViewHolder) holder;
                            VHolder4.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder4.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case RECOMMEND_FREE_COURSE_TYPE:
                            RecommendGoodsViewHolder VHolder6 = (RecommendGoodsViewHolder) holder;
                            VHolder6.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder6.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case RECOMMEND_VIDEO_TYPE:
                            RecommendVideoViewHolder VHolder5 = (RecommendVideoViewHolder) holder;
                            VHolder5.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder5.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            break;
                        case VAJRA_TYPE:
                            VAJRAViewHolder VHolder7 = (VAJRAViewHolder) holder;
                            VHolder7.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            VHolder7.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                            // Reads the drag helper that the full bind stored in the item view's
                            // tag, then detaches it or attaches it to the inner grid according to
                            // edit mode.
                            if (canEdit) {
                                ((ItemTouchHelper)VHolder7.itemView.getTag()).attachToRecyclerView(null);
                            } else {
                                ((ItemTouchHelper)VHolder7.itemView.getTag()).attachToRecyclerView(VHolder7.binding.RvData);
                            }
                            break;
                    }
                    break;
                // Only icon-grid rows react to a column change; other rows ignore payload 4.
                case 4:
                    if (getItemViewType(position) == VAJRA_TYPE) {
                        VAJRAViewHolder holder1 = (VAJRAViewHolder) holder;
                        holder1.binding.TvSpanCount.setText(String.format("%d列", grid.getColumnNum()));
                        // A new GridLayoutManager is needed because the column count is passed to
                        // the constructor; the existing inner adapter is then told to redraw.
                        holder1.binding.RvData.setLayoutManager(new GridLayoutManager(mContext, grid.getColumnNum()));
                        if (holder1.binding.RvData.getAdapter() != null) {
                            ((ShoppingMallVajraAdapter)holder1.binding.RvData.getAdapter()).notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } else {
            // An empty payload list delegates to RecyclerView's default, which calls the
            // two-argument full bind below.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
    /**
     * Shows an image with its clear button when the entry at index has a url, loading the entry's
     * image rather than its url; a blank url or a missing entry shows the empty placeholder.
     */
    public  void setRecommendGoodsLoad(ShoppingMallSetting grid, int index,ImageView imageView,LinearLayout LLNo,ImageView clear){
        if (grid.getBannerList().size()>index) {
            if (TextUtils.isEmpty(grid.getBannerList().get(index).getUrl())) {
                imageView.setVisibility(View.GONE);
                clear.setVisibility(View.GONE);
                LLNo.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                clear.setVisibility(View.VISIBLE);
                LLNo.setVisibility(View.GONE);
                GlideUtils.load(mContext, grid.getBannerList().get(index).getImage()).into(imageView);
            }
        }else{
            imageView.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            LLNo.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Converts one sub-list into BannerItem entries (image and title) and either starts the
     * carousel or shows its placeholder.
     */
    public  void setBannerLoad(ShoppingMallSetting grid, int index,Banner banner,LinearLayout LLNo,ImageView clear){
        // When index has no sub-list, the method returns without touching the views, so they keep
        // whatever an earlier bind showed.
        if (grid.getBannerListList().size() > index) {
            List<BannerItem> lis = new ArrayList<>();
            for (ShoppingMallSetting.BannerList i : grid.getBannerListList().get(index)) {
                lis.add(new BannerItem(i.getImage(), i.getTitle()));
            }
            // An empty sub-list hides the carousel and its clear button and shows the placeholder
            // that opens the picker.
            if (lis.size()>0) {
                banner.setVisibility(View.VISIBLE);
                clear.setVisibility(View.VISIBLE);
                LLNo.setVisibility(View.GONE);
                banner.loadImagePaths(lis);
            }else{
                banner.setVisibility(View.GONE);
                clear.setVisibility(View.GONE);
                LLNo.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Shared loader for the two- and three-carousel rows; it turns each entry's banner path into a
     * string and loads it with Glide into a center-cropped ImageView made by createView.
     */
    public BannerLoader bannerLoader = new BannerLoader() {
        @Override
        public void loadView(Context context, BannerEntry entry, int position, View view) {
            String s = entry.getBannerPath().toString();
            ImageView img = (ImageView) view;
            GlideUtils.load(context, s).into(img);
        }

        @Override
        public View createView(Context context, int position) {
            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return img;
        }
    };

    /**
     * Full bind: sets up each view, attaches click handlers and, for list rows, builds fresh inner
     * adapters. Handlers read getBindingAdapterPosition when the tap happens, so they report the
     * row's current index after moves or removals.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShoppingMallSetting grid = mLists.get(position);
        switch (getItemViewType(position)) {
            case BANNER1_TYPE:

                final Banner1ViewHolder VHolder1 = (Banner1ViewHolder) holder;
                VHolder1.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder1.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                // Course pages do not show the move handle on this row, even in edit mode.
                if ("course".equals(type)) {
                    VHolder1.binding.ImgMove.setVisibility(View.GONE);
                }
                // Layout params are copied so margins and aspect ratio can be set on the banner
                // frame and its placeholder before they are reassigned.
                int padding = (int)mContext.getResources().getDimension(R.dimen.dp_10);
                ConstraintLayout.LayoutParams la1 = new ConstraintLayout.LayoutParams(VHolder1.binding.LLBanner.getLayoutParams());
                ConstraintLayout.LayoutParams la2 = new ConstraintLayout.LayoutParams(VHolder1.binding.LLNoBanner.getLayoutParams());
                la1.setMargins(padding,padding,padding,padding);
                la2.setMargins(padding,padding,padding,padding);
                String ratio;
                String recommend = "1200px*480px";
                ratio = "5:2";
                // Screen type chooses the aspect ratio applied to both frames and the suggested
                // size shown in the hint text.
                switch (grid.getScreenType()){
                    // Type 0 is treated like type 1 (5:2, 1200×480), and the row is rewritten to 1
                    // so the data holds the value in use.
                    case 0:
                    case 1:
                        recommend = "1200px*480px";
                        ratio = "5:2";
                        grid.setScreenType(1);
                        break;
                    case 2:
                        recommend = "1200px*1600px";
                        ratio = "3:4";
                        break;
                    // Screen type 3 follows the device: with the 1200×2133 example from the
                    // constructor the ratio string is "1200:2133".
                    case 3:
                        recommend = String.format("%dpx*%dpx",screenWidth,screenHeight);
                        ratio = String.format("%d:%d",screenWidth,screenHeight);
                        break;
                }
                VHolder1.binding.TvRecommend.setText(String.format("(推荐尺寸：%s)",recommend));
                // ConstraintLayout reads dimensionRatio as width:height, so the frame's height
                // follows its constrained width.
                la1.dimensionRatio = ratio;
                la2.dimensionRatio = ratio;
                VHolder1.binding.LLBanner.setLayoutParams(la1);
                VHolder1.binding.LLNoBanner.setLayoutParams(la2);

                // A clear on a single-carousel row always reports child index 0.
                VHolder1.binding.ImgClear.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(),0,getItemViewType(holder.getBindingAdapterPosition()));
                });
                VHolder1.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                // Any exception while building or starting the carousel is printed and skips the
                // remaining steps, so later listeners may not be attached.
                try {
                    List<BannerItem> lis = new ArrayList<>();
                    for (ShoppingMallSetting.BannerList i : grid.getBannerList()) {
                        lis.add(new BannerItem(i.getImage(), i.getTitle()));
                    }
                    if (lis.size() > 0) {
                        VHolder1.binding.banner.setVisibility(View.VISIBLE);
                        VHolder1.binding.ImgClear.setVisibility(View.VISIBLE);
                        VHolder1.binding.LLNoBanner.setVisibility(View.GONE);
                    } else {
                        VHolder1.binding.banner.setVisibility(View.GONE);
                        VHolder1.binding.ImgClear.setVisibility(View.GONE);
                        VHolder1.binding.LLNoBanner.setVisibility(View.VISIBLE);
                    }
                    // A new loader is created on each bind; it does the same as the shared
                    // bannerLoader field.
                    VHolder1.binding.banner.setBannerLoader(new BannerLoader() {
                        @Override
                        public void loadView(Context context, BannerEntry entry, int position, View view) {
                            String s = entry.getBannerPath().toString();
                            ImageView img = (ImageView) view;
                            GlideUtils.load(context, s).into(img);
                        }

                        @Override
                        public View createView(Context context, int position) {
                            ImageView img = new ImageView(context);
                            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return img;
                        }
                    });
                    // Tapping the empty placeholder reports child index 0 with this row's image
                    // list so the host can pick images.
                    VHolder1.binding.LLNoBanner.setOnClickListener(v -> {
                        if (mOnMallSettingListener != null) {
                            mOnMallSettingListener.onBannerClick(holder.getBindingAdapterPosition(), 0, grid, grid.getBannerList(), getItemViewType(holder.getBindingAdapterPosition()));
                        }
                    });
                    // Tapping a carousel page reports that page's index, so the host knows which
                    // image was tapped.
                    VHolder1.binding.banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int p) {
                            if (mOnMallSettingListener != null) {
                                mOnMallSettingListener.onBannerClick(holder.getBindingAdapterPosition(), p, grid, grid.getBannerList(),getItemViewType(holder.getBindingAdapterPosition()));
                            }
                        }
                    });
                    // Starts the carousel after the loader and listeners are set; with an empty
                    // list the carousel stays hidden.
                    VHolder1.binding.banner.loadImagePaths(lis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case BANNER2_TYPE:
                Banner2ViewHolder VHolder2 = (Banner2ViewHolder) holder;
                VHolder2.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder2.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);

                if ("course".equals(type)) {
                    VHolder2.binding.ImgMove.setVisibility(View.GONE);
                }
                VHolder2.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                VHolder2.binding.ImgClear.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 0,getItemViewType(holder.getBindingAdapterPosition()));
                });
                VHolder2.binding.ImgClear2.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 1,getItemViewType(holder.getBindingAdapterPosition()));
                });
                // Both carousels share the adapter-wide loader.
                VHolder2.binding.banner1.setBannerLoader(bannerLoader);
                VHolder2.binding.banner2.setBannerLoader(bannerLoader);
                // Placeholder and carousel taps both go through selectBanner with the child index;
                // the row position is passed twice, once as the reported row and once to look up
                // the view type.
                VHolder2.binding.LLNoBanner1.setOnClickListener(v -> {
                    selectBanner(grid,holder.getBindingAdapterPosition(),0,holder.getBindingAdapterPosition());
                });
                VHolder2.binding.LLNoBanner2.setOnClickListener(v -> {
                    selectBanner(grid,holder.getBindingAdapterPosition(),1,holder.getBindingAdapterPosition());
                });
                VHolder2.binding.banner1.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        selectBanner(grid,holder.getBindingAdapterPosition(),0,holder.getBindingAdapterPosition());
                    }
                });
                VHolder2.binding.banner2.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        selectBanner(grid,holder.getBindingAdapterPosition(),1,holder.getBindingAdapterPosition());
                    }
                });
                // Each carousel reads its own sub-list; a missing sub-list leaves that carousel's
                // views unchanged.
                setBannerLoad(grid, 0, VHolder2.binding.banner1, VHolder2.binding.LLNoBanner1, VHolder2.binding.ImgClear);
                setBannerLoad(grid, 1, VHolder2.binding.banner2, VHolder2.binding.LLNoBanner2, VHolder2.binding.ImgClear2);

                break;
            case BANNER3_TYPE:
                Banner3ViewHolder VHolder3 = (Banner3ViewHolder) holder;
                VHolder3.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder3.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                if ("course".equals(type)) {
                    VHolder3.binding.ImgMove.setVisibility(View.GONE);
                }
                VHolder3.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                VHolder3.binding.ImgClear.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 0,getItemViewType(holder.getBindingAdapterPosition()));
                });
                VHolder3.binding.ImgClear2.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 1,getItemViewType(holder.getBindingAdapterPosition()));
                });
                VHolder3.binding.ImgClear3.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 2,getItemViewType(holder.getBindingAdapterPosition()));
                });

                VHolder3.binding.banner1.setBannerLoader(bannerLoader);
                VHolder3.binding.banner2.setBannerLoader(bannerLoader);
                VHolder3.binding.banner3.setBannerLoader(bannerLoader);
                VHolder3.binding.LLNoBanner1.setOnClickListener(v -> {
                    selectBanner(grid,holder.getBindingAdapterPosition(),0,holder.getBindingAdapterPosition());
                });
                VHolder3.binding.LLNoBanner2.setOnClickListener(v -> {
                    selectBanner(grid,holder.getBindingAdapterPosition(),1,holder.getBindingAdapterPosition());
                });
                VHolder3.binding.LLNoBanner3.setOnClickListener(v -> {
                    selectBanner(grid,holder.getBindingAdapterPosition(),2,holder.getBindingAdapterPosition());
                });
                VHolder3.binding.banner1.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        selectBanner(grid,holder.getBindingAdapterPosition(),0,holder.getBindingAdapterPosition());
                    }
                });
                VHolder3.binding.banner2.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        selectBanner(grid,holder.getBindingAdapterPosition(),1,holder.getBindingAdapterPosition());
                    }
                });
                VHolder3.binding.banner3.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        selectBanner(grid,holder.getBindingAdapterPosition(),2,holder.getBindingAdapterPosition());
                    }
                });
                setBannerLoad(grid, 0, VHolder3.binding.banner1, VHolder3.binding.LLNoBanner1, VHolder3.binding.ImgClear);
                setBannerLoad(grid, 1, VHolder3.binding.banner2, VHolder3.binding.LLNoBanner2, VHolder3.binding.ImgClear2);
                setBannerLoad(grid, 2, VHolder3.binding.banner3, VHolder3.binding.LLNoBanner3, VHolder3.binding.ImgClear3);
                break;
            // Uses the goods layout with free-course titles; the row has no clear button and no
            // course-page rule.
            case RECOMMEND_FREE_COURSE_TYPE:
                RecommendGoodsViewHolder VHolder6 = (RecommendGoodsViewHolder) holder;
                VHolder6.binding.tvTitle.setText("试听课");
                VHolder6.binding.tvTitle1.setText("(推荐尺寸：600px*400px)");
                VHolder6.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder6.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder6.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                // A new inner adapter is built on each full bind; the payload-7 path reuses it to
                // replace only its list.
                ShoppingMallFreeCoursewareAdapter adapter6 = new ShoppingMallFreeCoursewareAdapter(mContext);
                adapter6.setOnIconItemClickListener(new ShoppingMallFreeCoursewareAdapter.OnIconItemClickListener() {
                    @Override
                    public void icon(int index, ShoppingMallSetting.BannerList listBean) {
                        if (mOnMallSettingListener != null)
                            mOnMallSettingListener.onRecommendFreeCourseClick(holder.getBindingAdapterPosition(),index,grid.getBannerList(),getItemViewType(holder.getBindingAdapterPosition()));
                    }
                });
                VHolder6.binding.RvData.setAdapter(adapter6);
                // The list is passed after the adapter is attached; the inner adapter works on the
                // row's list object.
                adapter6.setLists(grid.getBannerList());
                break;
            case RECOMMEND_GOODS_TYPE:
                RecommendGoodsViewHolder VHolder4 = (RecommendGoodsViewHolder) holder;
                VHolder4.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder4.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder4.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                // Same pattern as the free-course row, with the goods adapter that payload 1 later
                // updates.
                ShoppingMallGoodsAdapter adapter = new ShoppingMallGoodsAdapter(mContext);
                adapter.setOnIconItemClickListener(new ShoppingMallGoodsAdapter.OnIconItemClickListener() {
                    @Override
                    public void icon(int index, ShoppingMallSetting.BannerList listBean) {
                        //icon 推荐商品
                        if (mOnMallSettingListener != null)
                            mOnMallSettingListener.onRecommendGoodsClick(holder.getBindingAdapterPosition(),index,grid.getBannerList(),getItemViewType(holder.getBindingAdapterPosition()));
                    }
                });

                VHolder4.binding.RvData.setAdapter(adapter);
                adapter.setLists(grid.getBannerList());
                break;
            case RECOMMEND_VIDEO_TYPE:
                RecommendVideoViewHolder VHolder5 = (RecommendVideoViewHolder) holder;
                VHolder5.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder5.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                if ("course".equals(type)) {
                    VHolder5.binding.ImgMove.setVisibility(View.GONE);
                }
                VHolder5.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                VHolder5.binding.ImgClear.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onItemClearClick(holder.getBindingAdapterPosition(), 0,getItemViewType(holder.getBindingAdapterPosition()));
                });
                // The video card only reads entry 0; a list that is empty or has a blank url shows
                // the placeholder.
                if (grid.getBannerList().size() > 0 && !TextUtils.isEmpty(grid.getBannerList().get(0).getUrl())) {
                    VHolder5.binding.FrVideo.setVisibility(View.VISIBLE);
                    VHolder5.binding.LLNoVideo.setVisibility(View.GONE);
                    String url = grid.getBannerList().get(0).getUrl();
                    // Same cover rule as payload 2: the url with its extension changed to .jpg
                    // unless an image is set.
                    int last = url.lastIndexOf(".");
                    String cover = url.substring(0, last) + ".jpg";
                    if (!TextUtils.isEmpty(grid.getBannerList().get(0).getImage())){
                        cover = grid.getBannerList().get(0).getImage();
                    }
                    GlideUtils.load(mContext,cover).into(VHolder5.binding.ImgCover);
                } else {
                    VHolder5.binding.FrVideo.setVisibility(View.GONE);
                    VHolder5.binding.LLNoVideo.setVisibility(View.VISIBLE);
                }
                // Placeholder tap asks for a video with isClearVideo false, while a tap on the
                // existing video passes true; both report child index 0.
                VHolder5.binding.LLNoVideo.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRecommendVideoClick(holder.getBindingAdapterPosition(), 0, false,RECOMMEND_VIDEO_TYPE);
                });
                VHolder5.binding.FrVideo.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRecommendVideoClick(holder.getBindingAdapterPosition(), 0, true,RECOMMEND_VIDEO_TYPE);
                });


                break;
            case VAJRA_TYPE:
                // A new icon adapter per full bind; it also serves as the drag target of this
                // row's ItemTouchHelper.
                ShoppingMallVajraAdapter VajradapterVsadapter = new ShoppingMallVajraAdapter(mContext);
                VAJRAViewHolder VHolder7 = (VAJRAViewHolder) holder;
                VHolder7.binding.ImgMove.setVisibility(canEdit?View.VISIBLE:View.GONE);
                VHolder7.binding.ImgDel.setVisibility(canEdit?View.VISIBLE:View.GONE);
                // Column counts below 3, including an unset 0, become 5 and are written back to
                // the row.
                if (grid.getColumnNum() < 3) {
                    grid.setColumnNum(5);
                }
                VHolder7.binding.TvSpanCount.setText(String.format("%d列", grid.getColumnNum()));
                // The layout manager is rebuilt each bind because a recycled holder may have come
                // from a row with a different column count.
                VHolder7.binding.RvData.setLayoutManager(new GridLayoutManager(mContext, grid.getColumnNum()));
                ((VAJRAViewHolder)holder).binding.TvSpanCount.setOnClickListener(v -> {
                    // The position is looked up at click time. It is the row index that the span
                    // change will be applied to.
                    selectSpanCount(holder.getBindingAdapterPosition());
                });
                if ("course".equals(type)) {
                    VHolder7.binding.ImgMove.setVisibility(View.GONE);
                }
                VHolder7.binding.ImgDel.setOnClickListener(v -> {
                    if (mOnMallSettingListener != null)
                        mOnMallSettingListener.onRemoveItem(holder.getBindingAdapterPosition());
                });
                VajradapterVsadapter.setOnIconItemClickListener(new ShoppingMallVajraAdapter.OnIconItemClickListener() {
                    @Override
                    public void icon(int index, ShoppingMallSetting.BannerList listBean) {
                        //icon 修改
                        if (mOnMallSettingListener != null)
                            mOnMallSettingListener.onIconClick(holder.getBindingAdapterPosition(), index, listBean,getItemViewType(holder.getBindingAdapterPosition()));
                    }
                });

                // A recycled holder may still carry the helper from its previous row; detaching it
                // keeps two helpers from handling the same inner grid.
                if (holder.itemView.getTag() instanceof ItemTouchHelper) {
                    ((ItemTouchHelper) holder.itemView.getTag()).attachToRecyclerView(null);
                }
                // The callback passes drag events to the new icon adapter, so icons can be
                // reordered inside the grid.
                ItemTouchCallBack callback = new ItemTouchCallBack();
                callback.setOnItemTouchListener(VajradapterVsadapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                //绑定拖拽事件的类
                holder.itemView.setTag(itemTouchHelper);
                // Attached before the adapter is set; the tag lets payload 3 find this helper
                // later.
                itemTouchHelper.attachToRecyclerView(VHolder7.binding.RvData);
                VHolder7.binding.RvData.setAdapter(VajradapterVsadapter);
                // The icon adapter receives the row's list object, so the row's data follows icon
                // edits made through it.
                VajradapterVsadapter.setLists(grid.getBannerList());

                break;
            default:
        }

    }

    /**
     * Shows a bottom list of three column options and turns the chosen index into a count.
     */
    public void selectSpanCount(int position){
        new XPopup.Builder(mContext)
                .asBottomList("", new String[]{"3列", "4列", "5列"}, new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int newPosition, String text) {
                        // The option index plus 3 gives the column count: index 0 gives 3 columns,
                        // index 2 gives 5.
                        refreshSpanCount(position,newPosition+3);
                    }
                })
                .show();
    }

    /**
     * Reports a tap on one carousel of a multi-carousel row together with that carousel's own
     * image list.
     */
    public void selectBanner(ShoppingMallSetting grid, int i, int index,int position) {
        // Nothing is reported without a listener or when the row has no sub-list at index.
        if (mOnMallSettingListener != null && grid.getBannerListList().size() > index)
            mOnMallSettingListener.onBannerClick(i, index, grid, grid.getBannerListList().get(index),getItemViewType(position));
    }

    /**
     * Maps the row's type string to a view-type code; the same mapping decides the holder class
     * and every cast in both bind paths.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mLists.get(position).getType()) {
            case "1":
                return BANNER1_TYPE;
            case "2":
                return VAJRA_TYPE;
            case "3":
                return BANNER2_TYPE;
            case "4":
                return BANNER3_TYPE;
            case "5":
                return RECOMMEND_GOODS_TYPE;
            case "6":
                return RECOMMEND_VIDEO_TYPE;
            case "7":
                return RECOMMEND_FREE_COURSE_TYPE;
        }
        // Unknown type strings fall back to RecyclerView's default of 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Each holder binds its inflated view once with data binding and keeps the binding, so binds
     * reach child views without looking them up.
     */
    class Banner1ViewHolder extends RecyclerView.ViewHolder {
        LayoutBanner1Binding binding;

        public Banner1ViewHolder(View itemView) {
            super(itemView);
            // Assumes the inflated layout is a data-binding layout; the binding is fetched once
            // here and reused on every bind of this holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class Banner2ViewHolder extends RecyclerView.ViewHolder {
        LayoutBanner2Binding binding;

        public Banner2ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class Banner3ViewHolder extends RecyclerView.ViewHolder {
        LayoutBanner3Binding binding;

        public Banner3ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class RecommendGoodsViewHolder extends RecyclerView.ViewHolder {
        LayoutShoppingSettingRecommendGoodsBinding binding;

        public RecommendGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class RecommendVideoViewHolder extends RecyclerView.ViewHolder {
        LayoutShoppingSettingRecommendVideoBinding binding;

        public RecommendVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class VAJRAViewHolder extends RecyclerView.ViewHolder {
        LayoutVajraBinding binding;

        public VAJRAViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
