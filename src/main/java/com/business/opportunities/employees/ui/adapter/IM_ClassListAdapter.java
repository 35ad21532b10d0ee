/*
 * Lists chat groups from the JMessage IM SDK and shows only those whose group description holds
 * the same school id as the one saved in preferences when the adapter was built. The caller fills
 * the list through setDatas or addDatas, and each of these redraws every row. onBindViewHolder
 * writes the group name, decides whether the row is shown and sends taps to the registered
 * OnClickListener by adapter position. Groups that fail the filter stay in the list and in
 * getItemCount; only their layout is collapsed with GONE.
 */
package com.business.opportunities.employees.ui.adapter;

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
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class IM_ClassListAdapter extends RecyclerView.Adapter<IM_ClassListAdapter.ViewHolder> {

  private LayoutInflater inflater;
  private Context context;
  protected List<GroupInfo> datas;

  private OnClickListener onClickListener;

  /**
   * School id read once in the constructor, 0 when nothing is stored; changing the stored value
   * later does not reach an adapter that already exists.
   */
  private int IntentSchoolId;

  public IM_ClassListAdapter(Context context) {
    this.IntentSchoolId = (int) SharePreUtil.getData(context, AppConstant.schoolId, 0);
    this.datas = new ArrayList<>();
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = getInflater().inflate(R.layout.item_classlist, null);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }


  public List<GroupInfo> getDatas() {
    return this.datas;
  }

  public void setDatas(List<GroupInfo> datas) {
    // Keeps the caller's list itself, so later addDatas calls append to that same list object.
    this.datas = datas;
    notifyDataSetChanged();
  }

  public void addDatas(List<GroupInfo> more) {
    this.datas.addAll(more);
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

    holder.tv_classname.setText(datas.get(position).getGroupName());

    // The group description is parsed as JSON on every bind; a description that is empty or not
    // valid JSON leaves the row hidden.
    IMGroupDescEntity imGroupDescEntity = null;
    try {
      imGroupDescEntity = new Gson().fromJson(datas.get(position).getGroupDescription(), IMGroupDescEntity.class);
    } catch (JsonParseException e) {
      imGroupDescEntity = null;
    }

    // Example: with a stored school id of 12, a group whose parsed description returns 12 from
    // getSId is shown, and one returning 7 is collapsed.
    if (imGroupDescEntity != null && IntentSchoolId == imGroupDescEntity.getSId()) {
      holder.all_item.setVisibility(View.VISIBLE);
    } else {
      holder.all_item.setVisibility(View.GONE);
    }

    holder.all_item.setOnClickListener(new NoFastClickListener() {
      @Override protected void onSingleClick() {
        // position is the value captured at bind time; setDatas and addDatas refresh every row,
        // which rebinds each listener with the current position.
        onClickListener.onClickListener(position);
      }
    });

  }

  @Override public int getItemCount() {
    // A null list, possible after setDatas(null), counts as zero rows.
    if (this.datas != null && this.datas.size() > 0) {
      return this.datas.size();
    } else {
      return 0;
    }
  }

  public interface OnClickListener {
    void onClickListener(int position);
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

  public class Baseviewholder extends RecyclerView.ViewHolder {
    public Baseviewholder(View itemView) {
      super(itemView);
    }
  }

  public class ViewHolder extends Baseviewholder {

    LinearLayout all_item;
    ImageView riv_classavatar;
    TextView tv_classname;

    public ViewHolder(View itemView) {
      super(itemView);
      this.all_item = itemView.findViewById(R.id.all_item);
      this.riv_classavatar = itemView.findViewById(R.id.riv_classavatar);
      this.tv_classname = itemView.findViewById(R.id.tv_classname);
    }
  }

  ;
}
