/*
 * Binds each PicInfo to a row that shows its picture, its file name and an upload status, and
 * turns taps into calls on the base adapter's item click listener. The status string drives the
 * row: "1" idle, "2" uploaded, "3" uploading, "4" failed. convert applies that mapping, and the
 * payload bind applies it again. One listener serves two taps: a tap on the status text while idle
 * starts an upload, and a tap on the refresh area while failed retries it, so the listener must
 * read the item's state to tell the two apart. setTags marks items as uploaded from a map supplied
 * from outside.
 */
package com.business.opportunities.activity.marketing.piclive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.mtp.PicInfo;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PicMtpAdapter extends BaseRecycleViewAdapter<PicInfo> {
    /**
     * Last map passed to setTags; its keys are compared with each PicInfo's tag.
     */
    private HashMap<String, Integer> tags;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // Runs the base bind first and then re-applies the status views, so a bind that carries
        // payloads still shows the item's current upload state.
        super.onBindViewHolder(viewHolder, position, payloads);
        //设置按钮状态
        String fileUploadState = getData(position).getFileUploadState();
        // Uses the same reset-then-show state mapping as convert.
        viewHolder.getView(R.id.ll_refresh).setVisibility(View.GONE);
        viewHolder.getView(R.id.iv1).setVisibility(View.GONE);
        viewHolder.getView(R.id.iv2).setVisibility(View.GONE);
        if ("1".equals(fileUploadState)) {
            //默认状态
            viewHolder.setText(R.id.tv, "立即上传");
            viewHolder.setTextColor(R.id.tv, "#333333");
        } else if ("2".equals(fileUploadState)) {
            //上传成功状态
            viewHolder.setText(R.id.tv, "已上传");
            viewHolder.setTextColor(R.id.tv, "#1CB954");
            viewHolder.getView(R.id.iv2).setVisibility(View.VISIBLE);
        } else if ("3".equals(fileUploadState)) {
            //上传中
            viewHolder.setText(R.id.tv, "上传中...");
            viewHolder.setTextColor(R.id.tv, "#4191FF");
        } else if ("4".equals(fileUploadState)) {
            //上传失败
            viewHolder.setText(R.id.tv, "上传失败");
            viewHolder.setTextColor(R.id.tv, "#E84335");
            viewHolder.getView(R.id.ll_refresh).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.iv1).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, PicInfo data, int position) {
        // The image from getImportfile fills the thumbnail, and the same value is the source for
        // the full-screen viewer opened below.
        Glide.with(holder.getContext()).load(data.getImportfile()).into((android.widget.ImageView) holder.getView(R.id.toPrintImgUrl));
        holder.setText(R.id.tv_pic_name, data.getFilename());
        String fileUploadState = data.getFileUploadState();
        // All three indicators are hidden first because row views are reused, and each state then
        // shows only its own. For example, "4" shows the refresh area and iv1, while "2" shows
        // only iv2. A value outside "1" to "4" leaves them all hidden and keeps the status text as
        // last set.
        holder.getView(R.id.ll_refresh).setVisibility(View.GONE);
        holder.getView(R.id.iv1).setVisibility(View.GONE);
        holder.getView(R.id.iv2).setVisibility(View.GONE);
        if ("1".equals(fileUploadState)) {
            //默认状态
            holder.setText(R.id.tv, "立即上传");
            holder.setTextColor(R.id.tv, "#333333");
        } else if ("2".equals(fileUploadState)) {
            //上传成功状态
            holder.setText(R.id.tv, "已上传");
            holder.setTextColor(R.id.tv, "#1CB954");
            holder.getView(R.id.iv2).setVisibility(View.VISIBLE);
        } else if ("3".equals(fileUploadState)) {
            //上传中
            holder.setText(R.id.tv, "上传中...");
            holder.setTextColor(R.id.tv, "#4191FF");
        } else if ("4".equals(fileUploadState)) {
            //上传失败
            holder.setText(R.id.tv, "上传失败");
            holder.setTextColor(R.id.tv, "#E84335");
            holder.getView(R.id.ll_refresh).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv1).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.toPrintImgUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopup.Builder wbuilder = new XPopup.Builder(v.getContext());
                // Opens the tapped thumbnail in XPopup's image viewer, with Glide loading the
                // picture into the viewer's image view.
                wbuilder.asImageViewer((ImageView) v, data.getImportfile(), new XPopupImageLoader() {
                    @Override
                    public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
                        Glide.with(holder.getContext()).load(url).into(imageView);

                    }

                    @Override
                    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                        return null;
                    }
                }).show();

            }
        });

        holder.getView(R.id.ll_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time, not at bind time, so an item whose state has
                // changed since binding is checked against its new value.
                if ("4".equals(data.getFileUploadState())) {
                    if (getOnItemClickListener() != null)
                        getOnItemClickListener().onClick(position, data);
                }
            }
        });
        // The status text starts an upload only in the idle state; taps while uploading, uploaded
        // or failed are ignored, and so are taps elsewhere on the row.
        holder.itemView.setOnClickListener(null);
        holder.getView(R.id.tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(data.getFileUploadState())) {
                    if (getOnItemClickListener() != null)
                        getOnItemClickListener().onClick(position, data);
                }
            }
        });
    }


    /**
     * Sets state "2" on each item whose tag maps to a non-null value. For example, a map holding
     * only tag "a" marks just the item tagged "a". Items whose tags are absent keep their state.
     * No notify call is made here, so rows show the change only when they are next bound.
     */
    public void setTags(HashMap<String, Integer> tags) {
        this.tags = tags;
        for (PicInfo data : getAllData()
        ) {
            Integer integer = tags.get(data.getTag());
            if (integer != null) {
                data.setFileUploadState("2");
            }
        }

    }

    @Override
    public int inflaterLayout(int type) {
        return R.layout.adapter_pic_mtp;
    }


}
