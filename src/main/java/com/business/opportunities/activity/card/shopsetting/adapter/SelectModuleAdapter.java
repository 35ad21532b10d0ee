/*
 * Lists fixed modules that can be chosen as link targets, in a section that can be collapsed as a
 * whole. Each SelectModuleBean already carries its SelectLinkBean. A tap only copies the module's
 * title onto that bean, posts it on the AppConstant.SelectLink bus and closes the hosting
 * Activity.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectModuleBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;

import java.util.List;

public class SelectModuleAdapter extends BaseRecycleViewAdapter<SelectModuleBean> {
    /**
     * When false, getItemCount reports 0 and the section's rows disappear.
     */
    public boolean show = false;
    public void show(){
        show = !show;
    }
    public void setShow(boolean show){
        this.show = show;
    }
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_select_module_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Fixed 30 dp indent, the same as the other flat sections.
        int dip2px = DPUtil.dip2px(parent.getContext(), 30);
        viewHolder.getView(R.id.ll).setPadding(dip2px,0,0,0);
        return viewHolder;
    }

    @Override
    public void convert(ViewHolder holder, SelectModuleBean data, int position) {
        holder.setText(R.id.tv_content,data.title);
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is written into the bean held by the module, so that same object
                // carries the title every time it is posted.
                data.mSelectLinkBean.setTitle(data.title);
                LiveEventBus.get(AppConstant.SelectLink).post(data.mSelectLinkBean);
                Context context = v.getContext();
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });
    }

    @Override
    public void setData(List<SelectModuleBean> data) {
        // Stores the caller's list directly in mDatas, bypassing the base setData.
        mDatas = data;
    }

    @Override
    public int getItemCount() {
        if(!show){
            return 0;
        }
        return super.getItemCount();
    }
}
