/*
 * Lists chosen classes by name, each with a delete icon, and hands the bean and its position to a
 * callback when the icon is tapped. The adapter removes nothing itself. The callback must change
 * the list, for example through getDatas, and then notify the adapter. Data is replaced by
 * reference with setDatas, appended with addDatas, or read with getDatas.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.LittleClassBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseinfoChoosedAdpAdapter extends RecyclerView.Adapter<EnterpriseinfoChoosedAdpAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the adapter reports zero rows until data is supplied.
     */
    protected List<LittleClassBean> datas=new ArrayList<>();
    /**
     * Created once in the constructor and reused by onCreateViewHolder.
     */
    private LayoutInflater inflater;

    private OnClickListener onClickListener;


    /**
     * Plain holder base with no behaviour of its own, which ViewHolder extends.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder  {
        TextView tv_dptname;
        ImageView iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
             // Both views are found once per holder rather than on every bind.
             tv_dptname=itemView.findViewById(R.id.tv_dptname);
             iv_delete=itemView.findViewById(R.id.iv_delete);
        }
    }

    public EnterpriseinfoChoosedAdpAdapter(Context mcontext){
        this.context=mcontext;
        inflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_enterpriseinfochoosedadp, parent, false);
        return new ViewHolder(v);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LittleClassBean bean=datas.get(position);
        holder.tv_dptname.setText(bean.getClassName());
        // Only the delete icon takes taps; the rest of the row does not respond.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnClickListener to have been called first, as the callback is invoked
                // without a null check. The position is the one captured at bind, so it matches
                // the list only while no other change has happened without a redraw.
                onClickListener.onDeleteClickListener(bean,position);
            }
        });


    }

    public List<LittleClassBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list, so changes made to it or through getDatas show after the next
     * notify.
     */
    public void setDatas(List<LittleClassBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LittleClassBean> datas){
        // Appends into the current list and redraws every row; an unmodifiable list from setDatas
        // would throw here.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Treats a null or empty list as zero rows.
        return (datas==null||datas.size()<=0)?0:datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public interface OnClickListener{
        void  onDeleteClickListener(LittleClassBean bean, int pos);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
