/*
 * Turns USB broadcasts into a camera session: an attach opens the device or first asks the user
 * for permission, the grant opens it, and a detach closes it. While a camera is open, a task on
 * the main looper rescans every two seconds. The map known, from handle to PicInfo, lets each scan
 * report the pictures added and removed since the one before. Pictures are copied into cache/mtp
 * before they are reported.
 */
package com.business.opportunities.Util.mtp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.mtp.MtpConstants;
import android.mtp.MtpDevice;
import android.mtp.MtpObjectInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hears a camera being plugged in over USB (MTP), opens it, copies its pictures into the app's cache and tells
 * the screen about all of them, then about each one that is added or removed while it stays connected.
 */
public class UsbReceiver extends BroadcastReceiver {

    /**
     * Action of the app's own broadcast that carries the user's answer to the permission request;
     * MTPService registers for it as well.
     */
    static final String ACTION_USB_PERMISSION = "com.business.opportunities.USB_PERMISSION";
    private static final long POLL_MILLIS = 2000;

    private final Context context;
    private final MTPFile mtpFile;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pictures reported so far, by handle. It is replaced as a whole after each scan and emptied
     * on every open.
     */
    private final Map<Integer, PicInfo> known = new HashMap<>();
    private MtpDevice mtpDevice;

    /**
     * Reschedules itself after each scan, so it keeps running until close removes it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            scan(false);
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    public UsbReceiver(Context context, MTPFile mtpFile) {
        this.context = context;
        this.mtpFile = mtpFile;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        String action = intent.getAction();
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action) && device != null) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (manager.hasPermission(device)) {
                open(device);
            } else {
                // The system adds the device and the grant to this intent when the user answers,
                // which is why it is mutable. setPackage keeps the broadcast inside the app, where
                // the ACTION_USB_PERMISSION branch below picks it up.
                manager.requestPermission(device, android.app.PendingIntent.getBroadcast(context, 0,
                        new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName()),
                        android.app.PendingIntent.FLAG_MUTABLE));
            }
        } else if (ACTION_USB_PERMISSION.equals(action) && device != null
                && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            open(device);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            close();
        }
    }

    /** Opens the camera, and reports its pictures now and every two seconds what changed. */
    void open(UsbDevice device) {
        // Closing first drops a camera that is already open and any pending poll, so there is at
        // most one device and one poll.
        close();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        MtpDevice mtp = new MtpDevice(device);
        android.hardware.usb.UsbDeviceConnection connection = manager.openDevice(device);
        // If the device can't be opened, nothing is reported and no poll starts; mtpDevice stays
        // null after the close above.
        if (connection == null || !mtp.open(connection)) {
            return;
        }
        mtpDevice = mtp;
        mtpFile.connectState(true);
        // Emptying known makes the first scan treat every picture as new, so all of them are
        // imported and reported through onAllFile.
        known.clear();
        scan(true);
        handler.postDelayed(poll, POLL_MILLIS);
    }

    void close() {
        // The poll is stopped first so that no scheduled scan runs against a closed device.
        // connectState(false) is sent only when a camera was actually open.
        handler.removeCallbacks(poll);
        if (mtpDevice != null) {
            mtpDevice.close();
            mtpDevice = null;
            mtpFile.connectState(false);
        }
    }

    /**
     * Gathers the JPEG handles of every storage, imports those not in known, and compares the
     * result with known. If known holds handles 5 and 7 and the camera now lists 7 and 9, picture
     * 9 is imported and added, picture 5 is removed, and known becomes {7, 9}. A picture whose
     * import fails stays out of known, so the next scan tries it again.
     */
    private void scan(boolean first) {
        if (mtpDevice == null) {
            return;
        }
        List<PicInfo> added = new ArrayList<>();
        Map<Integer, PicInfo> present = new HashMap<>();
        int[] storages = mtpDevice.getStorageIds();
        if (storages == null) {
            return;
        }
        List<Integer> all = new ArrayList<>();
        for (int storage : storages) {
            // Only EXIF JPEG objects are listed; parent 0 asks for them across the whole storage.
            int[] handles = mtpDevice.getObjectHandles(storage, MtpConstants.FORMAT_EXIF_JPEG, 0);
            if (handles != null) {
                for (int handle : handles) {
                    all.add(handle);
                }
            }
        }
        for (int i = 0; i < all.size(); i++) {
            int handle = all.get(i);
            PicInfo info = known.get(handle);
            if (info == null) {
                // Progress is sent before each import on the first scan only: with 3 pictures the
                // screen hears 0/3, 1/3 and 2/3, then 3/3 after the loop.
                if (first) {
                    mtpFile.readBitmap(i, all.size());
                }
                info = importPicture(handle);
                if (info == null) {
                    continue;
                }
                added.add(info);
            }
            present.put(handle, info);
        }
        if (first) {
            mtpFile.readBitmap(all.size(), all.size());
        }
        List<PicInfo> removed = new ArrayList<>();
        for (Map.Entry<Integer, PicInfo> entry : known.entrySet()) {
            if (!present.containsKey(entry.getKey())) {
                removed.add(entry.getValue());
            }
        }
        known.clear();
        known.putAll(present);
        // The first scan hands over the full list in one call. Later scans send the added pictures
        // together and each removed one in a list of its own.
        if (first) {
            mtpFile.onAllFile(new ArrayList<>(present.values()));
        } else {
            if (!added.isEmpty()) {
                mtpFile.onFileAdded(added);
            }
            for (PicInfo info : removed) {
                List<PicInfo> one = new ArrayList<>();
                one.add(info);
                mtpFile.onFileDecrease(one);
            }
        }
    }

    private PicInfo importPicture(int handle) {
        MtpObjectInfo objectInfo = mtpDevice.getObjectInfo(handle);
        if (objectInfo == null) {
            return null;
        }
        // Copies are named from the handle and the camera's file name. A file already there under
        // that name is reused rather than imported again.
        File dir = new File(context.getCacheDir(), "mtp");
        dir.mkdirs();
        File target = new File(dir, handle + "_" + objectInfo.getName());
        if (!target.exists() && !mtpDevice.importFile(handle, target.getPath())) {
            return null;
        }
        // The tag names the picture to the server the same way each time the camera is connected.
        String tag = objectInfo.getName() + "_" + objectInfo.getDateCreated();
        return new PicInfo(handle, objectInfo.getName(), target.getPath(), tag);
    }

    /**
     * Callbacks of a camera session, implemented by the screen that is given to MTPService.
     */
    public interface MTPFile {
        void onAllFile(List<PicInfo> picInfoList);

        void onFileAdded(List<PicInfo> picInfoList);

        void onFileDecrease(List<PicInfo> picInfoList);

        /** Whether a camera is open. */
        void connectState(Boolean state);

        /** While the pictures first come over: how many of the total are read. */
        void readBitmap(int progress, int total);
    }
}
