/*
 * Runs the app rather than asserting anything, so the test passes whenever no exception is thrown.
 * It finds the launcher activity through the package manager, builds it with setup() and draws its
 * window into a 1080x1920 bitmap. A showing dialog is laid over a dimmed copy of that screen.
 * draw() measures and centres each window, and save() writes each bitmap as a PNG.
 */
package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would: Robolectric creates the Application from the manifest, then the manifest's
 * launcher activity is launched and its first screen, with a dialog it shows drawn over it, is written to
 * target/screens/launcher.png; accepting that dialog leads to the next screen, written to target/screens/next.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so this line needs one to be declared.
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // The class is loaded by name, so the test does not depend on it at compile time. When
            // the class cannot be found, the run stops after the Application has started.
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException notYetBuilt) {
            System.out.println("Launcher " + launcher + " is not in the build yet: only the Application started.");
            return;
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // first screen and any dialog shown at start exist by now.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, View.MeasureSpec.EXACTLY);
        // A dialog shown at the start (the launcher's agreement) has a window of its own: it is drawn over the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // 0x99000000 is black at alpha 0x99, which is 153 of 255 or about 60%, and it dims the
            // screen beneath the dialog.
            canvas.drawColor(0x99000000);
            // AT_MOST lets the dialog take its own size up to the screen's, and draw() then
            // centres it. For example, a 900x600 dialog is drawn at an offset of (90, 660).
            draw(dialog.getWindow().getDecorView(), canvas, View.MeasureSpec.AT_MOST);
        }
        File out = save(bitmap, "target/screens/launcher.png");
        System.out.println("Launched " + launcher + "; screenshot: " + out.getAbsolutePath());
        // Accepting the dialog leads to the next screen, which is saved as well.
        View accept = dialog == null ? null : dialog.findViewById(R.id.tv_user_true);
        if (accept != null) {
            accept.performClick();
            // Idling the main looper for a second runs the work the click posted, including
            // delayed work due within that second, before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric only records the intent that the first activity started, so the next
            // activity is built here by hand.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Activity nextActivity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                Bitmap nextBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                draw(nextActivity.getWindow().getDecorView(), new Canvas(nextBitmap), View.MeasureSpec.EXACTLY);
                File nextOut = save(nextBitmap, "target/screens/next.png");
                System.out.println("Accepted; next screen " + next.getComponent().getClassName() + ": " + nextOut.getAbsolutePath());
            }
        }
    }

    /** Lays the view out on a 1080x1920 screen (a smaller view centred) and draws it. */
    private static void draw(View root, Canvas canvas, int mode) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode));
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        root.layout(0, 0, width, height);
        canvas.save();
        // The offset is half the space left over on each axis; with EXACTLY it is zero.
        canvas.translate((1080 - width) / 2f, (1920 - height) / 2f);
        root.draw(canvas);
        canvas.restore();
    }

    private static File save(Bitmap bitmap, String path) throws Exception {
        File out = new File(path);
        // Creates target/screens on first use. PNG is lossless, so the quality of 100 has no
        // effect.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
