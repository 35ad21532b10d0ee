// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): the player operations that an assist handler can call.
package com.kk.taurus.playerbase.assist;

public interface AssistPlay {

    void play();

    void pause();

    void resume();

    void stop();

    void reset();

    void rePlay(int msc);

    void seekTo(int msc);
}
