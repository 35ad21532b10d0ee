/*
 * Shows courseware items with a check icon and keeps a selection map keyed by courseware id,
 * capped at max entries. Only items whose cwType is "0" respond to clicks, while the others show
 * an overlay view and have no handler. setIdList sets the cap to 10 minus the size of the given
 * list, so it should be called before the user starts selecting.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.FreeCoursewareEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class FreeCoursewareSelectAdapter extends BaseRecycleViewAdapter<FreeCoursewareEntity.DataDTO.ListDTO.CourseWaresDTO> {

    /**
     * The live selection, returned by getSelectMap. convert reads it to draw each check icon, so
     * the state survives row recycling.
     */
    private HashMap<Integer, FreeCoursewareEntity.DataDTO.ListDTO.CourseWaresDTO> selectMap = new HashMap<>();

    public HashMap<Integer, FreeCoursewareEntity.DataDTO.ListDTO.CourseWaresDTO> getSelectMap() {
        return selectMap;
    }

    private ArrayList<Integer> idList;

    /**
     * Upper bound on the size of selectMap. It stays 10 until setIdList changes it.
     */
    private int max = 10;
    @Override
    public void convert(ViewHolder holder, FreeCoursewareEntity.DataDTO.ListDTO.CourseWaresDTO data, int i) {
        holder.setText(R.id.tv,data.getCourseWareName());
        Glide.with(holder.getContext()).load(data.getCover()).into((ImageView) holder.getView(R.id.iv));
        ImageView ck = holder.getView(R.id.ck);
        // The id read here is the key used both to draw the icon and inside the click handler
        // below.
        int courseWareId = data.getCourseWareId();
        if (selectMap.get(courseWareId) == null) {
            ck.setImageResource(R.drawable.icon_login_check_false);
        } else {
            ck.setImageResource(R.drawable.icon_login_check_true);
        }
        // only courseware of type "0" can be selected
        if ("0".equals(data.getCwType())) {
            holder.getView(R.id.bg).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (selectMap.get(courseWareId) == null) {
                        //没有选中
                        if (selectMap.size()>=max) {
                            Toast.makeText(holder.getContext(),"最多选择"+max+"项",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ck.setImageResource(R.drawable.icon_login_check_true);
                        selectMap.put(courseWareId,data);
                    } else {
                        //选中了
                        ck.setImageResource(R.drawable.icon_login_check_false);
                        selectMap.remove(courseWareId);
                    }

                }
            });
        } else {
            holder.getView(R.id.bg).setVisibility(View.VISIBLE);
            // Clears any handler left from an earlier bind of this holder to a selectable item.
            holder.itemView.setOnClickListener(null);
        }
    }

    public void setIdList(ArrayList<Integer> idList) {
        this.idList = idList;
        // null restores the default cap of 10, and a list of 3 ids gives max 7. With 10 or more
        // ids, max is zero or below, so every click on an unselected item only shows the toast.
        if (idList == null) {
            max = 10;
        } else {
            max = 10 - idList.size();
        }
    }
    @Override
    public int inflaterLayout(int i) {
        return R.layout.adapter_free_courseware_select_item;
    }
}
