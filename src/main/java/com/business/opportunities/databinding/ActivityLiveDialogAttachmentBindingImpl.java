/*
 * Binds the live dialog attachment layout, which has 26 views reached by id. The static table
 * gives each id a slot from 1 to 26. The public constructor asks mapBindings for a 27-slot array,
 * with the root LinearLayout at slot 0. The private constructor casts each slot to its widget type
 * and passes them to the superclass in slot order. There are no variables or observed fields, so
 * after construction the only behaviour is the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityLiveDialogAttachmentBindingImpl extends ActivityLiveDialogAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run in alphabetical order of id name, and the slot number alone decides which
        // constructor argument receives each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_document_download, 1);
        sViewsWithIds.put(R.id.btn_attach_switch, 2);
        sViewsWithIds.put(R.id.cp_progress, 3);
        sViewsWithIds.put(R.id.doc_container, 4);
        // Slot 5 is cast to ZoomImageView, so that id must belong to a view of that class in the
        // layout.
        sViewsWithIds.put(R.id.doc_img_contianer, 5);
        sViewsWithIds.put(R.id.fl_child_container, 6);
        sViewsWithIds.put(R.id.iv_attachment_rec_back, 7);
        sViewsWithIds.put(R.id.iv_attachment_rotate, 8);
        sViewsWithIds.put(R.id.iv_document_type, 9);
        sViewsWithIds.put(R.id.iv_music, 10);
        sViewsWithIds.put(R.id.iv_no_content, 11);
        sViewsWithIds.put(R.id.iv_pictures, 12);
        // Slot 13 is cast to ListView, making it the thirteenth view argument of the superclass
        // constructor.
        sViewsWithIds.put(R.id.listView_attachment, 13);
        sViewsWithIds.put(R.id.ll_attach_container, 14);
        sViewsWithIds.put(R.id.ll_cant_look_container, 15);
        sViewsWithIds.put(R.id.ll_num_container, 16);
        sViewsWithIds.put(R.id.ll_top_contianer, 17);
        sViewsWithIds.put(R.id.multi_media_container, 18);
        sViewsWithIds.put(R.id.ps_attach_loadding, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.tv_document_name, 21);
        sViewsWithIds.put(R.id.tv_num_left, 22);
        // For example, tv_num_left_page takes slot 23 and becomes the twenty-third view argument,
        // a TextView.
        sViewsWithIds.put(R.id.tv_num_left_page, 23);
        sViewsWithIds.put(R.id.tv_num_right, 24);
        sViewsWithIds.put(R.id.tv_num_right_page, 25);
        // web_ppt_container takes the last slot, 26, which is why the array below needs 27
        // entries.
        sViewsWithIds.put(R.id.web_ppt_container, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveDialogAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at index 0 plus the 26 ids; adding an id means raising this size and
        // adding a matching cast together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDialogAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 26; a cast that disagrees with a view's real class
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.business.opportunities.customview.ZoomImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ListView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.webkit.WebView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the views have been collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with one bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock so a concurrent invalidateAll or executeBindings cannot
        // interleave with the read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change callback is ever registered to arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
