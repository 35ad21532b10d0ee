/*
 * Robolectric tests drive the form builder and its title editor by taps and typing, then check
 * what the screens show and what JSON the modifyForm call carries. Each activity a tap starts is
 * not launched: its intent is read from the starter's shadow and built again with Robolectric.
 * This chains the screens by hand and keeps their extras. Dialogs and popups are reached through
 * ShadowDialog's latest dialog and the application's latest popup window, so each step reads the
 * window the tap before it opened. Most tests set the administrator flag on the MyApplication
 * instance before the form is built, so the form is created with it already in place.
 */
package com.business.opportunities.activity.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.form.abs.FormAdapterImpl;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.Touch;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.MaterialFormFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Building a form: a new form's title and description are styled in the title editor; a new form is sent. */
@RunWith(RobolectricTestRunner.class)
public class CreateFormActivityTest {

    /**
     * A fresh form's title editor, with its right drawer slid open, shows the size field preset to
     * "20".
     */
    @Test
    public void aNewFormsTitleIsStyledFromTheDefaultSizes() {
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();

        // The title-and-description row starts CreateFormTitleActivity; the recorded intent is
        // rebuilt below so the editor gets the same extras the form put on it.
        form.findViewById(R.id.LL_title_desc).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CreateFormTitleActivity.class.getName(), next.getComponent().getClassName());
        CreateFormTitleActivity title = Robolectric.buildActivity(CreateFormTitleActivity.class, next).setup().get();
        // Img_title_more asks the drawer to open, but the opening is animated, so the drawer is
        // not open yet when this call returns.
        title.findViewById(R.id.Img_title_more).performClick();
        DrawerLayout drawer = title.findViewById(R.id.drawer);
        // Twenty frames of 50 ms give the drawer 1000 ms of main-looper time; a shorter loop can
        // leave it part-way, and isDrawerOpen then fails.
        for (int frame = 0; frame < 20; frame++) {
            drawer.computeScroll(); // the slide runs frame by frame as the screen is drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(drawer.isDrawerOpen(title.findViewById(R.id.LL_right)));
        // The size field is read from the drawer once it is open; "20" is the default size a new
        // form's title starts with.
        assertEquals("20", ((TextView) title.findViewById(R.id.et_size)).getText().toString());
    }

