// Stand-in for MP3Recorder (com.czt.mp3recorder, voice recorder library): records the microphone through
// Android's MediaRecorder into the file the caller names. MediaRecorder writes no MP3, so the file holds AAC audio
// in an MPEG-4 container under the name given.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private static final int MAX_VOLUME = 2000;

    private final File recordFile;
    private MediaRecorder mediaRecorder;
    private volatile boolean recording;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void startRecording() throws IOException {
        if (recording) {
            return;
        }
        File parent = recordFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
        mediaRecorder.prepare();
        mediaRecorder.start();
        recording = true;
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file is then left as it is.
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudest amplitude since the last call, scaled to 0..getMaxVolume(). */
    public int getRealVolume() {
        MediaRecorder recorder = mediaRecorder;
        if (!recording || recorder == null) {
            return 0;
        }
        // The volume comes from MediaRecorder's peak amplitude here, where the library works it
        // out from the PCM samples of its last read buffer.
        return recorder.getMaxAmplitude() * MAX_VOLUME / 32767;
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}
