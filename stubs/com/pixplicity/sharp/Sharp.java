// Stand-in for Sharp (com.pixplicity.sharp): parses SVG text, through the served AndroidSVG
// library, and puts the picture into a view.
package com.pixplicity.sharp;

import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class Sharp {
    private final String svgText;

    private Sharp(String svgText) {
        this.svgText = svgText;
    }

    public static Sharp loadString(String svgText) {
        return new Sharp(svgText);
    }

    /** Renders the SVG; an ImageView shows it as its image, any other view as its background. */
    public void into(final View view) {
        final PictureDrawable drawable;
        try {
            drawable = new PictureDrawable(SVG.getFromString(svgText).renderToPicture());
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not a readable SVG", e);
        }
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else {
                    view.setBackground(drawable);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            view.post(apply);
        }
    }
}
