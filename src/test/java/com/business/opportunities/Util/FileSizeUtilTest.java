/*
 * Checks that FileSizeUtil sums a folder recursively and reports the total in the unit asked for.
 * It also checks that byte counts are shown with two decimals in the largest fitting unit. Files
 * are written into a JUnit temporary folder, which is removed after each test.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The sizes of files and folders that uploads send and the screens show. */
public class FileSizeUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the given number of zero bytes, so the file's length is known exactly.
     */
    private File file(File dir, String name, int bytes) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void aFolderWeighsAllThatItHoldsInTheUnitAskedFor() throws IOException {
        File root = folder.getRoot();
        file(root, "a", 1024);
        File sub = new File(root, "sub");
        sub.mkdir();
        file(sub, "b", 2048);
        // 1024 bytes at the top plus 2048 in the subfolder make 3072.
        assertEquals(3072, FileSizeUtil.getFileOrFilesSize(root.getPath(), FileSizeUtil.SIZETYPE_B), 0);
        // 3072 / 1024 gives 3 in kilobytes.
        assertEquals(3, FileSizeUtil.getFileOrFilesSize(root.getPath(), FileSizeUtil.SIZETYPE_kb), 0);
        assertEquals("3.00KB", FileSizeUtil.getAutoFileOrFilesSize(root.getPath()));
        // A path that does not exist weighs 0 rather than failing.
        assertEquals(0, FileSizeUtil.getFileOrFilesSize(new File(root, "missing").getPath(), FileSizeUtil.SIZETYPE_kb), 0);
    }

    @Test
    public void bytesAreShownInTheFittingUnit() {
        // Below 1024 the size is shown as whole bytes with no decimals.
        assertEquals("0B", FileSizeUtil.FormetFileSize(0));
        assertEquals("512B", FileSizeUtil.FormetFileSize(512));
        // 1536 / 1024 = 1.5, shown with two decimals.
        assertEquals("1.50KB", FileSizeUtil.FormetFileSize(1536));
        assertEquals("2.00MB", FileSizeUtil.FormetFileSize(2 * 1048576));
        assertEquals("1.00GB", FileSizeUtil.FormetFileSize(1073741824L));
    }
}
