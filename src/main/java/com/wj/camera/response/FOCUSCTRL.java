/*
 * Wraps a single focus-control object under the key FOCUSCTRL, whose nested FOCUSCTRLDTO carries a
 * mode string and an int step, matching the sample JSON shape.
 */
package com.wj.camera.response;

import java.io.Serializable;

public class FOCUSCTRL implements Serializable{


    /**
     * FOCUSCTRL : {"mode":"condition","step":54}
     */

    private FOCUSCTRLDTO FOCUSCTRL;

    public FOCUSCTRLDTO getFOCUSCTRL() {
        return FOCUSCTRL;
    }

    public void setFOCUSCTRL(FOCUSCTRLDTO FOCUSCTRL) {
        this.FOCUSCTRL = FOCUSCTRL;
    }

    /**
     * Static, so it can be created without an outer FOCUSCTRL instance.
     */
    public static class FOCUSCTRLDTO {
        /**
         * mode : condition
         * step : 54
         */

        public String mode;
        /**
         * step is a primitive int, so it reads 0 when absent, not null.
         */
        public int step;

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}
