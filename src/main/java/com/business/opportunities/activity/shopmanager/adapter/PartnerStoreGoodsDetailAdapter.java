/*
 * Shows a partner store's goods as list rows with a name, the first cover image, a price or price
 * range and three counts, and lets each row be removed through a one-entry popup menu. Prices
 * arrive as a comma-separated string of cent amounts and are shown with two decimals. Picking the
 * menu entry posts the row's shop id to the server. Only a successful reply removes that row
 * object from the adapter data and redraws the list; a failed reply shows the error message in a
 * toast.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartnerStoreGoodsDetailAdapter extends BaseRecycleViewAdapter<GoodsEntity.DataDTO.ListDTO> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_partner_store_goods_detail_item;
    }

    @Override
    public void convert(ViewHolder holder, GoodsEntity.DataDTO.ListDTO data, int position) {
        holder.setText(R.id.tv_goods_name, data.getShopName());
        List<GoodsEntity.DataDTO.ListDTO.CoverList> covers = data.getCovers();
        // Only the first cover is shown; with a null or empty list no image load is started for
        // this row.
        if (covers != null && covers.size() >= 1) {
            Glide.with(holder.getContext()).load(covers.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.iv_goods));
        }

        // The price string holds amounts in cents. Two parts make a range, and any other count
        // shows only the first part: "1990,2990" becomes "￥19.90-29.90", and "500" becomes
        // "￥5.00".
        String[] ss = data.getStandardsPrice().split(",");
        if (ss.length == 2) {
            holder.setText(R.id.tv_price, "￥" + changePointTwoDouble((Double.parseDouble(ss[0]) / 100)) + "-" + changePointTwoDouble((Double.parseDouble(ss[1]) / 100)));
        } else {
            holder.setText(R.id.tv_price, "￥" + changePointTwoDouble((Double.parseDouble(ss[0]) / 100)));
        }
        // Appending an empty string turns the numbers into text for the row.
        holder.setText(R.id.tv_1, data.getOrderCount() + "");
        holder.setText(R.id.tv_2, data.getStock() + "");
        holder.setText(R.id.tv_3, data.getPopularityCount() + "");
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                    .atView(v)
                    .hasShadowBg(false)
                    .asAttachList(new String[]{"删除"}, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Request body: opType 3 and a one-element shopIdList holding this
                                // row's shop id.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("opType", 3);
                                    JSONArray array = new JSONArray();
                                    array.put(data.getShopId());
                                    object.put("shopIdList", array);
                                    PostRequest postRequest = EasyHttp.post("/api/shop/refereeConfig/setShopExcept");
                                    postRequest.json(object);
                                    postRequest.execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            ToastMySystem.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(BaseEntity s) {
                                            // The row is removed by its object, not by the bound
                                            // position, and then the whole list is redrawn.
                                            remove(data);
                                            notifyDataSetChanged();
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                    .show();
            }
        });
    }

    /**
     * Rounds to two decimals using the default locale, so the decimal separator follows the device
     * settings.
     */
    private String changePointTwoDouble(double lat) {
        return String.format("%.2f", lat);
    }
}
