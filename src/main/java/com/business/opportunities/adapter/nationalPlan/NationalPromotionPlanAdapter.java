/*
 * Renders promotion plan cards in a RecyclerView from a list of plan beans, and opens a plan's
 * detail screen when its card is tapped. setLists replaces the whole list through a DiffUtil pass
 * keyed on activity id. addLists appends a page and announces only the inserted range, so callers
 * load the first page with setLists and later pages with addLists. onBindViewHolder builds three
 * spanned strings from the bean's numbers, picks the cover crop mode and the state badge, and
 * sends share-button taps to the listener given to setOnItemClickListener.
 */
package com.business.opportunities.adapter.nationalPlan;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanDetailActivity;
import com.business.opportunities.databinding.ItemNationalPromotionPlanBinding;
import com.business.opportunities.entity.NationalPromotionPlanListEntity;

import java.util.ArrayList;
import java.util.List;

public class NationalPromotionPlanAdapter extends RecyclerView.Adapter<NationalPromotionPlanAdapter.ViewHolder> {

    /**
     * Backing list. After setLists it is the caller's own list object, so addLists appends into
     * that same list.
     */
    List<NationalPromotionPlanListEntity.DataBean.ListBean> mLists;
    Activity mContext;

    /**
     * Optional: share taps are ignored while it is null.
     */
    OnItemClickListener<NationalPromotionPlanListEntity.DataBean.ListBean> mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener<NationalPromotionPlanListEntity.DataBean.ListBean> onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public NationalPromotionPlanAdapter(Activity context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<NationalPromotionPlanListEntity.DataBean.ListBean> lists){
        // The diff runs before mLists is reassigned because the callback reads mLists as the old
        // list and lists as the new one; detectMoves is true so reordered plans are dispatched as
        // moves.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same plan when their activity ids match; a matched row whose
                // contents differ is rebound in place rather than removed and reinserted.
                return mLists.get(oldItemPosition).getActivityId() == lists.get(newItemPosition).getActivityId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only these eight fields decide whether a matched row is rebound, so a change to
                // just the title or content type triggers no rebind. State, visitor total and
                // cover path are compared with equals on the old bean's value, so a null there
                // throws.
                return mLists.get(oldItemPosition).getBonusHas() == lists.get(newItemPosition).getBonusHas() &&
                        mLists.get(oldItemPosition).getDurationSecondRequired() == lists.get(newItemPosition).getDurationSecondRequired() &&
                        mLists.get(oldItemPosition).getEndTime() == lists.get(newItemPosition).getEndTime() &&
                        mLists.get(oldItemPosition).getRewardFirstLevel() == lists.get(newItemPosition).getRewardFirstLevel() &&
                        mLists.get(oldItemPosition).getRewardSecondLevel() == lists.get(newItemPosition).getRewardSecondLevel() &&
                        mLists.get(oldItemPosition).getState().equals(lists.get(newItemPosition).getState()) &&
                        mLists.get(oldItemPosition).getVisitorTotal().equals(lists.get(newItemPosition).getVisitorTotal()) &&
                        mLists.get(oldItemPosition).getCoverPath().equals(lists.get(newItemPosition).getCoverPath());
            }
        }, true);

        // Assigned before dispatch so that getItemCount and the rebinds triggered by the
        // dispatched updates read the new list.
        mLists = lists;
        result.dispatchUpdatesTo(this);
    }

    public void addLists(List<NationalPromotionPlanListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The start index is the old size: with 10 rows and a page of 5, positions 10 to 14 are
        // announced as inserted.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_promotion_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NationalPromotionPlanListEntity.DataBean.ListBean bean = mLists.get(position);
        // The detail screen gets the activity id as a string and true for any state other than
        // "0", including a null state.
        holder.itemView.setOnClickListener(view -> {
            NationalPromotionPlanDetailActivity.start(mContext,String.valueOf(bean.getActivityId()),!"0".equals(bean.getState()));
        });

        holder.binding.TvTitle.setText(bean.getContentTitle());
        // Example: 30 required seconds gives "浏览30秒视为有效推广". The span runs from index 2 to the
        // index of "视为有效推广" (4), colouring only "30".
        String temp = String.format("浏览%d秒视为有效推广",bean.getDurationSecondRequired());
        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(temp);
        // Both spans use the same colour resource, and colorSpan1 is set on all three builders.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color));
        stringBuilder1.setSpan(colorSpan1, 2, temp.indexOf("视为有效推广"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The first span starts at index 5, just after "推广一级赚", and stops at "二级赚", so it covers "
        // ￥" plus the first-level reward. The second starts three characters after "二级赚" and runs
        // to the end, covering the second-level reward.
        temp = String.format("推广一级赚 ￥%s 二级赚 ￥%s",bean.getRewardFirstLevelS(),bean.getRewardSecondLevelS());
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(temp);
        stringBuilder2.setSpan(colorSpan1, 5, temp.indexOf("二级赚"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(colorSpan2, temp.indexOf("二级赚")+3, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Same pattern: the first span runs from index 4, after "剩余奖金", up to "已获客" and holds the
        // remaining bonus. The second covers the visitor count and the trailing 人.
        temp = String.format("剩余奖金 ￥%s 已获客 %s人",bean.getBonusHasS(),bean.getVisitorTotal());
        SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder(temp);
        stringBuilder3.setSpan(colorSpan1, 4, temp.indexOf("已获客"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder3.setSpan(colorSpan2, temp.indexOf("已获客")+3, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //内容类型
        if("25".equals(bean.getContentType())){
            // For content type "25" with a title, the text after the title's last dot decides the
            // crop: an image extension gets centerCrop, anything else loads without it. A title
            // with no dot passes the whole title as the extension, because lastIndexOf returns -1.
            if(!TextUtils.isEmpty(bean.getContentTitle())){
                if(CloudRes.getInstance().isImage(bean.getContentTitle().substring(bean.getContentTitle().lastIndexOf(".")+1))){
                    GlideUtils.load(mContext,bean.getCoverPath()).centerCrop().into(holder.binding.ImgCover);
                }else{
                    GlideUtils.load(mContext,bean.getCoverPath()).into(holder.binding.ImgCover);
                }
            }else{
                GlideUtils.load(mContext,bean.getCoverPath()).centerCrop().into(holder.binding.ImgCover);
            }
        }else{
            GlideUtils.load(mContext,bean.getCoverPath()).centerCrop().into(holder.binding.ImgCover);
        }
        //活动状态（0 进行中  1已结束）
        if ("0".equals(bean.getState())){
            // States other than "0" and "1", null included, hide the badge. Visibility is set in
            // every branch because a recycled holder keeps whatever was last bound.
            holder.binding.ImgState.setVisibility(View.VISIBLE);
            holder.binding.ImgState.setImageResource(R.drawable.icon_national_plan_ing);
        }else if("1".equals(bean.getState())){
            holder.binding.ImgState.setVisibility(View.VISIBLE);
            holder.binding.ImgState.setImageResource(R.drawable.icon_national_plan_end);
        }else{
            holder.binding.ImgState.setVisibility(View.GONE);
        }

        holder.binding.TvViewTime.setText(stringBuilder1);
        holder.binding.TvPrice.setText(stringBuilder2);
        holder.binding.TvGetCustomer.setText(stringBuilder3);
        holder.binding.TvEndTime.setText(String.format("活动有效期截止：%s",DateTimeUtils.format(bean.getEndTime(),"yyyy/MM/dd HH:mm")));

        // The listener receives the bean together with the position captured when this row was
        // bound.
        holder.binding.TvShare.setOnClickListener(view -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.itemClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the data binding of the inflated item layout so onBindViewHolder reaches its views
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemNationalPromotionPlanBinding binding;

        public ViewHolder(View inflate) {
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }
}
