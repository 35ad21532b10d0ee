/*
 * Shows a paged list of shareable forms and turns a tap on a row's click target into a form link.
 * The whole section can be collapsed. Paging comes from LoadMoreAdapter; while hidden the adapter
 * reports no items, so no rows bind and no further page is requested. A chosen form is posted as a
 * SelectLinkBean of type "form" on the AppConstant.SelectLink bus, then the hosting Activity
 * finishes.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;

public class SelectFormAdapter extends LoadMoreAdapter<ShareTableListEntity.DataBean.ListBean> {
    /**
     * Collapses the section when false; show() toggles it.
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
        return R.layout.adpater_select_form_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        int dip2px = DPUtil.dip2px(parent.getContext(), 30);
        viewHolder.getView(R.id.ll).setPadding(dip2px,0,0,0);
        return viewHolder;
    }

    @Override
    public void convert(ViewHolder holder, ShareTableListEntity.DataBean.ListBean data, int position) {
        // The raw title is set first, so null or empty titles still go through setText; non-empty
        // ones are then replaced with their trimmed form.
        holder.setText(R.id.tv_content,data.getTitle());
        if(!TextUtils.isEmpty(data.getTitle())){
            holder.setText(R.id.tv_content,data.getTitle().trim());
        }
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A form id of 5 gives a link ending in /portal/form.html?formId=5.
                String url = EasyHttp.getBaseUrl()+"/portal/form.html?formId="+data.getFormId();
                // Concatenating with "" turns the form id into the String the bean takes.
                SelectLinkBean selectLinkBean = new SelectLinkBean(""+data.getFormId(), url, "form");
                selectLinkBean.setTitle(data.getTitle());
                LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                Context context = v.getContext();
                if(context instanceof Activity){
                    ((Activity)context).finish();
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
