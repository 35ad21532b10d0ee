/*
 * Concrete binding for the contact row. The constructor maps the inflated layout into a 12-slot
 * array, keeps the views it needs, and marks everything dirty so the first rebind fills every
 * view. setBean stores the bean, sets a dirty bit and asks the library to rebind. executeBindings
 * later takes and clears the dirty bits under the object lock, reads the bean's fields once, and
 * writes the avatar, visitor name, clue position, mobile and last time into their views.
 * mDirtyFlags starts at -1 and is the only state shared by the setter, invalidateAll and
 * executeBindings, which is why each access to it is synchronized.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemCustomerManagerContactsBindingImpl extends ItemCustomerManagerContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 6 to 11 are views found by id only, while slots 0 to 5 are tagged views that
    // mapBindings finds by tag. Each index here must match the slot cast in the private
    // constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Img_sex, 6);
    sViewsWithIds.put(R.id.Tv_index, 7);
    sViewsWithIds.put(R.id.Img_index, 8);
    sViewsWithIds.put(R.id.Tv_shareUserName, 9);
    sViewsWithIds.put(R.id.Img_more, 10);
    sViewsWithIds.put(R.id.Tv_level, 11);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  // State variable
  private long mDirtyFlags = -1L;

  public ItemCustomerManagerContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the total slot count, one per mapped view: tagged slots 0 to 5 plus id slots 6 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemCustomerManagerContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // These tags only served to locate the views during mapBindings. They are cleared once the
    // references are held.
    this.ImgAvatar.setTag(null);
    this.TvVisitorName.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding on that view returns
    // it.
    setRootTag(root);
    // Replaces the starting value of -1 with bit 0x2 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone falls inside the 0x3 mask tested in
        // executeBindings, so every view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit, including the starting -1, means executeBindings has not yet used up a
        // change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is known. For any other id nothing is stored, and returning false tells
    // the caller the variable does not belong to this layout. A value of the wrong type fails the
    // cast with ClassCastException.
    if (1 == variableId) {
      setBean((com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO Bean) {
    // Null is accepted. The next pass then clears every bound text and hides the clue position
    // view.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners that property id 1 changed. requestRebind then schedules executeBindings
    // instead of running it now, so several setBean calls before the next frame end in one pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered and so none can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change made after this point sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEmpty = false;
    int visibilityBeanCluePositionGoneViewVISIBLE = 0;
    java.lang.String cluePosition = null;
    java.lang.String lastTime = null;
    java.lang.String visitorAvatar = null;
    com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO Bean = mBean;
    java.lang.String mobile = null;
    java.lang.String visitorName = null;

    // 0x3 covers the bean bit 0x1 and the invalidateAll bit 0x2. When neither bit is set, the
    // method writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // read Bean != null
      boolean BeanJavaLangObjectNull = false;
      // read Bean
      com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0 = null;
      // read Bean.cluePosition
      java.lang.String BeanCluePosition = null;
      // read isEmpty(Bean.cluePosition)
      boolean BeanCluePositionIsEmptyAndroidxDatabindingAdaptersTextViewBindingAdapterIsEmptyBeanCluePosition = false;
      // read Bean.mobile
      java.lang.String BeanMobile = null;
      // read Bean.visitorAvatar
      java.lang.String BeanVisitorAvatar = null;
      // read Bean.lastTime
      java.lang.String BeanLastTime = null;
      // read Bean.visitorName
      java.lang.String BeanVisitorName = null;



      // read Bean != null
      BeanJavaLangObjectNull = (Bean) != (null);
      // With a null bean every getter is skipped and all values stay null.
      if (BeanJavaLangObjectNull) {




        Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0 = Bean;

        BeanCluePosition = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getCluePosition();
        BeanMobile = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getMobile();
        BeanVisitorAvatar = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getVisitorAvatar();
        BeanLastTime = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getLastTime();
        BeanVisitorName = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getVisitorName();
      }


      // read isEmpty(Bean.cluePosition)
      BeanCluePositionIsEmptyAndroidxDatabindingAdaptersTextViewBindingAdapterIsEmptyBeanCluePosition = android.text.TextUtils.isEmpty(BeanCluePosition);
      if((dirtyFlags & 0x3L) != 0) {
        if(BeanCluePositionIsEmptyAndroidxDatabindingAdaptersTextViewBindingAdapterIsEmptyBeanCluePosition) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // read isEmpty(Bean.cluePosition)
      isEmpty = BeanCluePositionIsEmptyAndroidxDatabindingAdaptersTextViewBindingAdapterIsEmptyBeanCluePosition;
      // read isEmpty(Bean.cluePosition) ? View.GONE : View.VISIBLE
      visibilityBeanCluePositionGoneViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read Bean.cluePosition
      cluePosition = BeanCluePosition;
      // read Bean.mobile
      mobile = BeanMobile;
      // read Bean.visitorAvatar
      visitorAvatar = BeanVisitorAvatar;
      // read Bean.lastTime
      lastTime = BeanLastTime;
      // read Bean.visitorName
      visitorName = BeanVisitorName;
    }
    // Example: a cluePosition of "" or null, or a null bean, makes isEmpty true, so mboundView3
    // gets empty text and View.GONE. Any non-empty cluePosition is shown with View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      // loadIconUrl receives the avatar URL even when it is null; handling of null is left to that
      // helper.
      com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgAvatar, visitorAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName, visitorName);
      // mboundView3, mboundView4 and mboundView5 are tagged slots 3 to 5. They show cluePosition,
      // mobile and lastTime.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cluePosition);
      // Visibility is set on every pass. A recycled row whose previous bean hid the clue position
      // shows it again when the new bean has one.
      this.mboundView3.setVisibility(visibilityBeanCluePositionGoneViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lastTime);
    }
  }
}
