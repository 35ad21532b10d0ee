/*
 * An EditText that inserts @-mentions as "@nickname " runs, colours them, and deletes each run as
 * one unit. atList holds the mentioned AtEntity objects in the same order as their runs appear in
 * the text. insertPosition, getSpanIndexes and myDelete each find the runs by walking atList in
 * order and searching forward from the end of the previous match, so list order and text order
 * must agree. Typing a single '@' notifies the OnAtInputListener.
 */
package com.business.opportunities.employees.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.AtEntity;

import java.util.ArrayList;
import java.util.List;

public class AtEditText extends EditText {
    ArrayList<AtEntity> atList;
    private OnAtInputListener mOnAtInputListener;
    private Context context;
    private void initView(Context context) {
        this.context = context;
        this.atList = new ArrayList();
        this.setOnKeyListener(new AtEditText.MyOnKeyListener(this));
        this.addTextChangedListener(new MentionTextWatcher());

    }

    public AtEditText(Context context) {
        super(context);
        this.initView(context);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }


    public void addAtContent(AtEntity bean) {

        int index = this.getSelectionStart();
        String old = this.getText().toString();
        this.atList.add(this.insertPosition(old, index), bean);
        String deleteStr = "";
        if (index != 0) {
            deleteStr = deleteStr + old.toCharArray()[index - 1];
        }

        if (bean.isAtall()) {
            this.setText(this.changeTextColor(old.substring(0, index) + (deleteStr.equals("@") ? "" : "@") + "所有人 " + old.substring(index, old.length())));
            this.setSelection((old.substring(0, index) + (deleteStr.equals("@") ? "" : "@") + "所有人 ").length());
        } else {
            this.setText(this.changeTextColor(old.substring(0, index) + (deleteStr.equals("@") ? "" : "@") + bean.getUserInfo().getNickname() + " " + old.substring(index, old.length())));
            this.setSelection((old.substring(0, index) + (deleteStr.equals("@") ? "" : "@") + bean.getUserInfo().getNickname() + " ").length());
        }
    }

    private int insertPosition(String text, int index) {
        int nowIndex = 0;
        for (int i = 0; i < this.atList.size(); ++i) {
            AtEntity e = this.atList.get(i);
            String s = e.isAtall() ? "@所有人 " : "@" + e.getUserInfo().getNickname() + " ";
            int found = text.indexOf(s, nowIndex);
            if (found == -1) {
                continue;
            }
            if (found >= index) {
                return i;
            }
            nowIndex = found + s.length();
        }
        return this.atList.size();
    }

    /**
     * Colours each start/end pair from getSpanIndexes. Even list positions hold starts and the odd
     * position after each holds the exclusive end.
     */
    private SpannableString changeTextColor(String original) {
        List indexs = this.getSpanIndexes(original);
        SpannableString spannableString = new SpannableString(original);
        if (indexs != null && indexs.size() != 0) {
            int start = 0;
            for (int i = 0; i < indexs.size(); ++i) {
                if (i % 2 == 0) {
                    start = (Integer) indexs.get(i);
                } else {
                    // Text typed at either edge is not coloured.
                    spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.mystyle_blue)), start, (Integer) indexs.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    public List<Integer> getSpanIndexes(String original) {
        int nowIndex = 0;
        ArrayList indexs = new ArrayList();
        int startIndex = 0;

        // The search resumes after each match, so two entries with the same nickname match
        // successive runs: "@Ann @Ann " gives 0, 5, 5, 10. An entry whose run is missing adds
        // nothing and leaves nowIndex unchanged.
        for (int i = 0; i < this.atList.size(); ++i) {
            String s = "";
            if (this.atList.get(i).isAtall()) {
                s = "@所有人 ";
            } else {
                s = "@" + this.atList.get(i).getUserInfo().getNickname() + " ";
            }

            startIndex = original.indexOf(s, nowIndex);
            if (startIndex != -1) {
                nowIndex = startIndex + s.length();
                indexs.add(startIndex);
                indexs.add(startIndex + s.length());
            }
        }

        return indexs;
    }

    /**
     * Appends bean without changing the text, then recolours. Its run gets coloured only if it
     * appears after the runs of all earlier entries.
     */
    public void refreshAtList(AtEntity bean) {
        this.atList.add(bean);
        this.setText(this.changeTextColor(this.getText().toString()));
    }

    private class MentionTextWatcher implements TextWatcher {
        private MentionTextWatcher() {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means exactly one character was added at start, so the callback fires for
            // any change that adds a single '@'.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start) && AtEditText.this.mOnAtInputListener != null) {
                AtEditText.this.mOnAtInputListener.OnAtCharacterInput();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    }

    public ArrayList<AtEntity> getAtList() {
        return this.atList;
    }

    public void setOnAtInputListener(OnAtInputListener mOnAtInputListener) {
        this.mOnAtInputListener = mOnAtInputListener;
    }

    //输入@字符时回调
    public interface OnAtInputListener {
        void OnAtCharacterInput();
    }

    private class MyOnKeyListener implements OnKeyListener {
        private EditText editText;

        public MyOnKeyListener(EditText editText) {
            this.editText = editText;
        }

        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only the key-down counts, so each key press is handled once.
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                return this.myDelete();
            }

            return false;
        }


        /**
         * On backspace with the cursor inside a run or right after its trailing space, removes the
         * whole run. It then moves the cursor to the run's start, drops the entry from atList, and
         * returns true to consume the key. Otherwise it returns false and the normal delete
         * happens.
         */
        private boolean myDelete() {
            String s = this.editText.getText().toString();
            int index = this.editText.getSelectionStart();
            List indexs = new ArrayList();
            // 要删除的@在atList中的位置
            int startIndex = 0;
            int tmp1 = 0;

            // Collects start/end pairs for runs before the cursor. The scan stops at the first run
            // at or after the cursor, or once a run ends past it. startIndex holds the atList
            // index of the last pair.
            for (int i = 0; i < AtEditText.this.atList.size(); ++i) {
                String m_BeDeletedStr = "";
                if (AtEditText.this.atList.get(i).isAtall()) {
                    m_BeDeletedStr = "@所有人 ";
                } else {
                    m_BeDeletedStr = "@" + AtEditText.this.atList.get(i).getUserInfo().getNickname() + " ";
                }

                int foundIndex = s.indexOf(m_BeDeletedStr, tmp1);
                if (foundIndex == -1) {
                    continue;
                }

                if (foundIndex >= index) {
                    break;
                }

                tmp1 = foundIndex + m_BeDeletedStr.length();
                indexs.add(foundIndex);
                indexs.add(foundIndex + m_BeDeletedStr.length());
                startIndex = i;
                if (tmp1 > index) {
                    break;
                }
            }

            // Example: "hi @Ann " with the cursor at 8 gives the pair 3, 8; since 3 < 8 and 8 >=
            // 8, the text becomes "hi " with the cursor at 3. With the cursor at 3, no pair is
            // collected and false is returned.
            if (indexs.size() > 0 && (Integer) indexs.get(indexs.size() - 2) < index && (Integer) indexs.get(indexs.size() - 1) >= index) {
                this.editText.setText(AtEditText.this.changeTextColor(s.substring(0, (Integer) indexs.get(indexs.size() - 2)) + s.substring((Integer) indexs.get(indexs.size() - 1))));
                this.editText.setSelection((Integer) indexs.get(indexs.size() - 2));
                AtEditText.this.atList.remove(startIndex);
                return true;
            } else {
                return false;
            }
        }
    }
}
