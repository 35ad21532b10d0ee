/*
 * Container whose labels list feeds the edit popup's label adapter.
 */
package com.wj.editimg.bean;

import java.util.List;

public class labels {
    public List<TextConfig> labels;
}
