/*
 * Binds a statistics bean onto ten text views of a marketing distribution screen, and passes
 * sixteen other id-carrying views (pie chart, web views, roll text views, list, tip layout) to the
 * base class as fields. The public constructor lets mapBindings fill a 27-slot array: indices 0 to
 * 10 hold the root and the bound text views, and 11 to 26 hold the views listed in sViewsWithIds.
 * setBean and invalidateAll raise a bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits, reads the bean once, and writes counts and formatted rates into
 * the text views.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentMarketingDistributionBindingImpl extends FragmentMarketingDistributionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Tv_traffic_analyse, 11);
        sViewsWithIds.put(R.id.Tv_clue_evolve, 12);
        sViewsWithIds.put(R.id.Img_tip, 13);
        sViewsWithIds.put(R.id.LL_tip, 14);
        sViewsWithIds.put(R.id.Tv_left_traffic1, 15);
        sViewsWithIds.put(R.id.Tv_left_traffic2, 16);
        sViewsWithIds.put(R.id.Tv_right_clue1, 17);
        sViewsWithIds.put(R.id.Tv_right_clue2, 18);
        sViewsWithIds.put(R.id.Tv_right_clue3, 19);
        sViewsWithIds.put(R.id.chart, 20);
        sViewsWithIds.put(R.id.Tv_osName, 21);
        sViewsWithIds.put(R.id.Tv_personCount, 22);
        sViewsWithIds.put(R.id.Tv_personPercent, 23);
        sViewsWithIds.put(R.id.Rv_oss, 24);
        sViewsWithIds.put(R.id.web_china, 25);
        sViewsWithIds.put(R.id.web_world, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and text views 1 to 10 have no entry in sViewsWithIds and are taken from slots 0 to
     * 10; each text view receives one bean value in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMarketingDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest index used, 26; a smaller size would leave the higher
        // slots out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, and none are watched. The views follow
        // in the base constructor's parameter order, and a layout view of another type makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (com.business.opportunities.customview.RollTextView) bindings[15]
            , (com.business.opportunities.customview.RollTextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.business.opportunities.customview.RollTextView) bindings[17]
            , (com.business.opportunities.customview.RollTextView) bindings[18]
            , (com.business.opportunities.customview.RollTextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[20]
            , (android.webkit.WebView) bindings[25]
            , (android.webkit.WebView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located this view, so its tag is cleared; the same is done for
        // each bound text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text views are filled even before any bean is set; with a
        // null bean they get empty counts and 0.00% rates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping. It replaces any earlier
                // bits rather than OR-ing with them, and the 0x3 mask in executeBindings treats it
                // like a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a bean change or a full invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean, and any other id returns false so the caller knows it was not
        // handled; a value of the wrong type throws ClassCastException from the cast.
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
        // The bean is stored before its dirty bit is set, so a pass that sees the bit also reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String statsInfoBeanEffectiveClueCount = null;
        java.lang.String statsInfoBeanSilentCount = null;
        double statsInfoBeanFilterRate = 0.0;
        java.lang.String statsInfoBeanActivationCount = null;
        double statsInfoBeanActivationRate = 0.0;
        java.lang.String statsInfoBeanNewCount = null;
        java.lang.String statsInfoBeanFilterCount = null;
        double statsInfoBeanEffectiveClueRate = 0.0;
        double statsInfoBeanEffectiveTrafficRate = 0.0;
        java.lang.String statsInfoBeanEffectiveTrafficCount = null;
        java.lang.String statsInfoBeanFilterRateText = null;
        java.lang.String statsInfoBeanEffectiveClueRateText = null;
        java.lang.String statsInfoBeanEffectiveTrafficRateText = null;
        java.lang.String statsInfoBeanActivationRateText = null;

        // Copies and clears the flags under the lock. A setBean call made during the rest of this
        // method sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all getters below use the same bean, even if setBean replaces
        // mBean in the meantime.
        com.business.opportunities.entity.ClueMakeStatsEntity.DataBean.StatsInfoBean Bean = mBean;

        // Both bits (0x1 bean, 0x2 full invalidation) share one mask, so either one recomputes all
        // ten values.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean the count strings stay null and every rate stays 0.0, which
                    // formats as "0.00%".
                    if (Bean != null) {
                        // read bean.effectiveClueCount
                        statsInfoBeanEffectiveClueCount = Bean.getEffectiveClueCount();
                        // read bean.filterRate
                        statsInfoBeanFilterRate = Bean.getFilterRate();
                        // read bean.effectiveClueRate
                        statsInfoBeanEffectiveClueRate = Bean.getEffectiveClueRate();
                        // read bean.silentCount
                        statsInfoBeanSilentCount = Bean.getSilentCount();
                        // read bean.newCount
                        statsInfoBeanNewCount = Bean.getNewCount();
                        // read bean.filterCount
                        statsInfoBeanFilterCount = Bean.getFilterCount();
                        // read bean.effectiveTrafficRate
                        statsInfoBeanEffectiveTrafficRate = Bean.getEffectiveTrafficRate();
                        // read bean.effectiveTrafficCount
                        statsInfoBeanEffectiveTrafficCount = Bean.getEffectiveTrafficCount();
                        // read bean.activationRate
                        statsInfoBeanActivationRate = Bean.getActivationRate();
                        // read bean.activationCount
                        statsInfoBeanActivationCount = Bean.getActivationCount();
                    }

                        // each rate is divided by 100 and shown with two decimals and a percent sign
                        statsInfoBeanFilterRateText = java.lang.String.format("%.2f%%", statsInfoBeanFilterRate / 100.0);
                        // Example: an effectiveClueRate of 4567.0 becomes 45.67 and the text
                        // "45.67%". String.format uses the default locale, so the decimal
                        // separator can be a comma.
                        statsInfoBeanEffectiveClueRateText = java.lang.String.format("%.2f%%", statsInfoBeanEffectiveClueRate / 100.0);
                        statsInfoBeanEffectiveTrafficRateText = java.lang.String.format("%.2f%%", statsInfoBeanEffectiveTrafficRate / 100.0);
                        statsInfoBeanActivationRateText = java.lang.String.format("%.2f%%", statsInfoBeanActivationRate / 100.0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 6 get the new, silent, effective traffic, activation, filter and
            // effective clue counts. Views 7 to 10 get the effective traffic, filter, activation
            // and effective clue rate texts. The adapter leaves a view alone when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statsInfoBeanNewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statsInfoBeanEffectiveClueRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statsInfoBeanSilentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statsInfoBeanEffectiveTrafficCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statsInfoBeanActivationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statsInfoBeanFilterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statsInfoBeanEffectiveClueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statsInfoBeanEffectiveTrafficRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statsInfoBeanFilterRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, statsInfoBeanActivationRateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
