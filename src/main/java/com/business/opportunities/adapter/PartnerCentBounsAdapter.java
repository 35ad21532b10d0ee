/*
 * Lets the user edit a list of bonus configuration rows, each with a name field, a bonus amount
 * field and a delete button. Each bind writes edits straight back into the bound bean, so the
 * adapter's item list always holds the current form values. The watchers are swapped on every bind
 * using the EditText tag. Deletions are reported to an optional OnRemoveListener.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerSettingBounsBinding;
import com.business.opportunities.entity.PartnerCentConfigEntity;

public class PartnerCentBounsAdapter extends BaseRvAdapter<PartnerCentConfigEntity.DataBean.BonusConfigListBean, ItemCustomerPartnerSettingBounsBinding> {
    public PartnerCentBounsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindVH(PartnerCentConfigEntity.DataBean.BonusConfigListBean bean, BaseRvAdapter<PartnerCentConfigEntity.DataBean.BonusConfigListBean, ItemCustomerPartnerSettingBounsBinding>.RvViewHolder holder, int position) {
        // The tag holds the watcher attached by the previous bind of this holder. It is removed
        // before setText so that filling the field does not write into the bean that held this row
        // before.
        if (holder.binding.EtName.getTag() instanceof TextWatcher) {
            holder.binding.EtName.removeTextChangedListener((TextWatcher) holder.binding.EtName.getTag());
        }
        if (holder.binding.EtBouns.getTag() instanceof TextWatcher) {
            holder.binding.EtBouns.removeTextChangedListener((TextWatcher) holder.binding.EtBouns.getTag());
        }
        // Both fields are filled while no watcher is attached, so loading the values does not call
        // setName or setBonus on the bean.
        holder.binding.EtName.setText(bean.getName());
        // The bonus is stored in hundredths, and formatData divides by 100 for display. A bonus of
        // 0 shows an empty field rather than a zero.
        if (bean.getBonus() != 0) {
            holder.binding.EtBouns.setText(Utils.formatData(bean.getBonus(), 100));
        } else {
            holder.binding.EtBouns.setText("");
        }

        // The previous watcher is removed on each bind, so a recycled holder only writes into
        // the bean it is currently bound to.
        TextWatcher bonusWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utils.keepTwoDecimals(holder.binding.EtBouns, 5, 2);
                if (TextUtils.isEmpty(s)) {
                    bean.setBonus(0.0);
                } else {
                    // Scales the typed value to hundredths and rounds it. For example, "12.34"
                    // gives 1233.9999999999998 after multiplying, which rounds to 1234, so
                    // floating-point error does not cut off a cent.
                    bean.setBonus(Math.round(Double.parseDouble(s.toString()) * 100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.binding.EtBouns.addTextChangedListener(bonusWatcher);
        holder.binding.EtBouns.setTag(bonusWatcher);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke replaces the bean's name with the full current text.
                bean.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.binding.EtName.addTextChangedListener(nameWatcher);
        holder.binding.EtName.setTag(nameWatcher);
        holder.binding.ImgDel.setOnClickListener(v -> {
            // removeItem belongs to BaseRvAdapter and receives the position captured at bind time.
            // The remove listener fires after the item has been removed.
            removeItem(position);
            if (mOnRemoveListener != null) mOnRemoveListener.onRemove();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_setting_bouns;
    }

    OnRemoveListener mOnRemoveListener;

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        mOnRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
