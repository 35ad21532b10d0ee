// Stand-in for JPush's CmdMessage (cn.jpush.android): the answer to a push command.
package cn.jpush.android.api;

public class CmdMessage {
}
