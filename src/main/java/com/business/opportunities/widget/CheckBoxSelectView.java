/*
 * Vertical list of text options backed by CheckBoxSelectAdapter, which holds the options and the
 * selected index. setList replaces the data and refreshes the rows, and getSelect reads the
 * selection back from the adapter.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.adapter.CheckBoxSelectAdapter;
import com.wj.editimg.uitl.DPUtil;

import java.util.ArrayList;

public class CheckBoxSelectView extends RecyclerView {

   private CheckBoxSelectAdapter mCheckBoxSelectAdapter;
    public CheckBoxSelectView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CheckBoxSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mCheckBoxSelectAdapter = new CheckBoxSelectAdapter();
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Every item gets 10 dp above it and only the last adapter position also gets 10
                // dp below, so in a list of three only position 2 has bottom spacing.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                outRect.top = DPUtil.dip2px(parent.getContext(),10);
                if (childAdapterPosition == mCheckBoxSelectAdapter.getItemCount() - 1)
                        outRect.bottom = DPUtil.dip2px(parent.getContext(),10);
            }
        });
        setAdapter(mCheckBoxSelectAdapter);
    }

    public void setList( String ...strings ) {
        // The varargs are copied into a new list; calling with no arguments gives an empty list,
        // and notifyDataSetChanged then rebinds every row.
        ArrayList<String> list = new ArrayList<>();
        for (String s : strings) {
            list.add(s);
        }
        mCheckBoxSelectAdapter.setData(list);
        mCheckBoxSelectAdapter.notifyDataSetChanged();
    }

    public CheckBoxSelectAdapter getCheckBoxSelectAdapter() {
        return mCheckBoxSelectAdapter;
    }

    /**
     * 获得选中项的下标
     */
    public int getSelect() {
        // The meaning of the index, including when nothing is chosen, comes from the adapter.
        return mCheckBoxSelectAdapter.getSelectIndex();
    }
}
