/*
 * A centered popup for editing a single seckill price. The constructors can supply the current
 * price in cents, which prefills the field, and a second value that is passed as the limit to the
 * field's MaxNumberTextWatcher. Submit only requires non-empty text, then converts it to cents and
 * sends it to the listener as a one-element array before dismissing.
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

public class PopSeckillEdit extends CenterPopupView {
    private OnItemClickListener<Integer[]> mItemClickListener;
    private int seckillPrice;
    /**
     * Passed as the watcher's limit. It stays 0.0 unless the three-argument constructor is used.
     */
    private double price;

    public void setItemClickListener(OnItemClickListener<Integer[]> runnable) {
        this.mItemClickListener = runnable;
    }

    public OnItemClickListener<Integer[]> getItemClickListener() {
        return mItemClickListener;
    }

    public PopSeckillEdit(Context context) {
        super(context);
    }

    public PopSeckillEdit(Context context, int seckillPrice) {
        this(context);
        this.seckillPrice = seckillPrice;
    }

    public PopSeckillEdit(Context context, int seckillPrice, double price) {
        this(context);
        this.seckillPrice = seckillPrice;
        this.price = price;
    }

    private EditText mEt_1;

    @Override
    protected void onCreate() {
        super.onCreate();
        mEt_1 = findViewById(R.id.et_1);
        // The watcher is attached before the prefill, so the prefilled text also passes through
        // it.
        MaxNumberTextWatcher mMaxNumberTextWatcher = new MaxNumberTextWatcher(mEt_1, price);

        mEt_1.addTextChangedListener(mMaxNumberTextWatcher);
        if (seckillPrice != 0)
            mEt_1.setText(String.valueOf(seckillPrice / 100.0));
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
                if (TextUtils.isEmpty(s1)) {
                    ToastMySystem.makeText(v.getContext(), "请输入秒杀价", Toast.LENGTH_LONG).show();
                    return;
                }
                // Unlike the bargain dialog, a zero price is accepted here. Rounded to the cent,
                // "0.29" is 29 cents.
                Integer[] integers = new Integer[]{(int) Math.round(Double.parseDouble(s1) * 100)};
                // The first argument is always -1, and index 0 of the array holds the price in
                // cents.
                if (getItemClickListener() != null) {
                    getItemClickListener().onClick(-1, integers);
                }
                dismiss();
            }
        });
    }


    private String changePointTwoDouble(double distance) {
        // Formats with two decimals in the default locale.
        return String.format("%.2f", distance);
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must provide et_1, stv_cancel and stv_submit.
        return R.layout.pop_seckill_edit;
    }
}
