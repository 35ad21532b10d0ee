// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, QR code scanner library): a camera preview with the scan frame over it. Once spotting is
// started, each preview frame goes to the decoder; the first code found goes to the delegate, on the main thread,
// and the delegate hears when the camera cannot be opened and when the picture turns dark or light again.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final int DARK_LUMINANCE = 60;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private volatile boolean spotting;
    private volatile boolean decoding;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        // In this stub the attributes go only to FrameLayout. The library also reads its scan box
        // settings from them.
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
            if (surfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            camera = null;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        spotting = true;
        if (camera != null) {
            camera.setPreviewCallback(this);
        }
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        decoder.shutdownNow();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            // In this stub the preview is always turned 90 degrees. The library works the angle
            // out from the display rotation.
            camera.setDisplayOrientation(90);
            if (spotting) {
                camera.setPreviewCallback(this);
            }
            camera.startPreview();
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!spotting || decoding || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = frameCamera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    reportBrightness(data, width, height);
                    final String result = decode(data, width, height);
                    if (result != null && spotting) {
                        spotting = false;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (delegate != null) {
                                    delegate.onScanQRCodeSuccess(result);
                                }
                            }
                        });
                    }
                } finally {
                    decoding = false;
                }
            }
        });
    }

    private void reportBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        for (int i = 0; i < width * height; i += 16) {
            sum += data[i] & 0xFF;
            count++;
        }
        final boolean isDark = count > 0 && sum / count < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onCameraAmbientBrightnessChanged(isDark);
                    }
                }
            });
        }
    }

    /** Reads a code out of one NV21 preview frame; null if there is none. */
    protected abstract String decode(byte[] data, int width, int height);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
