// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): an item that can be picked and moved, such as a text.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {

    boolean contains(float x, float y);

    void setSelected(boolean selected);

    void moveBy(float dx, float dy);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
