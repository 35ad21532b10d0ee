/*
 * Shows a paged list of news items and turns a tapped item into an information link. The whole
 * section can be collapsed. Paging comes from LoadMoreAdapter; while hidden the adapter reports no
 * items, so nothing binds and no further page is requested. The chosen item is posted as a
 * SelectLinkBean of type "info" on the AppConstant.SelectLink bus, then the hosting Activity
 * closes.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;

public class SelectNewsAdapter extends LoadMoreAdapter<ShareDataHomePageEntity.DataBean.ListBean> {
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
        return R.layout.adpater_select_news_item;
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
    public void convert(ViewHolder holder, ShareDataHomePageEntity.DataBean.ListBean data, int position) {
        holder.setText(R.id.tv_content,data.getTitle());
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL is joined to the pattern and the id fills %s, so id 31 gives a link
                // ending in /information/31.shtml.
                String url = String.format(EasyHttp.getBaseUrl()+"/information/%s.shtml",""+data.getCommonHomepageInfoId());

                // Concatenating with "" makes the info id the String the bean takes.
                SelectLinkBean selectLinkBean = new SelectLinkBean(""+data.getCommonHomepageInfoId(), url, "info");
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
