/*
 * A bottom-anchored keyword search dialog. The constructor inflates and binds
 * popup_clues_business_search, sizes the window and hooks the keyboard's search action. When the
 * user presses search, the entered text goes to the OnKeywordsListener and the dialog closes. show
 * also raises the soft keyboard after a short delay. The view is created in the constructor but
 * only set as content in onCreate, which runs on the first show.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.business.opportunities.databinding.PopupCluesBusinessSearchBinding;

public class PopupCheckCluesBusinessSearch extends Dialog {
    private Activity mContext;
    View customView;
    PopupCluesBusinessSearchBinding binding;
    public PopupCheckCluesBusinessSearch(Activity context) {
        super(context, R.style.MyDialog);//自定义Dialog主题
        this.mContext = context;
        //加载视图
        customView = LayoutInflater.from(context).inflate(
                R.layout.popup_clues_business_search, null);
        binding=DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * Full width, wrap-content height, pinned to the bottom with no decor padding, so the dialog
     * sits as a bottom sheet.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
    private void initView(){
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是搜索键
                    final String keywords=  v.getText().toString();
                    // Without a listener the search action is still consumed, but the dialog stays
                    // open.
                    if (mOnKeywordsListener!=null){
                        mOnKeywordsListener.OnKeywords(keywords);
                        dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    @Override
    public void show() {
        super.show();
        // 稍作延迟后再弹出软键盘
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 250 ms pause runs on a pooled thread, so show returns at once; if the
                    // thread is interrupted, the keyboard is not shown.
                    Thread.sleep(250);
                    showSoftInput(mContext);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * toggleSoftInput switches the keyboard's state, so if the keyboard is already visible this
     * call hides it.
     */
    public static void showSoftInput(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    OnKeywordsListener mOnKeywordsListener;
    public void setOnKeywordsListener(OnKeywordsListener onKeywordsListener){
        mOnKeywordsListener=onKeywordsListener;
    }
    public interface OnKeywordsListener{
        void OnKeywords(String keywords);
    }
}
