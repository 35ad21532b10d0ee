/*
 * Drives the member-adding screen under Robolectric against a local test server that answers the
 * role list and the teacher-adding path. Each test opens the screen with no extras and fills the
 * form through the shared fill helper, which also round-trips the department chooser. It then
 * checks either the JSON body sent on save or that nothing was sent. The server is built before
 * each test and shut down after it, so answers registered in one test never reach another.
 */
package com.business.opportunities.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.entity.LittleClassBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** Adding a member: roles come from the server, the member is sent with its roles and departments. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoNewAddActivityTest {
    /**
     * Recreated for every test by startServer; a test may register extra answers on it before
     * opening the screen.
     */
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // The roles answer holds two entries, ids 3 and 5, which the first test counts and picks
        // from; addSchoolTeacher answers success so a save can run to the end and finish the
        // screen.
        server = new TestServer()
                .answer("/api/user/getSchoolRoles", "{\"success\":true,\"data\":[{\"roleId\":3,\"roleName\":\"销售\"},{\"roleId\":5,\"roleName\":\"客服\"}]}")
                                .answer("/api/user/addSchoolTeacher", "{\"success\":true}");
    }

    @After
    public void stopServer() throws Exception {
        // JUnit runs this after every test, failed ones included, so the next test always starts
        // with a fresh server.
        server.shutdown();
    }

    /**
     * setup() carries the screen through create, start and resume, so its views can be found as
     * soon as this returns.
     */
    private EnterpriseInfoNewAddActivity openFromMemberList() {
        // The member list's title action opens it with no extras, for request code 99.
        return Robolectric.buildActivity(EnterpriseInfoNewAddActivity.class).setup().get();
    }

    /**
     * Fills every field, then opens the department chooser by tapping its label and hands back one
     * department with id 7. ensurePassword lets a caller make the confirmation match the password
     * abc123 or differ from it.
     */
    private void fill(EnterpriseInfoNewAddActivity activity, String ensurePassword) {
        ((TextView) activity.findViewById(R.id.tv_role)).setText("推广员");
        Touch.type((EditText) activity.findViewById(R.id.edt_account), "lisi");
        Touch.type((EditText) activity.findViewById(R.id.edt_truename), "李四");
        Touch.type((EditText) activity.findViewById(R.id.edt_tele), "13800000000");
        Touch.type((EditText) activity.findViewById(R.id.edt_passward), "abc123");
        Touch.type((EditText) activity.findViewById(R.id.edt_ensure_passward), ensurePassword);
        Touch.type((EditText) activity.findViewById(R.id.Et_position), "经理");
        List<LittleClassBean> departments = new ArrayList<>();
        LittleClassBean sales = new LittleClassBean();
        sales.setClassId(7);
        sales.setClassName("销售部");
        departments.add(sales);
        Touch.tapText(activity.getWindow().getDecorView(), "部门");
        // getNextStartedActivity also removes the intent from the queue, so later checks see only
        // newer starts.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseInfoNewDepartmentActivity.class.getName(), chooser.getComponent().getClassName());
        // 99 is passed as the result code, the same code the department screen sets when it
        // confirms; the chosen list rides as a Serializable extra named classIds.
        Shadows.shadowOf(activity).receiveResult(chooser, 99,
                new Intent().putExtra("classIds", (Serializable) departments));
    }

    /** At phone size: the member form scrolls under its title, so every field, 部门 and 职位 are reached by touch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPromoterIsAddedWithTheChosenRoleAndDepartment() throws Exception {
        EnterpriseInfoNewAddActivity activity = openFromMemberList();
        // Confirms the screen asked for the roles when it opened; the role list tapped below is
        // filled from that answer.
        server.request("/api/user/getSchoolRoles");
        assertEquals("添加成员", Touch.see((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Tapping 成员类型 brings up the role list built from the two roles the server sent.
        Touch.tapText(activity.getWindow().getDecorView(), "成员类型");
        final RecyclerView roles = activity.recyc_role;
        // The adapter fills only after the response is handled, so the test waits for both roles
        // before laying the list out.
        TestServer.waitFor(() -> roles.getAdapter().getItemCount() == 2);
        // Measured and laid out by hand at 1080 by 1920 so the RecyclerView creates its row views
        // and tapText can find the role names in them.
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        // Picks 客服, the role with id 5; the saved body below must carry roleIds 5.
        TestServer.tapText(roles, "客服");
        fill(activity, "abc123");
        assertEquals("销售部", ((TextView) activity.findViewById(R.id.tv_department)).getText().toString());
        // tv_ensure confirms the picked role, which then shows in tv_juese.
        activity.tv_ensure.performClick();
        assertEquals("客服", ((TextView) activity.findViewById(R.id.tv_juese)).getText().toString());

        Touch.tap(activity.findViewById(R.id.tv_save));
        RecordedRequest add = server.request("/api/user/addSchoolTeacher");
        // The body is JSON: classIds is the string 7 from the one department handed back in fill,
        // roleIds is 5 from the chosen role.
        JsonObject sent = JsonParser.parseString(add.getBody().readUtf8()).getAsJsonObject();
        assertEquals("lisi", sent.get("loginName").getAsString());
        assertEquals("李四", sent.get("realName").getAsString());
        assertEquals("7", sent.get("classIds").getAsString());
        assertEquals("5", sent.get("roleIds").getAsString());
        assertEquals("经理", sent.get("cardShowPosition").getAsString());
        // A successful save finishes the screen; the test waits for that rather than checking at
        // once.
        TestServer.waitFor(activity::isFinishing);
    }

    /** 员工, the first type of the picker, adds the member as an employee. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEmployeeIsAddedWithTheFirstType() throws Exception {
        // Registered before the screen opens, because the employee type posts to addSchoolStudent
        // instead of addSchoolTeacher.
        server.answer("/api/user/addSchoolStudent", "{\"success\":true}");
        EnterpriseInfoNewAddActivity activity = openFromMemberList();
        fill(activity, "abc123");
        // Opens the type picker dialog and confirms it without scrolling, which keeps its first
        // entry, 员工, and overwrites the role text fill wrote.
        Touch.tap(activity.findViewById(R.id.ll_role));
        TestServer.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("员工", ((TextView) activity.findViewById(R.id.tv_role)).getText().toString());

        Touch.tap(activity.findViewById(R.id.tv_save));
        JsonObject sent = JsonParser.parseString(server.request("/api/user/addSchoolStudent").getBody().readUtf8()).getAsJsonObject();
        assertEquals("lisi", sent.get("loginName").getAsString());
        assertEquals("7", sent.get("classIds").getAsString());
    }

    /**
     * The department is still chosen in fill, so only the password mismatch can stop the save.
     */
    @Test
    public void passwordsThatDifferStopTheRequest() throws Exception {
        EnterpriseInfoNewAddActivity activity = openFromMemberList();
        // abc124 differs from the password abc123 in its last character.
        fill(activity, "abc124");
        activity.findViewById(R.id.tv_save).performClick();
        // Lets pending work run so that a request, had one been sent, would already be recorded.
        TestServer.settle();
        assertFalse(server.paths().contains("/api/user/addSchoolTeacher"));
        assertFalse(activity.isFinishing());
        // Shows the server was reachable all along, so the missing add request comes from the
        // refused save and not from a dead connection.
        assertTrue(server.paths().contains("/api/user/getSchoolRoles"));
    }
}
