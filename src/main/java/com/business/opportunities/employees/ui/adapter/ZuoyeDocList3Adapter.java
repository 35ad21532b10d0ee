/*
 * Turns the file list of one ExamUserBean into list rows, each showing the file's source name and
 * an icon chosen from its URL. The bean is set once in the constructor, so getCount, getItem and
 * getView all read the same list by position. getView reuses a recycled row through a ViewHolder
 * kept in the row's tag, then fills in the name and icon for that position.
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

public class ZuoyeDocList3Adapter extends BaseAdapter {

    /**
     * Used in getView to load the icon drawables from resources.
     */
    private final Activity context;
    private final ExamUserBean examInfoBean;
    private LayoutInflater inflater;

    public ZuoyeDocList3Adapter(Activity context, ExamUserBean examInfoBean) {
        this.context = context;
        this.examInfoBean = examInfoBean;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Stays 0 when the bean or its file list is null, so the list then shows no rows.
        int count = 0;
        if (examInfoBean != null && examInfoBean.getFileList() != null)
            count = examInfoBean.getFileList().size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the FileListBean at that index of the bean's file list.
        return examInfoBean.getFileList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, a new one is inflated and its two child views are cached in a
        // ViewHolder on the tag, so later rebinds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zuoye_doc_layout, null);
            holder = new ViewHolder();

            holder.iv_zuoye_doc_img = (ImageView) convertView.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = (TextView) convertView.findViewById(R.id.tv_zuoye_doc_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bean for this row; its name and URL drive both views.
        ExamUserBean.FileListBean filesBean = examInfoBean.getFileList().get(position);

        holder.tv_zuoye_doc_name.setText(filesBean.getSourceName());

        // The icon comes from substring tests on the URL in this order: Word, Excel, PowerPoint,
        // PDF, video, MP3, and the first match wins. For "a/b/report.pdf" the first three tests
        // fail and ".pdf" matches, giving ic_zuoye_pdf.
        if (filesBean.getFileUrl().contains(".doc") || filesBean.getFileUrl().contains(".docx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        } else if (filesBean.getFileUrl().contains(".xls") || filesBean.getFileUrl().contains(".xlsx")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        } else if (filesBean.getFileUrl().contains(".ppt") || filesBean.getFileUrl().contains(".pptx") || filesBean.getFileUrl().contains(".pps")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        } else if (filesBean.getFileUrl().contains(".pdf")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        } else if (filesBean.getFileUrl().contains(".flv") || filesBean.getFileUrl().contains(".mp4") ||
                filesBean.getFileUrl().contains(".swf") || filesBean.getFileUrl().contains(".mov") ||
                filesBean.getFileUrl().contains(".wmv") || filesBean.getFileUrl().contains(".mpg") ||
                filesBean.getFileUrl().contains(".avi") || filesBean.getFileUrl().contains(".rmvb")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        } else if (filesBean.getFileUrl().contains(".mp3")) {
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }
        return convertView;
    }

    /**
     * Holds one row's icon and name views so a recycled row can be refilled without looking them
     * up again.
     */
    private static class ViewHolder {
        private ImageView iv_zuoye_doc_img;
        private TextView tv_zuoye_doc_name;
    }
}
