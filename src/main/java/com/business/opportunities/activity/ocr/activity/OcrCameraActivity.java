/*
 * Shows each subfolder of the scan root as one card in a two-column grid. The list is rebuilt on
 * every onResume, so folders added or changed on other screens appear when the user comes back.
 * The scan button creates a new folder named by the current date and time and passes its path to
 * OcrPictureActivity as "saveFolder". The "moveList" extra goes to the adapter unchanged, and the
 * adapter decides what a tap does with it.
 */
package com.business.opportunities.activity.ocr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.ocr.PBitmapUtils;
import com.business.opportunities.activity.ocr.adapter.OcrFileBean;
import com.business.opportunities.activity.ocr.adapter.OcrFolderAdapter;
import com.business.opportunities.base.BaseEyeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The scanner's folders, newest first, each with its first picture, page count and time; a folder
 * opens its pages. Given "moveList" (pages picked in another folder), the folder tapped receives
 * them. "新建扫描" starts a new folder with the camera.
 */
public class OcrCameraActivity extends BaseEyeActivity {
    private OcrFolderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_camera);
        mAdapter = new OcrFolderAdapter();
        // Null when the screen is opened without pages to move.
        mAdapter.setMoveList(getIntent().getStringArrayListExtra("moveList"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name has second precision, so two taps within the same second give the same
                // name and share one folder.
                String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                // The folder is created before the camera screen opens. It exists even if no page
                // is taken, and then it lists with zero pages.
                File folder = PBitmapUtils.getFolder(new File(getRoot(), name));
                startActivity(new Intent(OcrCameraActivity.this, OcrPictureActivity.class)
                        .putExtra("saveFolder", folder.getAbsolutePath()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded here rather than in onCreate, so pages added, moved or cropped elsewhere are
        // counted on return.
        mAdapter.setData(listFolders());
    }

    /** The folder that holds the scanner's folders. */
    File getRoot() {
        // The app-specific external documents folder, created on first use.
        return PBitmapUtils.getFolder(new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ocr"));
    }

    List<OcrFileBean> listFolders() {
        List<OcrFileBean> folders = new ArrayList<>();
        // Only directories count as scans; loose files in the root are skipped. listFiles returns
        // null on an I/O error, which gives an empty list below.
        File[] dirs = getRoot().listFiles(File::isDirectory);
        if (dirs == null) {
            return folders;
        }
        // Most recently modified first. A folder's lastModified changes when files are added to or
        // removed from it, so a scan that was just changed moves to the top.
        Arrays.sort(dirs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File dir : dirs) {
            OcrFileBean bean = new OcrFileBean();
            bean.folderNmae = dir.getName();
            bean.absolutePath = dir.getAbsolutePath();
            bean.time = dir.lastModified();
            // No creation time is read; both fields hold the last-modified time.
            bean.creationTime = dir.lastModified();
            File[] files = dir.listFiles(File::isFile);
            if (files != null) {
                // Pages sort by name. Names made from the millisecond time, as in OcrCropActivity,
                // sort oldest first while they have the same number of digits, so firstFile is the
                // oldest page.
                Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
                bean.mList.addAll(Arrays.asList(files));
                bean.firstFile = files.length > 0 ? files[0] : null;
            }
            // The count is the size of the list filled above, so it matches the files shown.
            bean.conut = bean.mList.size();
            folders.add(bean);
        }
        return folders;
    }
}
