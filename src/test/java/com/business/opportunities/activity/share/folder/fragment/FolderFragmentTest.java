package com.business.opportunities.activity.share.folder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.folder.adapter.ShareFolderGridAdapter;
import com.business.opportunities.entity.CloudFile;
import com.google.gson.Gson;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shared-files page: the name a new folder gets, and which files the share, move and delete actions take. */
@RunWith(RobolectricTestRunner.class)
public class FolderFragmentTest {

    private static CloudFile.DTOFile file(String json) {
        return new Gson().fromJson(json, CloudFile.DTOFile.class);
    }

    @Test
    public void newFolderTakesTheFirstFreeDefaultName() {
        FolderFragment fragment = new FolderFragment();
        fragment.setListFile(new ArrayList<>(Arrays.asList(
                file("{\"isFolder\":true,\"directoryName\":\"新建文件夹\"}"),
                file("{\"isFolder\":true,\"directoryName\":\"新建文件夹1\"}"),
                file("{\"isFolder\":false,\"fileName\":\"新建文件夹2\"}"))));

        assertEquals("新建文件夹2", fragment.defaultFolderName());

        fragment.setListFile(new ArrayList<>());
        assertEquals("新建文件夹", fragment.defaultFolderName());
    }

    @Test
    public void onlyTheChosenFilesAreActedOn() {
        ShareFolderGridAdapter adapter = new ShareFolderGridAdapter();
        CloudFile.DTOFile chosen = file("{\"fileName\":\"b.png\",\"isSelect\":true}");
        adapter.mDatas = new ArrayList<>(Arrays.asList(file("{\"fileName\":\"a.png\"}"), chosen));

        List<CloudFile.DTOFile> select = adapter.getSelect();

        assertEquals(1, select.size());
        assertSame(chosen, select.get(0));
    }

    /** Job 36: the school's shared files open with the folders before the files. */
    @Test
    public void theSharedFilesOpenWithFoldersFirst() throws Exception {
        TestServer server = new TestServer().answer("/api/common/cloud/getFiles", "{\"success\":true,\"data\":{"
                + "\"directoryList\":[{\"isFolder\":true,\"directoryName\":\"合同\"}],\"fileList\":[{\"fileName\":\"a.png\"}]}}");
        try {
            ShareFolderActivity activity = Robolectric.buildActivity(ShareFolderActivity.class).setup().get();

            server.await("/api/common/cloud/getFiles");

            RecyclerView files = activity.findViewById(R.id.Rv_floder_fragment);
            assertEquals(2, files.getAdapter().getItemCount());
            assertEquals("合同", ((BaseRecyclerViewAdapter<CloudFile.DTOFile>) files.getAdapter()).mDatas.get(0).getDirectoryName());
        } finally {
            server.shutdown();
        }
    }
}
