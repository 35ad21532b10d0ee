/*
 * Shows goods from which one can be chosen for a VIP card, keeping the single choice in mDTO.
 * getDTO reads it back and returns null when nothing is chosen. The select icon sets, clears or
 * moves the choice by shopId and redraws every row. A tap elsewhere on the row only passes the
 * position and goods to the item listener and leaves the choice alone.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.util.List;

public class VipGoodsSelectAdapter extends BaseRecycleViewAdapter<GoodsEntity.DataDTO.ListDTO> {
    private GoodsEntity.DataDTO.ListDTO mDTO;

    public GoodsEntity.DataDTO.ListDTO getDTO() {
        return mDTO;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_vip_goods_select_item;
    }

    @Override
    public void convert(ViewHolder holder, GoodsEntity.DataDTO.ListDTO data, int position) {
        ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
        // Every branch sets the icon, so recycled rows never keep a stale mark.
        if (mDTO != null) {
            if (data.getShopId() == mDTO.getShopId()) {//被选中了
                iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
            } else {
                iv_select.setImageResource(R.drawable.ic_sex_choose_no);
            }
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the chosen goods clears the choice, and tapping any other goods replaces
                // it.
                if (mDTO != null) {
                    if (mDTO.getShopId() == data.getShopId()) {
                        mDTO = null;
                    } else {
                        mDTO = data;
                    }
                } else {
                    mDTO = data;
                }

                // A full redraw is needed so the previous choice, wherever it is in the list,
                // loses its mark.
                notifyDataSetChanged();
            }
        });
        List<GoodsEntity.DataDTO.ListDTO.CoverList> cover = data.getCovers();
        if (cover != null && cover.size() >= 1) {
            Glide.with(holder.getContext()).load(cover.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setText(R.id.tv_name, data.getShopName());
        holder.setText(R.id.tv_platform, "商品分类：" + data.classifyName);
        holder.setText(R.id.tv_stock, String.format("累计销量：%s 库存数: %s", data.getOrderCount() + "", data.getStock() + ""));
        // standardsPrice holds one price, or a minimum and maximum joined by a comma, in cents.
        // "1000,2500" shows "￥10.00-25.00" and "1999" shows "￥19.99", while with more than two
        // parts only the first is shown.
        String[] standardsPrice = data.getStandardsPrice().split(",");
        if (standardsPrice.length == 2) {
            holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(standardsPrice[0]) / 100d) + "-" + ChangePointTwoDouble(Double.parseDouble(standardsPrice[1]) / 100d));
        } else {
            holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(standardsPrice[0]) / 100d));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(position, data);
                }
            }
        });
    }

    private String ChangePointTwoDouble(double d) {
        return String.format("%.2f", d);
    }
}
