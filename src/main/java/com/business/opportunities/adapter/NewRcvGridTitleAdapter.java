/*
 * Lays out a grid of course cells interleaved with full-width section headers. Headers live in a
 * SparseArray keyed by adapter position and are added with addTitle or removed with
 * clearTitleData, while cells come from dataList; the item count is the sum of both. Binding turns
 * an adapter position into a dataList index by subtracting the headers before it, and
 * onAttachedToRecyclerView makes each header span a whole row of the GridLayoutManager. Tapping a
 * cell opens CourseListActivity with that course's id, name and cover.
 */
package com.business.opportunities.adapter;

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
import com.business.opportunities.employees.ui.activity.CourseListActivity;
import com.business.opportunities.employees.ui.adapter.ChooseTitleItem;
import com.business.opportunities.employees.ui.adapter.GridItem;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.widget.RollTextView;

import java.util.List;

public class NewRcvGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<GridItem> dataList;
    /**
     * Keys are adapter positions, not data indices; a header at key 0 sits before the first
     * course.
     */
    private SparseArray<ChooseTitleItem> titles = new SparseArray<>();
    public OnChooseClickListener chooseClickListener;

    public NewRcvGridTitleAdapter(Activity context, List<GridItem> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Works because getItemViewType returns the position itself for headers, so a header's
        // view type is also a key in titles.
        if (isTitle(viewType)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_choose_grid_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_grid_management, parent, false);
            return new MyViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (isTitle(position)) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.tv.setText(titles.get(position).getClassifyName());
        } else {

            // map the adapter position to the data index by skipping the titles before it
            for (int i = 0; i < titles.size(); i++) {
                int keyAt = titles.keyAt(i);
                // With headers at 0 and 4, position 6 is past the last header and becomes 6 - 2 =
                // 4; position 2 falls between 0 and 4 on the first pass and becomes 2 - 1 = 1.
                if (position > titles.keyAt(titles.size() - 1)) {
                    position = position - titles.size();
                    break;
                }

                // SparseArray keeps keys in ascending order, so keyAt(i) and keyAt(i + 1) are
                // neighbouring headers.
                if (keyAt < position && position < titles.keyAt(i + 1)) {
                    position = position - (i + 1);
                    break;
                }
            }

            MyViewHolder mholder = (MyViewHolder) holder;

            mholder.tv_new_item_courseName.setText(dataList.get(position).getCourseName());
            // A count of 0 hides the lesson-count label instead of showing zero.
            if (dataList.get(position).getCourseWareCount() == 0) {
                mholder.tv_new_item_courseWareCount.setVisibility(View.GONE);
            } else {
                mholder.tv_new_item_courseWareCount.setText(dataList.get(position).getCourseWareCount() + "课时");
                mholder.tv_new_item_courseWareCount.setVisibility(View.VISIBLE);
            }

            GlideUtils.load(mContext,dataList.get(position).getCover())
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.ic_course_default1)
                    .into(mholder.iv_new_item_cover);

            // position was reassigned above, so the anonymous listener needs this unchanged copy
            // of the data index.
            int itemPosition = position;
            mholder.myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three bundle entries carry the tapped course to CourseListActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", dataList.get(itemPosition).getCourseId());
                    bundle.putString("title", dataList.get(itemPosition).getCourseName());
                    bundle.putString("cover", dataList.get(itemPosition).getCover());
                    AppTools.startForwardActivity(mContext, CourseListActivity.class, bundle, false);

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Each header takes one adapter position on top of the courses.
        return dataList.size() + titles.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Headers use their position as view type and cells use position plus 100000, keeping the
        // two ranges apart while header positions stay below 100000; since every position gets its
        // own type, holders are reused only for the same position.
        if (isTitle(position)) {
            return position;
        }
        return position + 100000;
    }

    private boolean isTitle(int position) {
        // A position is a header exactly when titles holds an entry for it.
        return titles.get(position) != null;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        RollTextView tv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = (RollTextView) itemView.findViewById(R.id.tv_grid_item_title);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        View myItemView;
        TextView tv_new_item_courseName;
        TextView tv_new_item_courseWareCount;
        ImageView iv_new_item_cover;


        private final ImageView iv_teach_icon_1, iv_teach_icon_2, iv_teach_icon_3, iv_teach_icon_4, iv_teach_icon_5;

        public MyViewHolder(View view) {
            super(view);
            tv_new_item_courseName = (TextView) view.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = (TextView) view.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = (ImageView) view.findViewById(R.id.iv_new_item_cover);

            myItemView = view;

            iv_teach_icon_1 = (ImageView) view.findViewById(R.id.iv_teach_icon_1);
            iv_teach_icon_2 = (ImageView) view.findViewById(R.id.iv_teach_icon_2);
            iv_teach_icon_3 = (ImageView) view.findViewById(R.id.iv_teach_icon_3);
            iv_teach_icon_4 = (ImageView) view.findViewById(R.id.iv_teach_icon_4);
            iv_teach_icon_5 = (ImageView) view.findViewById(R.id.iv_teach_icon_5);

        }
    }

    /**
     * Neither this nor clearTitleData notifies the adapter, so the list shows header changes only
     * after a notify call.
     */
    public void addTitle(int pos, ChooseTitleItem title) {
        titles.put(pos, title);
    }

    public void clearTitleData() {
        titles.clear();
    }

    public interface OnChooseClickListener {
        void onClick(int classifyId, String classifyName);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast means the RecyclerView must use a GridLayoutManager; headers return the full
        // span count and cells take one span.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isTitle(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public void setChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }
}
