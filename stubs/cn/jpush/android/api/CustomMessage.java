// Stand-in for JPush's CustomMessage (cn.jpush.android): a pushed message.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
}
