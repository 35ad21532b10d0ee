/*
 * Serializable holder for a device's RTMP setting, with every value inside one nested RTMP object.
 * Its flags are strings, not booleans, so callers compare them as text.
 */
package com.wj.camera.response;

import java.io.Serializable;

/**
 * A device's RTMP push setting: whether it pushes, to which address, and the addresses its
 * picture plays from (URL1 while pushing for the course, URL2 on its private stream).
 */
public class RtmpConfig implements Serializable {
    /**
     * Null when the answer held no RTMP section; WJDeviceDebugNewActivity shows that case as a
     * failed connection.
     */
    private RTMPDTO RTMP;

    public RTMPDTO getRTMP() {
        return RTMP;
    }

    public void setRTMP(RTMPDTO RTMP) {
        this.RTMP = RTMP;
    }

    public static class RTMPDTO implements Serializable {
        /** "true" or "false". */
        private String enabled;
        /** "true" while the device pushes to its private address instead of URL. */
        private String privatelyEnabled;
        /**
         * The push target, distinct from the two play addresses that a viewer reads.
         */
        private String URL;
        private String playURL1;
        private String playURL2;

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        /**
         * WJDeviceDebugNewActivity tests this with "true".equals, so null or any other text
         * selects playURL1.
         */
        public String getPrivatelyEnabled() {
            return privatelyEnabled;
        }

        public void setPrivatelyEnabled(String privatelyEnabled) {
            this.privatelyEnabled = privatelyEnabled;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getPlayURL1() {
            return playURL1;
        }

        public void setPlayURL1(String playURL1) {
            this.playURL1 = playURL1;
        }

        public String getPlayURL2() {
            return playURL2;
        }
    }
}
