/*
 * Shows a list of bank entries, one row each, built from the item_bank_list layout. Only the bank
 * name is written to the row, and it is set directly on the text view rather than through data
 * binding.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemBankListBinding;
import com.business.opportunities.entity.PartnerBankListEntity;

public class PartnerBankListAdapter extends BaseRvAdapter<PartnerBankListEntity.DataBean.ListBean, ItemBankListBinding> {

    public PartnerBankListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_bank_list;
    }


    @Override
    public void onBindVH(PartnerBankListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        // This is the only field shown, so other bean fields never reach the row.
        holder.binding.TvBankName.setText(bean.getBankName());
    }


}
