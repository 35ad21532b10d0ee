/*
 * Shows the attached files of a ZuoYeDetailEntity as rows with the file's source name and an icon
 * picked by matching the file URL. Every method reaches the list through the same chain, getData,
 * then getExamInfo, then getFileList, on the entity given to the constructor. getView recycles
 * rows through a ViewHolder stored in the tag and then binds the HomeworkFilesEntity at that
 * position.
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
import com.business.opportunities.entity.HomeworkFilesEntity;
import com.business.opportunities.employees.entity.ZuoYeDetailEntity;

public class ZuoyeDocListAdapter extends BaseAdapter {

    /**
     * Source of the resources used to load the icon drawables.
     */
    private final Activity context;
    /**
     * Root of all row data, read through the data and exam-info chain in each method.
     */
    private final ZuoYeDetailEntity listZuoyeEntity;
    private LayoutInflater inflater;

    public ZuoyeDocListAdapter(Activity context, ZuoYeDetailEntity listZuoyeEntity) {
        this.context = context;
        this.listZuoyeEntity = listZuoyeEntity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // Count is 0 when the entity is null or the exam info's file list is null; otherwise it is
        // the list's size.
        int count = 0;
        if (listZuoyeEntity != null && listZuoyeEntity.getData().getExamInfo().getFileList() != null)
            count = listZuoyeEntity.getData().getExamInfo().getFileList().size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the HomeworkFilesEntity at this position of the exam info's file list.
        return listZuoyeEntity.getData().getExamInfo().getFileList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No recycled row: inflate the item layout and keep its icon and name views in a
        // ViewHolder on the tag for reuse.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_zuoye_doc_layout, null);

            holder = new ViewHolder();

            holder.iv_zuoye_doc_img = (ImageView) convertView.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = (TextView) convertView.findViewById(R.id.tv_zuoye_doc_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The file entry that this row shows.
        HomeworkFilesEntity homeworkFilesEntity = listZuoyeEntity.getData().getExamInfo().getFileList().get(position);

        holder.tv_zuoye_doc_name.setText(homeworkFilesEntity.getSourceName());

        // Tests run in order Word, Excel, PowerPoint, PDF, video, MP3, and the first substring
        // match sets the icon. For "clip/notes.mp3" none of the document, PDF or video extensions
        // appear, so the last test picks ic_zuoye_mp3.
        if (homeworkFilesEntity.getFileUrl().contains(".doc") || homeworkFilesEntity.getFileUrl().contains(".docx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        }else  if (homeworkFilesEntity.getFileUrl().contains(".xls") || homeworkFilesEntity.getFileUrl().contains(".xlsx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        } else if (homeworkFilesEntity.getFileUrl().contains(".ppt") || homeworkFilesEntity.getFileUrl().contains(".pptx") || homeworkFilesEntity.getFileUrl().contains(".pps")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        }else if (homeworkFilesEntity.getFileUrl().contains(".pdf")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        }else if (homeworkFilesEntity.getFileUrl().contains(".flv") || homeworkFilesEntity.getFileUrl().contains(".mp4") ||
                homeworkFilesEntity.getFileUrl().contains(".swf") || homeworkFilesEntity.getFileUrl().contains(".mov") ||
                homeworkFilesEntity.getFileUrl().contains(".wmv") || homeworkFilesEntity.getFileUrl().contains(".mpg") ||
                homeworkFilesEntity.getFileUrl().contains(".avi") || homeworkFilesEntity.getFileUrl().contains(".rmvb")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        }else if (homeworkFilesEntity.getFileUrl().contains(".mp3")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }

        return convertView;
    }

    /**
     * Caches a row's icon and name views between getView calls.
     */
    private static class ViewHolder {
        private ImageView iv_zuoye_doc_img;
        private TextView tv_zuoye_doc_name;
    }
}
