/*
 * Shows a grid of courses split into clickable section headers. ChooseTitleItem headers are stored
 * by the adapter position they occupy, the count is data plus headers, and each data position is
 * mapped back to a dataList index by subtracting the headers before it. Tapping a header's text
 * opens NewClassifyCourseActivity for that header's classify id and name, while tapping a course
 * cell opens CourseListActivity with the course id, name and cover. Headers span the full row of
 * the GridLayoutManager and course cells take one span each.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.course.NewClassifyCourseActivity;
import com.business.opportunities.employees.ui.activity.CourseListActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.widget.RollTextView;

import java.util.List;

public class RcvGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Header entries keyed by adapter position in ascending key order; each supplies the classify
     * name shown and the classify id passed on click.
     */
    private SparseArray<ChooseTitleItem> titles = new SparseArray<>();
    private List<GridItem> dataList;

    /**
     * Set by setChooseClickListener and public, so callers may also assign it directly.
     */
    public OnChooseClickListener chooseClickListener;

    public RcvGridTitleAdapter(Activity context, List<GridItem> datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType is a header's own position or position + 100000, so only header rows match a
        // title key here.
        if (isTitle(viewType)) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_choose_grid_title, parent, false);
            return new TitleViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, parent, false);
            return new MyViewHolder(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        int position = p;
        if (isTitle(position)) {//标题
            ((TitleViewHolder) holder).tv.setText(titles.get(position).getClassifyName());
            ((TitleViewHolder) holder).iv_choose_classify_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Copies the header position into a final local so the lambda can look the header up
            // again when the text is tapped.
            final int t = position;
            ((TitleViewHolder) holder).tv.setOnClickListener((v) -> {
                NewClassifyCourseActivity.start(mContext,
                        titles.get(t).getCourseClassifyId(),titles.get(t).getClassifyName());
            });
        } else {
            // Converts the adapter position into a dataList index. With headers at 0 and 3,
            // position 2 sits between keys 0 and 3 and becomes 2-1=1, and position 4 is past the
            // last key and becomes 4-2=2, so positions 1, 2, 4, 5 map to indexes 0, 1, 2, 3.
            for (int j = 0; j < titles.size(); j++) {
                int k = titles.keyAt(j);
                if (position > titles.keyAt(titles.size() - 1)) {//数据位于最后一个title后面
                    position -= titles.size();//adapter的位置减去title的数量，得到其在数据集list中的位置，下同
                    break;
                } else if (k < position && position < titles.keyAt(j + 1)) {//数据位于title中间
                    position -= (j + 1);
                    break;
                }
            }

            MyViewHolder holder1 = ((MyViewHolder) holder);
            holder1.tv_new_item_courseName.setText(dataList.get(position).getCourseName());
            GlideUtils.load(mContext, dataList.get(position).getCover()).dontAnimate().centerCrop().error(R.drawable.ic_course_default1).into(((MyViewHolder) holder).iv_new_item_cover);

            // Captures the mapped index so the click sends this cell's course id, name and cover
            // rather than whatever sits at the adapter position.
            final int s = position;

            ((MyViewHolder) holder).myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("courseid", dataList.get(s).getCourseId());
                    mBundle.putString("title", dataList.get(s).getCourseName());
                    mBundle.putString("cover", dataList.get(s).getCover());
                    AppTools.startForwardActivity(mContext, CourseListActivity.class, mBundle, false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Headers occupy adapter positions, so the count adds them to the data rows.
        return dataList.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position;
        // the offset keeps data values clear of header keys.
        return isTitle(position) ? position : position + 100000;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Requires a GridLayoutManager on the RecyclerView before attachment; headers return the
        // full span count so each starts its own row.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isTitle(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    private boolean isTitle(int position) {
        return titles.get(position) != null;
    }

    /**
     * position must be the adapter position including earlier headers; adding one changes the
     * count and the mapping, so a shown adapter needs a notify call.
     */
    public void addTitle(int position, ChooseTitleItem title) {
        titles.put(position, title);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        RollTextView tv;
        ImageView iv_choose_classify_arrow;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = (RollTextView) itemView.findViewById(R.id.tv_grid_item_title);
            iv_choose_classify_arrow = (ImageView) itemView.findViewById(R.id.iv_choose_classify_arrow);
        }
    }

    /**
     * Caches the item_grid_management views for a course cell; myItemView is the whole cell and
     * takes the click listener.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_new_item_courseName;
        TextView tv_new_item_courseWareCount;
        ImageView iv_new_item_cover;
        View myItemView;
        private final ImageView iv_teach_icon_1;
        private final ImageView iv_teach_icon_2;
        private final ImageView iv_teach_icon_3;
        private final ImageView iv_teach_icon_4;
        private final ImageView iv_teach_icon_5;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = (TextView) itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = (TextView) itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = (ImageView) itemView.findViewById(R.id.iv_new_item_cover);
            myItemView = itemView;

            iv_teach_icon_1 = itemView.findViewById(R.id.iv_teach_icon_1);
            iv_teach_icon_2 = itemView.findViewById(R.id.iv_teach_icon_2);
            iv_teach_icon_3 = itemView.findViewById(R.id.iv_teach_icon_3);
            iv_teach_icon_4 = itemView.findViewById(R.id.iv_teach_icon_4);
            iv_teach_icon_5 = itemView.findViewById(R.id.iv_teach_icon_5);
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setChooseClickListener(RcvGridTitleAdapter.OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    /**
     * Callback taking an integer type and its name, held in chooseClickListener.
     */
    public interface OnChooseClickListener {
        void onClick(int type, String typeName);
    }

}
