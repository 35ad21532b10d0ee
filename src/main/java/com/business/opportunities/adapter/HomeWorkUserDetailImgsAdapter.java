/*
 * Shows homework images in a RecyclerView, where each row loads an image from the HTTP client's
 * base URL joined with the entry's image path and center-crops it through Glide. Tapping a row
 * passes its position and the whole backing list to the registered listener. Replacing, appending
 * and removing entries update the list and then send the matching RecyclerView notification.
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

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

public class HomeWorkUserDetailImgsAdapter extends RecyclerView.Adapter<HomeWorkUserDetailImgsAdapter.ViewHolder> {
    Context mContext;
    ArrayList<HomeworkImgEntity> mList;

    public HomeWorkUserDetailImgsAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(ArrayList<HomeworkImgEntity> entities) {
        this.mList = entities;
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // The click handler keeps the position it was bound with, so the rows after a removal are
        // rebound here to refresh that captured index.
        notifyItemRangeChanged(position, mList.size());
    }

    public void addList(ArrayList<HomeworkImgEntity> entities) {
        mList.addAll(entities);
        // Example: 4 images plus 3 new ones gives size 7, so rows 4 to 6 are reported as inserted.
        notifyItemRangeInserted(mList.size() - entities.size(), entities.size());
    }


    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, ArrayList<HomeworkImgEntity> item);
    }

    @Override
    public HomeWorkUserDetailImgsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_item_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeWorkUserDetailImgsAdapter.ViewHolder holder, int position) {
        HomeworkImgEntity item = mList.get(position);
        RequestBuilder<?> builder = GlideUtils.load(mContext
                , EasyHttp.getBaseUrl() + item.getImageUrl())
                .centerCrop();
        builder.into(holder.mImgPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a listener is set, and the list passed is the adapter's
                // own list, not a copy.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, mList);
                }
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
