/*
 * Lists roles as rows, each with a name and a chosen or unchosen icon, and passes a tap on a row
 * to a callback along with the bean and its position. The adapter only reads the havechoose flag
 * and never changes it, so a callback that toggles a choice must update the bean and then notify
 * the adapter. Data is replaced by reference with setDatas, appended with addDatas, or read back
 * with getDatas.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.LittleRoleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业角色适配器
 */
public class EnterpriseRoleAdapter extends RecyclerView.Adapter<EnterpriseRoleAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so the adapter reports zero rows before any data arrives.
     */
    protected List<LittleRoleBean> datas=new ArrayList<>();
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    private EnterpriseRoleAdapter.OnClickListener onClickListener;


    /**
     * Plain holder base with no behaviour of its own, which ViewHolder extends.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder  {
        LinearLayout rl_role;
        ImageView iv_choose;
        TextView tv_role;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
             // Views are looked up once per holder here, so binding does no findViewById calls.
             rl_role=itemView.findViewById(R.id.rl_role);
             iv_choose=itemView.findViewById(R.id.iv_choose);
             tv_role=itemView.findViewById(R.id.tv_role);
        }
    }

    public EnterpriseRoleAdapter(Context mcontext){
        this.context=mcontext;
        inflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_enterpriserole, parent, false);
        return new ViewHolder(v);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LittleRoleBean bean=datas.get(position);
        holder.tv_role.setText(bean.getRoleName());
        // Both branches set an icon, so a recycled row never keeps the previous role's state.
        if(bean.isHavechoose()){
            holder.iv_choose.setImageResource(R.drawable.ic_software_choose_yes);
        }else {
            holder.iv_choose.setImageResource(R.drawable.ic_software_choose_no);
        }
        holder.rl_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Expects setOnClickListener to have been called before the first tap, since it is
               // called without a null check. The position is the one captured at bind time.
               onClickListener.onDeleteClickListener(bean,position);
            }
        });


    }

    public List<LittleRoleBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself; a later addDatas appends into that same list.
     */
    public void setDatas(List<LittleRoleBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LittleRoleBean> datas){
        // Appends into the current list, which throws if setDatas was given an unmodifiable one,
        // and then redraws everything.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield zero rows.
        return (datas==null||datas.size()<=0)?0:datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public interface OnClickListener{
        void  onDeleteClickListener(LittleRoleBean bean, int pos);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
