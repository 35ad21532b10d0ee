/*
 * Lists enterprise information entries, each showing a title and, when the entry has computer
 * pictures, the first of them as a cover. Data arrives through setDatas or addDatas, and each call
 * redraws the whole list. Tapping a row hands the entry and a page URL to the registered listener.
 * That URL is built from the EasyHttp base URL and the entry's homepage-info id, and the listener
 * must be set before any tap. The constructor also translates the incoming business-type code into
 * a second code kept in mBusType.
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
import com.business.opportunities.entity.EnterpriseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 早报二维码——商务板块adapter
 * */
public class MorningQrcode_BusinessAdapter extends RecyclerView.Adapter<MorningQrcode_BusinessAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays empty when the constructor receives a code outside the four mapped values.
     */
    private String mBusType = "";
    protected List<EnterpriseListEntity.DataBean.ListBean> datas =new ArrayList<>();

    public MorningQrcode_BusinessAdapter(Context context,String mBusType) {
        this.context = context;
        // Maps "4"→"12", "5"→"11", "6"→"10" and "7"→"9". A null argument throws
        // NullPointerException, because Java switches on a String by calling hashCode.
        switch (mBusType){
            case "4":
                this.mBusType = "12";
                break;
            case "5":
                this.mBusType = "11";
                break;
            case "6":
                this.mBusType = "10";
                break;
            case "7":
                this.mBusType = "9";
                break;
        }
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_morningqrcode_info,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    public List<EnterpriseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference, so a later addDatas mutates that list.
     */
    public void setDatas(List<EnterpriseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<EnterpriseListEntity.DataBean.ListBean> list){
        datas.addAll(list);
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnterpriseListEntity.DataBean.ListBean bean = datas.get(position);
        holder.Tv_content.setText(bean.getTitle());
        // getComputerPicPaths() must return a non-null list. Only index 0 is loaded, and the
        // default icon is shown if that load fails.
        if (bean.getComputerPicPaths().size() > 0){
            GlideUtils.load(context, bean.getComputerPicPaths().get(0).getSourcePath())
                    .dontAnimate()
                    .error(R.drawable.icon_img_default)
                    .into(holder.Tv_cover);
            // The picture area is made visible again here because a recycled holder may have been
            // hidden by the else branch. The play icon is always hidden in this adapter.
            holder.rl_piclayout.setVisibility(View.VISIBLE);
            holder.Tv_cover.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
        }else {
            holder.rl_piclayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an id of 1024 yields "<base>/information/1024.shtml". The base URL is
                // inserted as-is before "/information".
                myonitemclicklistener.itemClickListener(bean, String.format("%s/information/%s.shtml",EasyHttp.getBaseUrl(),String.valueOf(bean.getCommonHomepageInfoId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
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
        void itemClickListener(EnterpriseListEntity.DataBean.ListBean bean, String urlsuffix);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
