/*
 * Lets the user edit the nickname passed in the nickname extra and returns it to the caller only
 * through the keyboard's done action. Leaving any other way sets no result, so the caller sees no
 * change. The returned text is trimmed and may be empty.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.TitleBar;

/**
 * 昵称: edits the learner's nickname (extra nickname); the keyboard's done key hands the text back
 * as the result's nickname. Going back changes nothing.
 */
public class PersonNickNameActivity extends BaseEyeActivity {

    TitleBar tb_title_bar;
    EditText et_person_put_nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_person_nickname);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            et_person_put_nickname.setText(nickname);
            // Puts the cursor after the prefilled text so typing continues at its end.
            et_person_put_nickname.setSelection(nickname.length());
        }
        et_person_put_nickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action ends the screen. Returning false for any other action
                // leaves it to the default handling. The text is trimmed, so "  abc " comes back
                // as "abc", and spaces alone give an empty string.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setResult(RESULT_OK, new Intent().putExtra("nickname", et_person_put_nickname.getText().toString().trim()));
                    finish();
                    return true;
                }
                return false;
            }
        });
    }
}
