/*
 * Shows a vertical list of text items built from MorningTextBean titles, one TextView per row.
 * When a row is tapped, its position and trimmed title go to a listener registered through
 * setMyonitemclicklistener. Rows whose bean reports isChoose are drawn in the card_add colour on a
 * tinted background, and every other row is drawn in the default dark text on a transparent
 * background. setDatas swaps in a new list and addDatas appends to the current one, and both
 * redraw the whole list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.MorningTextBean;

import java.util.ArrayList;
import java.util.List;

public class MorningTextAdapter extends RecyclerView.Adapter<MorningTextAdapter.ViewHolder> {
    /**
     * The data source. setDatas stores the caller's list reference, so a later addDatas appends
     * into that same caller-owned list rather than into a copy.
     */
    protected List<MorningTextBean> datas = new ArrayList<>();//数据源
    private LayoutInflater inflater;
    private Context context;
    private int QueryNum = 0;

    /**
     * 自定义item接口
     */
    private myOnItemClickListener myonitemclicklistener;
    /**
     * The inflater is created once from the context and reused by onCreateViewHolder for every
     * row.
     */
    public MorningTextAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 获取自定义item接口实例
     */
    public MorningTextAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 设置自定义item接口并实例化
     */
    public void setMyonitemclicklistener(MorningTextAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_morning_text;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_morning_text = (TextView) itemView.findViewById(R.id.tv_morning_text);
        }
    }
    @NonNull
    @Override
    public MorningTextAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved against the RecyclerView,
        // and attachToRoot is false because RecyclerView attaches the view itself.
        View itemview = getInflater().inflate(R.layout.item_morningtext, parent,false);
        return new MorningTextAdapter.ViewHolder(itemview);    }

    public List<MorningTextBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the list reference without copying it, then redraws every row.
     */
    public void setDatas(List<MorningTextBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<MorningTextBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 自定义item接口
     *
     */
    public interface myOnItemClickListener {

        /**
         * Receives the adapter position and the same trimmed title that the row displays.
         */
        void itemClickListener(int position, String text);
    }

    @Override
    public void onBindViewHolder(@NonNull final MorningTextAdapter.ViewHolder holder, final int position) {
        // The listener is reattached on every bind because holders are recycled, and it captures
        // the position of this particular bind.
        holder.tv_morning_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(position, datas.get(position).getTitle().trim());
            }
        });
        holder.tv_morning_text.setText(datas.get(position).getTitle().trim());
        // Both branches set the text colour and the background because a recycled holder keeps its
        // old styling. For example, a chosen row's tint would carry over to an unchosen row that
        // reuses the holder.
        if (datas.get(position).isChoose()){
            holder.tv_morning_text.setTextColor(context.getResources().getColor(R.color.card_add));
            holder.tv_morning_text.setBackgroundColor(context.getResources().getColor(R.color.card_add_10));
        }else{
            holder.tv_morning_text.setTextColor(context.getResources().getColor(R.color.textColor333));
            holder.tv_morning_text.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0, so nothing is bound.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }
    /**
     * Common holder base that adds nothing beyond RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
