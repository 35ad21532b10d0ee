/*
 * Shows colleague search results as rows with an avatar, name, remark text and a checkbox, and
 * reports check changes through myOnItemClickListener. Rows come from datas via setDatas or
 * addDatas. Each bind works out the checked state by looking up the row's card account id in
 * getaccountIdStrlist, which the caller supplies. The adapter never adds ids to or removes them
 * from that list, so the listener has to change it, and the next bind shows the result.
 */
package com.business.opportunities.activity.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.customview.AutoCheckbox;
import com.business.opportunities.customview.myround.RoundImageView;

import java.util.ArrayList;
import java.util.List;

//在职同事
public class ColleaguesSearchAdapter extends RecyclerView.Adapter<ColleaguesSearchAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds the account ids of the checked rows; a null or empty list makes every row bind
     * unchecked. setGetaccountIdStrlist replaces it with the caller's own list reference.
     */
    private List<String> getaccountIdStrlist = new ArrayList<>();//选中的数据

    public ColleaguesSearchAdapter(Context context) {//抛过该来的上下文
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = getInflater().inflate(R.layout.item_colleaguessearch, null);
        ViewHolder holder = new ViewHolder(rootView);
        return holder;
    }

    protected List<ColleaguesBean> datas = new ArrayList<>();

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<ColleaguesBean> datas) {
        // Keeps the caller's list reference, so later addDatas calls append to that same list; a
        // null list makes getItemCount report 0.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ColleaguesBean> addBeans) {
        datas.addAll(addBeans);
        notifyDataSetChanged();
    }

    /**
     * 设置选中的数据
     */
    public void setGetaccountIdStrlist(List<String> getaccountIdStrlist) {
        // Does not call notifyDataSetChanged, so rows already on screen keep their checkbox state
        // until they are bound again.
        this.getaccountIdStrlist = getaccountIdStrlist;
    }

    public List<String> getGetaccountIdStrlist() {
        return getaccountIdStrlist;
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position,ColleaguesBean colleaguesBean);

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ColleaguesBean bean = datas.get(position);
        //加载头像
        GlideUtils.loadHeaderIcon(context, bean.getAvatar(), holder.Img_avatar);
        holder.Tv_name.setText(bean.getCardName());//姓名
        holder.Tv_position.setText(bean.getRemarkName());//职位
        //复用的holder先去掉旧监听，避免设置选中状态时回调到上一条数据
        holder.Ck_student.setOnCheckedChangeListener(null);
        // A row is checked only when the list is non-empty and contains its card account id; for
        // example, ids [a, b] check the rows for a and b and clear all others.
        if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
            holder.Ck_student.setChecked(getaccountIdStrlist.contains(bean.getCardAccountIdStr()));
        } else {
            holder.Ck_student.setChecked(false);
        }
        holder.Ck_student.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener only reports the row; the callback decides whether to record the
                // id, and the list is read again on the next bind.
                if (isChecked) {
                    if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 9) {
                        Toast.makeText(context, "最多选取9个", Toast.LENGTH_SHORT).show();
                        // Unticking here re-enters this listener with isChecked false, which sends
                        // a callback only if this row's id is already in the list.
                        holder.Ck_student.setChecked(false);
                    } else {
                        if (myonitemclicklistener != null) {
                            myonitemclicklistener.itemClickListener(position,bean);
                        }
                    }
                } else {
                    // An uncheck is reported only for ids that are in the selection, so clearing a
                    // box that was never recorded sends nothing.
                    if (getaccountIdStrlist != null && getaccountIdStrlist.contains(bean.getCardAccountIdStr())) {
                        if (myonitemclicklistener != null) {
                            myonitemclicklistener.itemClickListener(position,bean);
                        }
                    }
                }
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
     * Caches the avatar, name, remark and checkbox views, looked up once per inflated row.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView Img_avatar;
        TextView Tv_name;
        TextView Tv_position;
        AutoCheckbox Ck_student;

        public ViewHolder(View itemView) {
            super(itemView);
            Img_avatar = (RoundImageView) itemView.findViewById(R.id.Img_avatar);
            Tv_name = (TextView) itemView.findViewById(R.id.Tv_name);
            Tv_position = (TextView) itemView.findViewById(R.id.Tv_position);
            Ck_student = (AutoCheckbox) itemView.findViewById(R.id.Ck_student);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
