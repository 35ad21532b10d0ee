/*
 * Shows courier company names as rows in a RecyclerView; tapping a name passes that company's name
 * and code to the registered listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CourierCompanyListEntity;

import java.util.ArrayList;
import java.util.List;

public class CourierCompanyAdapter extends RecyclerView.Adapter<CourierCompanyAdapter.ViewHolder> {
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Starts as an empty list so counting works before setDatas, which may later store null.
     */
    protected List<CourierCompanyListEntity.DataBean> datas=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public CourierCompanyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        // Inflated with no parent, so layout attributes on the item's root view are not applied.
        View view = inflater.inflate(R.layout.item_couriercompany, null);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow",holder.getPosition()+" ");
    }


    public List<CourierCompanyListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CourierCompanyListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d("TAG","onBindViewHolder: "+position);
        holder.tv_courier_name.setText(datas.get(position).getExpressCompany());
        holder.tv_courier_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at click time using the bound position; the listener is called
                // without a null check, so it must be set before any name is tapped.
                myonitemclicklistener.itemClickListener(datas.get(position).getExpressCompany(),datas.get(position).getExpressCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty one give zero rows.
        if(datas!=null&&datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Caches only the name view; its Baseviewholder parent adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class ViewHolder extends Baseviewholder {

        TextView tv_courier_name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_courier_name = (TextView) itemView.findViewById(R.id.tv_courier_name);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {



        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }


    public interface myOnItemClickListener{
        void itemClickListener(String express_company, String express_code);
    }

}
