/*
 * Shows the user's collected courses in a RecyclerView, one card per entry with title, cover,
 * collect time and a cancel-collect button. The host fills it through setDatas or addDatas,
 * receives cancel taps through the registered listener, and can drop a row with removeItem.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.CourseProjectEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FavCourseListAdapter extends RecyclerView.Adapter<FavCourseListAdapter.ViewHolder> {

    Context mContext;
    Gson mGson;
    List<CourseProjectEntity.DataBean> mLists;
    OnItemClicklListener mOnItemClicklListener;
    public FavCourseListAdapter(Context context) {
        this.mContext = context;
        this.mGson = new Gson();
        mLists = new ArrayList<>();
    }

    public void setDatas(List<CourseProjectEntity.DataBean> lists) {
        // The given list is held rather than copied, so removeItem and addDatas later change the
        // caller's list as well.
        this.mLists = lists;
        notifyDataSetChanged();
    }
    public void removeItem(int postion){
        mLists.remove(postion);
        notifyItemRemoved(postion);
        // Rows after the removed one are rebound so their click handlers capture their new
        // positions. Removing index 1 from 5 items leaves 4 and refreshes the 3 rows starting at
        // index 1.
        notifyItemRangeChanged(postion,mLists.size() - postion);
    }

    public void addDatas(List<CourseProjectEntity.DataBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size: 10 items plus 5 new ones gives a start of 10
        // and a count of 5.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }
    public void setOnItemClicklListener(OnItemClicklListener onItemClicklListener){
        this.mOnItemClicklListener=onItemClicklListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_collect_type_one,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseProjectEntity.DataBean item = mLists.get(position);
        holder.binding.TvTitle.setText(item.getCourseName());

        if (!TextUtils.isEmpty(item.getCover())){
            // A cover that already starts with http is used as is, and any other is a relative
            // path prefixed with the HTTP client's base URL. An empty cover skips loading.
            GlideUtils.load(mContext, item.getCover().startsWith("http")?item.getCover():EasyHttp.getBaseUrl() + item.getCover()).centerCrop().into(holder.binding.TvCover);
        }

        // The collect time is divided by 1000 before being formatted.
        holder.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(item.getCollectTime()/1000));

        holder.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time index and item. With no listener registered, the tap does
                // nothing.
                if (mOnItemClicklListener!=null)
                    mOnItemClicklListener.OnCancelCollect(position,item);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        com.business.opportunities.databinding.ItemShareCollectTypeOneBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both collect adapters share this layout. Here the share area is hidden and the
            // cancel-collect button shown once per holder.
            binding = DataBindingUtil.bind(itemView);

            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }


    public interface OnItemClicklListener{
        void OnItem(int positon,CourseProjectEntity.DataBean item);
        void OnCancelCollect(int positon,CourseProjectEntity.DataBean item);
    }

}
