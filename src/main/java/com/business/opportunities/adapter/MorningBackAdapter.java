/*
 * Shows MorningBackBigBean groups, each with a type name and a nested four-column grid of its
 * morningbacklist built by MorningBackLittlePicAdapter. Every bind creates a fresh grid layout
 * manager and inner adapter for the row's nested RecyclerView. Taps inside a grid are forwarded to
 * the outer myOnItemClickListener, with the group position added in front of the inner position,
 * qt and id.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.MorningBackBigBean;

import java.util.ArrayList;
import java.util.List;

public class MorningBackAdapter extends RecyclerView.Adapter<MorningBackAdapter.ViewHolder> {

    protected List<MorningBackBigBean> datas=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private int QueryNum=0;
    public MorningBackAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(this.context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=getInflater().inflate(R.layout.item_morningback,parent,false);
        ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }

    public List<MorningBackBigBean> getDatas() {
        return datas;
    }
    /**
     * Swaps in the caller's list object and redraws everything. addDatas appends to whichever list
     * is current, so that same object grows too.
     */
    public void setDatas(List<MorningBackBigBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<MorningBackBigBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    private MorningBackAdapter.myOnItemClickListener  myonitemclicklistener;
    public MorningBackAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }
    public void setMyonitemclicklistener(MorningBackAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position,int position2,String qt,String id);
    }

    @Override
    public void onBindViewHolder(@NonNull MorningBackAdapter.ViewHolder holder, int position) {

        holder.tv_typename.setText(datas.get(position).getTypename());
        // Making the nested list unfocusable keeps it from taking focus inside the outer row.
        holder.recyc_littleback.setFocusable(false);
        holder.recyc_littleback.setFocusableInTouchMode(false);

        // Four columns; auto-measure lets the grid take the height of its content inside the row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(context, 4);
        manager.setAutoMeasureEnabled(true);
        ((GridLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
        // A new inner adapter on each bind means no grid state carries over when a holder is
        // recycled for another group.
        MorningBackLittlePicAdapter  adapter=new MorningBackLittlePicAdapter(context);
        holder.recyc_littleback.setLayoutManager(manager);


        holder.recyc_littleback.setAdapter(adapter);

        adapter.setDatas(datas.get(position).getMorningbacklist());
        adapter.setMyonitemclicklistener(new MorningBackLittlePicAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position2,String qt,String id) {
                // Adds the outer position captured at bind time, so the receiver knows both the
                // group and the item. A listener must be registered before any grid item is
                // tapped.
                myonitemclicklistener.itemClickListener(position,position2,qt,id);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
     * Holds the group title and the nested grid, both looked up once per holder.
     */
    public class ViewHolder extends Baseviewholder{

        TextView tv_typename;
        RecyclerView recyc_littleback;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_typename=itemView.findViewById(R.id.tv_typename);
            recyc_littleback=itemView.findViewById(R.id.recyc_littleback);

        }
    }



}
