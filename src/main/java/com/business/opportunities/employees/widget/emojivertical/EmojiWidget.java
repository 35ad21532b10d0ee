/*
 * The constructor does all the setup in order. It initialises the emoji conversion utility and
 * builds one seven-column grid for each list in emojiLists. It then gives the grids to the pager,
 * adds one dot per page and marks the first dot. A tap on a cell reaches onEmojiClick, which
 * either sends a delete key or inserts the face span built by addFace. The dots move only when the
 * screen passes the message back to refreshWidgetUI, so a handler that drops the message leaves
 * the first dot marked.
 */
package com.business.opportunities.employees.widget.emojivertical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.entity.EmojiEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel of a chat: pages of emoji (the root's emoji_viewpage) with a dot for each page
 * (emoji_cursor). A tapped emoji goes into the text box at the cursor, the delete cell removes the
 * character before it. A page change is posted to the handler with the given what and the page in
 * arg1; the screen hands it back through refreshWidgetUI, which marks that page's dot.
 */
public class EmojiWidget {

    private final Context mContext;
    private final Handler mHandler;
    private final int mWhat;
    private final EditText mEditText;
    private final LinearLayout mCursor;
    /**
     * Dots are kept in page order, so a dot's index is the page number that selectDot compares.
     */
    private final List<ImageView> mDots = new ArrayList<>();

    public EmojiWidget(View root, Context context, int what, Handler handler, EditText editText) {
        mContext = context;
        mWhat = what;
        mHandler = handler;
        mEditText = editText;
        mCursor = root.findViewById(R.id.emoji_cursor);
        ViewPager pager = root.findViewById(R.id.emoji_viewpage);
        EmojiConversionUtils.INSTANCE.init(context);
        List<View> pages = new ArrayList<>();
        for (final List<EmojiEntry> page : EmojiConversionUtils.INSTANCE.emojiLists) {
            GridView grid = new GridView(context);
            grid.setNumColumns(7);
            grid.setAdapter(new EmojiAdapter(context, page));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // page is a separate final variable on each pass, so each grid's listener
                    // looks up the tapped position in its own page's list.
                    onEmojiClick(page.get(position));
                }
            });
            pages.add(grid);
        }
        pager.setAdapter(new ViewPagerAdapter(pages));
        // Clearing first leaves the cursor with exactly one dot per page, even if it already had
        // children.
        mCursor.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(android.R.drawable.presence_invisible);
            mCursor.addView(dot);
            mDots.add(dot);
        }
        selectDot(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Message.obtain returns a pooled message aimed at the handler, and sendToTarget
                // queues it. The dot update therefore runs later on the handler's thread, not
                // inside this listener.
                Message message = Message.obtain(mHandler, mWhat);
                message.arg1 = position;
                message.sendToTarget();
            }
        });
    }

    /** Marks the dot of the page named in msg.arg1. */
    public void refreshWidgetUI(Message msg) {
        selectDot(msg.arg1);
    }

    private void selectDot(int page) {
        for (int i = 0; i < mDots.size(); i++) {
            // A page number outside the range matches no dot, so every dot shows the unmarked
            // drawable; for example, an arg1 of 5 with three pages.
            mDots.get(i).setImageResource(i == page ? android.R.drawable.presence_online : android.R.drawable.presence_invisible);
        }
    }

    private void onEmojiClick(EmojiEntry entry) {
        // The delete cell is recognised by its id equal to the delete mipmap. Only a key-down
        // event is sent to the text box.
        if (entry.getId() == R.mipmap.emoji_item_delete) {
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        // Cells with an id of 0 or no character insert nothing.
        if (entry.getId() == 0 || entry.getCharacter() == null) {
            return;
        }
        SpannableString face = EmojiConversionUtils.INSTANCE.addFace(mContext, entry.getId(), entry.getCharacter());
        // getSelectionStart returns -1 when the box has no selection, and clamping it to 0 then
        // inserts at the start of the text.
        mEditText.getText().insert(Math.max(mEditText.getSelectionStart(), 0), face);
    }
}
