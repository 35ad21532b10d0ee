// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): one thing drawn on the picture, in the picture's pixels.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {

    void draw(Canvas canvas);

    IDoodlePen getPen();

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    float getSize();

    void setSize(float size);
}
