/*
 * Shows parent types in a RecyclerView, each row with a tappable "+ name" tag above a
 * DragFlowLayout of its child types, which LibrarySettingLittleTypeAdapter renders. Both tap paths
 * go to one myOnItemClickListener: a tap on the parent tag calls itemClickListener, and a tap on a
 * child chip calls itemLittleClickListener. setTagsBeanList only stores the list without notifying
 * the adapter, so callers refresh it themselves. A null list counts as zero rows.
 */
package com.business.opportunities.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CircleTypeListBean;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.List;

public class LibrarySettingTypeNewAdapter extends RecyclerView.Adapter<ViewHolder> {


    public List<CircleTypeListBean> mTagsBeanList;

    private myOnItemClickListener myonitemclicklistener;


    public void setTagsBeanList(List<CircleTypeListBean> mTagsBeanList) {
        this.mTagsBeanList = mTagsBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_tag_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CircleTypeListBean tagsBean = mTagsBeanList.get(position);
        holder.setText(R.id.tv_tag, "+ " + tagsBean.getTypeName());
        DragFlowLayout dragFlowLayout = holder.getView(R.id.drag_flow_layout);
        //设置拖拽适配器
        dragFlowLayout.setDragAdapter(new LibrarySettingLittleTypeAdapter());
        dragFlowLayout.getDragItemManager().replaceAll(tagsBean.getChildren());

        dragFlowLayout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout dragLayout, View child, MotionEvent event, int position) {
                // The tapped chip's bean is read back through the drag adapter's getData, which
                // returns the tag set in onBindData. Returning true marks the click as handled.
                CircleTypeListBean bean = (CircleTypeListBean) dragLayout.getDragAdapter().getData(child);
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemLittleClickListener(bean);
                }
                return true;
            }
        });

        holder.getView(R.id.tv_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(tagsBean);
                }
            }
        });
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public int getItemCount() {
        // Returns zero until a list has been set, so the RecyclerView can be attached before any
        // data arrives.
        return mTagsBeanList == null ? 0 : mTagsBeanList.size();
    }

    public interface myOnItemClickListener {

        void itemClickListener(CircleTypeListBean knowledgetagsbean);

        void itemLittleClickListener(CircleTypeListBean knowledgetagsbean);

    }

}
