/*
 * Shows uploaded pictures with each poster sized to half the screen width. imgs is kept as a
 * parallel list of CDN URLs that stays index-aligned with the items through setLists, addLists and
 * removeItem, and getImgs exposes it. Each poster's height is scaled from its "W*H" resolution
 * string. Delete and tap events go to OperationItemListener.
 */
package com.business.opportunities.adapter.piclive;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCreatePicItemListBinding;
import com.business.opportunities.entity.HomePageAttachmentPageListEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class PicItemLiveListAdapter extends BaseRvAdapter<HomePageAttachmentPageListEntity.DataBean.ListBean, ItemCreatePicItemListBinding> {
    /**
     * Screen width, read once when the adapter is built and used to size posters.
     */
    private int screenwidth;
    OperationItemListener mOperationItemListener;

    public PicItemLiveListAdapter(Activity mActivity) {
        super(mActivity);
        screenwidth = PUtil.getScreenW(mActivity);
        // Created here so addLists and removeItem work even before setLists is called.
        imgs = new ArrayList<>();
    }

    @Override
    public void setLists(List<HomePageAttachmentPageListEntity.DataBean.ListBean> lists) {
        // Replaced rather than cleared, so a list previously returned by getImgs is left
        // untouched.
        imgs = new ArrayList<>();
        for (HomePageAttachmentPageListEntity.DataBean.ListBean list : lists) {
            imgs.add(AppConstant.getCdnUrl(list.getSourcePath()));
        }
        super.setLists(lists);
    }

    @Override
    public void addLists(List<HomePageAttachmentPageListEntity.DataBean.ListBean> lists) {
        // Appended in the same order as the items, keeping URL i matched to item i.
        for (HomePageAttachmentPageListEntity.DataBean.ListBean list : lists) {
            imgs.add(AppConstant.getCdnUrl(list.getSourcePath()));
        }
        super.addLists(lists);
    }

    public List<Object> imgs;

    public List<Object> getImgs() {
        return imgs;
    }

    @Override
    public void removeItem(int position) {
        // Only removes a URL that exists, so an index past the end of imgs does not throw here.
        if (imgs.size() > position) {
            imgs.remove(position);
        }
        super.removeItem(position);
    }

    @Override
    public void onBindVH(HomePageAttachmentPageListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        // A null or "0*0" resolution leaves the poster's current layout height as it is.
        if (bean.getResolution() != null && !"0*0".equals(bean.getResolution())) {
            float width = Float.parseFloat(bean.getResolution().substring(0, bean.getResolution().indexOf("*")));
            float height = Float.parseFloat(bean.getResolution().substring(bean.getResolution().indexOf("*") + 1));
            // Scale the poster height to half the screen width, keeping the aspect ratio
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.binding.ImgPoster.getLayoutParams());
            // Example: resolution "1080*1920", screen width 1080 and 5 dp equal to 15 px give 1920
            // / 1080 * (540 - 15) ≈ 933.3, cast to 933.
            layoutParams.height = (int) (height / width * (screenwidth / 2 - PUtil.dip2px(mActivity, 5.0F)));
            holder.binding.ImgPoster.setLayoutParams(layoutParams);
        }
        GlideUtils.load(mActivity, bean.getSourcePath()).into(holder.binding.ImgPoster);
        holder.binding.FlDel.setOnClickListener((view) -> {
            if (mOperationItemListener != null) {
                mOperationItemListener.onDel(position, bean);
            }
        });
        holder.itemView.setOnClickListener((view) -> {
            if (mOperationItemListener != null) {
                // Passes the poster ImageView along with the position captured at bind time.
                mOperationItemListener.onImgItem(position, holder.binding.ImgPoster);
            }
        });
    }

    public void setOperationItemListener(OperationItemListener operationItemListener) {
        mOperationItemListener = operationItemListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_create_pic_item_list;
    }

    public interface OperationItemListener {
        void onDel(int position, HomePageAttachmentPageListEntity.DataBean.ListBean bean);

        void onImgItem(int position, ImageView view);
    }
}
