/*
 * Shows the courses of one package, each with a cover image and the course name, in the
 * item_morningqrcode_info row layout. MorningQrcode_CourseOneAdapter creates one instance per
 * package row, feeds it that package's course list and registers the listener. A tap reports only
 * the course's position within this inner list, so the outer adapter supplies the package position
 * itself. The listener must be registered before any course is tapped.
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

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.CourseListEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码——课程adapter
 * */
public class MorningQrcode_CourseTwoAdapter extends RecyclerView.Adapter<MorningQrcode_CourseTwoAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;

    /**
     * Replaced by the list passed to setDatas, which is kept by reference.
     */
    protected List<CourseListEntity.DataBean.ListBean.CourseListBean> datas =new ArrayList<>();

    public MorningQrcode_CourseTwoAdapter(Context context) {
        this.context = context;
        mGson = new Gson();
        inflater=LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_morningqrcode_info,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    public List<CourseListEntity.DataBean.ListBean.CourseListBean> getDatas() {
        return datas;
    }

    /**
     * Stores the reference and redraws every row.
     */
    public void setDatas(List<CourseListEntity.DataBean.ListBean.CourseListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends into the current list, which may be the one owned by the outer adapter's data.
     */
    public void addDatas(List<CourseListEntity.DataBean.ListBean.CourseListBean> list){
        datas.addAll(list);
        notifyDataSetChanged();
    }
    private myOnItemClickListener myonitemclicklistener;
    private Gson mGson;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The outer adapter pairs it with its
                // own row position.
                myonitemclicklistener.itemClickListener(position);
            }
        });
        // getCover() is treated as a path relative to the EasyHttp base URL. The same school icon
        // shows while loading and when the load fails.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getCover())
                .dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(holder.Tv_cover);
        // Visibility is set explicitly on each bind because the row layout is shared and holders
        // are reused. The play icon is never shown here.
        holder.rl_piclayout.setVisibility(View.VISIBLE);
        holder.Tv_cover.setVisibility(View.VISIBLE);
        holder.iv_play.setVisibility(View.GONE);
        holder.Tv_content.setText(datas.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public class ViewHolder extends Baseviewholder{
        LinearLayout ll_allitem;
        RelativeLayout rl_piclayout;
        RoundImageView Tv_cover;
        ImageView iv_play;
        TextView Tv_content,tv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem =  itemView.findViewById(R.id.ll_allitem);
            rl_piclayout =  itemView.findViewById(R.id.rl_piclayout);
            Tv_cover = itemView.findViewById(R.id.Tv_cover);
            iv_play = itemView.findViewById(R.id.iv_play);
            Tv_content = itemView.findViewById(R.id.Tv_content);
            tv_choose = itemView.findViewById(R.id.tv_choose);
        }
    }




    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        //第几行
        void itemClickListener(int Twoposition);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
