/*
 * Robolectric tests of the shared-folder screens. Two tests call FolderFragment and
 * ShareFolderGridAdapter directly on entries parsed with Gson. The rest start ShareFolderActivity
 * or ShareFolderMoveActivity against a TestServer that answers fixed JSON for each path. Each of
 * those tests registers its replies first, then builds the activity, then awaits each request in
 * the order the screen sends it, so later checks run only after that request has gone out. Taps go
 * through Touch and the newest dialog from ShadowDialog, and each test that starts a server shuts
 * it down in a finally block.
 */
package com.business.opportunities.activity.share.folder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.folder.activity.ShareFolderMoveActivity;
import com.business.opportunities.activity.share.folder.adapter.NavAdapter;
import com.business.opportunities.activity.share.folder.adapter.ShareFolderGridAdapter;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.MoveFileRequest;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

/** The shared-files page: the name a new folder gets, and which files the share, move and delete actions take. */
@RunWith(RobolectricTestRunner.class)
public class FolderFragmentTest {

    /**
     * Gson fills only the keys present in the text, so each test writes just the fields its check
     * depends on.
     */
    private static CloudFile.DTOFile file(String json) {
        return new Gson().fromJson(json, CloudFile.DTOFile.class);
    }

    @Test
    public void newFolderTakesTheFirstFreeDefaultName() {
        // The fragment is made with new and never attached: setListFile and defaultFolderName run
        // on it with no activity or view.
        FolderFragment fragment = new FolderFragment();
        // Two folders already hold the plain name and the name ending in 1. The third entry holds
        // the name ending in 2, but it is a file (isFolder false, name under fileName), so it must
        // not count as taken.
        fragment.setListFile(new ArrayList<>(Arrays.asList(
                file("{\"isFolder\":true,\"directoryName\":\"新建文件夹\"}"),
                file("{\"isFolder\":true,\"directoryName\":\"新建文件夹1\"}"),
                file("{\"isFolder\":false,\"fileName\":\"新建文件夹2\"}"))));

        // Trace: 新建文件夹 is taken and 新建文件夹1 is taken, while 新建文件夹2 is held only by a file, so the
        // first free folder name is the one ending in 2.
        assertEquals("新建文件夹2", fragment.defaultFolderName());

        // An empty list has no name to avoid, so the base name comes back with no number added.
        fragment.setListFile(new ArrayList<>());
        assertEquals("新建文件夹", fragment.defaultFolderName());
    }

    @Test
    public void onlyTheChosenFilesAreActedOn() {
        // The adapter is only a holder of data here; no RecyclerView or activity is made.
        ShareFolderGridAdapter adapter = new ShareFolderGridAdapter();
        CloudFile.DTOFile chosen = file("{\"fileName\":\"b.png\",\"isSelect\":true}");
        // mDatas is written directly, so only the adapter's data is set up for getSelect to read.
        adapter.mDatas = new ArrayList<>(Arrays.asList(file("{\"fileName\":\"a.png\"}"), chosen));

        List<CloudFile.DTOFile> select = adapter.getSelect();

        // Of the two entries, only the one parsed with isSelect true is picked; the other keeps
        // its default.
        assertEquals(1, select.size());
        // assertSame rather than assertEquals: getSelect must hand back the very object held in
        // mDatas, not an equal copy, because the actions work on what it returns.
        assertSame(chosen, select.get(0));
    }

    /** The school's shared files open with the folders before the files. */
    @Test
    public void theSharedFilesOpenWithFoldersFirst() throws Exception {
        // The reply has one folder under directoryList and one file under fileList. The screen
        // must show both, 2 items, with the folder at index 0.
        TestServer server = new TestServer().answer("/api/common/cloud/getFiles", "{\"success\":true,\"data\":{"
                + "\"directoryList\":[{\"isFolder\":true,\"directoryName\":\"合同\"}],\"fileList\":[{\"fileName\":\"a.png\"}]}}");
        try {
            // setup() runs create, start and resume, so the page sends its first list request
            // during this call.
            ShareFolderActivity activity = Robolectric.buildActivity(ShareFolderActivity.class).setup().get();

            // The adapter is read only after the list request has reached the server.
            server.await("/api/common/cloud/getFiles");

            RecyclerView files = activity.findViewById(R.id.Rv_floder_fragment);
            assertEquals(2, files.getAdapter().getItemCount());
            // The adapter is cast to the generic base type only to read mDatas. The check is on
            // the first entry's directoryName, so it tests the order and not just the count.
            assertEquals("合同", ((BaseRecyclerViewAdapter<CloudFile.DTOFile>) files.getAdapter()).mDatas.get(0).getDirectoryName());
        } finally {
            server.shutdown();
        }
    }

