/*
 * Renders one nesting level of sub-classifications. Each row holds a nested RecyclerView that
 * joins a deeper SelectClassifyAdapter with a SelectCourseAdapter for that row's courses. Depth is
 * tracked through level: each row's nested adapters receive level + 1, so indentation grows by 20
 * dp per level. Expansion state lives in the entity's show flag, and the click listener is passed
 * unchanged to every deeper classification adapter.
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

public class SelectClassifyAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.ClassifyCourse> {
    /**
     * Nesting depth, set by the parent before rows are created; it drives the left padding and is
     * passed on incremented.
     */
    public int level;
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_select_classify_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Padding is 10 + level * 20 dp, converted to pixels; for example, level 3 gives 70 dp.
        int dip2px = DPUtil.dip2px(parent.getContext(), 10 + level * 20);
        viewHolder.getView(R.id.ll).setPadding( dip2px,0,0,0);
        return viewHolder;
    }

    @Override
    public void convert(ViewHolder holder, DressClassifyCourseEntity.ClassifyCourse data, int position) {
        holder.setText(R.id.tv_content,data.classifyName);
        RecyclerView recyclerView = (RecyclerView) holder.getView(com.wj.editimg.R.id.recyclerView);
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
        // Both nested adapters sit one level deeper, so their rows indent past this one.
        SelectClassifyAdapter adapter = new SelectClassifyAdapter();
        adapter.setLevel(level+1);
        adapter.setData(data.children);
        adapter.setOnItemClickListener(getOnItemClickListener());
        SelectCourseAdapter selectCourseAdapter = new SelectCourseAdapter();
        selectCourseAdapter.setLevel(level+1);
        selectCourseAdapter.setData(data.courseSubList);
        ConcatAdapter concatAdapter = new ConcatAdapter(adapter,selectCourseAdapter);
        recyclerView.setAdapter(concatAdapter);
        // Unlike in the top-level adapter, the arrow here depends on whether the row has courses,
        // not sub-classifications.
        if(data.courseSubList == null||data.courseSubList.size() == 0){
            holder.getView(R.id.iv_right).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so a listener reading data.show
                // sees the new state.
                data.show = !data.show;
                // Tapping the row body counts as a selection only for rows without courses; rows
                // with courses just expand or collapse.
                if(data.courseSubList == null||data.courseSubList.size() == 0){
                    if(getOnItemClickListener() != null){
                        getOnItemClickListener().onClick(position,data);
                    }
                }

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
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trailing click target reports the classification whether or not it has
                // courses.
                if(getOnItemClickListener() != null){
                    getOnItemClickListener().onClick(position,data);
                }
            }
        });

    }
}
