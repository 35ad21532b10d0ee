/*
 * Bottom-sheet search box for students. The user types a key and taps the search button, which
 * passes non-empty text to the registered listener and closes the dialog either way. Showing the
 * dialog also has a pooled background thread toggle the soft keyboard half a second later.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;

public class LiveSearchStudentDialog extends Dialog {

    private View customView;

    /**
     * The activity is kept because showSoftInput needs it to fetch the input method service.
     */
    Activity context;
    @BindView(R.id.Et_Search)
    EditText mEtSearch;
    @BindView(R.id.Tv_search)
    TextView mTvSearch;

    public LiveSearchStudentDialog(@NonNull Activity activity) {
        super(activity, R.style.MyDialog);
        context = activity;
        customView = LayoutInflater.from(activity).inflate(R.layout.dialog_live_searchstudent, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        //去除dialog内部的padding值
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void show() {
        super.show();
        // The 500 ms sleep runs off the UI thread, so show returns at once and the keyboard toggle
        // happens only after the delay.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    showSoftInput(context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility rather than forcing it open, so a
        // keyboard that is already showing is hidden.
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        mOnEditListener = onEditListener;
    }

    OnEditListener mOnEditListener;

    public interface OnEditListener {
        void editListener(String key);
    }


    @OnClick(R.id.Tv_search)
    public void onViewClicked() {
        // The text is not trimmed, so a key made only of spaces still reaches the listener.
        String text = mEtSearch.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (mOnEditListener != null) {
                mOnEditListener.editListener(text);
            }
        }
        // The dialog dismisses even for empty input or when no listener is set.
        dismiss();
    }
}
