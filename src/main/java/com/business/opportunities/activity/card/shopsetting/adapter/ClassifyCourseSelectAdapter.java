/*
 * Shows a collapsible list of top-level course classifications. Each row carries its own nested
 * RecyclerView, which joins a SelectClassifyAdapter for sub-classifications and a
 * SelectCourseAdapter for that classification's courses. Each row's expansion is stored in its
 * entity's show flag, so it survives rebinding. The adapter-wide show flag hides the whole section
 * by reporting zero items. The item click listener is handed down to the nested classification
 * adapter, so a selection at any depth reaches the same listener.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.wj.editimg.uitl.DPUtil;

public class ClassifyCourseSelectAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.ClassifyCourse> {
    /**
     * When false, getItemCount reports 0 and the whole section collapses; show() flips it.
     */
    public boolean show = false;
    /**
     * Left padding in dp for every row. It is read only in onCreateViewHolder, so a change reaches
     * only holders created afterwards.
     */
    public int dp = 30;
    /**
     * Level given to both nested adapters; with the default 2, their rows get 10 + 2 * 20 = 50 dp
     * of padding.
     */
    public int live = 2;
    public void show(){
        show = !show;

    }

    public void setDp(int dp){
        this.dp = dp;
    }

    public void setLive(int level){
        this.live = level;
    }

    public void setShow(boolean show){
        this.show = show;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_classify_course_select_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        int dip2px = DPUtil.dip2px(parent.getContext(), dp);
        viewHolder.getView(R.id.ll).setPadding(dip2px,0,0,0);
        return viewHolder;
    }

    @Override
    public void convert(ViewHolder holder, DressClassifyCourseEntity.ClassifyCourse data, int position) {
        holder.setText(R.id.tv_content,data.classifyName);
        // The nested list's id comes from the com.wj.editimg resource package, not this app's R.
        RecyclerView recyclerView = (RecyclerView) holder.getView(com.wj.editimg.R.id.recyclerView);
        // A new nested adapter pair is built on every bind, so a recycled holder's inner list
        // always reflects the current row's children and courses.
        SelectClassifyAdapter adapter = new SelectClassifyAdapter();
        adapter.setLevel(live);
        adapter.setOnItemClickListener(getOnItemClickListener());
        adapter.setData(data.children);
        SelectCourseAdapter selectCourseAdapter = new SelectCourseAdapter();
        selectCourseAdapter.setLevel(live);
        selectCourseAdapter.setData(data.courseSubList);
        ConcatAdapter concatAdapter = new ConcatAdapter(adapter,selectCourseAdapter);
        recyclerView.setAdapter(concatAdapter);
        // The arrow shows only when there are sub-classifications; INVISIBLE rather than GONE
        // keeps its space in the row layout.
        if(data.children != null && data.children.size() != 0){
            holder.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_right).setVisibility(View.INVISIBLE);
        }
        // Rotation 0 marks an expanded row and 270 a collapsed one; the click handler reapplies
        // the same rule.
        if(data.show){
            holder.getView(R.id.iv_right).setRotation(0);
        }else{
            holder.getView(R.id.iv_right).setRotation(270);
        }
        if(data.show){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with sub-classifications only expands or collapses. A row without them
                // also reports itself to the listener as selected, before toggling.
                if(data.children != null&&data.children.size() != 0){

                }else{
                    if(getOnItemClickListener() != null){
                        getOnItemClickListener().onClick(position,data);
                    }
                }
                data.show = !data.show;
                if(data.show){
                    holder.getView(R.id.iv_right).setRotation(0);
                }else{
                    holder.getView(R.id.iv_right).setRotation(270);
                }
                if(data.show){
                    recyclerView.setVisibility(View.VISIBLE);
                }else{
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // The trailing click target reports this classification whether or not it has children.
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnItemClickListener() != null){
                    getOnItemClickListener().onClick(position,data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(!show){
            return 0;
        }
        return super.getItemCount();
    }
}
