/*
 * Builds and edits one text-input question of a form inside a full-screen popup, starting from the
 * given FormBean or a new one. onCreate binds the layout, makes sure the bean and its textConfig
 * exist, then wires listeners and fills the fields from the bean. Icon, validation rule and
 * single/multi-line choice come from two lazily built dialogs and two tiles, while text watchers
 * keep character counters and length limits in range. Submit validates the title and limits,
 * writes everything back into the shared bean and calls the inherited editItem() before closing;
 * the title bar's delete action instead calls remove() for an existing item.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddTextBinding;
import com.business.opportunities.dialog.ChooseFormIconDialog;
import com.business.opportunities.dialog.ChooseFormRegularDialog;
import com.business.opportunities.entity.ShareTopResEntity;

/**
 * 创建问卷-文本录入
 */
public class PopFormText extends BaseFullScreenPopupView implements View.OnClickListener {
    /**
     * Bound in onCreate, so every view access below relies on onCreate having run first.
     */
    PopFormAddTextBinding binding;
    ChooseFormIconDialog mChooseFormIconDialog;
    ChooseFormRegularDialog mChooseFormRegularDialog;
    /**
     * Icon name chosen in this popup; it is copied into the bean only on submit.
     */
    private String mIconType = "";
    /**
     * Validation type chosen in this popup; an empty value means no check and is saved as
     * dataCheck 0.
     */
    private String mDataCheckType;

    public PopFormText(Context context) {
        super(context);
    }

    public PopFormText(Context mContext, FormBean mFormBean, int position) {
        super(mContext);
        this.mContext = mContext;
        this.mFormBean = mFormBean;
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because setListener and initView both read views through it.
        binding = DataBindingUtil.bind(getPopupImplView());
        // A missing bean or textConfig is created here so that initView, choose and submit can
        // read and write its fields without null checks.
        if (mFormBean == null) {
            mFormBean = new FormBean("02");
        }
        if (mFormBean.textConfig == null) {
            mFormBean.textConfig = new FormBean.TextConfig();
        }
        setListener();
        initView();
    }

