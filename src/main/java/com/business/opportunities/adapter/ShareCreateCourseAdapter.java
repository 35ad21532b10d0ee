/*
 * Shows course wares grouped into dated sections of a sectioned RecyclerView. Each element of
 * mLists becomes one section: its header shows a date label with the number of course wares, and
 * its rows are that element's course wares. setLists replaces the data and addLists appends
 * sections, and both refresh the whole list. Headers and rows come from separate layouts and no
 * section has a footer. Row clicks and "more" clicks go to the registered OnItemClickListener
 * together with the course ware and its index within its section, and each row's live status is
 * worked out from the clock every time it is bound.
 */
package com.business.opportunities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.employees.widget.piechart.Utility;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.setting.AppConstant;

import java.text.ParseException;
import java.util.List;

public class ShareCreateCourseAdapter extends SectionedRecyclerViewAdapter {


    /**
     * Each element is one section, and its getCourseWares list supplies that section's rows. The
     * field is null until setLists is called, and the count methods treat null as zero sections.
     */
    private List<ShareCreateListEntity.DataBean.ListBean> mLists;

    public void setLists(List<ShareCreateListEntity.DataBean.ListBean> list) {
        this.mLists = list;
        notifyDataSetChanged();
    }

    /**
     * Appends whole sections to the list that setLists supplied, so that list must accept addAll.
     * The full notifyDataSetChanged redraws everything instead of working out the flattened insert
     * positions of the new headers and rows.
     */
    public void addLists(List<ShareCreateListEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    public List<ShareCreateListEntity.DataBean.ListBean> getLists() {
        return mLists;
    }

    @Override
    protected int getSectionCount() {
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section's row count is the size of its course ware list, so a section holding 4 course
        // wares gives 4 rows under its header.
        return mLists == null ? 0 : mLists.get(section).getCourseWares().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, which fits the null footer holder and the empty footer bind
        // below.
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_create_course_header_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_create_course_body_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
        // The first header hides its divider with INVISIBLE rather than GONE, so it keeps its
        // space and every header has the same height. Both branches set the divider because
        // holders are recycled.
        if (section == 0) {
            holder.setViewVisibility(R.id.top_line, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.top_line, View.VISIBLE);
        }
        if (section < mLists.size()) {

            ShareCreateListEntity.DataBean.ListBean listBean = mLists.get(section);
            try {
                // The directory date is formatted with the yyyy/MM/dd pattern and checked against
                // today and then yesterday. A match shows a fixed word, and anything else shows
                // the formatted date itself. Each label is followed by the course count in
                // parentheses, so a section of 3 shows label(3).
                if (DateTimeUtils.IsToday(DateTimeUtils.format(listBean.getDirectoryDate(), "yyyy/MM/dd"))) {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", "今天", mLists.get(section).getCourseWares().size()));
                } else if (DateTimeUtils.IsYesterday(DateTimeUtils.format(listBean.getDirectoryDate(), "yyyy/MM/dd"))) {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", "昨天", mLists.get(section).getCourseWares().size()));
                } else {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", DateTimeUtils.format(listBean.getDirectoryDate(), "yyyy/MM/dd"), mLists.get(section).getCourseWares().size()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Both click handlers read this field, and each checks it for null before calling it.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int sectionpos, final int position) {
        // Indices beyond the current data bind nothing, and the holder keeps whatever it showed
        // before.
        if (sectionpos < mLists.size() && position < mLists.get(sectionpos).getCourseWares().size()) {
            final ShareCreateListEntity.DataBean.ListBean.CourseWaresBean entity = mLists.get(sectionpos).getCourseWares().get(position);

            holder.setText(R.id.Tv_title, entity.getCourseWareName());
            // Shows the author name and the course start time formatted as HH:mm, with two spaces
            // between them.
            holder.setText(R.id.Tv_name_time, entity.getRealName() + "  " + DateTimeUtils.format(entity.getGmtCourseStart(), "HH:mm"));

            // Students do not see the traffic line. For everyone else the spend is divided by
            // 1000.0 before formatting, so 2500 becomes 2.5 and is shown with an M suffix.
            if (AppConstant.isStudent()) {
                holder.setViewVisibility(R.id.Tv_traffic, View.GONE);
            } else {
                holder.setViewVisibility(R.id.Tv_traffic, View.VISIBLE);
                holder.setText(R.id.Tv_traffic, "直播流量  " + Utility.formatFloat(entity.getSpend() / 1000.0) + "M");
            }
            holder.setImage(R.id.Img_cover, entity.getCover());

            // Status is judged against the clock at bind time. If the start is before now and the
            // end is after now, the course is live and shows the live icon and the live strip. If
            // the end is before now, it shows the end icon and hides the strip. Anything else,
            // including an end exactly equal to now, hides both. Every branch sets both views
            // because holders are reused.
            if(entity.getGmtCourseStartTimeStamp() < System.currentTimeMillis() && entity.getGmtCourseEndTimeStamp() > System.currentTimeMillis()){
                ImageView imageView = (ImageView)holder.getView(R.id.Img_live_end);
                imageView.setImageResource(R.drawable.icon_live_ing);
                holder.setViewVisibility(R.id.Img_live_end, View.VISIBLE);
                holder.getView(R.id.ll_living).setVisibility(View.VISIBLE);
            }else if (entity.getGmtCourseEndTimeStamp() < System.currentTimeMillis()) {
                ImageView imageView = (ImageView)holder.getView(R.id.Img_live_end);
                imageView.setImageResource(R.drawable.icon_live_end);
                holder.setViewVisibility(R.id.Img_live_end, View.VISIBLE);
                holder.getView(R.id.ll_living).setVisibility(View.GONE);
            }else{
                holder.setViewVisibility(R.id.Img_live_end, View.GONE);
                holder.getView(R.id.ll_living).setVisibility(View.GONE);
            }

            // position is the index inside the section, not the adapter position, and it is fixed
            // when the row is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(entity, position);
                    }
                }
            });

            // Passes the Tv_more view itself, so the listener receives the view that was tapped.
            holder.getView(R.id.Tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null) {
                        mOnItemClickListener.OnMoreClick(entity, holder.getView(R.id.Tv_more), position);
                    }
                }
            });

        }

    }


    /**
     * The hosting screen implements this interface. ShareCreateCourseStudentAdapter also uses it
     * as the type of its listener.
     */
    public interface OnItemClickListener {
        void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean liveObj, int position);

        void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean liveObj, View view, int position);
    }

}
