/*
 * Shows a list of poster pictures the user can mark as chosen. Each row sizes its image from the
 * item's resolution, loads one of three image URLs selected by postertype, and shows a chosen or
 * not-chosen icon from the item's isChoosepic flag. Data arrives through setDatas or addDatas, and
 * both redraw every row. Taps go to myOnItemClickListener. A change notification that carries a
 * payload takes the three-argument onBindViewHolder, which only swaps the choice icon.
 * setPostertype sends no notification, so it should be called before rows are bound.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.PosterPicListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/*
    所有电子宣传资料Adapter
 */
public class PosterChooseAdapter extends RecyclerView.Adapter<PosterChooseAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    protected List<PosterPicListEntity.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * Screen width in pixels, read once in the constructor; half of it minus 12dp is used as the
     * image width when computing row heights.
     */
    private int screenwidth;
    private int postertype=1;//电子宣传海报类型，用来判断加载大图还是小图  1=小图 2=中图 3=大图

    /**
     * Null until setMyonitemclicklistener is called; the row click handler calls it directly, so
     * it must be set before any row can be tapped.
     */
    private myOnItemClickListener myonitemclicklistener;

    public PosterChooseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        screenwidth=PUtil.getScreenW(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = getInflater().inflate(R.layout.item_posterchoose,null);
        return new ViewHolder(view);
    }

    public List<PosterPicListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself rather than a copy, so a later addDatas appends into that
     * same list.
     */
    public void setDatas(List<PosterPicListEntity.DataBean.ListBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setPostertype(int postertype) {
        this.postertype = postertype;
    }

    //加载更多的方法
    public void addDatas(List<PosterPicListEntity.DataBean.ListBean> datas){
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // onBindViewHolder; any payload only refreshes the choice icon and leaves the image and
        // name as they are.
        if (payloads != null && payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (datas.get(position).isChoosepic()){
                holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_yes);
            }else{
                holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_no);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener reports the position captured at bind time, not the holder's current
        // adapter position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });

        // Resolution is read as "length*width"; null, empty or "0*0" skips resizing, so the view
        // keeps whatever layout params it already had. Example: "1080*1920" with a 1080px screen
        // and 12dp = 36px gives a height of 1920/1080 * (540 - 36) = 896px. screenwidth/2 is
        // integer division.
        if (datas.get(position).getResolution()!=null&&!"".equals(datas.get(position).getResolution())&&!"0*0".equals(datas.get(position).getResolution())){
            float length=Float.parseFloat(datas.get(position).getResolution().substring(0,datas.get(position).getResolution().indexOf("*")));
            float width=Float.parseFloat(datas.get(position).getResolution().substring(datas.get(position).getResolution().indexOf("*")+1));
            RelativeLayout.LayoutParams pam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) (width/length*(screenwidth/2- PUtil.dip2px(context,12))));
            holder.iv_posterpic.setLayoutParams(pam);
        }

        // postertype 1, 2 and 3 pick thumb, image and sourcePath, each prefixed with the EasyHttp
        // base URL; any other value leaves the URL empty.
        String url = "";
        if(postertype == 1){
            url = EasyHttp.getBaseUrl() + datas.get(position).getThumb();
        }else if(postertype == 2){
            url = EasyHttp.getBaseUrl() + datas.get(position).getImage();
        }else if(postertype == 3){
            url = EasyHttp.getBaseUrl() + datas.get(position).getSourcePath();
        }

        // The same placeholder drawable is shown while loading and when the load fails.
        GlideUtils.load(context, url)
                .dontAnimate() //不使用默认的Crossfade
                .placeholder(R.drawable.ic_no_school) // 占位图
                .error(R.drawable.ic_no_school)//错误图片
                .into(holder.iv_posterpic);

        holder.tv_picname.setText(datas.get(position).getFileName());

        // Repeats the payload-path icon logic so that a full bind and a partial bind show the same
        // choice state.
        if (datas.get(position).isChoosepic()){
            holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_yes);
        }else{
            holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_no);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list instead of calling size() on null.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the four row views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        RoundImageView iv_posterpic;
        ImageView iv_choose;
        TextView tv_picname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            iv_posterpic=itemView.findViewById(R.id.iv_posterpic);
            iv_choose=itemView.findViewById(R.id.iv_choose);
            tv_picname=itemView.findViewById(R.id.tv_picname);
        }
    }
}
