/*
 * Lists colleagues for selection, showing the avatar, a sex icon, the real name or else the
 * nickname, and a chosen or not-chosen mark. A row is marked when its userId matches any entry in
 * the participant list set by setGettakepartPersonList. A full bind sets all of this and a click
 * handler, while a bind with a payload only recomputes the mark. A caller can therefore replace
 * the participant list and notify rows with any payload to toggle marks without reloading avatars.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.TakepartPersonBean;

import java.util.ArrayList;
import java.util.List;

public class DeparmentPersonChooseAdapter extends RecyclerView.Adapter<DeparmentPersonChooseAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once in the constructor and reused for every row.
     */
    private LayoutInflater inflater;
    protected List<ColleaguesBean> datas = new ArrayList<>();
    /**
     * Replacing this list does not notify, so marks change only when rows are rebound.
     */
    List<TakepartPersonBean> gettakepartPersonList = new ArrayList<>();

    public DeparmentPersonChooseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public DeparmentPersonChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the layout params set on the root of
        // item_deparmentpersonchoose.
        View view = getInflater().inflate(R.layout.item_deparmentpersonchoose, parent, false);
        return new ViewHolder(view);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesBean> datas) {
        // The caller's list is kept by reference, and addDatas appends to it.
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void addDatas(List<ColleaguesBean> datas) {
        this.datas.addAll(datas);
        // Every row is rebound, not only the appended range.
        notifyDataSetChanged();
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_avatar;
        ImageView iv_sex;
        TextView tv_name;
        TextView tv_position;
        ImageView iv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each row view is looked up once per holder, by id.
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            iv_sex = itemView.findViewById(R.id.iv_sex);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }

    public void setGettakepartPersonList(List<TakepartPersonBean> gettakepartPersonList) {
        // No notify is sent, so the caller must rebind rows for their marks to change.
        this.gettakepartPersonList = gettakepartPersonList;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public DeparmentPersonChooseAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(DeparmentPersonChooseAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position, ColleaguesBean colleaguesBean);
    }

    /**
     * This must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private DeparmentPersonChooseAdapter.myOnItemClickListener myonitemclicklistener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ColleaguesBean colleaguesBean = datas.get(position);
        GlideUtils.loadHeaderIcon(context, colleaguesBean.getHeadPortrait(), holder.riv_avatar);
        // Sex "1" shows the man icon, and any other value, including null, shows the woman icon.
        if ("1".equals(colleaguesBean.getSex())) {
            holder.iv_sex.setImageResource(R.drawable.ic_colleague_man);
        } else {
            holder.iv_sex.setImageResource(R.drawable.ic_department_woman);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // nickname.
        holder.tv_name.setText(TextUtils.isEmpty(colleaguesBean.getRealName()) ? colleaguesBean.getNickname() : colleaguesBean.getRealName());
        // The position text is hidden on every bind.
        holder.tv_position.setVisibility(View.GONE);
        if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
            boolean hava = false;
            // The row is marked if any participant matches; the loop keeps scanning after a match.
            for (TakepartPersonBean takepartPersonBean : gettakepartPersonList) {
                if (colleaguesBean.getUserId() == takepartPersonBean.getUserId()) {
                    hava = true;
                }
            }
            if (hava) {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);
            } else {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
            }
        } else {
            holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
        }
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so it reflects moves made since the bind.
                myonitemclicklistener.itemClickListener(holder.getLayoutPosition(), colleaguesBean);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        ColleaguesBean colleaguesBean = datas.get(position);
        // An empty payload list takes the full bind through super. A null list falls through to
        // the mark-only path below.
        if (payloads != null && payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Uses the same matching rule as the full bind but touches only iv_choose.
        if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
            // The "Dev" log lines record which branch of the mark update ran.
            Log.i("Dev", "行动1: ");
            boolean hava = false;
            for (TakepartPersonBean takepartPersonBean : gettakepartPersonList) {
                if (colleaguesBean.getUserId() == takepartPersonBean.getUserId()) {
                    hava = true;
                }
            }
            if (hava) {
                Log.i("Dev", "行动2: ");
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);
            } else {
                Log.i("Dev", "行动3: ");
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
            }
        } else {
            Log.i("Dev", "行动4: ");
            holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }
}
