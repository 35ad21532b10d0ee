/*
 * Horizontal list adapter for text labels: each row decodes its icon from the assets folder
 * labels/, and a tap hands the row's TextConfig and position to the listener set through
 * setOnItemClickListener.
 */
package com.wj.editimg.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.editimg.R;
import com.wj.editimg.bean.TextConfig;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LabelsAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Stored as passed in; null is allowed and counts as zero items.
     */
    public List<TextConfig> mTextConfigs;

    private OnItemClickListener<TextConfig> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TextConfig> listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }

    public LabelsAdapter(List<TextConfig> list) {
        this.mTextConfigs = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.wj_labels_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.iv);
        try {
            // The icon is decoded on the main thread on every bind; a missing asset only logs the
            // IOException and leaves whatever image the recycled row showed before.
            InputStream open = holder.getContext().getAssets().open("labels/" + mTextConfigs.get(position).icon);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(open);
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            iv.setImageBitmap(bitmap);
            open.close();
            bufferedInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A new click listener is set on each bind, replacing the one from the row's previous
        // position; nothing is sent while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(mTextConfigs.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of throwing.
        return mTextConfigs == null ? 0 : mTextConfigs.size();
    }
}
