// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): a player that plays its data source through Android's
// MediaPlayer on a TextureView inside its own container, which it moves into the container the caller gives.
// It reports its state to the player-event and error listeners and to the covers of its receiver group, and
// hands the covers' events to the assist handler.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.config.AppContextAttach;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RelationAssist implements AssistPlay {
    private static final int STATE_END = -2;
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_PLAYBACK_COMPLETE = 6;

    private final Context context;
    private final FrameLayout superContainer;
    private final FrameLayout coverContainer;
    private final TextureView renderView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private DataSource dataSource;
    private ReceiverGroup receiverGroup;
    private OnAssistPlayEventHandler eventAssistHandler;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private OnReceiverEventListener onReceiverEventListener;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private int startPosition;
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private float speed = 1f;
    private boolean timerEnabled = true;

    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_STARTED && timerEnabled) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", getCurrentPosition());
                bundle.putInt("int_arg2", getDuration());
                bundle.putInt("int_arg3", bufferPercentage);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
            }
            if (state == STATE_STARTED) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RelationAssist(Context context) {
        this.context = context;
        AppContextAttach.attach(context);
        superContainer = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                layoutRenderView(right - left, bottom - top);
            }
        };
        renderView = new TextureView(context);
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SURFACE_UPDATE, null);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        superContainer.addView(renderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        coverContainer = new FrameLayout(context);
        superContainer.addView(coverContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getSuperContainer() {
        return superContainer;
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler eventAssistHandler) {
        this.eventAssistHandler = eventAssistHandler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        this.onReceiverEventListener = listener;
    }

    /** Data providers are not run by this player: the data source is played as it is given. */
    public void setDataProvider(IDataProvider dataProvider) {
    }

    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.setOnReceiverEventListener(null);
        }
        coverContainer.removeAllViews();
        receiverGroup = group;
        if (group == null) {
            return;
        }
        group.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
                handleReceiverEvent(eventCode, bundle);
            }
        });
        List<BaseCover> covers = group.getReceivers();
        Collections.sort(covers, new Comparator<BaseCover>() {
            @Override
            public int compare(BaseCover a, BaseCover b) {
                return Integer.compare(a.getCoverLevel(), b.getCoverLevel());
            }
        });
        for (BaseCover cover : covers) {
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            coverContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public IReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public void attachContainer(ViewGroup container) {
        attachContainer(container, false);
    }

    /**
     * The updateRender flag is ignored in this stub, and the same TextureView is always kept; in
     * playerbase, passing true makes the render view be rebuilt for the new container.
     */
    public void attachContainer(ViewGroup container, boolean updateRender) {
        if (superContainer.getParent() == container) {
            return;
        }
        if (superContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        }
        if (container != null) {
            container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        superContainer.requestLayout();
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void play() {
        play(false);
    }

    /**
     * As with attachContainer, updateRender is ignored here, while playerbase uses it to rebuild
     * the render view before playing.
     */
    public void play(boolean updateRender) {
        startPlay(0);
    }

    @Override
    public void rePlay(int msc) {
        startPlay(msc);
    }

    private void startPlay(int position) {
        releasePlayer();
        if (dataSource == null || dataSource.getData() == null) {
            return;
        }
        startPosition = position;
        startWhenPrepared = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                state = STATE_PREPARED;
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
                if (startPosition > 0) {
                    mp.seekTo(startPosition);
                }
                if (startWhenPrepared) {
                    startPlayer();
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, null);
                }
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercentage = percent;
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", percent);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_UPDATE, bundle);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                superContainer.requestLayout();
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", width);
                bundle.putInt("int_arg2", height);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state = STATE_PLAYBACK_COMPLETE;
                handler.removeCallbacks(timer);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_arg1", what);
                bundle.putInt("int_arg2", extra);
                dispatchError(bundle);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(context, android.net.Uri.parse(dataSource.getData()));
            mediaPlayer.setVolume(leftVolume, rightVolume);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            state = STATE_INITIALIZED;
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable_data", dataSource);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("string_data", String.valueOf(e.getMessage()));
            dispatchError(bundle);
        }
    }

    private void startPlayer() {
        mediaPlayer.start();
        applySpeed();
        state = STATE_STARTED;
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
        handler.removeCallbacks(timer);
        handler.post(timer);
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (state == STATE_STARTED) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            handler.removeCallbacks(timer);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        }
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            applySpeed();
            state = STATE_STARTED;
            handler.post(timer);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
        } else if (state == STATE_PREPARED) {
            startPlayer();
        } else if (state == STATE_INITIALIZED) {
            startWhenPrepared = true;
        }
    }

    @Override
    public void seekTo(int msc) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msc);
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", msc);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
        } else {
            startPosition = msc;
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && state != STATE_STOPPED) {
            releasePlayer();
            state = STATE_STOPPED;
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    @Override
    public void reset() {
        releasePlayer();
        state = STATE_IDLE;
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
    }

    public void destroy() {
        releasePlayer();
        state = STATE_END;
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
        if (superContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        }
        if (receiverGroup != null) {
            receiverGroup.setOnReceiverEventListener(null);
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /** The playback speed, 1 for normal; it applies while playing, since setting it starts a paused player. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == STATE_STARTED) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (RuntimeException e) {
            // A player that cannot change speed keeps playing at normal speed.
        }
    }

    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() || state == STATE_PLAYBACK_COMPLETE ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isInPlaybackState() || state == STATE_PLAYBACK_COMPLETE ? mediaPlayer.getDuration() : 0;
    }

    private void releasePlayer() {
        handler.removeCallbacks(timer);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void handleReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == BaseCover.REQUEST_NOTIFY_TIMER) {
            timerEnabled = true;
            return;
        }
        if (eventCode == BaseCover.REQUEST_STOP_TIMER) {
            timerEnabled = false;
            return;
        }
        if (eventAssistHandler != null) {
            eventAssistHandler.onAssistHandle(this, eventCode, bundle);
        }
        if (onReceiverEventListener != null) {
            onReceiverEventListener.onReceiverEvent(eventCode, bundle);
        }
        for (BaseCover cover : covers()) {
            cover.onReceiverEvent(eventCode, bundle);
        }
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        for (BaseCover cover : covers()) {
            cover.onPlayerEvent(eventCode, bundle);
        }
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void dispatchError(Bundle bundle) {
        releasePlayer();
        state = STATE_ERROR;
        for (BaseCover cover : covers()) {
            cover.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
    }

    private List<BaseCover> covers() {
        return receiverGroup != null ? receiverGroup.getReceivers() : new ArrayList<BaseCover>();
    }

    private void layoutRenderView(int width, int height) {
        int renderWidth = width;
        int renderHeight = height;
        float ratio = 0;
        if (aspectRatio == AspectRatio.AspectRatio_16_9) {
            ratio = 16f / 9f;
        } else if (aspectRatio == AspectRatio.AspectRatio_4_3) {
            ratio = 4f / 3f;
        } else if (aspectRatio == AspectRatio.AspectRatio_FIT_PARENT && videoWidth > 0 && videoHeight > 0) {
            ratio = (float) videoWidth / videoHeight;
        }
        if (ratio > 0 && width > 0 && height > 0) {
            if (width / (float) height > ratio) {
                renderWidth = (int) (height * ratio);
            } else {
                renderHeight = (int) (width / ratio);
            }
        }
        int left = (width - renderWidth) / 2;
        int top = (height - renderHeight) / 2;
        renderView.layout(left, top, left + renderWidth, top + renderHeight);
    }
}
