/*
 * Lists attachments by name, each with an icon chosen from the file name, in rows that carry a
 * swipe menu with a delete button. Each bind matches the name against a fixed chain of extension
 * substrings, takes the first match, and falls back to a text icon. Row taps and delete taps both
 * go to one listener with the bean and its position; the adapter itself removes nothing.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.SwipeMenuLayout;
import com.business.opportunities.entity.AttachmentBean;

import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter  extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder>{
    /**
     * Starts empty. setDatas replaces it with the caller's list, and addDatas then appends to that
     * list.
     */
    protected List<AttachmentBean> datas = new ArrayList<>();

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    private Context context;


    private myOnItemClickListener myonitemclicklistener;

    public AttachmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent view group.
        View view=getInflater().inflate(R.layout.item_attachment, null);

        return new ViewHolder(view);

    }

    public List<AttachmentBean> getDatas() {
        return datas;
    }

    /**
     * Both this method and addDatas redraw the whole list rather than a range.
     */
    public void setDatas(List<AttachmentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<AttachmentBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public AttachmentAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(AttachmentAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
    
    @Override
    public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {
        final AttachmentBean bean = datas.get(position);

        // A null name leaves the label empty and gets the default text icon below.
        holder.tv_zuoye_doc_name.setText(bean.getSourceName());
            // The checks are ordered, case-sensitive substring tests that look anywhere in the
            // name, and the first hit wins. For example, "plan.docx" hits ".doc", "x.ppsx" hits
            // ".pps", and "b.doc.pdf" gets the doc icon because ".doc" is tested before ".pdf".
            if(bean.getSourceName()!=null&&(bean.getSourceName().contains(".doc")
                    ||bean.getSourceName().contains(".docx"))){

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_doc));

            }else if(bean.getSourceName()!=null&&(bean.getSourceName().contains(".xls")
                    ||bean.getSourceName().contains(".xlsx")||bean.getSourceName().contains(".excel"))){

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_xls));

            }else if(bean.getSourceName()!=null&&(
                    bean.getSourceName().contains(".ppt")||bean.getSourceName().contains(".pptx")||bean.getSourceName().contains(".pps"))){

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_ppt));

            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".pdf")){

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_pdf));

            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".flv")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_flv));

            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".mp4")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mp4));

            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".swf")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_swf));
            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".mov")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mov));


            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".wmv")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_wmv));


            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".mpg")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mpg));


            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".avi")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_avi));


            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".rmve")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_rmve));

            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".mp3")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mp3));
            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".bmp"))  {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_bmp));
            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".gif")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_gif));
            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".png")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_png));
            }else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".jpeg")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_jpeg));
            } else if(bean.getSourceName()!=null&&bean.getSourceName().contains(".jpg")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_jpg));
            }else if (bean.getSourceName() != null && bean.getSourceName().contains(".zip")) {

                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_zip));
            } else {
                // Reached for a null name, for upper-case names such as "PHOTO.PNG", and for any
                // extension not listed above.
                holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_txt));
            }

        //点击事件
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(bean,position);
            }
        });
        //删除数据
        holder.Btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemdeleteListener(holder.swipemenulayout,bean,position);
            }
        });



    }

    @Override
    public int getItemCount() {

        // Returns 0 for a null list as well as for an empty one.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * Base holder with no fields of its own; ViewHolder adds the row views.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {


        public Baseviewholder(View view) {
            super(view);

        }
    }

    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_allitem;
        SwipeMenuLayout swipemenulayout;
        ImageView iv_zuoye_doc_img;
        TextView tv_zuoye_doc_name;
        TextView Btn_del;

        public ViewHolder(View itemView) {

            super(itemView);

            // Each row view is looked up once per holder, and every later bind reuses these
            // references.
            ll_allitem = (LinearLayout) itemView.findViewById(R.id.ll_allitem);
            swipemenulayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipemenulayout);
            iv_zuoye_doc_img = (ImageView) itemView.findViewById(R.id.iv_zuoye_doc_img);
            tv_zuoye_doc_name = (TextView) itemView.findViewById(R.id.tv_zuoye_doc_name);
            Btn_del = (TextView) itemView.findViewById(R.id.Btn_del);

        }
    }

    /**
     * Returns the inflater built in the constructor, which onCreateViewHolder uses for every row.
     */
    public LayoutInflater getInflater() {

        return inflater;
    }

    /**
     * Receives both row taps and delete taps. The adapter calls it without a null check, so it
     * must be set before any row is tapped.
     */
    public interface myOnItemClickListener {//item的监听事件

        void itemClickListener(AttachmentBean bean,int position);

        void itemdeleteListener(SwipeMenuLayout swipeMenuLayout,AttachmentBean bean,int position);
    }
}
