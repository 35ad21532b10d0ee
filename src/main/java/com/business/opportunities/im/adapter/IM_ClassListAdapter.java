/*
 * Shows IM groups as rows holding the group name, and hides any row whose JSON group description
 * does not carry the current school id. The school id starts as the value stored in the app
 * preferences and can be replaced through setSchoolId. setDatas swaps the whole list and addDatas
 * appends to it; both redraw every row. A tap passes through NoFastClickListener to the registered
 * OnClickListener with the row's position, so setOnClickListener must be called before any row can
 * be tapped.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class IM_ClassListAdapter extends RecyclerView.Adapter<IM_ClassListAdapter.ViewHolder> {
    /**
     * 数据源
     */
    protected List<GroupInfo> datas = new ArrayList<>();

    /**
     * Read once when the adapter is built, with 0 if the preference is absent. setSchoolId changes
     * it without a refresh, so rows already bound keep their visibility until they are bound
     * again.
     */
    private int IntentSchoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
    /**
     * 点击事件的监听器
     */
    private OnClickListener onClickListener;

    /**
     * 上下文对象
     **/
    private Context context;
    /**
     * 打气筒对象
     **/
    private LayoutInflater inflater;

    /**
     * 构造函数
     */
    public IM_ClassListAdapter(Context mContext) {
        this.context = mContext;

        // 获取打气筒对象
        inflater = LayoutInflater.from(mContext);

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row root's layout attributes are
        // resolved for the RecyclerView.
        View view = getInflater().inflate(R.layout.item_classlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<GroupInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<GroupInfo> datas) {
        // Keeps the caller's list by reference, so later changes the caller makes to it show up at
        // the next bind. A null list gives a count of zero.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setSchoolId(int schoolId) {
        this.IntentSchoolId = schoolId;
    }

    public void addDatas(List<GroupInfo> datas) {
        // Appends to whichever list is held now; after setDatas this means the caller's own list
        // grows.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_classname.setText(datas.get(position).getGroupName());

        Gson gson = new Gson();
        // The group description must be JSON for IMGroupDescEntity; a description that is empty or
        // not valid JSON leaves the row hidden.
        IMGroupDescEntity groupDescEntity = null;
        try {
            groupDescEntity = gson.fromJson(datas.get(position).getGroupDescription(), IMGroupDescEntity.class);
        } catch (JsonParseException e) {
            groupDescEntity = null;
        }
        // Example: with school id 12, a description whose entity returns 12 from getSId shows the
        // row, and one returning 7 hides it. A hidden row still counts in getItemCount.
        if (groupDescEntity != null && IntentSchoolId == groupDescEntity.getSId()) {
            holder.all_item.setVisibility(View.VISIBLE);
        } else {
            holder.all_item.setVisibility(View.GONE);
        }

        // Each bind sets a fresh listener that captures this bind's position. A recycled row
        // therefore reports its new position, not the old one.
        holder.all_item.setOnClickListener(new NoFastClickListener() {

            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * 返回打气筒对象
     */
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
     * 点击事件的监听器的接口
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    /**
     * 基础的viewholder
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 列表项的viewholder
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        ImageView riv_classavatar;
        TextView tv_classname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_classavatar = itemView.findViewById(R.id.riv_classavatar);
            tv_classname = itemView.findViewById(R.id.tv_classname);
        }
    }
}
