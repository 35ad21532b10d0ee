/*
 * Drives three dialogs under Robolectric on a bare activity: it clicks their views and reads their
 * text, the latest toast, and whatever their listeners are handed.
 */
package com.business.opportunities.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.HomeworkImgEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The choice dialogs hand on what was chosen; grading needs a comment and reports removed attachments. */
@RunWith(RobolectricTestRunner.class)
public class ScreenDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void examPaperChoicesAreOpenAndAnalysis() {
        ExamPaperDialog dialog = new ExamPaperDialog(activity);
        List<Integer> chosen = new ArrayList<>();
        // The listener gets the chosen option as an Integer, and each call is appended, so the
        // list keeps the order of the clicks.
        dialog.setOnSubmitClickListener(chosen::add);
        dialog.show();

        dialog.findViewById(R.id.tv_preview).performClick();
        // A choice closes the dialog, so it is shown again before the second click.
        dialog.show();
        dialog.findViewById(R.id.tv_analysis).performClick();

        // Preview hands on 1 and analysis hands on 2.
        assertEquals(List.of(1, 2), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stageInviteAsksToInviteUpOrTakeDown() {
        InviteStudentStageDialog dialog = new InviteStudentStageDialog(activity);
        TextView content = dialog.findViewById(R.id.tv_content);

        dialog.setTxt("小明", false);
        assertEquals("确定邀请 小明 上台吗？", content.getText().toString());
        // The boolean picks the wording: false asks to invite the student up, true asks to take
        // them down.
        dialog.setTxt("小明", true);
        assertEquals("确定让 小明 下台吗？", content.getText().toString());
    }

    @Test
    public void gradingWithoutACommentIsRefused() {
        PiGaiDialog dialog = new PiGaiDialog(activity, "7", "9");
        dialog.show();

        // Submitting while the comment field is still empty is refused with a toast.
        dialog.findViewById(R.id.Tv_submit).performClick();

        assertEquals("请输入评语", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingAnAttachmentTellsWhichOne() {
        PiGaiDialog dialog = new PiGaiDialog(activity, "7", "9");
        HomeworkImgEntity file = new HomeworkImgEntity();
        file.setType("2");
        file.setPath("/files/notes.pdf");
        List<HomeworkImgEntity> removed = new ArrayList<>();
        dialog.setOnOperaListener(new PiGaiDialog.onOperaListener() {
            @Override
            public void operaSuccess() {
            }

            @Override
            public void OnItem(int type) {
            }

            @Override
            public void OnDelListener(int position, HomeworkImgEntity mimgEntity) {
                removed.add(mimgEntity);
            }
        });
        // The attachment is added before show, so the list holds it as its first row.
        dialog.addItem(file);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv_attach);
        // Measuring the list and laying it out at 800 by 400 makes it create its item views;
        // without this step getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);

        list.getChildAt(0).findViewById(R.id.tv_del).performClick();

        // The listener gets the very entity that was added, not merely an equal one.
        assertSame(file, removed.get(0));
    }
}
