/*
 * Serializable holder of a label's icon string; SingleTouchView keeps one per label.
 */
package com.wj.editimg.bean;

import java.io.Serializable;

public class TextConfig implements Serializable {
    public String icon;
}
