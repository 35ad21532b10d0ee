/*
 * Lists child course categories by name and highlights one selected entry. The selected position
 * lives in selectIndex. A tap moves the highlight by sending partial-update payloads through
 * refreshItem, and the payload overload of onBindViewHolder only changes the text color. The
 * tapped item is then passed to the listener with a flag saying whether it has a non-empty
 * children list. setLists swaps the list and clears the selection.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemInformationClassificationBinding;
import com.business.opportunities.entity.CourseChildClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyAdapter extends RecyclerView.Adapter<CourseClassifyAdapter.ViewHolder> {
    Context mContext;
    List<CourseChildClassifyBean> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is selected; refreshItem also skips any argument equal to -1.
     */
    int selectIndex = -1;

    public CourseClassifyAdapter(Context context){
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<CourseChildClassifyBean> lists){
        this.mLists = lists;
        // Cleared because a position from the previous list would point at a different item in the
        // new one.
        selectIndex = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_information_classification,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to the full two-argument bind. Payload "1" draws the
        // row in the normal color and "2" in the selected color; any other payload changes
        // nothing.
        if(payloads == null || payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            if("1".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
            }else if("2".equals(payloads.get(0))){
                holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
            }
        }
    }

    /**
     * remove is the old selection and select is the new one. Moving the selection from 2 to 5
     * sends "1" to item 2 and "2" to item 5.
     */
    public void refreshItem(int remove,int select){
        if(remove!=-1)notifyItemChanged(remove,"1");
        if(select!=-1)notifyItemChanged(select,"2");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CourseChildClassifyBean bean = mLists.get(position);
        if(!TextUtils.isEmpty(bean.getClassifyName())){
            holder.binding.TvName.setText(bean.getClassifyName());
        }else {
            holder.binding.TvName.setText(bean.getClassifyName());
        }
        // The full bind also colors the row from selectIndex, so a row rebound after scrolling
        // keeps its highlight.
        if(selectIndex == position){
            holder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }else {
            holder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap neither changes the selection nor reports anything.
                if(mOnItemClickListener!=null){
                    if(selectIndex != position){
                        // refreshItem has to run before selectIndex is overwritten, because it
                        // needs the old index to clear that row's highlight.
                        refreshItem(selectIndex,position);
                        selectIndex = position;
                    }
                    // The isExpide flag is true only when children is non-null and non-empty.
                    if(bean.getChildren() != null){
                        mOnItemClickListener.OnItem(bean, position, bean.getChildren().size() != 0);
                    }else {
                        mOnItemClickListener.OnItem(bean,position,false);
                    }
                }
            }
        });

    }
    public interface OnItemClickListener{
        void OnItem(CourseChildClassifyBean item, int position, boolean isExpide);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemInformationClassificationBinding binding;
        public ViewHolder(View itemView){
            super(itemView);
            binding = (ItemInformationClassificationBinding) DataBindingUtil.bind(itemView);
        }
    }

    public List<CourseChildClassifyBean> getmLists() {
        return mLists;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
}
