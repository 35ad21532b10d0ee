/*
 * Fills the item_marketing_type_one views from a MarketDataBaseEntity. The constructor finds the
 * views, clears their tags and calls invalidateAll. After that, setBean and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under a lock, reads the entity once and writes text, a visibility, an avatar image and two
 * backgrounds. A null entity still produces a full pass: the IP line reads "null null null", the
 * track icon is hidden and both backgrounds use color 0.
 */
package com.business.opportunities.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemMarketingTypeOneBindingImpl extends ItemMarketingTypeOneBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 23 of the bindings array. The views in slots 0 to 7 are not
     * listed here and are exactly the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 8);
        sViewsWithIds.put(R.id.LL_visitorType_bg, 9);
        sViewsWithIds.put(R.id.Tv_visitorType, 10);
        sViewsWithIds.put(R.id.LL_defaultContent, 11);
        sViewsWithIds.put(R.id.Tv_radarTitle, 12);
        sViewsWithIds.put(R.id.LL_user, 13);
        sViewsWithIds.put(R.id.Tv_viewCount, 14);
        sViewsWithIds.put(R.id.Rv_icon, 15);
        sViewsWithIds.put(R.id.Img_msg, 16);
        sViewsWithIds.put(R.id.Tv_toClues, 17);
        sViewsWithIds.put(R.id.Tv_shield, 18);
        sViewsWithIds.put(R.id.Tv_sendWx, 19);
        sViewsWithIds.put(R.id.LL_video_content, 20);
        sViewsWithIds.put(R.id.Img_video_cover, 21);
        sViewsWithIds.put(R.id.Img_play, 22);
        sViewsWithIds.put(R.id.Tv_Title, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketingTypeOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: the highest slot used, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, and that slot must match sViewsWithIds or the
        // layout's tags. Changing one without the other hands a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.business.opportunities.customview.myround.RoundFrameLayout) bindings[0]
            );
        // Clears the tags once the views have been mapped, leaving these views with no tag.
        this.ImgTrack.setTag(null);
        this.ImgVisitorAvatar.setTag(null);
        this.LLBg.setTag(null);
        this.TvGmtCreate.setTag(null);
        this.TvIp.setTag(null);
        this.TvVisitorName.setTag(null);
        this.flAllItem.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root with this binding so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the bean bit. That does no harm, because 0x2
                // alone makes executeBindings run every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this also returns true right after construction, before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for the bean, the same id passed to notifyPropertyChanged. Any
        // other id is ignored and reported as false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.MarketDataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.MarketDataBaseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags under the same monitor. A
            // bit set after that snapshot survives and triggers the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, in one locked step. A setBean arriving mid-pass sets its bit again
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanActionType = null;
        java.lang.String beanClientIp = null;
        java.lang.String beanVisitorAvatar = null;
        java.lang.String beanTrackFlag = null;
        int LLBgColor = 0;
        java.lang.String beanMobile = null;
        long BeanGmtCreate = 0;
        java.lang.String stringFormatBeanClientIpsSBeanIpAddresssSBeanOsName = null;
        java.lang.String beanIpAddress = null;
        // Reads the field once, so every value below comes from the same entity even if setBean
        // runs during the pass.
        com.business.opportunities.entity.MarketDataBaseEntity bean = mBean;
        java.lang.String beanOsName = null;
        java.lang.String beanVisitorName = null;
        boolean beanActionTypeEqualsString29 = false;
        boolean TextUtilsIsEmptyBeanMobile = false;
        int mboundView1Color = 0;
        boolean TextUtilsEqualsString1BeanTrackFlag = false;
        boolean beanMobileNotEmpty = false;
        java.lang.String DateTimeUtilsFormatDateTimeBeanGmtCreate = null;
        int imgTrackVisibility = 0;

        // 0x3 covers the bean bit and the invalidation bit; with neither set, this pass writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null strings, a timestamp of 0
                // and every boolean false.
                if (bean != null) {
                    // read bean.actionType
                    beanActionType = bean.getActionType();
                    // read bean.clientIp
                    beanClientIp = bean.getClientIp();
                    // read bean.visitorAvatar
                    beanVisitorAvatar = bean.getVisitorAvatar();
                    // read bean.trackFlag
                    beanTrackFlag = bean.getTrackFlag();
                    // read bean.gmt_create
                    BeanGmtCreate = bean.getGmtCreate();
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                    // read bean.ip_address
                    beanIpAddress = bean.getIpAddress();
                    // read bean.os_name
                    beanOsName = bean.getOsName();
                    // read bean.visitorName
                    beanVisitorName = bean.getVisitorName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // A null actionType leaves the result false, the same as any value other than
                    // "29".
                    if(beanActionType != null) {
                        // read BeanActionType.equals("29")
                        beanActionTypeEqualsString29 = beanActionType.equals("29");
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanActionTypeEqualsString29) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: a trackFlag of "1" gives true and a VISIBLE ImgTrack; "0", "" or
                    // null give GONE.
                    if(beanTrackFlag != null) {
                        // read TextUtils.equals("1",BeanTrackFlag)
                        TextUtilsEqualsString1BeanTrackFlag = android.text.TextUtils.equals("1", beanTrackFlag);
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(TextUtilsEqualsString1BeanTrackFlag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // read DateTimeUtils.formatDateTime(BeanGmtCreate)
                        DateTimeUtilsFormatDateTimeBeanGmtCreate = com.business.opportunities.Util.DateTimeUtils.formatDateTime(BeanGmtCreate);
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // read BeanActionType.equals("29") ? #FFE2DD : 0
                        mboundView1Color = ((beanActionTypeEqualsString29) ? (Color.parseColor("#FFE2DD")) : (0));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // beanMobileNotEmpty ends up true only for a non-null, non-empty mobile; null
                    // and "" both leave it false.
                    if(beanMobile != null) {
                        // read TextUtils.isEmpty(BeanMobile)
                        TextUtilsIsEmptyBeanMobile = android.text.TextUtils.isEmpty(beanMobile);
                        // read !TextUtils.isEmpty(BeanMobile)
                        beanMobileNotEmpty = !TextUtilsIsEmptyBeanMobile;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanMobileNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // read TextUtils.equals("1",BeanTrackFlag) ? View.VISIBLE : View.GONE
                        imgTrackVisibility = ((TextUtilsEqualsString1BeanTrackFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // read String.format("%s %s %s", BeanClientIp, BeanIpAddress, BeanOsName)
                        stringFormatBeanClientIpsSBeanIpAddresssSBeanOsName = java.lang.String.format("%s %s %s", beanClientIp, beanIpAddress, beanOsName);
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // read !TextUtils.isEmpty(BeanMobile) ? #1AFF9966 : 0
                        LLBgColor = ((beanMobileNotEmpty) ? (Color.parseColor("#1AFF9966")) : (0));
                }
        }
        // Views are written only here, after every value is computed. All seven are set on each
        // pass, even when only one source value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ImgTrack.setVisibility(imgTrackVisibility);
            // The avatar string is passed as-is, including null when the bean is null.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgVisitorAvatar, beanVisitorAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.LLBg, androidx.databinding.adapters.Converters.convertColorToDrawable(LLBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvGmtCreate, DateTimeUtilsFormatDateTimeBeanGmtCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvIp, stringFormatBeanClientIpsSBeanIpAddresssSBeanOsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName, beanVisitorName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1Color));
        }
    }
}
