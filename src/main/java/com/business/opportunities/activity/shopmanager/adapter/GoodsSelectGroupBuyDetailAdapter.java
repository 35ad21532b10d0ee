/*
 * An editable list of goods picked for a group buy: each row shows cover, name, stock and a price
 * or price range, plus two input fields. The fields write their text straight into the item's
 * groupBuyPrice and groupNumber on every change, so the list data itself carries what the user
 * typed. The remove icon asks for confirmation and then removes the item from the adapter.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.dialog.BaseTipDialog;

import java.util.List;

public class GoodsSelectGroupBuyDetailAdapter extends BaseRecycleViewAdapter<GoodsEntity.DataDTO.ListDTO> {

    @Override
    public void convert(ViewHolder holder, GoodsEntity.DataDTO.ListDTO data, int position) {
        // Only the first cover is loaded; with none, Glide is not called.
        List<GoodsEntity.DataDTO.ListDTO.CoverList> covers = data.getCovers();
        if (covers != null && covers.size() >= 1) {
            Glide.with(holder.getContext()).load(covers.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setText(R.id.tv_name, data.getShopName());
        holder.setText(R.id.tv_stock, String.format("库存数: %s", data.getStock() + ""));
        // standardsPrice holds hundredths separated by commas: "1000,2500" shows as ￥10.00~￥25.00
        // and a single "1000" as ￥10.00; with more than two parts, only the first is used.
        String s[] = data.getStandardsPrice().split(",");
        if (s.length == 2) {
            holder.setText(R.id.tv_1, "￥" + ChangePointTwoDouble(Double.parseDouble(s[0]) / 100.0) + "~￥" + ChangePointTwoDouble(Double.parseDouble(s[1]) / 100.0));
        } else {
            holder.setText(R.id.tv_1, "￥" + ChangePointTwoDouble(Double.parseDouble(s[0]) / 100.0));
        }
        // The ids cross over: tv_3 (editText1) holds the group size and tv_2 (editText2) holds the
        // group price.
        EditText editText1 = holder.getView(R.id.tv_3);
        EditText editText2 = holder.getView(R.id.tv_2);
        // The watcher is stored in the view tag so the previous row's watcher can be detached
        // before reuse and before the texts below are set; otherwise setting or typing text in a
        // recycled view would write into an old item.
        if (editText1.getTag() != null) {
            editText1.removeTextChangedListener(((TextWatcher) editText1.getTag()));
        }
        if (editText2.getTag() != null) {
            editText2.removeTextChangedListener(((TextWatcher) editText2.getTag()));
        }
        // TextUtils.isEmpty treats null as empty, so a missing price gives an empty field.
        if (!TextUtils.isEmpty(data.groupBuyPrice)) {
            holder.setText(R.id.tv_2, data.groupBuyPrice);
        } else {
            holder.setText(R.id.tv_2, "");
        }
        if (!TextUtils.isEmpty(data.groupNumber)) {
            // Setting text fires no watcher here because the old watchers were removed above and
            // the current item's are attached only below.
            holder.setText(R.id.tv_3, data.groupNumber + "");
        } else {
            holder.setText(R.id.tv_3, "");
        }
        // Stores the raw text without checks; clearing the field stores an empty string, not null.
        SingleTextWatcher tv_1 = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.groupBuyPrice = s.toString();
            }
        };
        editText2.setTag(tv_1);
        editText2.addTextChangedListener(tv_1);
        SingleTextWatcher tv_2 = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.groupNumber = s.toString();
            }
        };
        editText1.setTag(tv_2);
        editText1.addTextChangedListener(tv_2);
        View iv_remove = holder.getView(R.id.iv_remove);
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTipDialog baseTipDialog = new BaseTipDialog(v.getContext());
                baseTipDialog.setTip(String.format("你确定删除 %s 吗？", data.getShopName()));
                // On confirm, the item is removed together with the values typed into it, and
                // every row is redrawn.
                baseTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remove(data);
                        notifyDataSetChanged();
                    }
                });
                baseTipDialog.show();
            }
        });
    }

    /**
     * 价格保留两位小数
     */
    private String ChangePointTwoDouble(double price) {
        return String.format("%.2f", price);
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.goods_select_group_buy_detail;
    }
}
