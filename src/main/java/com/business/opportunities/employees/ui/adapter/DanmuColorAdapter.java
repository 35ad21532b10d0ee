/*
 * Shows DanmuColorEntity items in a RecyclerView as round colour swatches. Each swatch is filled
 * from a colour resource picked by its six-digit colornum, and niv_backcolor is made visible for
 * the entry whose isChoosen flag is set. The adapter only reads isChoosen: a tap sends the bound
 * position out through the nested OnClickListener, and the caller must update the entities and
 * push them back with setDatas, or notify changes, for the mark to move. The listener must be
 * registered before the first tap, since onSingleClick calls it without a null check.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.DanmuColorEntity;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class DanmuColorAdapter extends RecyclerView.Adapter<DanmuColorAdapter.ViewHolder>{
    private Context context;
    /**
     * Starts as an empty list, but setDatas stores the caller's list reference, so addDatas later
     * appends into that same caller-owned list.
     */
    protected List<DanmuColorEntity> datas = new ArrayList<>();//数据集合
    private LayoutInflater inflater;
    private DanmuColorAdapter.OnClickListener onClickListener;

    public DanmuColorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DanmuColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_danmucolor, parent, false);
        DanmuColorAdapter.ViewHolder holder = new DanmuColorAdapter.ViewHolder(rootView);
        return holder;
    }

    //getset---------------------------------------------------------------------------------------------

    public List<DanmuColorEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<DanmuColorEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<DanmuColorEntity> datalist) {
        datas.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Round mode is set on every bind, so the swatch is round whatever state a recycled view
        // carried.
        holder.niv_textcolor.setRoundMode(RoundImageView.RoundMode.ROUND_VIEW);
        // colornum is matched by exact, case-sensitive string equality against twenty values, each
        // mapped to the danmucolor_ resource of the same name. A value outside them, including
        // lower-case "ffffff", sets no drawable, so a recycled holder keeps the swatch from its
        // previous bind.
        if ("000000".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_000000));
        } else if ("FFFFFF".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FFFFFF));
        } else if ("FF0000".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FF0000));
        } else if ("FF9900".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FF9900));
        } else if ("FFF100".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FFF100));
        } else if ("00FF12".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_00FF12));
        } else if ("00FCFF".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_00FCFF));
        } else if ("008CEE".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_008CEE));
        } else if ("8600FF".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_8600FF));
        } else if ("FF6600".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FF6600));
        } else if ("FF0096".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_FF0096));
        } else if ("920683".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_920683));
        } else if ("601886".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_601886));
        } else if ("1D24A4".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_1D24A4));
        } else if ("804E21".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_804E21));
        } else if ("9D6A3C".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_9D6A3C));
        } else if ("DE8A3E".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_DE8A3E));
        } else if ("90C41E".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_90C41E));
        } else if ("21AC38".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_21AC38));
        } else if ("009139".equals(datas.get(position).getColornum())) {
            holder.niv_textcolor.setImageDrawable(context.getResources().getDrawable(R.color.danmucolor_009139));
        }
        // Both branches set the visibility, so a recycled row never keeps another entry's
        // selection mark.
        if (datas.get(position).isChoosen()) {
            holder.niv_backcolor.setVisibility(View.VISIBLE);
        } else {
            holder.niv_backcolor.setVisibility(View.GONE);
        }
        // The listener is attached to the swatch, not the whole item view, so only taps on
        // niv_textcolor reach onClickListener; position is the value captured at this bind.
        holder.niv_textcolor.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown rather than failing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        /**
         * The view toggled by isChoosen to mark the chosen colour.
         */
        RoundImageView niv_backcolor;
        RoundImageView niv_textcolor;

        public ViewHolder(View itemView) {
            super(itemView);
            niv_backcolor = (RoundImageView)itemView.findViewById(R.id.niv_backcolor);
            niv_textcolor = (RoundImageView)itemView.findViewById(R.id.niv_textcolor);
        }
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder extends it and only looks up the two
     * swatch views.
     */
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
     * Receives the adapter position of a tapped swatch, as captured when it was bound.
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

}
