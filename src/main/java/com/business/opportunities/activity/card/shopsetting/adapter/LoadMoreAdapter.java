/*
 * Base class for paged lists: it asks for the next page once binding reaches the item ten places
 * from the end. A loadFinish flag gates the request so that only one is in flight. The owner
 * reopens the gate by calling loadFinish() after appending data, or keeps it shut with
 * setNoData().
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.util.Log;

import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

public abstract class LoadMoreAdapter<T> extends BaseRecycleViewAdapter<T> implements OnLoadMoreListener {
    private static final String TAG = "LoadMoreAdapter";
    /**
     * Paging gate: true means a new request may start.
     */
    public boolean loadFinish = true;
    private long lastTime ;
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int itemCount = getItemCount();
        Log.i(TAG, "onBindViewHolder: "+itemCount+"===="+position+"====="+loadFinish);
        if(loadFinish){
            loadFinish = false;
            // With 30 items, binding position 20 starts a load and leaves the gate closed; any
            // other position reopens it at once. A list of fewer than 10 items never triggers a
            // load.
            if(itemCount-10 == position){
                loadMore();
            }else{
                loadFinish = true;
            }
        }
    }

    public void setNoData(){
        loadFinish = false;
    }

    public void loadFinish(){
        loadFinish = true;
    }

    @Override
    public void loadMore() {
        if(getOnLoadMoreListener() != null){
            getOnLoadMoreListener().loadMore();
        }
    }


    public OnLoadMoreListener mOnLoadMoreListener;
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }
}
