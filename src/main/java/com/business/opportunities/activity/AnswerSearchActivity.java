/*
 * Search input screen that returns the trimmed query to its caller as "search_key" with RESULT_OK.
 * The query can be sent with the text button or with the keyboard's search, send or Enter action.
 * Back, or an empty query, finishes without setting a result, so the caller gets Android's default
 * RESULT_CANCELED.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;

public class AnswerSearchActivity extends BaseEyeActivity {
    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answersearch);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        initview();
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);

        // The keyboard shows a search action, which the listener below handles along with
        // IME_ACTION_SEND and an Enter key event.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(EditorInfo.TYPE_CLASS_TEXT);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Despite the cancel name, this button submits a non-empty query and only closes without a
        // result when the field is blank.
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", s));
                }
                finish();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the action comes from the keyboard's action button, so it
                // is checked before reading the key code. Returning true consumes the action, and
                // false leaves other keys to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //处理事件
                    String s = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        setResult(RESULT_OK, new Intent().putExtra("search_key", s));
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
    }
}
