// Stand-in for librestreaming (me.lake.librestreaming, camera streaming over RTMP): the camera view that streams. Streaming needs a camera
// and a live server, which this stand-in has not got: it keeps the streaming state and reports opening and
// closing the connection to the listeners, and sends no picture anywhere.
package me.lake.librestreaming.ws;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;

public class StreamLiveCameraView extends FrameLayout {
    private final List<RESConnectionListener> listeners = new ArrayList<>();
    private StreamAVOption option;
    private boolean streaming;

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption option) {
        this.option = option;
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        listeners.add(listener);
    }

    /**
     * Mirroring is ignored in this stub; the library's view applies it to its camera preview and
     * stream.
     */
    public void setMirror(boolean preview, boolean video, boolean frontCamera) {
    }

    public void startStreaming(String url) {
        if (option == null) {
            throw new IllegalStateException("call init first");
        }
        option.streamUrl = url;
        streaming = true;
        for (RESConnectionListener listener : new ArrayList<>(listeners)) {
            // Success is reported at once on the caller's thread; the library opens the RTMP
            // connection in the background and can report a failure.
            listener.onOpenConnectionResult(0);
        }
    }

    public void stopStreaming() {
        if (!streaming) {
            return;
        }
        streaming = false;
        for (RESConnectionListener listener : new ArrayList<>(listeners)) {
            listener.onCloseConnectionResult(0);
        }
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void stopPreView() {
    }

    public void destroy() {
        streaming = false;
        listeners.clear();
    }
}
