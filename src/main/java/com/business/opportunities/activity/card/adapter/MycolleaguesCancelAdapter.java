/*
 * Lists colleagues with an avatar, name and optional position; each row has a cancel text that
 * reports the row index through myOnItemClickListener. Rows come from setDatas or addDatas, and
 * each position renders one bean. The adapter keeps no other state, so after a cancel the listener
 * must remove the row itself, by editing getDatas and refreshing.
 */
package com.business.opportunities.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ColleaguesListEntity;

import java.util.ArrayList;
import java.util.List;

public class MycolleaguesCancelAdapter extends RecyclerView.Adapter<MycolleaguesCancelAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private Context context;

    public MycolleaguesCancelAdapter(Context context) {//抛过该来的上下文
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MycolleaguesCancelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_mycolleaguescancel, null);
        MycolleaguesCancelAdapter.ViewHolder holder = new MycolleaguesCancelAdapter.ViewHolder(rootView);
        return holder;
    }

    protected List<ColleaguesListEntity.DataBean> datas = new ArrayList<>();

    public List<ColleaguesListEntity.DataBean> getDatas() {
        return datas;
    }
    /**
     * 设置数据
     */
    public void setDatas(List<ColleaguesListEntity.DataBean> datas) {
        // Keeps the caller's list and redraws everything; later edits to that list show only after
        // another notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ColleaguesListEntity.DataBean> addBeans){
        datas.addAll(addBeans);
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position);

    }
    @Override
    public void onBindViewHolder(MycolleaguesCancelAdapter.ViewHolder holder,final int position) {
        final ColleaguesListEntity.DataBean bean = datas.get(position);
        //加载头像
        GlideUtils.loadHeaderIcon(context, bean.getAvatar(), holder.Img_avatar);
        holder.Tv_name.setText(bean.getCardName());//姓名
        holder.Tv_position.setText(bean.getPosition());//职位
        // Visibility is reset in both branches because a reused holder may come from a row where
        // the opposite case applied.
        if (!TextUtils.isEmpty(bean.getPosition())) {
            holder.Tv_position.setVisibility(View.VISIBLE);
        } else {
            holder.Tv_position.setVisibility(View.GONE);
        }

        // Only the cancel view reacts to taps here; the callback gets the position captured at
        // bind time.
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {//点取消
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        com.business.opportunities.customview.myround.RoundImageView Img_avatar;
        TextView Tv_name;
        TextView Tv_position;
        TextView tv_cancel;
        public ViewHolder(View itemView) {
            super(itemView);
            all_item=itemView.findViewById(R.id.all_item);
            Img_avatar= itemView.findViewById(R.id.Img_avatar);
            Tv_name = (TextView) itemView.findViewById(R.id.Tv_name);
            Tv_position = (TextView) itemView.findViewById(R.id.Tv_position);
            // This id is resolved from the com.wj.uikit library's R class, while the other views
            // use the app's R class.
            tv_cancel = (TextView) itemView.findViewById(com.wj.uikit.R.id.tv_cancel);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
