/*
 * Lists the combos of one VIP card and keeps at most one of them selected, held in mDataDTO and
 * read back with getDataDTO. Tapping a row selects it, deselects it if it is already the
 * selection, or moves the selection to it. Each row's more button opens an edit-or-delete popup,
 * and both actions use the vipId given to setVipId, so it must be set before those taps. A
 * successful delete removes the combo from the list and clears the selection if it pointed at that
 * combo.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.ShopManagerVipGoodsAddComboActivity;
import com.business.opportunities.activity.shopmanager.bean.VipGoodsComboEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class VipGoodsComboAdapter extends BaseRecycleViewAdapter<VipGoodsComboEntity.DataDTO> {
    private String vipId;
    /**
     * Null means no combo is selected; otherwise this holds the selected combo, which is matched
     * to rows by comboId.
     */
    VipGoodsComboEntity.DataDTO mDataDTO;

    public VipGoodsComboEntity.DataDTO getDataDTO() {
        return mDataDTO;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_vip_goods_combo_item;
    }

    @Override
    public void convert(ViewHolder holder, VipGoodsComboEntity.DataDTO data, int position) {
        Glide.with(holder.getContext())
                .load(data.getCover())
                .error(R.drawable.icon_img_default)
                .into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, data.getComboName());
        //选中
        ImageView selectImg = (ImageView) holder.getView(R.id.iv_select);
        // Every branch sets the icon, so a recycled row never keeps another combo's mark.
        if (mDataDTO == null) {
            selectImg.setImageResource(R.drawable.ic_sex_choose_no);
        } else {
            if (mDataDTO.getComboId() == data.getComboId()) {
                selectImg.setImageResource(R.drawable.ic_sex_choose_yes);
            } else {
                selectImg.setImageResource(R.drawable.ic_sex_choose_no);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, only this row's icon has to change, so no full redraw is
                // done.
                if (mDataDTO == null) {
                    mDataDTO = data;
                    selectImg.setImageResource(R.drawable.ic_sex_choose_yes);
                } else {
                    // Otherwise a full redraw is needed because the previously selected row,
                    // wherever it is in the list, must lose its mark. For example, picking combo 5
                    // while combo 3 is selected repaints both.
                    if (mDataDTO.getComboId() == data.getComboId()) {
                        mDataDTO = null;
                    } else {
                        mDataDTO = data;
                    }
                    notifyDataSetChanged();
                }
            }
        });
        //操作
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .asAttachList(new String[]{"编辑", "删除"}, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Here position is the popup entry index and shadows the row
                                // position: 0 opens the edit screen with vipId and this combo, and
                                // anything else posts this comboId and vipId to the add-combo
                                // endpoint with opType 3 to delete it.
                                if (position == 0) {
                                    //编辑
                                    ShopManagerVipGoodsAddComboActivity.start(holder.getContext(), vipId, data);
                                } else {
                                    //删除
                                    EasyHttp.post("/api/order/vip/addCombo")
                                            .json("comboId", data.getComboId())
                                            .json("opType", 3)
                                            .json("vipId", vipId)
                                            .execute(new SimpleCallBack<BaseEntity>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    // On failure only the server message is shown; the
                                                    // list and the selection stay as they were.
                                                    ToastMySystem.makeText(holder.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(BaseEntity response) {
                                                    ToastMySystem.makeText(holder.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                                    // Removes by object rather than index, so a stale
                                                    // position cannot remove the wrong row. mDataDTO is
                                                    // cleared when it is the deleted combo.
                                                    if (mDataDTO != null && mDataDTO.getComboId() == data.getComboId()) {
                                                        mDataDTO = null;
                                                    }
                                                    remove(data);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            }
                        })
                        .show();
            }
        });

    }

}
