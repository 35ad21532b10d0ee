/*
 * A variant of the dated, sectioned course ware list. mLists holds one section per element, each
 * header shows a date label with its course count, and each row uses the
 * item_sharecreatecoursestudent layout. Every row also shows a caption and a tinted icon, and
 * their text and colour reflect whether the course has not started, is live, or has ended, judged
 * against the clock at bind time. Row clicks go through a
 * ShareCreateCourseAdapter.OnItemClickListener, and only OnItemClick is called because these rows
 * bind no "more" button. setLists replaces the data and addLists appends sections, and each call
 * redraws the whole list.
 */
package com.business.opportunities.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.entity.ShareCreateListEntity;

import java.text.ParseException;
import java.util.List;

public class ShareCreateCourseStudentAdapter extends SectionedRecyclerViewAdapter {


    /**
     * Each element is one section whose getCourseWares list gives its rows. The field stays null
     * until setLists is called, and the count methods then report zero sections.
     */
    private List<ShareCreateListEntity.DataBean.ListBean> mLists;

    public void setLists(List<ShareCreateListEntity.DataBean.ListBean> list) {
        this.mLists = list;
        notifyDataSetChanged();
    }

    /**
     * Adds whole sections to the end of the list given by setLists and redraws everything, because
     * the flattened header and row positions are not computed here.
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
        // The row count equals the section's course ware count, so 5 course wares give 5 rows.
        return mLists == null ? 0 : mLists.get(section).getCourseWares().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sharecreatecoursestudent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
        // The first header's divider is made INVISIBLE, which keeps its height, and every other
        // header shows it. Both cases are set explicitly for recycled holders.
        if (section == 0) {
            holder.setViewVisibility(R.id.top_line, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.top_line, View.VISIBLE);
        }
        if (section < mLists.size()) {

            ShareCreateListEntity.DataBean.ListBean listBean = mLists.get(section);
            try {
                // The directory date, formatted as yyyy/MM/dd, is tested against today and then
                // yesterday to pick a fixed word, and otherwise the formatted date is shown. The
                // section's course count follows in parentheses, as in label(2).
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
     * This field uses the other adapter's interface type, so one implementation can serve both
     * adapters.
     */
    ShareCreateCourseAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ShareCreateCourseAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int sectionpos, final int position) {
        // Reset before the bounds check, so a recycled holder shows no status icon when no course
        // ware is bound.
        holder.setViewVisibility(R.id.Img_live_end, View.GONE);


        if (sectionpos < mLists.size() && position < mLists.get(sectionpos).getCourseWares().size()) {
            final ShareCreateListEntity.DataBean.ListBean.CourseWaresBean entity = mLists.get(sectionpos).getCourseWares().get(position);

            holder.setText(R.id.Tv_title, entity.getCourseWareName());

            holder.setText(R.id.Tv_name_time, entity.getRealName() + "  " + DateTimeUtils.format(entity.getGmtCourseStart(), "HH:mm"));

            holder.setImage(R.id.Img_cover, entity.getCover());

            // Logs the start timestamp and the current time on every row bind.
            Log.i("Dev", "bean.getGmtCourseStartTimeStamp(): " + entity.getGmtCourseStartTimeStamp());
            Log.i("Dev", "System.currentTimeMillis(): " + System.currentTimeMillis());
            // The checks run in order. A start after now means not yet started: a red caption and
            // no status icon. Otherwise an end after now means live: a red caption, the live icon
            // and the live strip. Otherwise the course has ended: a grey caption and the end icon.
            // A start exactly equal to now falls through to the live or ended check.
            if(entity.getGmtCourseStartTimeStamp() > System.currentTimeMillis()){
                TextView textView = (TextView) holder.getView(R.id.enter_class);
                textView.setTextColor(Color.parseColor("#FF2B2B"));
                ImageView imageView = (ImageView) holder.getView(R.id.iv_class_enter);
                imageView.setColorFilter(Color.parseColor("#FF2B2B"));
                textView.setText("即将直播");
                holder.setViewVisibility(R.id.Img_live_end, View.GONE);
                holder.getView(R.id.ll_living).setVisibility(View.GONE);
            }else if(entity.getGmtCourseEndTimeStamp() > System.currentTimeMillis()){
                TextView textView = (TextView) holder.getView(R.id.enter_class);
                textView.setTextColor(Color.parseColor("#FF2B2B"));
                ImageView imageView = (ImageView) holder.getView(R.id.iv_class_enter);
                imageView.setColorFilter(Color.parseColor("#FF2B2B"));
                textView.setText("进入直播");
                ImageView imageView1 = (ImageView) holder.getView(R.id.Img_live_end);
                imageView1.setImageResource(R.drawable.icon_live_ing);
                holder.setViewVisibility(R.id.Img_live_end, View.VISIBLE);
                holder.getView(R.id.ll_living).setVisibility(View.VISIBLE);
            }else{
                TextView textView = (TextView) holder.getView(R.id.enter_class);
                // Grey replaces the red of the other two branches. Each branch sets the text
                // colour, the icon tint and the caption, because recycled rows keep their previous
                // values.
                textView.setTextColor(Color.parseColor("#999999"));
                ImageView imageView = (ImageView) holder.getView(R.id.iv_class_enter);
                imageView.setColorFilter(Color.parseColor("#999999"));
                textView.setText("直播结束");
                ImageView imageView1 = (ImageView) holder.getView(R.id.Img_live_end);
                imageView1.setImageResource(R.drawable.icon_live_end);
                holder.setViewVisibility(R.id.Img_live_end, View.VISIBLE);
                holder.getView(R.id.ll_living).setVisibility(View.GONE);
            }

            // position is the row's index within its section and is fixed when the row is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(entity, position);
                    }
                }
            });

        }

    }


    /**
     * Has the same methods as the other adapter's interface, but the listener field above is typed
     * with that other interface.
     */
    public interface OnItemClickListener {
        void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean liveObj, int position);

        void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean liveObj, View view, int position);
    }

}
