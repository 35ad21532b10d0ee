/*
 * Lists the files attached to one ExamInfoBean, one row per file, each showing the file's name and
 * an icon chosen from its URL. The bean is fixed at construction, and getCount, getItem and
 * getView all read its file list.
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
import com.business.opportunities.employees.entity.ExamInfoBean;

/**
 * 作业文档列表
 */
public class ZuoyeDocList2Adapter extends BaseAdapter{

    private LayoutInflater inflater;
    private final Activity context;
    /**
     * There is no setter, so showing another bean's files needs a new adapter.
     */
    private final ExamInfoBean examInfoBean;

    public ZuoyeDocList2Adapter(Activity context, ExamInfoBean examInfoBean) {
        this.context = context;
        this.examInfoBean = examInfoBean;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null bean or a null file list gives zero rows, which keeps getItem and getView from being
     * called on them.
     */
    @Override public int getCount() {
        if (examInfoBean == null || examInfoBean.getFileList() == null){
            return 0;
        }else {
            return examInfoBean.getFileList().size();
        }
    }

    /**
     * There is no null guard here, so this relies on getCount having reported at least one row.
     */
    @Override public Object getItem(int position) {
        return examInfoBean.getFileList().get(position);
    }
    @Override public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder{
        ImageView iv_zuoye_doc_img;
        TextView tv_zuoye_doc_name;

    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_zuoye_doc_layout, null);
            holder = new ViewHolder();
            holder.iv_zuoye_doc_img = (ImageView) convertView.findViewById(R.id.iv_zuoye_doc_img);
            holder.tv_zuoye_doc_name = (TextView) convertView.findViewById(R.id.tv_zuoye_doc_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ExamInfoBean.FileListBean bean = examInfoBean.getFileList().get(position);
        holder.tv_zuoye_doc_name.setText(bean.getSourceName());

        //课件文件类型判断：Word(.docx/.doc)  Excel(.xlsx/.xls)   PPT(.pptx/.ppt/.pps)    PDF(.pdf)  视频(.flv/.mp4/.swf/.mov/.wmv/.mpg/.avi/.rmvb)  音频(.mp3)
        if (bean.getFileUrl().contains(".doc") || bean.getFileUrl().contains(".docx")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        }else if (bean.getFileUrl().contains(".xls") || bean.getFileUrl().contains(".xlsx")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        }else if (bean.getFileUrl().contains(".ppt") || bean.getFileUrl().contains(".pptx") || bean.getFileUrl().contains(".pps")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        }else if (bean.getFileUrl().contains(".pdf")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        }else if (bean.getFileUrl().contains(".flv") || bean.getFileUrl().contains(".mp4") || bean.getFileUrl().contains(".swf") || bean.getFileUrl().contains(".mov")
                || bean.getFileUrl().contains(".wmv") || bean.getFileUrl().contains(".mpg") || bean.getFileUrl().contains(".avi") || bean.getFileUrl().contains(".rmvb")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        }else if (bean.getFileUrl().contains(".mp3")){
            holder.iv_zuoye_doc_img.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }
        return convertView;
    }
}
