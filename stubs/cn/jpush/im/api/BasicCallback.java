// Stand-in for JMessage's BasicCallback (cn.jpush.im): told on the main thread how a call ended
// (0 is success).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
