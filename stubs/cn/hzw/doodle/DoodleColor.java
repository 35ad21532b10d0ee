// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a plain colour.
package cn.hzw.doodle;

import android.graphics.Paint;

import cn.hzw.doodle.core.IDoodleColor;

public class DoodleColor implements IDoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Only mosaic colours have a level; this stand-in makes none, so the level is 0. */
    public int getLevel() {
        return 0;
    }

    @Override
    public void config(Paint paint) {
        paint.setShader(null);
        paint.setColor(color);
    }

    @Override
    public IDoodleColor copy() {
        return new DoodleColor(color);
    }
}
