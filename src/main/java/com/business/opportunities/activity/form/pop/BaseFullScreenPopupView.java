/*
 * Shared base for the full-screen form-field editor popups. It holds the edited FormBean, its list
 * position and two callbacks, and it keeps the soft keyboard hidden when the popup opens.
 * Subclasses fill mFormBean and position, then call editItem() to hand the bean back on submit or
 * remove() to report a deletion. Each of those calls passes the bean and position to the matching
 * listener and does nothing when that listener is unset.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;

import com.business.opportunities.activity.form.abs.FormBean;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.wj.uikit.adapter.OnItemClickListener;

public class BaseFullScreenPopupView extends FullScreenPopupView {
    /**
     * Stays -1 unless a subclass sets it. Subclasses treat a negative value as having no list
     * entry to remove.
     */
    protected int position = -1;
    protected FormBean mFormBean;
    protected OnItemClickListener<FormBean> onRemoveListener;
    protected OnItemClickListener<FormBean> onCompleteListener;
    protected Context mContext;

    public BaseFullScreenPopupView(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnRemoveListener(OnItemClickListener<FormBean> onSureListener) {
        this.onRemoveListener = onSureListener;
    }

    public OnItemClickListener<FormBean> getOnRemoveListener() {
        return onRemoveListener;
    }

    public OnItemClickListener<FormBean> getOnCompleteListener() {
        return onCompleteListener;
    }

    public void setOnCompleteListener(OnItemClickListener<FormBean> onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    protected void init() {
        // This is set before super.init() so the library's initialisation reads it and does not
        // focus an input field automatically.
        popupInfo.autoFocusEditText = false;
        super.init();
        KeyboardUtils.hideSoftInput(BaseFullScreenPopupView.this);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The keyboard is hidden again once the popup has finished showing, so it stays down after
        // both the init and show stages.
        KeyboardUtils.hideSoftInput(BaseFullScreenPopupView.this);
    }

    /**
     * Hands the current bean and its position to the remove listener. It is a no-op when no
     * listener is set.
     */
    public void remove() {
        if (onRemoveListener != null)
            onRemoveListener.onClick(mFormBean, position);
    }

    public void editItem() {
        if (onCompleteListener != null)
            onCompleteListener.onClick(mFormBean, position);
    }
}
