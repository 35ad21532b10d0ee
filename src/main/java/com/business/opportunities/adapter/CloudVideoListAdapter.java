/*
 * Shows a list of course videos as tappable cards with a cover image, play length, title, and
 * author plus start date. The list is replaced through setDatas or extended through addDatas, and
 * each is followed by a full refresh. Taps are forwarded to the listener set through
 * setMyonitemclicklistener, which receives the tapped view and its position. Cover images are
 * loaded through GlideUtils from a URL built on the shared EasyHttp base URL.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CloudVideoListAdapter extends RecyclerView.Adapter<CloudVideoListAdapter.ViewHolder> {

    protected List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public CloudVideoListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_cloudvideolist, null);
        CloudVideoListAdapter.ViewHolder viewHolder = new CloudVideoListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list by reference, so a later addDatas call appends into that same list.
     */
    public void setDatas(List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull CloudVideoListAdapter.ViewHolder holder, int position) {

        // The listener field is read when the tap happens, so it can be set after rows are bound;
        // the position this row was bound with is reported.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });


        // The cover value is appended straight onto the base URL with no separator added, so it
        // must be a path relative to that base.
        String strurl = EasyHttp.getBaseUrl() + datas.get(position).getCover();
        // The same drawable is shown while loading and on failure, and dontAnimate makes the cover
        // appear without Glide's fade-in.
        GlideUtils.load(context, strurl).dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(holder.iv_videopic);

        // The play length goes through its string form and Integer.parseInt, so it must be
        // whole-number text. For example, 125 becomes the int 125 before
        // DateTimeUtils.CsecToMinSec formats it, while "12.5" would throw NumberFormatException.
        holder.tv_videolength.setText(DateTimeUtils.CsecToMinSec(Integer.parseInt(String.valueOf(datas.get(position).getPlayLength()))));

        holder.tv_videotitle.setText(datas.get(position).getCourseWareName());

        // Author name and start date are joined by two spaces, and the date is formatted with
        // DateTimeUtils.FORMAT_SHORT.
        holder.tv_videopersonname_time.setText(datas.get(position).getRealName()
                + "  " + DateTimeUtils.format(datas.get(position).getGmtCourseStartTimeStamp(), DateTimeUtils.FORMAT_SHORT));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_item;
        RoundImageView iv_videopic;
        TextView tv_videolength, tv_videotitle, tv_videopersonname_time;

        public ViewHolder(View v) {
            super(v);

            ll_item = v.findViewById(R.id.ll_item);
            iv_videopic = v.findViewById(R.id.iv_videopic);
            tv_videolength = v.findViewById(R.id.tv_videolength);
            tv_videotitle = v.findViewById(R.id.tv_videotitle);
            tv_videopersonname_time = v.findViewById(R.id.tv_videopersonname_time);
        }
    }


    public LayoutInflater getInflater() {
        return inflater;
    }


    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int postion);
    }

}
