// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the colour of a stroke or item.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {

    /** Sets the paint up to draw in this colour. */
    void config(Paint paint);

    IDoodleColor copy();
}
