/*
 * Draws a vertical progress list of steps. Each row has a name, a state icon, connector lines
 * above and below, and at most one of a progress bar, an error mark or an enter mark. State 0
 * shows gray lines and no marker. State 1 colors the upper line and shows progress. State 2 colors
 * both lines and shows the enter mark. State 3 colors the upper line and shows the error mark.
 * Views are bound through ButterKnife in ConversionVH.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ReturnDate;

import java.util.List;

public class CancellationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * getItemCount reads its size directly, so it has to be non-null.
     */
    private List<ReturnDate> list;

    public CancellationAdapter(Context context,List<ReturnDate> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ReturnDate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is a ConversionVH, which is why onBindViewHolder can cast without checking.
        ConversionVH vh = new ConversionVH(LayoutInflater.from(context).inflate(R.layout.item_colle,null));
        return vh;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ConversionVH h = (ConversionVH) holder;
        h.tvCpy.setText(list.get(position).getName());

        int ste = list.get(position).getState();


        // The getPic array needs at least two entries. Index 1 is used for any positive state, and
        // index 0 for state 0 or a negative one. For example, state 3 shows getPic()[1].
        if (ste >0){
            h.imgS.setImageResource(list.get(position).getPic()[1]);
        }else {
            h.imgS.setImageResource(list.get(position).getPic()[0]);
        }

        // A state outside 0 to 3 sets no colors or visibilities, so a recycled row keeps what its
        // previous bind left.
        switch (ste){
            case 0:
                h.upLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                h.dowmLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                h.pro.setVisibility(View.GONE);
                h.zxError.setVisibility(View.GONE);
                h.zxEnter.setVisibility(View.GONE);
                break;
            case 1:
                h.upLine.setBackgroundColor(context.getResources().getColor(R.color.tes));
                h.dowmLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                h.pro.setVisibility(View.VISIBLE);
                h.zxError.setVisibility(View.GONE);
                h.zxEnter.setVisibility(View.GONE);
                break;
            case 2:
                h.upLine.setBackgroundColor(context.getResources().getColor(R.color.tes));
                h.dowmLine.setBackgroundColor(context.getResources().getColor(R.color.tes));
                h.pro.setVisibility(View.GONE);
                h.zxError.setVisibility(View.GONE);
                h.zxEnter.setVisibility(View.VISIBLE);
                break;
            case 3:
                h.upLine.setBackgroundColor(context.getResources().getColor(R.color.tes));
                h.dowmLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                h.pro.setVisibility(View.GONE);
                h.zxError.setVisibility(View.VISIBLE);
                h.zxEnter.setVisibility(View.GONE);
                break;

        }


        // The first row hides its upper line and the last row hides its lower one. Both lines are
        // made visible first, so a recycled view does not keep a hidden line. With a single row,
        // only the upper line is hidden.
        h.upLine.setVisibility(View.VISIBLE);
        h.dowmLine.setVisibility(View.VISIBLE);
        if (position == 0){
            h.upLine.setVisibility(View.INVISIBLE);
        } else {
            if (position == list.size()-1){
                h.dowmLine.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // No null check is made here. The list from the constructor or setList is read as is.
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind, which uses
     * CancellationAdapter$ConversionVH_ViewBinding to look each one up by its annotated id.
     */
    class ConversionVH extends RecyclerView.ViewHolder{


        @BindView(R.id.up_line)
        View upLine;
        @BindView(R.id.img_s)
        ImageView imgS;
        @BindView(R.id.dowm_line)
        View dowmLine;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.tv_cpy)
        TextView tvCpy;
        @BindView(R.id.pro)
        ProgressBar pro;
        @BindView(R.id.zx_error)
        ImageView zxError;
        @BindView(R.id.zx_enter)
        ImageView zxEnter;

        public ConversionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
