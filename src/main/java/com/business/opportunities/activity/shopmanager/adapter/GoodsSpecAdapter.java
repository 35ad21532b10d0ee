/*
 * Edits product specifications: each row is one GoodsSpecBean with an editable title and a nested
 * list of its values run by GoodsSpecValueAdapter, with drag support from an ItemTouchHelper. The
 * shared SpecEntity set through setSpecEntity is also passed to each nested adapter. When its
 * isOperate is true, the title cannot take focus, the v_bg overlay is shown and the more menu does
 * nothing. Otherwise the more menu either appends an empty value to the spec or removes the whole
 * spec.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.ocr.adapter.SimpleItemTouchHelperCallback;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;

public class GoodsSpecAdapter extends BaseRecycleViewAdapter<GoodsSpecBean> {
    /**
     * May be null, which is treated as not locked.
     */
    public SpecEntity mSpecEntity;

    public void setSpecEntity(SpecEntity specEntity) {
        mSpecEntity = specEntity;
    }

    @Override
    public void convert(ViewHolder holder, GoodsSpecBean data, int position) {
        // The title field; it must match the id in adapter_spec_item or the cast fails.
        EditText editText = holder.getView(R.id.et_title);
        // The tag holds the watcher from the last bind; removing it before setText keeps this
        // item's title from being written into the item this view showed before.
        Object object = editText.getTag();
        if (object != null) {
            editText.removeTextChangedListener(((TextWatcher) object));
        }
        editText.setText(data.title);
        if (mSpecEntity != null && mSpecEntity.isOperate) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
        } else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            holder.getView(R.id.v_bg).setVisibility(View.GONE);
        }
        // Copies every edit of the title into the bound bean.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.title = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A recycled row keeps its nested adapter, so one is created only on the first bind; each
        // bind then passes it this spec's values.
        GoodsSpecValueAdapter goodsSpecValueAdapter = ((GoodsSpecValueAdapter) recyclerView.getAdapter());
        if (goodsSpecValueAdapter == null) {
            goodsSpecValueAdapter = new GoodsSpecValueAdapter();
        }
        goodsSpecValueAdapter.setSpecEntity(mSpecEntity);
        goodsSpecValueAdapter.setData(data.valueList);
        recyclerView.setAdapter(goodsSpecValueAdapter);
        // The helper is kept in the nested list's tag so each list gets a single helper, and
        // attaching it again to the same RecyclerView does nothing.
        Object nItemTouchHelper = recyclerView.getTag();
        ItemTouchHelper itemTouchHelper;
        if (nItemTouchHelper == null) {
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(goodsSpecValueAdapter);
            itemTouchHelper = new ItemTouchHelper(callback);
        } else {
            itemTouchHelper = ((ItemTouchHelper) nItemTouchHelper);
        }
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setTag(itemTouchHelper);

        // An effectively final copy, so the click listener below can capture it.
        GoodsSpecValueAdapter goodsSpecValueAdapter1 = goodsSpecValueAdapter;
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSpecEntity != null) {
                    // The lock is checked when the menu is tapped, not at bind time, so a change
                    // to isOperate applies without rebinding.
                    if (mSpecEntity.isOperate) {
                        return;
                    }
                }
                new XPopup.Builder(holder.getContext()).atView(view).hasShadowBg(false)
                        .asAttachList(new String[]{"新增规格值", "删除"}, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            // valueList may be null and is created on the first
                                            // add; the new empty value is appended, and the nested
                                            // adapter gets the list again and is redrawn.
                                            if (data.valueList == null) {
                                                data.valueList = new ArrayList<>();
                                            }
                                            GoodsSpecValueBean bean = new GoodsSpecValueBean();
                                            data.valueList.add(bean);
                                            goodsSpecValueAdapter1.setData(data.valueList);
                                            goodsSpecValueAdapter1.notifyDataSetChanged();
                                        } else {
                                            // The second entry removes the whole spec, with its
                                            // values, and redraws every row.
                                            remove(data);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }).show();
            }
        });
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_spec_item;
    }
}
