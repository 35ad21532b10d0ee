/*
 * Singleton helper with two jobs. getLabels parses the label list with Gson and always returns a
 * non-null object holding a non-null list. getBitmapByView renders a view group that has been laid
 * out into a new bitmap.
 */
package com.wj.editimg.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.wj.editimg.bean.labels;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text labels of the picture editor from the assets ("labels/labels.json", pictures
 * beside it) and takes a picture of a finished edit.
 */
public class AssetsUitl {
    private static final AssetsUitl sInstance = new AssetsUitl();

    public static AssetsUitl getInstance() {
        return sInstance;
    }

    /** The label list; empty when the assets hold none. */
    public labels getLabels(Context context) {
        labels result = null;
        // try-with-resources closes the reader and stream even when reading fails; an IOException
        // is only printed, which leaves result null.
        try (InputStream in = context.getAssets().open("labels/labels.json");
             InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            result = new Gson().fromJson(reader, labels.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers a missing or unreadable file and a JSON without a labels field, so callers never
        // have to test for null.
        if (result == null) {
            result = new labels();
        }
        if (result.labels == null) {
            result.labels = new java.util.ArrayList<>();
        }
        return result;
    }

    /**
     * Draws the group and all it holds, to the full height of its children, into a bitmap; null
     * when it has no size yet.
     */
    public Bitmap getBitmapByView(ViewGroup viewGroup) {
        int height = 0;
        // Takes the lowest child bottom, so children placed past the group's own height are still
        // captured: a group 800 high with a child ending at 1200 gives a bitmap 1200 high.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            height = Math.max(height, child.getBottom());
        }
        height = Math.max(height, viewGroup.getHeight());
        if (viewGroup.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.ARGB_8888);
        // draw paints the group and its children at their current layout positions onto the
        // bitmap.
        viewGroup.draw(new Canvas(bitmap));
        return bitmap;
    }
}
