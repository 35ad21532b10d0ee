/*
 * Exercises three learner widgets and the learner tab root directly on Robolectric activities,
 * with no server. Each test builds its own views, drives them with clicks, measure and layout
 * calls or fragment transactions, and asserts on the resulting selection, visibility, text or
 * positions. Tab callbacks are recorded as strings so that both their order and their arguments
 * can be compared in one assertion.
 */
package com.business.opportunities.employees.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.employees.base.BaseRootFragment;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBar;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The learner side's bottom bar, drop-down filter and flowing rows. */
@RunWith(RobolectricTestRunner.class)
public class LearnerWidgetsTest {

    @Test
    public void theBottomBarSelectsTheTappedTabAndTellsWhichWasBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomBar bar = new BottomBar(activity);
        // addItem returns the bar, so tabs can be chained; the first tab added starts selected, as
        // the first assertion below checks.
        bar.addItem(new BottomBarTab(activity, R.drawable.selector_ic_tab_learnning, "学习"))
                .addItem(new BottomBarTab(activity, R.drawable.selector_ic_tab_me, "我"));
        final List<String> heard = new ArrayList<>();
        bar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                heard.add("selected " + position + " after " + prePosition);
            }

            @Override
            public void onTabUnselected(int position) {
                heard.add("unselected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                heard.add("reselected " + position);
            }
        });
        assertTrue(bar.getItem(0).isSelected());
        // The first click on tab 1 fires unselected for the old tab before selected with
        // prePosition 0. The second click, on the tab that is already current, fires only
        // reselected, giving exactly the three entries expected.
        bar.getItem(1).performClick();
        bar.getItem(1).performClick();
        assertEquals(Arrays.asList("unselected 0", "selected 1 after 0", "reselected 1"), heard);
        assertEquals(1, bar.getCurrentItemPosition());
        assertTrue(bar.getItem(1).isSelected());
        assertTrue(!bar.getItem(0).isSelected());
    }

    /** Back from a page laid over the learner's tab root shows the same four tabs, not four more. */
    @Test
    public void theTabRootKeepsItsFourTabsWhenTheUserComesBack() {
        BaseRootFragment root = TestServer.host(BaseRootFragment.newInstance());
        FragmentActivity activity = root.requireActivity();
        // Replacing the root with an empty Fragment on the back stack tears down the root's view,
        // and popping it with back creates that view again. This is the point at which a bar
        // filled a second time would hold eight tabs instead of four.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // commit is asynchronous, so the transaction is forced through before back is pressed, and
        // again after it.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        BottomBar bar = root.requireView().findViewById(R.id.bottomBar);
        assertEquals(4, bar.getChildCount());
        // Checking the title at index 2 also shows that the tabs keep their order after the view
        // is rebuilt.
        assertEquals("消息", ((BottomBarTab) bar.getChildAt(2)).mTvTitle.getText().toString());
    }

    @Test
    public void aFilterTabOpensItsMenuOverTheContentAndTheChoiceRenamesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownMenu menu = new DropDownMenu(activity);
        View classes = new View(activity);
        View states = new View(activity);
        View content = new View(activity);
        menu.setDropDownMenu(Arrays.asList("全部分类", "全部状态"), Arrays.asList(classes, states), content, false);
        // The menu's first child is taken to be the strip of tab titles, one child per title, in
        // the order given.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        // Clicking the second title shows its own panel and hides the first one.
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, states.getVisibility());
        assertEquals(View.GONE, classes.getVisibility());
        // setTabText renames the tab whose menu is currently open, which is the second one here.
        menu.setTabText("已完成");
        menu.closeMenu();
        // Closing hides the container that the panels share, not each panel on its own, so the
        // assertion reads the panel's parent.
        assertEquals(View.GONE, ((View) states.getParent()).getVisibility());
        assertEquals("已完成", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Two clicks on the same title open and then close its menu, leaving the shared container
        // gone.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(0).performClick();
        assertEquals(View.GONE, ((View) classes.getParent()).getVisibility());
    }

    @Test
    public void theFlowLayoutStartsANewRowWhenTheNextChildDoesNotFit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        for (int i = 0; i < 3; i++) {
            // Three children of 40 by 10 each, in a flow 100 wide.
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(40, 10));
        }
        FrameLayout root = new FrameLayout(activity);
        root.addView(flow, new FrameLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Trace: the first two children take 0–40 and 40–80; the third would end at 120, past 100,
        // so it starts a second row at left 0, top 10. Two rows of 10 give the measured height of
        // 20.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        assertEquals(20, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(10, flow.getChildAt(2).getTop());
    }
}
