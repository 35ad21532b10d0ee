/*
 * An abstract adapter: all three TextWatcher callbacks have empty bodies, so a subclass overrides
 * only the ones it uses.
 */
package com.business.opportunities.Util.filter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three callbacks do nothing, so that a watcher overrides only the one it needs.
 */
public abstract class SingleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
