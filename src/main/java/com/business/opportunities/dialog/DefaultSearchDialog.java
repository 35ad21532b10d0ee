/*
 * A search dialog that sits at the bottom of the screen and spans its full width. The constructor
 * inflates and binds the content view once, and onCreate installs it. Typed text reaches callers
 * through two callbacks. OnValueChangeListener gets every edit as it is. OnValueListener gets the
 * trimmed text from the search icon, from the clear control (after the field is emptied) or from
 * the keyboard's search action. show opens the soft keyboard from a pool thread after a 300 ms
 * pause, and dismiss hides it first. Both listeners are null-checked on every use, so either may
 * be left unset.
 */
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.databinding.DialogDefaultSearchBinding;

/**
 * 默认的搜索弹窗
 */

public class DefaultSearchDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for the InputMethodManager lookups in hideKeyboard and showSoftInput.
     */
    Context context;
    /**
     * Inflated in the constructor so binding works before show; onCreate installs this same view
     * as the content.
     */
    private View customView;

    /**
     * Receives trimmed text from the search icon, from the keyboard search action, and from the
     * clear control, where it is always empty.
     */
    public interface OnValueListener {
        void OnValues(String value);
    }

    /**
     * Receives untrimmed text after every edit, including the programmatic empties done by the
     * clear control and clearword.
     */
    public interface OnValueChangeListener {
        void OnValueChange(String value);
    }

    OnValueListener mOnValueListener;
    OnValueChangeListener mOnValueChangeListener;

    DialogDefaultSearchBinding binding;

    /**
     * Order matters: binding must exist before initView wires its views, and setView adjusts the
     * window the Dialog constructor has already created.
     */
    public DefaultSearchDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;

        customView = LayoutInflater.from(context).inflate(R.layout.dialog_default_search, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * Null or empty input returns early, leaving whatever hint the layout already shows.
     */
    public void setHintTxt(String hintTxt) {
        if (TextUtils.isEmpty(hintTxt)) {
            return;
        }
        binding.EtKeywords.setHint(hintTxt);
    }

    public void setImage(int res) {
        binding.ImgSearch.setImageResource(res);
    }

    private void initView() {
        binding.ImgClose.setOnClickListener(this);
        binding.TvClear.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);

        // On the search action with a listener set, the dialog is dismissed first (hiding the
        // keyboard), then the listener gets the trimmed text; with no listener nothing happens.
        // Returning false leaves the event unconsumed.
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (mOnValueListener != null) {
                        dismiss();
                        mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                    }
                }
                return false;
            }
        });

        binding.EtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before the clear control's visibility is updated, and passes the raw text
                // with surrounding spaces intact.
                if (mOnValueChangeListener != null) mOnValueChangeListener.OnValueChange(charSequence.toString());
                // i2 is the number of characters this edit inserted, so any insertion shows the
                // clear control and a pure deletion hides it; setText("") inserts nothing and
                // hides it.
                if (i2 > 0) { //如果有输入
                    binding.TvClear.setVisibility(View.VISIBLE);
                } else {
                    binding.TvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Search icon and clear control share one branch. Tapping clear with "shop" in the field:
        // setText("") makes the watcher send "" and hide the control, then OnValueListener
        // receives "". Neither tap dismisses, unlike the keyboard action.
        switch (view.getId()) {
            case R.id.Img_search:
            case R.id.Tv_clear:
                if (view.getId() == R.id.Tv_clear) binding.EtKeywords.setText("");
                if (mOnValueListener != null) mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                break;
            // Closing dismisses without calling either listener.
            case R.id.Img_close:
                dismiss();
                break;
        }
    }

    public void setOnValueListener(OnValueListener listener) {
        mOnValueListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * Zero decor padding, MATCH_PARENT width and BOTTOM gravity make the dialog span edge to edge
     * at the bottom, entering with AnimBottomDialog.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * The keyboard is hidden before super.dismiss(), while the field still has its window
     * token. hideKeyboard skips it if the token is null.
     */
    @Override
    public void dismiss() {
        hideKeyboard(binding.EtKeywords.getWindowToken());
        super.dismiss();
    }

    /**
     * A null token means the field is not attached to a window, so there is no keyboard to hide.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * super.show runs first so the window exists; the 300 ms pause on a pool thread lets it appear
     * before the keyboard request. An interrupted sleep skips the request and only prints the
     * stack trace.
     */
    @Override
    public void show() {
        super.show();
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

    /**
     * Empties the field, which notifies OnValueChangeListener with "" and hides the clear control,
     * but never calls OnValueListener.
     */
    public void clearword() {
        binding.EtKeywords.setText("");
    }

    /**
     * toggleSoftInput flips the keyboard's current state rather than forcing it open, so a
     * keyboard that is already visible gets hidden.
     */
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Installs the view inflated in the constructor instead of inflating again, so the binding and
     * listeners set up earlier belong to the shown content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
