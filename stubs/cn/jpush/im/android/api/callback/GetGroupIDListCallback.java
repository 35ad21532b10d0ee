// Stand-in for JMessage's GetGroupIDListCallback (cn.jpush.im): told the ids of the user's groups.
package cn.jpush.im.android.api.callback;

import java.util.List;

public abstract class GetGroupIDListCallback {
    public abstract void gotResult(int responseCode, String responseMessage, List<Long> groupIDList);
}
