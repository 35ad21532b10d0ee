/*
 * Lists free courses grouped under classification headers. Each item is either a header row with a
 * classification name or a body row with a course name and cover. Tapping a body row opens the
 * courseware selection screen for that course and passes along the id list set through setIdList.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.FreeCoursewareSelectActivity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.FreeCourseEntity;

import java.util.ArrayList;

public class FreeCourseSelectAdapter extends BaseRecycleViewAdapter<FreeCourseEntity.DataDTO.ListDTO.CourseListDTO> {

    /**
     * View type constants. getItemViewType returns one of them based on the item's isHead flag,
     * and inflaterLayout maps it back to a layout.
     */
    public int TYPE_HEAD = 0x0001;
    public int TYPE_BODY = 0x0000;

    /**
     * Ids forwarded unchanged to the courseware screen. It holds an empty list until setIdList
     * replaces it.
     */
    private ArrayList<Integer> idList = new ArrayList<>();
    @Override
    public int inflaterLayout(int i) {
        // The argument is treated as a view type, and any value other than TYPE_BODY gets the
        // header layout.
        if (i == TYPE_BODY) {
            return R.layout.adapter_free_course_select_item;
        } else {
            return R.layout.adapter_free_course_select_head_item;
        }
    }

    @Override
    public void convert(ViewHolder holder, FreeCourseEntity.DataDTO.ListDTO.CourseListDTO data, int i) {
        if (getItemViewType(i) == TYPE_HEAD) {
            holder.setText(R.id.tv, data.getClassifyName());
            // Header rows get no click handler, so only course rows open the courseware screen.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.setText(R.id.tv, data.getCourseName());
            Glide.with(holder.getContext())
                    .load(data.getCover())
                    .into((ImageView) holder.getView(R.id.iv));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入课件选中

                    FreeCoursewareSelectActivity.start(holder.getContext(),data.getCourseId()+"",data.getCourseName(),idList);

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getData(position).isHead() ? TYPE_HEAD : TYPE_BODY;
    }

    public void setIdList(ArrayList<Integer> idList) {
        this.idList = idList;
    }
}
