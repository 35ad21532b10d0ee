// Stand-in for PickerView 3.x (com.bigkoo.pickerview): hands the caller its own picker layout once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
