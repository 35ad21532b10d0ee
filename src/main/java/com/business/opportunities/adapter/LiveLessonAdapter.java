/*
 * Lists calendar groups, one row per CalendarListEntity. Each row shows a month label and holds a
 * nested RecyclerView with that group's courses. The constructor's type string picks the child
 * adapter: "0" uses LiveLessonItemOndemandAdapter, and anything else uses LiveLessonItemAdapter.
 * Groups can be prepended, appended or replaced, with a notification sized to each change.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.databinding.ItemLivelessonBinding;
import com.business.opportunities.entity.CalendarListEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveLessonAdapter extends RecyclerView.Adapter<LiveLessonAdapter.ViewHolder> {
    /**
     * Fixed at construction, so every row of one adapter uses the same kind of child adapter.
     */
    private final String mType;
    private Context context;
    protected List<CalendarListEntity> datas = new ArrayList<>();

    public LiveLessonAdapter(Context context, String type) {
        this.mType = type;
        this.context = context;
    }

    @Override
    public LiveLessonAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_livelesson, parent, false);
        return new LiveLessonAdapter.ViewHolder(view);
    }


    public List<CalendarListEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<CalendarListEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addTopDatas(List<CalendarListEntity> datas) {
        // Inserting at index 0 shifts existing rows down, so notifying only the inserted range
        // 0..n lets RecyclerView animate just the new rows.
        this.datas.addAll(0, datas);
        notifyItemRangeInserted(0, datas.size());
    }

    public void addBoottomDatas(List<CalendarListEntity> datas) {
        this.datas.addAll(datas);
        // The first new index is the new size minus the added count. Five existing groups plus
        // three added gives a start of 5 and a count of 3. When both lists are empty, no
        // notification is sent.
        if (this.datas.size() > 0) {
            notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
        }
    }

    public void addDatas(List<CalendarListEntity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final LiveLessonAdapter.ViewHolder holder, final int position) {
        //日历
        CalendarListEntity bean = datas.get(position);
        // The month shown is taken from the group's start timestamp.
        holder.mBinding.TvMonth.setText(String.format("%s月", StringUtils.timeMillis2Month(bean.getStartTimeStamp())));
        // A new child adapter is created on every bind. A fresh LiveLessonItemAdapter therefore
        // starts with an empty day field for each group row.
        if ("0".equals(mType)) {
            LiveLessonItemOndemandAdapter liveLessonItemAdapter = new LiveLessonItemOndemandAdapter(context);
            holder.mBinding.RvCalendarLesson.setAdapter(liveLessonItemAdapter);
            liveLessonItemAdapter.setDatas(bean.getList());
        } else {
            LiveLessonItemAdapter liveLessonItemAdapter = new LiveLessonItemAdapter(context);
            holder.mBinding.RvCalendarLesson.setAdapter(liveLessonItemAdapter);
            liveLessonItemAdapter.setDatas(bean.getList());
        }
    }

    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLivelessonBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            // The view must come from a data-binding layout for bind to return the generated
            // binding.
            mBinding = DataBindingUtil.bind(view);
        }
    }
}
