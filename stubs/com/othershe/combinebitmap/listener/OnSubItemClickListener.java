// Stand-in for CombineBitmap (com.othershe.combinebitmap): reports which part of the combined picture was tapped.
package com.othershe.combinebitmap.listener;

public interface OnSubItemClickListener {
    void onSubItemClick(int index);
}
