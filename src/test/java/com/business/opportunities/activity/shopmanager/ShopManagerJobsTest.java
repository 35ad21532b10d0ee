/*
 * Robolectric tests of the shop management screens: goods, campaign pickers and lists, after-sale,
 * VIP cards, coupons, shop page settings, typed prices and drag-to-reorder grids. A test registers
 * canned JSON replies on the shared TestServer, then starts a screen, often by calling its own
 * start method on a plain Activity and building the intent that
 * shadowOf(...).getNextStartedActivity() returns. It awaits the requests in the order the screen
 * sends them and checks query parameters, request bodies, rows, toasts and started intents.
 * Helpers find a page's RecyclerView, pick popup choices, require each word of a row to be seen,
 * and send finger taps and drags to the root view so the topmost view gets them. Amounts typed in
 * yuan are expected to go out in whole cents.
 */
package com.business.opportunities.activity.shopmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.marketing.LogisticsDetailsActivity;
import com.business.opportunities.activity.card.shopsetting.AddShopSettingBannerActivity;
import com.business.opportunities.activity.card.shopsetting.AddShopSettingVajraIconActivity;
import com.business.opportunities.activity.card.shopsetting.ShopSettingActivity;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSelectGroupBuyDetailAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.pop.PopSeckillEdit;
import com.business.opportunities.adapter.ShoppingMallFreeCoursewareAdapter;
import com.business.opportunities.adapter.ShoppingMallGoodsAdapter;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.business.opportunities.entity.VipUpgradeEntity;
import com.business.opportunities.activity.shopmanager.fragment.ShopManagerCouponsLinkFragment;
import com.business.opportunities.activity.shopmanager.fragment.ShopManagerVipLinkFragment;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.activity.share.coupon.CouponsDetailActivity;
import com.business.opportunities.fragment.share.CouponOfflineManagerFragment;
import com.business.opportunities.fragment.share.ShareCouponsFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerBargainListFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerBargainTotalFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerChildFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerDistributionPeopleFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerGroupBuyListFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerGroupBuyTotalFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerPartnerStoreLevelFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerSeckillListFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerSeckillTotalFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerVipTotalFragment;
import com.business.opportunities.fragment.shopmanager.ShopManagerVipUserFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The shop tab's management screens: each loads its list from the server and shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagerJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server; stop()
     * shuts it down afterwards.
     */
    private final TestServer server = new TestServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The rows shown by the first page of the given type that the screen holds. */
    private static int rows(FragmentActivity activity, Class<? extends Fragment> type) {
        // Row count of that page's list; fails through listOf's AssertionError when no such page
        // is held.
        return listOf(activity, type).getAdapter().getItemCount();
    }

    /** The list of the first page of the given type that the screen holds. */
    private static RecyclerView listOf(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only the activity's own fragments are searched, not child fragments, and the first
        // fragment of the type wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // Pages name their list RvData, Rv_data or recyclerView; the ids are tried in that
                // order, and if none matches the result is null.
                RecyclerView list = fragment.getView().findViewById(R.id.RvData);
                if (list == null) {
                    list = fragment.getView().findViewById(R.id.Rv_data);
                }
                return list != null ? list : fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // The AssertionError names the missing page, so a failing test says which screen part was
        // absent.
        throw new AssertionError("no " + type.getSimpleName() + " on the screen");
    }

    /** Taps the choice of the menu or popup last shown (its list laid out as on a phone). */
    private static Dialog tapInPopup(String choice) {
        Dialog popup = ShadowDialog.getLatestDialog();
        // A menu with an Rv_select list has that list laid out; any other popup has its whole
        // window laid out, so tapText can find the choice among laid-out views.
        View items = popup.findViewById(R.id.Rv_select);
        TestServer.layOut(items != null ? items : popup.getWindow().getDecorView());
        // The choice is searched for in the popup's whole window, not only inside Rv_select.
        TestServer.tapText(popup.getWindow().getDecorView(), choice);
        return popup;
    }

    /** The header's search (the view searchId) opens its dialog; 汇总 then lists one goods whose every word is seen. */
    private static void searchOpensAndTotalShowsItsWords(FragmentActivity activity, int searchId, Class<? extends Fragment> totalPage) {
        // The search dialog only has to show. It is dismissed so that 汇总 can then be tapped in the
        // activity's window.
        Touch.tap(activity.findViewById(searchId));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // 汇总 is a tab of the header. Its page of the given type then loads the one summary row
        // from the canned reply.
        Touch.tapText(activity.getWindow().getDecorView(), "汇总");
        RecyclerView total = listOf(activity, totalPage);
        // Waits until the list has an adapter and exactly one row before the row's words are
        // checked.
        TestServer.waitFor(() -> total.getAdapter() != null && total.getAdapter().getItemCount() == 1);
        seeWords(Touch.row(total, 0));
    }

    /** Every word the row shows is seen at phone size: none is squeezed to no width or pushed off the row. */
    private static void seeWords(View row) {
        // Only TextViews with text are checked; empty TextViews and images are skipped.
        if (row instanceof TextView && ((TextView) row).getText().length() > 0) {
            Touch.see(row);
        }
        // Children that are not VISIBLE are skipped together with everything inside them, so words
        // the row hides are not required.
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                if (((ViewGroup) row).getChildAt(i).getVisibility() == View.VISIBLE) {
                    seeWords(((ViewGroup) row).getChildAt(i));
                }
            }
        }
    }

    private static String list(String rows) {
        // Wraps rows in the list envelope: list("{a},{b}") gives
        // {"success":true,"data":{"total":2,"list":[{a},{b}]}}. The total is 2 whatever the number
        // of rows.
        return "{\"success\":true,\"data\":{\"total\":2,\"list\":[" + rows + "]}}";
    }

    /** A campaign's goods picker lists the two goods of the path at phone size, each row showing its price beside the
     *  name, and its filter icon, in the header row beside 全选, opens the drawer of the shop's categories. */
    private void pickerListsGoodsAndOpensCategories(Class<? extends Activity> type, String goodsPath) throws Exception {
        // Goods 7 has standardsPrice "1000,2500", two prices in one field, and goods 8 has a
        // single one. The classify reply has one category, so the drawer has something to list.
        server.answer(goodsPath, list("{\"shopId\":7,\"shopName\":\"茶具\",\"standardsPrice\":\"1000,2500\"},{\"shopId\":8,\"shopName\":\"茶叶\",\"standardsPrice\":\"800\"}"))
                .answer("/api/shop/getClassifyList", "{\"success\":true,\"data\":[{\"classifyName\":\"茶\",\"classifySequence\":\"1\",\"children\":[]}]}");
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Both the goods request and the category request must go out when the picker opens.
        server.await(goodsPath);
        server.await("/api/shop/getClassifyList");
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        assertEquals(2, goods.getAdapter().getItemCount());
        // The price of row 1 must be seen beside its name at phone size; Touch.see fails if it is
        // squeezed or off the row.
        Touch.see(Touch.row(goods, 1).findViewById(R.id.tv_price));

        // iv_filter in the header row opens the drawer of categories.
        Touch.tap(activity.findViewById(R.id.iv_filter));
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Twenty frames of 50 ms, one second in all, let the slide run to its end before
        // isDrawerOpen is asked.
        for (int frame = 0; frame < 20; frame++) {
            drawer.computeScroll(); // the slide runs frame by frame as the screen is drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        // LL_right is the drawer's panel on the pickers, and Rv_classify1 lists the categories
        // from the reply.
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.LL_right)));
        assertTrue(((RecyclerView) activity.findViewById(R.id.Rv_classify1)).getAdapter().getItemCount() > 0);
    }

    /** The goods of a new seckill are picked by category. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seckillGoodsArePickedByCategory() throws Exception {
        pickerListsGoodsAndOpensCategories(SeckillGoodsSelectActivity.class, "/api/shop/getSecKillShopList");
    }

    /** The goods of a new group-buy are picked by category. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupBuyGoodsArePickedByCategory() throws Exception {
        // Started with no extras, GoodsSelectActivity picks group-buy goods from
        // selectActivityShopList. The bargain test below starts it with 1 and gets another path.
        pickerListsGoodsAndOpensCategories(GoodsSelectActivity.class, "/api/shop/selectActivityShopList");
    }

    /** The goods of a VIP card are picked by category. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vipCardGoodsArePickedByCategory() throws Exception {
        pickerListsGoodsAndOpensCategories(ShopManagerVipGoodsSelectActivity.class, "/api/coupon/getShopList");
    }

    @Test
    public void allGoodsAreListedByTypeAndGoodsOnSaleFromTheirOwnList() throws Exception {
        // The same two goods, with state "1" and "4", answer both paths; cover is an empty string.
        String goods = list("{\"shopId\":7,\"shopName\":\"茶具\",\"state\":\"1\",\"cover\":\"\"},"
                + "{\"shopId\":8,\"shopName\":\"茶叶\",\"state\":\"4\",\"cover\":\"\"}");
        server.answer("/api/shop/commodity/getShopList", goods)
                .answer("/api/shop/commodity/getSaleShopList", goods);
        // The goods screen requests both lists when it opens.
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();

        RecordedRequest all = server.await("/api/shop/commodity/getShopList");
        // The all-goods list asks type=0. The on-sale list sends no type parameter at all, hence
        // assertNull and not an empty string.
        assertEquals("0", all.getRequestUrl().queryParameter("type"));
        RecordedRequest onSale = server.await("/api/shop/commodity/getSaleShopList");
        assertNull(onSale.getRequestUrl().queryParameter("type"));
        // rows counts the first ShopManagerChildFragment found, which must hold both goods.
        assertEquals(2, rows(activity, ShopManagerChildFragment.class));
    }

    /** At phone size a goods row shows its visitors and ends with its more menu, whose 评价 opens the goods'
     *  reviews and 允许经销商销售 the supply prices of its variants. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGoodsRowShowsItsVisitorsAndItsMenuOpensReviewsAndDealerSelling() throws Exception {
        // The long name checks that the visitor count still fits on the row; popularityCount 31 is
        // what Tv_custom_count must show.
        server.answer("/api/shop/commodity/getShopList", list("{'shopId':7,'shopName':'紫砂茶具套装（含六只茶杯和一把壶）','state':'4',"
                + "'cover':'','popularityCount':31,'saleType':'1','shopType':'1','sourceShopId':0,'isOpenSell':0}"));
        Activity shopTab = Robolectric.buildActivity(Activity.class).setup().get();
        // Started through Companion.start from a plain host, as the shop tab starts it, so the
        // screen gets that same intent.
        ShopManagerActivity.Companion.start(shopTab);
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class, shadowOf(shopTab).getNextStartedActivity()).setup().get();
        server.await("/api/shop/commodity/getShopList");
        View goods = Touch.row(listOf(activity, ShopManagerChildFragment.class), 0);
        // The exact text is 访客数：31, with a full-width colon.
        assertEquals("访客数：31", Touch.see((TextView) goods.findViewById(R.id.Tv_custom_count)).getText().toString());

        // Img_more opens the row's menu; each choice below is picked from a menu opened anew.
        Touch.tap(goods.findViewById(R.id.Img_more));
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "评价");
        Intent reviews = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopManagerEvaluateActivity.class.getName(), reviews.getComponent().getClassName());
        // Both screens get the goods id as the String extra "shopId", "7" for shopId 7.
        assertEquals("7", reviews.getStringExtra("shopId"));
        Touch.tap(goods.findViewById(R.id.Img_more));
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许经销商销售");
        Intent prices = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopManagerWithCostSettingActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals("7", prices.getStringExtra("shopId"));
    }

    /**
     * At phone size: the title's search opens a field that says what it takes beside a search icon, and the
     * keyboard's search key looks the goods up; a goods' SEO (from its row's menu) opens a dialog whose fields
     * say what they take and whose 确定 saves them.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goodsAreSearchedAndTheirSeoSetThroughWordedDialogs() throws Exception {
        server.answer("/api/shop/commodity/getShopList", list("{\"shopId\":7,\"shopName\":\"茶具\",\"state\":\"1\",\"cover\":\"\"}"))
                .answer("/api/shop/getShopSeoInfo", "{\"success\":true,\"data\":{}}")
                .answer("/api/shop/updateShopSeo", "{\"success\":true}");
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        server.await("/api/shop/commodity/getShopList");
        // Img_operation1 is the title's search icon; its dialog has the hint field and the search
        // icon checked next.
        Touch.tap(activity.findViewById(R.id.Img_operation1));
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(search.findViewById(R.id.Img_search));
        EditText keywords = Touch.type(Touch.see(search.findViewById(R.id.Et_keywords)), "茶");
        // getImeOptions() & IME_MASK_ACTION extracts the action id set on the field, so
        // onEditorAction fires the same action the keyboard's search key would.
        keywords.onEditorAction(keywords.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        // The second goods request is the search, with keyword=茶.
        assertEquals("茶", server.await("/api/shop/commodity/getShopList").getRequestUrl().queryParameter("keyword"));

        // The row's menu is opened with performClick; tapInPopup then picks SEO from it.
        TestServer.row(listOf(activity, ShopManagerChildFragment.class), 0).findViewById(R.id.Img_more).performClick();
        tapInPopup("SEO");
        // SEO first loads the goods' current values; the test waits until the dialog holding
        // Et_description exists.
        server.await("/api/shop/getShopSeoInfo");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.Et_description) != null);
        View seo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.type(Touch.see(seo.findViewById(R.id.Et_keywords)), "茶具");
        Touch.see(seo.findViewById(R.id.Et_description));
        Touch.see(Touch.find(seo, "取消"));
        // 确定 posts the keyword with the goods id, shopId 7 as a number.
        Touch.tapText(seo, "确定");
        String body = server.await("/api/shop/updateShopSeo").getBody().readUtf8();
        assertTrue(body, body.contains("\"keyword\":\"茶具\"") && body.contains("\"shopId\":7"));
    }

    /** The goods' title button 分类 slides the classify panel in from the side. */
    @Test
    public void theGoodsClassifyPanelOpensFromTheTitle() throws Exception {
        // No replies are registered; only the drawer is under test.
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        // Img_operation2 is the title's 分类 button.
        activity.findViewById(R.id.Img_operation2).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        for (int frame = 0; frame < 20; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Here the drawer's panel is Fr_right, not LL_right as on the pickers.
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.Fr_right)));
    }

    @Test
    public void afterSaleOrdersOfEveryStateAreListed() throws Exception {
        // Two refunds; the second has the names, goods and price that its row must show.
        server.answer("/api/shop/refundApply/getList", list(
                "{\"orderId\":11,\"refundApplyId\":1,\"sex\":\"1\",\"orderState\":\"1\",\"refundType\":\"0\",\"approvalState\":\"0\"},"
                + "{\"orderId\":12,\"refundApplyId\":2,\"sex\":\"2\",\"orderState\":\"1\",\"refundType\":\"1\",\"approvalState\":\"1\","
                + "\"realName\":\"李四\",\"loginName\":\"lisi\",\"shopName\":\"茶叶\",\"price\":1990}"));
        ShopManagerAfterSaleActivity activity = Robolectric.buildActivity(ShopManagerAfterSaleActivity.class).setup().get();

        RecordedRequest request = server.await("/api/shop/refundApply/getList");

        // The first load asks for page 1 with no refundState, so refunds of every state are
        // listed.
        assertNull(request.getRequestUrl().queryParameter("refundState"));
        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        assertEquals(2, activity.shopManagerAfterSaleAdapter.getItemCount());
        View returned = TestServer.row(activity.findViewById(R.id.Rv), 1);
        // The expected texts are realName(loginName), the goods name, and price 1990 as ¥19.9:
        // cents over 100 with no trailing zero.
        for (String shown : new String[] {"李四(lisi)", "茶叶", "¥19.9"}) {
            assertNotNull(shown, TestServer.findText(returned, shown));
        }
        // 查看 asks for the detail with refundApplyId 2, the row's own id.
        TestServer.tapText(returned, "查看");
        assertEquals("2", server.request("/api/shop/refundApply/detail").getRequestUrl().queryParameter("refundApplyId"));

        RecyclerView tabs = activity.findViewById(R.id.recyc_tab);
        // The tab list is measured and laid out by hand at 1080 by 200 so it has child views;
        // findViewByPosition gives null for positions that are not laid out.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 200);
        // The tab at position 2 requests the list again, with refundState=1.
        tabs.getLayoutManager().findViewByPosition(2).findViewById(R.id.rl_allitem).performClick();
        RecordedRequest refunded = server.await("/api/shop/refundApply/getList");
        assertEquals("1", refunded.getRequestUrl().queryParameter("refundState"));
    }

    /** A goods' review with a long remark still shows its reviewer and its 删除, which deletes it once confirmed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aReviewShowsItsReviewerAndIsDeleted() throws Exception {
        // A long remark is the case where the reviewer and 删除 could be squeezed to no width.
        server.answer("/api/shop/listShopEvaluate", list("{'shopEvaluateId':3,'nickName':'李四','gmtCreate':1700000000000,"
                + "'remark':'茶叶很新鲜，包装也很好，物流很快，下次还会再来买，推荐给朋友们，大家都说味道很好'}"))
                .answer("/api/shop/deleteShopEvaluate", "{'success':true}");
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent for goods "7"; the test takes that intent from the host and
        // builds the screen from it.
        ShopManagerEvaluateActivity.start(goods, "7");
        ShopManagerEvaluateActivity activity = Robolectric.buildActivity(ShopManagerEvaluateActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        server.await("/api/shop/listShopEvaluate");
        View review = TestServer.row(activity.findViewById(R.id.Rv_evaluate), 0);
        // A width above 0 shows the view was laid out with room, not squeezed to nothing.
        assertTrue(TestServer.findText(review, "李四").getWidth() > 0);
        assertTrue(TestServer.findText(review, "删除").getWidth() > 0);
        TestServer.tapText(review, "删除");
        // 确定 in the confirm popup sends the delete.
        tapInPopup("确定");
        // The body holds the review id in a list, [3] for shopEvaluateId 3.
        assertTrue(server.await("/api/shop/deleteShopEvaluate").getBody().readUtf8().contains("[3]"));
    }

    /** At phone size: the seckill campaigns are listed under the tabs and icons of the header row, whose search icon opens the search; 汇总 lists each goods with all its figures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seckillActivitiesOfEveryStatusAreListed() throws Exception {
        // The summary row has every figure the 汇总 page shows, under a long name; the stats path
        // answers with empty data.
        server.answer("/api/shop/getSecKillSummaryList", list("{'shopName':'紫砂茶具套装（含六只茶杯和一把壶）','standards':'红色','stock':5,'salesAmount':1000,'secKillPrice':500,'price':900}"))
                .answer("/api/shop/getSecKillStats", "{'success':true,'data':{}}")
                .answer("/api/shop/getSecKillActivityPageList", list(
                "{\"secKillActivityId\":3,\"activityName\":\"周末秒杀\",\"status\":\"1\",\"gmtStart\":1700000000000,\"gmtEnd\":1700086400000}"));
        ShopManagerSeckillActivity activity = Robolectric.buildActivity(ShopManagerSeckillActivity.class).setup().get();

        // The campaign list sends its paging in a JSON body, not in the query.
        String body = server.await("/api/shop/getSecKillActivityPageList").getBody().readUtf8();

        // currentPage goes as the string "1", and no status key is sent, so campaigns of every
        // status are listed.
        assertTrue(body, body.contains("\"currentPage\":\"1\"") && !body.contains("\"status\""));
        assertEquals(1, rows(activity, ShopManagerSeckillListFragment.class));
        Touch.row(listOf(activity, ShopManagerSeckillListFragment.class), 0);
        searchOpensAndTotalShowsItsWords(activity, R.id.iv_search, ShopManagerSeckillTotalFragment.class);
    }

    /** At phone size: the open groups are listed under the title, whose search icon opens the search; 汇总 lists each goods with all its figures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openGroupsAreListed() throws Exception {
        // listGroupActivity feeds 汇总, and listGroupFound feeds the list of opened groups awaited
        // below.
        server.answer("/api/shop/listGroupActivity", list("{'shopName':'紫砂茶具套装（含六只茶杯和一把壶）','price':990,'oldPrice':1290,'stock':5,'orderCount':2,'popularityCount':9,'groupFoundCount':1,'dealSum':1980}"))
                .answer("/api/shop/getGroupCount", "{'success':true,'data':{}}")
                .answer("/api/shop/listGroupFound", list(
                "{\"shopName\":\"茶叶\",\"realName\":\"李四\",\"state\":\"1\",\"sex\":\"1\",\"gmtOpen\":1700000000000,\"price\":990}"))
                .answer("/api/shop/getClassifyList", "{\"success\":true,\"data\":[]}");
        ShopManagerGroupBuyActivity activity = Robolectric.buildActivity(ShopManagerGroupBuyActivity.class).setup().get();

        RecordedRequest request = server.await("/api/shop/listGroupFound");

        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        assertEquals(1, rows(activity, ShopManagerGroupBuyListFragment.class));
        Touch.row(listOf(activity, ShopManagerGroupBuyListFragment.class), 0);
        searchOpensAndTotalShowsItsWords(activity, R.id.iv_search, ShopManagerGroupBuyTotalFragment.class);
    }

    /** At phone size: the bargains are listed under the title, whose search icon opens the search; 汇总 lists each goods with all its figures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bargainsAreListed() throws Exception {
        // bargainActivity/pageQuery feeds 汇总, and bargainFound/pageQuery feeds the list of started
        // bargains awaited below.
        server.answer("/api/shop/bargainActivity/pageQuery", list("{'shopName':'紫砂茶具套装（含六只茶杯和一把壶）','lowestPrice':500,'originalPrice':900,'shopDealCount':1,'stock':5,'bargainFoundCount':2,'bargainCount':3,'dealSum':500}"))
                .answer("/api/shop/bargainActivity/sts", "{'success':true,'data':{}}")
                .answer("/api/shop/bargainFound/pageQuery", list(
                "{\"shopName\":\"茶叶\",\"realName\":\"李四\",\"stateCode\":\"1\",\"sex\":\"2\",\"gmtCreate\":1700000000000,\"lowestPrice\":500}"))
                .answer("/api/shop/getClassifyList", "{\"success\":true,\"data\":[]}");
        ShopManagerBargainActivity activity = Robolectric.buildActivity(ShopManagerBargainActivity.class).setup().get();

        RecordedRequest request = server.await("/api/shop/bargainFound/pageQuery");

        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        assertEquals(1, rows(activity, ShopManagerBargainListFragment.class));
        Touch.row(listOf(activity, ShopManagerBargainListFragment.class), 0);
        searchOpensAndTotalShowsItsWords(activity, R.id.iv_search, ShopManagerBargainTotalFragment.class);
    }

    /** The VIP cards are listed with their price and discount; a card's menu lists its members. */
    @Test
    public void vipCardsAreListedAndACardsMembersShown() throws Exception {
        // Card 4 has price 19900, shopDiscount 85 and userCount 12. These show as ¥199, 商品8.5折 and
        // the menu entry 会员列表(12).
        server.answer("/api/order/vip/getVipList", list(
                "{\"vipId\":4,\"vipName\":\"金卡\",\"price\":19900,\"shopDiscount\":85,\"userCount\":12,\"cover\":\"\"}"))
                .answer("/api/order/vip/getVipUserList", list(
                "{\"realName\":\"李四\",\"loginName\":\"lisi\",\"sex\":\"1\",\"gmtCreate\":\"2024-01-02 10:30:00\"}"));
        ShopManagerVipCardActivity activity = Robolectric.buildActivity(ShopManagerVipCardActivity.class).setup().get();

        RecordedRequest request = server.await("/api/order/vip/getVipList");
        // The member list is also requested on opening. It is taken here, so the later await gets
        // the request made for card 4.
        server.await("/api/order/vip/getVipUserList");

        assertEquals("1", request.getRequestUrl().queryParameter("vipType"));
        assertEquals(1, rows(activity, ShopManagerVipTotalFragment.class));
        View card = TestServer.row(listOf(activity, ShopManagerVipTotalFragment.class), 0);
        // 19900 cents shows as ¥199, and discount 85 shows in tenths as 8.5折.
        for (String shown : new String[] {"金卡", "¥199", "商品8.5折", "分享"}) {
            assertNotNull(shown, TestServer.findText(card, shown));
        }
        card.findViewById(R.id.Img_more).performClick();
        tapInPopup("会员列表(12)");
        // Picking the menu entry asks for card 4's members by vipId.
        assertEquals("4", server.await("/api/order/vip/getVipUserList").getRequestUrl().queryParameter("vipId"));
        View member = TestServer.row(listOf(activity, ShopManagerVipUserFragment.class), 0);
        assertNotNull(TestServer.findText(member, "李四(lisi)"));
    }

    /** Goods the server refuses to list leave the goods screen open and empty. */
    @Test
    public void aRefusedGoodsListLeavesTheScreenOpen() throws Exception {
        // A reply with success false and a message is the refusal form used throughout these
        // tests.
        server.answer("/api/shop/commodity/getShopList", "{'success':false,'message':'无权限'}");
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        server.await("/api/shop/commodity/getShopList");
        // The list stays empty and the screen stays open instead of finishing.
        assertEquals(0, rows(activity, ShopManagerChildFragment.class));
        assertFalse(activity.isFinishing());
    }

    /** A VIP card given away that the server will not send is told as failed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVipCardTheServerWontSendIsToldFailed() throws Exception {
        // SCHOOL_MANAGER is saved as the identity in the app's preferences before the screen is
        // built; it is the role this test runs as.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, "SCHOOL_MANAGER").commit();
        server.answer("/api/order/vip/getVipList", list("{'vipId':4,'vipName':'金卡','price':19900,'userCount':0,'cover':''}"))
                .answer("/api/order/vip/sendVip", "{'success':false,'message':'余额不足'}");
        ShopManagerVipCardActivity activity = Robolectric.buildActivity(ShopManagerVipCardActivity.class).setup().get();
        server.await("/api/order/vip/getVipList");
        Touch.tap(Touch.row(listOf(activity, ShopManagerVipTotalFragment.class), 0).findViewById(R.id.Img_more));
        tapInPopup("赠送会员卡");
        // share_mini_wx in the share dialog is the send that calls sendVip.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_mini_wx));
        server.await("/api/order/vip/sendVip");
        // The toast is just 发送失败, without the server's message.
        assertEquals("发送失败", TestServer.lastToast());
    }

    /** At phone size: the distributors are listed with their statistics under the title, whose search icon opens the search. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void distributorsAreListedWithTheirStatistics() throws Exception {
        server.answer("/api/operate/getDistributionList", list(
                "{\"realName\":\"王五\",\"nickName\":\"小王\",\"firstLevelCount\":3,\"firstLevelSum\":300}"))
                .answer("/api/operate/getDistributionStatistics",
                        "{\"success\":true,\"data\":{\"participantNum\":5,\"orderNum\":9,\"priceSum\":900,\"income\":90}}");
        ShopManagerDistributionActivity activity = Robolectric.buildActivity(ShopManagerDistributionActivity.class).setup().get();

        RecordedRequest request = server.await("/api/operate/getDistributionList");

        // The distributor list asks showType=1; the statistics reply carries the four header
        // figures.
        assertEquals("1", request.getRequestUrl().queryParameter("showType"));
        assertEquals(1, rows(activity, ShopManagerDistributionPeopleFragment.class));
        Touch.row(listOf(activity, ShopManagerDistributionPeopleFragment.class), 0);
        // Img_operation1 is the title's search icon, and it must open a dialog.
        Touch.tap(activity.findViewById(R.id.Img_operation1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** At phone size: the shop's banners are shown for editing, each with its link beside 链接, which opens the
     *  link picker, and a row to add one more. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShopBannersAreShownWithARowToAddOne() {
        // type "1" and one banner passed as JSON text in bannerBeans, with an empty idList.
        Intent intent = new Intent().putExtra("type", "1")
                .putExtra("bannerBeans", "[{\"image\":\"/b.png\",\"title\":\"新品\",\"idList\":[]}]");
        FragmentActivity activity = Robolectric.buildActivity(AddShopSettingBannerActivity.class, intent).setup().get();

        RecyclerView banners = activity.findViewById(R.id.Rv_data);

        // One banner plus the add row gives 2 items, and the row at position 1 holds LL_add.
        assertEquals(2, banners.getAdapter().getItemCount());
        View first = Touch.row(banners, 0);
        // Tv_link must show the banner's title, 新品, and be seen at phone size.
        assertEquals("新品", Touch.see((TextView) first.findViewById(R.id.Tv_link)).getText().toString());
        assertTrue(banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.LL_add) != null);
        Touch.tapText(first, "链接");
        // 链接 starts ShopManagerLinkSelectActivity.
        assertEquals(ShopManagerLinkSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShopModuleSettingIsLoadedEditedAndSaved() throws Exception {
        // moduleConfig carries the text and two colours; showItemSetting answers with empty data.
        server.answer("/api/school/getModuleSetting", "{\"success\":true,\"data\":{\"moduleConfig\":"
                + "{\"text\":\"欢迎光临\",\"majorColor\":\"#FF0000\",\"secondaryColor\":\"#00FF00\"}}}")
                .answer("/api/school/modifyModuleSetting", "{\"success\":true}")
                .answer("/api/vcard/showItemSetting", "{\"success\":true,\"data\":{}}");
        // With type "2" the screen loads moduleCode=shop, as the next assert checks.
        Intent intent = new Intent().putExtra("type", "2");
        ShopSettingDefaultColorActivity activity = Robolectric.buildActivity(ShopSettingDefaultColorActivity.class, intent).setup().get();

        RecordedRequest load = server.await("/api/school/getModuleSetting");
        assertEquals("shop", load.getRequestUrl().queryParameter("moduleCode"));
        EditText text = activity.findViewById(R.id.EtText);
        assertEquals("欢迎光临", text.getText().toString());

        // Only the text is changed; the save must still carry the loaded majorColor.
        text.setText("新品上架");
        activity.findViewById(R.id.tv_operation1).performClick();
        String saved = server.await("/api/school/modifyModuleSetting").getBody().readUtf8();
        assertTrue(saved, saved.contains("\"moduleCode\":\"shop\"") && saved.contains("\"text\":\"新品上架\"")
                && saved.contains("\"majorColor\":\"#FF0000\""));
        // A successful save closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLinkPickerShowsATabsPageInItsFrameAndClosesOnAPick() throws Exception {
        // Coupons answer the first tab's page, and VIP cards the second tab's.
        server.answer("/api/coupon/getCouponList", list("{\"couponId\":7,\"couponName\":\"满100减10\"}"))
                .answer("/api/order/vip/getVipList", list("{\"vipId\":4,\"vipName\":\"金卡\"}"));
        ShopManagerLinkSelectActivity activity = Robolectric.buildActivity(ShopManagerLinkSelectActivity.class).setup().get();

        server.await("/api/coupon/getCouponList");
        // The frame fl holds one tab's page at a time: coupons first.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof ShopManagerCouponsLinkFragment);
        // The tab strip's list id comes from the com.wj.editimg module's R, not the app's.
        RecyclerView tabs = activity.findViewById(R.id.zdb_tab).findViewById(com.wj.editimg.R.id.recyclerView);
        // Position 1 of the tabs is the VIP page, which loads the card list.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_allitem).performClick();
        server.await("/api/order/vip/getVipList");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof ShopManagerVipLinkFragment);

        // A pick posted on AppConstant.SelectLink, here VIP card 4, must close the picker. idle()
        // runs the main looper so the post is delivered before isFinishing is read.
        LiveEventBus.get(AppConstant.SelectLink).post(new SelectLinkBean("4", "4", "vip"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** At phone size: the shop's 优惠券 tab 线下券 lists the offline coupons, each with its value and unit (¥30, 8.8折,
     *  a privilege's words) beside its picture, then its name, type and dates, then its more icon; a row opens its detail. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOfflineCouponsShowTheirValuesAndWords() throws Exception {
        // Shared tail of each coupon row, closing brace included: same state, remainSum and time
        // span.
        String days = "'state':'1','remainSum':5,'gmtStart':1700000000000,'gmtEnd':4102444800000}";
        // Three coupon types: type 1 with price 3000 must show ¥ and 30, type 2 with discount 88
        // must show 8.8, and type 3 shows its privilege text.
        server.answer("/api/coupon/offline/couponList", list("{'couponId':1,'couponName':'到店满100减30','couponType':'1','price':3000,"
                + days + ",{'couponId':2,'couponName':'全场八八折','couponType':'2','discount':88," + days
                + ",{'couponId':3,'couponName':'停车券','couponType':'3','privilege':'停车两小时'," + days));
        // manage=true opens the management view, where 线下券 is a tab.
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class, new Intent().putExtra("manage", true)).setup().get();
        Touch.tapText(activity.getWindow().getDecorView(), "线下券");
        RecyclerView coupons = listOf(activity, CouponOfflineManagerFragment.class);
        TestServer.waitFor(() -> coupons.getAdapter().getItemCount() == 3);
        // For each of the 3 rows, every visible word must be seen and its Img_more must be on
        // screen.
        for (int i = 0; i < 3; i++) {
            View row = Touch.row(coupons, i);
            seeWords(row);
            Touch.see(row.findViewById(R.id.Img_more));
        }
        Touch.see(TestServer.findText(Touch.row(coupons, 0), "¥"));
        Touch.see(TestServer.findText(Touch.row(coupons, 0), "30"));
        Touch.see(Touch.row(coupons, 1).findViewById(R.id.tvCount));
        Touch.see(TestServer.findText(Touch.row(coupons, 1), "8.8"));

        // Tapping a row starts CouponsDetailActivity; the test builds it from that intent to see
        // the coupon's name.
        Touch.tap(Touch.row(coupons, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponsDetailActivity.class.getName(), detail.getComponent().getClassName());
        CouponsDetailActivity page = Robolectric.buildActivity(CouponsDetailActivity.class, detail).setup().get();
        Touch.frame();
        Touch.see(TestServer.findText(page.getWindow().getDecorView(), "到店满100减30"));
    }

    /**
     * couponScope "2" with isAll 0 and one shop, 31: a coupon limited to chosen goods.
     */
    private static final String GOODS_COUPON = "{'couponId':4,'couponName':'茶具九折','couponScope':'2','isAll':0,'state':'1','couponType':'2',"
            + "'discounts':9,'couponSum':5,'couponShopList':[{'shopId':31}]}";

    /** A goods coupon limited to chosen goods opens, from its 适用范围 row, those goods. */
    @Test
    public void aGoodsCouponsRangeShowsItsGoods() throws Exception {
        server.answer("/api/coupon/couponInfo", "{'success':true,'data':" + GOODS_COUPON + "}");
        CouponsDetailActivity page = Robolectric.buildActivity(CouponsDetailActivity.class, new Intent().putExtra("couponId", 4)).setup().get();
        server.await("/api/coupon/couponInfo");
        // 指定商品可用 appears once the detail is bound, so the range row is ready to tap.
        TestServer.waitFor(() -> TestServer.findText(page.getWindow().getDecorView(), "指定商品可用") != null);

        Touch.tapText(page.getWindow().getDecorView(), "适用范围");
        Intent range = shadowOf(page).getNextStartedActivity();
        // The range screen is told it shows goods and gets the ids as an Integer list, [31].
        assertTrue(range.getBooleanExtra("goods", false));
        assertEquals(Arrays.asList(31), range.getIntegerArrayListExtra("idList"));
    }

    /** A goods coupon limited to chosen goods, edited and saved, is sent back with its goods. */
    @Test
    public void anEditedGoodsCouponKeepsItsGoods() throws Exception {
        server.answer("/api/coupon/couponEdit", "{'success':true}");
        // Single quotes are swapped for double quotes, giving standard JSON to parse into the bean
        // passed as the "bean" extra.
        com.business.opportunities.entity.CouponListBeanEntity coupon = new Gson().fromJson(GOODS_COUPON.replace('\'', '"'),
                com.business.opportunities.entity.CouponListBeanEntity.class);
        Activity page = Robolectric.buildActivity(com.business.opportunities.activity.share.coupon.CreateCouponActivity.class,
                new Intent().putExtra("bean", coupon)).setup().get();

        Touch.tapText(page.getWindow().getDecorView(), "保存");
        String saved = server.await("/api/coupon/couponEdit").getBody().readUtf8();
        // shopIdStr carries the goods ids as text, "31" for the one goods.
        assertTrue(saved, saved.contains("\"shopIdStr\":\"31\""));
    }

    /** At phone size: a privilege coupon handed out (递出) from the coupons list makes a poster that shows the
     *  privilege's words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPrivilegeCouponsPosterShowsItsWords() throws Exception {
        AppConstant.vCardInfo = new com.business.opportunities.entity.VCardInfoEntity.DataBean.VCardInfoBean();
        String coupon = "{'couponId':3,'couponName':'停车券','couponType':'3','privilege':'停车两小时','state':'1','couponSum':5}";
        // The same coupon text answers both the list and the detail that 递出 fetches.
        server.answer("/api/coupon/getCouponList", list(coupon)).answer("/api/coupon/couponInfo", "{'success':true,'data':" + coupon + "}");
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // With no extras, the coupons screen opens with a page whose list belongs to
        // ShareCourseGoodsCouponsFragment.
        RecyclerView coupons = listOf(activity, com.business.opportunities.fragment.share.ShareCourseGoodsCouponsFragment.class);
        TestServer.waitFor(() -> coupons.getAdapter().getItemCount() == 1);
        Touch.tapText(Touch.row(coupons, 0), "递出");
        server.await("/api/coupon/couponInfo");
        TestServer.waitFor(() -> TestServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生成海报") != null);
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生成海报");
        Touch.frame();
        // Touch.frame() lets the poster draw; the privilege's words must be seen on it.
        Touch.see(TestServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "停车两小时"));
    }

    /** At phone size: scrolled past the ended offline coupons, the running ones below them show their names dark, not
     *  greyed as ended. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRunningOfflineCouponsBelowEndedOnesAreNotGreyed() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Coupons 1 to 12 get state '1' and the earlier gmtEnd, coupons 13 to 24 get state '0' and
        // the later gmtEnd, so the later ones are reached only by scrolling past the first twelve.
        for (int i = 1; i <= 24; i++) {
            rows.append(i > 1 ? "," : "").append("{'couponId':").append(i).append(",'couponName':'券").append(i)
                    .append("','couponType':'1','price':3000,'remainSum':5,'gmtStart':1600000000000,")
                    .append(i <= 12 ? "'state':'1','gmtEnd':1700000000000}" : "'state':'0','gmtEnd':4102444800000}");
        }
        server.answer("/api/coupon/offline/couponList", list(rows.toString()));
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class, new Intent().putExtra("manage", true)).setup().get();
        Touch.tapText(activity.getWindow().getDecorView(), "线下券");
        RecyclerView coupons = listOf(activity, CouponOfflineManagerFragment.class);
        TestServer.waitFor(() -> coupons.getAdapter().getItemCount() == 24);
        // Row i shows 券(i+1), so i from 12 to 23 covers 券13 to 券24. Each name must be 0xFF333333,
        // opaque dark grey, and the assertion message names the coupon.
        for (int i = 12; i < 24; i++) {
            TextView name = Touch.see(TestServer.findText(Touch.row(coupons, i), "券" + (i + 1)));
            assertEquals(name.getText().toString(), 0xFF333333, name.getCurrentTextColor());
        }
    }

    /** On the shared offline coupons' 已过期 tab, pulling the list down asks for the expired coupons again, not the
     *  running ones. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void pullingTheExpiredOfflineCouponsDownKeepsTheirTab() throws Exception {
        String path = "/api/coupon/offline/couponList";
        StringBuilder rows = new StringBuilder(); // a full page of 50, which leaves more to load
        for (int i = 1; i <= 50; i++) {
            rows.append(i > 1 ? "," : "").append("{'couponId':").append(i).append(",'couponName':'券").append(i).append("','state':'1'}");
        }
        server.answer(path, list(rows.toString()));
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        Touch.tapText(activity.getWindow().getDecorView(), "线下券");
        server.await(path);
        // The pull-to-refresh layout Srf sits in the list's parent; its 已过期 tab switches the list
        // to showType=4.
        View pull = ((View) listOf(activity, ShareCouponsFragment.class).getParent()).findViewById(R.id.Srf);
        Touch.tapText(pull, "已过期");
        assertEquals("4", server.await(path).getRequestUrl().queryParameter("showType"));

        // a finger pulls the page down and lets go
        long now = android.os.SystemClock.uptimeMillis();
        // Down at y 10, then moves to y 760 in steps of 50 (16 moves, 750 px in all), then up at
        // 760.
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 760; y += 50) {
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, 100, 760, 0));
        // The refresh must ask for showType=4 again; a request for the running coupons would carry
        // another value.
        assertEquals("4", server.await(path).getRequestUrl().queryParameter("showType"));
    }

    /** The price, in cents, that the goods' one variant goes back with after its price field is typed into, text by text, and 提交 is tapped. */
    private static long variantPriceTyped(String... texts) {
        // Collects every value posted on the specDetail channel; the last one is the spec that 提交
        // sends.
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("specDetail").observeForever(posted::add);
        // One spec, 颜色, with one value, 红, so the detail screen has a single variant row.
        SpecEntity spec = new Gson().fromJson("{\"mGoodsSpecBeanList\":[{\"title\":\"颜色\",\"valueList\":[{\"standardValue\":\"红\"}]}]}", SpecEntity.class);
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent with the SpecEntity; the test takes that intent from the host
        // and builds the screen from it.
        GoodsSpecDetailActivity.start(goods, spec);
        GoodsSpecDetailActivity activity = Robolectric.buildActivity(GoodsSpecDetailActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();

        View variant = Touch.row(activity.findViewById(R.id.recyclerView), 0);
        // Stock 5 is typed as well, so the price is typed among the row's other fields.
        Touch.type((EditText) variant.findViewById(R.id.et_stock), "5");
        // The texts go one after another into the same field, as a user typing on: "." then ".5"
        // for the decimal-point case.
        for (String text : texts) {
            Touch.type((EditText) variant.findViewById(R.id.et_price), text);
        }
        Touch.tap(activity.findViewById(R.id.stv_submit));
        // Reads the price of the first spec value in the last posted SpecEntity, in cents.
        return ((SpecEntity) posted.get(posted.size() - 1)).mSpecValueBeanList.get(0).price;
    }

    /** A finger's tap at the middle of the view, given to its window as the screen gives it: the touch goes to whatever lies
     *  on top there. */
    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates: its window location plus half its width
        // and height.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, a short tap, not a long press. idle() then runs the
        // click that the up posts.
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shop's page shows its banner and icon blocks; an edited banner and a touched icon are saved with it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theShopPageEditsItsBannersAndIconsAndSavesThem() throws Exception {
        // Two blocks: type "1", a banner with one image, and type "2", an icon block of 4 columns
        // with one icon.
        server.answer("/api/school/getModuleSetting", "{\"success\":true,\"data\":{\"moduleConfig\":{\"settingList\":["
                + "{\"type\":\"1\",\"screenType\":1,\"bannerList\":[{\"image\":\"/b.png\",\"title\":\"新品\"}]},"
                + "{\"type\":\"2\",\"columnNum\":4,\"bannerList\":[{\"image\":\"/i.png\",\"title\":\"茶叶\"}]}]}}}")
                .answer("/api/school/modifyModuleSetting", "{\"success\":true}");
        Activity shopTab = Robolectric.buildActivity(Activity.class).setup().get();
        // Started as the shop tab starts it, with "2" and the title 商城; the load must ask
        // moduleCode=shop.
        ShopSettingActivity.start(shopTab, "2", "商城");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class, shadowOf(shopTab).getNextStartedActivity()).setup().get();
        assertEquals("shop", server.await("/api/school/getModuleSetting").getRequestUrl().queryParameter("moduleCode"));
        RecyclerView blocks = activity.findViewById(R.id.Rv_data);
        assertEquals(2, blocks.getAdapter().getItemCount());

        // The banner view's first child holds its pages; clicking the first page opens the banner
        // editor.
        ViewGroup pages = (ViewGroup) ((ViewGroup) TestServer.row(blocks, 0).findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent banners = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddShopSettingBannerActivity.class.getName(), banners.getComponent().getClassName());
        // The editor gets the current banners as JSON text in bannerBeans.
        assertTrue(banners.getStringExtra("bannerBeans").contains("新品"));
        // receiveResult hands the activity a result as if the editor had returned, with 秋茶 and
        // /c.png replacing 新品.
        shadowOf(activity).receiveResult(banners, Activity.RESULT_OK,
                new Intent().putExtra("bannerBeans", "[{\"image\":\"/c.png\",\"title\":\"秋茶\"}]"));

        // Row 0 of the inner Rv_data in block 1 is that block's first icon.
        View icon0 = Touch.row(Touch.row(blocks, 1).findViewById(R.id.Rv_data), 0);
        Touch.see(TestServer.findText(icon0, "茶叶"));
        // fingerTap, not performClick, so the tap reaches Img_icon only if nothing else lies on
        // top of it.
        fingerTap(icon0.findViewById(R.id.Img_icon));
        Intent icon = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddShopSettingVajraIconActivity.class.getName(), icon.getComponent().getClassName());
        // The icon editor gets the entry as the Serializable extra iconBean, and the edited entry
        // comes back under the same key.
        ShoppingMallSetting.BannerList edited = (ShoppingMallSetting.BannerList) icon.getSerializableExtra("iconBean");
        assertEquals("茶叶", edited.getTitle());
        edited.setTitle("红茶");
        shadowOf(activity).receiveResult(icon, Activity.RESULT_OK, new Intent().putExtra("iconBean", edited));

        activity.findViewById(R.id.Tv_save).performClick();
        String saved = server.await("/api/school/modifyModuleSetting").getBody().readUtf8();
        // The saved config must carry the new banner image and the icon's new title, and no trace
        // of the old banner title.
        assertTrue(saved, saved.contains("\"moduleCode\":\"shop\"") && saved.contains("\"image\":\"/c.png\"")
                && saved.contains("\"title\":\"红茶\"") && !saved.contains("新品"));
    }

    /** At phone size: a price typed into a variant's row, among its other fields, goes out in whole cents: ¥19.9 is 1990. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVariantsTypedPriceIsKeptInWholeCents() {
        // 19.9 yuan is 1990 cents.
        assertEquals(1990, variantPriceTyped("19.9"));
    }

    /** A seckill price typed in its dialog comes back in whole cents. */
    @Test
    public void aTypedSeckillPriceComesBackInWholeCents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopSeckillEdit dialog = new PopSeckillEdit(activity, 0, 100.0);
        List<Integer> cents = new ArrayList<>();
        // data[0] of the listener's array is the typed price in cents.
        dialog.setItemClickListener((position, data) -> cents.add(data[0]));
        // Shown through XPopup as the app shows it; idle() lets it inflate before its fields are
        // looked up.
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) dialog.findViewById(R.id.et_1)).setText("19.9");
        // 19.9 goes into et_1 before the submit.
        dialog.findViewById(R.id.stv_submit).performClick();

        // Exactly one callback, with 1990.
        assertEquals(Arrays.asList(1990), cents);
    }

    /** A group-buy goods row that the list reuses for other goods leaves the first goods' price and group size. */
    @Test
    public void aReusedGroupBuyRowKeepsTheFirstGoodsPriceAndGroupSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first goods has group price 9.9 and group size 3; the second has 5 and 2.
        GoodsEntity.DataDTO.ListDTO tea = new Gson().fromJson("{\"shopName\":\"茶具\",\"standardsPrice\":\"1000\",\"groupBuyPrice\":\"9.9\",\"groupNumber\":\"3\"}", GoodsEntity.DataDTO.ListDTO.class);
        GoodsEntity.DataDTO.ListDTO leaves = new Gson().fromJson("{\"shopName\":\"茶叶\",\"standardsPrice\":\"800\",\"groupBuyPrice\":\"5\",\"groupNumber\":\"2\"}", GoodsEntity.DataDTO.ListDTO.class);
        GoodsSelectGroupBuyDetailAdapter adapter = new GoodsSelectGroupBuyDetailAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(tea, leaves)));
        // One holder made against a bare FrameLayout parent, view type 0.
        com.business.opportunities.adapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        // Binding the same holder to position 0 and then position 1 is what a recycled row goes
        // through.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        // tea's own fields must come out unchanged; none of the second goods' values may end up in
        // them.
        assertEquals("9.9", tea.groupBuyPrice);
        assertEquals("3", tea.groupNumber);
    }

    /** A group price edited after its row is shown again, as after other goods are removed, is kept as the number typed. */
    @Test
    public void aGroupPriceEditedAfterItsRowIsShownAgainIsKeptAsTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsEntity.DataDTO.ListDTO tea = new Gson().fromJson("{\"shopName\":\"茶具\",\"standardsPrice\":\"1000\",\"groupBuyPrice\":\"9.9\",\"groupNumber\":\"3\"}", GoodsEntity.DataDTO.ListDTO.class);
        GoodsSelectGroupBuyDetailAdapter adapter = new GoodsSelectGroupBuyDetailAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(tea)));
        com.business.opportunities.adapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Bound once, so the price field holds 9.9 when 5 is appended to it.
        adapter.onBindViewHolder(row, 0);

        ((EditText) row.getView(R.id.tv_2)).append("5");

        // 9.9 followed by 5 is the text 9.95, which must be kept as typed.
        assertEquals("9.95", tea.groupBuyPrice);
    }

    /** A bargain started for the picked goods goes out with its lowest price in whole cents. */
    @Test
    public void aBargainIsStartedWithItsLowestPriceInWholeCents() throws Exception {
        // The bargain picker's goods come from validShop/pageQuery.
        server.answer("/api/shop/bargainActivity/validShop/pageQuery", list("{\"shopId\":7,\"shopName\":\"茶具\"},{\"shopId\":8,\"shopName\":\"茶叶\"}"))
                .answer("/api/shop/getClassifyList", "{\"success\":true,\"data\":[]}")
                .answer("/api/shop/bargainActivity/add", "{\"success\":true}");
        Activity bargains = Robolectric.buildActivity(Activity.class).setup().get();
        // start with 1 opens the picker for a bargain, which loads from the bargain path above.
        GoodsSelectActivity.start(bargains, 1);
        GoodsSelectActivity activity = Robolectric.buildActivity(GoodsSelectActivity.class, shadowOf(bargains).getNextStartedActivity()).setup().get();
        server.await("/api/shop/bargainActivity/validShop/pageQuery");

        // Only the second goods, shopId 8, is chosen.
        TestServer.row(activity.findViewById(R.id.recyclerView), 1).findViewById(R.id.iv_select).performClick();
        activity.findViewById(R.id.stv_submit).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_1)).setText("19.9");
        ((EditText) dialog.findViewById(R.id.et_2)).setText("5");
        ((EditText) dialog.findViewById(R.id.et_3)).setText("24");
        // The dialog's three fields get 19.9, 5 and 24; only the first is checked in the body.
        dialog.findViewById(R.id.stv_submit).performClick();

        String body = server.request("/api/shop/bargainActivity/add").getBody().readUtf8();
        // 19.9 becomes lowestPrice 1990, and the chosen goods go as shopIdList [8].
        assertTrue(body, body.contains("\"lowestPrice\":1990") && body.contains("\"shopIdList\":[8]"));
    }

    /** A new goods saved as a draft while the school gives score for spending goes out with the default score. */
    @Test
    public void aDraftOfNewGoodsGivesTheSchoolsDefaultScore() throws Exception {
        // Score rules on: consumeFlag and isOpenScore are 1 and consumeScore is 2, which the
        // screen shows as (每消费1元2积分).
        server.answer("/api/score/getSchoolScoreLimit", "{'success':true,'data':{'consumeFlag':1,'isOpenScore':1,'consumeScore':2}}")
                .answer("/api/shop/getTempList", "{'success':true,'data':[]}")
                .answer("/api/shop/addShop", "{'success':true}");
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        // start with 1 opens the screen for new goods, as the shop tab's 发布商品 does.
        MallGoodsDetailActivity.start(shop, 1);
        MallGoodsDetailActivity activity = Robolectric.buildActivity(MallGoodsDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        server.await("/api/shop/getTempList");
        View screen = activity.getWindow().getDecorView();
        assertNotNull(TestServer.findText(screen, "(每消费1元2积分)"));

        ((EditText) activity.findViewById(R.id.et_goods_name)).setText("茶具");
        // 存草稿 saves a draft, draftFlag "1"; the score fields must take the school's defaults:
        // scoreFlag 1, scoreSource 1 and score 2.
        TestServer.tapText(screen, "存草稿");

        String body = server.await("/api/shop/addShop").getBody().readUtf8();
        assertTrue(body, body.contains("\"draftFlag\":\"1\"") && body.contains("\"scoreFlag\":1")
                && body.contains("\"scoreSource\":1") && body.contains("\"score\":2"));
    }

    /** A level is added from the 等级 page's +, and a level's 编辑 opens with its name. */
    @Test
    public void aPartnerStoreLevelIsAddedAndOneEdited() throws Exception {
        // The identity SCHOOL_MANAGER is saved first, as in the VIP card test.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, "SCHOOL_MANAGER").commit();
        server.answer("/api/shop/refereeConfig/levelList", "{'success':true,'data':[{'levelId':'3','levelName':'金牌','userCount':2}]}")
                .answer("/api/shop/refereeConfig/addLevel", "{'success':true}");
        ShopManagerPartnerStoreActivity activity = Robolectric.buildActivity(ShopManagerPartnerStoreActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.recyc_tab);
        // The tab list is laid out so tapText can find 等级 among its children.
        TestServer.layOut(tabs);
        TestServer.tapText(tabs, "等级");
        server.await("/api/shop/refereeConfig/levelList");

        // Img_operation1 is the level page's +; idle() lets the name dialog show.
        activity.findViewById(R.id.Img_operation1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        // The hint ends with a space, and the match is exact.
        assertEquals("请输入级别名称 ", name.getHint().toString());
        name.setText("银牌");
        tapInPopup("确定");
        String body = server.await("/api/shop/refereeConfig/addLevel").getBody().readUtf8();
        // opType 1 marks the add; 编辑 below opens a dialog whose content field holds the level's
        // name.
        assertTrue(body, body.contains("\"levelName\":\"银牌\"") && body.contains("\"opType\":1"));

        View level = TestServer.row(listOf(activity, ShopManagerPartnerStoreLevelFragment.class), 0);
        level.findViewById(R.id.iv_more).performClick();
        tapInPopup("编辑");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("金牌", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }

    /** Each variant of goods sold through partner stores shows its prices beside the supply price typed for it, which goes back in cents. */
    @Test
    public void aVariantsSupplyPriceIsTypedBesideItsPrices() throws Exception {
        // Variant 5 has price 1990 and supplierPrice 1500, both in cents.
        server.answer("/api/shop/commodity/getShopDetailList",
                "{'success':true,'data':[{'shopDetailId':5,'standards':'颜色:红','price':1990,'supplierPrice':1500}]}");
        Intent intent = new Intent().putExtra("shopId", "7");
        ShopManagerWithCostSettingActivity activity = Robolectric.buildActivity(ShopManagerWithCostSettingActivity.class, intent).setup().get();
        server.await("/api/shop/commodity/getShopDetailList");

        View variant = TestServer.row(activity.findViewById(R.id.Rv_data), 0);
        // The prices show as 售价¥19.9 and 供货价¥15: cents over 100 with no trailing zeros.
        for (String shown : new String[] {"颜色:红", "售价¥19.9", "供货价¥15"}) {
            assertNotNull(shown, TestServer.findText(variant, shown));
        }
        ((EditText) variant.findViewById(R.id.EtSupplierPrice)).setText("12.5");
        // 完成 returns the prices in the result intent's openSell text instead of posting them; 12.5
        // must go as supplierPrice2 1250.
        TestServer.tapText(activity.getWindow().getDecorView(), "完成");

        String sent = shadowOf(activity).getResultIntent().getStringExtra("openSell");
        assertTrue(sent, sent.contains("\"supplierPrice2\":1250"));
    }

    /** At phone size: a refund's logistics with a single entry show that entry's time, status and state. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void logisticsWithOneEntryShowIt() throws Exception {
        server.answer("/api/operate/getRadarOrderLogistics", "{'success':true,'data':{'list':["
                + "{'time':'2024-05-01 10:00:00','status':'快件已被揽收'}]}}");
        Activity afterSale = Robolectric.buildActivity(Activity.class).setup().get();
        // start gets order 12, then 2 and an empty string, which this test does not check; the
        // logistics request must ask orderId 12.
        LogisticsDetailsActivity.start(afterSale, 12, 2, "");
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class,
                shadowOf(afterSale).getNextStartedActivity()).setup().get();
        assertEquals("12", server.await("/api/operate/getRadarOrderLogistics").getRequestUrl().queryParameter("orderId"));
        RecyclerView list = activity.findViewById(R.id.Rv_logistics);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View entry = Touch.row(list, 0);
        // Touch.unseen reports the problems of the given views as text, and "" means all three are
        // seen: the entry's time and status from the reply, and the state 已揽收.
        assertEquals("", Touch.unseen(Touch.find(entry, "2024-05-01 10:00:00"), Touch.find(entry, "快件已被揽收"), Touch.find(entry, "已揽收")));
    }

    /** A finger's tap on a switch a user sees on the screen (a switch draws itself: it shows no word or image of its own). */
    private static void tapSwitch(View toggle) {
        // The switch is scrolled into view and checked with Touch.problem before the finger taps
        // it.
        Touch.bringIntoView(toggle);
        assertNull(Touch.problem(toggle, false));
        fingerTap(toggle);
    }

    /** Opens a new goods as the shop tab's 发布商品 does, once the school's score rules and the freight templates are in. */
    private MallGoodsDetailActivity newGoods() throws Exception {
        // Score rules of 2 per yuan, no freight templates, and a success for addShop, so callers
        // can await the save.
        server.answer("/api/score/getSchoolScoreLimit", "{'success':true,'data':{'consumeFlag':1,'isOpenScore':1,'consumeScore':2}}")
                .answer("/api/shop/getTempList", "{'success':true,'data':[]}")
                .answer("/api/shop/addShop", "{'success':true}");
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        MallGoodsDetailActivity.start(shop, 1);
        MallGoodsDetailActivity activity = Robolectric.buildActivity(MallGoodsDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        // Both opening requests are awaited so the form has its data before anything is typed.
        server.await("/api/score/getSchoolScoreLimit");
        server.await("/api/shop/getTempList");
        // The name is typed for each caller, so each draft has at least a name.
        Touch.type((EditText) activity.findViewById(R.id.et_goods_name), "茶具");
        return activity;
    }

    /** At phone size: a whole score per spending typed for new goods with score support on goes out in hundredths, 3 as 300. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewGoodsWholeScoreGoesOutInHundredths() throws Exception {
        MallGoodsDetailActivity activity = newGoods();
        Touch.type((EditText) activity.findViewById(R.id.et_goods_price), "19.9");
        // The score switch goes on before the score per spending is typed.
        tapSwitch(activity.findViewById(R.id.switch_score));
        Touch.type((EditText) activity.findViewById(R.id.et_goods_score_support), "3");
        Touch.tapText(activity.getWindow().getDecorView(), "存草稿");

        String body = server.await("/api/shop/addShop").getBody().readUtf8();
        // 3 is sent as 300, in hundredths of a score.
        assertTrue(body, body.contains("\"scoreDeduction\":300"));
    }

    /** At phone size: a draft of new goods whose 多规格 is on but has no variants yet is still saved. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDraftWithManyVariantsOnAndNoneSetIsSaved() throws Exception {
        MallGoodsDetailActivity activity = newGoods();
        // 多规格 is turned on while no variants are defined.
        tapSwitch(activity.findViewById(R.id.switch_specification));
        Touch.tapText(activity.getWindow().getDecorView(), "存草稿");

        String body = server.await("/api/shop/addShop").getBody().readUtf8();
        assertTrue(body, body.contains("\"draftFlag\":\"1\"") && body.contains("\"shopName\":\"茶具\""));
        // waitFor polls until the screen is finishing, which marks a save taken as done.
        TestServer.waitFor(activity::isFinishing);
    }

    /** On a phone whose numbers take a decimal comma, a VIP upgrade rule opens with its spending threshold as 123.45, and a
     *  threshold typed as 19.99 is saved as 1999 cents. */
    @Test
    @Config(qualifiers = "de-rDE-w360dp-h640dp-xxhdpi")
    public void anUpgradeRuleKeepsItsSpendingThresholdToTheCent() throws Exception {
        // The qualifiers set a German locale, where numbers print with a decimal comma.
        server.answer("/api/order/vipUpgrade/addRule", "{'success':true}");
        // gmvThreshold "12345" is in cents and must show as 123.45, with a point even under the
        // comma locale.
        VipUpgradeEntity.DataDTO.RuleListDTO rule = new Gson().fromJson("{'vipId':'4','vipName':'金卡','gmvThreshold':'12345',"
                + "'ruleId':9,'spreadThreshold':0,'scoreThreshold':0,'ruleName':'金卡升级'}", VipUpgradeEntity.DataDTO.RuleListDTO.class);
        Activity rules = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened through the companion's start with the rule, so the screen edits rule 9.
        ShopManagerVipUpgradeActivity.Companion.start(rules, rule);
        ShopManagerVipUpgradeActivity activity = Robolectric.buildActivity(ShopManagerVipUpgradeActivity.class, shadowOf(rules).getNextStartedActivity()).setup().get();
        EditText money = activity.findViewById(R.id.et_money);
        assertEquals("123.45", Touch.see(money).getText().toString());

        Touch.type(money, "19.99");
        Touch.tapText(activity.getWindow().getDecorView(), "保存");

        String body = server.await("/api/order/vipUpgrade/addRule").getBody().readUtf8();
        // 19.99 goes out as 1999, and the rule keeps ruleId 9.
        assertTrue(body, body.contains("\"gmvThreshold\":1999") && body.contains("\"ruleId\":9"));
    }

    /** At phone size, a new VIP card the server refuses is not taken for saved: the screen stays open with its fields. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVipCardTheServerRefusesStaysOpen() throws Exception {
        // The add is refused with a message.
        server.answer("/api/order/vip/add", "{'success':false,'message':'会员卡名称已存在'}");
        Activity cards = Robolectric.buildActivity(Activity.class).setup().get();
        VipCardAddEditActivity.start(cards);
        VipCardAddEditActivity activity = Robolectric.buildActivity(VipCardAddEditActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        Touch.type((EditText) activity.findViewById(R.id.et_vip_name), "金卡");
        Touch.tapText(activity.getWindow().getDecorView(), "发布");

        server.await("/api/order/vip/add");
        // The toast is 保存失败, and the screen must not finish.
        assertEquals("保存失败", TestServer.lastToast());
        assertFalse(activity.isFinishing());
    }

    /** At phone size: goods of a bargain that the server refuses to delete stay listed, and no success is told. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bargainGoodsTheServerKeepsStayListed() throws Exception {
        server.answer("/api/shop/bargainActivity/pageQuery", list("{'bargainActivityId':4,'shopName':'茶具','lowestPrice':500,'originalPrice':900}"))
                .answer("/api/shop/bargainActivity/del", "{'success':false,'message':'活动进行中'}");
        // The bargain goods screen lists the campaign's goods from pageQuery.
        BargainGoodsDetailActivity activity = Robolectric.buildActivity(BargainGoodsDetailActivity.class).setup().get();
        server.await("/api/shop/bargainActivity/pageQuery");
        RecyclerView goods = activity.findViewById(R.id.recyclerView);

        Touch.tap(Touch.row(goods, 0).findViewById(R.id.iv_more));
        // 删除 in the row's menu, then 确认 in the confirm dialog.
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        server.await("/api/shop/bargainActivity/del");

        // Still one row and the failure toast, so no success is told.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("删除失败", TestServer.lastToast());
    }

    /** At phone size: a variant's price begun with a decimal point is typed on to ¥0.5, kept as 50 cents. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVariantsPriceBegunWithAPointIsTypedOn() {
        // "." then ".5" ends at 0.5 yuan, 50 cents.
        assertEquals(50, variantPriceTyped(".", ".5"));
    }

    /** At phone size: a supply price begun with a decimal point is typed on to ¥0.5, which goes back as 50 cents. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSupplyPriceBegunWithAPointIsTypedOn() throws Exception {
        server.answer("/api/shop/commodity/getShopDetailList",
                "{'success':true,'data':[{'shopDetailId':5,'standards':'颜色:红','price':1990,'supplierPrice':1500}]}");
        Intent intent = new Intent().putExtra("shopId", "7");
        ShopManagerWithCostSettingActivity activity = Robolectric.buildActivity(ShopManagerWithCostSettingActivity.class, intent).setup().get();
        server.await("/api/shop/commodity/getShopDetailList");

        EditText price = Touch.row(activity.findViewById(R.id.Rv_data), 0).findViewById(R.id.EtSupplierPrice);
        // The point is typed first, then ".5", as in the variant case; 0.5 must go back as
        // supplierPrice2 50.
        Touch.type(price, ".");
        Touch.type(price, ".5");
        Touch.tapText(activity.getWindow().getDecorView(), "完成");

        String sent = shadowOf(activity).getResultIntent().getStringExtra("openSell");
        assertTrue(sent, sent.contains("\"supplierPrice2\":50"));
    }

    /** A finger's long press on the view, then a move past the middle of the target and a lift, as a user drags. */
    private static void fingerDrag(View view, View target) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        target.getLocationInWindow(at);
        // The move covers 1.25 times the distance to the target's middle, so it passes that
        // middle: a target 100 px to the right gets a 125 px move.
        float dx = (at[0] + target.getWidth() / 2f - x) * 1.25f;
        float dy = (at[1] + target.getHeight() / 2f - y) * 1.25f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the finger down for the long-press timeout plus 100 ms, so the drag starts from a
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        // Ten moves, each adding a tenth of the path, 20 ms apart.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // The looper runs 500 ms after the lift before the frame below is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the frame that the screen draws after the drop, in which the list's drag helper lets the dropped row go
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An icon dragged to another place of its block and then tapped is the one edited: the icon it was dragged past stays. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anIconDraggedToAnotherPlaceIsTheOneEdited() throws Exception {
        // One icon block with two icons, 茶叶 and then 花茶.
        server.answer("/api/school/getModuleSetting", "{\"success\":true,\"data\":{\"moduleConfig\":{\"settingList\":["
                + "{\"type\":\"2\",\"columnNum\":4,\"bannerList\":[{\"image\":\"/i.png\",\"title\":\"茶叶\"},{\"image\":\"/j.png\",\"title\":\"花茶\"}]}]}}}")
                .answer("/api/school/modifyModuleSetting", "{\"success\":true}");
        Activity shopTab = Robolectric.buildActivity(Activity.class).setup().get();
        ShopSettingActivity.start(shopTab, "2", "商城");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class, shadowOf(shopTab).getNextStartedActivity()).setup().get();
        server.await("/api/school/getModuleSetting");
        // The icons' grid is the inner Rv_data of block 0.
        RecyclerView icons = Touch.row(activity.findViewById(R.id.Rv_data), 0).findViewById(R.id.Rv_data);

        // Drags the first icon onto the second.
        fingerDrag(Touch.row(icons, 0).findViewById(R.id.Img_icon), Touch.row(icons, 1).findViewById(R.id.Img_icon));
        // After the drop, 茶叶 is expected at position 1.
        View moved = Touch.row(icons, 1);
        Touch.see(TestServer.findText(moved, "茶叶"));
        // Tapping the moved icon must edit 茶叶, not the icon it was dragged past.
        fingerTap(moved.findViewById(R.id.Img_icon));
        Intent icon = shadowOf(activity).getNextStartedActivity();
        ShoppingMallSetting.BannerList edited = (ShoppingMallSetting.BannerList) icon.getSerializableExtra("iconBean");
        assertEquals("茶叶", edited.getTitle());
        edited.setTitle("红茶");
        shadowOf(activity).receiveResult(icon, Activity.RESULT_OK, new Intent().putExtra("iconBean", edited));

        activity.findViewById(R.id.Tv_save).performClick();
        String saved = server.await("/api/school/modifyModuleSetting").getBody().readUtf8();
        // 花茶 must now come before 红茶, the renamed 茶叶, and the old title must be gone.
        assertTrue(saved, saved.indexOf("花茶") >= 0 && saved.indexOf("花茶") < saved.indexOf("红茶") && !saved.contains("茶叶"));
    }

    /** Blocks' entries of the titles, each with a picture. */
    private static List<ShoppingMallSetting.BannerList> entries(String... titles) {
        // Example: entries("茶具") gives one entry titled 茶具 with image /茶具.png.
        List<ShoppingMallSetting.BannerList> list = new ArrayList<>();
        for (String title : titles) {
            ShoppingMallSetting.BannerList entry = new ShoppingMallSetting.BannerList();
            entry.setTitle(title);
            entry.setImage("/" + title + ".png");
            list.add(entry);
        }
        return list;
    }

    /** A list of the adapter's rows filling the screen. */
    private static RecyclerView shown(Activity activity, RecyclerView.Adapter<?> adapter) {
        // LinearLayoutManager gives one row per entry; set as the content view, the list gets the
        // screen's size.
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new LinearLayoutManager(activity));
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        return grid;
    }

    /** The titles of the entries, in order. */
    private static List<String> titles(List<ShoppingMallSetting.BannerList> list) {
        // Titles in list order, so the assertions check both content and order.
        List<String> titles = new ArrayList<>();
        for (ShoppingMallSetting.BannerList entry : list) {
            titles.add(entry.getTitle());
        }
        return titles;
    }

    /** A recommended goods dragged to the end of its grid and then cleared is the one removed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGoodsDraggedToTheEndIsTheOneItsClearRemoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingMallGoodsAdapter adapter = new ShoppingMallGoodsAdapter(activity);
        List<ShoppingMallSetting.BannerList> goods = entries("茶具", "茶叶", "茶杯");
        adapter.setLists(goods);
        RecyclerView grid = shown(activity, adapter);
        // Touch.row(grid, 0) brings the grid's rows up before the move.
        Touch.row(grid, 0);

        adapter.onMove(0, 2); // the drop, as ItemTouchCallBack reports a drag of the first goods onto the third
        // After onMove(0, 2) the list is 茶叶, 茶杯, 茶具, so clearing row 2 must remove 茶具.
        Touch.tap(Touch.row(grid, 2).findViewById(R.id.ImgClear));

        // The assertion reads the list passed to setLists, so the adapter must move and remove
        // within that same list.
        assertEquals(Arrays.asList("茶叶", "茶杯"), titles(goods));
    }

    /** A free course dragged to the top of its grid and then cleared is the one removed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFreeCourseDraggedToTheTopIsTheOneItsClearRemoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingMallFreeCoursewareAdapter adapter = new ShoppingMallFreeCoursewareAdapter(activity);
        List<ShoppingMallSetting.BannerList> courses = entries("试听一", "试听二", "试听三");
        adapter.setLists(courses);
        RecyclerView grid = shown(activity, adapter);
        Touch.row(grid, 0);

        adapter.onMove(2, 0); // the drop, as ItemTouchCallBack reports a drag of the third course onto the first
        // After onMove(2, 0) the list is 试听三, 试听一, 试听二, and row 0 must show 试听三.
        View moved = Touch.row(grid, 0);
        Touch.see(TestServer.findText(moved, "试听三"));
        Touch.tap(moved.findViewById(R.id.ImgClear));

        // Clearing row 0 leaves the other two in their order.
        assertEquals(Arrays.asList("试听一", "试听二"), titles(courses));
    }
}
