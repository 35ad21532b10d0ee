// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): starts CropImageActivity on
// a picture with the crop settings, and reads its result (the cropped file's Uri, or the error).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_MIN_WIDTH = "CROP_IMAGE_EXTRA_MIN_WIDTH";
    static final String EXTRA_MIN_HEIGHT = "CROP_IMAGE_EXTRA_MIN_HEIGHT";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(EXTRA_RESULT);
    }

    public static final class ActivityBuilder {
        private final Intent settings = new Intent();

        ActivityBuilder(Uri source) {
            settings.putExtra(EXTRA_SOURCE, source);
        }

        /** Keeps the crop frame at this width to height ratio. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            settings.putExtra(EXTRA_ASPECT_X, aspectRatioX);
            settings.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        /** The smallest crop, in pixels of the picture. */
        public ActivityBuilder setMinCropResultSize(int minWidth, int minHeight) {
            settings.putExtra(EXTRA_MIN_WIDTH, minWidth);
            settings.putExtra(EXTRA_MIN_HEIGHT, minHeight);
            return this;
        }

        /** The cropper offers no rotation. */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            return this;
        }

        /** The cropper offers no rotation. */
        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            return this;
        }

        /** The cropper offers no flipping. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        /** The frame is drawn with plain corners. */
        public ActivityBuilder setBorderCornerLength(float borderCornerLength) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtras(settings);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult implements Parcelable {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped picture, a file. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                Uri uri = in.readParcelable(Uri.class.getClassLoader());
                return new ActivityResult(uri, (Exception) in.readSerializable());
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
