/*
 * A checkable list of goods, where selection is held in mHashMap keyed by shop id: row check icons
 * read and toggle that map, selectAll fills or clears it, and getSelectAll returns it. The type
 * given to the constructor decides which fields fill the text. Types 1 and 2 show shop classify
 * name, sale count, shop stock and a single price. Types 0 and 4 show classifyName, order count,
 * stock and a comma-separated standardsPrice, shown as one price or a range. Any other type sets
 * no text.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.util.HashMap;
import java.util.List;

public class GoodsSelectAdapter extends BaseRecycleViewAdapter<GoodsEntity.DataDTO.ListDTO> {
    /**
     * Fixed at construction; it selects the text branch in convert.
     */
    private int type;

    public GoodsSelectAdapter(int type) {
        this.type = type;
    }

    public HashMap<Integer, GoodsEntity.DataDTO.ListDTO> mHashMap = new HashMap<>();

    public HashMap<Integer, GoodsEntity.DataDTO.ListDTO> getSelectAll() {
        return mHashMap;
    }

    /**
     * Only changes the map; the icons change once rows are rebound, because convert reads them
     * from the map.
     */
    public void selectAll(boolean is) {
        if (is) {
            List<GoodsEntity.DataDTO.ListDTO> list = getAllData();
            for (GoodsEntity.DataDTO.ListDTO dto : list) {
                mHashMap.put(dto.getShopId(), dto);
            }
        } else {
            mHashMap.clear();
        }
    }

    @Override
    public void convert(ViewHolder holder, GoodsEntity.DataDTO.ListDTO data, int position) {
        ImageView iv_select = holder.getView(R.id.iv_select);
        // The icon shows whether this shop id is in the map when the row is bound.
        if (mHashMap.get(data.getShopId()) != null) {
            iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles map membership and swaps the icon directly, without rebinding the
                // row.
                if (mHashMap.get(data.getShopId()) != null) {
                    mHashMap.remove(data.getShopId());
                    iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                } else {
                    mHashMap.put(data.getShopId(), data);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                }
            }
        });
        List<GoodsEntity.DataDTO.ListDTO.CoverList> covers = data.getCovers();
        // Only the first cover is loaded; with no covers, Glide is not called.
        if (covers != null && covers.size() >= 1) {
            Glide.with(holder.getContext()).load(covers.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.iv_cover));
        }
        if (type != 0 && type != 4) {
            if (type == 1) {
                holder.setText(R.id.tv_name, data.getShopName());
                holder.setText(R.id.tv_platform, "商品分类：" + data.getShopClassifyName());
                holder.setText(R.id.tv_stock, String.format("累计销量：%s 库存数: %s", data.getSaleCount() + "", data.getShopStock() + ""));
                holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(data.getPrice() / 100.0));
            } else if (type == 2) {
                holder.setText(R.id.tv_name, data.getShopName());
                holder.setText(R.id.tv_platform, "商品分类：" + data.getShopClassifyName());
                holder.setText(R.id.tv_stock, String.format("累计销量：%s 库存数: %s", data.getSaleCount() + "", data.getShopStock() + ""));
                holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(data.getPrice() / 100.0));
            }
        } else {
            holder.setText(R.id.tv_name, data.getShopName());
            holder.setText(R.id.tv_platform, "商品分类：" + data.classifyName);
            holder.setText(R.id.tv_stock, String.format("累计销量：%s 库存数: %s", data.getOrderCount() + "", data.getStock() + ""));
            // standardsPrice holds hundredths separated by commas: "1000,2500" shows as
            // ￥10.00-25.00 and "1000" as ￥10.00; with more than two parts, only the first is
            // shown.
            String s[] = data.getStandardsPrice().split(",");
            if (s.length == 2) {
                holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(s[0]) / 100.0) + "-" + ChangePointTwoDouble(Double.parseDouble(s[1]) / 100.0));
            } else {
                holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(s[0]) / 100.0));
            }
        }
    }

    /**
     * 价格保留两位小数
     */
    private String ChangePointTwoDouble(double price) {
        return String.format("%.2f", price);
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_goods_select_item;
    }
}
