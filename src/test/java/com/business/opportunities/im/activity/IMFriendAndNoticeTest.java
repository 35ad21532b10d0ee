/*
 * Tests the IM friend request, notice, mass message, group and person search screens against a
 * TestServer. The friend request list either takes requests handed in as JSON by its caller or
 * loads them itself; accepting sends the applicant's id and relabels the row. The notice form must
 * refuse to send without classes, upload a picked file into its grid and open the class picker.
 * Phone-size tests scroll lists so reused rows are checked, and the group and search tests check a
 * rejected change and a closed waiting dialog.
 */
package com.business.opportunities.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.entity.IM_FriendAddEntity;
import com.google.gson.Gson;
import com.study.fileselectlibrary.bean.FileItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** IM: accepting a friend request, starting or changing a group, and a class notice that needs a title, classes and text. */
@RunWith(RobolectricTestRunner.class)
public class IMFriendAndNoticeTest {
    /**
     * One pending request: fromUserId 31 is what accepting must send, and dealresult 0 leaves the
     * row showing "接受".
     */
    private static final String APPLIERS = "{\"data\":{\"total\":1,\"list\":[{\"realName\":\"王五\",\"reason\":\"我是王五\",\"fromUserId\":31,\"dealresult\":0}]}}";
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // answer returns the server, so the request list and the confirm reply are set up in one
        // chain.
        server = new TestServer().answer("/api/user/im/myApplierList", APPLIERS)
                .answer("/api/user/im/confirmFriendApply", "{\"success\":true}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so it makes view holders; without a layout the
     * holder lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void acceptingARequestConfirmsTheApplicantAndMarksTheRow() throws Exception {
        // The friend list's "new friends" entry hands on the requests it loaded, as JSON.
        Intent fromFriendList = new Intent().putExtra("friendaddlist", new Gson().toJson(new Gson().fromJson(APPLIERS, IM_FriendAddEntity.class)));
        // Built with the handed-on requests, so the rows come from the extra and need no list
        // request.
        IM_FriendAddListActivity activity = Robolectric.buildActivity(IM_FriendAddListActivity.class, fromFriendList).setup().get();
        RecyclerView requests = activity.findViewById(R.id.recyc_friendaddlist);
        TextView accept = row(requests, 0).findViewById(R.id.tv_add);
        assertEquals("王五", ((TextView) row(requests, 0).findViewById(R.id.tv_realname)).getText().toString());
        assertEquals("接受", accept.getText().toString());
        accept.performClick();

        // The confirm body must carry the applicant's fromUserId, 31, as friendUid.
        JsonObject sent = JsonParser.parseString(server.request("/api/user/im/confirmFriendApply").getBody().readUtf8()).getAsJsonObject();
        assertEquals(31, sent.get("friendUid").getAsInt());
        // The label changes only after the confirm reply arrives, so it is polled for.
        TestServer.waitFor(() -> "已添加".contentEquals(((TextView) row(requests, 0).findViewById(R.id.tv_add)).getText()));
    }

    @Test
    public void withoutHandedRequestsTheListIsLoaded() throws Exception {
        // Without the "friendaddlist" extra the screen asks the server for the request list
        // itself.
        IM_FriendAddListActivity activity = Robolectric.buildActivity(IM_FriendAddListActivity.class).setup().get();
        server.request("/api/user/im/myApplierList");
        RecyclerView requests = activity.findViewById(R.id.recyc_friendaddlist);
        TestServer.waitFor(() -> requests.getAdapter().getItemCount() == 1);
        // With one request loaded, the empty-list image stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_nodata).getVisibility());
    }

    /** At phone size a notice without classes is not sent; a picked file shows in the form's grid and is removed by
     *  its close mark; 班级范围 opens the class picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNoticeWithoutClassesIsNotSentAndTheClassPickerOpens() throws Exception {
        // Picked files are uploaded before they show in the grid, so the upload is answered with a
        // source id.
        server.answer("/api/common/upload", "{'success':true,'data':{'commonSourceId':12}}");
        // Storage permissions are granted up front so picking a file is not stopped by a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IM_StartNoticeActivity notice = Robolectric.buildActivity(IM_StartNoticeActivity.class).setup().get();
        View screen = notice.getWindow().getDecorView();
        Touch.type((EditText) notice.findViewById(R.id.et_title), "家长会");
        Touch.type((EditText) notice.findViewById(R.id.et_content), "周五下午三点");
        Touch.tapText(screen, "发布");
        // Title and content are filled but no class is chosen, so the shared empty-field toast
        // shows.
        assertEquals("标题,班级,内容不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // Settling first lets any request the tap might have started reach the server before the
        // path list is checked.
        assertFalse(server.paths().contains("/api/user/im/sendNotice"));

        Touch.tapText(screen, "文件");
        Intent pick = Shadows.shadowOf(notice).getNextStartedActivity();
        File doc = new File(notice.getCacheDir(), "议程.pdf");
        // 64 bytes are enough for the picked file to exist and be uploaded.
        Files.write(doc.toPath(), new byte[64]);
        ArrayList<FileItem> picked = new ArrayList<>(Collections.singletonList(new FileItem(doc.getPath())));
        // The pick comes back as a "file" list under the screen's own file request code, as a file
        // picker would return it.
        Shadows.shadowOf(notice).receiveResult(pick, IM_StartNoticeActivity.REQUEST_CODE_FILE, new Intent().putParcelableArrayListExtra("file", picked));
        server.request("/api/common/upload");
        GridView files = notice.findViewById(R.id.gv_notive_imgs);
        TestServer.waitFor(() -> files.getAdapter().getCount() == 1);
        Touch.settle(screen);
        Touch.see(files.getChildAt(0).findViewById(R.id.iv_gridView_onther));
        // The close mark removes the file from the grid's adapter at once, as the next check
        // shows.
        Touch.tap(files.getChildAt(0).findViewById(R.id.iv_submit_photo_close));
        assertEquals(0, files.getAdapter().getCount());

        Touch.tapText(screen, "班级范围");
        Intent picker = Shadows.shadowOf(notice).getNextStartedActivity();
        assertEquals(IM_InfoChooseClassActivity.class.getName(), picker.getComponent().getClassName());
        // The "notice" entertype tells the class picker which screen asked for it.
        assertEquals("notice", picker.getStringExtra("entertype"));
    }

    /** Scrolled down the list of mass messages, one sent to no class shows no class names on a reused row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMassMessageToNoClassShowsNoClassNames() throws Exception {
        JsonArray sent = new JsonArray();
        for (int i = 0; i < 20; i++) {
            JsonObject message = new JsonObject();
            // The first ten messages go to one class and the last ten to none, so rows from the
            // top are reused for empty ones when scrolled.
            message.addProperty("targetGroups", i < 10 ? "[{\"classid\":1,\"classname\":\"一班\"}]" : "[]");
            message.addProperty("content", "{\"type\":0,\"infocontent\":\"通知" + i + "\"}");
            sent.add(message);
        }
        server.answer("/api/user/im/groupSendList", sent.toString());
        IM_LaunchMuchInfoListActivity screen = Robolectric.buildActivity(IM_LaunchMuchInfoListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyc_launchmuchinfolist);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Class names are each followed by a space, so one class reads "一班 ".
        assertEquals("一班 ", ((TextView) Touch.row(list, 0).findViewById(R.id.tv_personlist)).getText().toString());
        // Scrolling to row 10 pushes the top rows out, so row 19 below gets a reused holder.
        Touch.row(list, 10);
        // A reused row must have its class names cleared for a message with an empty class list.
        assertEquals("", ((TextView) Touch.row(list, 19).findViewById(R.id.tv_personlist)).getText().toString());
    }

    @Test
    public void aGroupIsStartedFromTheChosenPeopleAndNotShrunkBelowThree() throws Exception {
        IM_GroupChatAddPersonActivity create = Robolectric.buildActivity(IM_GroupChatAddPersonActivity.class).setup().get();
        create.findViewById(R.id.tv_btn_startchat).performClick();
        // With no extras the screen starts a new group, so the button leads on to the finishing
        // screen.
        assertEquals(IM_FinishGroupChatActivity.class.getName(),
                Shadows.shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        // The group settings open it to change the members of group 501.
        IM_GroupChatAddPersonActivity change = Robolectric.buildActivity(IM_GroupChatAddPersonActivity.class,
                new Intent().putExtra("BooleanChange", true).putExtra("GroupId", 501L)).setup().get();
        change.findViewById(R.id.tv_btn_startchat).performClick();
        // In change mode with no people chosen the group would fall below three, so only the toast
        // shows.
        assertEquals("群成员至少为3人", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // The refusal happens before any request, so no member update reaches the server.
        assertFalse(server.paths().contains("/api/user/im/updateGroupChatMembers"));
    }

    /** A person search the server fails closes its waiting dialog, so the screen stays usable. */
    @Test
    public void aFailedPersonSearchClosesItsWaitingDialog() throws Exception {
        // No answer is set for searchUser, so the search does not come back with people.
        IM_SearchPersonActivity search = Robolectric.buildActivity(IM_SearchPersonActivity.class).setup().get();
        EditText name = Touch.type((EditText) search.findViewById(R.id.ed_blackname), "王五");
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A full enter press, down then up, is what starts the search from the name field.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The waiting dialog is up while the search is out.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        server.await("/api/user/im/searchUser");
        // The dialog must close once the request has been made and ended, or it would block the
        // screen.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
