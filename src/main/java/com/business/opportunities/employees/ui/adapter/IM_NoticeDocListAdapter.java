/*
 * Adapts a list of NoticeFileBean attachments for an AdapterView, showing each file's name and an
 * icon chosen from the extension found in its source path. Rows are recycled through the view's
 * tag, which holds a ViewHolder with the two child views.
 */
package com.business.opportunities.employees.ui.adapter;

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

    private LayoutInflater inflater;
    /**
     * Replaced in the constructor by the caller's list, not a copy; if that is null, getCount
     * reports zero.
     */
    private List<NoticeFileBean> filelist = new ArrayList<>();
    private final Activity context;

    public IM_NoticeDocListAdapter(Activity context, List<NoticeFileBean> filelist) {
        this.context = context;
        this.filelist = filelist;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filelist == null ? 0 : filelist.size();
    }

    @Override
    public Object getItem(int position) {
        return filelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate and look up their children once; a reused row takes the holder stored
        // in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_im_notice_doc, null);

            holder = new ViewHolder();
            //初始化
            holder.iv_zuoye_doc_img = view.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = view.findViewById(R.id.tv_zuoye_doc_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //设置内容

        holder.tv_zuoye_doc_name.setText(filelist.get(position).getSourceName());

        // Tests run in order with contains, so the first match wins: ".doc" already matches
        // "x.docx", ".xls" matches ".xlsx", and "a.mp4.pdf" gets the PDF icon; when no test
        // matches, the background is not changed.
        if (filelist.get(position).getSourcePath().contains(".doc") || filelist.get(position).getSourcePath().contains(".docx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        } else if (filelist.get(position).getSourcePath().contains(".xls") || filelist.get(position).getSourcePath().contains(".xlsx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        } else if (filelist.get(position).getSourcePath().contains(".ppt") || filelist.get(position).getSourcePath().contains(".pptx")
                || filelist.get(position).getSourcePath().contains(".pps")) {       //幻灯片
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        } else if (filelist.get(position).getSourcePath().contains(".pdf")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        } else if (filelist.get(position).getSourcePath().contains(".flv") || filelist.get(position).getSourcePath().contains(".mp4") ||
                filelist.get(position).getSourcePath().contains(".swf") || filelist.get(position).getSourcePath().contains(".mov") ||
                filelist.get(position).getSourcePath().contains(".wmv") || filelist.get(position).getSourcePath().contains(".mpg") ||
                filelist.get(position).getSourcePath().contains(".avi") || filelist.get(position).getSourcePath().contains(".rmvb")) {   //视频
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        } else if (filelist.get(position).getSourcePath().contains(".mp3")) {   //音频
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }

        return view;
    }

    //创建内部类
    private static class ViewHolder {
        /**
         * Filled once when a row is inflated and read back from the view's tag on reuse.
         */
        ImageView iv_zuoye_doc_img;
        TextView tv_zuoye_doc_name;
    }


}
