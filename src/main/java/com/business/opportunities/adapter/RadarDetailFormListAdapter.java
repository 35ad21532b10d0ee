/*
 * Lists form submissions, one row per ListBean with title, creation time and cover image. Data
 * arrives through setLists for a fresh page or addLists for a following page appended at the end.
 * Tapping a row opens the submission's detail web page, and the feedback button opens the feedback
 * screen.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.form.FormFeedbackActivity;
import com.business.opportunities.databinding.ItemRadarDetailFormBinding;
import com.business.opportunities.entity.RadarFormSubmitEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailFormListAdapter extends RecyclerView.Adapter<RadarDetailFormListAdapter.ViewHolder> {

    Context mContext;
    List<RadarFormSubmitEntity.DataBean.ListBean> mLists;
    public RadarDetailFormListAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later addLists calls append into that same list.
     */
    public void setLists(List<RadarFormSubmitEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<RadarFormSubmitEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The inserted range starts at the old size: with 10 rows and 5 new ones it notifies
        // positions 10 to 14.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        RadarFormSubmitEntity.DataBean.ListBean bean = mLists.get(position);

        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvGmtCreate.setText(DateTimeUtils.format(bean.getGmtCreate(),"yyyy/MM/dd HH:mm"));

        // The default form icon stands in while the cover loads and when it fails, and the cover
        // is center-cropped.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.icon_form_item_default);
        requestOptions.placeholder(R.drawable.icon_form_item_default);
        GlideUtils.load(mContext,bean.getCoverPath())
                .apply(requestOptions)
                .centerCrop()
                .into(holder.binding.ImgCover);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL is built from the EasyHttp base URL and the submission id as a
                // query parameter; %d requires the id to be an integer type.
                MyWebViewActivity.startToActivity(mContext,String.format("%s/business/clueformdetails.html?formUserSubmitId=%d"
                , EasyHttp.getBaseUrl(),bean.getFormUserSubmitId() ));
            }
        });

        // The feedback screen opens without any data from this row.
        holder.binding.TvFeedback.setOnClickListener(v -> FormFeedbackActivity.start(mContext));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailFormBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
