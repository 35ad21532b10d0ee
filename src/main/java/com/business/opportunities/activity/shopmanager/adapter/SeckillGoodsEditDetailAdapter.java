/*
 * Shows flash-sale goods with image, name, spec, list price, sale price and stock, plus an
 * overflow menu whose two entries both open the price popup first. Confirming the popup for edit
 * sets the new sale price. If the row has no detail id yet, it first fetches shop info and fills
 * in the spec and detail id when the shop has a single spec with a single value. Confirming the
 * popup for delete removes the row. Each change redraws only the affected row, which is found by
 * object rather than by bound position.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.activity.shopmanager.pop.PopSeckillEdit;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

public class SeckillGoodsEditDetailAdapter extends BaseRecycleViewAdapter<SeckillInfoDetailListBean> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_seckill_goods_detail;
    }

    @Override
    public void convert(ViewHolder holder, SeckillInfoDetailListBean data, int position) {
        // Only the row's own picture is used; there is no fallback to a cover.
        GlideUtils.load(holder.getContext(), data.getPic()).into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods_name, data.getShopName());
        if (!TextUtils.isEmpty(data.getStandards())) {
            holder.setText(R.id.tv_spec, data.getStandards());
        } else {
            holder.setText(R.id.tv_spec, "-");
        }
        // Cents are divided by 100.0 and shown as plain double text, so 1990 becomes "￥19.9".
        holder.setText(R.id.tv_dis_1, "￥" + data.getPrice() / 100.0);
        // A value of 0 means no sale price is set yet and shows "-".
        if (data.getSecKillPrice() != 0) {
            holder.setText(R.id.tv_dis_2, "￥" + data.getSecKillPrice() / 100.0);
        } else {
            holder.setText(R.id.tv_dis_2, "-");
        }
        holder.setText(R.id.tv_dis_3, String.valueOf(data.getStock()));
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .hasShadowBg(false)
                        .asAttachList(new String[]{"编辑", "删除"}, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int xposition, String text) {
                                        // Both menu entries show this popup, so deleting also
                                        // waits for its confirm; xposition is checked only at that
                                        // point.
                                        PopSeckillEdit custom = new PopSeckillEdit(v.getContext(), data.getSecKillPrice());
                                        custom.setItemClickListener(new OnItemClickListener<Integer[]>() {
                                            @Override
                                            public void onClick(int which, Integer[] mdata) {
                                                if (xposition == 0) {
                                                    // A non-zero detail id means the spec is already
                                                    // known, so the price is set locally without a
                                                    // request.
                                                    if (data.getShopDetailId() != 0) {
                                                        data.setSecKillPrice(mdata[0]);
                                                        // indexOf gives -1 if the row was removed while the
                                                        // popup was open, and then nothing is redrawn.
                                                        int index = getAllData().indexOf(data);
                                                        if (index >= 0) {
                                                            notifyItemChanged(index);
                                                        }
                                                    } else {
                                                        // Without a detail id, the shop is looked up first.
                                                        // The new price is applied only if the reply
                                                        // succeeds with isSuccess true; an error just logs.
                                                        GetRequest getRequest = EasyHttp.get("/api/shop/getShopInfo")
                                                                .params("shopId", data.getShopId());
                                                        getRequest.execute(new SimpleCallBack<MallShopDetailInfoEntity>() {
                                                            @Override
                                                            public void onError(ApiException e) {
                                                                HttpLog.e("###############　ApiException message: " + e.getMessage());
                                                            }

                                                            @Override
                                                            public void onSuccess(MallShopDetailInfoEntity e) {
                                                                if(e.isSuccess()){
                                                                    // Spec and detail id are filled only when there is
                                                                    // exactly one spec group holding exactly one value.
                                                                    // A group titled "Color" with the single value "Red"
                                                                    // gives "Color:Red". With more choices, the row
                                                                    // keeps its spec but still takes the new price.
                                                                    if(e.getData().getStandardList() != null && e.getData().getStandardList().size() == 1
                                                                            && e.getData().getStandardList().get(0).valueList != null &&  e.getData().getStandardList().get(0).valueList.size() == 1){
                                                                        data.setStandards(e.getData().getStandardList().get(0).title + ":" + e.getData().getStandardList().get(0).valueList.get(0).standardValue);
                                                                        // shopDetailId arrives as text and is parsed to an
                                                                        // int.
                                                                        data.setShopDetailId(Integer.parseInt(e.getData().getStandardList().get(0).valueList.get(0).shopDetailId));
                                                                    }
                                                                    data.setSecKillPrice(mdata[0]);
                                                                    int index = getAllData().indexOf(data);
                                                                    if (index >= 0) {
                                                                        notifyItemChanged(index);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    // No minimum-row check is made here, so the list can
                                                    // be emptied. The row is located by object, so a
                                                    // stale bound position is never used.
                                                    int index = getAllData().indexOf(data);
                                                    if (index >= 0) {
                                                        getAllData().remove(index);
                                                        notifyItemRemoved(index);
                                                    }
                                                }
                                            }

                                        });
                                        new XPopup.Builder(v.getContext()).asCustom(custom).show();
                                    }
                                }).show();
            }
        });
    }

    private String ChangePointTwoDouble(double lat) {
        return String.format("%.2f", lat);
    }
}
