/*
 * Full-screen popup that edits a mobile-number form field. Title, description, placeholder, a
 * required flag, an SMS flag and a once-per-number flag are loaded from a FormBean, edited, and
 * written back on submit before the bean goes to the complete listener. onCreate makes a new bean
 * when none is given. It then attaches text watchers before filling the views, so both character
 * counters match loaded text. The required and SMS switches both feed onCheckedChanged, which
 * shows the once-per-number row only while both are on and clears that switch otherwise.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddMobileBinding;

public class PopFormMobile extends BaseFullScreenPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    PopFormAddMobileBinding binding;

    public PopFormMobile(Context context) {
        super(context);
    }

    /**
     * position is the field's index in the caller's list. A negative value makes the title-bar
     * remove action only dismiss the popup.
     */
    public PopFormMobile(Context context, FormBean mFormBean, int position) {
        super(context);
        mContext = context;
        this.mFormBean = mFormBean;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_mobile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        if (mFormBean == null) {
            mFormBean = new FormBean("35");
        }
        // Watchers are attached before initView() sets the saved description and placeholder, so
        // the counters update from the loaded text.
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

        // Listeners go on before the switches are set from the bean, so any loaded state change
        // runs onCheckedChanged and the once-per-number row's visibility follows the loaded flags.
        binding.SwShouldMsg.setOnCheckedChangeListener(this);
        binding.SwNecessary.setOnCheckedChangeListener(this);

        binding.SwNecessary.setChecked(mFormBean.isNecessary == 1);
        binding.SwShouldMsg.setChecked(mFormBean.isSendSms == 1);
        // This must stay last. Setting the required or SMS switch can call onCheckedChanged, which
        // unchecks this switch while the other is still off, so loading it earlier could lose the
        // saved flag.
        binding.SwOnceMobile.setChecked(mFormBean.mobileFillFlag == 1);

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String from) {
                if ("back".equals(from)) {
                    dismiss();
                } else if ("tvoperation1".equals(from)) {
                    // Only an existing entry (position 0 or more) is reported for removal. Either
                    // way the popup closes.
                    if (position >= 0)
                        remove();
                    dismiss();
                }
            }
        });
    }

    private void setListener() {
        binding.EtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    // The counter shows the untrimmed length, for example 7 characters gives
                    // "7/500字".
                    binding.TvDescription.setText(String.format("%d/500字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.EtTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.TvTip.setText("0/50字");
                } else {
                    // The placeholder counter uses a 50-character scale, for example 20 characters
                    // gives "20/50字".
                    binding.TvTip.setText(String.format("%d/50字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.TvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // An empty trimmed title shows a toast and keeps the popup open. Otherwise all texts
            // are stored trimmed and each switch maps to 1 or 0 before the listener call and
            // dismiss.
            case R.id.Tv_submit:
                mFormBean.title = binding.EtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(mFormBean.title)) {
                    ToastMySystem.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                mFormBean.description = binding.EtDescription.getText().toString().trim();
                mFormBean.placeholder = binding.EtTip.getText().toString().trim();
                mFormBean.isNecessary = binding.SwNecessary.isChecked() ? 1 : 0;
                mFormBean.isSendSms = binding.SwShouldMsg.isChecked() ? 1 : 0;
                // The once-per-number switch can only be on here while the required and SMS
                // switches are also on, because onCheckedChanged clears it otherwise.
                mFormBean.mobileFillFlag = binding.SwOnceMobile.isChecked() ? 1 : 0;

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
     * Ignores which switch fired and checks both. For example, required on with SMS off hides the
     * row and forces the once-per-number switch off, so a hidden row never submits 1.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The once-per-number option is only offered when the field is required and SMS is sent
        if (binding.SwNecessary.isChecked() && binding.SwShouldMsg.isChecked()) {
            binding.LLOnceMobile.setVisibility(View.VISIBLE);
        } else {
            binding.LLOnceMobile.setVisibility(View.GONE);
            binding.SwOnceMobile.setChecked(false);
        }
    }
}
