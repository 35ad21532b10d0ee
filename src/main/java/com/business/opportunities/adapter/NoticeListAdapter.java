/*
 * Shows a scrolling list of notices, binding each NoticeDetailBean in datas to one row: send time,
 * sender name, a read-state marker, plain-text detail, a receipt label, a title with an attachment
 * icon, and an avatar loaded over HTTP. Callers fill datas through setDatas or addDatas, and each
 * one triggers a full redraw. Row taps are forwarded to the registered myOnItemClickListener
 * together with the row's position.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.entity.NoticeDetailBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts as an empty list, so addDatas works before any setDatas call. After setDatas, this
     * field is the caller's own list object.
     */
    protected List<NoticeDetailBean> datas = new ArrayList<>();

    public NoticeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_noticelist, null);
        ViewHolder itemholder = new ViewHolder(view);
        return itemholder;
    }

    public List<NoticeDetailBean> getDatas() {
        return datas;
    }

    /**
     * Swaps in the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list appear in the adapter on the next redraw.
     */
    public void setDatas(List<NoticeDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list datas holds at the moment, which may be a list that an earlier
     * setDatas call handed in.
     */
    public void addDatas(List<NoticeDetailBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so the listener gets the
                // index the row had at bind time.
                myonitemclicklistener.itemClickListener(v, position);
            }
        });
        String gmessage = StringUtils.timeMillis2newCourseTime_start(datas.get(position).getGmtSend());
        holder.tv_notice_time.setText(gmessage);
        holder.tv_teacher_name.setText(datas.get(position).getRealName());
        // A state of "0" shows the marker. Any other value, including null, hides it with
        // INVISIBLE, which keeps its space in the row so the layout does not shift.
        if ("0".equals(datas.get(position).getState())) {
            holder.tv_notice_state.setVisibility(View.VISIBLE);
        } else {
            holder.tv_notice_state.setVisibility(View.INVISIBLE);
        }
        holder.tv_notice_realname.setText(datas.get(position).getRealName());
        // The detail is cleared before the try, so a recycled row never keeps an older notice's
        // text. If StripHT throws, the exception is printed and the field stays empty.
        holder.tv_notice_detail.setText("");
        try{
            String detail_html = HtmlUtils.StripHT(datas.get(position).getDetail());
            // When the stripped text is empty, setText is skipped and the detail stays cleared.
            if (!TextUtils.isEmpty(detail_html))
                holder.tv_notice_detail.setText(detail_html);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A nonzero questionnaireId selects the first receipt label and zero selects the second.
        if (datas.get(position).getQuestionnaireId()!=0) {
            holder.tv_notice_answer.setText("回执: 有");
        } else {
            holder.tv_notice_answer.setText("回执: 无");
        }
        // The attachment icon is added only when both the file path and the file name are
        // non-empty. If either one is missing, the plain title is shown.
        if (!TextUtils.isEmpty(datas.get(position).getFilePath())&&!TextUtils.isEmpty(datas.get(position).getFileName())){
            SpannableString ss = new SpannableString(datas.get(position).getTitle());
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_notice_link, ImageSpan.ALIGN_BASELINE);
            // The ImageSpan covers only the last character of the title, so the icon is drawn in
            // place of that character. For example, a title of length 6 gets the span over [5, 6).
            ss.setSpan(imageSpan, datas.get(position).getTitle().length()-1, datas.get(position).getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_notice_title.setText(ss);
        }else holder.tv_notice_title.setText(datas.get(position).getTitle());
        // The avatar URL is the HTTP client's base URL with the relative headPortrait path
        // appended. The placeholder shows while the image loads or if it fails, and dontAnimate
        // turns off the fade-in.
        GlideUtils.load(context ,EasyHttp.getBaseUrl()+ datas.get(position).getHeadPortrait())
                .placeholder(R.drawable.default_portrait_icon)
                .dontAnimate()
                .into(holder.iv_noice_headportrait);


    }

    @Override
    public int getItemCount() {
        // Returns 0 when datas is null, so setDatas(null) leaves an empty list instead of failing
        // here.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {

        void itemClickListener(View view, int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        TextView tv_notice_time, tv_notice_title, tv_notice_realname, tv_notice_answer, tv_notice_detail, tv_teacher_name;
        ImageView tv_notice_state, iv_noice_headportrait;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            tv_notice_time = itemView.findViewById(R.id.tv_notice_time);
            tv_notice_state = itemView.findViewById(R.id.tv_notice_state);
            iv_noice_headportrait = itemView.findViewById(R.id.iv_noice_headportrait);
            tv_notice_title = itemView.findViewById(R.id.tv_notice_title);
            tv_notice_realname = itemView.findViewById(R.id.tv_notice_realname);
            tv_notice_answer = itemView.findViewById(R.id.tv_notice_answer);
            tv_notice_detail = itemView.findViewById(R.id.tv_notice_detail);
            tv_teacher_name = itemView.findViewById(R.id.tv_teacher_name);
        }
    }
}
