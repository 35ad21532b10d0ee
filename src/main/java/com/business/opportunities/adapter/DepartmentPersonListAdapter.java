/*
 * Shows colleagues as rows with an avatar, a sex icon, and a name. The name is colored by user
 * type, and the row background is tinted for beans flagged as clicked. The caller fills the list
 * through setDatas or addDatas. A tap on a row hands the listener that row's more-icon view
 * together with the row position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.customview.myround.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPersonListAdapter extends RecyclerView.Adapter<DepartmentPersonListAdapter.ViewHolder> {

    /**
     * Rows shown. setDatas replaces this reference, so addDatas then appends to the list the
     * caller passed in.
     */
    protected List<ColleaguesBean> datas = new ArrayList<ColleaguesBean>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;

    public DepartmentPersonListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = getInflater().inflate(R.layout.item_departmentpersonlist, parent, false);
        ViewHolder gf = new ViewHolder(inflate);
        return gf;
    }

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every row.
     */
    public void setDatas(List<ColleaguesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Appends to the list currently held and then rebinds every row.
     */
    public void addDatas(List<ColleaguesBean> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ColleaguesBean bean = datas.get(position);
        // Loads the head portrait into the round avatar view through the app's Glide helper.
        GlideUtils.loadHeaderIcon(context, bean.getHeadPortrait(), holder.Img_avatar);
        // Only the string "1" selects the man icon. Any other value, including null, shows the
        // woman icon.
        if ("1".equals(bean.getSex())) {
            holder.iv_sex.setImageResource(R.drawable.ic_department_man);
        } else {
            holder.iv_sex.setImageResource(R.drawable.ic_department_woman);
        }

        // A user type of "1" gets the standard dark text color, and every other type gets
        // departmentpersonteacher.
        if ("1".equals(bean.getUserType())) {
            holder.Tv_name.setTextColor(context.getResources().getColor(R.color.textColor333));
        } else {
            holder.Tv_name.setTextColor(context.getResources().getColor(R.color.departmentpersonteacher));
        }
        // Falls back to the nickname when the real name is null or empty.
        holder.Tv_name.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName());
        // A bean flagged with haveclick gets a light grey background. Every other row is reset to
        // white so recycled holders do not keep an old tint.
        if (bean.isHaveclick()) {
            holder.ll_allitem.setBackgroundColor(context.getResources().getColor(R.color.textColorf9f9f9));
        } else {
            holder.ll_allitem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the ImgMore view rather than the tapped row view, so the listener can
                // position something against that icon. There is no null check, so the listener
                // must be set first.
                onClickListener.onClickListener(holder.ImgMore, position);
            }
        });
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

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds the row's child views once, when the holder is created. The ImgMore field is bound to
     * the Img_more id.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_allitem;
        RoundImageView Img_avatar;
        ImageView iv_sex;
        TextView Tv_name;
        ImageView ImgMore;
        TextView Tv_position;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem = (LinearLayout) itemView.findViewById(R.id.ll_allitem);
            Img_avatar = (RoundImageView) itemView.findViewById(R.id.Img_avatar);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            Tv_name = (TextView) itemView.findViewById(R.id.Tv_name);
            ImgMore = (ImageView) itemView.findViewById(R.id.Img_more);
            Tv_position = (TextView) itemView.findViewById(R.id.Tv_position);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the row's more-icon view and the row's position.
     */
    public interface OnClickListener {
        void onClickListener(View view,int postion);
    }
}
