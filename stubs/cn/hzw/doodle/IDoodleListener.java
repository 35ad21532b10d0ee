// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): hears when the board is ready to draw on and when a
// save is done, with the picture saved.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {

    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
