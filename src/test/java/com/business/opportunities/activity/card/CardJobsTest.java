/*
 * Robolectric tests for the business-card screens: the colleague list and chooser, the card
 * holder, the card editor, the tag and contact editors, new-card validation and display settings.
 * Each test opens a TestServer in try-with-resources and registers canned JSON replies by API path
 * with answer. It then builds the activity under test, drives its views through TestServer and
 * Touch helpers, and checks both the screen and the recorded requests. Several tests set the
 * static AppConstant.vCardInfo before building an activity, because the editors read the current
 * card id from it. Tests marked with qualifiers run at a 360x640dp xxhdpi phone size, and some
 * also use native graphics.
 */
package com.business.opportunities.activity.card;

import static com.business.opportunities.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.NameCardHolderActivity;
import com.business.opportunities.activity.marketing.AddAnBusinessCardActivity;
import com.business.opportunities.activity.marketing.ColumnInformationActivity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** Business cards: edit, share/switch, colleagues. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /** My colleagues are listed from the server; cancelling one asks the server and drops its row. */
    @Test
    public void colleaguesAreListedAndOneIsCancelled() throws Exception {
        // The server is closed when the block ends, so no replies or recorded requests carry over
        // to the next test.
        try (TestServer server = new TestServer()) {
            // Two colleagues are served, so the list should reach two rows; the second reply
            // covers the cancel call the test makes later.
            server.answer("/api/vcard/getMyColleague", "{'success':true,'data':["
                    + "{'cardName':'李雷','position':'销售','cardAccountIdStr':'a1'},"
                    + "{'cardName':'韩梅梅','position':'经理','cardAccountIdStr':'a2'}]}")
                    .answer("/api/vcard/cancelColleague", "{'success':true,'code':'200'}");
            MyColleaguesListActivity activity = Robolectric.buildActivity(MyColleaguesListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyc_mycolleague);
            // Building the activity with setup() must already have sent the colleague query, so
            // its request is on record before any view is checked.
            assertNotNull(server.request("/api/vcard/getMyColleague"));
            // The adapter fills only after the reply is handled, so the test waits for the count
            // instead of checking it at once.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("韩梅梅", ((TextView) row(list, 1).findViewById(R.id.Tv_name)).getText().toString());
            // With a non-empty list the no-data image has to be gone.
            assertEquals(View.GONE, activity.findViewById(R.id.iv_nodata).getVisibility());

            // The cancel button's id is taken from the uikit library's R, not the app's R, since
            // the row layout uses that widget.
            row(list, 0).findViewById(com.wj.uikit.R.id.tv_cancel).performClick();
            RecordedRequest cancel = server.request("/api/vcard/cancelColleague");
            // Row 0 holds 李雷 with cardAccountIdStr a1, so the cancel body must name a1 and not a2.
            assertTrue(cancel.getBody().readUtf8().contains("\"cardAccountIdStr\":\"a1\""));
            // After the successful cancel the row is removed locally: two rows become one, and 韩梅梅
            // moves up to position 0.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("韩梅梅", ((TextView) row(list, 0).findViewById(R.id.Tv_name)).getText().toString());
        }
    }

    /** The card's column "more" opens my columns: its labels, then the pieces of all four column types. */
    @Test
    public void myColumnsListAllColumnTypes() throws Exception {
        try (TestServer server = new TestServer()) {
            // Both lists come back empty, so only the query parameters of the requests are
            // checked, not any rendered rows.
            server.answer("/api/common/listAllSetting", "{'success':true,'data':[]}")
                    .answer("/api/common/getHomepageList", "{'success':true,'data':{'list':[]}}");
            Robolectric.buildActivity(ColumnInformationActivity.class).setup();
            // The settings request has to carry busType 19.
            assertEquals("19", server.request("/api/common/listAllSetting").getRequestUrl().queryParameter("busType"));
            RecordedRequest list = server.request("/api/common/getHomepageList");
            // The homepage list request asks for the four column types in one comma-separated
            // infoType value, in this exact order, with rightFlag 0.
            assertEquals("0,1,19,20", list.getRequestUrl().queryParameter("infoType"));
            assertEquals("0", list.getRequestUrl().queryParameter("rightFlag"));
        }
    }

    /** My card's editor loads the card with its attachments, shows how complete it is and my colleague. */
    @Test
    public void myCardIsLoadedIntoTheEditor() throws Exception {
        try (TestServer server = new TestServer()) {
            // Gson needs double quotes, so the single-quoted literal is converted before parsing;
            // the editor takes card id c1 from this static field.
            AppConstant.vCardInfo = new Gson().fromJson("{'visitingCardIdStr':'c1'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            // finishRate 60 and beatRate 80 are served, but only the beat rate is checked against
            // the progress text.
            server.answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'attachment':{},'vCardInfo':"
                    + "{'visitingCardIdStr':'c1','cardName':'李雷','layout':'0','finishRate':60,'beatRate':80}}}");
            server.answer("/api/vcard/getMyColleague", "{'success':true,'data':[{'cardName':'韩梅梅','position':'经理'}]}");
            // A plain host activity only supplies the Context for the explicit Intent that starts
            // the editor.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CardEditActivity activity = Robolectric.buildActivity(CardEditActivity.class,
                    new Intent(host, CardEditActivity.class)).setup().get();
            // The card is requested together with its attachments, shown by getAttach=true.
            assertEquals("true", server.request("/api/vcard/getVCardInfo").getRequestUrl().queryParameter("getAttach"));
            TextView progress = activity.findViewById(R.id.tv_crad_progress);
            // The progress text is filled in after the reply arrives, so the test waits until 80
            // appears before comparing the whole string.
            TestServer.waitFor(() -> progress.getText().toString().contains("80"));
            // beatRate 80 is expected to be shown as 80% in this exact bracketed sentence.
            assertEquals("(击败全国80%的用户)", progress.getText().toString());
            // The introduce request uses the card id c1 that was set in AppConstant.vCardInfo.
            assertEquals("c1", server.request("/api/vcard/getCardIntroduce").getRequestUrl().queryParameter("cardIdStr"));
            RecyclerView colleagues = activity.findViewById(R.id.recyc_colleagues);
            // One colleague is served, so the colleague strip should have one row.
            TestServer.waitFor(() -> colleagues.getAdapter().getItemCount() == 1);
            // Tapping the colleague's name in the row must succeed; the count label is then
            // expected to read 1.
            TestServer.tapText(row(colleagues, 0), "韩梅梅");
            assertEquals("共添加1位同事", ((TextView) activity.findViewById(R.id.tv_colleagues_num)).getText().toString());
        }
    }

    /** At phone size: my card, its website entry sent without a value, shows in the editor with its name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myCardWithAWebsiteWithoutValueIsShown() throws Exception {
        try (TestServer server = new TestServer()) {
            // The card id is set statically because the editor is built without extras here.
            AppConstant.vCardInfo = new Gson().fromJson("{'visitingCardIdStr':'c1'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            // The website contact has a contactType but no contactVal, which is the case under
            // test.
            server.answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'attachment':{},'vCardInfo':"
                    + "{'visitingCardIdStr':'c1','cardName':'李雷','layout':'0','contactList':[{'contactType':'website'}]}}}");
            CardEditActivity activity = Robolectric.buildActivity(CardEditActivity.class).setup().get();
            // The test blocks until the card request has arrived before searching the window.
            server.await("/api/vcard/getVCardInfo");
            // The card name must be found in the window even though the website entry has no
            // value.
            Touch.see(Touch.find(activity.getWindow().getDecorView(), "李雷"));
        }
    }

    /** At phone size, my card's tags take a new tag typed in the add dialog, which shows its hint and 确定. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTagIsTypedIntoTheAddDialogAndConfirmed() throws Exception {
        try (TestServer server = new TestServer()) {
            Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
            // The tag screen is opened with one label, 诚信, in the labellist extra.
            CardTagActivity tags = Robolectric.buildActivity(CardTagActivity.class, new Intent(editor, CardTagActivity.class)
                    .putStringArrayListExtra("labellist", new java.util.ArrayList<>(java.util.Arrays.asList("诚信")))).setup().get();
            com.heaven7.android.dragflowlayout.DragFlowLayout chips = tags.findViewById(R.id.drag_flow_layout);
            // The single label shows as one chip in the drag flow layout.
            assertEquals(1, chips.getDragItemManager().getItemCount());
            Touch.tapText(tags.getWindow().getDecorView(), "添加");
            // Tapping 添加 opens a dialog, and the latest one shown is the add dialog whose views
            // are searched next.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            EditText field = Touch.see(dialog.findViewById(R.id.edit_custom));
            // The input field must carry this hint.
            assertEquals("请输入标签名称", field.getHint().toString());
            Touch.type(field, "专业");
            Touch.tapText(dialog, "确定");
            // Typing 专业 and confirming adds a chip: 1 becomes 2.
            assertEquals(2, chips.getDragItemManager().getItemCount());
        }
    }

    /** "add" hands my colleagues to the chooser, which adds the ones picked there and closes. */
    @Test
    public void colleaguesChosenInTheChooserAreAdded() throws Exception {
        try (TestServer server = new TestServer()) {
            // a1 is already my colleague, while the chooser later lists both a1 and a3.
            server.answer("/api/vcard/getMyColleague", "{'success':true,'data':[{'cardName':'李雷','cardAccountIdStr':'a1'}]}")
                    .answer("/api/vcard/findUserForColleague", "{'success':true,'data':{'list':["
                            + "{'cardAccountIdStr':'a1','cardName':'李雷','sex':'1'},{'cardAccountIdStr':'a3','cardName':'王芳','sex':'0'}]}}")
                    .answer("/api/vcard/addColleague", "{'success':true}");
            MyColleaguesListActivity list = Robolectric.buildActivity(MyColleaguesListActivity.class).setup().get();
            RecyclerView colleagues = list.findViewById(R.id.recyc_mycolleague);
            // The test waits for the existing colleague to load before tapping add, so the current
            // colleagues can be handed on to the chooser.
            TestServer.waitFor(() -> colleagues.getAdapter().getItemCount() == 1);
            list.findViewById(R.id.tv_add).performClick();
            // Robolectric records the Intent rather than launching it, so the test checks its
            // target and then builds the chooser from it.
            Intent started = Shadows.shadowOf(list).getNextStartedActivity();
            assertEquals(ChooseColleaguesActivity.class.getName(), started.getComponent().getClassName());

            // Building the chooser from the captured Intent keeps whatever extras the list put on
            // it.
            ChooseColleaguesActivity chooser = Robolectric.buildActivity(ChooseColleaguesActivity.class, started).setup().get();
            // The chooser's search excludes the current user, shown by includeSelf=false.
            assertEquals("false", server.request("/api/vcard/findUserForColleague").getRequestUrl().queryParameter("includeSelf"));
            RecyclerView people = chooser.findViewById(R.id.recyc_colleagues);
            TestServer.waitFor(() -> people.getAdapter().getItemCount() == 2);
            // Row 1 is 王芳 (a3); tapping its item toggles the selection.
            row(people, 1).findViewById(R.id.all_item).performClick();
            // a1 was preselected from the handed-over colleagues, so picking a3 gives a count of
            // 2, not 1.
            assertEquals("已选择：2", ((TextView) chooser.findViewById(R.id.Tv_checkCount)).getText().toString());
            chooser.findViewById(R.id.Tv_done).performClick();
            String body = server.request("/api/vcard/addColleague").getBody().readUtf8();
            // The add body lists both selected ids in row order, a1 then a3, as the exact JSON
            // string.
            assertEquals("{\"accountIdStrList\":[\"a1\",\"a3\"]}", body);
            // The chooser finishes after the add reply, so the test waits for that before
            // asserting.
            TestServer.waitFor(chooser::isFinishing);
            assertTrue(chooser.isFinishing());
        }
    }

    /** The card holder shows a row for each colleague the server says is on my card. */
    @Test
    public void theCardHolderShowsItsColleagues() throws Exception {
        try (TestServer server = new TestServer()) {
            // The card holder lists colleagues from getShowColleague, wrapped in data.list rather
            // than a bare array.
            server.answer("/api/vcard/getShowColleague", "{'success':true,'data':{'list':["
                    + "{'cardName':'李雷','position':'销售','cardAccountIdStr':'a1'},"
                    + "{'cardName':'韩梅梅','position':'经理','cardAccountIdStr':'a2'}]}}");
            NameCardHolderActivity activity = Robolectric.buildActivity(NameCardHolderActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.RvData);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("韩梅梅", ((TextView) row(list, 1).findViewById(R.id.Tv_name)).getText().toString());
        }
    }

    /** A new card's empty fields are asked for by their hints, the name first and the mobile last. */
    @Test
    public void aNewCardAsksForItsEmptyFieldsByTheirHints() throws Exception {
        try (TestServer server = new TestServer()) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The activity's own start helper is used so that the test gets the Intent it builds,
            // and the test launches that Intent itself.
            AddAnBusinessCardActivity.start(host);
            AddAnBusinessCardActivity activity = Robolectric.buildActivity(AddAnBusinessCardActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            View screen = activity.getWindow().getDecorView();
            // Tapping 完成 with every field empty must stop at the first check.
            TestServer.tapText(screen, "完成");
            // The name is the first field checked, so the empty form reports the name hint.
            assertEquals("请输入姓名", TestServer.lastToast());

            ((EditText) activity.findViewById(R.id.Et_name)).setText("李雷");
            ((EditText) activity.findViewById(R.id.Et_enterprise)).setText("五金公司");
            ((EditText) activity.findViewById(R.id.Et_position)).setText("经理");
            // TestServer.later() is called between filling the fields and the second tap.
            TestServer.later();
            TestServer.tapText(screen, "完成");
            // With name, company and position filled, the check now reports the empty mobile
            // number.
            assertEquals("请输入手机号", TestServer.lastToast());
            // Both attempts fail validation, so no add-card request may reach the server.
            assertFalse(server.saw("/api/vcard/addNewCard"));
        }
    }

    /** At phone size: the contact rows of my card are fields I type in, 女 is a choice with its word, and 保存 sends them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCardsContactsAreTypedAndSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            // The card is served with sex 1 and one mobile contact 13900000000.
            server.answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'vCardInfo':{'visitingCardIdStr':'c1','cardName':'李雷',"
                    + "'avatar':'a.png','layout':'0','sex':'1','contactList':[{'contactType':'mobile','contactVal':'13900000000'}]}}}")
                    .answer("/api/vcard/modifyOwnVCard", "{'success':true}");
            AppConstant.vCardInfo = new Gson().fromJson("{'visitingCardIdStr':'c1','layout':'0'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CardInfoEditActivity.start(host);
            CardInfoEditActivity activity = Robolectric.buildActivity(CardInfoEditActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            TextView name = activity.findViewById(R.id.Et_cardName);
            // The test waits until the loaded name is shown, so the edits go into rows that have
            // already been filled from the server.
            TestServer.waitFor(() -> "李雷".contentEquals(name.getText()));
            RecyclerView contacts = activity.findViewById(R.id.Rv_data);
            // Row 0 holds the mobile field and row 3 the email field in the contact list.
            Touch.type(Touch.row(contacts, 0).findViewById(R.id.Tv_mobile), "13900000001");
            Touch.type(Touch.row(contacts, 3).findViewById(R.id.Tv_email), "li@example.cn");
            View screen = activity.getWindow().getDecorView();
            // Tapping 女 is expected to change sex from the served 1 to 0 in the saved body.
            Touch.tapText(screen, "女");
            Touch.tapText(screen, "保存");

            String body = server.request("/api/vcard/modifyOwnVCard").getBody().readUtf8();
            // Each check passes the body as the message, so a failure prints what was actually
            // sent.
            assertTrue(body, body.contains("\"sex\":\"0\""));
            assertTrue(body, body.contains("\"contactVal\":\"13900000001\""));
            assertTrue(body, body.contains("\"contactVal\":\"li@example.cn\""));
        }
    }

    /** At phone size: my card's fax numbers are kept when it is saved by its title's 保存. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCardsFaxIsKeptWhenSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            // Besides the mobile, one fax contact 010-12345678 is served.
            server.answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'vCardInfo':{'visitingCardIdStr':'c1','cardName':'李雷',"
                    + "'avatar':'a.png','layout':'0','contactList':[{'contactType':'mobile','contactVal':'13900000000'},"
                    + "{'contactType':'fax','contactVal':'010-12345678'}]}}}")
                    .answer("/api/vcard/modifyOwnVCard", "{'success':true}");
            AppConstant.vCardInfo = new Gson().fromJson("{'visitingCardIdStr':'c1','layout':'0'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CardInfoEditActivity.start(host);
            CardInfoEditActivity activity = Robolectric.buildActivity(CardInfoEditActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            TextView name = activity.findViewById(R.id.Et_cardName);
            TestServer.waitFor(() -> "李雷".contentEquals(name.getText()));
            // Saving is done straight after loading, with no edits.
            Touch.tapText(activity.getWindow().getDecorView(), "保存");

            String body = server.request("/api/vcard/modifyOwnVCard").getBody().readUtf8();
            // The fax value read from the server must come back in the save request unchanged.
            assertTrue(body, body.contains("\"contactVal\":\"010-12345678\""));
        }
    }

    /** At phone size: a display-setting row shows its name, and its down arrow moves it below the next one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDisplayedSectionIsMovedDownByItsArrow() throws Exception {
        try (TestServer server = new TestServer()) {
            // The administrator flag is set on the shared application before the screen is opened,
            // for the reorderable list in this test.
            MyApplication.getInstance().setIsadministrator(true);
            // Three items are served, the third with show false, and all three are expected as
            // rows.
            server.answer("/api/vcard/showItemSetting", "{'success':true,'data':["
                    + "{'type':1,'title':'个人简介','name':'a','show':true},{'type':2,'title':'企业官网','name':'b','show':true},"
                    + "{'type':3,'title':'我的商城','name':'c','show':false}]}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            DisplaySettingsActivity.start(host);
            DisplaySettingsActivity activity = Robolectric.buildActivity(DisplaySettingsActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView list = activity.findViewById(R.id.RvData);
            // The adapter may be set only after the reply arrives, so it is checked for null
            // before its count.
            TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            View first = Touch.row(list, 0);
            Touch.see(first.findViewById(R.id.Tv_name));
            // The down arrow of row 0 (个人简介) swaps it with the row below.
            Touch.tap(first.findViewById(R.id.ImgDown));
            // After the move, position 0 reads 企业官网 and position 1 reads 个人简介.
            TestServer.waitFor(() -> "企业官网".contentEquals(((TextView) Touch.at(list, 0).findViewById(R.id.Tv_name)).getText()));
            assertEquals("个人简介", ((TextView) Touch.row(list, 1).findViewById(R.id.Tv_name)).getText().toString());
        }
    }

    /** A member's display settings show the server's flags when no card is set for the mini app, and saving sends them back. */
    @Test
    public void theServersDisplayFlagsAreKeptWithoutAMiniAppCard() throws Exception {
        try (TestServer server = new TestServer()) {
            // Here the settings come back as a flags object rather than an item list.
            server.answer("/api/vcard/showItemSetting", "{'success':true,'data':{'headFlag':'0','interactiveFlag':'0','contactFlag':'0'}}")
                    .answer("/api/vcard/showItemSetting/set", "{'success':true}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            DisplaySettingsActivity.start(host);
            DisplaySettingsActivity activity = Robolectric.buildActivity(DisplaySettingsActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            // The settings are requested with withShareImage=true.
            assertEquals("true", server.await("/api/vcard/showItemSetting").getRequestUrl().queryParameter("withShareImage"));
            // A served headFlag of 0 is expected to show as a checked switch.
            assertTrue(((com.suke.widget.SwitchButton) activity.findViewById(R.id.SwHeadFlag)).isChecked());
            Touch.tapText(activity.getWindow().getDecorView(), "保存");

            String body = server.request("/api/vcard/showItemSetting/set").getBody().readUtf8();
            // Saving without changes sends the served flags back unchanged, headFlag 0 and
            // contactFlag 0 among them.
            assertTrue(body, body.contains("\"headFlag\":\"0\"") && body.contains("\"contactFlag\":\"0\""));
        }
    }

    /** At phone size: my card's editor shows the whole of my resume when one of its pictures has an odd size
     *  ("750*1000*2"): the text after the picture is there too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myResumeIsShownWhenAPictureHasAnOddSize() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.vCardInfo = new Gson().fromJson("{'visitingCardIdStr':'c1','layout':'0'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            // The card has no contact list, and the resume is served separately by
            // getCardIntroduce.
            server.answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'attachment':{},'vCardInfo':"
                    + "{'visitingCardIdStr':'c1','cardName':'李雷','layout':'0'}}}")
                    .answer("/api/vcard/getCardIntroduce", "{'success':true,'data':{'cardIntroduce':["
                    + "{'contentType':1,'sourcePath':'a.png','resolution':'750*1000*2'},{'contentType':0,'textContent':'十年销售经验'}]}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CardEditActivity.start(host);
            CardEditActivity activity = Robolectric.buildActivity(CardEditActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            // The test waits for the introduce request before looking inside the resume container.
            server.await("/api/vcard/getCardIntroduce");
            android.view.ViewGroup resume = activity.findViewById(R.id.ll_my_resume_info);
            // The text block after the picture must show up inside the resume container.
            TestServer.waitFor(() -> Touch.find(resume, "十年销售经验") != null);
            // Touch.unseen has to return the empty string for the text after the picture.
            assertEquals("", Touch.unseen(Touch.find(resume, "十年销售经验")));
        }
    }
}
