/*
 * Lists freight templates and lets the user pick one. Each row shows the template title with a
 * label taken from its freeFreightType, and a tap on the row passes that template's data to a
 * myOnItemClickListener. setDatas replaces the list and redraws all rows, and getItemCount treats
 * a null or empty list as no rows.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.GoodsTempEntity;

import java.util.ArrayList;
import java.util.List;

public class MallFreightAdapter extends RecyclerView.Adapter<MallFreightAdapter.ViewHolder> {
    protected List<GoodsTempEntity.DataBean> datas;
    private Context context;//上下文
    private LayoutInflater inflater;
    private MallFreightAdapter.myOnItemClickListener myonitemclicklistener;

    public MallFreightAdapter(Context mContext) {
        datas = new ArrayList<>();
        this.context = mContext;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        // Inflated with a null parent, so the inflater does not apply the layout attributes of the
        // item root.
        View view = inflater.inflate(R.layout.item_mallfreight,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow",holder.getPosition()+" ");

    }

    public List<GoodsTempEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsTempEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public MallFreightAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MallFreightAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is invoked directly, so the host must set it before rows can be tapped; the
        // data handed over is looked up by the position captured at bind time.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(datas.get(position));
            }
        });
        // freeFreightType "0" appends 不包邮, "1" appends 全包邮 and "2" appends 部分包邮; any other value,
        // null included, shows the bare title. For example, title "Standard" with type "1" shows
        // "Standard(全包邮)".
        if ("0".equals(datas.get(position).getFreeFreightType())){
            holder.tv_freight.setText(datas.get(position).getTitle()+"(不包邮)");
        }else if ("1".equals(datas.get(position).getFreeFreightType())){
            holder.tv_freight.setText(datas.get(position).getTitle()+"(全包邮)");
        }else if ("2".equals(datas.get(position).getFreeFreightType())){
            holder.tv_freight.setText(datas.get(position).getTitle()+"(部分包邮)");
        }else {
            holder.tv_freight.setText(datas.get(position).getTitle());
        }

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
        LinearLayout ll_allitem;
        TextView tv_freight;

        /**
         * Looks up the two views once, when the holder is created, so binding does not repeat
         * findViewById.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ll_allitem = view.findViewById(R.id.ll_allitem);
            tv_freight = view.findViewById(R.id.tv_freight);
        }
    }


    public interface myOnItemClickListener {
        void itemClickListener(GoodsTempEntity.DataBean data);

    }
    public LayoutInflater getInflater() {
        return inflater;
    }
}
