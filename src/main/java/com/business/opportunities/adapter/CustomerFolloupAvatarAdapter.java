/*
 * Shows follow-up people as avatar tiles, with any entry whose real name is 更多 drawn as a more
 * button instead. A full bind sizes the tile, picks tile or button, colours the name by the
 * entry's check flag and loads the avatar. A bind with any payload only recolours the name. Avatar
 * taps report the bound position to myOnItemClickListener, and more-button taps ask it to load
 * more.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class CustomerFolloupAvatarAdapter extends RecyclerView.Adapter<CustomerFolloupAvatarAdapter.ViewHolder>{

    /**
     * Replaced wholesale by setDatas, which may store null; getItemCount guards that case.
     */
    protected List<FollowUpAvatarEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context              context;
    private LayoutInflater       inflater;
    private myOnItemClickListener myonitemclicklistener;

    public CustomerFolloupAvatarAdapter(Context context) {
        this.context = context;
        inflater     = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View viewqq = inflater.inflate(R.layout.item_customerfollowupavatar, parent, false);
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base implementation falls through to the full two-argument bind.
        // Any payload, whatever it holds, only recolours the name and leaves the avatar and layout
        // alone.
        if (payloads == null || payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            if (datas.get(position).isCheck()) {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.default_color));
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.textColor333));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each tile is a sixth of the screen width and dp_84 high; a 1080-pixel screen gives
        // 180-pixel tiles.
        LinearLayout.LayoutParams lp   = new LinearLayout.LayoutParams(Putil.getScreenW(context) / 6, (int) context.getResources().getDimension(R.dimen.dp_84));
        holder.all_layout.setLayoutParams(lp);

        // An entry named 更多 is a marker: its avatar block is hidden and only the more icon shows,
        // whose click calls itemLoadMoreListener.
        if ("更多".equals(datas.get(position).getRealName())) {
            holder.tv_more.setVisibility(View.VISIBLE);
            holder.all_layout.setVisibility(View.GONE);
        } else {
            holder.tv_more.setVisibility(View.GONE);
            holder.all_layout.setVisibility(View.VISIBLE);
        }

        // Checked names take the default colour and others textColor333, the same rule as the
        // payload path.
        if (datas.get(position).isCheck()) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.default_color));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.textColor333));
        }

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

        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemLoadMoreListener();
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
        ImageView     tv_more;

        public ViewHolder(View itemView) {
            super(itemView);
            all_layout = (LinearLayout) itemView.findViewById(R.id.all_layout);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name    = (TextView) itemView.findViewById(R.id.tv_name);
            tv_more    = itemView.findViewById(R.id.tv_more);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
        void itemLoadMoreListener();
    }

}
