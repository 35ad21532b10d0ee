/*
 * Bottom sheet for picking a node from a tree of ClassifyCourse entries by drilling down. The
 * lower list shows one level; tapping an entry swaps in its children and appends the entry to the
 * breadcrumb path shown above, whose first cell is a fixed root label. Tapping a breadcrumb trims
 * the path back to that entry. The root cell clears the path and restores the top-level list
 * supplied by setList, which onCreate also reads, so the list must be supplied before the popup is
 * created. Confirm passes the listener the deepest entry and its path index, or -100 with null
 * when nothing was picked.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupCourseCenterClassify extends BottomPopupView {

    private RecyclerView mNav_recyclerView;
    private NavAdapter mNavAdapter;
    private RecyclerView mItem_recyclerView;
    private ClassifyItemAdapter mClassiftItemAdapter;

    /**
     * Top-level entries, read in onCreate and again each time the root breadcrumb is tapped.
     */
    private List<DressClassifyCourseEntity.ClassifyCourse> mList;
    private OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse> mListener;

    private boolean listenerAll = false;
    public PopupCourseCenterClassify(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse> listener) {
        mListener = listener;
    }

    public void setList(List<DressClassifyCourseEntity.ClassifyCourse> mList) {
        this.mList = mList;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 60% of screen height, truncated to int; a 1600 px screen gives 960
        // px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mNav_recyclerView = findViewById(R.id.nav_recyclerView);
        mNavAdapter = new NavAdapter();
        mNav_recyclerView.setAdapter(mNavAdapter);
        mItem_recyclerView = findViewById(R.id.item_recyclerView);
        mClassiftItemAdapter = new ClassifyItemAdapter();
        // The lower list starts at the top level, which is why setList must come before the popup
        // is created.
        mClassiftItemAdapter.setData(mList);
        mItem_recyclerView.setAdapter(mClassiftItemAdapter);
        findViewById(com.wj.uikit.R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.wj.uikit.R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNavAdapter != null) {
                    // The breadcrumb data holds only picked entries, not the root cell, so a
                    // non-empty list means something was picked. With path [A, B, C] the listener
                    // gets onClick(2, C).
                    if(mNavAdapter.getAllData().size() >= 1){
                        if(mListener != null){
                            List<DressClassifyCourseEntity.ClassifyCourse> allData = mNavAdapter.getAllData();
                            mListener.onClick(allData.size() - 1, allData.get(allData.size() - 1));
                        }
                    }else{
                        // Either way an empty path reports -100 with a null item, so listenerAll
                        // does not change the outcome here; mListener is null-checked as on the
                        // other branch.
                        if(mListener != null){
                            if(listenerAll){
                                mListener.onClick(-100, null);
                            }else{
                                mListener.onClick(-100, null);
                            }
                        }
                    }
                }
                // Dismiss runs after every confirm, whichever branch was taken.
                dismiss();
            }
        });
    }

    public void listenerAll(boolean listenerAll){
        this.listenerAll = listenerAll;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_column_classifty_select;
    }

    private class ClassifyItemAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.ClassifyCourse> {
        @Override
        public void convert(ViewHolder holder, final DressClassifyCourseEntity.ClassifyCourse data, int position) {
            // Titles read the public classifyName field directly.
            holder.setText(R.id.Tv_title, data.classifyName);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drills in: the lower list shows this entry's children and the entry is
                    // appended to the path, adding one breadcrumb cell.
                    ClassifyItemAdapter.this.setData(data.children);
                    ClassifyItemAdapter.this.notifyDataSetChanged();
                    mNavAdapter.addData(data);
                    mNavAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int inflaterLayout(int layoutId) {
            return R.layout.nav_column_classify_item;
        }
    }

    private class NavAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.ClassifyCourse> {


        /**
         * Position 0 is the root cell and is bound with null data; position p shows path element p
         * - 1, so data is shifted by one.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == 0) {
                convert(holder, null, position);
            } else {
                convert(holder, mDatas.get(position - 1), position);
            }
        }

        @Override
        public int getItemCount() {
            // Adds the root cell, so the row holds one cell even when the path is empty.
            return super.getItemCount() + 1;
        }

        @Override
        public void convert(ViewHolder holder, final DressClassifyCourseEntity.ClassifyCourse data, final int position) {
            if (position == 0) {
                holder.setText(R.id.Tv_title, "全部");
            } else {
                holder.setText(R.id.Tv_title, data.classifyName);
            }
            // The last cell marks the current level with default_color; the others are drawn in
            // #333333.
            if (position == getItemCount() - 1) {
                holder.setTextColor(R.id.Tv_title, R.color.default_color);
            } else {
                holder.setTextColor(R.id.Tv_title, "#333333");
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        NavAdapter.this.setData(new ArrayList<DressClassifyCourseEntity.ClassifyCourse>());
                        NavAdapter.this.notifyDataSetChanged();
                        mClassiftItemAdapter.setData(mList);
                        mClassiftItemAdapter.notifyDataSetChanged();
                    } else {
                        // Cell p holds path element p - 1, so copying the first p elements keeps
                        // the path up to and including the tapped entry. With path [A, B, C],
                        // tapping position 1 leaves [A] and lists A's children.
                        List<DressClassifyCourseEntity.ClassifyCourse> data1 = new ArrayList<>();
                        for (int i = 0; i < position; i++) {
                            data1.add(mDatas.get(i));
                        }
                        NavAdapter.this.setData(data1);
                        mClassiftItemAdapter.setData(data.children);
                        mClassiftItemAdapter.notifyDataSetChanged();
                        NavAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int inflaterLayout(int layoutId) {
            return R.layout.nav_column_classify_item;
        }
    }

}
