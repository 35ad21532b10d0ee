/*
 * Shows one editable contact entry per row (phone, mobile, email, website, webchat, fax or
 * address) and keeps a public count per type that follows the list's own mutators. setDatas,
 * addDatas and addLast increment the matching counter, and delItem decrements it. Types outside
 * those seven strings change no counter. On bind, each row shows only the section for its type and
 * routes typing into the entity through getTextWatcher, which reports each change through
 * onEditChange. Taps on the delete icon only call onItemRemove; the list itself changes only when
 * delItem is called.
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
import com.business.opportunities.databinding.ItemCardInfoEditAddInfoBinding;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CardInfoEditContentInfoAdapter extends RecyclerView.Adapter<CardInfoEditContentInfoAdapter.ViewHolder> {
    /**
     * Counts stay in step with datas only while the list is changed through setDatas, addDatas,
     * addLast and delItem; editing the list returned by getDatas leaves them untouched.
     */
    public int mobileCount = 0;
    public int phoneCount = 0;
    public int emailCount = 0;
    public int addressCount = 0;
    public int webchatCount = 0;
    public int websiteCount = 0;
    public int faxCount = 0;
    protected List<EditClueConnectInfoEntity> datas = new ArrayList<>();
    private Context context;

    public CardInfoEditContentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CardInfoEditContentInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View v = LayoutInflater.from(context).inflate(R.layout.item_card_info_edit_add_info, parent, false);
        return new CardInfoEditContentInfoAdapter.ViewHolder(v);
    }

    public List<EditClueConnectInfoEntity> getDatas() {
        return datas;
    }

    /**
     * Counters are incremented from their current values, not reset. For example, passing two
     * mobile entries after one was already counted leaves mobileCount at 3.
     */
    public void setDatas(List<EditClueConnectInfoEntity> datas) {
        for (EditClueConnectInfoEntity entity : datas) {
            // A switch on a String throws NullPointerException if getInfoType returns null. An
            // unknown type matches no case and is stored uncounted.
            switch (entity.getInfoType()) {
                case "address":
                    this.addressCount++;
                    break;
                case "mobile":
                    this.mobileCount++;
                    break;
                case "fax":
                    this.faxCount++;
                    break;
                case "email":
                    this.emailCount++;
                    break;
                case "phone":
                    this.phoneCount++;
                    break;
                case "webchat":
                    this.webchatCount++;
                    break;
                case "website":
                    this.websiteCount++;
                    break;
            }
        }
        // The caller's list is kept by reference, so later delItem, addDatas and addLast calls
        // mutate that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        // The type is read before removal, because the entity is gone once datas.remove runs;
        // position must be a valid index or get throws.
        switch (datas.get(position).getInfoType()) {
            case "address":
                this.addressCount--;
                break;
            case "mobile":
                this.mobileCount--;
                break;
            case "fax":
                this.faxCount--;
                break;
            case "email":
                this.emailCount--;
                break;
            case "phone":
                this.phoneCount--;
                break;
            case "webchat":
                this.webchatCount--;
                break;
            case "website":
                this.websiteCount--;
                break;
        }

        datas.remove(position);
        LLog.d("数据===" + new Gson().toJson(datas));
        // A full refresh rebinds every row. The row click handlers read getAdapterPosition at
        // click time, so they report the shifted indexes.
        notifyDataSetChanged();
    }

    public void refresh(int position, String content) {
        // A position past the end is ignored silently. A negative position still reaches get and
        // throws.
        if (datas.size() > position) {
            datas.get(position).setInfoContent(content);
            // The rebind runs getTextWatcher again, so the field shows the new content without the
            // fresh watcher firing for it.
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(position));
            }
        }
    }

    /**
     * Same as refresh, but also sets the flag that onBindViewHolder uses to show or hide ImgWxcode
     * on webchat rows.
     */
    public void refreshWx(int position, String content, boolean hasWxCode) {
        if (datas.size() > position) {
            datas.get(position).setInfoContent(content);
            datas.get(position).setHasWxCode(hasWxCode);
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditChange(datas.get(position));
            }
        }
    }

    public void addDatas(int position, EditClueConnectInfoEntity entity) {
        // The position must be between 0 and size inclusive, or List.add throws
        // IndexOutOfBoundsException before any counter changes.
        this.datas.add(position, entity);
        switch (entity.getInfoType()) {
            case "address":
                this.addressCount++;
                break;
            case "mobile":
                this.mobileCount++;
                break;
            case "fax":
                this.faxCount++;
                break;
            case "email":
                this.emailCount++;
                break;
            case "phone":
                this.phoneCount++;
                break;
            case "webchat":
                this.webchatCount++;
                break;
            case "website":
                this.websiteCount++;
                break;
        }
        notifyDataSetChanged();
    }

    public void addLast(EditClueConnectInfoEntity entity) {
        this.datas.add(entity);
        switch (entity.getInfoType()) {
            case "address":
                this.addressCount++;
                break;
            case "mobile":
                this.mobileCount++;
                break;
            case "fax":
                this.faxCount++;
                break;
            case "email":
                this.emailCount++;
                break;
            case "phone":
                this.phoneCount++;
                break;
            case "webchat":
                this.webchatCount++;
                break;
            case "website":
                this.websiteCount++;
                break;
        }
        // The new item sits at the last index, e.g. a list of 3 grows to 4 and index 3 is
        // announced.
        notifyItemInserted(this.datas.size() - 1);
    }

    /**
     * Item的点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, EditClueConnectInfoEntity entity);

        void onItemRemove(int position, EditClueConnectInfoEntity entity);

        void onEditChange(EditClueConnectInfoEntity entity);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Binds the field to the entity rather than returning a watcher. The view's tag holds the
     * watcher from its previous bind.
     */
    public void getTextWatcher(TextView textView, EditClueConnectInfoEntity entity) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                entity.setInfoContent(s.toString());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onEditChange(entity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // A recycled view still carries the watcher for its old entity. Removing it before setText
        // stops the new text from being written into that old entity.
        if (textView.getTag() != null) {
            textView.removeTextChangedListener((TextWatcher) textView.getTag());
        }
        // Website content stores "@#$" between parts and shows it as spaces, e.g. "a@#$b" displays
        // as "a b". Typed text is saved as shown, with the spaces.
        if ("website".equals(entity.getInfoType())) {
            textView.setText(entity.getInfoContent().replace("@#$", " "));
        } else {
            textView.setText(entity.getInfoContent());
        }
        // The watcher is attached only after setText, so filling the field on bind does not
        // trigger onEditChange.
        textView.addTextChangedListener(textWatcher);
        textView.setTag(textWatcher);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EditClueConnectInfoEntity entity = datas.get(position);
        Log.d("onBindViewHolder", entity.toString());

        // Holders are reused across types, so every section is hidden before the one for this
        // entity is shown.
        holder.binding.LLPhone.setVisibility(View.GONE);
        holder.binding.LLMobile.setVisibility(View.GONE);
        holder.binding.LLEmail.setVisibility(View.GONE);
        holder.binding.LLWx.setVisibility(View.GONE);
        holder.binding.LLFax.setVisibility(View.GONE);
        holder.binding.LLAddress.setVisibility(View.GONE);
        holder.binding.LLWebsite.setVisibility(View.GONE);
        switch (entity.getInfoType()) {
            case "phone":
                getTextWatcher(holder.binding.TvPhone, entity);
                holder.binding.LLPhone.setVisibility(View.VISIBLE);
                break;
            case "mobile":
                getTextWatcher(holder.binding.TvMobile, entity);
                holder.binding.LLMobile.setVisibility(View.VISIBLE);
                break;
            case "email":
                getTextWatcher(holder.binding.TvEmail, entity);
                holder.binding.LLEmail.setVisibility(View.VISIBLE);
                break;
            case "website":
                getTextWatcher(holder.binding.TvWebsite, entity);
                holder.binding.LLWebsite.setVisibility(View.VISIBLE);
                break;
            case "webchat":
                getTextWatcher(holder.binding.TvWx, entity);
                holder.binding.LLWx.setVisibility(View.VISIBLE);
                holder.binding.ImgWxcode.setVisibility(entity.isHasWxCode() ? View.VISIBLE : View.GONE);
                break;
            case "fax":
                getTextWatcher(holder.binding.TvFax, entity);
                holder.binding.LLFax.setVisibility(View.VISIBLE);
                break;
            case "address":
                getTextWatcher(holder.binding.TvAddress, entity);
                holder.binding.LLAddress.setVisibility(View.VISIBLE);
                break;
        }
        // Default entries never show the delete icon, whatever their type; all other entries show
        // it.
        if (entity.isDefault()) {
            holder.binding.ImgDel.setVisibility(("mobile".equals(entity.getInfoType())) ? View.GONE : View.GONE);
        } else {
            holder.binding.ImgDel.setVisibility(View.VISIBLE);
        }
        // Only the address, webchat and website sections and the delete icon get click handlers.
        // Each reads getAdapterPosition when tapped, which is RecyclerView.NO_POSITION (-1) if the
        // holder is no longer bound.
        holder.binding.LLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), entity);
                }
            }
        });
        holder.binding.LLWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), entity);
                }
            }
        });
        holder.binding.LLWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), entity);
                }
            }
        });
        holder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRemove(holder.getAdapterPosition(), entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCardInfoEditAddInfoBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Attaches the generated binding to the inflated item view, so onBindViewHolder can
            // reach its sections by field.
            binding = DataBindingUtil.bind(v);
        }
    }
}
