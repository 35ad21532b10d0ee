/*
 * A centered popup for three distribution percentages, which it handles as strings. Strings given
 * to the varargs constructor prefill the three fields. On submit, blank fields become "0" and the
 * three numbers are summed. A total above 100 shows a toast and keeps the dialog open. Otherwise
 * the strings go to the listener and the dialog closes.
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

public class PopGoodsDisSetting extends CenterPopupView {

    /**
     * onCreate reads indexes 0 to 2, so it needs at least three entries. Submit never writes back
     * to this array.
     */
    public String[] mStrings;
    private OnItemClickListener<String[]> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String[]> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PopGoodsDisSetting(Context context, String... strings) {
        this(context);
        // Stored as given; the fields are filled from it only when onCreate runs.
        this.mStrings = strings;
    }

    public PopGoodsDisSetting(Context context) {
        super(context);
    }

    private EditText mEt_dis_1, mEt_dis_2, mEt_dis_3;

    @Override
    protected void onCreate() {
        super.onCreate();

        // The one-argument constructor leaves this null, so the fields then start empty.
        if (mStrings == null) {
            mStrings = new String[]{"", "", ""};
        }
        mEt_dis_1 = findViewById(R.id.et_dis_1);
        mEt_dis_2 = findViewById(R.id.et_dis_2);
        mEt_dis_3 = findViewById(R.id.et_dis_3);
        MaxNumberTextWatcher mMaxNumberTextWatcher1 = new MaxNumberTextWatcher(mEt_dis_1, 100);
        MaxNumberTextWatcher mMaxNumberTextWatcher2 = new MaxNumberTextWatcher(mEt_dis_2, 100);
        MaxNumberTextWatcher mMaxNumberTextWatcher3 = new MaxNumberTextWatcher(mEt_dis_3, 100);
        mEt_dis_1.setText("" + mStrings[0]);
        mEt_dis_2.setText("" + mStrings[1]);
        mEt_dis_3.setText("" + mStrings[2]);
        findViewById(R.id.stv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.stv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each submit builds a new array from the current field text rather than reusing
                // mStrings.
                String[] strings = new String[3];
                strings[0] = mEt_dis_1.getText().toString();
                strings[1] = mEt_dis_2.getText().toString();
                strings[2] = mEt_dis_3.getText().toString();
                // Blanks become "0" so the parse below succeeds, and the listener sees "0" instead
                // of an empty string.
                for (int i = 0; i < 3; i++) {
                    if (TextUtils.isEmpty(strings[i])) {
                        strings[i] = "0";
                    }
                }

                // the three shares together may not exceed 100 percent
                double sum = 0;
                // Example: "30", "" and "80.5" sum to 110.5, which is rejected. "50", "30" and
                // "20" sum to exactly 100 and pass, because only a total strictly above 100 fails.
                for (int i = 0; i < 3; i++) {
                    sum += Double.parseDouble(strings[i]);
                }
                if (sum > 100) {
                    ToastMySystem.makeText(v.getContext(), "请输入正确的分销比列", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The listener gets the text as typed, so "05" stays "05"; only blanks were
                    // replaced.
                    mOnItemClickListener.onClick(-1, strings);
                }
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must provide et_dis_1 to et_dis_3, stv_cancel and stv_submit.
        return R.layout.pop_goods_dis_setting;
    }
}
