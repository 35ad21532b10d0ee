/*
 * Shows one row per form filler with name, creation time and avatar, plus up to two info lines
 * whose content depends on which profile fields are filled. Tapping a row opens that submission's
 * detail page in a web view. setLists replaces the data and addLists appends a page, and both feed
 * the positions read by onBindViewHolder.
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
import com.business.opportunities.databinding.ItemFormFillersBinding;
import com.business.opportunities.entity.FormFillersEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FormFillersAdapter extends RecyclerView.Adapter<FormFillersAdapter.ViewHolder> {
    Context mContext;
    List<FormFillersEntity.DataBean.ListBean> mLists;

    public FormFillersAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<FormFillersEntity.DataBean.ListBean> lists) {
        // Stored by reference, so addLists later appends into this same list.
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Notifies from the old size onward: 20 rows plus 10 new ones announce positions 20 to 29.
     */
    public void addLists(List<FormFillersEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_fillers, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FormFillersEntity.DataBean.ListBean bean = mLists.get(i);
        viewHolder.binding.TvName.setText(bean.getName());
        // The icon is hidden by default on each bind, so a recycled row does not keep a previous
        // row's icon. Only the login-name branch can show it.
        viewHolder.binding.ImgSex.setVisibility(View.GONE);
        viewHolder.binding.TvGmtCreate.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm:ss"));
        GlideUtils.loadHeaderIcon(mContext, bean.getAvatar(), viewHolder.binding.ImgAvatar);
        // The enterprise branch wins over the login-name branch. A filler with both fields shows
        // position and enterprise, with no account line and no sex icon.
        if (!TextUtils.isEmpty(bean.getEnterprise())) {
            viewHolder.binding.TvInfo1.setText(bean.getPosition());
            viewHolder.binding.TvInfo2.setText(bean.getEnterprise());
            viewHolder.binding.TvInfo1.setVisibility(View.VISIBLE);
            viewHolder.binding.TvInfo2.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.getLoginName())) {

            viewHolder.binding.TvInfo1.setText(String.format("账号：%s", bean.getLoginName()));
            viewHolder.binding.TvInfo1.setVisibility(View.VISIBLE);
            viewHolder.binding.TvInfo2.setVisibility(View.GONE);
            // The icon is made visible before the sex code is checked. With a code other than "0"
            // or "1", it is hidden again.
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getSex())) {
                viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
            } else if ("1".equals(bean.getSex())) {
                viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_man);
            } else {
                viewHolder.binding.ImgSex.setVisibility(View.GONE);
            }
        } else {
            // With neither field, both lines are hidden. Any old text from a recycled row stays in
            // them but is not visible.
            viewHolder.binding.TvInfo1.setVisibility(View.GONE);
            viewHolder.binding.TvInfo2.setVisibility(View.GONE);
        }
        // The URL combines the HTTP client's base URL with this bean's submission id. It is set
        // anew on each bind because rows are recycled.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startToActivity(mContext, String.format("%s/business/clueformdetails.html?formUserSubmitId=%d&hasp=1", EasyHttp.getBaseUrl(), bean.getFormUserSubmitId()));
            }
        });
        // These checks only hide, never show. A line made visible above is hidden again when its
        // text is blank or only whitespace: an enterprise with an empty position leaves only
        // TvInfo2 shown.
        if (TextUtils.isEmpty(viewHolder.binding.TvInfo1.getText().toString().trim())) {
            viewHolder.binding.TvInfo1.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(viewHolder.binding.TvInfo2.getText().toString().trim())) {
            viewHolder.binding.TvInfo2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormFillersBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
