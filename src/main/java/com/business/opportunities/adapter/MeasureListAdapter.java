/*
 * Lists ExamListBean entries as cards, each with a title, a subtitle, a count of people who have
 * taken the test and a picture loaded through Glide. A tap on a card stores its subtitle and
 * picture URL in AppConstant fields, then builds a web URL from the bean's type and relation id
 * plus the host part of EasyHttp's base URL, and opens it in MyWebViewActivity. A tap on the share
 * icon goes to the registered myOnItemClickListener with the view and position. setDatas replaces
 * the list and addDatas appends to it, and both then refresh the whole list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ExamListBean;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MeasureListAdapter extends RecyclerView.Adapter<MeasureListAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before any data arrives; setDatas swaps in the caller's
     * list object.
     */
    protected List<ExamListBean> datas=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private int postertype=1;
    /**
     * 设置屏幕宽度 布局根据项目需求填写
     */
    private int screenwidth;
    public MeasureListAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(this.context);
        screenwidth = PUtil.getScreenW(this.context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=getInflater().inflate(R.layout.item_measurelist,null);
        ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }

    public List<ExamListBean> getDatas() {
        return datas;
    }
    public void setDatas(List<ExamListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setPostertype(int postertype) {
        this.postertype = postertype;
    }

    public void addDatas(List<ExamListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    private MeasureListAdapter.myOnItemClickListener  myonitemclicklistener;
    public MeasureListAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }
    public void setMyonitemclicklistener(MeasureListAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureListAdapter.ViewHolder holder, int position) {


        // Share taps go straight to the listener, so one must be set through
        // setMyonitemclicklistener before the user can tap.
        holder.Img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These static fields are written on every tap, so they hold the subtitle and
                // picture of the last tapped entry.
                AppConstant.MeasureContent=datas.get(position).getTitleSub();
                String path=datas.get(position).getPictureUrl();
                if (!TextUtils.isEmpty(path)&&path.startsWith("http://")){
                    path=path.replace("http://","https://");
                }
                AppConstant.MeasurePicUrl=path;
                String webH5Url = EasyHttp.getBaseUrl();
                int beginIndex = webH5Url.indexOf("//");
                String webH5UrlSub = webH5Url.substring(beginIndex + 2);

                String url="";
                // The type code picks one of three path templates, and the relation id is inserted
                // into it. Every template ends with the host part as formappurl. Any other code
                // leaves url empty, and the activity is still started with it.
                switch (datas.get(position).getType()){
                    case "01":
                        url="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D"+datas.get(position).getRelationId()+"%26channel%3D&"+"formappurl="+webH5UrlSub;
                        break;
                    case "02":
                        url="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d"+datas.get(position).getRelationId()+"%26type%3d1%26channel%3d&"+"formappurl="+webH5UrlSub;
                        break;
                    case "03":
                        url="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d"+datas.get(position).getRelationId()+"%26type%3d1%26channel%3d&"+"formappurl="+webH5UrlSub;
                        break;
                }
                MyWebViewActivity.startWebToActivity(
                        context,
                        url,
                        datas.get(position).getTitleMain(),
                        datas.get(position).getRelationId(),
                        "28"

                );
            }
        });

        //测试标题
        holder.tv_title.setText(datas.get(position).getTitleMain());

        //测试描述
        holder.tv_content.setText(datas.get(position).getTitleSub());
        //测过的人数
        holder.tv_num.setText(datas.get(position).getUseNum()+"人测过");
        //展示测试图片
        RequestBuilder pic=Glide.with(context).load(datas.get(position).getPictureUrl()).placeholder(R.drawable.ic_measure_nopic);
        pic.into(holder.riv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if(datas!=null&&datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's views once per holder; the title id comes from another module's R class.
     */
    public class ViewHolder extends Baseviewholder{
        TextView tv_title,tv_content,tv_num;
        RoundImageView riv;
        ImageView Img_share;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            riv=itemView.findViewById(R.id.riv);
            tv_title=itemView.findViewById(com.wj.editimg.R.id.tv_title);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_num=itemView.findViewById(R.id.tv_num);
            Img_share=itemView.findViewById(R.id.Img_share);
        }
    }



}
