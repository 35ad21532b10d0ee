// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the drawing board.
package cn.hzw.doodle.core;

import java.util.List;

public interface IDoodle {

    /** One unit of size in the picture's pixels: one screen dp at the fitted scale. */
    float getUnitSize();

    float getSize();

    void setSize(float size);

    IDoodlePen getPen();

    void setPen(IDoodlePen pen);

    IDoodleShape getShape();

    void setShape(IDoodleShape shape);

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    void setZoomerScale(float scale);

    void setIsDrawableOutside(boolean drawableOutside);

    boolean isDrawableOutside();

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);

    void addItem(IDoodleItem item);

    List<IDoodleItem> getAllItem();

    int getItemCount();

    void refresh();

    /** Draws the items onto a copy of the picture and hands it to the listener's onSaved. */
    void save();
}
