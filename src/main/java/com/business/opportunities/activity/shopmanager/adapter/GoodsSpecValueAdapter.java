/*
 * Binds one editable field per value of a single spec and writes each edit back into its bean. In
 * operate mode the field is locked, an overlay is shown and removal is ignored; otherwise a value
 * can be removed as long as at least one remains. Drag callbacks reorder the shared list and
 * enlarge the dragged row while it is held.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.ocr.adapter.ItemTouchHelperAdapter;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;

import java.util.Collections;
import java.util.List;

/**
 * 具体某个规格的值设置
 */
public class GoodsSpecValueAdapter extends BaseRecycleViewAdapter<GoodsSpecValueBean> implements ItemTouchHelperAdapter {

    /**
     * Optional; while it is null the fields stay editable and values can be removed.
     */
    public SpecEntity mSpecEntity;

    public void setSpecEntity(SpecEntity specEntity) {
        mSpecEntity = specEntity;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_goods_spec_value_item;
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsSpecValueBean data, final int position) {
        final EditText et_value = holder.getView(R.id.et_value);
        // The watcher from an earlier bind of this recycled field is removed before setText, so
        // the new text is not written into the previous bean.
        TextWatcher textWatcher = (TextWatcher) et_value.getTag();
        if (textWatcher != null) {
            et_value.removeTextChangedListener(textWatcher);
        }
        et_value.setText(data.standardValue);

        // Locking clears both focus flags and shows the v_bg overlay. Each branch sets every flag
        // because a recycled row may still hold the other state.
        if (mSpecEntity != null && mSpecEntity.isOperate) {
            et_value.setFocusable(false);
            et_value.setFocusableInTouchMode(false);
            holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
        } else {
            et_value.setFocusable(true);
            et_value.setFocusableInTouchMode(true);
            holder.getView(R.id.v_bg).setVisibility(View.GONE);
        }

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.standardValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_value.addTextChangedListener(textWatcher);
        // The tag holds the watcher so the next bind can detach it.
        et_value.setTag(textWatcher);

        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Removal does nothing in operate mode.
                if (mSpecEntity != null && mSpecEntity.isOperate) {
                    return;
                }
                // The last value cannot be removed; a toast says at least one spec value is
                // required.
                if (getItemCount() == 1) {
                    ToastMySystem.makeText(v.getContext(), "最少一个规格值", Toast.LENGTH_LONG).show();
                    return;
                }

                remove(data);
                // A full refresh rebinds every row after the list shrinks.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setData(List<GoodsSpecValueBean> data) {
        if (data == null) {
            super.setData(data);
        } else {
            // Keeps the caller's list itself, so text edits and drag reorders show up in that
            // list.
            this.mDatas = data;
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getBindingAdapterPosition();
        int toPosition = targetHolder.getBindingAdapterPosition();
        // Swaps only when both positions are below the list size; the two items trade places and
        // the move is animated.
        if (fromPosition < getAllData().size() && toPosition < getAllData().size()) {
            Collections.swap(getAllData(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // Enlarges the held row by 10 percent while it is dragged; onItemClear restores its normal
        // size.
        holder.itemView.setScaleX(1.1f);
        holder.itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1);
        holder.itemView.setScaleY(1);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {

    }
}
