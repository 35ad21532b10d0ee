/*
 * Adds no behaviour: its constructor passes its arguments to the vertical panel, which builds the
 * pages and the dots and handles taps.
 */
package com.business.opportunities.employees.widget.emojihorizantal;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

/**
 * The emoji panel of a course screen held sideways: the same panel as the chats', on the root's
 * emoji_viewpage and emoji_cursor.
 */
public class EmojiWidget extends com.business.opportunities.employees.widget.emojivertical.EmojiWidget {

    public EmojiWidget(View root, Context context, int what, Handler handler, EditText editText) {
        super(root, context, what, handler, editText);
    }
}
