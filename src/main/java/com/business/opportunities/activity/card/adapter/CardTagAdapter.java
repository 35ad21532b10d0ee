/*
 * Lists tag categories: each row shows a category's tagType and fills a DragFlowLayout with its
 * TagBeans through a CardTagsAdapter. A click on a tag inside a row passes that TagBean and the
 * row's position to the listener set with setListener.
 */
package com.business.opportunities.activity.card.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.TagBean;
import com.business.opportunities.activity.card.bean.TagsBean;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.List;

public class CardTagAdapter extends RecyclerView.Adapter<ViewHolder> {
    public List<TagsBean> mTagsBeanList;
    public OnItemClickListener<TagBean> mListener;

    public void setTagsBeanList(List<TagsBean> list) {
        this.mTagsBeanList = list;
    }

    public void setListener(OnItemClickListener<TagBean> listener) {
        this.mListener = listener;
    }

    public OnItemClickListener<TagBean> getListener() {
        return mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.crad_tag_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // mTagsBeanList must be set before binding, since getItemCount is zero only while it is
        // null.
        final TagsBean bean = mTagsBeanList.get(position);
        holder.setText(R.id.tv_type, bean.tagType);
        DragFlowLayout dragFlowLayout = (DragFlowLayout) holder.getView(R.id.drag_flow_layout);
        // A fresh adapter is set and replaceAll swaps in this category's tags, so a recycled row
        // never keeps the tags of the category it showed before.
        CardTagsAdapter adapter = new CardTagsAdapter();
        dragFlowLayout.setDragAdapter(adapter);
        dragFlowLayout.getDragItemManager().replaceAll(bean.mTags);
        dragFlowLayout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout ins, View view, MotionEvent e, int index) {
                // The bean comes from the clicked view's tag, which CardTagsAdapter stores in
                // onBindData.
                TagBean bean = (TagBean) ins.getDragAdapter().getData(view);
                if (getListener() != null) {
                    // position is the row position captured at bind time, not the index of the tag
                    // within the row.
                    getListener().itemClick(bean, position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTagsBeanList == null ? 0 : mTagsBeanList.size();
    }
}
