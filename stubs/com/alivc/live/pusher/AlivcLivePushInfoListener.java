// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the pusher's state changes. The app's screens were
// written against two versions of the SDK, which spell some callbacks differently (onPushStoped and
// onPushStopped); each callback is therefore a default method, and the pusher calls both spellings.
package com.alivc.live.pusher;

public interface AlivcLivePushInfoListener {

    default void onPreviewStarted(AlivcLivePusher pusher) {
    }

    default void onPreviewStopped(AlivcLivePusher pusher) {
    }

    default void onPreviewStoped(AlivcLivePusher pusher) {
    }

    default void onPushStarted(AlivcLivePusher pusher) {
    }

    default void onPushPaused(AlivcLivePusher pusher) {
    }

    default void onPushPauesed(AlivcLivePusher pusher) {
    }

    default void onPushResumed(AlivcLivePusher pusher) {
    }

    default void onPushStopped(AlivcLivePusher pusher) {
    }

    default void onPushStoped(AlivcLivePusher pusher) {
    }

    default void onPushRestarted(AlivcLivePusher pusher) {
    }

    default void onFirstFramePreviewed(AlivcLivePusher pusher) {
    }

    default void onFirstFramePushed(AlivcLivePusher pusher) {
    }

    default void onFirstAVFramePushed(AlivcLivePusher pusher) {
    }

    default void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
    }

    default void onAdjustBitrate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate) {
    }

    default void onAdjustBitRate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate) {
    }

    default void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {
    }

    default void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo) {
    }

    default void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean isSuccess, String mixStream) {
    }

    default void onKickedOutByServer(AlivcLivePusher pusher, com.alivc.live.annotations.AlivcLivePushKickedOutType kickedOutType) {
    }

    default void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume) {
    }
}