    /** Pulling up for more after a search asks for the next page of that search, so no file outside it joins the results. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theNextPageOfASearchKeepsItsKeyword() {
        // One registered answer, written with single-quoted JSON, serves all three list requests
        // this test awaits: the opening load, the search and the next page.
        TestServer server = new TestServer().answer("/api/common/cloud/getFiles", "{'success':true,'data':{"
                + "'directoryList':[],'fileList':[{'fileName':'合同1.png'},{'fileName':'合同2.png'}]}}");
        try {
            ShareFolderActivity activity = Robolectric.buildActivity(ShareFolderActivity.class).setup().get();
            // This first await takes the opening load, so the next await on the same path can only
            // match the search.
            server.await("/api/common/cloud/getFiles");
            // The page's search icon opens a dialog; that dialog's own Img_search is the button
            // that runs the search.
            Touch.tap(activity.findViewById(R.id.Img_search));
            Dialog search = ShadowDialog.getLatestDialog();
            Touch.type((EditText) search.findViewById(R.id.Et_keywords), "合同");
            Touch.tap(search.findViewById(R.id.Img_search));
            // The second request to the path is the search, and it carries keyword=合同.
            assertEquals("合同", server.await("/api/common/cloud/getFiles").getRequestUrl().queryParameter("keyword"));

            SpringView list = activity.findViewById(R.id.spring_view);
            // Pulling the SpringView up is the load-more gesture, and it must ask for the
            // following page.
            Touch.pullUp(list);

            HttpUrl next = server.await("/api/common/cloud/getFiles").getRequestUrl();
            // Page 1 was the search itself, so the next page is "2", and the keyword must still be
            // there.
            assertEquals("2", next.queryParameter("currentPage"));
            assertEquals("合同", next.queryParameter("keyword"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Path of the file-list request that the tests below count and wait on.
     */
    private static final String FILES = "/api/common/cloud/getFiles";
    /**
     * One folder with directoryId 5 and no files, so the grid has a single row at index 0 for the
     * menus to act on.
     */
    private static final String ONE_FOLDER = "{'success':true,'data':{'directoryList':[{'isFolder':true,'directoryId':5,"
            + "'directoryName':'合同'}],'fileList':[]}}";

