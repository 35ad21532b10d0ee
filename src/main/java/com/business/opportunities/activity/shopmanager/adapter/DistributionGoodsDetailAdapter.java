/*
 * Binds rows of distribution goods with a selection toggle, stock, three commission scales and
 * price, and offers edit and delete through a more-menu. Selection lives in mHashMap keyed by shop
 * id: convert reads it on every bind to choose the check icon, and the toggle and selectAll change
 * it. Editing opens a settings pop with the current scales, posts the new ones and, on success,
 * writes them into the item and the row's labels. Deleting confirms in a dialog, posts the id,
 * removes the item and raises isAction so a caller can tell the list changed.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.DisGoodsEntity;
import com.business.opportunities.activity.shopmanager.pop.PopGoodsDisSetting;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public class DistributionGoodsDetailAdapter extends BaseRecycleViewAdapter<DisGoodsEntity.DataDTO.ListDTO> {
    /**
     * Holds the selected items keyed by shop id, so items that share an id collapse into one
     * entry. getSelectAll returns this same map, not a copy.
     */
    public HashMap<Integer, DisGoodsEntity.DataDTO.ListDTO> mHashMap = new HashMap<>();

    /**
     * Starts false and is set true here only after a successful delete. Apart from setAction,
     * nothing in this adapter resets it.
     */
    private boolean isAction = false;

    public boolean isAction() {
        return isAction;
    }

    public void setAction(boolean action) {
        isAction = action;
    }

    public HashMap<Integer, DisGoodsEntity.DataDTO.ListDTO> getSelectAll() {
        return mHashMap;
    }

    /**
     * Selecting all adds every currently loaded item, and deselecting clears the whole map. No
     * notify is issued, so the check icons change only when rows are rebound.
     */
    public void selectAll(boolean isChoose) {
        if (isChoose) {
            for (DisGoodsEntity.DataDTO.ListDTO dto : getAllData()) {
                mHashMap.put(dto.getShopId(), dto);
            }
        } else {
            mHashMap.clear();
        }
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_distribution_goods_item;
    }

    @Override
    public void convert(ViewHolder holder, final DisGoodsEntity.DataDTO.ListDTO data, int position) {
        final ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
        // The icon follows the map on each bind, so a recycled row shows the state of the item it
        // now holds.
        if (mHashMap.get(data.getShopId()) != null) {
            iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
        } else {
            iv_select.setImageResource(R.drawable.ic_sex_choose_no);
        }
        // Toggling updates both the map and this icon directly, without a rebind.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHashMap.get(data.getShopId()) != null) {
                    mHashMap.remove(data.getShopId());
                    iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                } else {
                    mHashMap.put(data.getShopId(), data);
                    iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                }
            }
        });
        Glide.with(holder.getContext()).load(data.getPic()).into((ImageView) holder.getView(R.id.goodsHeadPic0));
        holder.setText(R.id.goodsName0, data.getShopName());
        holder.setText(R.id.tv_stock, data.getStandards() + " 库存:" + data.getStock());

        // A scale of zero or below shows a dash, and a positive one shows its value with a percent
        // sign. The same rule is applied again after an edit.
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

        // The price is in cents and is cast to double before dividing, so 2550 displays as ￥25.50.
        holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble((double) data.getPrice() / 100));


        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attach-list index 0 is edit and 1 is delete. This onSelect position is that menu
                // index and shadows the row position of convert.
                new XPopup.Builder(v.getContext()).atView(v).hasShadowBg(false).asAttachList(new String[]{"编辑", "删除"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            // The current scales go in as strings. The pop's callback returns
                            // three strings in first, second, third order, and they are posted
                            // unchanged.
                            PopGoodsDisSetting popGoodsDisSetting = new PopGoodsDisSetting(v.getContext(), "" + data.getShopFirstScale(), "" + data.getShopSecondScale(), "" + data.getShopThirdScale());
                            popGoodsDisSetting.setOnItemClickListener(new OnItemClickListener<String[]>() {
                                @Override
                                public void onClick(int position, String[] strings) {
                                    PostRequest post = EasyHttp.post("/api/school/updateExceptionShop");
                                    post.json("shopFirstScale", strings[0]);
                                    post.json("shopSecondScale", strings[1]);
                                    post.json("shopThirdScale", strings[2]);
                                    post.json("shopId", data.getShopId());
                                    post.execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            ToastMySystem.makeText(v.getContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(BaseEntity baseEntity) {
                                            if (!baseEntity.isSuccess()) {
                                                ToastMySystem.makeText(v.getContext(), "修改失败", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            ToastMySystem.makeText(v.getContext(), "修改成功", Toast.LENGTH_LONG).show();
                                            // Local values change only after a successful save.
                                            // parseDouble needs each returned string to be
                                            // numeric, and it throws NumberFormatException
                                            // otherwise.
                                            data.setShopFirstScale(Double.parseDouble(strings[0]));
                                            data.setShopSecondScale(Double.parseDouble(strings[1]));
                                            data.setShopThirdScale(Double.parseDouble(strings[2]));

                                            // The labels are rewritten directly on the holder
                                            // captured at bind time, instead of notifying the
                                            // adapter.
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
                                }
                            });
                            new XPopup.Builder(v.getContext()).asCustom(popGoodsDisSetting).show();
                        } else if (position == 1) {
                            // Delete asks for confirmation first, and only the confirm button
                            // sends the request.
                            BaseTitleTipDialog baseTitleTipDialog = new BaseTitleTipDialog(v.getContext());
                            baseTitleTipDialog.setTitle("确认删除");
                            baseTitleTipDialog.setTip("是否确认删除 " + data.getShopName() + " 吗？");
                            baseTitleTipDialog.setDone("确认", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PostRequest post = EasyHttp.post("/api/school/delExceptionShop");
                                    // shopIds carries a single id here.
                                    post.json("shopIds", data.getShopId());
                                    post.execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            ToastMySystem.makeText(view.getContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(BaseEntity baseEntity) {
                                            if (!baseEntity.isSuccess()) {
                                                ToastMySystem.makeText(view.getContext(), "删除失败", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // Lets a caller reading isAction know that at least
                                            // one delete succeeded.
                                            isAction = true;
                                            ToastMySystem.makeText(view.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                            // remove drops the item from the data by object, and
                                            // notifyDataSetChanged then rebinds every row.
                                            remove(data);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                            baseTitleTipDialog.show();
                        }
                    }
                }).show();

            }
        });
    }

    /**
     * Formats to exactly two decimals with the default locale, so 25.5 becomes "25.50".
     */
    private String ChangePointTwoDouble(double pDouble) {
        return String.format("%.2f", pDouble);
    }
}
