/*
 * Lists colleagues (ColleaguesBean) showing their avatar, a sex icon, a display name and a check
 * icon. The check icon is set when the colleague's userId appears in a participant list supplied
 * through setGettakepartPersonList. The full bind draws everything, while the payload overload
 * redraws only the check icon when a non-empty payload arrives, so a caller can update
 * participants and refresh single rows with notifyItemChanged plus a payload. An empty payload
 * falls through to the full bind. Tapping a row sends the position and bean to the registered
 * listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.TakepartPersonBean;

import java.util.ArrayList;
import java.util.List;

public class MyChooseTaskPersonAdapter extends RecyclerView.Adapter<MyChooseTaskPersonAdapter.ViewHolder> {
    protected List<ColleaguesBean> datas = new ArrayList<>();//数据源
    private LayoutInflater inflater;
    private Context context;
    /**
     * The participants to show as checked. Colleagues are matched against it by userId during both
     * bind paths.
     */
    List<TakepartPersonBean> gettakepartPersonList=new ArrayList<>();/*参与人*/

    /**
     * 自定义item接口
     */
    private myOnItemClickListener myonitemclicklistener;

    public MyChooseTaskPersonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 获取自定义item接口实例
     */
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 设置自定义item接口并实例化
     */
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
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
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_mychoosetaskperson with no parent view.
        View itemview = getInflater().inflate(R.layout.item_mychoosetaskperson, null);
        return new ViewHolder(itemview);
    }

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference without copying it and redraws every row.
     */
    public void setDatas(List<ColleaguesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ColleaguesBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Only stores the reference and does not notify, so the check icons change only when the
     * caller triggers a rebind, optionally with a payload for a check-only refresh.
     */
    public void setGettakepartPersonList(List<TakepartPersonBean> gettakepartPersonList) {
        this.gettakepartPersonList = gettakepartPersonList;
    }

    /**
     * 自定义item接口
     *
     */
    public interface myOnItemClickListener {
        /**
         * Receives the tapped row's position and its ColleaguesBean.
         */
        void itemClickListener(int position, ColleaguesBean colleaguesBean);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        final ColleaguesBean colleaguesBean = datas.get(position);
        // With no payload, the base implementation delegates to the two-argument onBindViewHolder
        // for a full bind. With any payload, only the check icon below is redrawn, leaving the
        // avatar, name and listener as they were.
        if(payloads!=null&&payloads.size()==0){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            if(gettakepartPersonList!=null&&gettakepartPersonList.size()>0){
                boolean choose=false;
                // The loop does not stop at the first match, so any matching userId sets choose.
                // For example, with participants [5, 9], colleague 9 is checked and colleague 7 is
                // not.
                for (TakepartPersonBean takepartPersonBean:gettakepartPersonList){
                    if(colleaguesBean.getUserId()==takepartPersonBean.getUserId()){
                        choose=true;
                    }
                }
                if(choose){
                    holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);
                }else{
                    holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
                }
            }else {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ColleaguesBean colleaguesBean = datas.get(position);
        GlideUtils.loadHeaderIcon(context, colleaguesBean.getHeadPortrait(), holder.riv_avatar);
        // Only a sex value of "1" gives the man icon, and any other value, including null, gives
        // the woman icon.
        if ("1".equals(colleaguesBean.getSex())) {
            holder.iv_sex.setImageResource(R.drawable.ic_colleague_man);
        } else {
            holder.iv_sex.setImageResource(R.drawable.ic_department_woman);
        }
        // Falls back to the nickname when realName is null or empty.
        holder .tv_name.setText(TextUtils.isEmpty(colleaguesBean.getRealName())?colleaguesBean.getNickname():colleaguesBean.getRealName());
        // The position line is always hidden in this list.
        holder.tv_position.setVisibility(View.GONE);
        // This is the same participant check as the payload bind, so both copies must be changed
        // together or partial and full refreshes will disagree.
        if(gettakepartPersonList!=null&&gettakepartPersonList.size()>0){
            boolean choose=false;
            for (TakepartPersonBean takepartPersonBean:gettakepartPersonList){
                if(colleaguesBean.getUserId()==takepartPersonBean.getUserId()){
                    choose=true;
                }
            }
            if(choose){
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);
            }else{
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
            }
        }else {
            holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);
        }

        // The click listener is set only in the full bind and captures the position from that
        // bind.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myonitemclicklistener.itemClickListener(position, colleaguesBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0.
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
