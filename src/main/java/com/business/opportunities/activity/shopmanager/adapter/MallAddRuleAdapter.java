/*
 * Lists the membership rules being added; each row shows two member level names, their two
 * percentages as "a% / b%" and a delete icon. setDatas swaps in a new list and redraws every row.
 * Delete taps go to a myOnItemClickListener, which decides what to remove.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.databinding.ItemMalladdruleBinding;

import java.util.ArrayList;
import java.util.List;

public class MallAddRuleAdapter extends RecyclerView.Adapter<MallAddRuleAdapter.ViewHolder> {
    /**
     * Starts as an empty list; setDatas may replace it with null, which getItemCount treats as
     * zero rows.
     */
    protected List<MallAddRuleBean> datas;
    private Context context;//上下文
    private LayoutInflater inflater;
    private MallAddRuleAdapter.myOnItemClickListener myonitemclicklistener;

    public MallAddRuleAdapter(Context mContext) {
        datas = new ArrayList<>();
        this.context = mContext;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        // Inflated with a null parent, so the inflater does not apply the layout attributes of the
        // item layout's root.
        View view = inflater.inflate(R.layout.item_malladdrule,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow",holder.getPosition()+" ");

    }

    public List<MallAddRuleBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MallAddRuleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public MallAddRuleAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MallAddRuleAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the position captured at bind time, so after a row is removed the host must
        // rebind the rows, for example through setDatas, for later taps to report current
        // positions.
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myonitemclicklistener != null){
                    myonitemclicklistener.itemDeleteListener(view,position);
                }
            }
        });
        holder.binding.ivName1.setText(datas.get(position).getVipName1());
        holder.binding.ivName2.setText(datas.get(position).getVipName2());
        // With percentages 10 and 5 this reads "10% / 5%".
        holder.binding.ivPercentage.setText(datas.get(position).getPercentage1()+"%"+" / "+datas.get(position).getPercentage2()+"%");

    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }
    //中间转接类
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemMalladdruleBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The binding comes from the inflated view, which must be item_malladdrule for
            // DataBindingUtil to return an ItemMalladdruleBinding.
            binding = DataBindingUtil.bind(view);
        }
    }


    public interface myOnItemClickListener {
        void itemDeleteListener(View view,int position);

    }
    public LayoutInflater getInflater() {
        return inflater;
    }
}
