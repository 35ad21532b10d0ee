/*
 * Lets the user pick a share title, either a fixed greeting or custom text, previews it and hands
 * the choice to a listener when Done is tapped. Two rows act as a radio pair over the checkboxes
 * Ck1 and Ck2, and TvTitle mirrors whichever option is active. A text watcher keeps the preview
 * and a character counter current while typing. setTitle presets the choice before the dialog is
 * shown. The keyboard is hidden when the greeting row is picked, after a custom title is sent, and
 * on dismiss.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogShareTitleBinding;

public class ShareTitleDialog extends Dialog implements View.OnClickListener{

    private View customView;
    DialogShareTitleBinding binding;
    Activity context;
    OnShareTitleListener mOnItemClickListener;
    public ShareTitleDialog(Activity cxt) {
        super(cxt, R.style.MyDialog);
        context = cxt;
        customView = LayoutInflater.from(cxt).inflate(R.layout.dialog_share_title, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private void initView() {
        binding.EtShareTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so twelve characters give "12/30". The preview follows the
                // typed text only while the custom option is checked, so typing under the greeting
                // option leaves the preview alone.
                binding.TvCount.setText(String.format("%d/30",s.length()));
                if(binding.Ck2.isChecked()){
                    binding.TvTitle.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.LLCk1.setOnClickListener(this);
        binding.LLCk2.setOnClickListener(this);
        // Tapping the edit field counts as choosing the custom option, through the same case as
        // its row.
        binding.EtShareTitle.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window is dismissed, while it still has a window
        // token; without one hideKeyboard does nothing.
        hideKeyboard(binding.TvDone.getWindowToken());
        super.dismiss();
    }

    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_ck_1:
                // Choosing the greeting sets the preview to the fixed text, unchecks the custom
                // option and closes the keyboard.
                binding.TvTitle.setText("您好，这是我的电子名片，望惠存");
                binding.Ck1.setChecked(true);
                binding.Ck2.setChecked(false);

                hideKeyboard(binding.LLCk1.getWindowToken());
                break;
            case R.id.LL_ck_2:
            // Both the row and the field switch to custom mode and copy the current edit text into
            // the preview, even when that text is empty.
            case R.id.Et_shareTitle:
                binding.TvTitle.setText(binding.EtShareTitle.getText().toString());
                binding.Ck1.setChecked(false);
                binding.Ck2.setChecked(true);
                break;
            case R.id.Tv_done:
                if (mOnItemClickListener != null) {

                    // The listener is asked only when set. The greeting path sends the fixed text
                    // as it is, while the custom path trims the text first.
                    if(binding.Ck1.isChecked()){
                        mOnItemClickListener.OnShareTitle("您好，这是我的电子名片，望惠存");
                    }else{
                        String shareTitle = binding.EtShareTitle.getText().toString().trim();
                        // An empty or all-whitespace title shows a toast and returns without
                        // calling the listener, so nothing is reported and the dialog stays open.
                        if(TextUtils.isEmpty(shareTitle)){
                            Toast.makeText(context,"请输入分享标题",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mOnItemClickListener.OnShareTitle(shareTitle);
                        hideKeyboard(binding.TvDone.getWindowToken());
                    }
                }
                break;
        }
    }

    /**
     * 选项卡
     */
    public interface OnShareTitleListener {
        /**
         * 选项卡
         */
        void OnShareTitle(String title);
    }

    public void setOnItemClickListener(OnShareTitleListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Call before showing. The exact greeting text checks option one; any other value checks
     * option two and then fills the edit field. Because Ck2 is checked first, the watcher copies
     * the text into the preview and updates the counter.
     */
    public void setTitle(String title) {
        if("您好，这是我的电子名片，望惠存".equals(title)){
            binding.Ck1.setChecked(true);
        }else{
            binding.Ck2.setChecked(true);
            binding.EtShareTitle.setText(title);
        }
    }

    private void setView() {
        // Bottom-anchored and full width; no height is set here, so the window keeps its existing
        // height setting.
        final Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
