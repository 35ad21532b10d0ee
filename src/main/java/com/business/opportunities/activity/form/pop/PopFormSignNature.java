/*
 * Shows a full-screen popup for setting a signature field's title, description and required flag,
 * reading them from a FormBean and writing them back on submit. onCreate binds the layout,
 * supplies a FormBean if none is set, attaches listeners and then fills the views. The submit
 * handler copies the views into the bean and calls editItem() before dismissing.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddSignatureBinding;

/**
 * 表单属性-签名栏属性
 */
public class PopFormSignNature  extends BaseFullScreenPopupView implements View.OnClickListener {
    PopFormAddSignatureBinding binding;
    public PopFormSignNature(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the context, bean and list position in fields from the base popup; onCreate builds a
     * new bean from a fixed string whenever mFormBean is still null.
     */
    public PopFormSignNature(@NonNull Context mContext, FormBean mFormBean,int position){
        super(mContext);
        this.mContext = mContext;
        this.mFormBean = mFormBean;
        this.position = position;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before setListener and initView touch its views; getImplLayoutId
        // names the layout bound here.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (mFormBean == null){
            mFormBean = new FormBean("63");
        }
        // Listeners go on before initView sets the description, so the counter shows the loaded
        // length, e.g. a 12-character description gives "12/500字".
        setListener();
        initView();
    }
    private void initView(){
        binding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit()?View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(mFormBean.title))binding.EtTitle.setText(mFormBean.title);
        if (!TextUtils.isEmpty(mFormBean.description))binding.EtDescription.setText(mFormBean.description);
        binding.SwNecessary.setChecked(mFormBean.isNecessary==1);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                if ("back".equals(tag)){
                    dismiss();
                }else if ("tvoperation1".equals(tag)){
                    // A position below zero skips remove(), so only the dismiss runs.
                    if (position>=0)remove();
                    dismiss();
                }
            }
        });
    }
    private void setListener(){
        //监听文字变化
        binding.EtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    binding.TvDescription.setText(String.format("%d/500字",s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.TvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Tv_submit:
                // The title is trimmed before the empty check, so a title of only spaces is
                // rejected with a toast and nothing else is saved.
                mFormBean.title = binding.EtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(mFormBean.title)){
                    ToastMySystem.makeText(mContext,"请输入标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                mFormBean.description = binding.EtDescription.getText().toString().trim();
                // The switch state becomes 1 or 0, matching the isNecessary==1 test used when the
                // view is filled.
                mFormBean.isNecessary = binding.SwNecessary.isChecked()?1:0;
                editItem();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_signature;
    }
}
