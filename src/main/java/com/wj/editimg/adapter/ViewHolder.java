/*
 * Row holder that caches child views by id, so repeated binds skip findViewById, and offers
 * chainable text setters.
 */
package com.wj.editimg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }
    public Context getContext() {
        return itemView.getContext();
    }
    public ViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) {
            // Null or empty text clears the view rather than passing null on to setText.
            if (TextUtils.isEmpty(text)) {
                view.setText("");
            } else {
                view.setText(text);
            }
        }
        return this;
    }

    /**
     * id_value is a string resource id; it is resolved and then passed to the CharSequence
     * overload.
     */
    public ViewHolder setText(int id, int id_value) {
        setText(id, itemView.getContext().getResources().getString(id_value));
        return this;
    }

    /**
     * Unchecked cast: the caller's T must match the real view type, or a ClassCastException
     * surfaces at the call site; a missing id is cached as null and looked up again on the next
     * call.
     */
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

}
