/*
 * Shows a grid of courses divided by full-width section titles, with the titles in a SparseArray
 * keyed by adapter position and the courses in a plain list. Each adapter position gets its own
 * view type: the position itself for a title, or the position plus 100000 for a course, so
 * onCreateViewHolder can tell the kinds apart by passing the type to isTitle. Titles must be added
 * with addTitle at the positions they will occupy, and getItemCount adds their count to the course
 * count. A course tap opens the course list screen, and a title's arrow tap reports the classify
 * id and name to the listener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.ui.activity.CourseListActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.widget.RollTextView;

import java.util.List;

public class MyGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;

    private List<GridItem> dataList;
    /**
     * Keys are adapter positions, not list indices; SparseArray keeps its keys sorted, and the
     * index mapping in onBindViewHolder relies on that order.
     */
    private SparseArray<ChooseTitleItem> titles = new SparseArray<>();
    public OnChooseClickListener chooseClickListener;

    public MyGridTitleAdapter(Activity mContext, List<GridItem> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Works because a title's view type equals its own position, which is a key in titles.
        if (isTitle(viewType)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_grid_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int s_position) {
        //标题item
        if (isTitle(s_position)) {
            TitleViewHolder holder1 = (TitleViewHolder) holder;
            holder1.tv.setText(titles.get(s_position).getClassifyName());
            final int titlePosition = s_position;
            holder1.iv_choose_classify_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseClickListener != null) {
                        chooseClickListener.onClick(
                                titles.get(titlePosition).getCourseClassifyId(),
                                titles.get(titlePosition).getClassifyName());
                    }
                }
            });
            //常规item
        } else {
            // Converts an adapter position to a dataList index by subtracting the titles above it.
            // With titles at 0 and 4, position 2 lies between them and maps to 2 - 1 = 1, and
            // position 6 lies past the last title and maps to 6 - 2 = 4. Positions before the
            // first title keep their value, and with no titles the loop does not run.
            int position = s_position;
            //去掉前面的标题数, 得到数据列表中的位置
            for (int i = 0; i < titles.size(); i++) {
                // keyAt(i + 1) is never read past the end: at the last title the position cannot
                // exceed its key, so key < position is false and short-circuits.
                int key = titles.keyAt(i);
                //在最后一个标题之后
                if (position > titles.keyAt(titles.size() - 1)) {
                    position -= titles.size();
                    break;
                }
                //在两个标题之间
                if (key < position && position < titles.keyAt(i + 1)) {
                    position -= (i + 1);
                    break;
                }
            }
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.tv_new_item_courseName.setText(dataList.get(position).getCourseName());

            GlideUtils.load(mContext, dataList.get(position).getCover())
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.ic_course_default1)
                    .into(holder1.iv_new_item_cover);
            // Holds the mapped dataList index, so the click reads the course row, not the adapter
            // position.
            final int s = position;
            holder1.myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", dataList.get(s).getCourseId());
                    bundle.putString("title", dataList.get(s).getCourseName());
                    bundle.putString("cover", dataList.get(s).getCover());
                    AppTools.startForwardActivity(mContext, CourseListActivity.class, bundle, false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because no two positions share a type, a holder is reused only for the position it was
        // created for.
        return isTitle(position) ? position : position + 100000;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Requires a GridLayoutManager set before the adapter is attached; a title takes the whole
        // span count, a course one cell.
        final GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isTitle(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
            myItemView = itemView;

            iv_teach_icon_1 = itemView.findViewById(R.id.iv_teach_icon_1);
            iv_teach_icon_2 = itemView.findViewById(R.id.iv_teach_icon_2);
            iv_teach_icon_3 = itemView.findViewById(R.id.iv_teach_icon_3);
            iv_teach_icon_4 = itemView.findViewById(R.id.iv_teach_icon_4);
            iv_teach_icon_5 = itemView.findViewById(R.id.iv_teach_icon_5);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        RollTextView tv;
        ImageView iv_choose_classify_arrow;

        public TitleViewHolder(@NonNull View view) {
            super(view);
            tv = (RollTextView) view.findViewById(R.id.tv_grid_item_title);
            iv_choose_classify_arrow = (ImageView) view.findViewById(R.id.iv_choose_classify_arrow);
        }
    }

    /**
     * Also applied to view types, which equal positions for titles.
     */
    private boolean isTitle(int position) {
        return titles.get(position) != null;
    }

    /**
     * Replaces any title already at that key and does not notify the adapter of the change.
     */
    public void addTitle(int key, ChooseTitleItem value) {
        titles.put(key, value);
    }

    public void setChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    public interface OnChooseClickListener {
        void onClick(int s, String classify);
    }
}
