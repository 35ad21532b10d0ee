// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the pens. BRUSH paints in the colour, ERASER paints the
// original picture back; TEXT and BITMAP place a text or a picture where the board is tapped. COPY and MOSAIC are
// named by the app but not drawn by this stand-in.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH,
    ERASER,
    TEXT,
    BITMAP,
    COPY,
    MOSAIC
}
