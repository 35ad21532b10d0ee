/*
 * Lets the user pick several goods for a flash-sale activity and records the picks in a map keyed
 * by shopId. setGetbeanList seeds the map from already chosen detail beans, each turned into a
 * list entry, and convert shows a row as selected whenever the map holds its shopId. Membership is
 * therefore decided by shopId, not by which object is stored. Tapping a row's select icon adds or
 * removes that row's own object, while selectAll fills the map from the loaded rows or empties it.
 * Callers read the result through getSelectAll.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeckillGoodsSelectAdapter extends BaseRecycleViewAdapter<GoodsEntity.DataDTO.ListDTO> {

    private List<SeckillInfoDetailListBean> getbeanList = new ArrayList<>();
    // mHashMap的key是这个商品的shopId,value是商品ListDTO对象
    public HashMap<Integer, GoodsEntity.DataDTO.ListDTO> mHashMap = new HashMap<>();

    /**
     * Returns the live map, not a copy, so callers see and can change the same map the rows are
     * drawn from. A later put for a shopId already present replaces the earlier entry.
     */
    public HashMap<Integer, GoodsEntity.DataDTO.ListDTO> getSelectAll() {
        return mHashMap;
    }
//全选或者全不选 以shopId为索引
    public void selectAll(boolean selectAll) {
        // Neither branch redraws the rows, so the caller has to refresh the list for the icons to
        // change. Selecting all replaces any entry that setGetbeanList built for the same shopId
        // with the loaded row object itself.
        if (selectAll) {
            List<GoodsEntity.DataDTO.ListDTO> list = getAllData();
            for (GoodsEntity.DataDTO.ListDTO data : list) {
                mHashMap.put(data.getShopId(), data);
            }
        } else {
            mHashMap.clear();//清空列表
        }
    }
//已选商品设为selected状态，以shopId作为已选商品的判断标准
    public void setGetbeanList(List<SeckillInfoDetailListBean> getbeanList) {
        // New entries are added to whatever the map already holds, because the map is not cleared
        // first. Calling this twice keeps picks from both lists, and only a non-empty list
        // triggers a redraw.
        this.getbeanList = getbeanList;
        if (getbeanList != null && getbeanList.size() > 0) {

            for (SeckillInfoDetailListBean bean : getbeanList) {
                GoodsEntity.DataDTO.ListDTO dtoListDTO = new GoodsEntity.DataDTO.ListDTO();
                // A bean without its own picture falls back to the shop cover.
                if (!TextUtils.isEmpty(bean.getPic())) {
                    dtoListDTO.setPic(bean.getPic());
                } else {
                    dtoListDTO.setPic(bean.getShopCover());
                }
                dtoListDTO.setMyShopDetailId(bean.getShopDetailId());
                dtoListDTO.setShopId(bean.getShopId());
                dtoListDTO.setMySpecification(bean.getStandards());
                dtoListDTO.setShopName(bean.getShopName());
                dtoListDTO.setMySeckillPrice(bean.getSecKillPrice());
                dtoListDTO.setPrice(bean.getPrice());
                // Both stock fields take the bean's stock, matching the click handler, which sets
                // stock from shopStock.
                dtoListDTO.setStock(bean.getStock());
                dtoListDTO.setShopStock(bean.getStock());
                dtoListDTO.setOriginData(bean.isOriginData());
                mHashMap.put(bean.getShopId(), dtoListDTO);
            }
            // Repaints visible rows so those whose shopId was just seeded show the selected icon.
            notifyDataSetChanged();
        }
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_goods_select_item;
    }

    @Override
    public void convert(ViewHolder holder, GoodsEntity.DataDTO.ListDTO data, int position) {
        ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
//        mHashMap 已经装了已选商品 能从mHashMap取到对应商品说明是已选 选择图标为选中
        GoodsEntity.DataDTO.ListDTO listDTO = mHashMap.get(data.getShopId());
        if (listDTO != null) {//被选中了的
            iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }
        // The listener reads the map at tap time rather than using the state seen at bind time, so
        // it stays correct after selectAll or setGetbeanList change the map.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHashMap.get(data.getShopId()) != null) {
                    mHashMap.remove(data.getShopId());
                    iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                } else {
                    //多图处理
                    List<GoodsEntity.DataDTO.ListDTO.CoverList> cover = data.getCovers();//一个商品有多个封面图片
                    if (cover != null && cover.size() >= 1) {
                        // Before the row object is stored, its picture is set to its first cover
                        // and its stock is reset to shopStock, so the stored entry carries the
                        // image the row shows.
                        data.setPic(cover.get(0).getSourcePath());
                    }
                    data.setStock(data.getShopStock());
                    mHashMap.put(data.getShopId(), data);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                }
            }
        });
        List<GoodsEntity.DataDTO.ListDTO.CoverList> cover = data.getCovers();
        if (cover != null && cover.size() >= 1) {
            GlideUtils.load(holder.getContext(), cover.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setText(R.id.tv_name, data.getShopName());
        holder.setText(R.id.tv_platform, "商品分类：" + data.getShopClassifyName());
        holder.setText(R.id.tv_stock, String.format("累计销量：%s 库存数: %s", data.getSaleCount() + "", data.getShopStock() + ""));
        // Prices are in cents, so 1999 becomes "￥19.99". The inventory figure shown is shopStock,
        // not stock.
        holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble(data.getPrice() / 100d));
    }

    /**
     * Formatting uses the default locale, so the decimal separator follows the device settings.
     */
    private String ChangePointTwoDouble(double d) {
        return String.format("%.2f", d);
    }


}
