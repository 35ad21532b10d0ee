/*
 * Shows the goods in a flash-sale activity with image, name, spec, list price, sale price and
 * stock, plus an overflow menu to edit the sale price or drop a row. Editing opens a price popup.
 * On confirm, the shop's details are fetched, the row takes the first child's spec and detail id
 * plus the new price, and only that row is redrawn. Dropping removes the row unless it is the last
 * one, then tells the owner through OnItemRemoveListener. The owner sets mStatus and canEdit,
 * which decide whether editing and the menu are available.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.activity.shopmanager.pop.PopSeckillEdit;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

public class SeckillGoodsDetailAdapter extends BaseRecycleViewAdapter<SeckillInfoDetailListBean> {
    /**
     * Activity status. "0" lets every row's sale price be edited; any other value, including the
     * default "", limits editing to rows that are not original data.
     */
    private String mStatus = "";
    private String keyword;
    /**
     * Decides only whether the menu button is shown.
     */
    private boolean canEdit;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_seckill_goods_detail;
    }

    @Override
    public void convert(ViewHolder holder, SeckillInfoDetailListBean data, int position) {
        // The row's own picture is preferred; without one, the shop cover is loaded.
        if(!TextUtils.isEmpty(data.getPic())){
            GlideUtils.load(holder.getContext(),data.getPic()).into(((ImageView) holder.getView(R.id.iv_goods)));
        }else{
            GlideUtils.load(holder.getContext(),data.getShopCover()).into(((ImageView) holder.getView(R.id.iv_goods)));
        }
        holder.setText(R.id.tv_goods_name, data.getShopName());
        if(!TextUtils.isEmpty(data.getStandards())){
            holder.setText(R.id.tv_spec,data.getStandards());
        }else{
            holder.setText(R.id.tv_spec,"-");
        }
        // Prices are kept in cents and shown as plain double text, so 1990 shows as "￥19.9" and
        // 2000 as "￥20.0".
        holder.setText(R.id.tv_dis_1, "￥"+data.getPrice()/100.0);
        // A sale price of 0 means none is set yet and is shown as "-".
        if(data.getSecKillPrice() != 0){
            holder.setText(R.id.tv_dis_2, "￥"+data.getSecKillPrice()/100.0);
        }else{
            holder.setText(R.id.tv_dis_2, "-");
        }
        holder.setText(R.id.tv_dis_3, String.valueOf(data.getStock()));
        // Hiding the button is what blocks editing; the listener below is attached either way.
        if(canEdit){
            holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_more).setVisibility(View.GONE);
        }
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
                                        // Entry 0 is edit and entry 1 is delete.
                                        if (xposition == 0) {
                                            // price can only be changed before the activity starts, or for newly added goods
                                            boolean canDelete = "0".equals(mStatus) || !data.isOriginData();
                                            if (canDelete) {
                                                // The popup gets the current sale price as stored
                                                // and the list price in yuan.
                                                PopSeckillEdit custom = new PopSeckillEdit(v.getContext(), data.getSecKillPrice(), data.getPrice()/100.0);
                                                custom.setItemClickListener(new OnItemClickListener<Integer[]>() {
                                                    @Override
                                                    public void onClick(int which, Integer[] mdata) {
                                                        // mdata[0] is the confirmed sale price. It is
                                                        // applied only after this request succeeds with
                                                        // isSuccess true; a failed request only logs and
                                                        // leaves the row unchanged.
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
                                                                    if(e.getData().getChildren() != null && e.getData().getChildren().size() > 0){
                                                                        // The row is updated through its own object, so
                                                                        // rows removed meanwhile do not shift it.
                                                                        data.setStandards(e.getData().getChildren().get(0).standards);
                                                                        // shopDetailId arrives as text and is parsed. When
                                                                        // there are several children, the first one is
                                                                        // taken.
                                                                        data.setShopDetailId(Integer.parseInt(e.getData().getChildren().get(0).shopDetailId));
                                                                    }
                                                                    data.setSecKillPrice(mdata[0]);
                                                                    // indexOf returns -1 when the row has been dropped
                                                                    // meanwhile, and then nothing is redrawn.
                                                                    int index = getAllData().indexOf(data);
                                                                    if (index >= 0) {
                                                                        notifyItemChanged(index);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                                // The price popup is shown on its own, and the
                                                // server request starts only when the popup reports
                                                // a confirm.
                                                new XPopup.Builder(v.getContext()).asCustom(custom).show();
                                            } else {
                                                ToastMySystem.makeText(v.getContext(), "活动已开始，无法变更秒杀价格", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // The activity must keep at least one item, so the
                                            // last row cannot be dropped.
                                            if (getAllData().size() == 1) {
                                                ToastMySystem.makeText(v.getContext(), "至少选择一种商品", Toast.LENGTH_SHORT).show();
                                            } else {
                                                int index = getAllData().indexOf(data);
                                                if (index >= 0) {
                                                    // Removing by index and calling notifyItemRemoved
                                                    // lets the list animate just that row. The owner is
                                                    // told afterwards so it can react to the shorter
                                                    // list.
                                                    getAllData().remove(index);
                                                    notifyItemRemoved(index);
                                                    if (onItemRemoveListener != null) {
                                                        onItemRemoveListener.OnItemRemove();
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }).show();
            }
        });
    }

    private String ChangePointTwoDouble(double lat) {
        return String.format("%.2f", lat);
    }

    /**
     * Optional; when it is null, a removal is not reported.
     */
    OnItemRemoveListener onItemRemoveListener;

    public interface OnItemRemoveListener {
        void OnItemRemove();
    }

    public OnItemRemoveListener getOnItemRemoveListener() {
        return onItemRemoveListener;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }
}
