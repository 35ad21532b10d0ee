// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the shapes: a free-hand line, or a filled rectangle
// from where the stroke starts to where it ends.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE,
    FILL_RECT
}
