/*
 * Opens the department chooser with one preselected department under classIds and confirms it,
 * checking that the same list comes back with result code 99 and that the screen finishes. The
 * member screen's test feeds the chooser's result back with that code, so both must agree on it.
 */
package com.business.opportunities.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.business.opportunities.R;
import com.business.opportunities.entity.LittleClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Choosing a member's departments: the choice goes back to the member screen under result code 99. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoNewDepartmentActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void confirmingHandsTheChosenDepartmentsBack() {
        List<LittleClassBean> chosen = new ArrayList<>();
        LittleClassBean sales = new LittleClassBean();
        sales.setClassId(7);
        sales.setClassName("销售部");
        chosen.add(sales);
        // The preselected list arrives in the launching intent, so 确定 can be tapped without
        // choosing anything.
        EnterpriseInfoNewDepartmentActivity activity = Robolectric.buildActivity(EnterpriseInfoNewDepartmentActivity.class,
                new Intent().putExtra("classIds", (Serializable) chosen)).setup().get();
        com.business.opportunities.TestServer.tapText(activity.getWindow().getDecorView(), "确定");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(99, shadow.getResultCode());
        // The extra comes back as a plain Serializable, hence the unchecked cast to the list type.
        List<LittleClassBean> back = (List<LittleClassBean>) shadow.getResultIntent().getSerializableExtra("classIds");
        assertEquals(1, back.size());
        assertEquals(7, back.get(0).getClassId());
        assertEquals("销售部", back.get(0).getClassName());
        assertTrue(activity.isFinishing());
    }
}
