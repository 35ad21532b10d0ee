// Stand-in for Getui's GTCmdMessage (com.igexin.sdk): the answer to a push command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
