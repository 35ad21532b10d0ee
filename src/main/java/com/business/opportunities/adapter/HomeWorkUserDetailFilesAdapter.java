/*
 * RecyclerView adapter over a list of homework file entries, with each row inflated from the
 * shared image item layout and its image view bound by ButterKnife. Callers replace, append to or
 * remove from the backing list, and each change is followed by the matching RecyclerView
 * notification so the rows stay in step with the list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.entity.HomeworkFilesEntity;
import com.business.opportunities.entity.HomeworkImgEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkUserDetailFilesAdapter extends RecyclerView.Adapter<HomeWorkUserDetailFilesAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty; setList stores the caller's list itself, so later delItem and addList calls
     * change that same list object.
     */
    List<HomeworkFilesEntity> mList;
    public HomeWorkUserDetailFilesAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<HomeworkFilesEntity> entities) {
        this.mList = entities;
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed index onward so each one takes its shifted position;
        // remove throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        notifyItemRangeChanged(position, mList.size());
    }

    public void addList(List<HomeworkFilesEntity> entities) {
        mList.addAll(entities);
        // The insert start is the old size: with 3 rows and 2 added, size becomes 5 and rows 3 and
        // 4 are reported as inserted.
        notifyItemRangeInserted(mList.size() - entities.size(), entities.size());
    }


    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, HomeworkImgEntity item);
    }

    @Override
    public HomeWorkUserDetailFilesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_item_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeWorkUserDetailFilesAdapter.ViewHolder holder, int position) {
        HomeworkFilesEntity item = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        ImageView mImgPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
