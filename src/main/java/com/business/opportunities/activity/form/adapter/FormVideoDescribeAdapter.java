/*
 * Renders a video question in the form list. The title is always a number plus "视频". A preview
 * frame shows only once the bean has a fileId. The frame image comes from the thumb URL through
 * GlideUtils, or from filePath through Glide when no thumb exists. Clicking the row opens a
 * PopVideoUpload popup for the bean. Its completion callback replaces the bean in the holder's
 * list adapter and its remove callback deletes it. Either one then refreshes the whole list.
 */
package com.business.opportunities.activity.form.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopVideoUpload;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormVideoDescribeAdapter implements FormAdapter {
    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_video_describe_item, parent, false);
        return new FormViewHolder<>(itemView);
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // The title ignores the bean's own title field. Position 4 always reads "5.视频".
        holder.setText(R.id.form_title, new StringBuffer().append((position+1) + ".").append("视频"));
        // The frame stays hidden until a fileId is present, so a freshly added video question
        // shows only its title.
        if (TextUtils.isEmpty(data.fileId)) {
            holder.getView(R.id.fl_video).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.fl_video).setVisibility(View.VISIBLE);
            // A non-empty thumb is preferred as the preview source.
            if (!TextUtils.isEmpty(data.thumb)){
                GlideUtils.load(holder.getContext(), data.thumb).into((ImageView) holder.getView(R.id.img_videoUpLoad));
            } else {
                // Without a thumb, Glide is pointed at filePath itself.
                Glide.with(holder.getContext()).load(data.filePath).into((ImageView) holder.getView(R.id.img_videoUpLoad));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh popup from the bean and position captured at bind
                // time.
                PopVideoUpload formFile = new PopVideoUpload(holder.getContext(), data, position);
                formFile.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // The uploaded or edited bean replaces the entry at the index the popup
                        // reports. The full refresh that follows re-runs convert, so the preview
                        // frame appears once a fileId has been set.
                        holder.getAdapter().replace(val, pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                formFile.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // Removal triggers a full redraw so that later rows renumber their titles.
                        holder.getAdapter().remove(pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(formFile).show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout is used, so the view type is the constant 0.
        return 0;
    }

    @Override
    public boolean isSubmit() {
        // This item reports false for isSubmit and returns null from getValue. The video details
        // live on the FormBean itself.
        return false;
    }

    @Override
    public FormBean getValue() {
        return null;
    }
}
