// Stand-in for JPush's JPushMessage (cn.jpush.android): the answer to a tag or alias call.
package cn.jpush.android.api;

public class JPushMessage {
}
