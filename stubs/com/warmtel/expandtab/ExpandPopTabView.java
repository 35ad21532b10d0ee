// Stand-in for the expand-tab module (com.warmtel.expandtab): a row of tabs, each opening its own
// view in a drop-down under the row; tapping the open tab, or outside, closes it.
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ExpandPopTabView extends LinearLayout {

    public interface OnToggleButtonListener {
        void onToggleButton();
    }

    private OnToggleButtonListener toggleButtonListener;
    private PopupWindow popupWindow;
    private TextView openTab;

    public ExpandPopTabView(Context context) {
        this(context, null);
    }

    public ExpandPopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setToggleButtonListener(OnToggleButtonListener listener) {
        this.toggleButtonListener = listener;
    }

    /** Adds a tab titled text that opens content. */
    public void addItemToExpandTab(String text, final View content) {
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(14);
        tab.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasOpen = openTab == tab;
                closePopup();
                if (!wasOpen) {
                    open(tab, content);
                }
            }
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void open(TextView tab, View content) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openTab = null;
            }
        });
        openTab = tab;
        popupWindow.showAsDropDown(this);
        if (toggleButtonListener != null) {
            toggleButtonListener.onToggleButton();
        }
    }

    /** Closes the drop-down and shows the choice made in it as the open tab's title. */
    void onChosen(String showText) {
        if (openTab != null && showText != null) {
            openTab.setText(showText);
        }
        closePopup();
    }

    private void closePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        openTab = null;
    }
}
