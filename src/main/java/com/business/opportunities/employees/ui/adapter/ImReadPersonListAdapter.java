package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.UnReadUserBean;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists users by avatar and real name; a row tap is passed to the listener by position.
 */
public class ImReadPersonListAdapter extends RecyclerView.Adapter<ImReadPersonListAdapter.ViewHolder> {

    /**
     * Stored but not read by any code in this adapter.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    protected List<UnReadUserBean> datas = new ArrayList();
    private Context context;
    private LayoutInflater inflater;

    public ImReadPersonListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ImReadPersonListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params from the item layout.
        View inflate = getInflater().inflate(R.layout.item_imreadperson, null);
        return new ViewHolder(inflate);
    }

    public List<UnReadUserBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself; a null list gives a count of zero.
     */
    public void setDatas(List<UnReadUserBean> datas) {

        this.datas = datas;

        notifyDataSetChanged();

    }


    public void addDatas(List<UnReadUserBean> list) {

        // Appends to the current list, which fails if setDatas put a null or unmodifiable list in
        // place.
        datas.addAll(list);
        notifyDataSetChanged();


    }



    @Override
    public void onBindViewHolder(ImReadPersonListAdapter.ViewHolder holder, final int position) {
        String headPortrait = datas.get(position).getHeadPortrait();
        GlideUtils.loadHeaderIcon(context, headPortrait, holder.riv_avatar);

        holder.tv_realname.setText(datas.get(position).getRealName());

        // The nickname is always hidden; only the real name is shown.
        holder.tv_nickname.setVisibility(View.GONE);

        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Uses the position captured at bind time and needs a listener to have been set,
                // or it throws on a tap.
                onClickListener.onClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Treats null and empty data the same, with zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;

    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {


        RoundImageView riv_avatar;

        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;

        RelativeLayout all_item;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) itemView.findViewById(R.id.tv_realname);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);

        }
    }


    public LayoutInflater getInflater() {

        return inflater;
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);

    }
}
