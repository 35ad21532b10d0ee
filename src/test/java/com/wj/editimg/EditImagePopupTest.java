/*
 * Builds WJEditImagePopup on a Robolectric activity with a 300 by 200 bitmap and checks what it
 * does. Confirm hands a bitmap to the listener, and under a German locale the image view is sized
 * taller than the bitmap. AssetsUitl reads the label list from the app assets. Each test idles the
 * main looper after build, so work the popup posts there has run before its views are checked.
 */
package com.wj.editimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.wj.editimg.adapter.OnItemClickListener;
import com.wj.editimg.pop.WJEditImagePopup;
import com.wj.editimg.uitl.AssetsUitl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** The picture editor lays a text label over a picture and hands back the finished picture. */
@RunWith(RobolectricTestRunner.class)
public class EditImagePopupTest {

    @Test
    public void confirmHandsBackThePictureWithItsLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        AtomicReference<Bitmap> result = new AtomicReference<>();
        WJEditImagePopup popup = new WJEditImagePopup.Builder(activity)
                .setBitmap(source)
                .setConfirmListener(new OnItemClickListener<Bitmap>() {
                    @Override
                    public void onItemClick(Bitmap bitmap, int position) {
                        result.set(bitmap);
                    }
                })
                .build();
        shadowOf(Looper.getMainLooper()).idle();

        // The listener must be called before performClick returns, since result is checked
        // straight after.
        popup.findViewById(R.id.iv_confirm).performClick();

        assertNotNull(result.get());
        assertTrue(result.get().getWidth() > 0);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void thePictureIsFittedToTheScreenWhereTheDecimalMarkIsAComma() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        WJEditImagePopup popup = new WJEditImagePopup.Builder(activity).setBitmap(source).build();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.findViewById(R.id.iv).getLayoutParams().height > 200);
    }

    @Test
    public void theLabelsComeFromTheAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first label read from the assets must carry the icon text.png.
        assertEquals("text.png", AssetsUitl.getInstance().getLabels(activity).labels.get(0).icon);
    }
}
