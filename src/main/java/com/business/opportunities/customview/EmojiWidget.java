/*
 * Builds an emoji keyboard from the page lists held by EmojiConversionUtils, which are loaded once
 * with the application context while they are still empty. Each page becomes a seven-column grid
 * paired with one dot in the cursor row, so a dot's index is always its page's index. Taps go to
 * onEmojiClick, which edits the given EditText. A page change travels as a handler message whose
 * arg1 is the page, and the dot only moves once the owner passes that message back to
 * refreshWidgetUI.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.websocket.emojivertical.EmojiAdapter;
import com.business.opportunities.websocket.emojivertical.EmojiConversionUtils;
import com.business.opportunities.websocket.emojivertical.EmojiEntry;
import com.business.opportunities.websocket.emojivertical.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard of a chat: fills the root's pager (emoji_viewpage) with pages of emoji, one dot per page
 * in emoji_cursor. A tapped emoji goes into the message box at the cursor as its picture; the last cell of a
 * page deletes. A page change is posted to the handler under the given code, and the screen hands the message
 * back to {@link #refreshWidgetUI(Message)}, which marks that page's dot.
 */
public class EmojiWidget {

    /**
     * Emoji per grid row.
     */
    private static final int COLUMNS = 7;

    private final Context context;
    private final EditText editText;
    private final LinearLayout cursor;
    /**
     * Dots in page order. The list stays empty when the root has no emoji_cursor view, and
     * selectDot then changes nothing.
     */
    private final List<View> dots = new ArrayList<>();

    public EmojiWidget(View root, Context context, final int what, final Handler handler, EditText editText) {
        this.context = context;
        this.editText = editText;
        ViewPager pager = root.findViewById(R.id.emoji_viewpage);
        cursor = root.findViewById(R.id.emoji_cursor);
        // init runs only while the shared list is empty, so later widgets reuse the pages already
        // loaded.
        if (EmojiConversionUtils.INSTANCE.emojiLists.isEmpty()) {
            EmojiConversionUtils.INSTANCE.init(context.getApplicationContext());
        }
        List<View> pages = new ArrayList<>();
        for (List<EmojiEntry> page : EmojiConversionUtils.INSTANCE.emojiLists) {
            GridView grid = new GridView(context);
            grid.setNumColumns(COLUMNS);
            grid.setAdapter(new EmojiAdapter(context, page));
            // The listener closes over its own page, so a grid position maps to an entry of that
            // page, not to a global index.
            grid.setOnItemClickListener((parent, view, position, id) -> onEmojiClick(page.get(position)));
            pages.add(grid);
            // A dot is added for every page even when the pager is missing, which keeps dots and
            // pages aligned.
            addDot();
        }
        if (pager != null) {
            pager.setAdapter(new ViewPagerAdapter(pages));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // arg1 carries the page index and arg2 is unused. The owner's handler decides
                    // when refreshWidgetUI runs.
                    handler.sendMessage(handler.obtainMessage(what, position, 0));
                }
            });
        }
        // The first dot is marked here because no page change has been posted yet.
        selectDot(0);
    }

    private void addDot() {
        if (cursor == null) {
            return;
        }
        // 6 dp in pixels. Each dot is a square of that size with half of it as margin on each
        // side; at density 2, dots are 12 px wide with 12 px between neighbours.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        View dot = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        cursor.addView(dot, params);
        dots.add(dot);
    }

    private void selectDot(int index) {
        // Every call rebuilds each dot's oval background: dark grey for the given index, light
        // grey for the rest. An index outside the dot range leaves all dots light.
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == index ? 0xFF666666 : 0xFFCCCCCC);
            dots.get(i).setBackground(circle);
        }
    }

    private void onEmojiClick(EmojiEntry entry) {
        // The delete cell is recognised by its drawable id. A full down/up pair of DEL key events
        // makes the EditText act as if its delete key were pressed.
        if (entry.getId() == R.mipmap.emoji_item_delete) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        // An entry without a character inserts nothing.
        if (entry.getCharacter() == null || entry.getCharacter().isEmpty()) {
            return;
        }
        // addFace returns the text to insert, carrying the emoji picture for that id and
        // character.
        CharSequence face = EmojiConversionUtils.INSTANCE.addFace(context, entry.getId(), entry.getCharacter());
        Editable text = editText.getText();
        // getSelectionStart is -1 when the box has no selection; clamping to 0 puts the emoji at
        // the front instead of passing -1 to insert. With a range selected, the emoji goes before
        // the range and the range's text is kept.
        int start = Math.max(0, editText.getSelectionStart());
        text.insert(start, face);
    }

    /** Marks the dot of the page that the message (arg1) names. */
    public void refreshWidgetUI(Message msg) {
        // arg1 must be a page index from the pager's message; a value beyond the dot count marks
        // no dot.
        selectDot(msg.arg1);
    }
}
