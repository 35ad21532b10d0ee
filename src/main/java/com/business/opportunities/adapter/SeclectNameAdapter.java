/*
 * Lists class type names and styles each row by its place in the list: the first row hides its
 * icon and the last row's text uses the highlight color. setDatas replaces the list and addDatas
 * appends to it, and each rebinds every row because the styling depends on which row is last. Row
 * taps go, with their position, to the listener set through setMyonitemclicklistener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassTypeNameBean;

import java.util.ArrayList;
import java.util.List;

public class SeclectNameAdapter extends
        RecyclerView.Adapter<SeclectNameAdapter.ViewHolder> {
    protected List<ClassTypeNameBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private myOnItemClickListener myonitemclicklistener;
    @Override
    public SeclectNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_seclectname, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    public List<ClassTypeNameBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassTypeNameBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<ClassTypeNameBean> list){
        this.datas.addAll(list);
       // A full refresh is needed rather than a ranged insert, because the row that was last
       // before appending has to lose its highlight color.
       notifyDataSetChanged();
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int i);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final SeclectNameAdapter.ViewHolder holder, final int position) {
holder.tv_name.setText(datas.get(position).getClassname());
        // Both branches set visibility explicitly so that a recycled holder never keeps the state
        // of its previous position.
        if (position == 0){
            holder.iv_name.setVisibility(View.GONE);
        }else {
            holder.iv_name.setVisibility(View.VISIBLE);
        }
        // Only the final row gets mystyle_blue; with three names, positions 0 and 1 use
        // textColor_333 and position 2 uses the blue.
        if (position == datas.size()-1){
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
        }else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.textColor_333));
        }

        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows instead of a failure.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        ImageView iv_name;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item=(LinearLayout) itemView.findViewById(R.id.all_item);
            iv_name=(ImageView)itemView. findViewById(R.id.iv_name);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Returns the inflater built once in the constructor from the given context, reused for every
     * row.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }


    public SeclectNameAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

}
