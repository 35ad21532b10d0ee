/*
 * Shows a plain list of colleagues with an avatar, name and position, and passes a tapped row's
 * index to myOnItemClickListener. Data comes in through setDatas or addDatas, and each bind reads
 * one ColleaguesListEntity.DataBean. There is no selection state, so the caller looks up the bean
 * in getDatas using the reported position.
 */
package com.business.opportunities.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.customview.RoundLinearLayout;
import com.business.opportunities.entity.ColleaguesListEntity;

import java.util.ArrayList;
import java.util.List;

public class MyColleaguesAdapter  extends RecyclerView.Adapter<MyColleaguesAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    public MyColleaguesAdapter(Context context) {//抛过该来的上下文
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyColleaguesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_mycolleagues, null);
        MyColleaguesAdapter.ViewHolder holder = new MyColleaguesAdapter.ViewHolder(rootView);
        return holder;
    }

    /**
     * Starts as an empty list so addDatas works before any setDatas call; setDatas replaces it
     * with the caller's reference.
     */
    protected List<ColleaguesListEntity.DataBean> datas = new ArrayList<>();

    public List<ColleaguesListEntity.DataBean> getDatas() {
        return datas;
    }
    /**
     * 设置数据
     */
    public void setDatas(List<ColleaguesListEntity.DataBean> datas) {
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
    public void onBindViewHolder(MyColleaguesAdapter.ViewHolder holder, final int position) {
        final ColleaguesListEntity.DataBean bean = datas.get(position);
        //加载头像，优先使用布局图
        String avatarUrl = "";
        // Picks the avatar source: layoutImage when it is non-empty, otherwise avatar. For
        // example, a bean with layoutImage "" and an avatar URL loads the avatar URL.
        if (!TextUtils.isEmpty(bean.getLayoutImage())) {
            avatarUrl = bean.getLayoutImage();
        } else {
            avatarUrl = bean.getAvatar();
        }
        GlideUtils.loadHeaderIcon(context, avatarUrl, holder.Img_avatar);
        holder.Tv_name.setText(bean.getCardName());//姓名
        holder.Tv_position.setText(bean.getPosition());//职位
        // Only the position is passed, so the callback must resolve it against getDatas; taps
        // anywhere on the row container fire it.
        holder.all_item.setOnClickListener(new View.OnClickListener() {//点击整个item
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(position);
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
     * all_item is the tappable container, and the avatar is held as a plain ImageView.
     */
    public class ViewHolder extends Baseviewholder {
        com.business.opportunities.employees.customview.RoundLinearLayout all_item;
        ImageView Img_avatar;
        TextView Tv_name;
        TextView Tv_position;
        public ViewHolder(View itemView) {
            super(itemView);
            all_item=itemView.findViewById(R.id.all_item);
            Img_avatar= itemView.findViewById(R.id.Img_avatar);
            Tv_name = (TextView) itemView.findViewById(R.id.Tv_name);
            Tv_position = (TextView) itemView.findViewById(R.id.Tv_position);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
