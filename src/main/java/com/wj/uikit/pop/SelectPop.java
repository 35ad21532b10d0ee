/*
 * A bottom XPopup popup built from wj_select_pop, holding a row container and a cancel row. When
 * the popup is built, onCreate inflates one wj_select_pop_item text view per given string, in the
 * given order. Tapping a row dismisses the popup first and then calls the listener with that row's
 * text and index.
 */
package com.wj.uikit.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wj.uikit.R;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * A bottom menu of the given choices and a cancel row; a choice closes the menu and goes to the
 * listener with its position in the given order.
 */
public class SelectPop extends BottomPopupView {
    private final String[] mItems;
    private OnItemClickListener<String> mListener;

    public SelectPop(@NonNull Context context, String... items) {
        super(context);
        this.mItems = items;
    }

    /**
     * The listener may be set after the popup is built, because it is read only when a row is
     * tapped.
     */
    public void setListener(OnItemClickListener<String> listener) {
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_select_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout items = findViewById(R.id.ll_items);
        for (int i = 0; i < mItems.length; i++) {
            // This is a final copy of i for the click listener to capture, so each row keeps its
            // own index rather than the loop's last value.
            final int position = i;
            // Inflating with the parent but attachToRoot false gives the row the container's
            // layout params; the row is added to the container just below.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.wj_select_pop_item, items, false);
            item.setText(mItems[i]);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onClick(mItems[position], position);
                    }
                }
            });
            items.addView(item);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
