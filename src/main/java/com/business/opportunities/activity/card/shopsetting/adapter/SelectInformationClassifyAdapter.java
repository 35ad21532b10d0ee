/*
 * Renders a tree of information classifications. Each non-leaf row owns a nested RecyclerView
 * backed by another instance of this adapter, one level deeper. Leaf and non-leaf rows are bound
 * differently because holders are recycled between them. Tapping a non-leaf row's body toggles the
 * entity's show flag. Tapping the click target hands the classification to a registered item
 * listener; with no listener, it posts a "classify" SelectLinkBean on the AppConstant.SelectLink
 * bus and closes the Activity.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;

public class SelectInformationClassifyAdapter extends BaseRecycleViewAdapter<SettingChildrenBean> {
    /**
     * Nesting depth: rows get 10 + level * 20 dp of left padding, and children are built with
     * level + 1.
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
        int dip2px = DPUtil.dip2px(parent.getContext(), 10 + level * 20);
        viewHolder.getView(R.id.ll).setPadding(dip2px,0,0,0);
        return viewHolder;
    }

    @Override
    public void convert(ViewHolder holder, SettingChildrenBean data, int position) {
        holder.setText(R.id.tv_content,data.getTypeName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(com.wj.editimg.R.id.recyclerView);
        // A leaf row must reset every view a recycled non-leaf holder might have left active: the
        // arrow, the nested list and the row click handler.
        if(data.getChildren().isEmpty()){
            holder.setViewVisibility(R.id.iv_right,View.GONE);
            recyclerView.setVisibility(View.GONE);
            holder.getView(R.id.ll).setOnClickListener(null);
        }else {
            holder.setViewVisibility(R.id.iv_right,View.VISIBLE);
            // Expanded rows show the arrow at 0 degrees along with the list; collapsed rows rotate
            // it to 270 and hide the list.
            if(data.show){
                holder.getView(R.id.iv_right).setRotation(0);
                recyclerView.setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.iv_right).setRotation(270);
                recyclerView.setVisibility(View.GONE);
            }
            // The child adapter inherits the item listener, so a pick at any depth goes to the
            // same listener.
            SelectInformationClassifyAdapter adapter = new SelectInformationClassifyAdapter();
            adapter.setLevel(level + 1);
            adapter.setData(data.getChildren());
            adapter.setOnItemClickListener(getOnItemClickListener());
            ConcatAdapter concatAdapter = new ConcatAdapter(adapter);

            recyclerView.setAdapter(concatAdapter);
            // This listener is set only on non-leaf rows; leaf rows clear it when bound.
            holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        }

        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener present, no bean is posted and the Activity stays open; the
                // listener decides what happens next.
                if(getOnItemClickListener() != null){
                    getOnItemClickListener().onClick(position,data);
                    return;
                }
                // The type id, as a string, fills both the id and URL arguments; id 9 gives "9"
                // for each.
                SelectLinkBean selectLinkBean = new SelectLinkBean(String.valueOf(data.getCommonHomepageInfoTypeId()), String.valueOf(data.getCommonHomepageInfoTypeId()), "classify");
                selectLinkBean.setTitle(data.getTypeName());
                LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                if(v.getContext() instanceof Activity){
                    ((Activity)v.getContext()).finish();
                }

            }
        });

    }
}
