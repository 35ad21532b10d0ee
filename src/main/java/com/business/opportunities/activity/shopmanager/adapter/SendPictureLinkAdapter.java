/*
 * Binds share items to rows that show the item's title and, when it has computer pictures, the
 * first one as a cover. A tap on a row is passed to the adapter's item listener together with the
 * bound position and item.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.ShareDataHomePageEntity;

import java.util.List;

public class SendPictureLinkAdapter extends
        BaseRecycleViewAdapter<ShareDataHomePageEntity.DataBean.ListBean> {


    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_send_picture_link;
    }

    @Override
    public void convert(ViewHolder holder, ShareDataHomePageEntity.DataBean.ListBean data, int position) {
        List<ShareDataHomePageEntity.ComputerPicPath> computerPicPath = data.getComputerPicPaths();
        // The cover view is hidden, not left unchanged, when there is no picture, so a recycled
        // row does not keep showing an earlier item's image.
        if (computerPicPath == null || computerPicPath.size() < 1) {

            holder.getView(R.id.Tv_cover).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.Tv_cover).setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(computerPicPath.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.Tv_cover));
        }
        holder.setText(R.id.Tv_content, data.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps do nothing until an item listener has been set.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(position, data);
                }
            }
        });

    }
}
