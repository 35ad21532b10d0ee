/*
 * Drops a full-width keyword search panel below an anchor view and reports the trimmed keyword
 * text to a registered OnValueListener. The close icon and the backdrop view dismiss the panel.
 * The search icon, the clear button and the keyboard's search action report the text, and the
 * clear button is shown only while the field has text. Without a listener, no search is reported.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupSearchKeywordsHiringBinding;

public class SearchEnterpriseKeywordsPopup extends PopupWindow implements View.OnClickListener {
    private android.view.LayoutInflater mInflater;
    PopupSearchKeywordsHiringBinding binding;
    private Context mContext;

    /**
     * Receives the keyword text with surrounding whitespace trimmed, which may be an empty string.
     */
    public interface OnValueListener {
        void OnValues(String values);
    }

    OnValueListener mOnValueListener;

    public void setOnValueListener(OnValueListener v) {
        mOnValueListener = v;
    }

    public SearchEnterpriseKeywordsPopup(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
            case R.id.View_pop:
                dismiss();
                break;
            case R.id.Tv_clear:
                binding.EtKeywords.setText("");
                // falls through: search again with the cleared keywords
            case R.id.Img_search:
                // The search icon reports the text without dismissing the panel, unlike the
                // keyboard action below.
                if (mOnValueListener != null) {
                    mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                }
                break;
        }
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        View view = mInflater.inflate(R.layout.popup_search_keywords_hiring, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        setFocusable(true);
        //设置背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        binding.ImgClose.setOnClickListener(this);
        binding.ViewPop.setOnClickListener(this);
        binding.TvClear.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The panel is dismissed before the text is reported, and only when a listener is
                // set. Returning false lets the editor's default action handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button stays visible only while the field holds at least one
                // character.
                if (s.length() > 0) {
                    binding.TvClear.setVisibility(View.VISIBLE);
                } else {
                    binding.TvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹框可点
        setFocusable(true);
    }

    /**
     * 重写showAsDropDown方法，设置在某一位置显示高度
     *
     * @param anchor 在某一控件下面显示
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24, the height is set to the space between the anchor's visible bottom and the
        // bottom of the screen; for example, a 1920-pixel screen with the anchor ending at 300
        // gives 1620. That height stays for later shows.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
