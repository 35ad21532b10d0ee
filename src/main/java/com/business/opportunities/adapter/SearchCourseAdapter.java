/*
 * Shows course search results in a RecyclerView, with a cover image and course name on each row.
 * setDatas replaces the list and redraws every row, while addDatas appends a further page and
 * notifies only the new range. Taps on a row go to the myOnItemClickListener set through
 * setMyonitemclicklistener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.SearchCourseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {
    protected List<SearchCourseListEntity.DataBean.ListBean> datas = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    public SearchCourseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout attributes on the row's root element are not
        // resolved against the RecyclerView.
        View view = getInflater().inflate(R.layout.recycitem_coursepackage_two, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<SearchCourseListEntity.DataBean.ListBean> getDatas() {
        return this.datas;
    }

    public void setDatas(List<SearchCourseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<SearchCourseListEntity.DataBean.ListBean> datas) {
        // Appends into the current list object, which after setDatas is the caller's own list. The
        // new range starts at the size after adding minus the count added, so 10 rows plus 5 gives
        // notifyItemRangeInserted(10, 5).
        this.datas.addAll(datas);
        this.notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public SearchCourseAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return this.myonitemclicklistener;
    }

    public void setMyonitemclicklistener(SearchCourseAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so one must be set before any row
                // can be tapped; the position is the value captured at bind time.
                SearchCourseAdapter.this.myonitemclicklistener.itemClickListener(view, position);
            }
        });
        // The cover address is the EasyHttp base URL with the stored cover path appended directly.
        String cover = String.valueOf(EasyHttp.getBaseUrl() + datas.get(position).getCover());
        GlideUtils.load(context, cover)
                .dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(holder.iv_course);
        holder.tv_course.setText(datas.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        return this.datas != null && this.datas.size() > 0 ? this.datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View clickView, int position);
    }

    /**
     * Plain holder base that ViewHolder extends to add its three views.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends SearchCourseAdapter.Baseviewholder {
        ImageView iv_course;
        TextView tv_course;
        LinearLayout ll_item;

        public ViewHolder(View view) {
            super(view);
            this.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            this.iv_course = (ImageView) view.findViewById(R.id.iv_course);
            this.tv_course = (TextView) view.findViewById(R.id.tv_course);
        }
    }
}
