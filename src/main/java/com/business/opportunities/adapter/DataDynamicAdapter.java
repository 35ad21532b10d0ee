/*
 * Lists login log entries. Each row shows the user's avatar, an IP/system/browser line, the login
 * time and a name line. setDatas swaps in a list and redraws all rows. addDatas appends to the
 * current list and announces only the new range, so existing rows are not rebound.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemDataDynamicBinding;
import com.business.opportunities.entity.OperatorLogEntity;

import java.util.ArrayList;
import java.util.List;

public class DataDynamicAdapter extends RecyclerView.Adapter<DataDynamicAdapter.ViewHolder> {

    /**
     * Holds the list given to setDatas itself, so addDatas also grows the caller's list.
     */
    protected List<OperatorLogEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;

    public DataDynamicAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_dynamic, parent, false);

        return new ViewHolder(view);
    }

    public void setDatas(List<OperatorLogEntity.DataBean.ListBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    /**
     * With 10 rows and 3 new entries, the size becomes 13 and rows 10 to 12 are inserted. An empty
     * list notifies a zero-length range. Throws if setDatas was given null.
     */
    public void addDatas(List<OperatorLogEntity.DataBean.ListBean> list){
        datas.addAll(list);
        notifyItemRangeInserted(datas.size() - list.size(), list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OperatorLogEntity.DataBean.ListBean listBean = datas.get(position);
        GlideUtils.loadHeaderIcon(context,listBean.getHeadPortrait(),holder.binding.ImgHeadPortrait);
        // Joins IP, operating system and browser, e.g. A, B and C give "A,B-C".
        holder.binding.TvUserIp.setText(String.format("%s,%s-%s", listBean.getUserIp(),listBean.getOperatingSystem(),listBean.getBrowser()));
        holder.binding.TvGmtCreate.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtLogin()));
        // Shows the real name, then the login name in parentheses, then the word for login.
        holder.binding.TvName.setText(String.format("%s(%s)登录",listBean.getRealName(),listBean.getLoginName()));
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so setDatas(null) shows an empty list.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataDynamicBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
