// Stand-in for librestreaming (me.lake.librestreaming, camera streaming over RTMP): the settings of a stream.
package me.lake.librestreaming.ws;

public class StreamAVOption {
    public String streamUrl;
    public int cameraIndex;
    public boolean noAudio;
    public int videoBitrate;
    public int videoFramerate;
    public int videoWidth;
    public int videoHeight;
    public int previewWidth;
    public int previewHeight;
}
