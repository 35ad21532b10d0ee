// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the pusher's connection to the live server.
package com.alivc.live.pusher;

public interface AlivcLivePushNetworkListener {

    default void onNetworkPoor(AlivcLivePusher pusher) {
    }

    default void onNetworkRecovery(AlivcLivePusher pusher) {
    }

    default void onReconnectStart(AlivcLivePusher pusher) {
    }

    default void onConnectionLost(AlivcLivePusher pusher) {
    }

    default void onReconnectFail(AlivcLivePusher pusher) {
    }

    default void onReconnectSucceed(AlivcLivePusher pusher) {
    }

    default void onSendDataTimeout(AlivcLivePusher pusher) {
    }

    default void onConnectFail(AlivcLivePusher pusher) {
    }

    default String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
        return null;
    }

    default void onSendMessage(AlivcLivePusher pusher) {
    }

    default void onPacketsLost(AlivcLivePusher pusher) {
    }

    default void onPushURLTokenWillExpire(AlivcLivePusher pusher) {
    }

    default void onPushURLTokenExpired(AlivcLivePusher pusher) {
    }
}
