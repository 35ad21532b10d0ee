/*
 * Holds only the Callback interface through which the camera's results reach the caller.
 */
package com.business.opportunities.customview.camera;

/** The camera of the document scanner: what it hands back, such as the picture taken, comes through a {@link Callback}. */
public class CameraManager {

    /** Receives the camera's result (null when it gave none). */
    public interface Callback<T> {
        void onEvent(T t);
    }
}
