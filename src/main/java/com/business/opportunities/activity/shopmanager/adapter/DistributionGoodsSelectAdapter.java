/*
 * Binds rows of distribution goods in a selectable list. Each row shows an image, name, stock,
 * three percentage scales and a price range, plus a tick icon that adds the item to or removes it
 * from a shared selection map keyed by shop id. selectAll and the tick clicks both write that map,
 * and convert reads it to draw the tick, so after a bulk change the rows must be rebound to
 * refresh their icons. A more button opens an edit popup, and its result is written back onto the
 * row's item and redrawn in place.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.DisGoodsEntity;
import com.business.opportunities.activity.shopmanager.pop.PopGoodsDisSetting;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.List;

public class DistributionGoodsSelectAdapter extends BaseRecycleViewAdapter<DisGoodsEntity.DataDTO.ListDTO> {

    /**
     * Selected items keyed by getShopId. Items sharing a shop id share one entry, and the latest
     * put wins. The field is public and is also returned by getSelectAll, so outside code sees and
     * can change the live selection.
     */
    public HashMap<Integer, DisGoodsEntity.DataDTO.ListDTO> mHashMap = new HashMap<>();

    /**
     * true puts every item the adapter currently holds into the map, and false empties it. Only
     * the map changes here, so the tick icons update on the next bind.
     */
    public void selectAll(boolean b) {
        if (b) {
            List<DisGoodsEntity.DataDTO.ListDTO> allData = getAllData();
            for (DisGoodsEntity.DataDTO.ListDTO listDTO : allData) {
                mHashMap.put(listDTO.getShopId(), listDTO);
            }
        } else {
            mHashMap.clear();
        }
    }

    public HashMap<Integer, DisGoodsEntity.DataDTO.ListDTO> getSelectAll() {
        return mHashMap;
    }

    @Override
    public void convert(ViewHolder holder, DisGoodsEntity.DataDTO.ListDTO data, int i) {
        ImageView iv_select = holder.getView(R.id.iv_select);
        // The tick state comes from the map rather than from the item, so a recycled holder shows
        // the right icon for whichever item it is bound to.
        DisGoodsEntity.DataDTO.ListDTO listDTO = mHashMap.get(data.getShopId());
        if (listDTO != null) {
            iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the item's membership and sets the icon directly, so the row updates
                // without a rebind.
                if (mHashMap.get(data.getShopId()) != null) {
                    mHashMap.remove(data.getShopId());
                    iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                } else {
                    mHashMap.put(data.getShopId(), data);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                }
            }
        });
        Glide.with(holder.getContext())
                .load(data.getPic())
                .into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_name, data.getShopName());
        holder.setText(R.id.tv_stock, "库存:" + data.getStock());
        // A scale of zero or below is shown as a dash, and anything above as the number with a
        // percent sign. The edit callback below repeats the same rule.
        if (data.getShopFirstScale() <= 0) {
            holder.setText(R.id.tv_dis_1, "-");
        } else {
            holder.setText(R.id.tv_dis_1, data.getShopFirstScale() + "%");
        }
        if (data.getShopSecondScale() <= 0) {
            holder.setText(R.id.tv_dis_2, "-");
        } else {
            holder.setText(R.id.tv_dis_2, data.getShopSecondScale() + "%");
        }
        if (data.getShopThirdScale() <= 0) {
            holder.setText(R.id.tv_dis_3, "-");
        } else {
            holder.setText(R.id.tv_dis_3, data.getShopThirdScale() + "%");
        }
        // getStandardsPrice is a comma list of prices in hundredths, and each part is divided by
        // 100 and shown with two decimals. For example "1990,2990" shows ￥19.90-29.90, and "1990"
        // shows ￥19.90. Any count other than two shows only the first part, and a non-numeric part
        // makes parseDouble throw.
        String[] split = data.getStandardsPrice().split(",");
        if (split.length == 2) {
            holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(split[0]) / 100) + "-" + ChangePointTwoDouble(Double.parseDouble(split[1]) / 100));
        } else {
            holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(Double.parseDouble(split[0]) / 100));
        }
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .hasShadowBg(false)
                        .asAttachList(new String[]{"编辑"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The popup is seeded with the current three scales as
                                        // strings, and its callback receives three strings in the
                                        // same order.
                                        PopGoodsDisSetting withoutStatus = new PopGoodsDisSetting(v.getContext(), data.getShopFirstScale() + "", data.getShopSecondScale() + "", data.getShopThirdScale() + "");
                                        withoutStatus.setOnItemClickListener(new OnItemClickListener<String[]>() {
                                            @Override
                                            public void onClick(int position, String[] item) {
                                                // The parsed values overwrite the item's scales in
                                                // place, so they persist in the adapter's list and
                                                // in the selection map when the item is selected.
                                                // The three labels are then redrawn with the dash
                                                // rule.
                                                data.setShopFirstScale(Double.parseDouble(item[0]));
                                                data.setShopSecondScale(Double.parseDouble(item[1]));
                                                data.setShopThirdScale(Double.parseDouble(item[2]));
                                                if (data.getShopFirstScale() <= 0) {
                                                    holder.setText(R.id.tv_dis_1, "-");
                                                } else {
                                                    holder.setText(R.id.tv_dis_1, data.getShopFirstScale() + "%");
                                                }
                                                if (data.getShopSecondScale() <= 0) {
                                                    holder.setText(R.id.tv_dis_2, "-");
                                                } else {
                                                    holder.setText(R.id.tv_dis_2, data.getShopSecondScale() + "%");
                                                }
                                                if (data.getShopThirdScale() <= 0) {
                                                    holder.setText(R.id.tv_dis_3, "-");
                                                } else {
                                                    holder.setText(R.id.tv_dis_3, data.getShopThirdScale() + "%");
                                                }
                                            }
                                        });
                                        new XPopup.Builder(v.getContext()).asCustom(withoutStatus).show();
                                    }
                                })
                        .show();
            }
        });
    }

    /**
     * Formats with two decimals using String.format, so 19.9 becomes 19.90.
     */
    private String ChangePointTwoDouble(double d) {
        return String.format("%.2f", d);
    }

    @Override
    public int inflaterLayout(int i) {
        return R.layout.adapter_distribution_goods_item;
    }


}
