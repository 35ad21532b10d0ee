// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the statistics of a push. The stand-in sends none.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}
