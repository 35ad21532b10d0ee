package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry: one value of a chart, y at position x.
 */
public class Entry {
    private float mX;
    private float mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    /** The object that the caller tied to this entry; none is tied by the callers, so null. */
    public Object getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "Entry, x: " + mX + " y: " + mY;
    }
}
