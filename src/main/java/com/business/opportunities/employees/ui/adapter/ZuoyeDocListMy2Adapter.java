/*
 * Lists the files of an ExamUserBean, one row per file, with its source name and an icon matched
 * from the file URL. The bean passed to the constructor is the only data source; getCount guards
 * against a null bean or list, and getView and getItem read the same list by index. Rows are
 * recycled through a ViewHolder kept in the view's tag.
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
import com.business.opportunities.employees.entity.ExamUserBean;

public class ZuoyeDocListMy2Adapter extends BaseAdapter {

    private final Activity context;
    /**
     * The bean whose file list supplies the rows; it is set once and never replaced.
     */
    private final ExamUserBean listZuoyeEntity;
    private LayoutInflater inflater;

    public ZuoyeDocListMy2Adapter(Activity context, ExamUserBean listZuoyeEntity) {
        this.context = context;
        this.listZuoyeEntity = listZuoyeEntity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Zero rows unless both the bean and its file list are non-null.
        int count = 0;
        if(listZuoyeEntity!=null&&listZuoyeEntity.getFileList()!=null)
        count = listZuoyeEntity.getFileList().size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Gives back the FileListBean at this index.
        return listZuoyeEntity.getFileList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id equals its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row is inflated only when nothing can be recycled; its views go into a
        // ViewHolder saved as the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_zuoye_doc_layout, null);

            holder = new ViewHolder();

            holder.iv_zuoye_doc_img = (ImageView) convertView.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = (TextView) convertView.findViewById(R.id.tv_zuoye_doc_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry bound to this row.
        ExamUserBean.FileListBean zuoyeDocBean = listZuoyeEntity.getFileList().get(position);

        holder.tv_zuoye_doc_name.setText(zuoyeDocBean.getSourceName());

        // The URL is checked for Word, Excel, PowerPoint, PDF, video and MP3 extensions in that
        // order, and the first hit picks the drawable. "deck.pptx" fails the Word and Excel tests
        // and contains ".ppt", so it gets ic_zuoye_ppt.
        if (zuoyeDocBean.getFileUrl().contains(".doc") || zuoyeDocBean.getFileUrl().contains(".docx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        }else  if (zuoyeDocBean.getFileUrl().contains(".xls") || zuoyeDocBean.getFileUrl().contains(".xlsx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        } else if (zuoyeDocBean.getFileUrl().contains(".ppt") || zuoyeDocBean.getFileUrl().contains(".pptx") || zuoyeDocBean.getFileUrl().contains(".pps")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        }else if (zuoyeDocBean.getFileUrl().contains(".pdf")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        }else if (zuoyeDocBean.getFileUrl().contains(".flv") || zuoyeDocBean.getFileUrl().contains(".mp4") ||
                zuoyeDocBean.getFileUrl().contains(".swf") || zuoyeDocBean.getFileUrl().contains(".mov") ||
                zuoyeDocBean.getFileUrl().contains(".wmv") || zuoyeDocBean.getFileUrl().contains(".mpg") ||
                zuoyeDocBean.getFileUrl().contains(".avi") || zuoyeDocBean.getFileUrl().contains(".rmvb")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        }else if (zuoyeDocBean.getFileUrl().contains(".mp3")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }

        return convertView;
    }

    /**
     * One row's cached icon and name views.
     */
    private static class ViewHolder {
        private ImageView iv_zuoye_doc_img;
        private TextView tv_zuoye_doc_name;
    }
}
