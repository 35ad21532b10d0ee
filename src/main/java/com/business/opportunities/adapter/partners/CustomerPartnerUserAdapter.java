/*
 * Binds each partner entry of a promotion user list into a row of the item_customer_partner_user
 * layout. The base adapter supplies the list and view holders, and all field display is left to
 * the layout's data binding on the bean.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerUserBinding;
import com.business.opportunities.entity.PartnerPromotionUserListEntity;

public class CustomerPartnerUserAdapter extends BaseRvAdapter<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean, ItemCustomerPartnerUserBinding> {

    public CustomerPartnerUserAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_user;
    }


    @Override
    public void onBindVH(PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean, RvViewHolder holder, int position) {
        holder.binding.setBean(bean);
        // Forces the binding to write the bean's values into the views now, so a recycled row
        // never briefly shows the previous entry.
        holder.binding.executePendingBindings();
    }


}
