/*
 * Shows a list of strings as tappable rows in a RecyclerView, with at most one row drawn as
 * checked. setCheckItem stores the checked position and redraws every row, and onBindViewHolder
 * styles each row as checked or unchecked by comparing its position with that value. A tap passes
 * its position to the listener given to setOnClickListener, which has to be set before the first
 * tap.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class ConstellationNewAdapter extends RecyclerView.Adapter<ConstellationNewAdapter.ViewHolder> {
    private LayoutInflater inflater;

    /**
     * Starts as an empty list so addDatas works before setDatas. setDatas swaps in the caller's
     * own list, which addDatas and removeData then change in place.
     */
    protected List<String> datas = new ArrayList<>();

    private Context context;
    private  OnClickListener onClickListener;
    /**
     * -1 means no row is checked; any other value is compared with each bound position.
     */
    private int checkItemPosition = -1;

    public ConstellationNewAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public void setCheckItem(int position){
        checkItemPosition=position;
        notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder
    {

        public Baseviewholder(View view)
        {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder
    {

        TextView text;

        LinearLayout all_item;

        public ViewHolder(View view)
        {
            super(view);

            all_item=(LinearLayout) view.findViewById(R.id.all_item);
            text= (TextView) view.findViewById(R.id.text);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {


        // Inflating with a null parent drops the root layout params from the XML, so RecyclerView
        // supplies default ones.
        View view =

            getInflater().inflate(R.layout.item_constellation_new, null);
            return new ViewHolder(view);

    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * An index outside the list throws from remove. The extra notifyDataSetChanged rebinds every
     * row, so each click listener picks up its shifted position.
     */
    public void removeData(int position)
    {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i)
    {


        // Non-matching rows and the no-check case get the unselected style. Setting it on every
        // bind is needed because a recycled holder keeps the checked colors from its last use.
        if(checkItemPosition != -1){
            if(checkItemPosition == i ){
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.textColor_269));
                viewHolder.text.setBackgroundResource(R.drawable.check_bg);
            }else{
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                viewHolder.text.setBackgroundResource(R.drawable.uncheck_bg);
            }
        }else {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            viewHolder.text.setBackgroundResource(R.drawable.uncheck_bg);
        }

        viewHolder.text.setText(datas.get(i));
        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when the row was bound.
                onClickListener.onClickListener(i);
            }
        });

    }






    @Override
    public int getItemCount()
    {
        // A null or empty list counts as zero rows.
        if (datas != null && datas.size() > 0)
            return datas.size();

        return 0;
    }

    public LayoutInflater getInflater()
    {
        return inflater;
    }


    public interface OnClickListener{
        void onClickListener(int postion);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
