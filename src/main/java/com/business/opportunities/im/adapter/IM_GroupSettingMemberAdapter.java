/*
 * Shows group members as round avatars and passes taps to an OnClickListener. setDatas replaces
 * the backing list and addDatas appends to it, and both redraw every row. A row whose note text is
 * "addmember" or "removemember" becomes an action tile with a fixed icon. Any other row loads its
 * avatar from the user's "hd" extra, prefixed by the domain stored under AppConstant.SP_ALLDOMAIN.
 * SVG avatars are drawn with Sharp, either from text cached under the full URL or after
 * getdownloadsvgstr fetches and caches it on a background thread, while other images go through
 * GlideUtils. setOnClickListener must be called before the first tap, because every click calls
 * the listener directly.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 群聊设置 成员列表
 */

public class IM_GroupSettingMemberAdapter extends RecyclerView.Adapter<IM_GroupSettingMemberAdapter.ViewHolder> {

    /**
     * setDatas replaces this reference rather than copying, so a later addDatas appends into
     * whatever list object the caller last passed in.
     */
    protected List<UserInfo> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    private OnClickListener onClickListener;


    public IM_GroupSettingMemberAdapter(Context context) {
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_im_groupsettingmember, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public List<UserInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }




    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The note text doubles as a row marker. The same two string checks are repeated in the
        // click handler, so an icon and the callback it fires stay paired.
        if (datas.get(position).getNoteText()!=null&&datas.get(position).getNoteText().equals("addmember")){
            GlideUtils.load(context, R.drawable.ic_im_group_addperson).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }else{
            if (datas.get(position).getNoteText()!=null&&datas.get(position).getNoteText().equals("removemember")) {
                GlideUtils.load(context, R.drawable.ic_im_group_removeperson).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            }else {
                // The "hd" extra is a path relative to the stored domain, and any path containing
                // "svg" goes through Sharp. A null extra reaches the Glide branch with the text
                // "null" appended to the domain, because Java string concatenation renders null
                // that way.
                String extra = datas.get(position).getExtra("hd");
                if (extra != null && !extra.equals("") && extra.contains("svg")) {
                    // The lookup uses the same key that getdownloadsvgstr passes to putData, so a
                    // second bind of the same URL draws from memory instead of downloading again.
                    if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra) != null) {
                        Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra)).into(holder.riv_avatar);
                    } else {
                        getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra, holder.riv_avatar);
                    }
                } else {
                    GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
                }
            }
        }


        // The click handler reads datas at click time using the position captured at bind time.
        holder.riv_avatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (datas.get(position).getNoteText()!=null&&datas.get(position).getNoteText().equals("addmember")){
                    onClickListener.onAddPersonClickListener();
                }else{
                    if (datas.get(position).getNoteText()!=null&&datas.get(position).getNoteText().equals("removemember")) {
                        onClickListener.onRemovePersonClickListener();
                    }else {
                        onClickListener.onAvatarClickListener(position);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null or empty list both report zero rows, so onBindViewHolder is never called on them.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        public ViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    // 单击事件的回调接口

    public interface OnClickListener {

        void onAddPersonClickListener();

        void onRemovePersonClickListener();

        void onAvatarClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Each call starts its own thread, and two binds of an uncached URL both download it. The
     * parsed drawing is handed to the view through post, so Sharp.into runs on the UI thread.
     */
    private void getdownloadsvgstr(final String svgpath,final RoundImageView mImageView ){
        Runnable r = new Runnable(){

            @Override
            public void run() {
                try{
                    String result = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // The raw text is cached before parsing, so the next bind takes the cache path
                    // even if the parse below throws.
                    MyApplication.putData(svgpath, result);
                    final Sharp sharp = Sharp.loadString(result);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });

                }catch(Exception e){
                    // Failures are only logged, and the avatar view keeps whatever it showed
                    // before.
                    e.printStackTrace();
                    Log.i("Lin", "我的叠加头像下载: "+e.getMessage());
                }
            }

        };
        new Thread(r).start();
    }
    /**
     * Blocking network read, so it must run off the main thread, as getdownloadsvgstr arranges. A
     * "\n" is appended after every line that readLine returns, so a two-line body "a", "b" comes
     * back as "a\nb\n" regardless of the original line endings.
     */
    public String getFromUrl(String httpUrl) throws Exception {
        String strLine = "";
        StringBuilder ResultString = new StringBuilder();
        URL realUrl = new URL(httpUrl);
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        InputStream is = conn.getInputStream();
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        while ((strLine = in.readLine()) != null) {
            ResultString.append(strLine);
            ResultString.append("\n");
        }
        return ResultString.toString();
    }

}
