/*
 * Backs a list widget with file entries, each row showing the file's source name and an icon
 * chosen by looking for extension text in its source path. It follows the BaseAdapter convertView
 * pattern. A row is inflated once, its child views are cached in a ViewHolder kept as the view's
 * tag, and a reused row only has its text and icon set again. The list is the one handed to the
 * constructor, and no method replaces it, so changes are only seen through that same list object.
 */
package com.business.opportunities.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.NoticeFileBean;

import java.util.ArrayList;
import java.util.List;

public class IM_NoticeDocListAdapter extends BaseAdapter {
    /**
     * Used only to look up drawables for the file-type icon.
     */
    private final Activity context;
    private LayoutInflater inflater;
    private List<NoticeFileBean> filelist = new ArrayList<>();


    public IM_NoticeDocListAdapter(Activity context, List<NoticeFileBean> filelist) {
        this.context = context;
        this.filelist = filelist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows.
        return filelist == null ? 0 : filelist.size();
    }

    @Override
    public Object getItem(int position) {
        return filelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // No recycled view exists, so a new row is inflated without a parent and its children are
        // looked up once.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_im_notice_doc, null);
            holder = new ViewHolder();
            holder.iv_zuoye_doc_img = (ImageView) convertView.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = (TextView) convertView.findViewById(R.id.tv_zuoye_doc_name);


            // Keeping the holder as the tag lets the reuse branch skip the findViewById calls.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_zuoye_doc_name.setText(filelist.get(position).getSourceName());

        // The tests run in order and the first match wins, using contains on the whole path. So
        // "a.docx" is caught by ".doc", "b.pptx" by ".ppt", and "c.xlsx" by ".xls". Matching is
        // case sensitive: "R.PDF" matches none of these tests.
        if (filelist.get(position).getSourcePath().contains(".doc") || filelist.get(position).getSourcePath().contains(".docx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        } else if (filelist.get(position).getSourcePath().contains(".xls") || filelist.get(position).getSourcePath().contains(".xlsx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        } else if (filelist.get(position).getSourcePath().contains(".ppt") || filelist.get(position).getSourcePath().contains(".pptx") || filelist.get(position).getSourcePath().contains(".pps")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        } else if (filelist.get(position).getSourcePath().contains(".pdf")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        } else if (filelist.get(position).getSourcePath().contains(".flv")
                || filelist.get(position).getSourcePath().contains(".mp4")
                || filelist.get(position).getSourcePath().contains(".swf")
                || filelist.get(position).getSourcePath().contains(".mov")
                || filelist.get(position).getSourcePath().contains(".wmv")
                || filelist.get(position).getSourcePath().contains(".mpg")
                || filelist.get(position).getSourcePath().contains(".avi")
                || filelist.get(position).getSourcePath().contains(".rmvb")) {
            // Any of the eight listed video container extensions selects the same video icon.
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        } else if (filelist.get(position).getSourcePath().contains(".mp3")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }


        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter, only the two cached child views.
     */
    private static class ViewHolder {
        ImageView iv_zuoye_doc_img;
        TextView tv_zuoye_doc_name;

    }
}