    private void initView() {
        // The delete action on the title bar is shown only when the activity reports edit mode.
        binding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mFormBean.title)) {
            binding.EtTitle.setText(mFormBean.title);
        }
        if (!TextUtils.isEmpty(mFormBean.description)) {
            binding.EtDescription.setText(mFormBean.description);
        }
        if (!TextUtils.isEmpty(mFormBean.placeholder)) {
            binding.EtTip.setText(mFormBean.placeholder);
        }
        //重置样式
        binding.ImgIcon.setImageResource(0);
        this.mIconType = mFormBean.iconPath;
        // Marks the saved single/multi-line choice and writes it straight back into the bean.
        choose(mFormBean.textConfig.multipleFlag);

        switch (mFormBean.iconPath) {
            case "name":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_position_icon);
                break;
            case "appellation":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_nickname_icon);
                break;
            case "company":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_company_icon);
                break;
            case "depart":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_department_icon);
                break;
            case "position":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_doc_icon);
                break;
            case "webChat":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_wxchat_icon);
                break;
            case "phone":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_mobile_icon);
                break;
            case "mail":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_email_icon);
                break;
            case "IDCard":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_idcard_icon);
                break;
            case "licensePlate":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_carcard_icon);
                break;
            case "address":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_location_icon);
                break;
            case "fax":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_fax_icon);
                break;
            case "membershipCard":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_vipcard_icon);
                break;
            case "website":
                binding.ImgIcon.setImageResource(R.drawable.icon_form_add_link_icon);
                break;
            case "":
                binding.ImgIcon.setImageResource(0);
                break;
        }

        // Start from the saved check type, so submitting without opening the rule picker keeps it.
        this.mDataCheckType = mFormBean.textConfig.dataCheckType;
        switch (mFormBean.textConfig.dataCheckType) {
            case "idCard":
                binding.TvRegular.setText("身份证");
                break;
            case "mobile":
                binding.TvRegular.setText("手机号");
                break;
            case "email":
                binding.TvRegular.setText("Email");
                break;
            case "ip":
                binding.TvRegular.setText("IP地址");
                break;
            case "number":
                binding.TvRegular.setText("数字");
                break;
            case "link":
                binding.TvRegular.setText("网址");
                break;
            default:
                binding.TvRegular.setText("无");
                break;

        }

        // The limit fields are filled even when the limit switch is off, so turning it on shows
        // the saved values.
        binding.EtMinLimit.setText(mFormBean.textConfig.dataMin);
        binding.EtMaxLimit.setText(mFormBean.textConfig.dataMax);
        // dataLimit 1 means the length limit is on; any other value shows the switch off and hides
        // the limit fields.
        binding.SwWordsLimit.setChecked(mFormBean.textConfig.dataLimit == 1);
        binding.LLLimitContent.setVisibility(mFormBean.textConfig.dataLimit == 1 ? View.VISIBLE : View.GONE);

        binding.SwNecessary.setChecked(mFormBean.isNecessary == 1);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // "back" only closes the popup; "tvoperation1" is the delete action, which removes
                // the item only when position is 0 or more, i.e. the item already exists in the
                // form.
                if ("back".equals(tag)) {
                    dismiss();
                } else if ("tvoperation1".equals(tag)) {
                    if (position >= 0) {
                        remove();
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * The title field gets no watcher because it has no counter or limit to keep.
     */
    private void setListener() {
        TvListener(binding.EtDescription);
        TvListener(binding.EtTip);
        TvListener(binding.EtMinLimit);
        TvListener(binding.EtMaxLimit);
        binding.LLIcon.setOnClickListener(this);
        binding.LLRegular.setOnClickListener(this);
        binding.TvSubmit.setOnClickListener(this);
        binding.LLSingleText.setOnClickListener(this);
        binding.LLMultiText.setOnClickListener(this);
        // Only toggles the limit fields' visibility; dataLimit is read from the switch on submit.
        binding.SwWordsLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.LLLimitContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Attaches a watcher that sends every change of the field's text to changeBtnState, which
     * picks its behaviour by the field's view id.
     */
    public void TvListener(EditText tv) {

        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeBtnState(tv, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Updates the 500- and 50-character counters and keeps the limit fields at 1000 or less.
     * Typing "1500" into a limit field replaces it with "1000" and puts the cursor after its 4
     * characters. setText calls this method again, but 1000 is not above 1000, so the second pass
     * changes nothing. A number too large for an int throws, and the catch leaves the text as
     * typed.
     */
    public void changeBtnState(EditText tv, String s) {
        switch (tv.getId()) {
            case R.id.Et_description:
                if (TextUtils.isEmpty(s)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    binding.TvDescription.setText(String.format("%d/500字", s.length()));
                }
                break;
            case R.id.Et_maxLimit:
            case R.id.Et_minLimit:
                try {
                    if (!TextUtils.isEmpty(s)) {
                        int limit = Integer.parseInt(s);
                        if (limit > 1000) {
                            tv.setText("1000");
                            tv.setSelection(4);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Et_tip:
                if (TextUtils.isEmpty(s)) {
                    binding.TvTip.setText("0/50字");
                } else {
                    binding.TvTip.setText(String.format("%d/50字", s.length()));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LL_icon:
                // The dialog is built on first use and then reused, so its listener is set only
                // once.
                if (mChooseFormIconDialog == null) {
                    mChooseFormIconDialog = new ChooseFormIconDialog(mContext);
                    mChooseFormIconDialog.setLists("text");
                    mChooseFormIconDialog.setOnItemClickListener(new ChooseFormIconDialog.OnItemClickListener() {
                        @Override
                        public void onItem(int position, ShareTopResEntity entity) {
                            // The entity name is stored even for position -1, the no-icon choice.
                            PopFormText.this.mIconType = entity.getName();
                            if (-1 == position) {
                                binding.ImgIcon.setImageResource(0);//传-1则表示不使用图标
                            } else {
                                binding.ImgIcon.setImageResource(entity.getRes());
                            }

                        }
                    });
                }
                mChooseFormIconDialog.show();
                break;
            case R.id.LL_regular:
                if (mChooseFormRegularDialog == null) {
                    mChooseFormRegularDialog = new ChooseFormRegularDialog(mContext);
                    mChooseFormRegularDialog.setData("regular");
                    mChooseFormRegularDialog.setOnItemClickListener(new ChooseFormRegularDialog.OnItemClickListener() {
                        @Override
                        public void onItem(String name, String type) {
                            // The type is held until submit; the label shows the readable name at
                            // once.
                            PopFormText.this.mDataCheckType = type;
                            binding.TvRegular.setText(name);
                        }
                    });
                }
                mChooseFormRegularDialog.show();
                break;
            case R.id.LL_single_text:
                // The choice goes into the bean straight away, so it stays changed even if the
                // popup is closed with back.
                choose(0);
                break;
            case R.id.LL_multi_text:
                choose(1);
                break;
            case R.id.Tv_submit:
                // The title is checked first. A failed check returns before any other field is
                // saved.
                mFormBean.title = binding.EtTitle.getText().toString();
                if (TextUtils.isEmpty(mFormBean.title)) {
                    ToastMySystem.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                mFormBean.description = binding.EtDescription.getText().toString();
                mFormBean.placeholder = binding.EtTip.getText().toString();
                mFormBean.iconPath = this.mIconType;
                if (mFormBean.textConfig == null) {
                    mFormBean.textConfig = new FormBean.TextConfig();
                }
                // With the limit on, a bound left blank is stored as "" while the other is kept.
                // When both are filled they are compared as numbers: min "5" and max "3" shows a
                // toast and returns. Title, description, placeholder and icon were already written
                // to the bean by then. With the limit off, dataMin and dataMax keep their old
                // values.
                if (binding.SwWordsLimit.isChecked()) {
                    mFormBean.textConfig.dataLimit = 1;

                    String maxStr = binding.EtMaxLimit.getText().toString().trim();
                    String minStr = binding.EtMinLimit.getText().toString().trim();

                    int max = TextUtils.isEmpty(maxStr) ? 0 : Integer.parseInt(maxStr);
                    int min = TextUtils.isEmpty(minStr) ? 0 : Integer.parseInt(minStr);

                    if (TextUtils.isEmpty(minStr)) {
                        mFormBean.textConfig.dataMin = "";
                        if (TextUtils.isEmpty(maxStr)) {
                            mFormBean.textConfig.dataMax = "";
                        } else {
                            mFormBean.textConfig.dataMax = maxStr;
                        }
                    } else {
                        if (TextUtils.isEmpty(maxStr)) {
                            mFormBean.textConfig.dataMax = "";
                            if (TextUtils.isEmpty(minStr)) {
                                mFormBean.textConfig.dataMin = "";
                            } else {
                                mFormBean.textConfig.dataMin = minStr;
                            }
                        } else {
                            if (min > max) {
                                ToastMySystem.makeText(mContext, "最小字数不可大于最大字数", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            mFormBean.textConfig.dataMin = minStr;
                            mFormBean.textConfig.dataMax = maxStr;
                        }
                    }
                } else {
                    mFormBean.textConfig.dataLimit = 0;
                }
                mFormBean.textConfig.dataLimit = binding.SwWordsLimit.isChecked() ? 1 : 0;

                mFormBean.isNecessary = binding.SwNecessary.isChecked() ? 1 : 0;

                // The check type is copied only when one is set; otherwise the check is cleared
                // and its type stored as "".
                if (!TextUtils.isEmpty(mDataCheckType)) {
                    mFormBean.textConfig.dataCheck = 1;
                    mFormBean.textConfig.dataCheckType = mDataCheckType;
                } else {
                    mFormBean.textConfig.dataCheck = 0;
                    mFormBean.textConfig.dataCheckType = "";
                }
                // The bean is complete here, so it is handed on through the inherited editItem()
                // before the popup closes.
                editItem();
                dismiss();
                break;
        }
    }

    /**
     * Records 0 (single line) or 1 (multi-line) in the bean and highlights the matching tile. Both
     * tiles are cleared first, so any other value leaves neither one highlighted.
     */
    public void choose(int multipleFlag) {
        mFormBean.textConfig.multipleFlag = multipleFlag;
        binding.TvSingleText.setShowState(false);
        binding.TvMultiText.setShowState(false);
        switch (multipleFlag) {
            case 0:
                binding.TvSingleText.setShowState(true);
                break;
            case 1:
                binding.TvMultiText.setShowState(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_text;
    }
}
