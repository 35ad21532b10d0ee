/*
 * Shows a list of plain strings in the item_morningqrcode_info row layout, hiding that layout's
 * picture area so only the text appears. Data comes through setDatas or addDatas, and each call
 * redraws every row. Tapping a row reports its position to the listener, and the tap is ignored
 * when no listener is set.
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
import com.business.opportunities.customview.myround.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码——名片adapter
 * */
public class MorningQrcode_CardAdapter extends RecyclerView.Adapter<MorningQrcode_CardAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;

    /**
     * Each string is the full text of one row, and its index is the position reported on click.
     */
    protected List<String> datas =new ArrayList<>();

    public MorningQrcode_CardAdapter(Context context) {
        this.context = context;

        inflater=LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_morningqrcode_info,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference without copying, so addDatas later appends into the
     * caller's list.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends, then refreshes the whole list.
     */
    public void addDatas(List<String> list){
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
        holder.Tv_content.setText(datas.get(position));
        // Hidden on every bind because this adapter never loads a cover, even though the shared
        // row layout contains one.
        holder.rl_piclayout.setVisibility(View.GONE);
        // The click is attached to the row's LinearLayout rather than the item view itself.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes taps do nothing instead of failing.
                if (myonitemclicklistener!=null){
                    myonitemclicklistener.itemClickListener(position);
                }
            }
        });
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
        TextView Tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem =  itemView.findViewById(R.id.ll_allitem);
            rl_piclayout =  itemView.findViewById(R.id.rl_piclayout);
            Tv_cover = itemView.findViewById(R.id.Tv_cover);
            iv_play = itemView.findViewById(R.id.iv_play);
            Tv_content = itemView.findViewById(R.id.Tv_content);
        }
    }




    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        //第几行
        void itemClickListener(int position);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
