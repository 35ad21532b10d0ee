/*
 * Shows a list of class names for a filter, coloring each name blue when its entry is flagged as
 * chosen and grey otherwise. The list and its chosen flags belong to the caller: setDatas swaps
 * the list in and redraws. Row taps are passed with their position to the listener set through
 * setMyonitemclicklistener, which has to be registered before any row is tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassListByCourseIdEntity;

import java.util.ArrayList;
import java.util.List;

public class AnswerBlackNameScreenAdapter extends RecyclerView.Adapter<AnswerBlackNameScreenAdapter.ViewHolder> {
 protected List<ClassListByCourseIdEntity.DataBean> datas = new ArrayList<>();//筛选
 private Context context;
 private LayoutInflater inflater;

 public AnswerBlackNameScreenAdapter(Context context) {
  this.context = context;
  this.inflater = LayoutInflater.from(context);

 }

 @Override
 public int getItemCount()
 {
  // A null list and an empty list both report zero rows.
  if(datas != null && datas.size() > 0)
  {
   return datas.size();
  }
  else{
   return 0;
  }
 }


 @Override
 public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  return new ViewHolder(getInflater().inflate(R.layout.item_answerblacknamescreen,parent,false));
 }

 public List<ClassListByCourseIdEntity.DataBean> getDatas() {
  return datas;
 }

 /**
  * The given list is kept as is, so chosen flags the caller changes on it show after the next
  * refresh.
  */
 public void setDatas(List<ClassListByCourseIdEntity.DataBean> datas) {
  this.datas = datas;
  notifyDataSetChanged();
 }

 public interface myOnItemClickListener {
  void itemClickListener(View v, int position);
 }
 private AnswerBlackNameScreenAdapter.myOnItemClickListener myonitemclicklistener;

 public myOnItemClickListener getMyonitemclicklistener() {
  return myonitemclicklistener;
 }

 public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
  this.myonitemclicklistener = myonitemclicklistener;
 }

 @Override
 public void onBindViewHolder(ViewHolder holder, final int position) {
  // The position captured at bind time is the one passed on to the listener.
  holder.ll_item.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    myonitemclicklistener.itemClickListener(view,position);
   }
  });
//判断是否选中设置颜色
  if(datas.get(position).isIschoose()){
   holder.tv_screen.setTextColor(context.getResources().getColor(R.color.mysystem_blue));
  }else{
   holder.tv_screen.setTextColor(context.getResources().getColor(R.color.textColor_666));
  }
  holder.tv_screen.setText(datas.get(position).getClassName());

 }

 public class ViewHolder extends AnswerBlackNameScreenAdapter.Baseviewholder {
  TextView tv_screen;
  LinearLayout ll_item;
  public ViewHolder(View itemView) {
   super(itemView);
   ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
   tv_screen = (TextView) itemView.findViewById(R.id.tv_screen);

  }
 }
 public LayoutInflater getInflater() {
  return inflater;
 }

 /**
  * Common base for this adapter's holder, adding nothing beyond RecyclerView.ViewHolder.
  */
 public class Baseviewholder extends RecyclerView.ViewHolder {
  public Baseviewholder(View itemView) {
   super(itemView);
  }
 }

}
