/*
 * Renders a customer-service chat thread as a RecyclerView list, placing each message in a left
 * bubble, a right bubble or a centred tip row according to its message type, direction and `dType`
 * fields. `onBindViewHolder` first hides every content view of a recycled bubble, then shows one:
 * an emoji image, text, picture, voice clip, goods card, order card or VIP card, each through its
 * own setter. Goods, order and VIP bodies are JSON parsed with Gson and open an activity on click.
 * Voice playback is coordinated through the shared `mPlayIndex` field and the static
 * `MediaManager`, so only one clip plays at a time.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.databinding.ItemServiceDetailCenterTipBinding;
import com.business.opportunities.databinding.ItemServiceDetailLeftBinding;
import com.business.opportunities.databinding.ItemServiceDetailRightBinding;
import com.business.opportunities.entity.CustomerServiceMsgEntity;
import com.business.opportunities.entity.ws.servicetalk.OrderMsgEntity;
import com.business.opportunities.entity.ws.servicetalk.ServiceTalkGoodsMessageEntity;
import com.business.opportunities.entity.ws.servicetalk.VipCardEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServiceDetailChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by `getItemViewType`; all three differ from 0, the value the base
     * adapter returns for a row that matches no rule.
     */
    public static final int LEFT_CHAT = 0x0011;
    public static final int RIGHT_CHAT = 0x0012;
    public static final int CENTER_CHAT = 0x0013;
    Context mContext;
    long mMsgTime = 0;
    /**
     * Avatar URL drawn on every left bubble; it starts empty until `setAvatar` is called.
     */
    private String avatar = "";
    /**
     * Avatar URL for right bubbles; while it is empty, binding falls back to the avatar held in
     * `AppConstant.vCardInfo`.
     */
    private String rightAvatar = "";
    /**
     * Backing list in display order, oldest first, with index 0 at the top; every bind and
     * view-type lookup reads it by adapter position.
     */
    List<CustomerServiceMsgEntity.DataBean> mLists;
    private final LayoutInflater mInflater;
    /**
     * Adapter position of the voice message currently playing, or -1 when nothing plays; all voice
     * bubbles' click listeners read and write it.
     */
    int mPlayIndex = -1;
    /**
     * Maps a bracketed emoji token to the name of a drawable resource, which binding resolves at
     * runtime with `getIdentifier`.
     */
    private HashMap<String, String> newemojiMap = new HashMap<>();

    /**
     * Starts with an empty list and fills the emoji table, so the adapter can be attached before
     * any data arrives.
     */
    public ServiceDetailChatAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mLists = new ArrayList<>();
        initnewemojimap();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public List<CustomerServiceMsgEntity.DataBean> getLists() {
        return mLists;
    }

    /**
     * Registers 63 tokens mapped to the drawable names `new_0` through `new_62`; a message matches
     * only when its whole text equals one key, brackets included.
     */
    private void initnewemojimap() {
        newemojiMap.put("[微笑]", "new_0");
        newemojiMap.put("[呲牙]", "new_1");
        newemojiMap.put("[大笑]", "new_2");
        newemojiMap.put("[尴尬]", "new_3");
        newemojiMap.put("[笑哭]", "new_4");
        newemojiMap.put("[俏皮]", "new_5");
        newemojiMap.put("[喜欢]", "new_6");
        newemojiMap.put("[哇塞]", "new_7");
        newemojiMap.put("[爱你]", "new_8");
        newemojiMap.put("[亲亲]", "new_9");
        newemojiMap.put("[好吃]", "new_10");
        newemojiMap.put("[吐舌]", "new_11");
        newemojiMap.put("[鬼脸]", "new_12");
        newemojiMap.put("[嘘]", "new_13");
        newemojiMap.put("[思考]", "new_14");
        newemojiMap.put("[闭嘴]", "new_15");
        newemojiMap.put("[得意]", "new_16");
        newemojiMap.put("[白眼]", "new_17");
        newemojiMap.put("[说谎]", "new_18");
        newemojiMap.put("[宽慰]", "new_19");
        newemojiMap.put("[难过]", "new_20");
        newemojiMap.put("[瞌睡]", "new_21");
        newemojiMap.put("[睡着了]", "new_22");
        newemojiMap.put("[口水]", "new_23");
        newemojiMap.put("[口罩]", "new_24");
        newemojiMap.put("[发烧]", "new_25");
        newemojiMap.put("[受伤]", "new_26");
        newemojiMap.put("[恶心]", "new_27");
        newemojiMap.put("[吐了]", "new_28");
        newemojiMap.put("[鼻涕]", "new_29");
        newemojiMap.put("[热]", "new_30");
        newemojiMap.put("[冷]", "new_31");
        newemojiMap.put("[虚弱]", "new_32");
        newemojiMap.put("[晕眩]", "new_33");
        newemojiMap.put("[牛仔]", "new_34");
        newemojiMap.put("[聚会]", "new_35");
        newemojiMap.put("[墨镜]", "new_36");
        newemojiMap.put("[眼镜]", "new_37");
        newemojiMap.put("[迷惑]", "new_38");
        newemojiMap.put("[担忧]", "new_39");
        newemojiMap.put("[惊讶]", "new_40");
        newemojiMap.put("[脸红]", "new_41");
        newemojiMap.put("[恳求]", "new_42");
        newemojiMap.put("[哭泣]", "new_43");
        newemojiMap.put("[大哭]", "new_44");
        newemojiMap.put("[惊恐]", "new_45");
        newemojiMap.put("[沮丧]", "new_46");
        newemojiMap.put("[疲惫]", "new_47");
        newemojiMap.put("[哈欠]", "new_48");
        newemojiMap.put("[生气]", "new_49");
        newemojiMap.put("[咒骂]", "new_50");
        newemojiMap.put("[小丑]", "new_51");
        newemojiMap.put("[玫瑰]", "new_52");
        newemojiMap.put("[100分]", "new_53");
        newemojiMap.put("[OK]", "new_54");
        newemojiMap.put("[胜利]", "new_55");
        newemojiMap.put("[拜托]", "new_56");
        newemojiMap.put("[强壮]", "new_57");
        newemojiMap.put("[赞]", "new_58");
        newemojiMap.put("[加油]", "new_59");
        newemojiMap.put("[鼓掌]", "new_60");
        newemojiMap.put("[爱心]", "new_61");
        newemojiMap.put("[心碎]", "new_62");
    }

    /**
     * Appends one message at the end, for example a newly sent or received one, and notifies only
     * that single inserted position.
     */
    public void addItem(CustomerServiceMsgEntity.DataBean mLists) {
        this.mLists.add(mLists);
        notifyItemRangeInserted(this.mLists.size() - 1, 1);
    }

    /**
     * Prepends a page of older messages. The passed list is reversed in place, so the caller sees
     * its own list reordered; for an input of [c, b, a], the rows a, b, c are inserted before the
     * existing rows and positions 0 to 2 are notified.
     */
    public void addLists(List<CustomerServiceMsgEntity.DataBean> mLists) {
        Collections.reverse(mLists);
        this.mLists.addAll(0, mLists);
        notifyItemRangeInserted(0, mLists.size());
    }

    /**
     * Reverses the passed list in place, appends it after any existing rows and refreshes the
     * whole list; calling it twice keeps both batches.
     */
    public void setLists(List<CustomerServiceMsgEntity.DataBean> mLists) {
        Collections.reverse(mLists);
        this.mLists.addAll(mLists);
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list with the caller's list object itself, so later changes the caller
     * makes to that list show up here after the next notify.
     */
    public void setList(List<CustomerServiceMsgEntity.DataBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Inflates one of three layouts by view type; the `LeftViewHolder`, `RightViewHolder` and
     * `CenterViewHolder` constructors attach the data binding used during binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        switch (viewType) {
            case LEFT_CHAT:
                return new LeftViewHolder(mInflater.
                        inflate(R.layout.item_service_detail_left, parent, false));
            case RIGHT_CHAT:
                return new RightViewHolder(mInflater.
                        inflate(R.layout.item_service_detail_right, parent, false));
            case CENTER_CHAT:
                return new CenterViewHolder(mInflater.
                        inflate(R.layout.item_service_detail_center_tip, parent, false));
        }
        // Any unknown view type, including the 0 that `getItemViewType` returns for an unmatched
        // row, gets a centre tip layout.
        return new CenterViewHolder(mInflater.
                inflate(R.layout.item_service_detail_center_tip, parent, false));
    }

    /**
     * Binds one row. The message text comes from `message`, or from `msg` when that is empty. Left
     * and right bubbles then follow the same steps: reset all content views, set the avatar and
     * time, and show exactly one content view chosen by the message type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerServiceMsgEntity.DataBean info = mLists.get(position);
        // `message` wins over `msg`; when both are empty the text is "" and cannot match any emoji
        // key.
        String sendMsg = "";
        if (!TextUtils.isEmpty(info.getMessage())) {
            sendMsg = info.getMessage();
        } else if (!TextUtils.isEmpty(info.getMsg())) {
            sendMsg = info.getMsg();
        } else {
            sendMsg = "";
        }
        switch (getItemViewType(position)) {
            case LEFT_CHAT:
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                GlideUtils.loadHeaderIcon(mContext, avatar, leftViewHolder.binding.ImgAvatar);
                // Holders are recycled, so every optional view is hidden first; otherwise a
                // picture or card from a previously bound message could stay visible on this row.
                leftViewHolder.binding.TvMsg.setVisibility(View.GONE);
                leftViewHolder.binding.ImgPicMsg.setVisibility(View.GONE);
                leftViewHolder.binding.LLAudio.setVisibility(View.GONE);
                leftViewHolder.binding.ImgEmoji.setVisibility(View.GONE);
                leftViewHolder.binding.LLGoods.setVisibility(View.GONE);
                leftViewHolder.binding.ImgGoodsCover.setVisibility(View.GONE);
                leftViewHolder.binding.ImgVipCover.setVisibility(View.GONE);
                leftViewHolder.binding.tvOrderNum.setVisibility(View.GONE);
                // Shows month, day, hour and minute only, for example 03-07 14:05.
                leftViewHolder.binding.TvSendTime.setText(DateTimeUtils.format(info.getTimestamp(), "MM-dd HH:mm"));
                // A message whose whole text is an emoji token is drawn as that image regardless
                // of its message type.
                if (!TextUtils.isEmpty(newemojiMap.get(sendMsg))) {
                    leftViewHolder.binding.ImgEmoji.setVisibility(View.VISIBLE);
                    // Looks the drawable up by name within this app's package; the name comes from
                    // the emoji table.
                    int resID = mContext.getResources().getIdentifier(newemojiMap.get(sendMsg),
                            "drawable", "com.business.opportunities");
                    leftViewHolder.binding.ImgEmoji.setImageResource(resID);
                } else {
                    // Type "0" is text, "1" a picture, "2" voice, "4" a goods card, "5" an order
                    // card and "6" a VIP card; any other type leaves the bubble with no content
                    // view shown.
                    switch (info.getMessageType()) {
                        case "0":
                            setText(leftViewHolder.binding.TvMsg,  sendMsg);
                            break;
                        case "1":
                            setImg(leftViewHolder.binding.ImgPicMsg, sendMsg);
                            break;
                        case "2":
                            // Relative voice paths are prefixed with the HTTP client's base URL,
                            // so `setAudio` always receives an absolute URL, which it later passes
                            // through `cdnUtils`.
                            setAudio(leftViewHolder.binding.LLAudio, "left", leftViewHolder.binding.ImgGifPlay, sendMsg.startsWith("http") ? sendMsg : EasyHttp.getBaseUrl() + sendMsg, position);
                            // Appends two apostrophes to the duration, so a duration of 12 reads
                            // 12''.
                            leftViewHolder.binding.TvTime.setText(info.getDuration() + "''");
                            break;
                        case "4":
                            leftViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                            setGoods(leftViewHolder.binding.LLGoods, sendMsg, leftViewHolder.binding.ImgGoodsCover,
                                    leftViewHolder.binding.TvGoodsPrice, leftViewHolder.binding.TvGoodsTitle);
                            break;
                        case "5":
                            // A body that fails to parse leaves the order card hidden.
                            OrderMsgEntity orderMsgEntity = orderOf(sendMsg);
                            if (orderMsgEntity == null) {
                                break;
                            }
                            // An empty order type, or one not in the list below, uses the goods
                            // cover image; the listed types use the VIP cover. `setOrder` applies
                            // the same split when it chooses one or two title lines.
                            if (TextUtils.isEmpty(orderMsgEntity.getOrderType())) {
                                leftViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                                leftViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                setOrder(leftViewHolder.binding.LLGoods, sendMsg, leftViewHolder.binding.ImgGoodsCover,
                                        leftViewHolder.binding.TvGoodsPrice, leftViewHolder.binding.TvGoodsTitle, leftViewHolder.binding.tvOrderNum);
                            } else {
                                // Orders of the listed types share the VIP cover, which is shown
                                // alongside the order number row.
                                switch (orderMsgEntity.getOrderType()) {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "5":
                                    case "6":
                                    case "7":
                                    case "9":
                                    case "10":
                                        leftViewHolder.binding.ImgVipCover.setVisibility(View.VISIBLE);
                                        leftViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                        setOrder(leftViewHolder.binding.LLGoods, sendMsg, leftViewHolder.binding.ImgVipCover,
                                                leftViewHolder.binding.TvGoodsPrice, leftViewHolder.binding.TvGoodsTitle, leftViewHolder.binding.tvOrderNum);
                                        break;
                                    default:
                                        leftViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                                        leftViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                        setOrder(leftViewHolder.binding.LLGoods, sendMsg, leftViewHolder.binding.ImgGoodsCover,
                                                leftViewHolder.binding.TvGoodsPrice, leftViewHolder.binding.TvGoodsTitle, leftViewHolder.binding.tvOrderNum);
                                        break;
                                }
                            }
                            break;
                        case "6":
                            leftViewHolder.binding.ImgVipCover.setVisibility(View.VISIBLE);
                            setVipCard(leftViewHolder.binding.LLGoods, sendMsg, leftViewHolder.binding.ImgVipCover,
                                    leftViewHolder.binding.TvGoodsPrice, leftViewHolder.binding.TvGoodsTitle);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case RIGHT_CHAT:
                RightViewHolder rightViewHolder = (RightViewHolder) holder;
                // An empty right avatar means the bubble shows the avatar stored in the shared
                // card info.
                if (TextUtils.isEmpty(rightAvatar)) {
                    GlideUtils.loadHeaderIcon(mContext, AppConstant.vCardInfo.getAvatar(), rightViewHolder.binding.ImgAvatar);
                } else {
                    GlideUtils.loadHeaderIcon(mContext, rightAvatar, rightViewHolder.binding.ImgAvatar);
                }
                // The same reset as the left bubble, so a recycled right row starts with all
                // content views hidden.
                rightViewHolder.binding.TvMsg.setVisibility(View.GONE);
                rightViewHolder.binding.ImgPicMsg.setVisibility(View.GONE);
                rightViewHolder.binding.LLAudio.setVisibility(View.GONE);
                rightViewHolder.binding.ImgEmoji.setVisibility(View.GONE);
                rightViewHolder.binding.LLGoods.setVisibility(View.GONE);
                rightViewHolder.binding.ImgVipCover.setVisibility(View.GONE);
                rightViewHolder.binding.ImgGoodsCover.setVisibility(View.GONE);
                rightViewHolder.binding.tvOrderNum.setVisibility(View.GONE);

                rightViewHolder.binding.TvSendTime.setText(DateTimeUtils.format(info.getTimestamp(), "MM-dd HH:mm"));
                // The emoji check and message-type switch below mirror the left bubble, using
                // right-side views.
                if (!TextUtils.isEmpty(newemojiMap.get(sendMsg))) {
                    rightViewHolder.binding.ImgEmoji.setVisibility(View.VISIBLE);
                    int resID = mContext.getResources().getIdentifier(newemojiMap.get(sendMsg),
                            "drawable", "com.business.opportunities");
                    rightViewHolder.binding.ImgEmoji.setImageResource(resID);
                } else {
                    switch (info.getMessageType()) {
                        case "0":
                            setText(rightViewHolder.binding.TvMsg, sendMsg);
                            break;
                        case "1":
                            setImg(rightViewHolder.binding.ImgPicMsg, sendMsg);
                            break;
                        case "2":
                            setAudio(rightViewHolder.binding.LLAudio, "right", rightViewHolder.binding.ImgGifPlay, sendMsg.startsWith("http") ? sendMsg : EasyHttp.getBaseUrl() + sendMsg, position);
                            rightViewHolder.binding.TvTime.setText(info.getDuration() + "''");
                            break;
                        case "4":
                            rightViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                            setGoods(rightViewHolder.binding.LLGoods, sendMsg, rightViewHolder.binding.ImgGoodsCover,
                                    rightViewHolder.binding.TvGoodsPrice, rightViewHolder.binding.TvGoodsTitle);
                            break;
                        case "5":
                            OrderMsgEntity orderMsgEntity = orderOf(sendMsg);
                            if (orderMsgEntity == null) {
                                break;
                            }
                            if (TextUtils.isEmpty(orderMsgEntity.getOrderType())) {
                                rightViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                                rightViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                setOrder(rightViewHolder.binding.LLGoods, sendMsg, rightViewHolder.binding.ImgGoodsCover,
                                        rightViewHolder.binding.TvGoodsPrice, rightViewHolder.binding.TvGoodsTitle, rightViewHolder.binding.tvOrderNum);
                            } else {
                                // Concatenating "" turns a null order type into the text "null",
                                // which falls to the default branch; the empty check above has
                                // already handled "".
                                switch (orderMsgEntity.getOrderType() + "") {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "5":
                                    case "6":
                                    case "7":
                                    case "9":
                                    case "10":
                                        rightViewHolder.binding.ImgVipCover.setVisibility(View.VISIBLE);
                                        rightViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                        setOrder(rightViewHolder.binding.LLGoods, sendMsg, rightViewHolder.binding.ImgVipCover,
                                                rightViewHolder.binding.TvGoodsPrice, rightViewHolder.binding.TvGoodsTitle, rightViewHolder.binding.tvOrderNum);
                                        break;
                                    default:
                                        rightViewHolder.binding.ImgGoodsCover.setVisibility(View.VISIBLE);
                                        rightViewHolder.binding.tvOrderNum.setVisibility(View.VISIBLE);
                                        setOrder(rightViewHolder.binding.LLGoods, sendMsg, rightViewHolder.binding.ImgGoodsCover,
                                                rightViewHolder.binding.TvGoodsPrice, rightViewHolder.binding.TvGoodsTitle, rightViewHolder.binding.tvOrderNum);
                                        break;
                                }
                            }
                            break;
                        case "6":
                            rightViewHolder.binding.ImgVipCover.setVisibility(View.VISIBLE);
                            setVipCard(rightViewHolder.binding.LLGoods, sendMsg, rightViewHolder.binding.ImgVipCover,
                                    rightViewHolder.binding.TvGoodsPrice, rightViewHolder.binding.TvGoodsTitle);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case CENTER_CHAT:
                // A centre row shows the message text itself, for example a time tip, in its
                // single text view.
                CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
                centerViewHolder.binding.TvTime.setText(sendMsg);
                break;
        }
    }

    /**
     * Parses the message as a VIP card, shows the card with a one-line title and opens the VIP
     * item page on click. Any parse or binding exception is printed and leaves the card as far as
     * it got, hidden if parsing failed.
     */
    public void setVipCard(LinearLayout llGoods, String msg, ImageView goodImg, TextView goodPrice, TextView tvTitle) {
        try {
            final VipCardEntity vipCardEntity = new Gson().fromJson(msg, VipCardEntity.class);
            llGoods.setVisibility(View.VISIBLE);
            tvTitle.setMaxLines(1);
            GlideUtils.loadHttpPic(mContext, vipCardEntity.getCover(), goodImg);
            tvTitle.setText(vipCardEntity.getTitle());
            // Wraps the result of `Utils.formatData(price, 100)` between a currency sign and a
            // unit suffix.
            goodPrice.setText(String.format("￥%s元", Utils.formatData(vipCardEntity.getPrice(), 100)));
            llGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the cover in a shared static field before the web page opens, for the
                    // web page or later screens to read.
                    AppConstant.goodsImg = vipCardEntity.getCover();
                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/vipItem.html?itemid=%d", EasyHttp.getBaseUrl(), vipCardEntity.getId()),vipCardEntity.getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The order card's message, or null when its body fails to parse. */
    private OrderMsgEntity orderOf(String sendMsg) {
        try {
            return new Gson().fromJson(sendMsg, OrderMsgEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the order JSON a second time, fills the card's cover, title, status label and order
     * number, and opens the order detail screen on click. Exceptions are printed, so a malformed
     * body leaves the card in whatever state it had reached.
     */
    public void setOrder(LinearLayout llGoods, String msg, ImageView goodImg, TextView tvState, TextView tvTitle, TextView tvOrder) {
        try {
            final OrderMsgEntity mOrderBean = new Gson().fromJson(msg, OrderMsgEntity.class);
            llGoods.setVisibility(View.VISIBLE);
            // Order types that use the VIP cover get a one-line title; an empty or unlisted type
            // gets two lines, matching the cover chosen by the caller.
            if (TextUtils.isEmpty(mOrderBean.getOrderType())) {
                tvTitle.setMaxLines(2);
            } else {
                switch (mOrderBean.getOrderType()) {
                    case "1":
                    case "2":
                    case "3":
                    case "5":
                    case "6":
                    case "7":
                    case "9":
                    case "10":
                        tvTitle.setMaxLines(1);
                        break;
                    default:
                        tvTitle.setMaxLines(2);
                        break;
                }
            }

            GlideUtils.loadHttpPic(mContext, mOrderBean.getCover(), goodImg);
            tvTitle.setText(mOrderBean.getTitle());
            // Maps the order state to a status label: "0" means unpaid. State "1" with activity
            // type "5" and group state "0" shows the group-pending label; otherwise state "1"
            // shows the awaiting-shipment label, which `setState` may then replace with a refund
            // label.
            if ("0".equals(mOrderBean.getState())) {
                tvState.setText("待付款");
            } else if ("1".equals(mOrderBean.getState())) {
                if ("5".equals(mOrderBean.getActivityType()) && "0".equals(mOrderBean.getGroupState())) {
                    tvState.setText("待成团");
                } else {
                    tvState.setText("待发货");
                    setState(tvState, mOrderBean.getRefundStatus(), "待发货");
                }
            } else if ("2".equals(mOrderBean.getState())) {
                tvState.setText("已退款");
            }
            // A second chain for states "3", "4" and "5". Since each state value can match only
            // one branch across both chains, at most one label is set; any other state leaves the
            // text unchanged.
            if ("3".equals(mOrderBean.getState())) {
                tvState.setText("已关闭");
            } else if ("4".equals(mOrderBean.getState())) {
                tvState.setText("待收货");
                setState(tvState, mOrderBean.getRefundStatus(), "待收货");
            } else if ("5".equals(mOrderBean.getState())) {
                tvState.setText("已完成");
            }
            // A null or empty remark shows only the order-number prefix.
            tvOrder.setText("订单编号:" + (TextUtils.isEmpty(mOrderBean.getRemark()) ? "" : mOrderBean.getRemark()));
            llGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order id is narrowed to int before it is passed to the detail screen.
                    MarketingOrderDetailActivity.start(mContext, (int)mOrderBean.getId() );
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides a status label with a refund label: refund status "0" keeps the given label, "1"
     * to "5" replace it, and an empty or other value leaves the view's text untouched.
     */
    private void setState(TextView tvState, String refundStatus, String state) {
        if (!TextUtils.isEmpty(refundStatus)) {
            switch (refundStatus) {
                case "0":
                    tvState.setText(state);
                    break;
                case "1":
                    tvState.setText("待退款");
                    break;
                case "2":
                    tvState.setText("已拒绝");
                    break;
                case "3":
                    tvState.setText("待买家退货");
                    break;
                case "4":
                    tvState.setText("待卖家收货");
                    break;
                case "5":
                    tvState.setText("已退款");
                    break;
            }
        }
    }

    /**
     * Parses the goods JSON, fills the cover and a two-line title, formats the price by payment
     * type, and links the card to the item page. The outer catch prints any failure, including a
     * null price or score.
     */
    public void setGoods(LinearLayout llGoods, String msg, ImageView goodImg, TextView goodPrice, TextView tvTitle) {
        try {
            final ServiceTalkGoodsMessageEntity goodsMessageEntity = new Gson().fromJson(msg, ServiceTalkGoodsMessageEntity.class);
            llGoods.setVisibility(View.VISIBLE);
            GlideUtils.loadHttpPic(mContext, goodsMessageEntity.getCover(), goodImg);
            tvTitle.setMaxLines(2);
            tvTitle.setText(goodsMessageEntity.getTitle());
            // Payment type "1" is money. A single amount is divided by 100, so "1990" becomes
            // ￥19.90; "0" or "0.0" shows the free label.
            if ("1".equals(goodsMessageEntity.getPaymentType())) {
                String price = goodsMessageEntity.getPrice().toString();
                if (!TextUtils.isEmpty(price)) {
                    // A comma marks a range. "1000,2000" prints ￥10.00 ~ ￥20.00; a malformed part
                    // is caught here, and the price view keeps its previous text.
                    if (price.contains(",")) {
                        String priceArr[] = price.split(",");
                        try {
                            float start = Float.parseFloat(priceArr[0]) / 100;
                            float end = Float.parseFloat(priceArr[1]) / 100;
                            goodPrice.setText(String.format("￥%.2f ~ ￥%.2f", start, end));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if ("0".equals(price) || "0.0".equals(price)) {
                            goodPrice.setText("免费");
                        } else {
                            double amount = Double.parseDouble(price) / 100;
                            goodPrice.setText(String.format("￥%.2f", amount));
                        }
                    }
                }
            } else if ("2".equals(goodsMessageEntity.getPaymentType())) {
                // Payment type "2" is points. The value is shown whole and not divided, so
                // "100,200" prints 100 ~ 200 followed by the points suffix.
                String score = goodsMessageEntity.getScore().toString();
                if (!TextUtils.isEmpty(score)) {
                    if (score.contains(",")) {
                        String scoreArr[] = score.split(",");
                        try {
                            float start = Float.parseFloat(scoreArr[0]);
                            float end = Float.parseFloat(scoreArr[1]);
                            goodPrice.setText(String.format("%.0f ~ %.0f积分", start, end));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if ("0".equals(score) || "0.0".equals(score)) {
                            goodPrice.setText("免费");
                        } else {
                            goodPrice.setText(String.format("%.0f积分", Double.parseDouble(score)));
                        }
                    }
                }
            } else {
                // Any other payment type clears the price view, so a recycled card does not show a
                // stale price.
                goodPrice.setText("");
            }
            // Shop type "3" replaces any price text and returns before the click listener is set.
            // Any listener left from a previously bound message is cleared first.
            if ("3".equals(goodsMessageEntity.getShopType())) {
                goodPrice.setText("在线咨询商品");
                llGoods.setOnClickListener(null);
                return;
            }
            // Clicking stores the cover in shared state, then opens the item page built from the
            // base URL and the goods id.
            llGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConstant.goodsImg = goodsMessageEntity.getCover();
                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), goodsMessageEntity.getId()),goodsMessageEntity.getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the text after `EmojiConversionUtils` has turned any emoji tokens inside it into
     * inline images.
     */
    public void setText(final TextView mTextView, final String senMsg) {
        mTextView.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder(senMsg);
        mTextView.setText(EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(mContext, builder));
    }

    /**
     * Shows a picture message and opens a full-screen viewer on tap.
     */
    public void setImg(final ImageView img, final String path) {
        img.setVisibility(View.VISIBLE);
        // An empty path returns before any load or click listener is set, so the view is shown but
        // its image and listener stay as the recycled holder left them.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // ".bmp" paths load into a custom target that casts the result to `BitmapDrawable`, so any
        // other drawable type reaching it would throw a `ClassCastException`.
        if (path.endsWith(".bmp")) {
            GlideUtils.load(mContext, path)
                    .dontAnimate()
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.icon_img_default)
                    .error(R.drawable.icon_img_default)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable bd = (BitmapDrawable) resource;
                            img.setImageBitmap(bd.getBitmap());
                        }
                    });
        } else {
            GlideUtils.load(mContext, path)
                    .dontAnimate()
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.icon_img_default)
                    .error(R.drawable.icon_img_default)
                    .into(img);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relative paths are made absolute with the base URL before they are handed to the
                // viewer.
                String pic_url = path.startsWith("http") ? path : EasyHttp.getBaseUrl() + path;
                new XPopup.Builder(mContext).asImageViewer(img, pic_url, new LargeImgLoader()).show();
            }
        });

    }


    /**
     * Shows the voice bubble and sets its click behaviour. Playback state lives in `mPlayIndex`,
     * so clicks on any voice bubble in the list interact with one another.
     */
    public void setAudio(LinearLayout voice, String type, final ImageView imageView, final String path, final int position) {
        voice.setVisibility(View.VISIBLE);
        int needGifImg = 0;
        int needImg = 0;
        // "left" and "right" pick the animated and static icons for that side; any other type
        // leaves both resource ids at 0.
        switch (type) {
            case "left":
                needGifImg = R.drawable.gif_im_audio;
                needImg = R.drawable.ic_record_play_3;
                break;
            case "right":
                needGifImg = R.drawable.gif_im_audio_right;
                needImg = R.drawable.ic_record_play_3_right;
                break;
        }
        final int defaultGifImg = needGifImg;
        final int defaultImg = needImg;
        // Clicking the row that is playing stops it. Clicking another row, or any row while
        // nothing plays, starts that clip. The captured `position` is the one bound when the
        // listener was set.
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayIndex != -1) {
                    if (mPlayIndex == position) {
                        if (mPlayIndex == position) {
                            mPlayIndex = -1;
                            // Stops playback and clears the index; the icon reset is left to the
                            // release listener registered when playback started.
                            MediaManager.release();
                        }
                    } else {
                        // Switches this row's icon to the animated GIF while its clip plays.
                        Glide.with(mContext)
                                .asGif()
                                .load(defaultGifImg)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if (resource instanceof GifDrawable) {
                                            resource.setLoopCount(0);
                                        }
                                        return false;
                                    }
                                }).into(imageView);
                        // Releases any clip already playing before the new one starts, so only one
                        // sound plays at a time.
                        MediaManager.release();
                        MediaManager.playSound(cdnUtils(path),
                                new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // When the clip finishes naturally, the player is released
                                        // and the static icon is restored.
                                        MediaManager.release();
                                        GlideUtils.load(mContext, defaultImg).into(imageView);
                                    }
                                }, new MediaManager.OnVoiceReleaseListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Runs when `MediaManager` reports a release; it restores
                                        // the icon and marks nothing as playing.
                                        GlideUtils.load(mContext, defaultImg).into(imageView);
                                        mPlayIndex = -1;
                                    }
                                });
                        // Set after `playSound` is called; the next click compares against this
                        // row.
                        mPlayIndex = position;
                    }
                } else {
                    // Nothing is playing, so the same start sequence runs as for a switch between
                    // rows.
                    Glide.with(mContext)
                            .asGif()
                            .load(defaultGifImg)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (resource instanceof GifDrawable) {
                                        resource.setLoopCount(0);
                                    }
                                    return false;
                                }
                            }).into(imageView);
                    MediaManager.release();
                    MediaManager.playSound(cdnUtils(path),
                            new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    MediaManager.release();
                                    GlideUtils.load(mContext, defaultImg).into(imageView);
                                }
                            }, new MediaManager.OnVoiceReleaseListener() {
                                @Override
                                public void onSuccess() {
                                    GlideUtils.load(mContext, defaultImg).into(imageView);
                                    mPlayIndex = -1;
                                }
                            });
                    mPlayIndex = position;
                }
            }
        });
    }

    // Rewrites "static"/"uploads" paths onto the CDN host.
    public String cdnUtils(String url) {
        // Built only when the path segment matches; otherwise the input URL is returned unchanged.
        String correctUrl = "";
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String data[] = url.split("/");
        if (data.length > 3) {
            switch (data[3]) {
                case "static":
                case "uploads":
                    // Keeps everything from the first occurrence of that segment, so the example
                    // above becomes the CDN base followed by /static/a.mp3.
                    correctUrl = String.format("%s/%s", AppConstant.CDN, (url.substring(url.indexOf(data[3]), url.length())));
                    return correctUrl;
            }
        }
        return url;
    }

    /**
     * Type "3" always yields a centre row. Otherwise `dType` "msg" or `fromTo` "2" gives a left
     * bubble, and `dType` "msgSent" or `fromTo` "1" a right one; the checks run in that order, so
     * a left match wins over a right one.
     */
    @Override
    public int getItemViewType(int position) {
        if ("3".equals(mLists.get(position).getMessageType())) {
            return CENTER_CHAT;
        } else if ("msg".equals(mLists.get(position).getDType()) || "2".equals(mLists.get(position).getFromTo())) {
            return LEFT_CHAT;
        } else if ("msgSent".equals(mLists.get(position).getDType()) || "1".equals(mLists.get(position).getFromTo())) {
            return RIGHT_CHAT;
        } else if ("centerTime".equals(mLists.get(position).getDType())) {
            return CENTER_CHAT;
        }
        // Unmatched rows return the base value 0; they get a centre layout, but `onBindViewHolder`
        // binds nothing into it.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the generated binding for a right bubble, whose view ids match those of the left
     * layout.
     */
    class RightViewHolder extends RecyclerView.ViewHolder {
        ItemServiceDetailRightBinding binding;

        public RightViewHolder(View itemView) {
            super(itemView);
            // Attaches the data binding to the already inflated view.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for a left bubble; binding uses its avatar, time and the same content
     * views as the right bubble.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder {
        ItemServiceDetailLeftBinding binding;

        public LeftViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for a centre tip row, whose only bound view is its text.
     */
    class CenterViewHolder extends RecyclerView.ViewHolder {
        ItemServiceDetailCenterTipBinding binding;

        public CenterViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