    /**
     * Walks the fragment tree depth first. A FolderFragment is returned if it is visible; any
     * other fragment has its child fragments searched. A hidden FolderFragment's own children are
     * not searched. The method returns null when no visible FolderFragment is found.
     */
    private static FolderFragment shown(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            FolderFragment found = fragment instanceof FolderFragment ? (FolderFragment) fragment : shown(fragment.getChildFragmentManager());
            if (found != null && found.isVisible()) {
                return found;
            }
        }
        return null;
    }

    /**
     * TestServer.settle() runs first, then Collections.frequency counts the recorded request paths
     * equal to path. In these tests a count of 1 means only the opening load was made.
     */
    private static int asked(TestServer server, String path) {
        TestServer.settle();
        return Collections.frequency(server.paths(), path);
    }

    /** A delete that the server refuses says so and leaves the list as it was, asked from a folder's menu or for the
     *  chosen files. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRefusedDeleteSaysSoAndKeepsTheList() {
        TestServer server = new TestServer().answer(FILES, ONE_FOLDER)
                .answer("/api/common/cloud/delFile", "{'success':false,'message':'文件夹不为空'}");
        try {
            ShareFolderActivity activity = Robolectric.buildActivity(ShareFolderActivity.class).setup().get();
            server.await(FILES);
            // The grid's adapter gives the test both the item-menu listener and the data that the
            // delete acts on.
            ShareFolderGridAdapter adapter = (ShareFolderGridAdapter) ((RecyclerView) activity.findViewById(R.id.Rv_floder_fragment)).getAdapter();

            // Calls the file-select listener with the folder and action 2, the folder-menu delete
            // this test drives, without going through the menu's views.
            adapter.getFileSelectChangeListener().onClick(adapter.mDatas.get(0), 2);
            // Touch.frame() lets the confirm dialog appear before its 确认 is looked for.
            Touch.frame();
            Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
            server.await("/api/common/cloud/delFile");
            // The toast is a fixed prefix, a space, then the server's message.
            assertEquals("删除失败 文件夹不为空", TestServer.lastToast());
            // Still one list request: a refused delete must not reload the list.
            assertEquals(1, asked(server, FILES));

            // The folder is marked chosen, then the operation bar's NavAdapter listener gets item
            // 4, the delete of the chosen files, with null passed for the view.
            adapter.mDatas.get(0).isSelect = true;
            ((NavAdapter) ((RecyclerView) activity.findViewById(R.id.Rv_operation_nav)).getAdapter()).getItemClickListener().onClick(null, 4);
            Touch.frame();
            Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
            server.await("/api/common/cloud/delFile");
            assertEquals("删除失败 文件夹不为空", TestServer.lastToast());
            // The second refusal also leaves one list request in total, the load made by setup.
            assertEquals(1, asked(server, FILES));
        } finally {
            server.shutdown();
        }
    }

    /** A new folder that the server refuses says so, and the list is not asked for again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRefusedNewFolderSaysSo() {
        TestServer server = new TestServer().answer(FILES, ONE_FOLDER)
                .answer("/api/common/cloud/addDirectory", "{'success':false,'message':'名称已存在'}");
        try {
            ShareFolderActivity activity = Robolectric.buildActivity(ShareFolderActivity.class).setup().get();
            server.await(FILES);
            // The FolderFragment sits inside other fragments, so shown searches the child managers
            // for the visible one.
            FolderFragment fragment = shown(activity.getSupportFragmentManager());

            // createFile opens the add menu. Its 新建文件夹 entry opens the name dialog, and that
            // dialog's tv_submit sends addDirectory.
            fragment.createFile();
            Touch.frame();
            Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新建文件夹");
            Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
            server.await("/api/common/cloud/addDirectory");
            // This toast has the same form as the delete toast: prefix, space, server message.
            assertEquals("新建文件夹失败 名称已存在", TestServer.lastToast());
            // One list request means the refused add did not reload the list.
            assertEquals(1, asked(server, FILES));
        } finally {
            server.shutdown();
        }
    }

    private static ShareFolderMoveActivity moving(TestServer server) {
        // The move screen takes its work from this request: one file id "31" and an empty
        // directory list.
        MoveFileRequest request = new MoveFileRequest();
        request.setFileIds(new ArrayList<>(Arrays.asList("31")));
        request.setDirectoryIds(new ArrayList<>());
        // The extra key must be "MoveFileRequest". The intent is built on the application context
        // because no starting activity exists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareFolderMoveActivity.class).putExtra("MoveFileRequest", request);
        ShareFolderMoveActivity activity = Robolectric.buildActivity(ShareFolderMoveActivity.class, intent).setup().get();
        // The first list request asks for directoryId 0, because the move screen opens at the top
        // folder. The tests then use 0 as that folder's id.
        assertEquals("0", server.await(FILES).getRequestUrl().queryParameter("directoryId"));
        return activity;
    }

    /** Files moved to the top folder, and a folder made there, go to folder 0, the id its list is asked for by. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTopFolderIsFolderZero() throws Exception {
        // The list is empty and both writes succeed, so only the ids sent are under test.
        TestServer server = new TestServer().answer(FILES, "{'success':true,'data':{'directoryList':[],'fileList':[]}}")
                .answer("/api/common/cloud/moveFile", "{'success':true}")
                .answer("/api/common/cloud/addDirectory", "{'success':true}");
        try {
            ShareFolderMoveActivity activity = moving(server);

            // tv_create_folder opens a name dialog; et_content takes the name and tv_submit sends
            // it.
            Touch.tap(activity.findViewById(R.id.tv_create_folder));
            Touch.type((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content), "合同");
            Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
            // JSONObject.getString also turns a number into its text, so the check accepts
            // directoryId sent either as 0 or as "0".
            assertEquals("0", new JSONObject(server.await("/api/common/cloud/addDirectory").getBody().readUtf8()).getString("directoryId"));

            // tv_confirm moves the request's file into the folder being shown, which here is the
            // top one.
            Touch.tap(activity.findViewById(R.id.tv_confirm));
            assertEquals("0", new JSONObject(server.await("/api/common/cloud/moveFile").getBody().readUtf8()).getString("targetDirectoryId"));
        } finally {
            server.shutdown();
        }
    }

    /** A move or a new folder that the server refuses says so, and the screen stays to try again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRefusedMoveSaysSoAndStays() {
        // Both writes are refused, each with its own message, so the two toasts can be told apart.
        TestServer server = new TestServer().answer(FILES, "{'success':true,'data':{'directoryList':[],'fileList':[]}}")
                .answer("/api/common/cloud/moveFile", "{'success':false,'message':'目标文件夹不存在'}")
                .answer("/api/common/cloud/addDirectory", "{'success':false,'message':'名称已存在'}");
        try {
            ShareFolderMoveActivity activity = moving(server);

            Touch.tap(activity.findViewById(R.id.tv_create_folder));
            Touch.type((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content), "合同");
            Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
            server.await("/api/common/cloud/addDirectory");
            // Here the prefix and the server message are joined with no space, unlike the folder
            // page's toasts.
            assertEquals("新建文件夹失败名称已存在", TestServer.lastToast());

            Touch.tap(activity.findViewById(R.id.tv_confirm));
            server.await("/api/common/cloud/moveFile");
            assertEquals("移动文件失败目标文件夹不存在", TestServer.lastToast());
            // A refused move leaves the screen open for another try; isFinishing would be true
            // once finish() had been called.
            assertFalse(activity.isFinishing());
        } finally {
            server.shutdown();
        }
    }
}
