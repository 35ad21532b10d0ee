/*
 * Lists homework classify names from ListHomeworkClassifytEntity.DataBean and highlights the row
 * the user last tapped. currentIndex is the only selection state. A tap stores the row's position
 * and redraws every row, so the old highlight is cleared and the new one applied in the same pass.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ListHomeworkClassifytEntity;
import com.business.opportunities.employees.utils.LLog;

import java.util.List;

public class PopExamsAdapter extends RecyclerView.Adapter{
    private List<ListHomeworkClassifytEntity.DataBean> mData;
    private final Context context;
    /**
     * -1 means nothing is selected, since no row has that position.
     */
    private int currentIndex = -1;
    public PopExamsAdapter(List<ListHomeworkClassifytEntity.DataBean> data, Context context){
        this.mData=data;
        this.context = context;
    }
    /**
     * Swaps the list reference only; no notify is sent here, and currentIndex keeps its value.
     */
    public void setData(List<ListHomeworkClassifytEntity.DataBean> data){
        this.mData=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_exams,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTextView.setText(mData.get(position).getClassifyName());
        // The selected row gets textColor_269 and the cor_exam_pop_item background. Every other
        // row is reset to the defaults, so a recycled holder loses any old highlight.
        if (currentIndex ==position){
            viewHolder.mTextView.setTextColor(context.getResources().getColor(R.color.textColor_269));
            viewHolder.mTextView.setBackground(context.getResources().getDrawable(R.drawable.cor_exam_pop_item));
        }else {
            viewHolder.mTextView.setTextColor(context.getResources().getColor(R.color.textColor_333));
            viewHolder.mTextView.setBackground(context.getResources().getDrawable(R.drawable.cor_hor_edit));

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("position:  "+position);
                // Uses the position captured at bind time; the full refresh then rebinds all rows
                // with the new selection.
                currentIndex =position;
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.text_content);
        }
    }
}
