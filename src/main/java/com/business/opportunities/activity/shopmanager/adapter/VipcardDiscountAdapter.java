/*
 * Builds a column of discount inputs, one per entry, shown in tenths and collected into editmap by
 * row position. dataType chooses the source: 1 uses datas and their shopDiscount, and 2 uses
 * editdatas and their scale. Both are divided by ten and formatted to one decimal, and editmap is
 * seeded with the same text at bind. Each bind detaches the row's previous watchers, sets the
 * text, then attaches one watcher that clamps the field to 10 and one that mirrors the text into
 * editmap. getEditInfo exposes that live map, and the type must be set before data because
 * setDataType does not refresh.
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

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VipcardDiscountAdapter extends RecyclerView.Adapter<VipcardDiscountAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;

    protected List<ShopManagerOrderVipListEntity.DataBean.ListBean> datas;
    protected List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> editdatas;

    /**
     * Maps row position to discount text such as "8.5"; "" stands for a blank field or a lone dot.
     */
    private Map<Integer,String> editmap;

    /**
     * 1 reads datas and 2 reads editdatas; other values make getItemCount return 0.
     */
    private int dataType;

    public VipcardDiscountAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        editmap=new HashMap<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_vipcarddiscount, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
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

    public void setEditdatas(List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> datas) {
        this.editdatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list from setDatas first, since it appends to that list.
     */
    public void addDatas(List<ShopManagerOrderVipListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends to the list from setEditdatas, which must be set first.
     */
    public void addEditdatas(List<MallShopDetailInfoEntity.DataBean.VipScaleListBean> datas) {
        this.editdatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDataType(int datatype){
        this.dataType=datatype;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener{
        public void itemClickListener(View view, int pos);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both watchers are assigned together, so a non-null capWatcher means mapWatcher is set
        // too. Detaching them before setText keeps the new text from being recorded under the
        // previous position.
        if (holder.capWatcher != null) {
            holder.et_discount.removeTextChangedListener(holder.capWatcher);
            holder.et_discount.removeTextChangedListener(holder.mapWatcher);
        }

        if (1==dataType){
            holder.tv_discount.setText(datas.get(position).getVipName()+"(折)");
            // Locale.US keeps the decimal separator a dot whatever the device locale, so
            // shopDiscount 85 shows "8.5" and 100 shows "10.0".
            holder.et_discount.setText(String.format(Locale.US,"%.1f",datas.get(position).getShopDiscount()/10D));
            editmap.put(position,String.format(Locale.US,"%.1f",datas.get(position).getShopDiscount()/10D));
        }else if (2==dataType){
            holder.tv_discount.setText(editdatas.get(position).getLevelName()+"(折)");
            holder.et_discount.setText(String.format(Locale.US,"%.1f",editdatas.get(position).getScale()/10D));
            // editmap gets the value here because no watcher is attached yet to record this
            // setText.
            editmap.put(position, String.format(Locale.US, "%.1f", editdatas.get(position).getScale()/10D));
        }

        // Caps the entered discount at 10
        SingleTextWatcher textWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    if (Double.parseDouble(s.toString())>10){
                        holder.et_discount.setText("10");
                    }
                }
            }
        };
        // Watchers from an earlier bind are removed above, so only this position's pair is attached.
        holder.capWatcher = textWatcher;
        holder.et_discount.addTextChangedListener(textWatcher);
        holder.et_discount.addTextChangedListener(holder.mapWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                // Skips parsing for "" and ".", which Double.parseDouble rejects, and stores ""
                // instead.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    // Clamps again here, so a typed "12" is stored as "10" whichever text this
                    // call sees relative to capWatcher's replacement.
                    if (Double.parseDouble(s.toString())>10){
                        editmap.put(position,"10");
                    }else {
                        editmap.put(position,s.toString());
                    }
                }else {
                    editmap.put(position,"");
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as 0 rows.
        if (1==dataType){
            if (datas!=null&&datas.size()>0){
                return this.datas.size();
            }else {
                return 0;
            }
        }else if (2==dataType){
            if (editdatas!=null&&editdatas.size()>0){
                return this.editdatas.size();
            }else {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Returns the live map, not a copy. It holds entries only for positions bound so far.
     */
    public Map<Integer, String> getEditInfo() {
        return editmap;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {

        TextView tv_discount;
        EditText et_discount;
        /**
         * Watchers from the latest bind, kept so the next bind can remove them.
         */
        TextWatcher capWatcher;
        TextWatcher mapWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_discount= (TextView) itemView.findViewById(R.id.tv_discount);
            et_discount= (EditText) itemView.findViewById(R.id.et_discount);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


}
