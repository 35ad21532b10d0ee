/*
 * Shows homework images as a view-only list: each row loads its picture from the server and hides
 * its edit icon. setList holds the given list itself, and addList and delItem grow or shrink it.
 * Each of these sends the matching RecyclerView notification, so the rows stay in step with the
 * data.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

public class HomeWorkMyDetailImgsAdapter extends RecyclerView.Adapter<HomeWorkMyDetailImgsAdapter.ViewHolder> {
    ArrayList<HomeworkImgEntity> mList;
    Context mContext;
    OnItemClickListener mOnItemClickListener;

    public HomeWorkMyDetailImgsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(ArrayList<HomeworkImgEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        mList.remove(position);
        this.notifyItemRemoved(position);
        // Later rows are also marked changed, so they bind again at their new positions.
        this.notifyItemRangeChanged(position, mList.size());
    }

    public void addList(ArrayList<HomeworkImgEntity> list) {
        mList.addAll(list);
        // The inserted range starts at the old size: 4 images plus 2 added announces rows 4 and 5.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_item_img, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeworkImgEntity bean = mList.get(position);
        // The entity holds a path relative to the HTTP client's base URL, so the two are joined
        // before Glide loads the image, cropped to fill the view.
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getImageUrl()).centerCrop().into(holder.mImgPic);
        // The row layout carries an edit icon that this adapter hides on every bind.
        holder.mImgEdit.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        /**
         * item is typed as a whole list of images rather than a single entity.
         */
        void OnItemClick(int type, ArrayList<HomeworkImgEntity> item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Img_edit)
        ImageView mImgEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
