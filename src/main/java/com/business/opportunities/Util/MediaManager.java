/*
 * Holds one static MediaPlayer for the whole app, so at most one clip is loaded at a time.
 * playSound and playSoundUri first release the old player. They then build a new one, set its
 * source and prepare it asynchronously, and it starts itself once prepared. filePath and
 * releaseListener belong to the current player and are cleared together by releasenew. release
 * reads the listener first, so it can notify it after clearing. Errors during setup or playback
 * drop the player without telling its listener.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one voice clip at a time. Starting a clip or {@link #release()} stops the clip playing
 * before and tells its {@link OnVoiceReleaseListener}, so its row can show the idle icon again.
 */
public class MediaManager {
    /** The clip playing now, "" when none. */
    public static String filePath = "";
    /**
     * Null whenever nothing is loaded. This state is shared by every caller of the class.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Set only in start and cleared in releasenew, so it always belongs to the player held in
     * mediaPlayer.
     */
    private static OnVoiceReleaseListener releaseListener;

    /** Told when the clip that it was given with is stopped for another one. */
    public interface OnVoiceReleaseListener {
        void onSuccess();
    }

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                                 OnVoiceReleaseListener onVoiceReleaseListener) {
        // The release comes first, so the previous clip's listener hears that it was stopped
        // before the new clip takes over the static fields.
        release();
        try {
            mediaPlayer = newPlayer(onCompletionListener);
            mediaPlayer.setDataSource(path);
            start(onVoiceReleaseListener);
            // Assigned only after setDataSource and prepareAsync return without throwing. A
            // failure goes to the catch, which clears it again.
            filePath = path;
        } catch (Exception e) {
            e.printStackTrace();
            // releasenew rather than release, so a listener already stored by start is dropped
            // without being told.
            releasenew();
        }
    }

    public static void playSoundUri(Context context, Uri uri, MediaPlayer.OnCompletionListener onCompletionListener,
                                    OnVoiceReleaseListener onVoiceReleaseListener) {
        release();
        try {
            mediaPlayer = newPlayer(onCompletionListener);
            mediaPlayer.setDataSource(context, uri);
            start(onVoiceReleaseListener);
            filePath = uri.toString();
        } catch (Exception e) {
            e.printStackTrace();
            releasenew();
        }
    }

    private static MediaPlayer newPlayer(MediaPlayer.OnCompletionListener onCompletionListener) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnCompletionListener(onCompletionListener);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener. The clip's release listener is not told either.
        player.setOnErrorListener((mp, what, extra) -> {
            releasenew();
            return true;
        });
        return player;
    }

    private static void start(OnVoiceReleaseListener onVoiceReleaseListener) {
        releaseListener = onVoiceReleaseListener;
        // prepareAsync returns before the source is ready, so playback is started from the
        // prepared callback instead of directly.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.prepareAsync();
    }

    public static void pause() {
        // A clip still preparing, or one already stopped, is left alone. Pausing keeps the player
        // and filePath, so the clip stays current.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** Stops the clip playing and tells its listener. */
    public static void release() {
        // The listener is copied before releasenew clears it. It is called only when a player
        // existed, so release with nothing loaded tells no one.
        OnVoiceReleaseListener listener = releaseListener;
        boolean wasPlaying = mediaPlayer != null;
        releasenew();
        if (wasPlaying && listener != null) {
            listener.onSuccess();
        }
    }

    /** Stops the clip playing without telling its listener (the caller shows the change itself). */
    public static void releasenew() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseListener = null;
        filePath = "";
    }
}
