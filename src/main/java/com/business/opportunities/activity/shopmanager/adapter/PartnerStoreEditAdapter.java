/*
 * Binds partner store rows for bulk editing; each row shows the bean, a sex icon, a select toggle
 * and a balance that can be fetched on demand. Selection lives in mMap keyed by userId, which
 * selectAll, the per-row toggles and getAllSelect share, so a row's checked state survives
 * recycling and rebinding. A missing balance shows a "显示" link. Tapping it requests the totals for
 * that user, stores the formatted balance in the bean and rebinds the row, which then shows the
 * number as plain text.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreEditTotalBinding;
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity;
import com.business.opportunities.entity.ShopRefereeTotalByOtherIdEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class PartnerStoreEditAdapter extends BaseRvAdapter<ShopRefereeConfigTotalListEntity.DataBean.ListBean, ItemShopManagerPartnerStoreEditTotalBinding> {

    /**
     * Holds the selected beans by userId, so two beans with the same userId share one selection
     * entry.
     */
    public HashMap<Long,ShopRefereeConfigTotalListEntity.DataBean.ListBean> mMap = new HashMap<>();

    /**
     * Selecting all puts each current bean into mMap, and deselecting clears it. No rows are
     * rebound here, so the caller must refresh the list for the icons to change.
     */
    public void selectAll(boolean isSelectAll) {
        if (isSelectAll) {
            for (ShopRefereeConfigTotalListEntity.DataBean.ListBean bean : getLists()) {
                mMap.put(bean.getUserId(), bean);
            }
        } else {
            mMap.clear();
        }
    }

    public HashMap<Long,ShopRefereeConfigTotalListEntity.DataBean.ListBean> getAllSelect() {
        return mMap;
    }



    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    public void onBindVH(ShopRefereeConfigTotalListEntity.DataBean.ListBean bean, RvViewHolder holder, int position, List<Object> payloads) {
        onBindVH(bean, holder, position);
    }

    @Override
    public void onBindVH(ShopRefereeConfigTotalListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        holder.binding.setBean(bean);
        // The icon follows mMap rather than the view, because the view may have been recycled from
        // another row.
        if (mMap.get(bean.getUserId()) != null) {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_blackname_choose_yes);
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_blackname_choose_no);
        }
        holder.binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles membership in mMap and then sets the icon from the updated state, so
                // only this row's icon changes.
                if (mMap.get(bean.getUserId()) != null) {
                    mMap.remove(bean.getUserId());
                } else {
                    mMap.put(bean.getUserId(), bean);
                }
                if (mMap.get(bean.getUserId()) != null) {
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_blackname_choose_yes);
                } else {
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_blackname_choose_no);
                }
            }
        });
        // "0" shows the woman icon and "1" the man icon; any other value hides the icon.
        switch (bean.getSex()) {
            case "0"://女
                holder.binding.ImgSex.setVisibility(View.VISIBLE);
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                break;
            case "1"://男
                holder.binding.ImgSex.setVisibility(View.VISIBLE);
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                break;
            default:
                holder.binding.ImgSex.setVisibility(View.GONE);
                break;
        }


        // Once a balance is known the text turns dark grey and the tap listener is removed, since
        // a recycled view may still carry the fetch listener.
        if (!TextUtils.isEmpty(bean.getBalance())) {
            holder.binding.TvBalance.setText(bean.getBalance());
            holder.binding.TvBalance.setTextColor(Color.parseColor("#333333"));
            holder.binding.TvBalance.setOnClickListener(null);
        } else {
            holder.binding.TvBalance.setText("显示");
            holder.binding.TvBalance.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.default_color));
            holder.binding.TvBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the user's totals by userId; a failure is shown as a long toast
                    // with the exception message.
                    EasyHttp.get("/api/user/getTotalByOtherId")
                            .params("userId", bean.getUserId())
                            .execute(new SimpleCallBack<ShopRefereeTotalByOtherIdEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastMySystem.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(ShopRefereeTotalByOtherIdEntity entity) {
                                    // The formatted balance is cached in the bean so that the
                                    // rebind from notifyItemChanged takes the non-empty branch
                                    // above; the position used is the one captured at bind time.
                                    String s = Utils.formatData(entity.getData().getNewBalance(), 100);
                                    bean.setBalance(s);
                                    notifyItemChanged(position);
                                }
                            });
                }
            });
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_shop_manager_partner_store_edit_total;
    }
}
