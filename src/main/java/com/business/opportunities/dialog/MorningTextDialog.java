package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogMorningTextBinding;

/**
 * Bottom-anchored, full-width input dialog. Its content view is inflated and bound in the
 * constructor, so setHintTxt and clearword can be called before show, while the dialog's onCreate
 * only attaches it.
 */
public class MorningTextDialog extends Dialog implements View.OnClickListener{

    DialogMorningTextBinding binding;

    Context context;
    OnValueListener mOnValueListener;
    OnValueChangeListener mOnValueChangeListener;
    private View customView;
    public MorningTextDialog(Context context){
        super(context,R.style.MyDialog);
        this.context=context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_morning_text,null);
        binding= DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * An empty or null hint is ignored, so the hint set in the layout stays in place.
     */
    public void setHintTxt(String txt) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        binding.EtKeywords.setHint(txt);
    }

    private void initView() {
        binding.TvEnsure.setOnClickListener(this);
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action submits. The method always returns false, so the IME's
                // default handling still runs afterward.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Emptiness is tested on the untrimmed text, but the listener gets the
                        // trimmed text. Input of only spaces therefore passes the check and
                        // delivers an empty string.
                        if (binding.EtKeywords.getText() != null && !TextUtils.isEmpty(binding.EtKeywords.getText().toString())) {
                            // With no listener set, search does nothing: the dialog stays open and
                            // no toast is shown.
                            if (mOnValueListener != null) {
                                // Here the dialog is dismissed before the callback runs, the
                                // reverse of the order onClick uses.
                                dismiss();
                                mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                            }

                        } else {
                            ToastMySystem.makeText(context,"请输入文本",Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                return false;
            }
        });

        binding.EtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The change listener gets every edit, including the text rolled back below, so it
                // may see a four-line value just before the truncated one.
                if (mOnValueChangeListener != null) {
                    mOnValueChangeListener.OnValueChange(s.toString());
                }

                if (s != null && s.toString().length() > 0) {
                    binding.TvEnsure.setVisibility(View.VISIBLE);
                } else {
                    binding.TvEnsure.setVisibility(View.GONE);
                }


                // This removes the characters just inserted. For example, typing "x" at index 5 of
                // "abcdefgh" gives start=5 and count=1, and the result is "abcdeh" without the x.
                String content = new StringBuilder(s).delete(start, start + count).toString();

                int screenNum = binding.EtKeywords.getLineCount();

                // The line count comes from the current layout, so wrapped lines count as well as
                // newlines. From four lines on, the whole edit is undone.
                if (screenNum >= 4) {

                    Toast.makeText(context, "最多只能输入三行", Toast.LENGTH_SHORT).show();

                    int num = content.length();
                    // Calling setText here re-enters onTextChanged with the reduced text. That
                    // stops once the text fits in three lines.
                    binding.EtKeywords.setText(content.toString());
                    // The cursor goes to the end of the restored text, not to where the edit was
                    // made.
                    binding.EtKeywords.setSelection(num);


                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The ensure button is visible only while the field is non-empty (see onTextChanged),
            // but the empty check here still guards it.
            case R.id.Tv_ensure:

                if (binding.EtKeywords.getText() != null && !TextUtils.isEmpty(binding.EtKeywords.getText().toString())) {
                    if (mOnValueListener != null) {
                        mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                        // The callback runs before dismiss, so the keyboard is hidden only after
                        // the listener returns.
                        dismiss();
                    }

                } else {
                    ToastMySystem.makeText(context,"请输入文本",Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    public void setOnValueListener(OnValueListener mOnValueListener) {
        this.mOnValueListener = mOnValueListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener mOnValueChangeListener) {
        this.mOnValueChangeListener = mOnValueChangeListener;
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss. The token comes from the still-attached
        // EditText view, and if it is null, nothing happens.
        hideKeyboard(binding.EtKeywords.getWindowToken());
        super.dismiss();


    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void show() {
        super.show();
        // This waits 300 ms off the main thread so the window is up before the keyboard is
        // toggled. The toggle is not posted to the UI thread.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    showSoftInput(context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public interface OnValueListener {
        public void OnValues(String value);
    }

    public interface OnValueChangeListener {
        public void OnValueChange(String value);
    }

    public void clearword(){
        binding.EtKeywords.setText("");
    }

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than forcing it open. If the keyboard is already
        // showing, this call hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
