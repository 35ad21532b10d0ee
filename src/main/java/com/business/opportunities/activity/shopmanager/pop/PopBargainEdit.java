/*
 * A centered popup for editing a bargain activity's target price, bargain count and time limit.
 * Values given to the four-argument constructor are only stored, and onCreate later uses them to
 * prefill the three fields. On submit the fields are validated in order, and the first failure
 * shows a toast and leaves the dialog open. When all checks pass, the values go to the listener as
 * one Integer array and the dialog closes. Cancel only dismisses.
 */
package com.business.opportunities.activity.shopmanager.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.filter.MaxNumberTextWatcher;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.lxj.xpopup.core.CenterPopupView;

public class PopBargainEdit extends CenterPopupView {
    /**
     * Receives the three-value array on submit; when null, submit still validates and dismisses
     * but reports nothing.
     */
    private OnItemClickListener<Integer[]> mItemClickListener;
    /**
     * All three default to zero with the one-argument constructor, and a zero value leaves its
     * field blank.
     */
    private int activityPrice;
    private int bargainCount;
    private int bargainTimeLimit;

    public void setItemClickListener(OnItemClickListener<Integer[]> runnable) {
        this.mItemClickListener = runnable;
    }

    public OnItemClickListener<Integer[]> getItemClickListener() {
        return mItemClickListener;
    }

    public PopBargainEdit(Context context) {
        super(context);
    }

    public PopBargainEdit(Context context, int activityPrice, int bargainCount, int bargainTimeLimit) {
        this(context);
        // The views don't exist yet here, so these values wait for onCreate to read them.
        this.activityPrice = activityPrice;
        this.bargainCount = bargainCount;
        this.bargainTimeLimit = bargainTimeLimit;
    }

    private EditText mEt_1, mEt_2, mEt_3;

    @Override
    protected void onCreate() {
        super.onCreate();
        mEt_1 = findViewById(R.id.et_1);
        mEt_2 = findViewById(R.id.et_2);
        mEt_3 = findViewById(R.id.et_3);
        // Only the price field gets a watcher, with 9999999 as its limit; the count and time
        // fields get none.
        MaxNumberTextWatcher mMaxNumberTextWatcher1 = new MaxNumberTextWatcher(mEt_1, 9999999);
        // The watcher is attached before the prefill, so the prefilled text also passes through
        // it. String.valueOf on the double shows 1250 cents as "12.5" and 1200 cents as "12.0".
        mEt_1.addTextChangedListener(mMaxNumberTextWatcher1);

        // prices are kept in cents
        if (activityPrice != 0)
            mEt_1.setText(String.valueOf(activityPrice / 100.0));
        // A stored zero cannot be told apart from an unset value, so it shows as an empty field.
        if (bargainCount != 0)
            mEt_2.setText(String.valueOf(bargainCount));
        if (bargainTimeLimit != 0)
            mEt_3.setText(String.valueOf(bargainTimeLimit));

        findViewById(R.id.stv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.stv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = mEt_1.getText().toString();
                String s2 = mEt_2.getText().toString();
                String s3 = mEt_3.getText().toString();
                // Checks run in field order, and each failure returns before dismiss so the user
                // can correct the input.
                if (TextUtils.isEmpty(s1)) {
                    ToastMySystem.makeText(v.getContext(), "请输入目标价格", Toast.LENGTH_LONG).show();
                    return;
                }
                // The comparison is numeric, so "0", "0.0" and "0.00" are all rejected.
                if (0 == Double.parseDouble(s1)) {
                    ToastMySystem.makeText(v.getContext(), "目标价格不能为0", Toast.LENGTH_LONG).show();
                    return;
                }

                // Count and time limit are only checked for emptiness, so a zero is accepted and
                // parsed with Integer.parseInt.
                if (TextUtils.isEmpty(s2)) {
                    ToastMySystem.makeText(v.getContext(), "请输入砍价次数", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(s3)) {
                    ToastMySystem.makeText(v.getContext(), "请输入砍价时效", Toast.LENGTH_LONG).show();
                    return;
                }
                // Order is fixed: cents, count, time limit. Example: "12.5" becomes 1250, rounded
                // to the cent, so "19.9" is 1990.
                Integer[] integers = new Integer[]{(int) Math.round(Double.parseDouble(s1) * 100), Integer.parseInt(s2), Integer.parseInt(s3)};
                if (getItemClickListener() != null) {
                    // The first argument is always -1, and the array is the only payload.
                    getItemClickListener().onClick(-1, integers);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }


    /**
     * Formats with two decimals in the default locale.
     */
    private String changePointTwoDouble(double distance) {
        return String.format("%.2f", distance);
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must provide et_1, et_2, et_3, stv_cancel and stv_submit, because onCreate
        // looks them up by id.
        return R.layout.pop_bargain_edit;
    }
}
