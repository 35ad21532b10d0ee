/*
 * Renders a courseware body split into HTML fragments, one list row per fragment, and picks each
 * row's kind from marker class names inside the fragment. Image rows pull the src value out of the
 * fragment and load it with GlideUtils, and text rows show the fragment after HtmlUtils.StripHT.
 * Audio and video rows each get an AttachmentVideoController, matched by id to an entry in the
 * courseware's source list. Controllers are cached per position so each player is set up once, and
 * the host calls onDestroy to destroy every cached controller.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ijkplayer.control.AttachmentVideoController;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class GrapTextAdapter extends BaseAdapter {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIEO = 3;
    public static final int TYPE_TEXT = 4;
    private final Context context;
    private final CourseWareInfoEntity courseWareInfoEntity;
    private List<String> msgEntities;//消息集合
    private LayoutInflater inflater;
    /**
     * Keyed by list position, not by row view. A position that already has an entry skips all
     * player setup in getView, and onDestroy walks every entry.
     */
    private Map<Integer, AttachmentVideoController> controllerHashMap=new HashMap<>();
    public GrapTextAdapter(Context context, List<String> msgEntities, CourseWareInfoEntity courseWareInfoEntity) {
        this.msgEntities = msgEntities;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    /**
     * A null list is ignored. Otherwise a shallow copy is kept, so later edits to the caller's
     * ArrayList do not reach the adapter until it is passed in again.
     */
    public void setDataRefresh(ArrayList<String> newDatas) {
        if (newDatas != null) {
            msgEntities = (ArrayList<String>) newDatas.clone();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return msgEntities == null ? 0 : msgEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return msgEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == msgEntities || position >= msgEntities.size()) { // 边界检查
            return super.getItemViewType(position);
        }
        String  item = msgEntities.get(position);
        // Checked in this order, so a fragment holding both "image-wrap" and "video-wrap" shows as
        // an image. A fragment with none of the three markers is text.
        if (item.contains("image-wrap")) {
            return TYPE_IMAGE;
        } else if (item.contains("audio-wrap")) {
            return TYPE_AUDIO;
        } else if (item.contains("video-wrap")) {
            return TYPE_VIEO;
        } else {
            return TYPE_TEXT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every type to be below this count. The types used are 1 to 4, so 5 covers
        // them, and 0 is left for the fallback above.
        return 5; // ListView Adapter中 Item种类个数
    }

    /**
     * Each controller is destroyed inside its own try, so one that throws does not stop the rest
     * from being released.
     */
    public void onDestroy() {
        Iterator<Integer> iterator = controllerHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            int next = iterator.next();
            AttachmentVideoController gsyVideoPlayer = controllerHashMap.get(next);
            if (gsyVideoPlayer != null) {
                try {
                    gsyVideoPlayer.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Matches id only as a whole number: the lookarounds reject a digit on either side, and
     * Pattern.quote makes the id literal. For id 12, "busId=12&" matches, but "busId=123" and
     * "busId=112" do not.
     */
    private static boolean containsId(String text, String id) {
        return Pattern.compile("(?<!\\d)" + Pattern.quote(id) + "(?!\\d)").matcher(text).find();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_IMAGE:
                NewMessageViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_grap_image, parent, false);
                    holder = new NewMessageViewHolder();
                    holder.tv_chat_item_image = (ImageView) convertView.findViewById(R.id.tv_chat_item_image);
                    convertView.setTag(holder);
                } else {
                    holder = (NewMessageViewHolder) convertView.getTag();
                }
                final String s = msgEntities.get(position);
                // Only a fragment with exactly one "src=" is cut; with none or several, the whole
                // fragment is used as the address. For an img tag with src "a.png?x=1&amp;y=2",
                // split[1] is the quoted value followed by "/>". Removing "amp;", "/>" and every
                // double quote then leaves a.png?x=1&y=2.
                String[] split = s.split("src=");
                String imgUrl = s;
                if (split.length == 2){
                    imgUrl = split[1];
                }
                final String  imgUrlH= imgUrl.replaceAll("amp;","").replaceAll("/>","").replaceAll("\"","");
                // This full address is only written to the log; the image is loaded from the
                // cleaned value without the base URL.
                String url = EasyHttp.getBaseUrl() + HtmlUtils.StripHT(imgUrlH);
                LLog.w("aa:  "+url);
                GlideUtils.load(context, HtmlUtils.StripHT(imgUrlH)).dontAnimate().into(holder.tv_chat_item_image);
                break;
            case TYPE_AUDIO:
                TipCenterViewHolder audioViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_grap_audio, parent, false);
                    audioViewHolder = new TipCenterViewHolder();
                    audioViewHolder.tv_chat_item_video = (FrameLayout) convertView.findViewById(R.id.tv_chat_item_audio);
                    convertView.setTag(audioViewHolder);
                } else {
                    audioViewHolder = (TipCenterViewHolder) convertView.getTag();
                }
                // Setup runs only the first time this position is shown; later calls for the same
                // position leave the existing controller untouched.
                AttachmentVideoController audioPlayer = controllerHashMap.get(position);

                if(audioPlayer==null){
                    AttachmentVideoController attachmentVideoController=new AttachmentVideoController(audioViewHolder.tv_chat_item_video,context);
                    attachmentVideoController.init();
                    // Stored whether or not a source matches, so onDestroy releases it.
                    controllerHashMap.put(position, attachmentVideoController);
                    try{
                        List<CourseWareInfoEntity.DataBean.SourceListBean> list = courseWareInfoEntity.getData().getSourceList();
                        for (int i=0;i<list.size();i++){
                            // The fragment is matched to a source whose id appears in it as a
                            // whole number, not as part of a longer one.
                            boolean contained = containsId(msgEntities.get(position), "" + list.get(i).getCommonSourceId());
                            if (contained) {
                                // The saved login token, or an empty string when none is stored,
                                // goes into the preview query together with the matched source id.
                                String token  =  SharePreUtil.getData(context, AppConstant.TOKEN,"");
                                String url2 = EasyHttp.getBaseUrl() + "/api/common/previewAttachment?busType=attachment&busId="+ list.get(i).getCommonSourceId()+"&token="+token;
                                attachmentVideoController.setDataSource(url2);
                                break;
                            }
                        }
                        // Play is called even when no source matched and no data source was set.
                        // An exception anywhere in the lookup skips play and is only printed.
                        attachmentVideoController.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case TYPE_VIEO:
                TipCenterViewHolder videoViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_grap_video, parent, false);
                    videoViewHolder = new TipCenterViewHolder();
                    videoViewHolder.tv_chat_item_video = (FrameLayout) convertView.findViewById(R.id.tv_chat_item_video);
                    convertView.setTag(videoViewHolder);
                } else {
                    videoViewHolder = (TipCenterViewHolder) convertView.getTag();
                }
                AttachmentVideoController stdGSYVideoPlayer = controllerHashMap.get(position);

                if(stdGSYVideoPlayer==null){
                    AttachmentVideoController attachmentVideoController=new AttachmentVideoController(videoViewHolder.tv_chat_item_video,context);
                    attachmentVideoController.init();
                    controllerHashMap.put(position, attachmentVideoController);
                    try{

                    List<CourseWareInfoEntity.DataBean.SourceListBean> list = courseWareInfoEntity.getData().getSourceList();
                    for (int i=0;i<list.size();i++){
                        boolean contained = containsId(msgEntities.get(position), "" + list.get(i).getCommonSourceId());
                        if (contained) {
                            LLog.w(msgEntities.get(position));

                            // Unlike audio, video appends the source's own preview path to the
                            // base URL instead of building a query with the token.
                            attachmentVideoController.setDataSource(EasyHttp.getBaseUrl() + list.get(i).getPreviewUrl());
                            break;

                        }
                    }
                    attachmentVideoController.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                    }
                break;
            case TYPE_TEXT:
                TalkViewHolder talkViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_grap_text, parent, false);
                    talkViewHolder = new TalkViewHolder();
                    talkViewHolder.tv_chat_item_content = (TextView) convertView.findViewById(R.id.tv_chat_item_content);
                    convertView.setTag(talkViewHolder);
                } else {
                    talkViewHolder = (TalkViewHolder) convertView.getTag();
                }
                String s1=msgEntities.get(position);
                talkViewHolder.tv_chat_item_content.setText(HtmlUtils.StripHT(s1));
                break;
        }
        return convertView;
    }
    /**
     * Holders are kept as view tags and cast back by row type; audio and video share
     * TipCenterViewHolder, each holding its own layout's frame.
     */
    static class NewMessageViewHolder {
        ImageView tv_chat_item_image;
    }

    static class TalkViewHolder {
        TextView  tv_chat_item_content;
        TextView tv_chat_item_name;
    }
    static class TipCenterViewHolder {
        FrameLayout tv_chat_item_video;
    }
}
