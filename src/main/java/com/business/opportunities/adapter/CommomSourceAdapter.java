/*
 * Supplies rows of attachments to a list-style AdapterView, with each row showing the attachment's
 * name and an icon chosen from its file suffix. The list is taken by reference at construction and
 * never replaced, so the owner has to change it in place and then call notifyDataSetChanged for
 * the rows to update. getView reuses recycled rows and keeps their looked-up views in a holder
 * stored as the row's tag.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.AttachmentBean;

import java.util.ArrayList;

public class CommomSourceAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final ArrayList<AttachmentBean> mAttachmentList;

    private final Context mContext;

    public CommomSourceAdapter(Context context, ArrayList<AttachmentBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mAttachmentList = list;
    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        return mAttachmentList != null ? mAttachmentList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when the list is null or the position is past the end.
        return mAttachmentList != null && position < getCount() ? mAttachmentList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id refers to a different attachment once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row needs its views looked up. A recycled row returns the same
        // holder from its tag, which depends on setTag having been called at creation.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_commom_source, null);
            holder = new ViewHolder();
            holder.tv_course_item_title = convertView.findViewById(R.id.tv_course_item_title);
            holder.iv_course_item = convertView.findViewById(R.id.iv_course_item);
            holder.ll_container = convertView.findViewById(R.id.ll_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_course_item_title.setText(mAttachmentList.get(position).getSourceName());
        // Only the suffix decides the icon; the empty path argument plays no part in the choice.
        setIcon(holder.iv_course_item, "", mAttachmentList.get(position).getOriginalSuffix());
        return convertView;
    }

    private class ViewHolder {
        TextView tv_course_item_title;
        ImageView iv_course_item;
        LinearLayout ll_container;
    }

    /**
     * Matches the suffix exactly and case-sensitively, so "PDF" or ".pdf" gets the generic icon.
     * Several suffixes share one icon, such as doc, wps and docx, or xls and excel.
     */
    private void setIcon(ImageView view, String filePath, String suffix) {
        switch (suffix) {
            case "doc":
            case "wps":
            case "docx":
                view.setImageResource(R.drawable.ic_doc_doc);
                break;
            case "pdf":
                view.setImageResource(R.drawable.ic_doc_pdf);
                break;
            case "mp3":
                view.setImageResource(R.drawable.ic_doc_mp3);
                break;
            case "xls":
            case "excel":
                view.setImageResource(R.drawable.ic_doc_xls);
                break;
            case "pptx":
            case "ppt":
                view.setImageResource(R.drawable.ic_doc_ppt);
                break;
            case "zip":
                view.setImageResource(R.drawable.ic_doc_zip);
                break;
            case "jpg":
                view.setImageResource(R.drawable.ic_doc_jpg);
                break;
            case "jpeg":
                view.setImageResource(R.drawable.ic_doc_jpeg);
                break;
            case "png":
                view.setImageResource(R.drawable.ic_doc_png);
                break;
            case "flv":
                view.setImageResource(R.drawable.ic_doc_flv);
                break;
            case "mov":
                view.setImageResource(R.drawable.ic_doc_mov);
                break;
            case "mp4":
                view.setImageResource(R.drawable.ic_doc_mp4);
                break;
            case "wmv":
                view.setImageResource(R.drawable.ic_doc_wmv);
                break;
            case "gif":
                view.setImageResource(R.drawable.ic_doc_gif);
                break;
            default:
                view.setImageResource(R.drawable.doc_onther);
                break;
        }
    }
}
