/*
 * Receives Getui push callbacks and turns pass-through messages into system notifications.
 * onReceiveMessageData parses the JSON payload into IGeTuiTransmitMessageEntity and splits its
 * type on underscores. A type starting with cs goes to serveMsg for customer-service chats. Codes
 * 302 to 306 with main type 29 or 26 go to createOrderNotification, and everything else goes to
 * createNotification, which picks the screen to open from the code. Along the way the shared
 * AppConstant counters are raised, LiveEventBus events are posted on orderRefreshCount or
 * radarShareCount, and the radar path also pushes the total to the launcher badge through
 * IGeTuiUtils.
 */
package com.business.opportunities.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.business.opportunities.R;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.WelcomeActivity;
import com.business.opportunities.activity.marketing.DynamicDetailActivity;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.entity.IGeTuiTransmitMessageEntity;
import com.business.opportunities.eventbus.EventMarketShareCount;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;

import java.net.URISyntaxException;

public class IntentService extends GTIntentService {
    /**
     * One Gson instance reused for parsing and logging in onReceiveMessageData and serveMsg; other
     * log calls build their own.
     */
    Gson gson = new Gson();

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.e(TAG, "onReceiveServicePid -> " + "pid = " + i);
    }

    /**
     * 透传消息
     *
     * @param context
     * @param gtTransmitMessage
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        try {
            // Logs the payload as UTF-8 text; a null payload throws here and lands in the catch
            // below, so no notification is shown.
            Log.d(TAG, "onReceiveMessageData: " + new String(gtTransmitMessage.getPayload(), "UTF-8"));
            // Decoded with the platform default charset, which on Android is UTF-8, so it matches
            // the logged text.
            IGeTuiTransmitMessageEntity messageEntity = gson.fromJson(new String(gtTransmitMessage.getPayload()),
                    IGeTuiTransmitMessageEntity.class);
            Log.i(TAG, "onReceiveMessageData: " + gson.toJson(messageEntity));
            Log.i(TAG, "onReceiveMessageData: " + messageEntity.getType());

            // Fields are positional. For a type such as x_302_29_55_1_900 the parts give msgType
            // 302, mainType 29, targetId 55, subType 1 and orderId 900. A non-cs type with fewer
            // than six parts throws ArrayIndexOutOfBoundsException, which the catch swallows, so
            // nothing is posted; a null type fails the same way.
            String[] type = messageEntity.getType().split("_");
            if ("cs".equals(type[0])) {//消息类型前缀 cs 为客服消息，否则为普通消息
                serveMsg(context, gtTransmitMessage, messageEntity);
                return;
            }
            String msgType = type[1];//消息类型编码，决定跳转页面
            String mainType = type[2];//消息主要类型
            String targetId = type[3];//跳转目标ID
            String subType = type[4];//消息次要类型
            String orderId = type[5];//订单ID
            // The order branch needs both a code from 302 to 306 and main type 29 or 26; the
            // example above matches and opens order 900. The same codes with another main type
            // fall through to createNotification, which routes them to product web pages instead.
            if (("302".equals(msgType) || "303".equals(msgType) || "304".equals(msgType) || "305".equals(msgType) || "306".equals(msgType))
                    && ("29".equals(mainType) || "26".equals(mainType))) {
                // The counter is raised before the event is posted, so listeners that read
                // AppConstant.orderCount see the new value; the launcher badge is not recomputed
                // on this path.
                AppConstant.orderCount++;
                LiveEventBus.get("orderRefreshCount").post(new EventMarketShareCount());
                createOrderNotification(context, messageEntity.getTitle(),
                        messageEntity.getBody(), orderId);
            } else {
                Log.d(TAG, "onNotificationMessageArrived -> msg = " + new Gson().toJson(gtTransmitMessage));
                // Exact title match; the same three steps run in onNotificationMessageArrived for
                // notification-type messages with this title.
                if ("新消息".equals(messageEntity.getTitle())) {
                    AppConstant.radarCount++;
                    // The badge is set after the increment, so the total includes this message.
                    IGeTuiUtils.setHwCount(context);
                    LiveEventBus.get("radarShareCount").post(new EventMarketShareCount());
                }
                // msgType, not the full type string, picks the destination; targetId feeds the id
                // extras and URLs.
                createNotification(context, msgType, targetId, messageEntity.getTitle(),
                        messageEntity.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure. A null payload is logged as empty, because this line
        // is outside the try.
        Log.e(TAG, "onReceiveMessageData -> " + "msg = " + new Gson().toJson(gtTransmitMessage) +
                " " + (gtTransmitMessage.getPayload() == null ? "" : new String(gtTransmitMessage.getPayload())));
    }

    /**
     * 处理客服消息
     */
    private void serveMsg(Context context, GTTransmitMessage gtTransmitMessage, IGeTuiTransmitMessageEntity entity) {
        Log.d("客服消息", entity.getType());
        // Builds a customer-service chat notification. The entity's intent field holds an intent
        // URI whose string extras describe the chat partner; they are copied into a DataBean
        // handed to ServiceDetailActivity as the bean extra.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(IntentService.this, ServiceDetailActivity.class);
        CustomerServiceChatListEntity.DataBean dataBean = new CustomerServiceChatListEntity.DataBean();
        try {
            // A malformed URI is only printed, and the DataBean is still sent with its fields
            // unset.
            Intent intentChild = Intent.parseUri(entity.getIntent(), 0);
            dataBean.setName(intentChild.getStringExtra("name"));
            dataBean.setAvatar(intentChild.getStringExtra("avatar"));
            dataBean.setVisitorUserId(intentChild.getStringExtra("visitorUserId"));
            dataBean.setVisitorId(intentChild.getStringExtra("visitorId"));
            dataBean.setCardIdStr(intentChild.getStringExtra("toCardId"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        intent.putExtra("bean", dataBean);
        Log.i(TAG, "serveMsg: " + gson.toJson(dataBean));
        // Request code 0 with FLAG_UPDATE_CURRENT means an earlier pending intent for the same
        // activity is reused with its extras replaced, so the extras always come from the latest
        // call.
        PendingIntent pendingIntent = PendingIntent.getActivity(IntentService.this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // channel_01 is shared with order notifications. Both create it with high importance, and
        // re-creating an existing channel only refreshes its name and description, so the
        // description that stays is the one from the latest call.
        String id = "channel_01";
        String name = getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription("客服消息");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds, starting with a
            // 100 ms wait, for 2500 ms in all. Like the light settings, it only takes effect when
            // the channel is first created.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200,
                    100});
            manager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setContentTitle(entity.getTitle())
                .setContentText(entity.getBody())
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.push))
                .setAutoCancel(true);
        Notification notification = builder.build();
        // Every notification this class posts uses id 1, so each new message replaces the one
        // shown before.
        manager.notify(1, notification);
    }

    /**
     * 接收 cid
     *
     * @param context
     * @param s
     */
    @Override
    public void onReceiveClientId(Context context, String s) {
        // The client id is only logged; nothing here stores it or sends it on.
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + s);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    /**
     * 命令回执
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e(TAG, "onReceiveCommandResult -> " + "cmdMessage = " + new Gson().toJson(cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

        Log.d(TAG, "onNotificationMessageArrived -> " + "msg = " + new Gson().toJson
                (gtNotificationMessage));
        // This callback only updates the radar counter, the badge and the radarShareCount event;
        // it builds no notification itself.
        if ("新消息".equals(gtNotificationMessage.getTitle())) {
            AppConstant.radarCount++;
            IGeTuiUtils.setHwCount(context);
            LiveEventBus.get("radarShareCount").post(new EventMarketShareCount());
        }


    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e(TAG, "onNotificationMessageClicked -> " + "msg = " + new Gson().toJson(gtNotificationMessage));
    }

    /**
     * 生成订单通知
     *
     * @param context
     * @param title
     * @param content
     * @param orderId
     */
    public void createOrderNotification(Context context, String title,
                                        String content, String orderId) {
        // Opens MarketingOrderDetailActivity with the order id as an int extra, or WelcomeActivity
        // when the id is empty or 0.
        Log.d("订单ID", orderId);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(IntentService.this, MarketingOrderDetailActivity.class);
        if (TextUtils.isEmpty(orderId) || "0".equals(orderId)) {
            intent = new Intent(IntentService.this, WelcomeActivity.class);
        }
        try {
            // Parsing runs for either target. An id of 0 is still put on the WelcomeActivity
            // intent, while a non-numeric or empty id throws, is printed, and leaves the intent
            // without an orderId extra.
            intent.putExtra("orderId", Integer.parseInt(orderId));
            Log.d("订单ID==", Integer.parseInt(orderId) + " ");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(IntentService.this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Same channel as serveMsg, so order and chat notifications share their light and
        // vibration settings.
        String id = "channel_01";
        String name = getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription("订单通知");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200,
                    100});
            manager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.push))
                .setAutoCancel(true);
        Notification notification = builder.build();
        // Replaces any chat or normal notification currently shown under id 1.
        manager.notify(1, notification);
    }

    /**
     * 生成通知，根据不同的msg根据选择跳转链接
     *
     * @param context
     * @param msg
     * @param targetId
     * @param title
     * @param content
     */
    public void createNotification(Context context, String msg, String targetId, String title, String content) {

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String url;
        // MainActivity is the fallback. It stays when msg or targetId is empty, when targetId is
        // 0, or when msg matches no case, e.g. 013 or 103.
        Intent intent = new Intent(IntentService.this, MainActivity.class);
        try {
            // The targetId check also gates cases that never read it, such as 012, 014, 101, 102
            // and 202 to 204, so those need a nonzero targetId too.
            if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(targetId) && !"0".equals(targetId)) {
                switch (msg) {
                    case "001":
                    case "002":
                        intent = new Intent(IntentService.this, ShareInformationActivity.class);
                        intent.putExtra("id", targetId);
                        intent.putExtra("type", "information");
                        intent.putExtra("title", title);
                        break;
                    case "003":
                    case "004":
                    case "005":
                    case "006":
                    case "007":
                    case "008":
                    case "009":
                    case "010":
                    case "011"://资讯详情页

                        // With targetId 55 the link becomes the EasyHttp base URL followed by
                        // /information/55.shtml.
                        url = "%s/information/%s.shtml";
                        url = String.format(url, EasyHttp.getBaseUrl(), targetId);
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", url);
                        intent.putExtra("id", targetId);
                        break;

                    case "012"://企业介绍
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        // The company page receives the current user id, encrypted by ShareLink,
                        // as its diliater parameter rather than targetId.
                        intent.putExtra("apilink", String.format("%s/pages/company/basicInfo.html?diliater=%s", EasyHttp.getBaseUrl(),
                                ShareLink.encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))));
                        intent.putExtra("title", "企业介绍");
                        break;

                    ////------------------- 路由 --------------------///////////
                    case "014"://宣传册
                        intent = new Intent(IntentService.this, PropagandaActivity.class);
                        intent.putExtra("title", "宣传册");
                        break;

                    case "101"://平台站-首页
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", EasyHttp.getBaseUrl());
                        break;
                    case "102"://平台站-新闻页
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/pages/wap/newslist.html",
                                EasyHttp.getBaseUrl()));
                        intent.putExtra("title", "新闻资讯");
                        break;
                    case "104"://平台站-动态详情页
                        intent = new Intent(IntentService.this, DynamicDetailActivity.class);
                        intent.putExtra("dynamicId", targetId);
                        break;
                    case "115"://个人直播预览
                        intent = new Intent(context, ShareInformationActivity.class);
                        intent.putExtra("id", targetId);
                        intent.putExtra("type", "picLive");
                        intent.putExtra("title", title);
                        break;

                    // These three pages take the visiting card id from AppConstant.vCardInfo, not
                    // targetId.
                    case "202"://个人站-图片
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/vscard/myphoto.html?vcardId=%s",
                                EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    case "203"://个人站-视频
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/vscard/myvideo.html?vcardId=%s",
                                EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    case "204"://	个人站-同事
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/vscard/mycolleague.html?vcardId=%s",
                                EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    case "301"://表单路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/portal/form/preview.html?formId=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        break;
                    case "302"://单品路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/pages/wap/info.html?cid=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        break;
                    case "303"://优惠套餐路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/pages/bundle.html?cid=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        break;
                    case "304"://服务路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        // The id goes in rid while cid is left empty.
                        intent.putExtra("apilink", String.format("%s/pages/ware.html?cid=&rid=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        intent.putExtra("title", title);
                        break;
                    case "305"://平台商品路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/shop/item.html?itemid=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        intent.putExtra("title", title);
                        break;
                    case "306"://代金券路由
                        intent = new Intent(IntentService.this, MyWebViewActivity.class);
                        intent.putExtra("apilink", String.format("%s/shop/vipItem.html?itemid=%s",
                                EasyHttp.getBaseUrl(), targetId));
                        intent.putExtra("title", title);
                        break;
                }
            }
        } catch (Exception e) {
            // An exception in the switch is printed and the notification is still posted with
            // whatever intent was assigned before it, which is MainActivity if none was.
            e.printStackTrace();
        }
        // As in serveMsg, request code 0 with FLAG_UPDATE_CURRENT means the extras come from the
        // latest call for that activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(IntentService.this, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
        // channel_02 holds normal notifications apart from chat and order ones, so the system lets
        // its settings be changed separately.
        String id = "channel_02";
        String name = getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription("普通通知");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 100});
            manager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.drawable.push))
                .setAutoCancel(true);
        Notification notification = builder.build();
        manager.notify(1, notification);
    }
}
