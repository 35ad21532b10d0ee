/*
 * Shows course categories as icon-and-name cells and reports a tap as the category id and name
 * rather than the position. setDatas replaces the backing list and refreshes every cell. The icon
 * value is passed to GlideUtils as it is, with no base URL added and no placeholder.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemCoursefunctionBinding;
import com.business.opportunities.entity.NewCourseClassificationEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseFunctionAdapter extends RecyclerView.Adapter<CourseFunctionAdapter.ViewHolder> {

    protected List<NewCourseClassificationEntity.DataBean> datas=new ArrayList<>();
    private Activity context;
    OnItemClickListener mOnItemClickListener;

    public CourseFunctionAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_coursefunction,parent,false);
        return new ViewHolder(mView);
    }

    /**
     * Keeps the caller's list object itself; a null list makes getItemCount return 0.
     */
    public void setDatas(List<NewCourseClassificationEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        final NewCourseClassificationEntity.DataBean dataBean = datas.get(i);
        // Unlike the course covers, the icon is loaded with no base-URL prefix and no placeholder
        // or error image.
        GlideUtils.load(context,dataBean.getIcon()).into(holder.binding.ImgSource);
        holder.binding.TvName.setText(dataBean.getClassifyName());
        // The tap is ignored when no listener is set. The listener receives the category id and
        // name, not the position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnItemClick(dataBean.getCourseClassifyId(),dataBean.getClassifyName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * typeId is the category's course classify id and typeName is its display name.
     */
    public interface OnItemClickListener{
        void OnItemClick(int typeId,String typeName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      ItemCoursefunctionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemCoursefunctionBinding) DataBindingUtil.bind(itemView);
        }
    }
}
