/*
 * Binds the add-customer-info layout to typed view references. A static table gives each view id a
 * slot, `mapBindings` fills a 29-slot array by walking the inflated tree, and the private
 * constructor casts those slots into the views the parent class exposes. The root LinearLayout
 * takes slot 0. Nothing else is bound, so the only state is a dirty flag that `invalidateAll`,
 * `hasPendingBindings` and `executeBindings` share under the object's lock.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.myround.RoundImageView;

@SuppressLint("unused")
public class ActivityAddCustomerInfoBindingImpl extends ActivityAddCustomerInfoBinding {

    /**
     * Null, so `mapBindings` resolves no included sub-layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number must be unique and below the array size passed to `mapBindings`. Slot
        // 0 is kept for the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.LL_customerUserInfo, 2);
        sViewsWithIds.put(R.id.Tv_customerTitleName, 3);
        sViewsWithIds.put(R.id.Tv_customerName, 4);
        sViewsWithIds.put(R.id.Et_customerName, 5);
        sViewsWithIds.put(R.id.Et_shortName, 6);
        sViewsWithIds.put(R.id.LL_signState, 7);
        sViewsWithIds.put(R.id.Tv_signState, 8);
        sViewsWithIds.put(R.id.Et_address, 9);
        sViewsWithIds.put(R.id.Et_website, 10);
        sViewsWithIds.put(R.id.LL_avatar, 11);
        sViewsWithIds.put(R.id.Img_avatar, 12);
        sViewsWithIds.put(R.id.Et_cardName, 13);
        sViewsWithIds.put(R.id.Et_wechatName, 14);
        sViewsWithIds.put(R.id.Rb_man, 15);
        sViewsWithIds.put(R.id.Rb_woman, 16);
        sViewsWithIds.put(R.id.LL_birthdayStr, 17);
        sViewsWithIds.put(R.id.Tv_birthdayStr, 18);
        sViewsWithIds.put(R.id.Img_addInfo, 19);
        // The same id is used for a recycler slot in other bindings. Here slot 20 is cast
        // to EmptyRecyclerView.
        sViewsWithIds.put(R.id.Rv_data, 20);
        sViewsWithIds.put(R.id.Rb_keyYes, 21);
        sViewsWithIds.put(R.id.Rb_keyNo, 22);
        sViewsWithIds.put(R.id.LL_level, 23);
        sViewsWithIds.put(R.id.Tv_level, 24);
        sViewsWithIds.put(R.id.Et_position, 25);
        sViewsWithIds.put(R.id.Rv_imgs, 26);
        sViewsWithIds.put(R.id.Et_remake, 27);
        sViewsWithIds.put(R.id.Tv_remake_num, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddCustomerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28, so the array holds the root at index 0 and
        // every id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the first EditText comes from slot 9 (`Et_address`) and the last TextView from
        // slot 8 (`Tv_signState`). If a slot number above changes without the matching index here,
        // a field gets the wrong view or the cast throws `ClassCastException`. The leading 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[5]
            , (EditText) bindings[25]
            , (EditText) bindings[27]
            , (EditText) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (ImageView) bindings[19]
            , (RoundImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (BaseTitle_Layout) bindings[1]
            , (MyRadioButton) bindings[22]
            , (MyRadioButton) bindings[21]
            , (MyRadioButton) bindings[15]
            , (MyRadioButton) bindings[16]
            , (EmptyRecyclerView) bindings[20]
            , (EmptyRecyclerView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            );
        // Slot 0 is the layout root itself, which has no entry in the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests the first rebind, so
        // `hasPendingBindings` reports true until `executeBindings` runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag may be touched from more than one thread, so each read and write happens under
        // this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call is made outside the lock. It asks for `executeBindings` to run later instead
        // of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. Right after construction the flag is 1, so this
        // returns true. Once `executeBindings` sets it to 0, it returns false.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
