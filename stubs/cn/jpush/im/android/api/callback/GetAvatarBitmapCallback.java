// Stand-in for JMessage's GetAvatarBitmapCallback (cn.jpush.im): told an avatar as a bitmap.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
