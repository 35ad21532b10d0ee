/*
 * Header adapter for one section of the link picker; setData(String) gives it a single title row.
 * Each row has an expand arrow and an optional search icon. The show flag only rotates the arrow
 * and does not change the row count. Registering a search listener makes the search icon visible.
 * The icon opens a DefaultSearchDialog, and the text entered there is passed to that listener.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.dialog.DefaultSearchDialog;

public class SelectLinkTitleAdapter extends BaseRecycleViewAdapter<String> {
    /**
     * Arrow state only; it is read when a row binds, so the row must be rebound after this
     * changes.
     */
    private boolean show = false;
    /**
     * Turned on by setOnSearchListener and never turned off in this class.
     */
    private boolean showSearch = false;
    public void show(boolean show){
        this.show = show;
    }

    /** The header's one row: the section's title. */
    public void setData(String title) {
        // The singleton is copied into an ArrayList because a list from Collections.singletonList
        // cannot be resized.
        setData(new java.util.ArrayList<>(java.util.Collections.singletonList(title)));
    }
    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_content,s);
        if(show){
            holder.getView(R.id.iv_right).setRotation(0);
        }else{
            holder.getView(R.id.iv_right).setRotation(270);
        }
        if(showSearch){
            holder.getView(R.id.iv_search).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_search).setVisibility(View.GONE);
        }
        holder.getView(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultSearchDialog mKeywordsPopup = new DefaultSearchDialog(v.getContext());
                mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                    @Override
                    public void OnValues(String values) {
                        // Without a listener the typed text is dropped, but the dialog still
                        // closes.
                        if(getOnSearchListener() != null){
                            getOnSearchListener().search(values);
                        }
                        mKeywordsPopup.dismiss();
                    }
                });
                mKeywordsPopup.show();
            }
        });

    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adpater_select_link_item;
    }

    public interface OnSearchListener{
        void search(String s);
    }

    private OnSearchListener mOnSearchListener;
    public void setOnSearchListener(OnSearchListener onSearchListener){
        mOnSearchListener = onSearchListener;
        // Registering a listener reveals the search icon; rows already bound show it only after
        // rebinding.
        showSearch = true;
    }

    public OnSearchListener getOnSearchListener() {
        return mOnSearchListener;
    }
}
