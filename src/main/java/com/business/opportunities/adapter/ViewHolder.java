/*
 * General-purpose RecyclerView holder that caches child views by id and offers setters for text,
 * visibility, images, backgrounds and text colour. Each setter finds its view through getView, so
 * a found view is searched for only once per id while the holder lives. Every setter returns this
 * so calls can be chained.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.zhouyou.http.EasyHttp;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a view id to its child view and is filled lazily by getView.
     */
    private SparseArray<View> mViews;

    public ViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ViewHolder setText(int viewId, CharSequence title) {
        TextView view = getView(viewId);

        if (view != null) {
            // Null or empty text clears the field, so a recycled row never keeps the previous
            // row's text.
            if (TextUtils.isEmpty(title)) {
                view.setText("");
            } else {
                view.setText(title);
            }
        }
        return this;
    }

    public ViewHolder setText(int viewId, int id) {
        // Resolves the string resource through the item's context and then uses the CharSequence
        // overload, so an empty resource string also clears the field.
        setText(viewId, itemView.getContext().getResources().getString(id));
        return this;
    }

    /**
     * The cast is unchecked: the caller's target type must match the real view, or a
     * ClassCastException is thrown at the assignment. An id not found in the item yields null, and
     * it is looked up again on the next call.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setViewVisibility(int viewId, int visibility) {
        // The id must exist in this item, because the result is dereferenced without a null check;
        // the same holds for setImageResource and setBackgroundResource.
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int imgRes) {
        ((ImageView) getView(viewId)).setImageResource(imgRes);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        // An empty url returns before touching the view, so a recycled ImageView keeps whatever
        // image it showed before.
        if (TextUtils.isEmpty(url)) {
            return this;
        }

        ImageView view = getView(viewId);

        if (view == null) {
            return this;
        }

        // The path is appended to EasyHttp's base URL by plain concatenation, so url must be
        // relative and fit the base's trailing slash. ic_no_school shows while loading and again
        // if the load fails.
        RequestBuilder requestBuilder = GlideUtils.load(view.getContext(), EasyHttp.getBaseUrl() + url)
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school);
        requestBuilder.into(view);

        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int imgRes) {
        getView(viewId).setBackgroundResource(imgRes);
        return this;
    }

    /**
     * colorId is a colour resource id, not an ARGB value. Views that are not a TextView are
     * skipped without error.
     */
    public ViewHolder setTextColor(int viewId, int colorId) {
        View view = getView(viewId);

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(itemView.getContext().getResources().getColor(colorId));
        }

        return this;
    }

    /**
     * The string goes through Color.parseColor, which throws IllegalArgumentException for text it
     * cannot read.
     */
    public ViewHolder setTextColor(int viewId, String color) {
        View view = getView(viewId);

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.parseColor(color));
        }

        return this;
    }
}
