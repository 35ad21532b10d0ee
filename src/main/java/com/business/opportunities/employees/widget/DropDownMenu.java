/*
 * Builds a vertical layout: a row of tabs over a frame. From bottom to top, the frame stacks the
 * content, a full-size mask, and a popup frame holding every popup view. setDropDownMenu rebuilds
 * all of it, and switchMenu and closeMenu work on the mask and popup frame it creates. Tabs and
 * popups are matched by index, so popupViews is expected in the same order as tabTexts. State is
 * two indices: the open tab, or -1, and the last tab opened.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs above a content view. Tapping a tab opens its menu (one of the popup views)
 * over the content, under a dim mask that closes it when tapped; tapping the open tab again closes
 * it. setTabText renames the tab of the menu last opened.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * -1 means no menu is open; switchMenu and closeMenu keep it in step with what is visible.
     */
    private int currentTabPosition = -1;
    /**
     * Unlike currentTabPosition, this survives closeMenu, so a menu can be closed after a choice
     * and its tab renamed afterwards. It starts at 0, so setTabText before any tap renames the
     * first tab.
     */
    private int lastTabPosition = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView, true);
    }

    /** With showMask false the content stays undimmed under an open menu. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, boolean showMask) {
        // Both containers are cleared, so a second call replaces the tabs, content, mask and
        // popups instead of adding to them.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Added first so it lies under the mask and popups; FrameLayout draws later children on
        // top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView = new View(getContext());
        // With showMask false the mask is still added, only transparent, so a tap beside the menu
        // still closes it.
        maskView.setBackgroundColor(showMask ? 0x88888888 : Color.TRANSPARENT);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Wrap-content height makes the popup frame cover only the top of the content, leaving the
        // mask below it tappable.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popup : popupViews) {
            // Every popup starts hidden; switchMenu shows one at a time.
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int position) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(Color.parseColor("#333333"));
        // 12 dp in pixels: at density 3.0 this is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(position);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void switchMenu(int position) {
        // A tap on the tab that is already open closes its menu instead.
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            // One pass shows the chosen popup, hides the rest, and colours the chosen tab's text
            // apart from the others, all by the same index.
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#1890FF" : "#333333"));
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
        lastTabPosition = position;
    }

    /** Closes the open menu, if any. */
    public void closeMenu() {
        // With nothing open, the mask, the popups and the tab colours are already in their closed
        // state.
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(Color.parseColor("#333333"));
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    /** Renames the tab of the menu last opened. */
    public void setTabText(String text) {
        // A position past the current tabs, for example after fewer tabs were set, is ignored.
        if (tabMenuView.getChildCount() > lastTabPosition) {
            ((TextView) tabMenuView.getChildAt(lastTabPosition)).setText(text);
        }
    }
}
