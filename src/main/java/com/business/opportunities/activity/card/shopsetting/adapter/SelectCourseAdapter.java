/*
 * Lists the courses under one classification and turns a tap into a link choice. Tapping the row
 * or its trailing click target builds the course page URL from EasyHttp's base URL and the course
 * id. It then posts a SelectLinkBean of type "course" on the AppConstant.SelectLink LiveEventBus
 * channel and closes the hosting Activity.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;

public class SelectCourseAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.CourseSub> {
    /**
     * Nesting depth from the enclosing classification adapter, used only for indentation.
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
        return R.layout.adapter_select_course_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // With level 2, this is 10 + 2 * 20 = 50 dp.
        int dip2px = DPUtil.dip2px(parent.getContext(), 10 + level * 20);
        viewHolder.getView(R.id.ll).setPadding( dip2px,0,0,0);
        return viewHolder;
    }
    @Override
    public void convert(ViewHolder holder, DressClassifyCourseEntity.CourseSub data, int position) {
        holder.setText(R.id.tv_content,data.courseName);
        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a course id of 42, the link is EasyHttp's base URL followed by
                // /pages/info.html?cid=42.
                String url = EasyHttp.getBaseUrl()+"/pages/info.html?cid="+data.courseId;

                SelectLinkBean selectLinkBean = new SelectLinkBean(data.courseId, url, "course");
                selectLinkBean.setTitle(data.courseName);
                // The link is posted before finishing, so it is already on the bus when the picker
                // closes.
                LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                Context context = v.getContext();
                // If the view's context is not an Activity, the link is still posted but the
                // picker stays open.
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Produces the same result as the trailing click target, so the whole row acts as
                // a shortcut for it.
                String url = EasyHttp.getBaseUrl()+"/pages/info.html?cid="+data.courseId;
                SelectLinkBean selectLinkBean = new SelectLinkBean(data.courseId, url, "course");
                selectLinkBean.setTitle(data.courseName);
                LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                Context context = v.getContext();
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });
    }
}
