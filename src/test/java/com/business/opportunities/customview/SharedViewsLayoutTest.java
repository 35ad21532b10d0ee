/*
 * Pins down the layout and drawing rules of shared custom views. It covers the label flow layout,
 * the avatar pile, the grid spacing decoration, the popup offset math, the radar value fraction,
 * the timed data tip, the draggable sticker and the scroll bar. Two helpers build fixed-size plain
 * views and run measure and layout at an exact width with an open height. Most checks are worked
 * pixel numbers.
 */
package com.business.opportunities.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The layout rules of the shared views that label, avatar, grid and pop-up screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsLayoutTest {

    /**
     * Built once per test instance, so each test starts with a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives the view MarginLayoutParams with all margins zero, so containers that read child
     * margins find them.
     */
    private static View box(Activity activity, int width, int height) {
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
        return view;
    }

    /**
     * The width is exact and the height is UNSPECIFIED, so the measured height is whatever the
     * view asks for. layout() then places the view at that measured size.
     */
    private static void layout(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void labelsWrapToANewRowWhenTheyDoNotFit() {
        FlowLayout flow = new FlowLayout(activity);
        flow.addView(box(activity, 60, 20));
        flow.addView(box(activity, 30, 30));
        flow.addView(box(activity, 20, 10));
        // In a 100 px row, 60 + 30 = 90 fits, but adding 20 would make 110. So the third box wraps
        // to x 0, one row height down at 30, the taller of 20 and 30. The total height is 30 + 10
        // = 40.
        layout(flow, 100);
        assertEquals(60, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(30, flow.getChildAt(2).getTop());
        assertEquals(40, flow.getMeasuredHeight());
    }

    @Test
    public void avatarsOverlapByAThird() {
        PileLayout pile = new PileLayout(activity);
        for (int i = 0; i < 3; i++) {
            pile.addView(box(activity, 30, 30));
        }
        // Both dimensions are UNSPECIFIED, so the pile measures to its own natural width.
        pile.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        pile.layout(0, 0, pile.getMeasuredWidth(), pile.getMeasuredHeight());
        // Each 30 px avatar starts 20 px after the previous one, so each overlaps it by 10 px, a
        // third. The total width is the last left (40) plus 30, which is 70.
        assertEquals(20, pile.getChildAt(1).getLeft());
        assertEquals(40, pile.getChildAt(2).getLeft());
        assertEquals(70, pile.getMeasuredWidth());
    }

    @Test
    public void gridCellsGetEqualGapsBetweenThemOnly() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each cell asks for the full width, so its actual width comes from the grid span
                // less the decoration's gaps.
                return new RecyclerView.ViewHolder(box(activity, ViewGroup.LayoutParams.MATCH_PARENT, 10)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Six items in three columns make two rows.
                return 6;
            }
        });
        list.addItemDecoration(new SpacesGridViewItemDecoration(3, 30));
        layout(list, 330);
        // 330 px less two 30 px gaps leaves three 90 px cells.
        assertEquals(90, list.getChildAt(0).getWidth());
        assertEquals(90, list.getChildAt(1).getWidth());
        assertEquals(90, list.getChildAt(2).getWidth());
        // The first row starts at 0, so no gap is added above the top row.
        assertEquals(0, list.getChildAt(0).getTop());
        // Rows are separated by exactly the 30 px gap.
        assertEquals(list.getChildAt(0).getBottom() + 30, list.getChildAt(3).getTop());
    }

    @Test
    public void popupIsPlacedByItsGravityFlags() {
        // 144: to the left of the anchor and below it, as the live screens' settings menu.
        int[] leftBelow = new CommonPopupWindow.LayoutGravity(144).getOffset(40, 40, 100, 60);
        // The expected values fit arguments read as a 40 x 40 anchor and a 100 x 60 popup. Placing
        // the popup to the left shifts it by the popup's full width, -100.
        assertEquals(-100, leftBelow[0]);
        assertEquals(0, leftBelow[1]);
        int[] centredAbove = new CommonPopupWindow.LayoutGravity(
                CommonPopupWindow.LayoutGravity.CENTER_HORI | CommonPopupWindow.LayoutGravity.TO_ABOVE).getOffset(40, 40, 100, 60);
        // Centring gives (40 - 100) / 2 = -30. Placing it above gives -(40 + 60) = -100.
        assertEquals(-30, centredAbove[0]);
        assertEquals(-100, centredAbove[1]);
        int[] alignedRight = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.ALIGN_RIGHT).getOffset(40, 40, 100, 60);
        // Aligning right edges gives 40 - 100 = -60.
        assertEquals(-60, alignedRight[0]);
    }

    @Test
    public void radarValuesAreTakenAgainstTheMaximumAndCapped() {
        // The fraction is value over maximum, 5 / 10 = 0.5. Values above the maximum are capped at
        // 1. A zero maximum and a negative value both give 0.
        assertEquals(0.5f, MyRadarView.fraction(5, 10), 0f);
        assertEquals(1f, MyRadarView.fraction(15, 10), 0f);
        assertEquals(0f, MyRadarView.fraction(5, 0), 0f);
        assertEquals(0f, MyRadarView.fraction(-1, 10), 0f);
    }

    @Test
    public void dataTipShowsItsTextForThreeSeconds() {
        DataTip_Layout tip = new DataTip_Layout(activity);
        // The tip is attached to the activity's window before it is shown.
        activity.setContentView(tip);
        tip.setTip("数据统计：展示所有网站的累计数据");
        // Setting the text alone does not show the tip.
        assertEquals(View.GONE, tip.getVisibility());
        tip.show();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("数据统计：展示所有网站的累计数据", ((TextView) tip.getChildAt(0)).getText().toString());
        // Advances the main looper's clock by SHOW_MILLIS so the scheduled hide runs.
        ShadowLooper.idleMainLooper(DataTip_Layout.SHOW_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void posterStickerMovesWithTheFingerAndIsDeletedFromItsCorner() {
        android.widget.FrameLayout poster = new android.widget.FrameLayout(activity);
        activity.setContentView(poster, new ViewGroup.LayoutParams(600, 800));
        poster.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        poster.layout(0, 0, 600, 800);
        android.graphics.Bitmap code = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        SingleTouchView sticker = new SingleTouchView(activity, null, 0, code, "1");
        poster.addView(sticker, new ViewGroup.LayoutParams(150, 150));
        // The poster is measured and laid out again after the sticker is added, so the sticker
        // gets its own size and position.
        poster.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        poster.layout(0, 0, 600, 800);
        // It covers the poster and starts centred, its longer side 150 px.
        assertEquals(300f, sticker.getCenterPoint().x, 0f);
        assertEquals(400f, sticker.getCenterPoint().y, 0f);
        // The 300 px bitmap is drawn with its longer side at 150 px, which is a scale of 300 to
        // 150, or 0.5.
        assertEquals(0.5f, sticker.getImageScale(), 0f);
        sticker.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 300, 400, 0));
        sticker.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 350, 420, 0));
        // The finger moves by (+50, +20), and the centre follows from (300, 400) to (350, 420).
        sticker.onTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 350, 420, 0));
        assertEquals(350f, sticker.getCenterPoint().x, 0f);
        assertEquals(420f, sticker.getCenterPoint().y, 0f);
        final boolean[] deleted = {false};
        // A one-element array lets the lambda record the call, because a lambda cannot assign a
        // local variable.
        sticker.setOnDeleteListener(() -> deleted[0] = true);
        // The delete control sits on the picture's upper-left corner: (350 - 75, 420 - 75).
        sticker.onTouchEvent(android.view.MotionEvent.obtain(0, 30, android.view.MotionEvent.ACTION_DOWN, 275, 345, 0));
        assertEquals(true, deleted[0]);
    }

    /** The share manager's scroll bar, set to the start, draws its grey track with the blue thumb over the left half. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void scrollBarDrawsItsTrackAndThumb() {
        android.widget.FrameLayout strip = new android.widget.FrameLayout(activity);
        // ProgressView is the share manager's scroll bar. It is 200 x 10 inside the strip.
        com.business.opportunities.widget.indicator.ProgressView bar = new com.business.opportunities.widget.indicator.ProgressView(activity);
        strip.addView(bar, new ViewGroup.LayoutParams(200, 10));
        layout(strip, 200);
        bar.setProgress(100, 0);
        // The bitmap matches the strip's size. NATIVE graphics mode makes draw() produce real
        // pixels to read back.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(200, 10, android.graphics.Bitmap.Config.ARGB_8888);
        strip.draw(new android.graphics.Canvas(drawn));
        // x 50 lies in the left half under the thumb, and x 150 lies in the right half showing
        // only the track.
        assertEquals(bar.progressColor, drawn.getPixel(50, 5));
        assertEquals(bar.bgColor, drawn.getPixel(150, 5));
    }
}
