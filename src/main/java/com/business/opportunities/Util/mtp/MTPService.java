/*
 * Owns a UsbReceiver for one screen. The constructor registers it for USB attach, detach and
 * permission broadcasts and at once opens a device that already has permission. close must follow,
 * to stop polling and unregister.
 */
package com.business.opportunities.Util.mtp;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

/**
 * Connects the picture-live screen to a camera on USB: listens for the camera being plugged in or out and
 * opens one that is already connected; {@link #close()} lets it go.
 */
public class MTPService {

    private final Context context;
    private final UsbReceiver usbReceiver;

    /**
     * The screen must be both a Context and the MTPFile listener. It is the one object that the
     * receiver is registered on and that hears the picture events.
     */
    public <T extends Context & UsbReceiver.MTPFile> MTPService(T screen) {
        context = screen;
        usbReceiver = new UsbReceiver(screen, screen);
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbReceiver.ACTION_USB_PERMISSION);
        // From API 33 a runtime receiver must state whether other apps may reach it; this one is
        // kept private to the app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(usbReceiver, filter);
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            // Only the first device that already has permission is opened; the rest are left
            // alone.
            for (UsbDevice device : manager.getDeviceList().values()) {
                if (manager.hasPermission(device)) {
                    usbReceiver.open(device);
                    break;
                }
            }
        }
    }

    public void close() {
        usbReceiver.close();
        context.unregisterReceiver(usbReceiver);
    }
}
