/*
 * Draws the row of top tabs for the share manager, each one fifth of the display width, with an
 * icon, a title, an optional count badge and a highlighted background on the selected tab. Callers
 * move the highlight with changeIndex and update titles or counts with setItemName and setNumber;
 * each refreshes only the affected rows. setFragments supplies the tab fragments, and onBindVH
 * uses the fragment at a position to choose which badge to show.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemShareManagerTopBinding;
import com.business.opportunities.entity.ShareTopResEntity;
import com.business.opportunities.fragment.share.shareFragment.morningFragment.Morning_NewFragment;

import java.util.ArrayList;

public class ShareManagerTopAdapter extends BaseRvAdapter<ShareTopResEntity, ItemShareManagerTopBinding> {
    int selectIndex = 0;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private final int mWidth;

    public ShareManagerTopAdapter(Activity activity, int selectIndex) {
        super(activity);
        WindowManager wm = activity.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Integer division of the display width, e.g. 1080 / 5 = 216 px; onBindVH applies it to
        // each tab.
        mWidth = width / 5;
        this.selectIndex = selectIndex;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Negative or unchanged indexes do nothing. Otherwise the old and new tabs are rebound only if
     * they exist; for example, moving from 0 to 2 with five tabs refreshes rows 0 and 2.
     */
    public void changeIndex(int newIndex) {
        if (newIndex < 0)
            return;
        int oldIndex = selectIndex;
        if (oldIndex == newIndex)
            return;
        selectIndex = newIndex;
        if (getItemCount() > oldIndex)
            notifyItemChanged(oldIndex);
        if (getItemCount() > selectIndex)
            notifyItemChanged(selectIndex);

    }

    public void setItemName(String name, int index) {
        if (index < 0)
            return;
        if (getItemCount() > index) {
            mLists.get(index).setName(name);
            notifyItemChanged(index);
        }
    }

    public void setNumber(int mNumber, int index) {
        if (index < 0)
            return;
        if (getItemCount() <= index)
            return;
        mLists.get(index).setCount(mNumber);
        notifyItemChanged(index);
    }

    @Override
    public int getLayout() {
        return R.layout.item_share_manager_top;
    }

    @Override
    public void onBindVH(ShareTopResEntity bean, RvViewHolder holder, int position) {
        GlideUtils.load(mActivity, bean.getRes()).into(holder.binding.ImgIcon);
        holder.binding.TvTitle.setText(bean.getName());
        if (mWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.binding.LLManager.getLayoutParams();
            layoutParams.width = mWidth;
            holder.binding.LLManager.setLayoutParams(layoutParams);
        }
        // A tab backed by Morning_NewFragment only shows or hides its TvMorningNum marker by
        // count. A tab backed by any other fragment touches neither badge. A position with no
        // fragment, such as before setFragments is called, shows the count in TvTitleNum when it
        // is above zero.
        if (fragments.size() > position) {
            if (fragments.get(position).getClass() == Morning_NewFragment.class) {
                if (bean.getCount() > 0) {
                    holder.binding.TvMorningNum.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.TvMorningNum.setVisibility(View.GONE);
                }
            }
        } else {
            if (bean.getCount() > 0) {
                holder.binding.TvTitleNum.setText(String.valueOf(bean.getCount()));
                holder.binding.TvTitleNum.setVisibility(View.VISIBLE);
            } else {
                holder.binding.TvTitleNum.setVisibility(View.GONE);
            }
        }


        // Only the selectIndex tab gets the highlight. The background is cleared on all other rows
        // because rows are recycled.
        if (selectIndex == position) {
            holder.binding.LLManager.setBackgroundResource(R.drawable.bg_share_manager_choose);
        } else {
            holder.binding.LLManager.setBackground(null);
        }
    }
}
