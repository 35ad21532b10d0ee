/*
 * Lists colleagues to choose from, each row showing an avatar, a sex icon, a name, an optional
 * position and a chosen/not-chosen icon, and reports whole-row taps through myOnItemClickListener.
 * The choice is not stored per row: each bind checks whether the row's card account id is in
 * getaccountIdStrlist, which the caller owns and updates. A refresh that carries a payload takes a
 * short path that redraws only the choose icon. A full bind rebuilds every view and the click
 * listener.
 */
package com.business.opportunities.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.CardColleaguesBean;

import java.util.ArrayList;
import java.util.List;

public class MyChooseColleaguesAdapter extends RecyclerView.Adapter<MyChooseColleaguesAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds the account ids of chosen rows and is package-visible; a null or empty list shows
     * every row as not chosen.
     */
    List<String> getaccountIdStrlist= new ArrayList<>();//选中的数据

    public MyChooseColleaguesAdapter(Context context) {//抛过该来的上下文
        this.context = context;
        inflater = LayoutInflater.from(context);

    }
    @Override
    public MyChooseColleaguesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_mychoosecolleagues, null);
        MyChooseColleaguesAdapter.ViewHolder holder = new MyChooseColleaguesAdapter.ViewHolder(rootView);
        return holder;
    }

    protected List<CardColleaguesBean> datas = new ArrayList<>();

    public List<CardColleaguesBean> getDatas() {
        return datas;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<CardColleaguesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CardColleaguesBean> addBeans){
        datas.addAll(addBeans);
        notifyDataSetChanged();
    }
    /**
     * 设置选中的数据
     */
    public void setGetaccountIdStrlist(List<String> getaccountIdStrlist){
        // Swaps in the caller's list without notifying, so visible icons change only after the
        // caller triggers a refresh.
        this.getaccountIdStrlist=getaccountIdStrlist;
    }
    private myOnItemClickListener myonitemclicklistener;
    public MyChooseColleaguesAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }
    public void setMyonitemclicklistener(MyChooseColleaguesAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position, CardColleaguesBean bean);

    }
    /**
     * RecyclerView calls this overload for every bind. An empty payload list means a full rebind,
     * so it goes to super, which forwards to the two-argument onBindViewHolder. Any other payload
     * list, such as one from notifyItemChanged(position, payload), updates only iv_choose and
     * leaves the avatar, the text and the click listener as they were.
     */
    @Override
    public void onBindViewHolder(final MyChooseColleaguesAdapter.ViewHolder holder, final int position, List<Object> payloads) {
        final CardColleaguesBean bean = datas.get(position);
        if (payloads != null && payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //局部刷新只更新选中状态
            if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
                if (getaccountIdStrlist.contains(bean.getCardAccountIdStr())) {
                    holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);//选中
                } else {
                    holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);//未选中
                }
            } else {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);//未选中
            }

        }
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        final CardColleaguesBean bean = datas.get(position);
        GlideUtils.loadHeaderIcon(context, bean.getAvatar(),  holder.riv_avatar);
        // Only the string "1" selects the man icon; null, empty or any other value falls through
        // to the other icon.
        if ("1".equals(bean.getSex())) {
            holder.iv_sex.setImageResource(R.drawable.ic_colleague_man);
        } else {
            holder.iv_sex.setImageResource(R.drawable.ic_department_woman);
        }
        holder.tv_name.setText(bean.getCardName());//姓名
        holder.tv_position.setText(bean.getPosition());//职位

        // A null or empty position hides the text view. Visibility is set in both branches because
        // a reused holder may still carry the previous row's setting.
        if (!TextUtils.isEmpty(bean.getPosition())) {
            holder.tv_position.setVisibility(View.VISIBLE);
        } else {
            holder.tv_position.setVisibility(View.GONE);
        }

        // Repeats the chosen test from the payload path, so a full rebind of a reused holder never
        // keeps the previous row's icon.
        if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
            if (getaccountIdStrlist.contains(bean.getCardAccountIdStr())) {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_yes);//选中
            } else {
                holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);//未选中
            }
        } else {
            holder.iv_choose.setImageResource(R.drawable.ic_colleague_choose_no);//未选中
        }

        // The listener captures this bind's position and bean and passes both, so the caller can
        // toggle the id and refresh the row.
        holder.all_item.setOnClickListener(new View.OnClickListener() {//点击item
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * Caches the row container and the child views, looked up once per inflated row.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;//外部容器
        RoundImageView riv_avatar;//头像

        ImageView iv_sex;//男女图像


        TextView tv_name;//姓名
        TextView tv_position;//职位
        ImageView iv_choose;//是否选择
        public ViewHolder(View itemView) {
            super(itemView);
            all_item= itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
