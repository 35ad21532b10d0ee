/*
 * Robolectric tests of the picture post detail screen and of the goods adapter used when a picture
 * is sent. setUp puts a card and a logged-in user into AppConstant's static fields, registers
 * canned replies for the detail, comment-page and add-comment paths, and opens post 77. tearDown
 * shuts the server down and clears those fields. The tests read back the requests the screen made
 * and drive the comment dialog, either through comment() or through Touch.
 */
package com.business.opportunities.activity.shopmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.adapter.SendPictureSelectGoodsAdapter;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** 看图: a picture post with its comments, and commenting on it; an empty comment is refused. */
@RunWith(RobolectricTestRunner.class)
public class LookBitmapDetailsActivityTest {
    /**
     * Made fresh in setUp for each test, together with the activity below.
     */
    private TestServer server;
    private LookBitmapDetailsActivity activity;

    @Before
    public void setUp() {
        server = new TestServer();
        // my card, which the app holds once its home has loaded it
        AppConstant.vCardInfo = new Gson().fromJson("{\"cardName\":\"王五\"}", VCardInfoEntity.DataBean.VCardInfoBean.class);
        // and the logged-in user, kept since the log-in
        AppConstant.userInfoEntity = new Gson().fromJson("{\"success\":true,\"data\":{\"userId\":3}}", LoginUserEntity.class);
        // The detail reply has the title the tests wait for and one attachment. The comment page
        // has two rows. addComment echoes the text sent.
        server.answer("/api/common/getHomepageDetail", "{\"success\":true,\"data\":{\"title\":\"展会现场\",\"praiseCount\":1,\"commentCount\":2,\"gmtCreate\":1700000000000,\"attachmentList\":[{\"sourcePath\":\"/p/1.jpg\",\"resolution\":\"750*1334\"}]}}")
                .answer("/api/vcard/homepage/getCommentPageList", "{\"data\":{\"list\":["
                        + "{\"homepageCommentId\":1,\"cardName\":\"张三\",\"comment\":\"拍得好\"},"
                        + "{\"homepageCommentId\":2,\"cardName\":\"李四\",\"comment\":\"在哪里\"}]}}")
                .answer("/api/vcard/homepage/addComment", "{\"success\":true,\"data\":{\"comment\":\"下次一起\"}}");
        // The post id goes in as a long extra under "id", and the requests are expected to carry
        // 77.
        Intent start = new Intent(MyApplication.getInstance(), LookBitmapDetailsActivity.class).putExtra("id", 77L);
        activity = Robolectric.buildActivity(LookBitmapDetailsActivity.class, start).setup().get();
    }

    @After
    public void tearDown() {
        // The static fields are reset after each test, so a later test does not start with this
        // card or user.
        server.shutdown();
        AppConstant.vCardInfo = null;
        AppConstant.userInfoEntity = null;
    }

