/*
 * Lists the form's questions as a reorderable summary in the form builder and lets the user
 * delete, duplicate and drag them. Each row shows a number plus the first available label: the
 * title, then the description, then a fixed name or a file name chosen by the type code. Copy
 * clones the bean, gives it a num one higher than any current num, and inserts it into mDatas at
 * the tapped position. The drag callbacks swap entries in that same list. setData stores the
 * caller's list object, so every one of these edits changes that list directly.
 */
package com.business.opportunities.activity.form.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.ocr.adapter.ItemTouchHelperAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.business.opportunities.adapter.ViewHolder;

import java.util.Collections;
import java.util.List;

public class FormSortAdapter extends BaseRecyclerViewAdapter<FormBean> implements ItemTouchHelperAdapter {
    private static final String TAG = "FormSortAdapter";

    @Override
    public void convert(ViewHolder holder, FormBean data, int position) {
        StringBuffer buffer = new StringBuffer();
        buffer.append((position + 1) + ".");
        // Fallback order is title, then description, then the type code. Types 83, 85 and 86 show
        // fileName, where null prints as "null". A type not listed shows only the number, e.g.
        // "5.".
        if (!TextUtils.isEmpty(data.title)) {
            buffer.append(data.title);
        } else if (!TextUtils.isEmpty(data.description)) {
            buffer.append(data.description);
        } else if ("81".equals(data.type)) {
            buffer.append("文字");
        } else if ("84".equals(data.type)) {
            buffer.append("图片");
        } else if ("83".equals(data.type)) {
            buffer.append("" + data.fileName);
        } else if ("85".equals(data.type)) {
            buffer.append("" + data.fileName);
        } else if ("86".equals(data.type)) {
            buffer.append("" + data.fileName);
        }


        // Read at bind time, so a change of edit mode only shows on rows after they are rebound.
        if (CreateFormActivity.isEdit()) {
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_content, buffer);
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound. notifyDataSetChanged then
                // rebinds every row, so each listener's captured position matches the list again.
                remove(position);
                notifyDataSetChanged();
            }
        });
        holder.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里添加 防止重复添加的判断
                switch (data.getType()) {
                    // Types "34" and "35" are refused with a toast and return before any clone is
                    // made.
                    case "34":
                        ToastMySystem.makeText(holder.getContext(), "姓名组件只能添加一个", Toast.LENGTH_SHORT).show();
                        return;
                    case "35":
                        ToastMySystem.makeText(holder.getContext(), "手机号组件只能添加一个", Toast.LENGTH_SHORT).show();
                        return;
                }

                FormBean dataClone = data.clone();

                // 往下面复制
                int number = 0;
                // Finds the largest num in the list. With nums 1, 4 and 2, the clone gets 5, so
                // copies never reuse a num.
                for (FormBean formBean : mDatas) {
                    if (formBean.num > number) {
                        number = formBean.num;
                    }
                }
                number += 1;
                dataClone.num = number;

                // The clone takes the tapped index and the original moves down to the next index.
                mDatas.add(position, dataClone);

                notifyDataSetChanged();

            }
        });

    }


    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Swaps the two entries in the backing list and reports a move instead of a full refresh,
        // so the drag keeps animating. Both positions must be below the list size.
        if (fromPosition < getAllData().size() && toPosition < getAllData().size()) {
            Collections.swap(getAllData(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the picked-up row by 10% as drag feedback. onItemClear scales it back to 1.0.
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // After a drop, a full rebind renumbers rows and refreshes every captured position, which
        // notifyItemMoved alone leaves as they were.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {

    }


    @Override
    public void setData(List<FormBean> data) {
        // Keeps the given list reference and makes no notify call here.
        mDatas = data;
    }

    @Override
    public int inflaterLayout(int viewType) {
        // Every row uses form_sort_item, whatever the viewType.
        return R.layout.form_sort_item;
    }

}
