/*
 * Shows one row per group-buy activity entry with its cover, struck-through original price, group
 * price, group limit, name and stock, and offers edit or delete from a popup menu behind the more
 * icon. Editing opens PopGroupBuyEdit, sends a PUT to updateGroupActivity and, on success, writes
 * the new price and limit into the row's data object and views in place. Deleting asks for
 * confirmation, sends a DELETE to delGroupActivity and drops the item from the list. Separately,
 * mHashMap holds a selection keyed by activity id, which selectAll fills or empties and
 * getSelectAll hands to callers.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyDetailEntity;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyGoodsEditEntity;
import com.business.opportunities.activity.shopmanager.pop.PopGroupBuyEdit;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsGroupBuyDetailAdapter extends BaseRecycleViewAdapter<GroupBuyDetailEntity.DataDTO> {
    /**
     * Selection keyed by activity id, so items sharing an activity id occupy one slot; the values
     * are the same objects held in the adapter's list.
     */
    public HashMap<Integer, GroupBuyDetailEntity.DataDTO> mHashMap = new HashMap<>();

    /**
     * With true, puts every currently loaded item into the map, overwriting entries with the same
     * id; with false, empties it. No row is refreshed here.
     */
    public void selectAll(boolean is) {
        if (is) {
            List<GroupBuyDetailEntity.DataDTO> list = getAllData();
            for (GroupBuyDetailEntity.DataDTO dto : list) {
                mHashMap.put(dto.getActivityId(), dto);
            }
        } else {
            mHashMap.clear();
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers change this adapter's
     * selection.
     */
    public HashMap<Integer, GroupBuyDetailEntity.DataDTO> getSelectAll() {
        return mHashMap;
    }

    @Override
    public void convert(ViewHolder holder, GroupBuyDetailEntity.DataDTO data, int position) {
        Glide.with(holder.getContext()).load(data.getCover()).into((ImageView) holder.getView(R.id.iv_cover));
        // Prices are integers in hundredths: zero or below shows a dash, otherwise the value is
        // divided by 100, so 12950 shows as ￥129.50.
        if (data.getOldPrice() <= 0) {
            holder.setText(R.id.tv_1, "-");
        } else {
            holder.setText(R.id.tv_1, String.format("￥%s", changePointTwoDouble(data.getOldPrice() / 100.0)));
        }
        if (data.getPrice() <= 0) {
            holder.setText(R.id.tv_2, "-");
        } else {
            holder.setText(R.id.tv_2, "￥" + changePointTwoDouble(data.getPrice() / 100.0));
        }
        TextView tv_1 = holder.getView(R.id.tv_1);
        // The strike-through is applied on every bind, so the dash shown for a missing original
        // price is struck through as well.
        tv_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_3, data.getGroupLimit() + "");
        holder.setText(R.id.tv_name, data.getShopName());
        holder.setText(R.id.tv_stock, "库存数：" + data.getStock());
        View iv_more = holder.getView(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileTypeSelectPop fileTypeSelectPop = new FileTypeSelectPop(view.getContext());
                ArrayList<SelectBean> list = new ArrayList<>();
                // An entry with more than one detail only offers delete; edit appears only when
                // there is a single detail, matching the update request below, which sends exactly
                // one shopDetailList element.
                if (data.getDetailCount() > 1) {
                    list.add(new SelectBean(0, "删除"));
                } else {
                    list.add(new SelectBean(0, "编辑"));
                    list.add(new SelectBean(0, "删除"));
                }
                fileTypeSelectPop.setList(list);
                fileTypeSelectPop.setItemClickListener(new OnItemClickListener<SelectBean>() {
                    @Override
                    public void onClick(SelectBean item, int position) {
                        // The choice is matched by its title, not its position, so this string
                        // must equal the edit title added above; every other title falls through
                        // to the delete branch.
                        if (item.getTitle().equals("编辑")) {
                            PopGroupBuyEdit popGroupBuyEdit = new PopGroupBuyEdit(view.getContext());
                            // The popup gets the shop id as a string and the current price
                            // formatted from hundredths, so 500 is passed as "5.00".
                            popGroupBuyEdit.setData("" + data.getShopId());
                            popGroupBuyEdit.setPrice(changePointTwoDouble(data.getPrice() / 100.0));
                            new XPopup.Builder(view.getContext()).asCustom(popGroupBuyEdit).show();
                            // The listener is attached after show() and is called with the values
                            // entered in the popup.
                            popGroupBuyEdit.setListener(new com.business.opportunities.base.OnItemClickListener<GroupBuyGoodsEditEntity.DataDTO>() {
                                @Override
                                public void onClick(int position, GroupBuyGoodsEditEntity.DataDTO dto) {
                                    try {
                                        // The body carries the activity id, the new group size, a
                                        // fixed timeLimit of 24 and a one-element shopDetailList
                                        // holding the new price and the detail id from the popup
                                        // result.
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("groupActivityId", data.getActivityId());
                                        jsonObject.put("groupLimit", dto.groupNumber);
                                        jsonObject.put("timeLimit", 24);
                                        JSONArray jsonArray = new JSONArray();
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("price", dto.groupBuyPrice);
                                        jsonObject1.put("shopDetailId", dto.getShopDetailId());
                                        jsonArray.put(jsonObject1);
                                        jsonObject.put("shopDetailList", jsonArray);
                                        PutRequest request = EasyHttp.put("api/shop/updateGroupActivity").json(jsonObject);
                                        request.execute(new SimpleCallBack<BaseEntity>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                ToastMySystem.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onSuccess(BaseEntity baseEntity) {
                                                if (!baseEntity.isSuccess()) {
                                                    ToastMySystem.makeText(view.getContext(), "修改失败", Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                                ToastMySystem.makeText(view.getContext(), "修改成功", Toast.LENGTH_LONG).show();
                                                // Updates the model and this row's views directly
                                                // instead of rebinding, using the same
                                                // dash-or-divide-by-100 rule as the initial bind.
                                                data.setPrice(dto.groupBuyPrice);
                                                data.setGroupLimit(dto.groupNumber);
                                                holder.setText(R.id.tv_3, data.getGroupLimit() + "");
                                                if (data.getPrice() <= 0) {
                                                    holder.setText(R.id.tv_2, "-");
                                                } else {
                                                    holder.setText(R.id.tv_2, "￥" + changePointTwoDouble(data.getPrice() / 100.0));
                                                }
                                            }
                                        });
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // Reached for any choice other than edit.
                            BaseTitleTipDialog dialog = new BaseTitleTipDialog(view.getContext());
                            dialog.setTip("是否确认删除 " + data.getShopName() + " 吗？");
                            dialog.setDone("确认", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Unlike the edit call, the body is built with Gson from a
                                    // one-key map and sent as the JSON body of a DELETE request.
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("groupActivityId", data.getActivityId());
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                                    EasyHttp.delete("/api/shop/delGroupActivity")
                                            .requestBody(body)
                                            .execute(new SimpleCallBack<BaseEntity>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    ToastMySystem.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(BaseEntity baseEntity) {
                                                    if (!baseEntity.isSuccess()) {
                                                        ToastMySystem.makeText(view.getContext(), "删除失败", Toast.LENGTH_LONG).show();
                                                        return;
                                                    }
                                                    ToastMySystem.makeText(view.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                                    // Removes the bound object from the adapter's list
                                                    // and then redraws every row.
                                                    remove(data);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                // Anchors the menu to the tapped icon without dimming the background.
                new XPopup.Builder(view.getContext()).atView(view).hasShadowBg(false).asCustom(fileTypeSelectPop).show();
            }
        });
    }

    /**
     * Formats with Locale.US, so the decimal separator is always a dot.
     */
    private String changePointTwoDouble(double price) {
        // For example, 1999 / 100.0 becomes "19.99".
        return String.format(Locale.US, "%.2f", price);
    }

    @Override
    public int inflaterLayout(int viewType) {
        // Layout inflated for every row, whatever the view type.
        return R.layout.adapter_goods_group_buy_detail;
    }
}
