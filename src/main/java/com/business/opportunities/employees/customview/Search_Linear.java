/*
 * Builds a search bar by inflating a layout into this LinearLayout and binding its child views
 * with ButterKnife. Clicks on back, search and close, and the keyboard's search action, are
 * forwarded to an optional OnSearchListener. The search text is trimmed before it is sent. A text
 * watcher shows the close icon only while the field holds text.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

public class Search_Linear extends LinearLayout{
    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.iv_fg_search)
    ImageView mIvFgSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_fg_search)
    LinearLayout mLlFgSearch;
    @BindView(R.id.tv_search_search)
    TextView mTvSearchSearch;
    @BindView(R.id.Img_close)
    ImageView mImgClose;
    Context mContext;
    View mView;
    /**
     * Optional. Every callback site checks it for null, so events are simply dropped while it is
     * unset.
     */
    OnSearchListener mOnSearchListener;

    public Search_Linear(Context context) {
        this(context,null);
    }

    public Search_Linear(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The layout is attached to this view itself, so mView is this LinearLayout. Binding has to
     * come before setListener, because mEtSearch and mImgClose stay null until ButterKnife fills
     * them in.
     */
    public Search_Linear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mView= LayoutInflater.from(context).inflate(R.layout.layout_search,this,true);
        ButterKnife.bind(this,mView);
        setListener();


    }


    @OnClick({R.id.iv_search_back, R.id.tv_search_search,R.id.Img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                //back
                if (mOnSearchListener!=null){
                    mOnSearchListener.back();
                }

                break;

            case R.id.tv_search_search:
                //search
                if (mEtSearch.getText().toString().trim()==null){
                    return;
                }
                if (mOnSearchListener!=null){
                    mOnSearchListener.onSearch(mEtSearch.getText().toString().trim());
                }

                break;
            case R.id.Img_close:
                // Clearing the text fires onTextChanged with length 0, which hides the close icon
                // before clearedit is reported.
                mEtSearch.setText("");
                if (mOnSearchListener!=null){
                    mOnSearchListener.clearedit();
                }
                break;
        }
    }

    /**
     * Null-guarded so that a hint set before binding is ignored rather than throwing; setText and
     * getText have no such guard.
     */
    public void setHint(String hint) {
        //EditText的Hint String
        if (mEtSearch!=null)
            mEtSearch.setHint(hint);
    }

    /**
     * 要用归调用的监听器
     */
    public interface OnSearchListener {
        void onSearch(String s);

        void back();
        void clearedit();
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener=onSearchListener;
    }

    public void setText(String text) {
        mEtSearch.setText(text);
    }

    /**
     * Returns the raw, untrimmed text, unlike what onSearch receives.
     */
    public String getText() {
        return mEtSearch.getText().toString();
    }
    private void setListener() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The close icon follows the current length: typing "a" shows it, and deleting
                // back to empty hides it.
                if (charSequence.length()>0){
                    mImgClose.setVisibility(VISIBLE);
                }else {
                    mImgClose.setVisibility(GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action is always consumed by returning true, even with no listener.
                // Any other action returns false so the default editor handling runs, such as
                // moving focus for "next".
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //开始搜索
                    if (textView.getText().toString().trim()==null){
                        return true;
                    }
                    if (mOnSearchListener!=null)
                        mOnSearchListener.onSearch(textView.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

    }







}
