/*
 * Shows a list of search-history strings in a RecyclerView and reports taps back through the
 * OnClickListener set by the owner. The owner replaces the whole list with setDatas, which
 * triggers a full refresh. Each row binds one string and wires a delete icon and a text tap. The
 * delete callback gets the row's string while the text callback gets its position, so the owner
 * removes entries by value and looks them up by index.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class NewSearchHistoryAdapter extends RecyclerView.Adapter<NewSearchHistoryAdapter.ViewHolder> {

    /**
     * Starts as an empty list; setDatas may swap in null, which getItemCount treats as zero rows.
     */
    protected List<String> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public NewSearchHistoryAdapter(Context ctx) {
        super();
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params declared on the item's root are not
        // applied against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_searchhistory, null);
        return new ViewHolder(view);
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_message.setText(datas.get(position));
        // A new listener is created on every bind and captures this bind's position, so a tap
        // reads the item at that index in whatever list is current then.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onDeleteClickListener(datas.get(position));
            }
        });

        holder.tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onTextClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        ImageView iv_delete;
        TextView tv_message;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_message = itemView.findViewById(R.id.tv_message);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks are called from row click handlers, so setOnClickListener has to be called
     * before any row is tapped.
     */
    public interface OnClickListener {
        public void onDeleteClickListener(String data);

        public void onTextClickListener(int position);
    }

}
