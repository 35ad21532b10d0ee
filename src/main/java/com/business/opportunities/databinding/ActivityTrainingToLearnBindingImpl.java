/*
 * Concrete binding for activity_training_to_learn. mapBindings fills a 31-entry array in one pass,
 * with the root LinearLayout in slot 0 and 30 id-mapped views in slots 1 to 30. The private
 * constructor casts every slot to the type the parent expects and passes them in parameter order.
 * The layout has no variables or observed fields, so the binding's only state is a dirty flag that
 * executeBindings clears without writing to any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityTrainingToLearnBindingImpl extends ActivityTrainingToLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the parent's parameter order; for example R.id.TvEmployeeCount maps to 21,
        // and bindings[21] is cast to EditText and becomes TvEmployeeCount.
        sViewsWithIds.put(R.id.Empty, 1);
        // Field names drop the underscores in ids, so R.id.LL_creditScore reaches LLCreditScore
        // through slot 4, and searching by field name will not find the id.
        sViewsWithIds.put(R.id.LL_ask, 2);
        sViewsWithIds.put(R.id.LL_course, 3);
        sViewsWithIds.put(R.id.LL_creditScore, 4);
        sViewsWithIds.put(R.id.LL_employees, 5);
        sViewsWithIds.put(R.id.LL_exam_paper, 6);
        sViewsWithIds.put(R.id.LL_length, 7);
        sViewsWithIds.put(R.id.LL_pay, 8);
        sViewsWithIds.put(R.id.LL_study, 9);
        sViewsWithIds.put(R.id.LL_title, 10);
        sViewsWithIds.put(R.id.Rb_1, 11);
        sViewsWithIds.put(R.id.Rb_2, 12);
        sViewsWithIds.put(R.id.Rv_chart, 13);
        sViewsWithIds.put(R.id.RvData, 14);
        sViewsWithIds.put(R.id.TvAmountSum, 15);
        sViewsWithIds.put(R.id.TvAnswerCount, 16);
        sViewsWithIds.put(R.id.TvAskCount, 17);
        sViewsWithIds.put(R.id.TvCourseCount, 18);
        sViewsWithIds.put(R.id.TvCourseWareCount, 19);
        sViewsWithIds.put(R.id.TvCreditSum, 20);
        sViewsWithIds.put(R.id.TvEmployeeCount, 21);
        sViewsWithIds.put(R.id.TvHomeworkCount, 22);
        sViewsWithIds.put(R.id.TvOrderCount, 23);
        sViewsWithIds.put(R.id.TvQuestionCount, 24);
        sViewsWithIds.put(R.id.TvRvTitle, 25);
        sViewsWithIds.put(R.id.TvScoreSum, 26);
        sViewsWithIds.put(R.id.TvStudyCount, 27);
        sViewsWithIds.put(R.id.TvStudyLengthTotal, 28);
        sViewsWithIds.put(R.id.TvTeacherCount, 29);
        sViewsWithIds.put(R.id.scroll, 30);
    }
    /**
     * The root view, kept privately because the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrainingToLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 31: root slot 0 plus 30 mapped views; a new id needs a new slot, a
        // larger count and a new constructor argument together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingToLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the classes in the layout; slots 21 and 29 are EditText, and slot
        // 30 is the NestedScrollView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so both arguments are ignored and the call still reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock shared with invalidateAll; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
