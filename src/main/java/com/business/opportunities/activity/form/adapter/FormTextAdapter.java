/*
 * Renders one text-entry question of a form list and lets the user edit or delete it through a
 * popup. convert fills the holder's bound views from a FormBean: the numbered title, description,
 * placeholder, required marker, an icon picked by the iconPath key, an optional character-limit
 * label and a hint naming the allowed input type. A click opens a PopFormText for that bean. The
 * popup's completion callback writes the edited bean back into the holder's list adapter, and its
 * remove callback deletes the item. Both callbacks then redraw the whole list.
 */
package com.business.opportunities.activity.form.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormText;
import com.business.opportunities.databinding.FormTextItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * 文本
 */
public class FormTextAdapter implements FormAdapter<FormTextItemBinding> {

    @Override
    public FormViewHolder<FormTextItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_text_item, parent, false);
        return new FormViewHolder<>(itemView);
    }

    @Override
    public void convert(FormViewHolder<FormTextItemBinding> holder, FormBean data, int position) {
        // Later reads of dataLimit, dataMax and dataCheckType go through textConfig, so a missing
        // config is replaced with a default one. The default is stored on the bean itself, so it
        // stays in place for later binds and for the popup.
        if (data.textConfig == null){
            data.textConfig = new FormBean.TextConfig();
        }
        // Numbering comes from the adapter position, so position 0 with title "Name" shows
        // "1.Name".
        holder.binding.formTitle.setText((position + 1) + "." + data.title);
        holder.binding.TvDescription.setText(data.description);
        holder.binding.TvHint.setHint(data.placeholder);
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        // Holders are recycled, so the icon view is made visible and cleared before the switch.
        // Otherwise an icon left over from an earlier item would show through.
        holder.binding.ImgHintRes.setVisibility(View.VISIBLE);
        holder.binding.ImgHintRes.setImageResource(0);
        holder.binding.TvRegular.setVisibility(View.GONE);
        switch (data.iconPath) {
            // An empty key hides the icon entirely. Each named key picks its own drawable.
            case "":
                holder.binding.ImgHintRes.setVisibility(View.GONE);
                holder.binding.ImgHintRes.setImageResource(0);
                break;
            case "name":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_position_icon);
                break;
            case "appellation":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_nickname_icon);
                break;
            case "company":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_company_icon);
                break;
            case "phone":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_mobile_icon);
                break;
            case "fax":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_fax_icon);
                break;
            case "depart":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_department_icon);
                break;
            case "mail":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_email_icon);
                break;
            case "website":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_link_icon);
                break;
            case "address":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_location_icon);
                break;
            case "webChat":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_wxchat_icon);
                break;
            case "membershipCard":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_vipcard_icon);
                break;
            case "position":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_doc_icon);
                break;
            case "IDCard":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_idcard_icon);
                break;
            case "licensePlate":
                holder.binding.ImgHintRes.setImageResource(R.drawable.icon_form_add_carcard_icon);
                break;
        }
        // The counter appears only when dataLimit is 1 and dataMax is non-empty. For example,
        // dataMax "50" shows "0/50字". The count is always rendered as 0 here and is not tied to
        // any typed text.
        if (data.textConfig.dataLimit == 1){
            holder.binding.TvWordLimit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.textConfig.dataMax)){
                holder.binding.TvWordLimit.setText(String.format("0/%s字",data.textConfig.dataMax));
            } else {
                holder.binding.TvWordLimit.setVisibility(View.GONE);
            }
        } else {
            holder.binding.TvWordLimit.setVisibility(View.GONE);
        }
        // A null or empty check type hides the hint. Each recognised type fills the same message
        // template with a label for that type.
        if (TextUtils.isEmpty(data.textConfig.dataCheckType)){
            holder.binding.TvRegular.setVisibility(View.GONE);
        }  else {
            holder.binding.TvRegular.setVisibility(View.VISIBLE);
            switch (data.textConfig.dataCheckType) {
                case "idCard":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","身份证"));
                    break;
                case "mobile":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","手机号"));
                    break;
                case "link":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","网址"));
                    break;
                case "email":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","Email"));
                    break;
                case "ip":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","IP地址"));
                    break;
                case "number":
                    holder.binding.TvRegular.setText(String.format("当前项只可输入%s","数字"));
                    break;
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new popup from the bean and position as they were at bind
                // time.
                PopFormText formText = new PopFormText(holder.getContext(), data, position);
                formText.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // The popup hands back the edited bean and an index, and that item is
                        // replaced in the shared list. A full refresh follows so that every row
                        // rebinds.
                        holder.getAdapter().replace(val, pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                formText.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // After a removal the whole list is redrawn because each title's number
                        // comes from its position. Every row after the removed one must therefore
                        // renumber.
                        holder.getAdapter().remove(pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // With destroy-on-dismiss set, the popup is torn down when closed, so no instance
                // carries over between clicks.
                new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(formText).show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows this adapter produces share one layout, so the view type is the constant 0.
        return 0;
    }

    @Override
    public boolean isSubmit() {
        // This question reports false and getValue returns null. Its content stays in the FormBean
        // that the popup edits.
        return false;
    }

    @Override
    public FormBean getValue() {
        return null;
    }
}
