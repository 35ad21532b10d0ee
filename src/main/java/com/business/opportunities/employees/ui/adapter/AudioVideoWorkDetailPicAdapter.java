/*
 * Shows a grid of preview images for a reply's source files, loading each preview URL through
 * GlideUtils with a default course placeholder, and reports taps by adapter position through an
 * OnClickListener. The list is held by reference: setDatas swaps it in, while addDatas and
 * removeposition change that same list and then refresh every row.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.WorkDetailEntity;
import com.business.opportunities.employees.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class AudioVideoWorkDetailPicAdapter extends RecyclerView.Adapter<AudioVideoWorkDetailPicAdapter.ViewHolder> {
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Starts as an empty list; getItemCount also treats a null list as empty.
     */
    protected List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> datas = new ArrayList<>();
    private Context context;

    private LayoutInflater inflater;

    public AudioVideoWorkDetailPicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so inflation does not apply the layout parameters declared
        // on the item's root.
        View view = getInflater().inflate(R.layout.item_audiovideoworkdetailpic, null);
        return new ViewHolder(view);
    }
    public List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void removeposition(int i){
        // Removing an item shifts later items down; the full refresh rebinds the rows so their
        // click handlers capture the new positions.
        datas.remove(i);
        notifyDataSetChanged();
    }
    public void addDatas(List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.load(context, datas.get(position).getPreviewUrl()).placeholder(R.drawable.ic_course_default1).dontAnimate().into(holder.item_pic);
        holder.item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; the listener must be set before any
                // image is tapped.
                onClickListener.onitemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {

        SquareImageView item_pic;

        public ViewHolder(View view) {
            super(view);
            item_pic = view.findViewById(R.id.item_pic);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface OnClickListener {
        void onitemClickListener(int position);

    }
}
