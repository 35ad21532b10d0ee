/*
 * Shows a list of colleagues, one row each with avatar, display name and login name. The host
 * swaps the whole list through setLists, which redraws every row. Rows have no click handling, so
 * this adapter only displays data.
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
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.databinding.ItemEnterpriseinfoStudentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业信息学生列表
 */
public class EnterpriseInfoStudentAdapter extends RecyclerView.Adapter<EnterpriseInfoStudentAdapter.ViewHolder> {
    Context mContext;
    List<ColleaguesBean> mLists;

    public EnterpriseInfoStudentAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list by reference and redraws all rows.
     */
    public void setLists(List<ColleaguesBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo_student, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColleaguesBean data = mLists.get(position);
        // Loads the head portrait into ImgAvatar through the project's GlideUtils helper, once for
        // each bind.
        GlideUtils.loadHeaderIcon(mContext,data.getHeadPortrait(),holder.binding.ImgAvatar);
        // Prefers the real name and falls back to the nickname when the real name is null or
        // empty, for example realName "" and nickname "Tom" shows "Tom".
        holder.binding.TvName.setText(TextUtils.isEmpty(data.getRealName())?data.getNickname():data.getRealName());
        // The position text view is filled with the login name, not a job title.
        holder.binding.TvPosition.setText(data.getLoginName());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseinfoStudentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
