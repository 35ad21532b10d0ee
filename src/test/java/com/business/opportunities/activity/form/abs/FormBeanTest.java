/*
 * Clones a single-choice form item and changes the copy's option, text limit and number, checking
 * that the original keeps its values and shares no option list with the copy. Type and title must
 * carry over to the copy.
 */
package com.business.opportunities.activity.form.abs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import java.util.ArrayList;

/** Copying a form item, as the form editor's copy button does. */
public class FormBeanTest {

    @Test
    public void aCopiedItemCanBeChangedWithoutChangingTheItemItCameFrom() {
        FormBean radio = new FormBean("03", "单选");
        radio.optionList = new ArrayList<>();
        FormBean.Option option = new FormBean.Option();
        option.content = "A";
        radio.optionList.add(option);
        radio.textConfig = new FormBean.TextConfig();
        radio.textConfig.dataMax = "10";

        // clone must copy the option list, each option and the text config; any shared one makes
        // the asserts on the original fail.
        FormBean copy = radio.clone();
        copy.optionList.get(0).content = "B";
        copy.textConfig.dataMax = "20";
        copy.num = 2;

        assertEquals("03", copy.getType());
        assertEquals("单选", copy.title);
        assertNotSame(radio.optionList, copy.optionList);
        assertEquals("A", radio.optionList.get(0).content);
        assertEquals("10", radio.textConfig.dataMax);
        // num changed on the copy only, so the original's stays 0.
        assertEquals(0, radio.num);
    }
}
