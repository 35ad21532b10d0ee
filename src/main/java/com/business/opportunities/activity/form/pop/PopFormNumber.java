/*
 * Full-screen popup that edits a number form field. Besides title, description, placeholder and
 * unit, it handles an optional min/max range, a negative-allowed flag, a decimal flag with a digit
 * count, and an icon picked from a ChooseFormRegularDialog. onCreate makes a bean and a
 * NumberConfig when they are missing, attaches watchers and click handlers, then fills the views,
 * so loading text already updates the counters and the decrement button. Edits stay in the views
 * and in mIconPath until submit. Submit validates the range and decimal count, writes everything
 * into the bean and passes it to the complete listener.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddNumberBinding;
import com.business.opportunities.dialog.ChooseFormRegularDialog;

public class PopFormNumber extends BaseFullScreenPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    PopFormAddNumberBinding binding;
    /**
     * Created lazily on the first icon-row tap and reused afterwards, so its item listener is
     * attached only once.
     */
    ChooseFormRegularDialog mChooseFormRegularDialog;
    /**
     * Icon path chosen in the dialog. It is seeded from the bean in initView() and written back to
     * the bean only on submit.
     */
    String mIconPath = "";

    public PopFormNumber(Context context) {
        super(context);
    }

    /**
     * position is the field's index in the caller's list. A negative value makes the title-bar
     * remove action only dismiss the popup.
     */
    public PopFormNumber(Context context, FormBean mFormBean, int position) {
        super(context);
        mContext = context;
        this.mFormBean = mFormBean;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_number;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        if (mFormBean == null) {
            mFormBean = new FormBean("06");
        }
        // Guarantees numberConfig exists before initView() and submit read its fields.
        if (mFormBean.numberConfig == null) {
            mFormBean.numberConfig = new FormBean.NumberConfig();
        }
        setListener();
        initView();
    }

    private void initView() {
        binding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mFormBean.title))
            binding.EtTitle.setText(mFormBean.title);
        if (!TextUtils.isEmpty(mFormBean.description))
            binding.EtDescription.setText(mFormBean.description);
        if (!TextUtils.isEmpty(mFormBean.placeholder))
            binding.EtTip.setText(mFormBean.placeholder);
        if (!TextUtils.isEmpty(mFormBean.unit))
            binding.EtUnit.setText(mFormBean.unit);

        // The label starts as the stored path itself. After a dialog pick it shows the picked
        // content text, while mIconPath keeps the path.
        mIconPath = mFormBean.iconPath;
        binding.TvIconPath.setText(mIconPath);

        // A decimalDigits value of -1 loads as "0". The watcher treats that as non-positive and
        // disables the decrement button.
        if (mFormBean.numberConfig.decimalDigits != -1) {
            binding.EtDecimalLimit.setText(String.valueOf(mFormBean.numberConfig.decimalDigits));
        } else {
            binding.EtDecimalLimit.setText("0");
        }

        // Switch listeners are attached before setChecked so that a loaded state change also runs
        // onCheckedChanged. The explicit visibility calls below cover the case where the switch
        // state does not change.
        binding.SwNumberLimit.setOnCheckedChangeListener(this);
        binding.SwDecimal.setOnCheckedChangeListener(this);
        // Min and max are loaded as the stored strings, so an empty stored value leaves the field
        // blank.
        binding.EtMinLimit.setText(mFormBean.numberConfig.dataMin);
        binding.EtMaxLimit.setText(mFormBean.numberConfig.dataMax);

        binding.SwNumberLimit.setChecked(mFormBean.numberConfig.dataLimit == 1);
        binding.LLNumberLimitContent.setVisibility(mFormBean.numberConfig.dataLimit == 1 ? View.VISIBLE : View.GONE);
        binding.LLDecimalContent.setVisibility(mFormBean.numberConfig.decimalFlag == 1 ? View.VISIBLE : View.GONE);

        binding.SwNegative.setChecked(mFormBean.numberConfig.negativeFlag == 1);
        binding.SwDecimal.setChecked(mFormBean.numberConfig.decimalFlag == 1);
        binding.SwNecessary.setChecked(mFormBean.isNecessary == 1);

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String from) {
                if ("back".equals(from)) {
                    dismiss();
                } else if ("tvoperation1".equals(from)) {
                    if (position >= 0)
                        remove();
                    dismiss();
                }
            }
        });
    }

    /**
     * Every watched field goes through one watcher factory, and changeBtnState decides per view id
     * what to update. These run before initView() sets text, so loaded values already drive the
     * counters and button.
     */
    private void setListener() {
        TvListener(binding.EtDescription);
        TvListener(binding.EtTip);
        TvListener(binding.EtMinLimit);
        TvListener(binding.EtMaxLimit);
        TvListener(binding.EtDecimalLimit);

        binding.LLIcon.setOnClickListener(this);
        binding.TvSubmit.setOnClickListener(this);
        binding.ImgDecimalSub.setOnClickListener(this);
        binding.ImgDecimalAdd.setOnClickListener(this);
    }

    /**
     * Wraps tv in a watcher that passes each new text, together with the view, to changeBtnState.
     * This lets one handler tell the fields apart by id.
     */
    public void TvListener(TextView tv) {
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState(tv, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the description, placeholder and decimal-count fields have cases. Text changes in min
     * and max fall through the switch and change nothing. The second parameter holds the untrimmed
     * text despite its name.
     */
    public void changeBtnState(TextView tv, String trim) {
        switch (tv.getId()) {
            case R.id.Et_description:
                if (TextUtils.isEmpty(trim)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    // The counter shows the untrimmed length, for example 30 characters gives
                    // "30/500字".
                    binding.TvDescription.setText(String.format("%d/500字", trim.length()));
                }
                break;
            case R.id.Et_tip:
                if (TextUtils.isEmpty(trim)) {
                    binding.TvTip.setText("0/50字");
                } else {
                    // The placeholder uses the 50 scale, for example 8 characters gives "8/50字".
                    binding.TvTip.setText(String.format("%d/50字", trim.length()));
                }
                break;
            case R.id.Et_decimalLimit:
                if (TextUtils.isEmpty(trim)) {
                    binding.ImgDecimalSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgDecimalSub.setClickable(false);
                } else {
                    // Non-numeric or too-large text is treated as 0 here.
                    int digits;
                    try {
                        digits = Integer.parseInt(trim);
                    } catch (NumberFormatException e) {
                        digits = 0;
                    }
                    // Decrement is usable only above zero: "2" enables it, while "0" or "-1"
                    // disables it. This stops the button from stepping the count below 0.
                    if (digits <= 0) {
                        binding.ImgDecimalSub.setImageResource(R.drawable.icon_subtract_unable);
                        binding.ImgDecimalSub.setClickable(false);
                    } else {
                        binding.ImgDecimalSub.setImageResource(R.drawable.icon_subtract_enable);
                        binding.ImgDecimalSub.setClickable(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_decimal_sub:
                // Lowers the count by one, so "3" becomes "2", and the new text fires the watcher
                // to refresh the button state. Empty text does nothing, and unparsable text is
                // caught and only logged.
                try {
                    if (TextUtils.isEmpty(binding.EtDecimalLimit.getText().toString().trim())) {
                        return;
                    } else {
                        int num = Integer.parseInt(binding.EtDecimalLimit.getText().toString().trim());
                        binding.EtDecimalLimit.setText(String.valueOf(num - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Img_decimal_add:
                // Raises the count by one: empty text starts at "1" and "4" becomes "5".
                // Unparsable text is caught and only logged.
                try {
                    if (TextUtils.isEmpty(binding.EtDecimalLimit.getText().toString().trim())) {
                        binding.EtDecimalLimit.setText("1");
                    } else {
                        int num = Integer.parseInt(binding.EtDecimalLimit.getText().toString().trim());
                        binding.EtDecimalLimit.setText(String.valueOf(num + 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.LL_icon:
                if (mChooseFormRegularDialog == null) {
                    mChooseFormRegularDialog = new ChooseFormRegularDialog(mContext);
                    mChooseFormRegularDialog.setData("unit");
                    mChooseFormRegularDialog.setOnItemClickListener(new ChooseFormRegularDialog.OnItemClickListener() {
                        @Override
                        public void onItem(String content, String iconPath) {
                            mIconPath = iconPath;
                            binding.TvIconPath.setText(content);
                        }
                    });
                }
                mChooseFormRegularDialog.show();
                break;
            // Each validation failure returns early with a toast. Fields assigned before a failed
            // check stay written into the bean, and the complete listener and dismiss run only
            // when every check passes.
            case R.id.Tv_submit:
                mFormBean.title = binding.EtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(mFormBean.title)) {
                    ToastMySystem.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                mFormBean.description = binding.EtDescription.getText().toString().trim();
                mFormBean.placeholder = binding.EtTip.getText().toString().trim();
                mFormBean.unit = binding.EtUnit.getText().toString().trim();
                // In the range branch, empty text parses as 0 only for validation and is stored as
                // "". Any text Long.parseLong rejects, such as "1.5" or "abc", stops submission
                // with a toast.
                if (binding.SwNumberLimit.isChecked()) {
                    mFormBean.numberConfig.dataLimit = 1;
                    String maxString = binding.EtMaxLimit.getText().toString().trim();
                    String minString = binding.EtMinLimit.getText().toString().trim();
                    long max;
                    long min;
                    try {
                        max = TextUtils.isEmpty(maxString) ? 0 : Long.parseLong(maxString);
                        min = TextUtils.isEmpty(minString) ? 0 : Long.parseLong(minString);
                    } catch (NumberFormatException e) {
                        ToastMySystem.makeText(mContext, "请输入正确的数值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With min empty, max is stored as typed or as "", and no ordering check is
                    // needed.
                    if (TextUtils.isEmpty(minString)) {
                        mFormBean.numberConfig.dataMin = "";
                        if (TextUtils.isEmpty(maxString)) {
                            mFormBean.numberConfig.dataMax = "";
                        } else {
                            mFormBean.numberConfig.dataMax = maxString;
                        }
                    } else {
                        // With min set but max empty, max is stored as "" and min is kept as
                        // typed.
                        if (TextUtils.isEmpty(maxString)) {
                            mFormBean.numberConfig.dataMax = "";
                            if (TextUtils.isEmpty(minString)) {
                                mFormBean.numberConfig.dataMin = "";
                            } else {
                                mFormBean.numberConfig.dataMin = minString;
                            }
                        } else {
                            // When both bounds are set, min "5" with max "3" is refused, while min
                            // "3" with max "5" stores both strings. Equal bounds pass.
                            if (min > max) {
                                ToastMySystem.makeText(mContext, "最小数值不可大于最大数值", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            mFormBean.numberConfig.dataMin = minString;
                            mFormBean.numberConfig.dataMax = maxString;
                        }
                    }
                } else {
                    // With the limit off, the previously stored min and max strings are left as
                    // they were.
                    mFormBean.numberConfig.dataLimit = 0;
                }
                mFormBean.numberConfig.negativeFlag = binding.SwNegative.isChecked() ? 1 : 0;
                if (binding.SwDecimal.isChecked()) {
                    mFormBean.numberConfig.decimalFlag = 1;
                    // The decimal count must be a whole number of at least 1: "" and "0" are
                    // refused with different toasts, while "2" stores 2.
                    String decimalDigits = binding.EtDecimalLimit.getText().toString().trim();
                    if (TextUtils.isEmpty(decimalDigits)) {
                        ToastMySystem.makeText(mContext, "请输入小数位数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int digits;
                    try {
                        digits = Integer.parseInt(decimalDigits);
                    } catch (NumberFormatException e) {
                        ToastMySystem.makeText(mContext, "请输入正确的数值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (digits < 1) {
                        ToastMySystem.makeText(mContext, "小数位数必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mFormBean.numberConfig.decimalDigits = digits;
                } else {
                    // With decimals off, the digit count is reset to 1.
                    mFormBean.numberConfig.decimalFlag = 0;
                    mFormBean.numberConfig.decimalDigits = 1;
                }
                mFormBean.isNecessary = binding.SwNecessary.isChecked() ? 1 : 0;
                // The icon path is taken from mIconPath, which holds the dialog pick or the value
                // loaded from the bean.
                mFormBean.iconPath = mIconPath;

                editItem();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only toggles the matching content section's visibility. The stored flags change only on
     * submit.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.Sw_numberLimit:
                binding.LLNumberLimitContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.Sw_decimal:
                binding.LLDecimalContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;

        }
    }
}
