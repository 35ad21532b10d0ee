// Stand-in for JMessage's ContactManager (cn.jpush.im): the logged-in user's friends. Nothing in
// the app makes friends, so the in-process server holds none.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class ContactManager {

    public static void getFriendList(GetUserInfoListCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, "Success", new ArrayList<UserInfo>()));
    }
}
