/*
 * Lists courses ranked by a statistic, one card per entry with title, introduction, main teacher,
 * cover and a count. setLists supplies both the entries and a type code, and during
 * onBindViewHolder the type code picks which count each card shows. The first three positions also
 * get a TOP badge, so the order of the list passed in is the rank shown.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemCourseStatisticsListBinding;
import com.business.opportunities.entity.CourseStatisticsRankEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsAdapter extends RecyclerView.Adapter<CourseStatisticsAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so the adapter reports no rows until setLists is called.
     */
    List<CourseStatisticsRankEntity.DataBean> mLists;
    private String mType;

    public CourseStatisticsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Entries and type arrive together and notifyDataSetChanged rebinds every card, so the count
     * column follows the new type.
     */
    public void setLists(List<CourseStatisticsRankEntity.DataBean> lists, String type) {
        this.mLists = lists;
        this.mType = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_statistics_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseStatisticsAdapter.ViewHolder holder, int position) {
        CourseStatisticsRankEntity.DataBean entity = mLists.get(position);
        holder.binding.TvTitle.setText(entity.getCourseName());
        holder.binding.TvDescription.setText(entity.getIntroduce());
        holder.binding.TvTeacher.setText(String.format("主讲：%s", entity.getMainTeacher()));
        // Rank is position plus one: position 0 shows TOP1 and position 2 shows TOP3. Position 3
        // and later hide the badge, so a recycled card doesn't keep an earlier row's badge.
        if (position < 3) {
            holder.binding.TvTop3.setVisibility(View.VISIBLE);
            holder.binding.TvTop3.setText(String.format("TOP%d", position + 1));
        } else {
            holder.binding.TvTop3.setVisibility(View.GONE);
        }
        // A cover starting with "http" is used as a full address; any other value, such as a
        // relative path, gets the EasyHttp base URL put in front.
        String url = entity.getCover().startsWith("http") ? entity.getCover() : EasyHttp.getBaseUrl() + entity.getCover();
        GlideUtils.load(mContext, url)
                .placeholder(R.drawable.ic_course_default1)
                .error(R.drawable.ic_course_default1)
                .into(holder.binding.ImgCorver);
        // "1" shows the study count, "2" the user count and "3" the study time sum. For any other
        // code the text is left unchanged, which on a recycled card is the previous row's count.
        // mType must be non-null once rows exist, since switching on a null string throws.
        switch (mType) {
            case "1":
                holder.binding.TvStudyCount.setText(String.format(entity.getStudyCount()));
                break;
            case "2":
                holder.binding.TvStudyCount.setText(String.format(entity.getUserCount()));
                break;
            case "3":
                holder.binding.TvStudyCount.setText(String.format(entity.getStudyTimeSum()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * DataBindingUtil.bind attaches the generated binding to the inflated item view, and every
     * field is reached through it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCourseStatisticsListBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