    /** From the forms page's "+", a new form gets its title and a 文本 item by touch, and 发布 sends both by modifyForm. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewFormWithATextItemIsSent() {
        // try-with-resources closes the server when the test ends, on a failed assertion as well.
        try (TestServer server = new TestServer()) {
            // The forms page loads an empty list, and the publish call answers with formId "31".
            server.answer("/api/common/findFormPageList", "{'success':true,'code':'200','data':{'list':[]}}")
                    .answer("/api/common/modifyForm", "{'success':true,'data':{'formId':'31'}}");
            MyApplication.getInstance().setIsadministrator(true);
            // The forms page is hosted after the flag is set, so its create button is laid out
            // with the flag already in place.
            MaterialFormFragment forms = TestServer.host(MaterialFormFragment.newInstance());
            Touch.tap(forms.getView().findViewById(R.id.Img_create));
            // The forms page's "+" starts CreateFormActivity; the intent it recorded is what
            // builds the form here.
            CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class,
                    shadowOf(forms.getActivity()).getNextStartedActivity()).setup().get();

            Touch.tap(form.findViewById(R.id.LL_title_desc));
            // The request intent is kept because receiveResult below needs it to route the
            // editor's answer back to this form.
            ShadowActivity.IntentForResult titleEditor = shadowOf(form).getNextStartedActivityForResult();
            CreateFormTitleActivity title = Robolectric.buildActivity(CreateFormTitleActivity.class, titleEditor.intent).setup().get();
            Touch.type(title.findViewById(R.id.Et_title), "活动报名");
            Touch.tap(title.findViewById(R.id.Tv_ok));
            // Robolectric does not carry results between activities built apart, so the editor's
            // result code and intent are handed to the form by hand; only after this does the form
            // hold the typed title.
            shadowOf(form).receiveResult(titleEditor.intent, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());

            // Img_add opens a popup of item types; the parent of the "文本" label is tapped, not the
            // label itself.
            Touch.tap(form.findViewById(R.id.Img_add));
            View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Touch.tap((View) TestServer.findText(types, "文本").getParent());
            // The text item's settings open as a dialog; its decor view is searched for the title
            // field and submit button.
            View text = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Touch.type(text.findViewById(R.id.Et_title), "公司名称");
            Touch.tap(text.findViewById(R.id.Tv_submit));
            Touch.tap(form.findViewById(R.id.Tv_publish));

            // The body recorded for modifyForm is parsed as JSON so title and items can be checked
            // field by field.
            JsonObject sent = JsonParser.parseString(server.request("/api/common/modifyForm").getBody().readUtf8()).getAsJsonObject();
            assertEquals("活动报名", sent.get("title").getAsString());
            JsonObject item = sent.getAsJsonArray("itemList").get(0).getAsJsonObject();
            // "02" is the type the form sends for an item made from "文本".
            assertEquals("02", item.get("type").getAsString());
            assertEquals("公司名称", item.get("title").getAsString());
        }
    }

    /** A text item opened again and submitted without touching its rule keeps the rule. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTextItemKeepsItsRuleWhenEditedAgain() {
        MyApplication.getInstance().setIsadministrator(true);
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();
        Touch.tap(form.findViewById(R.id.Img_add));
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap((View) TestServer.findText(types, "文本").getParent());
        View text = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.type(text.findViewById(R.id.Et_title), "联系电话");
        // LL_regular opens a second dialog of rules, in which "手机号" is tapped by its text. The
        // text dialog is still held in `text`, so its submit stays reachable after the rule dialog
        // closes.
        Touch.tap(text.findViewById(R.id.LL_regular));
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手机号");
        Touch.tap(text.findViewById(R.id.Tv_submit));

        RecyclerView items = form.findViewById(R.id.recyclerView);
        // Tapping the row opens its text dialog again; it is submitted at once, without touching
        // the rule.
        Touch.tap(Touch.row(items, 0));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.Tv_submit));

        TextView rule = Touch.row(items, 0).findViewById(R.id.Tv_regular);
        // The row's rule line must still read the phone-only message after the second submit.
        assertEquals("当前项只可输入手机号", Touch.see(rule).getText().toString());
    }

    /** A number item whose lower bound holds only a minus sign is refused with a message. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNumberItemWithALoneMinusBoundIsRefused() {
        MyApplication.getInstance().setIsadministrator(true);
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();
        Touch.tap(form.findViewById(R.id.Img_add));
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap((View) TestServer.findText(types, "数字").getParent());
        View number = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.type(number.findViewById(R.id.Et_title), "年龄");
        // The switch turns the bounds on, so Et_minLimit is read at submit; "-" alone is not a
        // number, so the item is refused with a toast.
        Touch.tap(number.findViewById(R.id.Sw_numberLimit));
        Touch.type(number.findViewById(R.id.Et_minLimit), "-");
        Touch.tap(number.findViewById(R.id.Tv_submit));

        assertEquals("请输入正确的数值", TestServer.lastToast());
    }

    /** A new item is told to the list as a row inserted at its end, not as a change of a row that was not there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewItemIsInsertedAtTheEndOfTheList() {
        MyApplication.getInstance().setIsadministrator(true);
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();
        // Only insertions are recorded; a change notice for row 0 would leave this list empty, so
        // [0] proves exactly one insert at position 0 of the empty list.
        List<Integer> inserted = new ArrayList<>();
        ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        Touch.tap(form.findViewById(R.id.Img_add));
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap((View) TestServer.findText(types, "文本").getParent());
        View text = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.type(text.findViewById(R.id.Et_title), "公司名称");
        Touch.tap(text.findViewById(R.id.Tv_submit));

        assertEquals(Collections.singletonList(0), inserted);
    }

    /** An image-description row and an attachment-description row each open their editor on the first tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void describeRowsOpenTheirEditorOnTheFirstTap() {
        MyApplication.getInstance().setIsadministrator(true);
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();
        // The two rows go straight into the adapter, with type codes "84" and "83", without
        // passing through the add popup.
        RecyclerView items = form.findViewById(R.id.recyclerView);
        ((FormAdapterImpl) items.getAdapter()).addData(new FormBean("84"));
        ((FormAdapterImpl) items.getAdapter()).addData(new FormBean("83"));

        for (int position = 0; position < 2; position++) {
            // The latest dialog is cleared before each tap, so a dialog left from the row before
            // cannot satisfy the check.
            ShadowDialog.reset();
            Touch.tap(Touch.row(items, position));
            assertTrue("row " + position, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Dismissed so the next row's tap reaches the list and not this dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** A picture row without pictures (as a loaded form may hold), moved up by deleting the picture row above it, shows none of that row's pictures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPictureRowWithoutPicturesShowsNoneOfTheDeletedRowAbove() {
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();
        RecyclerView items = form.findViewById(R.id.recyclerView);
        // Only this first row gets an image; the second row of the same type keeps the bean's own
        // imageList.
        FormBean withPicture = new FormBean("84");
        withPicture.imageList = new ArrayList<>(Collections.singletonList(new FormBean.ImageItem()));
        ((FormAdapterImpl) items.getAdapter()).setData(new ArrayList<>(List.of(withPicture, new FormBean("84"))));

        Touch.tap(Touch.row(items, 0));
        // tv_operation1 in the row's menu deletes row 0, so the pictureless row moves up into
        // position 0 and reuses its view.
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_operation1));

        RecyclerView pictures = Touch.row(items, 0).findViewById(R.id.rv);
        // A picture list with no adapter at all counts as zero pictures.
        assertEquals(0, pictures.getAdapter() == null ? 0 : pictures.getAdapter().getItemCount());
    }
}
