/*
 * Feeds decoded text straight into the scanner's success callback, so no camera is needed, and
 * checks where each kind of result goes. A web address is expected to start the scan browser with
 * the address under scanUrl and close the scanner. The browser is then built from that very intent
 * to see it load the page. A scanner opened with type order is expected to post the code on the
 * OrderDelivery event bus channel instead of opening anything.
 */
package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.business.opportunities.R;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Scanning a QR code: an address opens in the scan browser, an order code goes to the order that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void aScannedAddressOpensInTheScanBrowser() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://shop.example/item/42");
        Intent opened = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(H5ScanActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://shop.example/item/42", opened.getStringExtra("scanUrl"));
        assertTrue(scan.isFinishing());

        // Building the browser from the captured intent checks that both screens agree on the
        // scanUrl key from end to end.
        H5ScanActivity browser = Robolectric.buildActivity(H5ScanActivity.class, opened).setup().get();
        WebView page = browser.findViewById(R.id.web_modular_webview);
        assertEquals("https://shop.example/item/42", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aDownloadPageWithoutAKeyLeavesTheScannerOpen() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // A download.html address with no query string is expected to start nothing and to keep
        // the scanner open for another try.
        scan.onScanQRCodeSuccess("https://school.example/pages/download.html");
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void aCodeScannedForAnOrderIsHandedToTheOrder() {
        // A one-slot array lets the lambda, which can only capture effectively final locals,
        // record the delivered code.
        final String[] delivered = new String[1];
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class,
                new Intent().putExtra("type", "order")).setup();
        LiveEventBus.get(AppConstant.OrderDelivery, String.class).observeForever(code -> delivered[0] = code);
        controller.get().onScanQRCodeSuccess("SF1234567890");
        // The bus may hand values to its observers through the main looper, so the looper is idled
        // before the assertion reads the result.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("SF1234567890", delivered[0]);
        assertTrue(controller.get().isFinishing());
    }
}
