/*
 * Full-screen popup that edits a date form field. It loads title, description, required flag and
 * date type from a FormBean into the layout and lets the user pick one of three date types. On
 * submit it writes the values back and hands the bean to the complete listener. When no bean is
 * given, onCreate builds a new one and adds a DateConfig if it is missing, so later code can read
 * dateConfig without null checks. Listeners are attached before the view is filled, so the
 * description counter already reflects loaded text.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddDateBinding;

public class PopFormDate extends BaseFullScreenPopupView implements View.OnClickListener {

    PopFormAddDateBinding binding;
    /**
     * Holds the date type picked last through choose(). It is copied into dateConfig only on
     * submit, so backing out leaves the bean's stored type unchanged.
     */
    private int mDateType;

    public PopFormDate(Context context) {
        super(context);
    }

    /**
     * position is the field's index in the caller's list. A negative value makes the title-bar
     * remove action only dismiss the popup.
     */
    public PopFormDate(Context context, FormBean mFormBean, int position) {
        super(context);
        mContext = context;
        this.mFormBean = mFormBean;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        if (mFormBean == null) {
            mFormBean = new FormBean("12");
        }
        if (mFormBean.dateConfig == null) {
            mFormBean.dateConfig = new FormBean.DateConfig();
        }
        // setListener() runs first so that setting the saved description in initView() fires the
        // counter watcher.
        setListener();
        initView();
    }

    private void initView() {
        // The right title action appears only when CreateFormActivity.isEdit() is true.
        binding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(mFormBean.title))
            binding.EtTitle.setText(mFormBean.title);
        if (!TextUtils.isEmpty(mFormBean.description))
            binding.EtDescription.setText(mFormBean.description);

        // Restores the highlighted date type. A stored type outside 1 to 3 leaves all three
        // options unhighlighted.
        choose(mFormBean.dateConfig.dateType);
        binding.SwNecessary.setChecked(mFormBean.isNecessary == 1);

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
                    // The counter shows the untrimmed length, for example 12 characters gives
                    // "12/500字".
                    binding.TvDescription.setText(String.format("%d/500字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.LLDate.setOnClickListener(this);
        binding.LLTime.setOnClickListener(this);
        binding.LLDateTime.setOnClickListener(this);
        binding.TvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LL_date:
                choose(1);
                break;
            case R.id.LL_time:
                choose(2);
                break;
            case R.id.LL_dateTime:
                choose(3);
                break;
            // An empty trimmed title shows a toast and keeps the popup open. Otherwise the fields
            // and the picked date type are copied into the bean, the complete listener is
            // notified, and the popup is dismissed.
            case R.id.Tv_submit:
                mFormBean.title = binding.EtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(mFormBean.title)) {
                    ToastMySystem.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                mFormBean.description = binding.EtDescription.getText().toString().trim();
                mFormBean.isNecessary = binding.SwNecessary.isChecked() ? 1 : 0;
                mFormBean.dateConfig.dateType = mDateType;

                editItem();
                dismiss();
                break;
        }
    }

    /**
     * Records the type and highlights only its option: all three are cleared first, so choose(2)
     * ends with only the time option on. The parameter is a date type and shadows the list
     * position field inside this method.
     */
    public void choose(int position) {
        mDateType = position;
        binding.TvDate.setShowState(false);
        binding.TvTime.setShowState(false);
        binding.TvDateTime.setShowState(false);
        switch (position) {
            case 1:
                binding.TvDate.setShowState(true);
                break;
            case 2:
                binding.TvTime.setShowState(true);
                break;
            case 3:
                binding.TvDateTime.setShowState(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
