/*
 * Drives the cloud file move screen against a local TestServer that answers the folder listing and
 * move endpoints with canned JSON. The screen receives a MoveFileRequest naming the files to move;
 * on start it lists a folder, then its confirm button posts the move. The tests read back what the
 * server received to check the folder asked for and the move body, and scan the view tree for
 * listed file names.
 */
package com.business.opportunities.activity.cloud;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.business.opportunities.TestServer;
import com.business.opportunities.entity.MoveFileRequest;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Cloud drive: moving a chosen file opens the root folder and moves the file into the folder on screen. */
@RunWith(RobolectricTestRunner.class)
public class CloudFileMoveActivityTest {
    /**
     * A fresh server for each test, set up before and shut down after, so answers and recorded
     * requests never leak between tests.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void aFileIsMovedIntoTheFolderOnScreen() {
        // Both answers are registered before the activity is built, because it lists a folder as
        // soon as it starts.
        server.answer("/api/common/cloud/getFiles", "{\"code\":200,\"data\":{\"directoryList\":[],\"fileList\":[]}}")
                .answer("/api/common/cloud/moveFile", "{\"code\":200}");
        MoveFileRequest request = new MoveFileRequest();
        // One file id, "3", which both the button label and the move body should reflect.
        request.fileIds = new ArrayList<>(Arrays.asList("3"));
        Intent start = new Intent(MyApplication.getInstance(), CloudFileMoveActivity.class)
                .putExtra("MoveFileRequest", request).putExtra("moveType", "2");
        CloudFileMoveActivity activity = Robolectric.buildActivity(CloudFileMoveActivity.class, start).setup().get();

        // The first listing asks for directoryId "0", which is the folder the move later targets.
        assertEquals("0", server.request("/api/common/cloud/getFiles").getRequestUrl().queryParameter("directoryId"));
        TextView confirm = activity.findViewById(com.wj.uikit.R.id.tv_confirm);
        // The confirm label carries the number of chosen files, here one.
        assertEquals("移动(1)", confirm.getText().toString());

        confirm.performClick();

        // The move request body is JSON; parsing it lets the test check fields without depending
        // on their order.
        JsonObject move = JsonParser.parseString(server.request("/api/common/cloud/moveFile").getBody().readUtf8()).getAsJsonObject();
        // The target is the folder on screen, still the starting folder "0" since no folder was
        // opened.
        assertEquals("0", move.get("targetDirectoryId").getAsString());
        assertEquals("3", move.getAsJsonArray("fileIds").get(0).getAsString());
    }

    /** A folder that the server sends without a folder list shows its files. */
    @Test
    public void aFolderWithoutSubfoldersShowsItsFiles() {
        // The answer has a fileList and a total but no directoryList key at all, the case this
        // test covers.
        server.answer("/api/common/cloud/getFiles", "{\"code\":200,\"data\":{\"total\":1,\"fileList\":[{\"fileId\":5,\"fileName\":\"报价单.pdf\"}]}}");
        MoveFileRequest request = new MoveFileRequest();
        request.fileIds = new ArrayList<>(Arrays.asList("3"));
        Intent start = new Intent(MyApplication.getInstance(), CloudFileMoveActivity.class)
                .putExtra("MoveFileRequest", request).putExtra("moveType", "2");
        CloudFileMoveActivity activity = Robolectric.buildActivity(CloudFileMoveActivity.class, start).setup().get();

        // The listing arrives off the test thread, so the test waits first for the request and
        // then until the file name shows up somewhere in the window's views.
        server.await("/api/common/cloud/getFiles");
        TestServer.waitFor(() -> TestServer.findText(activity.getWindow().getDecorView(), "报价单.pdf") != null);
    }
}
