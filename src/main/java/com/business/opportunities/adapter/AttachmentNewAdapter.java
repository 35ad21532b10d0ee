/*
 * Shows a list of attachments with one row per AttachmentBean: the file name, an icon picked from
 * the extension text in the name and, when the source id is zero, a progress bar whose width
 * follows the bean's percent. The list is replaced by setDatas or extended by addDatas, and each
 * triggers a full rebind. A notify that carries a payload redraws only the progress part of a row.
 * A row tap and the row's delete button are both forwarded to the myOnItemClickListener. The
 * handlers call that listener directly, so setMyonitemclicklistener must run before rows can be
 * tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.SwipeMenuLayout;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.AttachmentBean;

import java.util.ArrayList;
import java.util.List;

public class AttachmentNewAdapter extends RecyclerView.Adapter<AttachmentNewAdapter.ViewHolder> {
    /**
     * Starts empty. setDatas swaps in the caller's own list instead of copying it, and getDatas
     * hands back that same list, so the adapter and the caller share one list.
     */
    protected List<AttachmentBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only once, in the constructor, and used as the base width for the progress bar.
     */
    private int screenwidth;
    private myOnItemClickListener myonitemclicklistener;

    public AttachmentNewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        screenwidth = PUtil.getScreenW(context);
    }

    /**
     * All rows use one layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_attachmentnew, null);
        return new AttachmentNewAdapter.ViewHolder(view);
    }

    //此方法初始化刷新
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list, for example from notifyItemChanged(pos, "progress"), takes the
        // partial path, which only resizes and relabels the progress bar. The name, icon and click
        // listeners keep what the last full bind set. An empty list goes to super, which calls the
        // two-argument onBindViewHolder for a full bind.
        if (payloads == null || payloads.size() != 0) {
            //局部刷新模式
            if (datas.get(position).getSourceId() == 0) {
                holder.rl_progress.setVisibility(View.VISIBLE);
                // The width left after the 118dp reserve is scaled by percent. For example, with a
                // screen width of 1080 and a reserve that comes to 354, the space is 726, and 40%
                // gives 726*40/100 = 29040/100 = 290 after integer division. Multiplying before
                // dividing keeps the result: 40/100 alone would be 0.
                int percentmarginleft = (screenwidth - PUtil.dip2px(context, 118)) * datas.get(position).getPercent() / 100;

                // Sets the bar's width to the computed value and its height to the full height of
                // its parent.
                RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(percentmarginleft, ViewGroup.LayoutParams.MATCH_PARENT);
                holder.view_progress.setLayoutParams(p1);
                holder.tv_percent.setText(datas.get(position).getPercent() + "%");
            } else {
                holder.rl_progress.setVisibility(View.GONE);
            }

        } else {
            //全局刷新模式
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Full bind: sets the name, the icon, the progress state and fresh click listeners for this
     * bean.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AttachmentBean bean = datas.get(position);
        // The icon chain below tests for each extension anywhere in the name, not only at the end,
        // so the first match wins. "notes.pdf.zip" gets the PDF icon because .pdf is tested before
        // .zip. A null name or a name with no match falls through to the txt icon.
        holder.tv_zuoye_doc_name.setText(bean.getSourceName());
        //判断对应图标显示
        if (bean.getSourceName() != null && (bean.getSourceName().contains(".doc") || bean.getSourceName().contains(".docx"))) {

            //常规文档

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_doc));
        } else if (bean.getSourceName() != null && (bean.getSourceName().contains(".xls")
                || bean.getSourceName().contains(".xlsx") || bean.getSourceName().contains(".excel"))) {

            //电子表格
            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_xls));
        } else if (bean.getSourceName() != null && (bean.getSourceName().contains(".ppt")
                || bean.getSourceName().contains(".pptx") || bean.getSourceName().contains(".pps"))) {

            //幻灯片

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_ppt));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".pdf")) {

            //pdf
            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_pdf));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".flv")) {

            //flv视频文件

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_flv));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".mp4")) {

            //mp4 视频文件

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mp4));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".swf")) {

            //swf视频文件

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_swf));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".mov")) {

            //mov视频文件

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mov));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".wmv")) {

            //wmv视频

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_wmv));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".mpg")) {

            //mpg视频

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mpg));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".avi")) {

            //avi视频

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_avi));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".rmve")) {

            //rmve视频

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_rmve));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".mp3")) {

            //mp3

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_mp3));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".bmp")) {

            //bmp

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_bmp));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".gif")) {

            //gif

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_gif));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".png")) {

            //png

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_png));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".jpeg")) {

            //jpeg

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_jpeg));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".jpg")) {

            //jpg

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_jpg));
        } else if (bean.getSourceName() != null && bean.getSourceName().contains(".zip")) {

            //zip

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_zip));
        } else {

            //txt

            holder.iv_zuoye_doc_img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_txt));
        }

        // Works the same way as the payload path: a source id of 0 shows the bar, and any other
        // value hides it. Both places must change together.
        if (bean.getSourceId() == 0) {
            holder.rl_progress.setVisibility(View.VISIBLE);
            int percentmarginleft = (screenwidth - PUtil.dip2px(context, 118)) * bean.getPercent() / 100;

            RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(percentmarginleft, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.view_progress.setLayoutParams(p1);
            holder.tv_percent.setText(bean.getPercent() + "%");
        } else {
            // Holders are recycled, so the bar must be hidden here. Otherwise a row reused from an
            // item that showed progress would still show its bar.
            holder.rl_progress.setVisibility(View.GONE);
        }
        // Each full bind replaces the listeners, capturing this bean and this position. setDatas
        // and addDatas rebind every row, so after them the captured values match the list again.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(holder.iv_zuoye_doc_img, bean, position);//点击item触发的逻辑以及向主页面传递的回传值。
            }
        });
        holder.Btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter removes nothing here. The listener gets the swipe layout, bean and
                // position, and must change datas and notify the adapter itself.
                myonitemclicklistener.itemdeleteListener(holder.swipemenulayout, bean, position);//删除item触发的逻辑以及向主页面传递的回传值。
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 when datas is null or empty.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * Looks up each row view once per holder so binds don't search the view tree again.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_allitem;
        SwipeMenuLayout swipemenulayout;
        ImageView iv_zuoye_doc_img;
        TextView tv_zuoye_doc_name;
        TextView Btn_del;
        LinearLayout rl_progress;
        View view_progress;
        TextView tv_percent;

        public ViewHolder(View rowView) {
            super(rowView);
            ll_allitem = rowView.findViewById(R.id.ll_allitem);
            swipemenulayout = rowView.findViewById(R.id.swipemenulayout);
            iv_zuoye_doc_img = rowView.findViewById(R.id.iv_zuoye_doc_img);
            tv_zuoye_doc_name = rowView.findViewById(R.id.tv_zuoye_doc_name);
            Btn_del = rowView.findViewById(R.id.Btn_del);
            rl_progress = rowView.findViewById(R.id.rl_progress);
            view_progress = rowView.findViewById(R.id.view_progress);
            tv_percent = rowView.findViewById(R.id.tv_percent);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View convertView) {
            super(convertView);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public List<AttachmentBean> getDatas() {
        return datas;
    }

    /**
     * Passing null shows zero rows, but addDatas then has no list to append to.
     */
    public void setDatas(List<AttachmentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, which after setDatas is the caller's list, so that
     * list grows too.
     */
    public void addDatas(List<AttachmentBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public interface myOnItemClickListener {
        void itemClickListener(ImageView ivzuoyedocimg, AttachmentBean bean, int position);

        void itemdeleteListener(SwipeMenuLayout swipeMenuLayout, AttachmentBean bean, int position);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

}
