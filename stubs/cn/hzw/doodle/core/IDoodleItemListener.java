// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): hears when an item's size, colour or place changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    int PROPERTY_SIZE = 1;
    int PROPERTY_COLOR = 2;
    int PROPERTY_LOCATION = 3;

    void onPropertyChanged(int property);
}
