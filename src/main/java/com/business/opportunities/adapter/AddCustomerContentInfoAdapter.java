/*
 * Shows an editable list of contact entries in which each row reveals only the input section that
 * matches the entry's info type, and typed text is written straight back into that entry. The
 * adapter keeps the list handed to setDatas as its data. delItem, addDatas, addLast, refresh and
 * refreshWx change that list and then tell the RecyclerView which rows to redraw. A registered
 * OnItemClickListener hears about text edits, address-row taps and delete-icon taps, and each
 * callback is skipped while no listener is set. Default entries hide their delete icon, and only a
 * default entry at position 0 shows the star marker.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.databinding.ItemAddcustomerAddInfoBinding;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddCustomerContentInfoAdapter extends RecyclerView.Adapter<AddCustomerContentInfoAdapter.ViewHolder> {
    /**
     * Starts empty, but setDatas replaces it with the caller's own list reference, so later add
     * and remove calls change that caller's list.
     */
    protected List<EditClueConnectInfoEntity> datas = new ArrayList<>();
    private  Context context;

    /**
     * Set through setOnItemClickListener and may stay null, which is why every callback site
     * checks it first.
     */
    OnItemClickListener mOnItemClickListener;
    public AddCustomerContentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addcustomer_add_info, parent, false);
        return new ViewHolder(view);
    }

    public List<EditClueConnectInfoEntity> getDatas() {
        return datas;
    }

    /**
     * 添加数据
     *
     * @param datas   所有数据
     */
    public void setDatas(List<EditClueConnectInfoEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void delItem(int position){
        // remove(int) shifts later entries down by one, and the full refresh rebinds every row so
        // each row's click listeners capture its new position; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        datas.remove(position);
        LLog.d("数据===" +new Gson().toJson(datas));
        notifyDataSetChanged();
    }

    public void refresh(int position,String content){
        // A position past the end is silently ignored; for example, with 3 entries position 3 does
        // nothing.
        if (datas.size()>position){
            datas.get(position).setInfoContent(content);
            // Rebinding the row runs getTextWatcher again, which puts the new content into the
            // row's TextView.
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(position));
            }
        }
    }
    /**
     * Works like refresh, and also stores the hasCode flag on the entry before redrawing.
     */
    public void refreshWx(int position,String content,boolean hasCode){
        if (datas.size()>position){
            datas.get(position).setInfoContent(content);
            datas.get(position).setHasWxCode(hasCode);
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(position));
            }

        }
    }

    public void addDatas(int position, EditClueConnectInfoEntity entity){
        // Inserts before the entry currently at position, and a position equal to size appends;
        // the full refresh rebinds the shifted rows.
        datas.add(position,entity);
        LLog.d("数据===",position + " " +new Gson().toJson(datas));
        notifyDataSetChanged();
    }
    public void addLast(EditClueConnectInfoEntity entity) {
        datas.add(entity);
        // After add, the new entry sits at size-1; for example, with 4 entries it lands at index
        // 4, so only that row is announced.
        notifyItemInserted(datas.size()-1);
    }
    /**
     * onItemClick comes from taps on the address section, onItemRemove from the delete icon, and
     * onEditChange from typing, refresh or refreshWx.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, EditClueConnectInfoEntity entity);

        void onItemRemove(int position, EditClueConnectInfoEntity entity);
        void onEditChange(EditClueConnectInfoEntity entity);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returns nothing: it shows the entry's text in the TextView and attaches a new watcher that
     * copies every change back into that entry.
     */
    public void getTextWatcher(TextView textView,EditClueConnectInfoEntity entity){
        TextWatcher wxTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke is stored in the entry, so the list always holds the current
                // input with no separate save step.
                entity.setInfoContent(s.toString());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onEditChange(entity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // A recycled view still carries the previous row's watcher in its tag, and without
        // removing it, typing here would also overwrite the old row's entry.
        if (textView.getTag() != null) {
            //这里移除上次的TextWatcher
            textView.removeTextChangedListener((TextWatcher) textView.getTag());
        }
        // The text is set before the new watcher is added, so filling the field on bind does not
        // trigger onEditChange.
        textView.setText(entity.getInfoContent());
        textView.addTextChangedListener(wxTextWatcher);
        // The tag keeps this watcher so the next bind of this view can remove it.
        textView.setTag(wxTextWatcher);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EditClueConnectInfoEntity entity = datas.get(position);
        Log.d("onBindViewHolder",entity.toString());
        // All six sections are hidden first because a recycled row may still show the section from
        // its previous entry.
        holder.binding.LLPhone.setVisibility(View.GONE);
        holder.binding.LLMobile.setVisibility(View.GONE);
        holder.binding.LLEmail.setVisibility(View.GONE);
        holder.binding.LLWx.setVisibility(View.GONE);
        holder.binding.LLFax.setVisibility(View.GONE);
        holder.binding.LLAddress.setVisibility(View.GONE);

        // An info type that matches no case leaves every section hidden, and a null type throws
        // NullPointerException in a switch on String.
        switch (entity.getInfoType()){
            case "phone":
                getTextWatcher(holder.binding.TvPhone,entity);
                holder.binding.LLPhone.setVisibility(View.VISIBLE);
                break;
            case "mobile":
                getTextWatcher(holder.binding.TvMobile,entity);
                holder.binding.LLMobile.setVisibility(View.VISIBLE);
                break;
            case "email":
                getTextWatcher(holder.binding.TvEmail,entity);
                holder.binding.LLEmail.setVisibility(View.VISIBLE);
                break;
            case "webchat":
                getTextWatcher(holder.binding.TvWx,entity);
                holder.binding.LLWx.setVisibility(View.VISIBLE);
                break;
            case "fax":
                getTextWatcher(holder.binding.TvFax,entity);
                holder.binding.LLFax.setVisibility(View.VISIBLE);
                break;
            case "address":
                getTextWatcher(holder.binding.TvAddress,entity);
                holder.binding.LLAddress.setVisibility(View.VISIBLE);
                break;

        }
        //删除按钮
        if (entity.isDefault()){
            // The star appears only for a default entry in the first position, and all other rows
            // hide it explicitly so recycled views are reset.
            if (position==0){
                holder.binding.TvStar.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.TvStar.setVisibility(View.GONE);
            }
            holder.binding.ImgDel.setVisibility(View.GONE);
        }
        else {
            holder.binding.TvStar.setVisibility(View.GONE);
            holder.binding.ImgDel.setVisibility(View.VISIBLE);

        }
        // Only the address section reacts to taps; the position captured is the one from this
        // bind, and the listeners are replaced on every bind.
        holder.binding.LLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, entity);
                }
            }
        });
        holder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRemove(position, entity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddcustomerAddInfoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Links the generated binding to the inflated row so child views can be reached as
            // typed fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
