/*
 * RecyclerView adapter that lists saved posts, choosing one of four row layouts per item: video,
 * single picture, several pictures or text only. getItemViewType picks the layout from the item's
 * info type and picture count, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills the title, cover images, time and view/share counts. Every holder hides
 * the share row and shows the cancel button. Row taps and cancel taps are forwarded with the
 * bind-time position and item to the listener, if one is set. The backing list can be replaced
 * with setDatas, appended to with addDatas, or shortened with removeItem, and each of these sends
 * the matching RecyclerView notification.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemShareCollectTypeFourBinding;
import com.business.opportunities.databinding.ItemShareCollectTypeOneBinding;
import com.business.opportunities.databinding.ItemShareCollectTypeThreeBinding;
import com.business.opportunities.databinding.ItemShareCollectTypeTwoBinding;
import com.business.opportunities.entity.ShareCollectEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    //布局类型条件
    public final int SHARE_TYPE_ONE = 1 ,SHARE_TYPE_TWO = 2 ,SHARE_TYPE_THREE = 3,SHARE_TYPE_FOUR = 4;
    /**
     * Starts as an empty list so that addDatas works before any setDatas; after setDatas it is the
     * caller's own list object, so later adds and removals change that list too.
     */
    protected List<ShareCollectEntity.DataBean.ListBean> datas;


    /**
     * The inflater is created once from the given context and reused for every row that
     * onCreateViewHolder inflates.
     */
    public ShareCollectListAdapter(Context context) {
        datas = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        // viewType is always one of the values returned by getItemViewType, so each value maps to
        // its own layout; any other number throws rather than returning a holder.
        switch (viewType){
            case SHARE_TYPE_ONE:
                //单图
                return new ViewHolderOne(inflater.inflate(R.layout.item_share_collect_type_one, parent, false));
            case SHARE_TYPE_TWO:
                //视屏
                return new ViewHolderTwo(inflater.inflate(R.layout.item_share_collect_type_two, parent, false));
            case SHARE_TYPE_THREE:
                //多图
                return new ViewHolderThree(inflater.inflate(R.layout.item_share_collect_type_three, parent, false));
            case SHARE_TYPE_FOUR:
                //纯文本
                return new ViewHolderFour(inflater.inflate(R.layout.item_share_collect_type_four, parent, false));
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

    }



    /**
     * Replaces the list reference and redraws every row, so a list that was scrolled or partly
     * removed is fully reset.
     */
    public void setDatas(List<ShareCollectEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The range-changed call is needed because onBindViewHolder captures the position in click
     * listeners; rows after the removed one must be rebound or they would report stale positions.
     * Removing position 2 from 5 items leaves 4, so positions 2 and 3 (count 4 - 2 = 2) are
     * rebound.
     */
    public void removeItem(int position){
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,datas.size() - position);
    }


    /**
     * The inserted range starts at the old end of the list. With 10 existing items and 5 new ones,
     * the size becomes 15, so the range is start 15 - 5 = 10 with count 5.
     */
    public void addDatas(List<ShareCollectEntity.DataBean.ListBean> list) {
        datas.addAll(list);
        this.notifyItemRangeInserted((datas.size() -list.size()),(list.size()));
    }

    /**
     * Info type "1" is checked first, so such items always use the video layout whatever their
     * picture count. Otherwise one picture gives the single-picture layout and two or more give
     * the multi-picture layout. An empty picture list, or a position past the end of the list,
     * falls through to the text-only layout. Example: info type "2" with 3 paths gives
     * SHARE_TYPE_THREE.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.size() > position){
            if("1".equals(datas.get(position).getInfoType())){
                return SHARE_TYPE_TWO;
            }else {
                if (datas.get(position).getComputerPicPaths().size()  == 1){
                    return SHARE_TYPE_ONE;
                }else if (datas.get(position).getComputerPicPaths().size()  > 1){
                    return SHARE_TYPE_THREE;
                }
            }
           }
        return SHARE_TYPE_FOUR;
    }

    /**
     * While this is null, row taps and cancel taps do nothing.
     */
    OnItemCliclListener mOnItemCliclListener;

    public void setOnItemCliclListener(OnItemCliclListener onItemCliclListener) {
        mOnItemCliclListener = onItemCliclListener;
    }

    /**
     * Listeners are set again on every bind because holders are recycled. Each listener captures
     * this bind's position and bean, which is why removeItem rebinds the rows that follow a
     * removal.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ShareCollectEntity.DataBean.ListBean bean = datas.get(position);
        // Both counts are strings and are shown exactly as received.
        String exposureCount = bean.getExposureCount();
        String shareCount = bean.getShareCount();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener != null){
                    mOnItemCliclListener.OnItem(position,bean);
                }
            }
        });
        // The holder class matches the layout chosen by getItemViewType, so each branch binds only
        // the views that its layout has.
        if (holder instanceof ViewHolderOne){
           //单图
            ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
            viewHolderOne.binding.TvTitle.setText(bean.getTitle());
            // The cover URL is the EasyHttp base URL joined with the first picture's source path.
            // The error drawable is shown if the load fails, and nothing is loaded when the item
            // has no pictures.
            if (bean.getComputerPicPaths().size() > 0)
                GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.icon_img_default).into(viewHolderOne.binding.TvCover);
            // The creation time is divided by 1000 before formatting; the time, cancel button and
            // counts live in the shared included layout, bound the same way in all four branches.
            viewHolderOne.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));
            viewHolderOne.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemCliclListener !=null){
                        mOnItemCliclListener.OnCancelCollect(position,bean);
                    }
                }
            });
            viewHolderOne.binding.layout.TvViewCount.setText(exposureCount);
            viewHolderOne.binding.layout.TvShareCount.setText(shareCount);
        }else if (holder instanceof ViewHolderTwo){
            //视频
            ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
            viewHolderTwo.binding.TvTitle.setText(bean.getTitle());
            // The video layout has no separate video-cover field here, so the first picture path
            // is used as its cover image.
            if (bean.getComputerPicPaths().size() > 0)
                GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.icon_img_default).into(viewHolderTwo.binding.ImgVideoCover);
            viewHolderTwo.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));
            viewHolderTwo.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemCliclListener !=null){
                        mOnItemCliclListener.OnCancelCollect(position,bean);
                    }
                }
            });
            viewHolderTwo.binding.layout.TvViewCount.setText(exposureCount);
            viewHolderTwo.binding.layout.TvShareCount.setText(shareCount);
        }else if (holder instanceof ViewHolderThree){
            //三图
            ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
            viewHolderThree.binding.TvTitle.setText(bean.getTitle());
            viewHolderThree.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));
            // Only items with more than one picture reach this layout, so the first two guards
            // pass for any item routed here.
            if (bean.getComputerPicPaths().size()> 0)
                GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath())
                        .dontAnimate().error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgOne);
            // The multi-image layout shows at most three pictures; paths after index 2 are
            // ignored, and with exactly two pictures the third image view is hidden.
            if (bean.getComputerPicPaths().size() > 1)
                GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(1).getSourcePath())
                        .dontAnimate().error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgTwo);
            // Visibility is set in both branches because holders are reused; a row with three
            // pictures followed by one with two would otherwise keep showing the old third image.
            // INVISIBLE keeps the third slot's space in the layout.
            if (bean.getComputerPicPaths().size() > 2) {
                viewHolderThree.binding.ImgThree.setVisibility(View.VISIBLE);
                GlideUtils.load(context,EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(2).getSourcePath())
                        .dontAnimate().error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgThree);
            } else
                viewHolderThree.binding.ImgThree.setVisibility(View.INVISIBLE);
            viewHolderThree.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemCliclListener !=null){
                        mOnItemCliclListener.OnCancelCollect(position,bean);
                    }
                }
            });
            viewHolderThree.binding.layout.TvViewCount.setText(exposureCount);
            viewHolderThree.binding.layout.TvShareCount.setText(shareCount);

        }else if (holder instanceof ViewHolderFour){
            //文字
            ViewHolderFour viewHolderFour = (ViewHolderFour) holder;
            // The text-only layout loads no images; only the title and the shared footer are
            // bound.
            viewHolderFour.binding.TvTitle.setText(bean.getTitle());
            viewHolderFour.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));
            viewHolderFour.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemCliclListener !=null){
                        mOnItemCliclListener.OnCancelCollect(position,bean);
                    }
                }
            });
            viewHolderFour.binding.layout.TvViewCount.setText(exposureCount);
            viewHolderFour.binding.layout.TvShareCount.setText(shareCount);

        }
    }

    /**
     * A null or empty list both count as zero rows.
     */
    @Override
    public int getItemCount() {
        return (null != datas && datas.size() > 0) ? datas.size() :0;
    }

    /**
     * Each holder is bound to its generated binding class, with the share row hidden and the
     * cancel button shown once when it is created. The same setup is repeated in the other three
     * holders, since every row in this list offers cancelling.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        ItemShareCollectTypeOneBinding binding;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        ItemShareCollectTypeTwoBinding binding;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }

    }

    public class ViewHolderThree extends RecyclerView.ViewHolder {
        ItemShareCollectTypeThreeBinding binding;
        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }

    }


    public class ViewHolderFour extends RecyclerView.ViewHolder {
        ItemShareCollectTypeFourBinding binding;
        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }


    }

    /**
     * OnItem fires for a tap anywhere on the row, and OnCancelCollect fires for the cancel button.
     * Both receive the position and item captured at the last bind.
     */
    public interface OnItemCliclListener{
        void OnItem(int position, ShareCollectEntity.DataBean.ListBean item);
        void OnCancelCollect(int position, ShareCollectEntity.DataBean.ListBean item);
    }
}
