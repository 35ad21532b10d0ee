/*
 * Shows a list of promoter entries in a RecyclerView, each bound through a data-binding item
 * layout. The owner fills the list with setLists for a fresh set or addLists to append, and
 * registers an OnItemClickListener that fires only for entries whose isHasNextLevel is true.
 * Whether mRouteId is empty decides which stat lines appear: with no route only a visitor count
 * can show, otherwise visitor, reward and withdrawal figures plus visit time, IP and address. Both
 * stat texts open NationalPromotionPlanWithdrawalRecordActivity with the entry, a mode string and
 * mRouteId.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanWithdrawalRecordActivity;
import com.business.opportunities.databinding.ItemNationalPromotionPlanShareUserItemBinding;
import com.business.opportunities.entity.PromoterListEntity;

import java.util.ArrayList;
import java.util.List;

public class NationalPlanShareUserItemAdapter extends RecyclerView.Adapter<NationalPlanShareUserItemAdapter.ViewHolder> {
    Context mContext;
    List<PromoterListEntity.DataBean.ListBean> mLists;
    OnItemClickListener<PromoterListEntity.DataBean.ListBean> mOnItemClickListener;
    /**
     * Written into every entry on bind via setActivityId, so the entry carries it when handed to
     * the click listener or the record activity.
     */
    private final String mActivityId;
    /**
     * Empty or null selects the reduced row in onBindViewHolder; it is also forwarded as given to
     * the record activity.
     */
    private final String mRouteId;

    public NationalPlanShareUserItemAdapter(Context context, String activityId,String routeId) {
        mContext = context;
        mActivityId = activityId;
        mRouteId = routeId;
        mLists = new ArrayList<>();
    }


    public void setOnItemClickListener(OnItemClickListener<PromoterListEntity.DataBean.ListBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the backing list by reference, so later addLists calls append into the caller's
     * list object; every row is redrawn.
     */
    public void setLists(List<PromoterListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Announces only the new range: with 10 existing rows and 5 added, the size becomes 15 and
     * notifyItemRangeInserted(10, 5) is sent.
     */
    public void addLists(List<PromoterListEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_national_promotion_plan_share_user_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromoterListEntity.DataBean.ListBean bean = mLists.get(position);
        // Done on each bind, so the entry holds this adapter's activity id before any click passes
        // it on.
        bean.setActivityId(mActivityId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps do nothing for entries without a next level or when no listener is set;
                // the ImgMore arrow below follows the same flag.
                if(bean.isHasNextLevel() && mOnItemClickListener!=null){
                    mOnItemClickListener.itemClick(bean,position);
                }
            }
        });
        // Both stat texts open the same record activity and differ only in the mode string.
        holder.binding.TvGetCustomer.setOnClickListener(v -> {
            NationalPromotionPlanWithdrawalRecordActivity.start(mContext, bean, "getCustomer",mRouteId);
        });
        holder.binding.TvWithDrawal.setOnClickListener(view -> {
            NationalPromotionPlanWithdrawalRecordActivity.start(mContext, bean, "withDrawal",mRouteId);
        });

        // Without a route id the withdrawal and time/address lines are hidden and only a positive
        // visitor count is shown.
        if(TextUtils.isEmpty(mRouteId)) {
            holder.binding.TvWithDrawal.setVisibility(View.GONE);
            holder.binding.TvTimeAddress.setVisibility(View.GONE);
            if (bean.getVisitorTotal() > 0) {
                String get = String.format("获客%d人", bean.getVisitorTotal());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(get);
                // Colours only the number: for a total of 12 the text is 获客12人, and the span runs
                // from index 2 up to the index of 人, which is 4, covering the two digits.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color)), 2, get.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.binding.TvGetCustomer.setText(spannableString);
                holder.binding.TvGetCustomer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.TvGetCustomer.setVisibility(View.GONE);
            }
        }else {
            // Equivalent to visitor total above zero or reward total above zero; when both are
            // zero or less the line is hidden.
            if (!( bean.getVisitorTotal() <= 0 && !(bean.getRewardTotal() > 0))) {
                SpannableStringBuilder spannableString=null;
                // Three cases choose the text; every span offset depends on the format string's
                // layout, so editing a format means re-checking its indices.
                if (bean.getVisitorTotal() > 0 && bean.getRewardTotal() > 0) {
                    String get = String.format("获客%d人  +%s元", bean.getVisitorTotal(), bean.getRewardTotalS());
                    spannableString = new SpannableStringBuilder(get);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color)), 2, get.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Starts just after 人 and stops before the final character, so the two spaces,
                    // plus sign and amount take the hex colour while the last character keeps the
                    // default.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A5A")), get.indexOf("人")+1, get.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (bean.getVisitorTotal() > 0) {
                    String get = String.format("获客%d人", bean.getVisitorTotal());
                    spannableString = new SpannableStringBuilder(get);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color)), 2, get.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (bean.getRewardTotal() > 0) {
                    String get = String.format("+%s元", bean.getRewardTotalS());
                    spannableString = new SpannableStringBuilder(get);
                    // Colours all but the final character, e.g. +3.50元 has length 7 and the span
                    // is 0 to 6.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A5A")), 0, get.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                holder.binding.TvGetCustomer.setText(spannableString);
                holder.binding.TvGetCustomer.setVisibility(View.VISIBLE);


            } else {
                holder.binding.TvGetCustomer.setVisibility(View.GONE);
            }

            // Shown only for a positive total; the span from 3 to length minus 1 leaves the
            // three-character prefix and the last character uncoloured.
            if(bean.getWithdrawTotal()>0) {
                String get = String.format("已提现%s元", bean.getWithdrawTotalS());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(get);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color)), 3, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.binding.TvWithDrawal.setText(spannableString);
                holder.binding.TvWithDrawal.setVisibility(View.VISIBLE);
            }else {
                holder.binding.TvWithDrawal.setVisibility(View.GONE);
            }

            holder.binding.TvTimeAddress.setVisibility(View.VISIBLE);
            // Time goes through DateTimeUtils.convertTimeToFormat2; IP and address are inserted as
            // returned, separated by single spaces.
            holder.binding.TvTimeAddress.setText(String.format("%s %s %s", DateTimeUtils.convertTimeToFormat2(bean.getVisitTime()),bean.getIp(),bean.getAddress()));
        }

        holder.binding.TvName.setText(bean.getName());
        // Sex codes "0" and "1" pick the woman and man icons; any other value, including null,
        // hides the icon.
        if("0".equals(bean.getSex()))
        {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if("1".equals(bean.getSex()))
        {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else
        {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        GlideUtils.loadHeaderIcon(mContext,bean.getAvatar(),holder.binding.ImgAvatar);
        // The arrow appears exactly when a row tap would reach the listener.
        holder.binding.ImgMore.setVisibility(bean.isHasNextLevel()?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
       ItemNationalPromotionPlanShareUserItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated view, giving typed access to its
            // child views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
