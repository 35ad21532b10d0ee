package com.business.opportunities.activity.share.folder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.business.opportunities.activity.share.folder.adapter.ShareFolderGridAdapter;
import com.business.opportunities.entity.CloudFile;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
