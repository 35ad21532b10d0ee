/*
 * Shows one row per submitted form user, with avatar, name, sex icon, IP and location, and
 * submission time, and opens that submission's detail page in a web view when a row is tapped.
 * Callers replace the data with setLists or append a page with addLists, and onBindViewHolder
 * reads rows by position from the same mLists.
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
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemFormFillDetailUserBinding;
import com.business.opportunities.entity.FormSubmittedUserEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FormFillDetailUserAdapter extends RecyclerView.Adapter<FormFillDetailUserAdapter.ViewHolder> {
    Context mContext;
    List<FormSubmittedUserEntity.DataBean.ListBean> mLists;

    public FormFillDetailUserAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * The given list is kept as is, not copied, so later addLists calls append into the caller's
     * list.
     */
    public void setLists(List<FormSubmittedUserEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: with 10 rows and 5 new ones, positions 10 to 14
     * are announced.
     */
    public void addLists(List<FormSubmittedUserEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_fill_detail_user, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FormSubmittedUserEntity.DataBean.ListBean bean = mLists.get(i);
        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), viewHolder.binding.ImgAvatar);
        viewHolder.binding.TvName.setText(bean.getRealName());
        // Rows are recycled, so each branch sets the icon's visibility. "0" selects the woman
        // icon, "1" the man icon, and any other code, including null, hides it.
        if ("0".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            viewHolder.binding.ImgSex.setVisibility(View.GONE);
        }
        // The line is hidden only when both IP and address are empty. If either has text, the two
        // values are joined with a space.
        if (TextUtils.isEmpty(bean.getIp()) && TextUtils.isEmpty(bean.getAddress())) {
            viewHolder.binding.TvIp.setVisibility(View.GONE);
        } else {
            viewHolder.binding.TvIp.setVisibility(View.VISIBLE);
            viewHolder.binding.TvIp.setText(String.format("%s %s", bean.getIp(), bean.getAddress()));
        }
        viewHolder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm:ss"));
        // The listener is set on every bind, so a recycled row always opens the submission of the
        // bean it now shows. The URL is built from the HTTP client's base URL and the submission
        // id.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startToActivity(mContext, String.format("%s/business/clueformdetails.html?formUserSubmitId=%d&hasp=1", EasyHttp.getBaseUrl(), bean.getFormUserSubmitId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormFillDetailUserBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
