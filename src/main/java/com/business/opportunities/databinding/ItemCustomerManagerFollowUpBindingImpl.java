/*
 * Concrete binding for the follow-up row. It maps the inflated layout into 13 slots and keeps the
 * tagged views it writes. On each rebind it shows the operator's avatar and name, the detail text,
 * the clue name and three renderings of the creation time. setBean sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, reads the bean once and writes all seven views in one pass. The audio block,
 * image list, user block and TvSecond are only looked up by id and are not touched here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemCustomerManagerFollowUpBindingImpl extends ItemCustomerManagerFollowUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 12 hold id-only views and slots 0 to 7 are tagged views. Each index must match
    // the cast used in the private constructor.
    sViewsWithIds.put(R.id.LL_audio, 8);
    sViewsWithIds.put(R.id.iv_audio, 9);
    sViewsWithIds.put(R.id.Tv_second, 10);
    sViewsWithIds.put(R.id.Rv_img, 11);
    sViewsWithIds.put(R.id.LL_user, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.business.opportunities.customview.myround.RoundImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  // State variable
  private long mDirtyFlags = -1L;

  public ItemCustomerManagerFollowUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots in total: eight tagged views plus five found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemCustomerManagerFollowUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the binding tracks no observable objects. The order of the
    // casts follows the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        );
    // Only the tagged views, slots 0 to 7, have their tags cleared once the references are held.
    this.TvDay.setTag(null);
    this.TvMonth.setTag(null);
    this.TvTime.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Registers this binding on the root so that DataBindingUtil.getBinding on that view returns
    // it.
    setRootTag(root);
    // Replaces the starting value of -1 with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full refresh: 0x2 lies inside the 0x3 mask checked in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the flags, including right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable; any other id returns false without storing the value.
    if (1 == variableId) {
      setBean((com.business.opportunities.entity.ClueCallOnEntity.DataBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.business.opportunities.entity.ClueCallOnEntity.DataBean.ListBean Bean) {
    // A null bean is allowed. The next pass then blanks the name, detail and clue name, hides the
    // detail view and formats a creation time of 0.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property id 1, then leaves the actual view update to the scheduled
    // executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable objects are registered to this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setBean from another thread sets fresh bits for
      // another pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEmpty = false;
    // read (TextUtils.isEmpty(Bean.detail)) ? View.GONE : View.VISIBLE
    int visibility = 0;
    java.lang.String clueCallOnEntityDataBeanListBeanOperateUserName = null;
    java.lang.String time = null;
    java.lang.String clueCallOnEntityDataBeanListBeanClueName = null;
    java.lang.String clueCallOnEntityDataBeanListBeanDetail = null;
    java.lang.String day = null;
    com.business.opportunities.entity.ClueCallOnEntity.DataBean.ListBean Bean = mBean;
    java.lang.String month = null;
    java.lang.String clueCallOnEntityDataBeanListBeanOperateAvatar = null;

    // Nothing is recomputed unless the bean bit or the full-refresh bit is set.
    if ((dirtyFlags & 0x3L) != 0) {
      // read Bean != null
      boolean BeanJavaLangObjectNull = false;
      // read Bean
      com.business.opportunities.entity.ClueCallOnEntity.DataBean.ListBean Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0 = null;
      // read Bean.operateAvatar
      java.lang.String BeanOperateAvatar = null;
      // read Bean.operateUserName
      java.lang.String BeanOperateUserName = null;
      // read Bean.detail
      java.lang.String BeanDetail = null;
      // read DateTimeUtils.format(Bean.gmtCreate, "yyyy/MM/dd HH:mm")
      java.lang.String beanGmtCreateYyyyMMddHHMmStr = null;
      // read TextUtils.isEmpty(Bean.detail)
      boolean beanDetailIsEmpty = false;
      // read Bean.clueName
      java.lang.String BeanClueName = null;
      // read DateTimeUtils.format(Bean.gmtCreate, "dd")
      java.lang.String beanGmtCreateDdStr = null;
      // read DateTimeUtils.format(Bean.gmtCreate, "yyyy/MM")
      java.lang.String beanGmtCreateYyyyMmStr = null;
      // read Bean.gmtCreate
      long beanGmtCreate = 0;



      // read Bean != null
      BeanJavaLangObjectNull = (Bean) != (null);
      // With a null bean every string stays null and gmtCreate stays 0.
      if (BeanJavaLangObjectNull) {




        Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0 = Bean;

        BeanOperateAvatar = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getOperateAvatar();
        BeanOperateUserName = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getOperateUserName();
        BeanDetail = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getDetail();
        BeanClueName = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getClueName();
        beanGmtCreate = Bean_android_databinding_library_baseAndroid_app_bindingInterfaceClassLookup_1_0.getGmtCreate();
      }


      // The same gmtCreate value is formatted three times: "dd" for the day view, "yyyy/MM" for
      // the month view and "yyyy/MM/dd HH:mm" for the time view.
      beanGmtCreateDdStr = com.business.opportunities.Util.DateTimeUtils.format(beanGmtCreate, "dd");
      beanGmtCreateYyyyMmStr = com.business.opportunities.Util.DateTimeUtils.format(beanGmtCreate, "yyyy/MM");
      beanGmtCreateYyyyMMddHHMmStr = com.business.opportunities.Util.DateTimeUtils.format(beanGmtCreate, "yyyy/MM/dd HH:mm");
      // read TextUtils.isEmpty(Bean.detail)
      beanDetailIsEmpty = android.text.TextUtils.isEmpty(BeanDetail);
      if((dirtyFlags & 0x3L) != 0) {
        if(beanDetailIsEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // read TextUtils.isEmpty(Bean.detail)
      isEmpty = beanDetailIsEmpty;
      // read (TextUtils.isEmpty(Bean.detail)) ? View.GONE : View.VISIBLE
      visibility = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read Bean.operateAvatar
      clueCallOnEntityDataBeanListBeanOperateAvatar = BeanOperateAvatar;
      // read Bean.operateUserName
      clueCallOnEntityDataBeanListBeanOperateUserName = BeanOperateUserName;
      // read Bean.detail
      clueCallOnEntityDataBeanListBeanDetail = BeanDetail;
      // read Bean.clueName
      clueCallOnEntityDataBeanListBeanClueName = BeanClueName;
      // read DateTimeUtils.format(Bean.gmtCreate, "dd")
      day = beanGmtCreateDdStr;
      // read DateTimeUtils.format(Bean.gmtCreate, "yyyy/MM")
      month = beanGmtCreateYyyyMmStr;
      // read DateTimeUtils.format(Bean.gmtCreate, "yyyy/MM/dd HH:mm")
      time = beanGmtCreateYyyyMMddHHMmStr;
    }
    // Example: a detail of "" or null gives View.GONE for mboundView6, so a row without detail
    // collapses that line. Any non-empty detail is shown with View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvDay, day);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvMonth, month);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvTime, time);
      // mboundView1 is the round avatar at slot 1. loadIconUrl receives the operator's avatar URL,
      // even when it is null.
      com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, clueCallOnEntityDataBeanListBeanOperateAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clueCallOnEntityDataBeanListBeanOperateUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, clueCallOnEntityDataBeanListBeanDetail);
      // Visibility is reset on every pass, so a recycled row gets its detail line back when the
      // new bean has one.
      this.mboundView6.setVisibility(visibility);
      // mboundView7 shows the clue name, while mboundView2 above shows the operator's user name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, clueCallOnEntityDataBeanListBeanClueName);
    }
  }
}