    /**
     * Opens the comment dialog from stv_comment, writes the text into its Et_keywords field and
     * presses its Img_search, which sends the comment.
     */
    private void comment(String text) {
        activity.findViewById(R.id.stv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Et_keywords)).setText(text);
        dialog.findViewById(R.id.Img_search).performClick();
    }

    @Test
    public void thePostsCommentsAreShownAndANewOneIsSent() {
        // The detail request carries the id as the commonHomepageInfoId query parameter. The
        // comment page sends it instead in a JSON body, as homepageInfoId, with currentPage 1.
        assertEquals("77", server.request("/api/common/getHomepageDetail").getRequestUrl().queryParameter("commonHomepageInfoId"));
        JsonObject page = JsonParser.parseString(server.request("/api/vcard/homepage/getCommentPageList").getBody().readUtf8()).getAsJsonObject();
        assertEquals(77, page.get("homepageInfoId").getAsLong());
        assertEquals(1, page.get("currentPage").getAsInt());
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The two comment rows must be bound before the count is taken as the baseline.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // a user comments on a post he sees: once its detail, whose id the comment sends, is shown
        TestServer.waitFor(() -> TestServer.findText(activity.findViewById(R.id.back_ll), "展会现场") != null);
        // The count is taken before commenting, so the check afterwards is relative to whatever
        // rows the adapter already holds.
        int before = rows.getAdapter().getItemCount();

        comment("下次一起");

        // The new comment goes out with its text and the post's id, 77.
        JsonObject sent = JsonParser.parseString(server.request("/api/vcard/homepage/addComment").getBody().readUtf8()).getAsJsonObject();
        assertEquals("下次一起", sent.get("comment").getAsString());
        assertEquals(77, sent.get("homepageInfoId").getAsLong());
        TestServer.waitFor(() -> "评论成功".equals(TestServer.lastToast()));
        // Once 评论成功 is shown, the list holds exactly one row more than before.
        assertEquals(before + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        // Waits for the detail request, so the screen is open before the empty comment is tried.
        server.await("/api/common/getHomepageDetail");

        comment("");

        assertEquals("评论不能为空", TestServer.lastToast());
        // saw tells whether the path was ever requested; the empty text must stop the comment
        // before any request is sent.
        assertFalse(server.saw("/api/vcard/homepage/addComment"));
    }

    /** At phone size, a post whose comment page comes back without a list opens with none shown, and a comment written on it
     *  comes first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPostWhoseCommentsComeBackWithoutAListTakesANewComment() {
        // Registered after setUp's answer for the same path; the test relies on this one serving
        // post 78's comment page, which has data but no list key.
        server.answer("/api/vcard/homepage/getCommentPageList", "{\"success\":true,\"data\":{}}");
        Intent start = new Intent(MyApplication.getInstance(), LookBitmapDetailsActivity.class).putExtra("id", 78L);
        LookBitmapDetailsActivity post = Robolectric.buildActivity(LookBitmapDetailsActivity.class, start).setup().get();
        server.request("/api/vcard/homepage/getCommentPageList"); // the comments of the post opened before
        server.await("/api/vcard/homepage/getCommentPageList");
        TestServer.waitFor(() -> TestServer.findText(post.findViewById(R.id.back_ll), "展会现场") != null);
        RecyclerView rows = post.findViewById(R.id.recyclerView);
        // With no comments the adapter still holds 1 row, so the count starts at 1, not 0; the new
        // comment makes it 2.
        assertEquals(1, rows.getAdapter().getItemCount());

        // Drives the same dialog as comment(), but through Touch's tap and type instead of setText
        // and performClick.
        Touch.tap(post.findViewById(R.id.stv_comment));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.type((EditText) dialog.findViewById(R.id.Et_keywords), "下次一起");
        Touch.tap(dialog.findViewById(R.id.Img_search));

        TestServer.waitFor(() -> "评论成功".equals(TestServer.lastToast()));
        // The count goes from 1 to 2 once the success toast appears, so a comment is taken even
        // when the page came back without a list.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Goods chosen for a picture that come without covers, an empty cover list or none, are listed with their names and prices. */
    @Test
    public void chosenGoodsWithoutCoversAreListed() {
        // A bare Activity hosts the adapter; no screen of the app is needed.
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SendPictureSelectGoodsAdapter adapter = new SendPictureSelectGoodsAdapter(screen);
        // The first goods has coverList as an empty string, the second has no coverList key at
        // all. These are the two cases each row must survive.
        adapter.setLists(new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"shopName\":\"茶具\",\"paymentType\":\"1\",\"standardsPrice\":\"1990\",\"coverList\":\"\"}", CouponGoodsBean.class),
                new Gson().fromJson("{\"shopName\":\"茶叶\",\"paymentType\":\"2\",\"standardsPrice\":\"100\"}", CouponGoodsBean.class))));
        // The list is set as the content view, so the rows are created and bound at screen size
        // before they are read.
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        rows.setAdapter(adapter);
        screen.setContentView(rows);

        View tea = Touch.row(rows, 0);
        Touch.see(TestServer.findText(tea, "茶具"));
        // paymentType "1" with standardsPrice "1990" shows as money: 1990 over 100 with two
        // decimals gives ￥19.90.
        Touch.see(TestServer.findText(tea, "￥19.90"));
        View leaves = Touch.row(rows, 1);
        Touch.see(TestServer.findText(leaves, "茶叶"));
        // paymentType "2" shows the raw 100 followed by 积分, not a price.
        Touch.see(TestServer.findText(leaves, "100积分"));
    }
}
