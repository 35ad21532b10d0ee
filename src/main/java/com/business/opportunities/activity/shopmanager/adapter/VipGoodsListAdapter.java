/*
 * Shows the free goods attached to one VIP card, with picture, combo name, specification, name and
 * price. Goods count as valid only when state is 2 and detail state is 1, and every other item
 * gets a struck-through specification and a grey background. A row's more button offers delete,
 * which posts the goods' shopId and shopDetailId for the VIP given to setVipId. The row is removed
 * once the server confirms.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipGoodsListAdapter extends BaseRecycleViewAdapter<VipGoodsEntity.DataDTO> {
    /**
     * Sent with every delete request, so it must be set before rows can be tapped.
     */
    private String vipId;

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_vip_goods_list_item;
    }

    @Override
    public void convert(ViewHolder holder, VipGoodsEntity.DataDTO data, int position) {
        // The default image is shown both while loading and when the load fails, so a recycled row
        // does not show the previous item's picture.
        Glide.with(holder.getContext())
                .load(data.getPic())
                .error(R.drawable.icon_img_default)
                .placeholder(R.drawable.icon_img_default)
                .into((ImageView) holder.getView(R.id.iv_cover));
        TextView tvSpec = (TextView) holder.getView(R.id.tv_spec);
        holder.setText(R.id.tv_combo, data.getComboName());
        //商品失效时规格加删除线，背景置灰
        if (data.getState() == 2 && data.getDetailState() == 1) {
            // Both conditions must hold for the normal look. State 2 with detail state 0, or state
            // 1 with detail state 1, falls into the greyed, struck-through branch.
            tvSpec.setPaintFlags(tvSpec.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getView(R.id.Fr_bg).setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            // Only the strike-through bit is toggled; the other paint flags are kept, and a
            // recycled view showing a valid item has the strike-through cleared.
            tvSpec.setPaintFlags(tvSpec.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getView(R.id.Fr_bg).setBackgroundColor(Color.parseColor("#f4f5f6"));
        }

        tvSpec.setText(data.getStandards());
        holder.setText(R.id.tv_name, data.getShopName());
        // The price is in cents, so 2500 shows as "￥25.00".
        holder.setText(R.id.tv_price, "￥" + changePointTwoDouble(data.getPrice() / 100d));
        //操作
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .asAttachList(new String[]{"删除"}, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The popup index is not checked because delete is the only entry.
                                try {
                                    // Builds {"delete": true, "vipId": ..., "shopList":
                                    // [{"shopId": ..., "shopDetailId": ...}]}, so the request
                                    // removes this single goods entry through the add-free-goods
                                    // endpoint.
                                    JSONObject jsonObject = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    JSONObject object = new JSONObject();
                                    object.put("shopId", data.getShopId());
                                    object.put("shopDetailId", data.getShopDetailId());
                                    array.put(object);
                                    jsonObject.put("delete", true)
                                            .put("vipId", vipId)
                                            .put("shopList", array);
                                    EasyHttp.post("/api/order/vip/addFreeShop")
                                            .json(jsonObject)
                                            .execute(new SimpleCallBack<BaseEntity>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    ToastMySystem.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(BaseEntity response) {
                                                    ToastMySystem.makeText(v.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                                    // Removes by object, so the right row goes even if
                                                    // its position changed while the request was
                                                    // running.
                                                    remove(data);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                } catch (JSONException e) {
                                    // If building the JSON fails, the stack trace is printed and
                                    // no request is sent.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Formats to two decimals using the default locale.
     */
    private String changePointTwoDouble(double d) {
        return String.format("%.2f", d);
    }
}
