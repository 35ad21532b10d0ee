/*
 * Renders one person per row with an avatar, a name, a sex icon, a line of non-zero counts and a
 * name color chosen by user type, and forwards taps with the row position. Rows are replaced with
 * setLists or extended with addLists, which notifies only the appended range. Each optional view
 * is set in both branches of its check, so a recycled holder does not show another person's icon,
 * count line or overlay.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.databinding.ItemCluePersonnelFilterBinding;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class TheCluePersonFilterStudentAdapter extends RecyclerView.Adapter<TheCluePersonFilterStudentAdapter.ViewHolder> {
    Context mContext;
    List<ColleaguesBean> mLists;

    public TheCluePersonFilterStudentAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    public void setLists( List<ColleaguesBean> lists){
        mLists=lists;
        notifyDataSetChanged();
    }
    /**
     * The inserted range starts at the old size. For example, 10 rows plus 5 items gives a size of
     * 15 and inserts rows 10 to 14.
     */
    public void addLists(List<ColleaguesBean> items){
        mLists.addAll(items);
        notifyItemRangeInserted(mLists.size()-items.size(),items.size());
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_personnel_filter,parent,false);

        return new ViewHolder(view);
    }
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColleaguesBean model=mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext,model.getHeadPortrait(),holder.binding.ImgAvatar);
        // Shows the real name, falling back to the nickname when the real name is null or empty.
        holder.binding.TvName.setText(TextUtils.isEmpty(model.getRealName())?model.getNickname():model.getRealName());
        // Sex "0" shows the woman icon and "1" shows the man icon. Any other value, null included,
        // hides the icon.
        if ("0".equals(model.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if ("1".equals(model.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // The count line is hidden only when the three counts sum to zero. Otherwise each part
        // appears only when its own count is positive, followed by two spaces. For example,
        // traffic 3, clue 0 and customer 2 gives the traffic part then the customer part, with no
        // clue part.
        if (model.getClueCount()+model.getCustomerCount()+model.getTrafficCount()==0){
            holder.binding.TvCount.setVisibility(View.GONE);
        }else{
            holder.binding.TvCount.setVisibility(View.VISIBLE);
            String turnover =model.getTrafficCount()>0?String.format("流量%s  ",model.getTrafficCountTxt()):"";
            // The clue and customer prefixes come from AppConstant.getText, while the traffic
            // prefix is fixed text.
            String enterprises =model.getClueCount()>0?String.format("%s%s  ",AppConstant.getText("线索"),model.getClueCountTxt()):"";
            String advertisement =model.getCustomerCount()>0?String.format("%s%s  ",AppConstant.getText("客户"),model.getCustomerCountTxt()):"";
            holder.binding.TvCount.setText(turnover+enterprises+advertisement);

        }
        // User types "2" and "3" get the accent name color. Any other value gets the normal dark
        // text.
        if ("2".equals(model.getUserType())||"3".equals(model.getUserType())){
            holder.binding.TvName.setTextColor(Color.parseColor("#F9582D"));
        }else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null)mOnItemClickListener.onUserItemListener(position,model);
            }
        });
        // State "7" shows viewContent and FlOffline together. Any other state hides both.
        if ("7".equals(model.getState())){
            holder.binding.viewContent.setVisibility(View.VISIBLE);
            holder.binding.FlOffline.setVisibility(View.VISIBLE);
        }else {
            holder.binding.viewContent.setVisibility(View.GONE);
            holder.binding.FlOffline.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCluePersonnelFilterBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener {
        void onUserItemListener(int postion,ColleaguesBean model);
    }
}
