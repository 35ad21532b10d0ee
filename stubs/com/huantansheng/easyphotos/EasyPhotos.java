// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo picker library): opens the album picker or the camera; the chosen
// photos come back to the caller's onActivityResult as file paths under RESULT_PATHS.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    /**
     * The isShowCamera and imageEngine arguments are ignored in this stub, which hands the pick to
     * the system picker; EasyPhotos draws its own album with the given engine and can offer a
     * camera entry inside it.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, null, true);
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(null, fragment, true);
    }
}
