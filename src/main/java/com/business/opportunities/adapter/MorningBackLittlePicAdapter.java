/*
 * Binds a list of MorningBackBean records to rows that each show a thumbnail of the record's image
 * and, when the record is chosen, a dark overlay and a check mark. The caller fills the list
 * through setDatas or addDatas, and each of them redraws the whole list. The caller must register
 * a click listener before any row is tapped, because the row click calls it directly. Each
 * thumbnail URL is built from the EasyHttp base URL plus the record's image path, with a size
 * marker inserted before the file extension by changetothumbnailpic.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.WHImageView;
import com.business.opportunities.entity.MorningBackBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 早报底图
 * */
public class MorningBackLittlePicAdapter  extends RecyclerView.Adapter<MorningBackLittlePicAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private int QueryNum =0;

    /**
     * Backing list for every bind and for getItemCount; setDatas may replace it with the caller's
     * own list.
     */
    protected List<MorningBackBean> datas =new ArrayList<>();

    public MorningBackLittlePicAdapter(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_morningbacklittlepic,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    public List<MorningBackBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference without copying it, so a later addDatas appends into that
     * same caller-owned list.
     */
    public void setDatas(List<MorningBackBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list and refreshes every row, not just the new range.
     */
    public void addDatas(List<MorningBackBean> list){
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

        holder.iv_wh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound. The resolution and the raw image
                // path are passed on, not the thumbnail URL.
                myonitemclicklistener.itemClickListener(position,datas.get(position).getResolution(),datas.get(position).getImagePath());
            }
        });

        // Example: a base URL ending in "/" plus "img/a.jpg" gives ".../img/a!medium.jpg" after
        // conversion.
        GlideUtils.load(holder.itemView.getContext(), changetothumbnailpic(EasyHttp.getBaseUrl()+datas.get(position).getImagePath()))
                .into(holder.iv_wh);
        // Both branches set the overlay and the icon, because recycled holders keep the state of
        // the row they showed before.
        if (datas.get(position).isChoose()){
            // View.setForeground exists only from API 23, so older devices show the chosen state
            // through the check icon alone.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.iv_wh.setForeground(context.getDrawable(R.color.black_50));
            }
            holder.iv_choose.setVisibility(View.VISIBLE);
        }else {
            if (Build.VERSION.SDK_INT >= 23) {
                holder.iv_wh.setForeground(null);
            }
            holder.iv_choose.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null as well as when it is empty.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public class ViewHolder extends Baseviewholder{
        RelativeLayout rl_all_item;
        WHImageView iv_wh;
        ImageView iv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_all_item = itemView.findViewById(R.id.rl_all_item);
            iv_wh = itemView.findViewById(R.id.iv_wh);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }




    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        //第几行
        void itemClickListener(int position,String Resolution,String imgpath);
    }

    /**
     * Splits at the last '.' in the whole string and inserts "!medium" before it, so "x/b.png"
     * becomes "x/b!medium.png". A null, empty or dot-free string comes back unchanged.
     */
    private String changetothumbnailpic(String lastString){
        if (!TextUtils.isEmpty(lastString)){
            if (lastString.contains(".")){
                return lastString.substring(0,lastString.lastIndexOf(".")) + "!medium"+ lastString.substring(lastString.lastIndexOf("."),lastString.length() );
            }
        }
        return lastString;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
