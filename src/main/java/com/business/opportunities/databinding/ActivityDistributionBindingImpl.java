/*
 * Fills ten text views of the distribution layout from a StatsInfoBean. mapBindings fills a
 * 30-slot array: slot 0 is the root, slots 1 to 10 are the bean-bound text views kept privately
 * here, and slots 11 to 29 are the id views listed in sViewsWithIds, which go to the superclass.
 * setBean, called directly or through setVariable with id 1, sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; either bit triggers the refresh. executeBindings takes and clears the flags under
 * a lock, reads the bean, and writes each count as a string and each rate divided by 100 and
 * formatted with two decimals and a percent sign.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityDistributionBindingImpl extends ActivityDistributionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 11 because slots 1 to 10 belong to the ten bean-bound text views,
        // which have no entry in this table.
        sViewsWithIds.put(R.id.LL_top, 11);
        sViewsWithIds.put(R.id.LL_title, 12);
        sViewsWithIds.put(R.id.Img_filter, 13);
        sViewsWithIds.put(R.id.Tv_traffic_analyse, 14);
        sViewsWithIds.put(R.id.Tv_clue_evolve, 15);
        sViewsWithIds.put(R.id.Img_tip, 16);
        sViewsWithIds.put(R.id.LL_tip, 17);
        sViewsWithIds.put(R.id.Tv_left_traffic1, 18);
        sViewsWithIds.put(R.id.Tv_left_traffic2, 19);
        sViewsWithIds.put(R.id.Tv_right_clue1, 20);
        sViewsWithIds.put(R.id.Tv_right_clue2, 21);
        sViewsWithIds.put(R.id.Tv_right_clue3, 22);
        sViewsWithIds.put(R.id.chart, 23);
        sViewsWithIds.put(R.id.Tv_osName, 24);
        sViewsWithIds.put(R.id.Tv_personCount, 25);
        sViewsWithIds.put(R.id.Tv_personPercent, 26);
        sViewsWithIds.put(R.id.Rv_oss, 27);
        sViewsWithIds.put(R.id.web_china, 28);
        sViewsWithIds.put(R.id.web_world, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This field and the nine below have no id entry. They are reached only through these fields,
     * and only executeBindings writes their text.
     */
    @NonNull
    private final android.widget.TextView textNewCount;
    @NonNull
    private final android.widget.TextView textActivationRate;
    @NonNull
    private final android.widget.TextView textSilentCount;
    @NonNull
    private final android.widget.TextView textEffectiveTrafficCount;
    @NonNull
    private final android.widget.TextView textActivationCount;
    @NonNull
    private final android.widget.TextView textFilterCount;
    @NonNull
    private final android.widget.TextView textEffectiveClueCount;
    @NonNull
    private final android.widget.TextView textEffectiveTrafficRate;
    @NonNull
    private final android.widget.TextView textFilterRate;
    @NonNull
    private final android.widget.TextView textEffectiveClueRate;

    public ActivityDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots = 1 root + 10 bean-bound views + 19 id views. Adding a view to the layout
        // changes this count and the indices below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, ImgFilter
        // is slot 13 and LLTop is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[17]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (com.business.opportunities.customview.RollTextView) bindings[18]
            , (com.business.opportunities.customview.RollTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.business.opportunities.customview.RollTextView) bindings[20]
            , (com.business.opportunities.customview.RollTextView) bindings[21]
            , (com.business.opportunities.customview.RollTextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (android.webkit.WebView) bindings[28]
            , (android.webkit.WebView) bindings[29]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNewCount = (android.widget.TextView) bindings[1];
        this.textNewCount.setTag(null);
        // Slot order does not follow field order: textEffectiveClueRate is slot 10 and
        // textActivationRate is slot 9. Check the index when you edit any of these assignments.
        this.textEffectiveClueRate = (android.widget.TextView) bindings[10];
        this.textEffectiveClueRate.setTag(null);
        this.textSilentCount = (android.widget.TextView) bindings[2];
        this.textSilentCount.setTag(null);
        this.textEffectiveTrafficCount = (android.widget.TextView) bindings[3];
        this.textEffectiveTrafficCount.setTag(null);
        this.textActivationCount = (android.widget.TextView) bindings[4];
        this.textActivationCount.setTag(null);
        this.textFilterCount = (android.widget.TextView) bindings[5];
        this.textFilterCount.setTag(null);
        this.textEffectiveClueCount = (android.widget.TextView) bindings[6];
        this.textEffectiveClueCount.setTag(null);
        this.textEffectiveTrafficRate = (android.widget.TextView) bindings[7];
        this.textEffectiveTrafficRate.setTag(null);
        this.textFilterRate = (android.widget.TextView) bindings[8];
        this.textFilterRate.setTag(null);
        this.textActivationRate = (android.widget.TextView) bindings[9];
        this.textActivationRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks "everything dirty". executeBindings tests the mask 0x3, so this bit
                // alone refreshes all ten views, even when the bean is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean. Any other id returns false, which tells the caller that this
        // binding does not hold that variable.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ClueMakeStatsEntity.DataBean.StatsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ClueMakeStatsEntity.DataBean.StatsInfoBean Bean) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start as null strings and zero doubles. These defaults are what reach the
        // views when the bean is null.
        long dirtyFlags = 0;
        java.lang.String BeanActivationCountJavaLangObjectNullBeanActivationCount = null;
        com.business.opportunities.entity.ClueMakeStatsEntity.DataBean.StatsInfoBean Bean = mBean;
        double BeanFilterRateJavaLangObjectNullBeanFilterRate = 0;
        java.lang.String BeanNewCountJavaLangObjectNullBeanNewCount = null;
        double BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRateInt100 = 0;
        java.lang.String formatBeanEffectiveTrafficRateDoubleToString = null;
        double BeanActivationRateJavaLangObjectNullBeanActivationRateInt100 = 0;
        java.lang.String formatBeanFilterRateDoubleToString = null;
        double BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRateInt100 = 0;
        java.lang.String formatBeanActivationRateDoubleToString = null;
        double BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRate = 0;
        java.lang.String formatBeanEffectiveClueRateDoubleToString = null;
        java.lang.String BeanFilterCountJavaLangObjectNullBeanFilterCount = null;
        java.lang.String BeanEffectiveTrafficCountJavaLangObjectNullBeanEffectiveTrafficCount = null;
        java.lang.String BeanSilentCountJavaLangObjectNullBeanSilentCount = null;
        java.lang.String BeanEffectiveClueCountJavaLangObjectNullBeanEffectiveClueCount = null;
        double BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRate = 0;
        double BeanActivationRateJavaLangObjectNullBeanActivationRate = 0;

        synchronized(this) {
            // Taking a copy and clearing under the lock means that a setBean arriving mid-bind
            // sets a fresh bit and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 (bean set) and bit 0x2 (invalidate all) each trigger this recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the reads, so counts stay null and rates stay 0, which shows
                // as "0.00%". With a bean, a rate of 2550 becomes 25.5 after dividing by 100 and
                // is formatted as "25.50%". String.format uses the default locale, so the decimal
                // separator may be a comma.
                if (Bean != null) {
                    // read Bean.activationCount
                    BeanActivationCountJavaLangObjectNullBeanActivationCount = Bean.getActivationCount();
                    // read Bean.filterRate
                    BeanFilterRateJavaLangObjectNullBeanFilterRate = Bean.getFilterRate();
                    // read Bean.newCount
                    BeanNewCountJavaLangObjectNullBeanNewCount = Bean.getNewCount();
                    // read Bean.effectiveTrafficRate
                    BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRate = Bean.getEffectiveTrafficRate();
                    // read Bean.activationRate
                    BeanActivationRateJavaLangObjectNullBeanActivationRate = Bean.getActivationRate();
                    // read Bean.effectiveClueRate
                    BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRate = Bean.getEffectiveClueRate();
                    // read Bean.filterCount
                    BeanFilterCountJavaLangObjectNullBeanFilterCount = Bean.getFilterCount();
                    // read Bean.effectiveTrafficCount
                    BeanEffectiveTrafficCountJavaLangObjectNullBeanEffectiveTrafficCount = Bean.getEffectiveTrafficCount();
                    // read Bean.silentCount
                    BeanSilentCountJavaLangObjectNullBeanSilentCount = Bean.getSilentCount();
                    // read Bean.effectiveClueCount
                    BeanEffectiveClueCountJavaLangObjectNullBeanEffectiveClueCount = Bean.getEffectiveClueCount();
                }

                // read Bean.filterRate / 100
                BeanFilterRateJavaLangObjectNullBeanFilterRate = BeanFilterRateJavaLangObjectNullBeanFilterRate / 100;
                // read String.format("%.2f%%", Bean.filterRate / 100)
                formatBeanFilterRateDoubleToString = String.format("%.2f%%", BeanFilterRateJavaLangObjectNullBeanFilterRate);
                // read Bean.effectiveClueRate / 100
                BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRateInt100 = BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRate / 100;
                // read String.format("%.2f%%", Bean.effectiveClueRate / 100)
                formatBeanEffectiveClueRateDoubleToString = String.format("%.2f%%", BeanEffectiveClueRateJavaLangObjectNullBeanEffectiveClueRateInt100);
                // read Bean.effectiveTrafficRate / 100
                BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRateInt100 = BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRate / 100;
                // read String.format("%.2f%%", Bean.effectiveTrafficRate / 100)
                formatBeanEffectiveTrafficRateDoubleToString = String.format("%.2f%%", BeanEffectiveTrafficRateJavaLangObjectNullBeanEffectiveTrafficRateInt100);
                // read Bean.activationRate / 100
                BeanActivationRateJavaLangObjectNullBeanActivationRateInt100 = BeanActivationRateJavaLangObjectNullBeanActivationRate / 100;
                // read String.format("%.2f%%", Bean.activationRate / 100)
                formatBeanActivationRateDoubleToString = String.format("%.2f%%", BeanActivationRateJavaLangObjectNullBeanActivationRateInt100);
        }
        // Tests the same mask again, so the views are written only on a pass where a flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null count string, which is what a null bean leaves, shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewCount, BeanNewCountJavaLangObjectNullBeanNewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEffectiveClueRate, formatBeanEffectiveClueRateDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSilentCount, BeanSilentCountJavaLangObjectNullBeanSilentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEffectiveTrafficCount, BeanEffectiveTrafficCountJavaLangObjectNullBeanEffectiveTrafficCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActivationCount, BeanActivationCountJavaLangObjectNullBeanActivationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterCount, BeanFilterCountJavaLangObjectNullBeanFilterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEffectiveClueCount, BeanEffectiveClueCountJavaLangObjectNullBeanEffectiveClueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEffectiveTrafficRate, formatBeanEffectiveTrafficRateDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterRate, formatBeanFilterRateDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActivationRate, formatBeanActivationRateDoubleToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
