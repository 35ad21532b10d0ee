/*
 * Lists study attachments through a BaseAdapter, showing each item's name and an icon chosen from
 * its file suffix. getView reuses recycled rows by keeping a ViewHolder in the view's tag, so the
 * findViewById lookups run only when a row is first inflated. The attachment list is given once,
 * at construction, and stored as passed in.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.CourseWareAttachListEntity;

import java.util.ArrayList;

/**
 * 学习资料列表适配器
 */
public class CommomSourceAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Set once in the constructor and never replaced; if it is null, getCount gives zero rows.
     */
    private final ArrayList<CourseWareAttachListEntity.DataBean> mAttachmentList;

    public CommomSourceAdapter(Context context, ArrayList<CourseWareAttachListEntity.DataBean> attachmentList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mAttachmentList = attachmentList;

    }

    @Override
    public int getCount() {
        if (mAttachmentList != null) {
            return mAttachmentList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mAttachmentList != null) {
            // Returns null for a null list or a position at or past the end. A negative position
            // still reaches get and throws.
            if (position < getCount()) {
                return mAttachmentList.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops the item layout's root layout params, so the
            // list's defaults apply.
            convertView = mLayoutInflater.inflate(R.layout.item_commom_source, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title = (TextView) convertView.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item = (ImageView) convertView.findViewById(R.id.iv_course_item);
            viewHolder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            // Keeping the holder in the tag lets later calls with this convertView skip the view
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getView reads the list directly, so a null list would throw here. Because getCount
        // returns 0 in that case, the list asks for no rows.
        viewHolder.tv_course_item_title.setText(mAttachmentList.get(position).getSourceName());
        // Only the attachment's original suffix decides which icon is shown.
        setIcon(viewHolder.iv_course_item, "", mAttachmentList.get(position).getOriginalSuffix());
        return convertView;
    }

    private class ViewHolder {
        LinearLayout ll_container;
        TextView tv_course_item_title;
        ImageView iv_course_item;

    }

    /**
     * 判断学习资料文件属于什么资源类型，取相对应的图标
     *
     * @param iconView
     * @param fileName
     * @param suffix
     */
    private void setIcon(ImageView iconView, String fileName, String suffix) {
        // Matching is exact and case-sensitive, so "PDF" or ".pdf" gets the generic icon. A null
        // suffix throws from the String switch. Some suffixes share one icon; for example, "avi"
        // and "mp4" both use the mp4 icon, and "wps", "doc" and "docx" all use the doc icon.
        switch (suffix) {
            //PDF文档
            case "pdf":
                iconView.setImageResource(R.drawable.ic_doc_pdf);
                break;
            //MP3文件
            case "mp3":
                iconView.setImageResource(R.drawable.ic_doc_mp3);
                break;
            //AVI,MP4文件
            case "avi":
            case "mp4":
                iconView.setImageResource(R.drawable.ic_doc_mp4);
                break;
            //FLV文件
            case "flv":
                iconView.setImageResource(R.drawable.ic_doc_flv);
                break;
            //WMV格式
            case "wmv":
                iconView.setImageResource(R.drawable.ic_doc_wmv);
                break;
            //MOV文件
            case "mov":
                iconView.setImageResource(R.drawable.ic_doc_mov);
                break;
            //JPG文件
            case "jpg":
                iconView.setImageResource(R.drawable.ic_doc_jpg);
                break;
            //PNG文件
            case "png":
                iconView.setImageResource(R.drawable.ic_doc_png);
                break;
            //JPEG文件
            case "jpeg":
                iconView.setImageResource(R.drawable.ic_doc_jpeg);
                break;
            //GIF文件
            case "gif":
                iconView.setImageResource(R.drawable.ic_doc_gif);
                break;
            //文档
            case "doc":
            case "wps":
            case "docx":
                iconView.setImageResource(R.drawable.ic_doc_doc);
                break;
            //PPT
            case "ppt":
            case "pptx":
                iconView.setImageResource(R.drawable.ic_doc_ppt);
                break;
            //XLS,XLSX,EXCEL
            case "xlsx":
            case "xls":
            case "excel":
                iconView.setImageResource(R.drawable.ic_doc_xls);
                break;
            //ZIP文件
            case "zip":
                iconView.setImageResource(R.drawable.ic_doc_zip);
                break;
            default:
                // The fallback icon covers every suffix not listed above, including the empty
                // string.
                iconView.setImageResource(R.drawable.doc_onther);
                break;

        }

    }
}
