/*
 * Concrete binding for the contract row. It maps the inflated layout into five slots and keeps the
 * four views it writes. It turns the bean into three strings: the contract name, a payment label,
 * and an amount prefixed with the ￥ sign. setBean marks bit 0x1 dirty and schedules a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears those bits under the lock before
 * reading the bean once.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemCustomerManagerContractBindingImpl extends ItemCustomerManagerContractBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the time view, slot 4, is found by id; slots 0 to 3 are tagged views. executeBindings
    // never writes TvTime.
    sViewsWithIds.put(R.id.Tv_time, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  // State variable
  private long mDirtyFlags = -1L;

  public ItemCustomerManagerContractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root layout, three tagged text views and the time view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCustomerManagerContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // TvIsPayment comes from tagged slot 2 and TvTime from id slot 4. A local field count of 0
    // means nothing observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.TvIsPayment.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass fills every view, even before a bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 1 is the bean. Other ids are rejected with false and the value is ignored.
    if (1 == variableId) {
      setBean((com.business.opportunities.entity.CrmClueContractPageEntity.DataBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.business.opportunities.entity.CrmClueContractPageEntity.DataBean.ListBean Bean) {
    // Null is accepted. The next pass then shows an empty name, the unpaid label and the amount
    // formatted from 0.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setBean that arrives during the pass
      // set new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.business.opportunities.entity.CrmClueContractPageEntity.DataBean.ListBean Bean = mBean;
    java.lang.String beanContractName = null;
    java.lang.String format = null;
    // read Bean.isPayment == 1 ? "已回款" : "未回款"
    java.lang.String beanIsPayment1The = null;

    // Runs only when the bean bit 0x1 or the full-refresh bit 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {
      // read Bean != null
      boolean BeanJavaLangObjectNull = false;
      // read Bean.contractName
      java.lang.String BeanContractName = null;
      // read Bean.isPayment
      int BeanIsPayment = 0;
      // read format("￥%s",Utils.formatData(Bean.contractAmount, 100))
      java.lang.String formatJavaLangStringMFormatBeanContractAmountUtilsFormatDataBeanContractAmountContractAmount100 = null;
      // read Utils.formatData(Bean.contractAmount, 100)
      java.lang.String beanContractAmountFormatUtilsFormatDataBeanContractAmount100 = null;
      // read Bean.isPayment == 1
      boolean beanIsPayment1 = false;
      // read Bean.contractAmount
      double beanContractAmount1 = 0;



      // read Bean != null
      BeanJavaLangObjectNull = (Bean) != (null);
      // A null bean leaves isPayment at 0 and contractAmount at 0. The label then falls to the
      // unpaid case and the amount passed to formatData is 0.
      if (BeanJavaLangObjectNull) {




        BeanContractName = Bean.getContractName();
        BeanIsPayment = Bean.getIsPayment();
        beanContractAmount1 = Bean.getContractAmount();
      }


      // read Bean.isPayment == 1
      beanIsPayment1 = (BeanIsPayment) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(beanIsPayment1) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // read Utils.formatData(Bean.contractAmount, 100)
      beanContractAmountFormatUtilsFormatDataBeanContractAmount100 = com.business.opportunities.Util.Utils.formatData(beanContractAmount1, 100);
      // read Bean.isPayment == 1 ? "已回款" : "未回款"
      beanIsPayment1The = ((beanIsPayment1) ? ("已回款") : ("未回款"));
      // read format("￥%s",Utils.formatData(Bean.contractAmount, 100))
      formatJavaLangStringMFormatBeanContractAmountUtilsFormatDataBeanContractAmountContractAmount100 = java.lang.String.format("￥%s", beanContractAmountFormatUtilsFormatDataBeanContractAmount100);
      // read Bean.contractName
      beanContractName = BeanContractName;
      // read format("￥%s",Utils.formatData(Bean.contractAmount, 100))
      format = formatJavaLangStringMFormatBeanContractAmountUtilsFormatDataBeanContractAmountContractAmount100;
    }
    // Example: isPayment 1 gives the label "已回款", and 0, 2 or any other value gives "未回款". The
    // amount text is "￥" followed by whatever Utils.formatData returns for contractAmount with
    // 100.
    if ((dirtyFlags & 0x3L) != 0) {

      // TvIsPayment shows the label, mboundView1 the contract name and mboundView3 the amount. All
      // three are rewritten on each pass, so a recycled row never keeps old text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvIsPayment, beanIsPayment1The);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContractName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, format);
    }
  }
}
