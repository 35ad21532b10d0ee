/*
 * Lists goods specifications as a multi-select list and keeps the chosen ones in a map keyed by
 * shopDetailId. Each bind draws the name, stock, price and picture, then sets the check icon from
 * the map. Tapping the icon toggles the map entry and the icon together. selectAll fills or
 * empties the same map, and getSelectAll hands that live map to callers, so rows and callers
 * always see one shared selection.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.util.HashMap;
import java.util.List;

public class VipGoodsSpecSelectAdapter extends BaseRecycleViewAdapter<GoodsSpecValueBean> {


    /**
     * Selected specs by shopDetailId; specs that share an id take one entry, so the last put wins.
     */
    private HashMap<String, GoodsSpecValueBean> mMap = new HashMap<>();

    public void selectAll(boolean isAll) {
        if (isAll) {
            List<GoodsSpecValueBean> allData = getAllData();
            for (GoodsSpecValueBean dataBean : allData) {
                mMap.put(dataBean.shopDetailId, dataBean);
            }
        } else {
            mMap.clear();
        }
    }

    public HashMap<String, GoodsSpecValueBean> getSelectAll() {
        return mMap;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_vip_goods_spec_select_item;
    }

    @Override
    public void convert(ViewHolder holder, final GoodsSpecValueBean data, int position) {

        holder.setText(R.id.tv_goods_name, data.standards);
        holder.setText(R.id.tv_stock, "库存:" + data.stock);
        // Price is stored in hundredths, so 1999 becomes 19.99 and 5 becomes 0.05.
        holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble((double) data.price / 100));
        Glide.with(holder.getContext()).load(data.pic).error(R.drawable.icon_img_default).placeholder(R.drawable.icon_img_default).into((ImageView) holder.getView(R.id.iv_img));


        ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);

        GoodsSpecValueBean selectBean = mMap.get(data.shopDetailId);
        if (selectBean != null) {
            iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the map again at click time instead of reusing selectBean, since selectAll
                // or other taps may have changed it since this bind.
                if (mMap.get(data.shopDetailId) != null) {
                    mMap.remove(data.shopDetailId);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                } else {
                    mMap.put(data.shopDetailId, data);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                }

            }
        });

    }

    private String ChangePointTwoDouble(double d) {
        return String.format("%.2f", d);
    }

}
