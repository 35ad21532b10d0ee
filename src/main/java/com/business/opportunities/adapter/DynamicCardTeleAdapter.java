/*
 * Shows a list of strings as tappable text rows in a RecyclerView and passes the tapped string to
 * a caller-supplied myOnItemClickListener. setDatas replaces the list and addDatas extends it, and
 * both redraw every row. onBindViewHolder and the click handler read the same list by position, so
 * whatever list is current when a row is tapped supplies the string.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicCardTeleAdapter extends RecyclerView.Adapter<DynamicCardTeleAdapter.ViewHolder> {

    /**
     * setDatas stores the caller's list object itself rather than copying it, so a later addDatas
     * call appends into that same caller-owned list.
     */
    protected List<String> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    private int maxnum;

    public DynamicCardTeleAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_dynamiccardtele, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current and then redraws all rows, not only the newly added
     * range.
     */
    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Each row shows one string, and the click handler reads datas at the bound position again
        // when it fires, handing that string to the listener.
        holder.tv_button1.setText(datas.get(position));
        holder.tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myonitemclicklistener.itemClickListener(datas.get(position));

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so passing null to setDatas leaves the list empty instead
        // of failing here.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Holds no state of its own; ViewHolder extends it and adds the text view lookup.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {
        TextView tv_button1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_button1 = itemView.findViewById(R.id.tv_button1);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Callback that receives the text of the tapped row.
     */
    public interface myOnItemClickListener {

        void itemClickListener(String str);
    }
}
