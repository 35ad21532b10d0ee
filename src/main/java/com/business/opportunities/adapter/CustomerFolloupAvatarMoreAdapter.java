/*
 * Shows follow-up people as a pageable set of avatar tiles. setDatas replaces the list, and
 * addDatas appends a page and notifies only the new range. Each bind sizes the tile, loads the
 * avatar and sets the name. Tapping a tile reports its bind-time position through
 * myOnItemClickListener.
 */
package com.business.opportunities.adapter;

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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.FollowUpAvatarEntity;
import com.lcw.library.stickerview.Putil;

import java.util.ArrayList;
import java.util.List;

public class CustomerFolloupAvatarMoreAdapter extends RecyclerView.Adapter<CustomerFolloupAvatarMoreAdapter.ViewHolder>{

    /**
     * Replaced wholesale by setDatas, which may store null; getItemCount guards that case.
     */
    protected List<FollowUpAvatarEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context              context;
    private LayoutInflater       inflater;
    private myOnItemClickListener myonitemclicklistener;

    public CustomerFolloupAvatarMoreAdapter(Context context) {
        this.context = context;
        inflater     = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        // Inflated with no parent, so the root's own layout params are not applied; the bind step
        // sets explicit params on all_layout instead.
        View viewqq = inflater.inflate(R.layout.item_customerfollowupavatarmore, null);
        ViewHolder viewHolder = new ViewHolder(viewqq);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow", holder.getPosition()+" ");
    }

    public List<FollowUpAvatarEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<FollowUpAvatarEntity.DataBean.ListBean> datas) {
        // Adopts the caller's list rather than copying it, so later addDatas calls append into
        // that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<FollowUpAvatarEntity.DataBean.ListBean> list){
        datas.addAll(list);
        // With 20 entries and a page of 10, the insert is reported at index 20 for 10 items.
        notifyItemRangeInserted(datas.size()-list.size(),list.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Screen width less dp_20, split five ways and truncated: a 1080-pixel screen with dp_20
        // at 40 pixels gives 208-pixel tiles, each dp_84 high.
        LinearLayout.LayoutParams lp   = new LinearLayout.LayoutParams((int) ((Putil.getScreenW(context)-context.getResources().getDimension(R.dimen.dp_20))/5),
                (int) context.getResources().getDimension(R.dimen.dp_84));
        holder.all_layout.setLayoutParams(lp);

        holder.all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // Passes the position captured at bind time, which stays as bound until the
                    // row is rebound.
                    myonitemclicklistener.itemClickListener(v, position);
                }
            }
        });

        GlideUtils.loadHeaderIcon(context, datas.get(position).getHeadPortrait(), holder.riv_avatar);
        holder.tv_name.setText(datas.get(position).getRealName());
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_layout;
        RoundImageView riv_avatar;
        TextView      tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            all_layout = (LinearLayout) itemView.findViewById(R.id.all_layout);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name    = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

}
