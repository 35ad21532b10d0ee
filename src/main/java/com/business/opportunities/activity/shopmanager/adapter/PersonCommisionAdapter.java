/*
 * Lists commission percentages with one editable row per member level, and records what is typed
 * in each row by position. dataType picks the source: 1 uses the member list and starts every
 * input empty, while 2 uses saved scale entries and prefills their scale. Every bind removes the
 * watchers left by the previous bind and resets the text. It then attaches one watcher that
 * rewrites any value above 99 to "99" and one that records the text into a position-keyed map. The
 * owner reads that map through getEditInfo.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonCommisionAdapter extends RecyclerView.Adapter<PersonCommisionAdapter.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    protected List<ShopManagerOrderVipListEntity.DataBean.ListBean> datas;
    protected List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> editdatas;
    private int dataType;
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Maps a position to its entered percentage text. "" stands for an empty input or a lone ".",
     * and values above 99 are stored as "99". Entries exist only for positions that have been
     * bound.
     */
    private Map<Integer,String> editmap;
    /**
     * Both lists start null, so setDatas or setEditdatas must be called before the matching add
     * method.
     */
    public PersonCommisionAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
        editmap=new HashMap<>();
    }

    @NonNull
    @Override
    public PersonCommisionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_personcommision,null);
        ViewHolder viewholder=new ViewHolder(view);
        return viewholder;
    }

    public  class  ViewHolder extends Baseviewholder{
        TextView tv_discount;
        EditText et_discount;
        /**
         * Kept on the holder so the next bind of this view can remove them before changing its
         * text.
         */
        TextWatcher clampWatcher;
        TextWatcher editWatcher;
        public ViewHolder(View view) {
            super(view);
            tv_discount=view.findViewById(R.id.tv_discount);
            et_discount=view.findViewById(R.id.et_discount);
        }
    }

    public List<ShopManagerOrderVipListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ShopManagerOrderVipListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> getEditdatas() {
        return editdatas;
    }

    public void setEditdatas(List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> editdatas) {
        this.editdatas = editdatas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ShopManagerOrderVipListEntity.DataBean.ListBean> data){
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void addEditdatas(List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> data){
        editdatas.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Does not refresh the list. getItemCount depends on this value, so set it before setDatas or
     * setEditdatas, whose refresh will then count the right list.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public interface  myOnItemClickListener{
        public void itemClickListener(View view, int position);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonCommisionAdapter.ViewHolder holder, int position) {
        // Removing the watchers before setText keeps the reset below from firing them.
        if(holder.clampWatcher!=null){
            holder.et_discount.removeTextChangedListener(holder.clampWatcher);
        }
        if(holder.editWatcher!=null){
            holder.et_discount.removeTextChangedListener(holder.editWatcher);
        }

        if(1==dataType){
            holder.tv_discount.setText(datas.get(position).getVipName()+"(%)");
            holder.et_discount.setText("");
            editmap.put(position,"");
        }else if(2==dataType){
            holder.tv_discount.setText(editdatas.get(position).getLevelName()+"(%)");
            // A scale of 0 is treated as unset and shown as an empty input.
            if(0 != editdatas.get(position).getScale()){
                holder.et_discount.setText(String.valueOf(editdatas.get(position).getScale()));
                editmap.put(position,String.valueOf(editdatas.get(position).getScale()));
            }else{
                holder.et_discount.setText("");
                editmap.put(position,"");
            }
        }

        SingleTextWatcher singleTextWatcher=new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." is skipped because Double.parseDouble cannot read it. Typing "150"
                // parses to 150, which is over 99, so the text is replaced by "99". That nested
                // change fires both watchers again and leaves "99" in place.
                if(!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())){
                    if(Double.parseDouble(s.toString())>99.00){
                        holder.et_discount.setText("99");
                    }
                }
            }
        };
        // The watchers from the previous bind are removed above, so only the current position is
        // written.
        holder.clampWatcher=singleTextWatcher;
        holder.et_discount.addTextChangedListener(singleTextWatcher);
        holder.editWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the clamp so the map never holds a value above 99, even while the text
                // is being rewritten: "150" is recorded as "99".
                if(!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())){
                    if(Double.parseDouble(s.toString())>99.0){
                        editmap.put(position,"99");
                    }else{
                        editmap.put(position,s.toString());
                    }
                }else{
                    editmap.put(position,"");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.et_discount.addTextChangedListener(holder.editWatcher);
    }

    @Override
    public int getItemCount() {
        // Counts the list chosen by dataType. Any other dataType, or a null list, gives 0 rows.
        if(1 == dataType){
            if(datas==null || datas.size()<=0){
                return 0;
            }
            return datas.size();
        }else if(2 == dataType){
            if(editdatas==null || editdatas.size()<=0){
                return 0;
            }
            return editdatas.size();
        }
        return 0;
    }
    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View view) {
            super(view);
        }
    }

    /**
     * Returns the adapter's own map, so later edits keep changing what the caller holds.
     */
    public Map<Integer, String> getEditInfo() {
        return editmap;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
