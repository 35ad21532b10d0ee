// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): why the server sent the pusher away. The stand-in
// has no server, so it names no reason.
package com.alivc.live.annotations;

public enum AlivcLivePushKickedOutType {
}
