// Stand-in for NiceSpinner (org.angmarch.views): the spinner's text field; the code only finds
// and holds the view, so it shows its text and nothing more.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView in this stub, with no dropdown list, unlike NiceSpinner, which opens one when
 * tapped.
 */
public class NiceSpinner extends TextView {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
