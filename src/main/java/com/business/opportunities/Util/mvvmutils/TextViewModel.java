/*
 * Applies strike-through or underline to a TextView's paint, chosen by TvType.
 */
package com.business.opportunities.Util.mvvmutils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewModel {
    public static void tvLine(TextView textView, TvType type){
        switch (type){
            case CENTER_LINE:
                // setFlags replaces the whole flag set instead of adding to it, which also clears
                // anti-aliasing, so anti-aliasing is switched back on after the switch.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //设置中划线
                break;
            case UNDER_LINE:
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //设置下划线
                break;

        }
        //滤掉边缘的抗锯齿
        textView.getPaint().setAntiAlias(true);

    }

    public enum TvType{
        CENTER_LINE,
        UNDER_LINE

    }
}
