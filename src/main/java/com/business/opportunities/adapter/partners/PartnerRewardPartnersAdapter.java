/*
 * Binds partner reward records into rows and swaps in new lists with DiffUtil rather than a full
 * refresh. Each row shows the name (with the bonus for enterprise rewards), the creation time, an
 * optional remark and a coloured badge for the reward type. It also shows a nested horizontal
 * image list. Tapping a thumbnail opens an XPopup image viewer over the CDN URLs of that row's
 * pictures. The viewer keeps its animation source in step by looking up the thumbnail the nested
 * list currently shows at the viewer's index.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerRewardPartnersBinding;
import com.business.opportunities.entity.PartnerRewardPartnersListEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class PartnerRewardPartnersAdapter extends BaseRvAdapter<PartnerRewardPartnersListEntity.DataBean.ListBean, ItemCustomerPartnerRewardPartnersBinding> {

    public PartnerRewardPartnersAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_reward_partners;
    }

    /**
     * While the diff is being calculated, mLists is still the old list and the lists parameter is
     * the new one. The true argument asks DiffUtil to also detect moved items.
     */
    @Override
    public void setLists(List<PartnerRewardPartnersListEntity.DataBean.ListBean> lists) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same item when their partnerRewardId values match. Only then
                // is areContentsTheSame consulted.
                return mLists.get(oldItemPosition).getPartnerRewardId() == lists.get(newItemPosition).getPartnerRewardId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only name, reward type, remark and portrait count as content; a change in any
                // other field leaves the row undrawn. A null name, reward type or portrait throws here.
                return mLists.get(oldItemPosition).getRealName().equals(lists.get(newItemPosition).getRealName())
                        && mLists.get(oldItemPosition).getRewardType().equals(lists.get(newItemPosition).getRewardType())
                        && TextUtils.equals(mLists.get(oldItemPosition).getRemark(), lists.get(newItemPosition).getRemark())
                        && mLists.get(oldItemPosition).getHeadPortrait().equals(lists.get(newItemPosition).getHeadPortrait());
            }
        }, true);
        // The list must be replaced after calculateDiff and before dispatching. The callbacks
        // above read mLists as the old list, and the adapter has to report the new size when the
        // updates are applied.
        this.mLists = lists;
        diffResult.dispatchUpdatesTo(PartnerRewardPartnersAdapter.this);
    }

    @Override
    public void onBindVH(PartnerRewardPartnersListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {

        // Only reward type "0" (enterprise reward) carries a money bonus, so only that type
        // appends "¥" and the formatted bonus to the name.
        if ("0".equals(bean.getRewardType())) {
            holder.binding.TvName.setText(String.format("%s ¥%s", bean.getRealName(), Utils.formatData(bean.getBonus(), 100)));
        } else {
            holder.binding.TvName.setText(bean.getRealName());
        }

        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));

        // Data binding runs after the explicit setText calls above. If the layout also binds
        // TvName or TvTime, the bound values will be the ones shown.
        holder.binding.setBean(bean);
        holder.binding.executePendingBindings();

        // TextUtils.isEmpty hides the remark for both null and "", unlike the null-only check used
        // for reasons elsewhere.
        if (TextUtils.isEmpty(bean.getRemark())) {
            holder.binding.TvRemark.setVisibility(View.GONE);
        } else {
            holder.binding.TvRemark.setVisibility(View.VISIBLE);
            holder.binding.TvRemark.setText(String.format("备注：%s", bean.getRemark()));
        }

        //state 转换说明
        String bgColor = "#BFBFBF";
        // A reward type outside "0"–"5" keeps these grey/white colours and leaves TvState's
        // previous text. A null reward type throws in the switch below.
        String textColor = "#FFFFFF";
        //0  企业奖励 1 微信红包  2支付宝红包  3 赠送礼品  4 请客吃饭     5 其他
        switch (bean.getRewardType()) {
            case "0":
                holder.binding.TvState.setText("企业奖励");
                bgColor = "#33FF923A";
                textColor = "#FF923A";
                break;
            case "3":
                holder.binding.TvState.setText("赠送礼品");
                bgColor = "#339000FF";
                textColor = "#9000FF";
                break;
            case "4":
                holder.binding.TvState.setText("请客吃饭");
                bgColor = "#07C161";
                textColor = "#FFFFFF";
                break;
            case "1":
                holder.binding.TvState.setText("微信红包");
                bgColor = "#33FB5342";
                textColor = "#FB5342";
                break;
            case "2":
                holder.binding.TvState.setText("支付宝红包");
                bgColor = "#33FB5342";
                textColor = "#FB5342";
                break;
            case "5":
                holder.binding.TvState.setText("其他");
                bgColor = "#BFBFBF";
                textColor = "#FFFFFF";
                break;
        }
        holder.binding.ImgState.setColorFilter(Color.parseColor(bgColor));
        holder.binding.TvState.setTextColor(Color.parseColor(textColor));

        // A fresh nested adapter is created on every bind, so nothing from a recycled row's image
        // list carries over.
        PartnerRewardPartnersImgAdapter adapter = new PartnerRewardPartnersImgAdapter(mActivity);
        holder.binding.RvImg.setAdapter(adapter);
        adapter.setLists(bean.getPicList());
        // The URLs are collected in picList order, so the viewer's index matches the thumbnail
        // position passed to the click listener. For example, tapping the second thumbnail opens
        // the viewer at index 1 on the second URL. A null picList throws in this loop.
        List<Object> imgs = new ArrayList<>();
        for (PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean picBean : bean.getPicList()) {
            imgs.add(AppConstant.getCdnUrl(picBean.getPreviewUrl()));
        }
        adapter.setOnItemClickListener(new PartnerRewardPartnersImgAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, ImageView imageView) {
                // The tapped ImageView is the starting point of the zoom animation, and
                // LargeImgLoader loads the full images shown in the viewer.
                new XPopup.Builder(mActivity).asImageViewer(imageView, position, imgs, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // Looks up the thumbnail at this image position so the viewer can animate
                        // back to it; none while that image is off screen.
                        View view = holder.binding.RvImg.getLayoutManager().findViewByPosition(position);
                        if (view != null) {
                            // The cast expects R.id.Img_pic in each thumbnail row to be an
                            // ImageView.
                            popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_pic));
                        }
                    }
                }, new LargeImgLoader()).show();
            }
        });
    }


}
