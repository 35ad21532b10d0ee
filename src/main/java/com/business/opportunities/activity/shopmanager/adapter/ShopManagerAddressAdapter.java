/*
 * Shows a list of shop addresses, each with a default badge, contact name, phone number and
 * one-line address. A row's more button opens a popup that either opens the edit screen for that
 * address or deletes it on the server and then drops the row locally. Tapping the default area
 * changes nothing by itself. It only passes the position and address to the adapter's item
 * listener, which decides what happens.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Color;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.ShopManagerAddressEditActivity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.AddressEntity;
import com.business.opportunities.entity.BaseEntity;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ShopManagerAddressAdapter extends BaseRecycleViewAdapter<AddressEntity.DataDTO> {


    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_shop_manager_address_item;
    }

    @Override
    public void convert(ViewHolder holder, AddressEntity.DataDTO data, int position) {
        SuperTextView stvDefault = (SuperTextView) holder.getView(R.id.stv_default);
        // Both branches set the fill, text colour and text, since a recycled badge would otherwise
        // keep the other state's look.
        if (data.isDefaultX()) {
            stvDefault.setSolid(Color.parseColor("#e5f4ff"));
            stvDefault.setTextColor(Color.parseColor("#4F91FF"));
            stvDefault.setText("默认");
        } else {
            stvDefault.setSolid(Color.parseColor("#EDEDED"));
            stvDefault.setTextColor(Color.parseColor("#666666"));
            stvDefault.setText("设为默认");
        }
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_phone, data.getTelPhone());
        // Province, city, region and detail are joined in that order with single spaces between
        // them.
        holder.setText(R.id.tv_address, data.getProvince() + " " + data.getCity() + " " + data.getRegion() + " " + data.getDetail());
        holder.getView(R.id.fl_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] types = new String[]{"编辑", "删除"};
                // isDestroyOnDismiss makes the popup discard itself after closing, so every tap
                // builds a new one.
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .isDestroyOnDismiss(true)
                        .asAttachList(types, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String text) {
                                // Any choice other than the edit entry is handled as a delete.
                                if ("编辑".equals(text)) {
                                    ShopManagerAddressEditActivity.start(v.getContext(), data);
                                } else {
                                    // Address type 1 is sent with every delete. The request runs
                                    // asynchronously, and the row stays on screen until the server
                                    // answers.
                                    EasyHttp.post("/api/user/delShopAddress")
                                            .json("addressId", data.getId())
                                            .json("addressType", 1)
                                            .execute(new SimpleCallBack<BaseEntity>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    ToastMySystem.showToast(v.getContext(), e.getMessage());
                                                }

                                                @Override
                                                public void onSuccess(BaseEntity response) {
                                                    ToastMySystem.showToast(v.getContext(), "删除成功");
                                                    // Removes by the position captured when this row was
                                                    // bound, then redraws every row so the positions
                                                    // held by other rows' listeners are bound again.
                                                    remove(position);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            }
                        })
                        .show();
            }
        });


        holder.getView(R.id.ll_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the default area are ignored until an item listener has been set.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(position, data);
                }
            }
        });
    }
}
