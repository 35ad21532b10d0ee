/*
 * Shows people returned by a search in a RecyclerView. Each row has an avatar, the real name
 * passed through FindUtil.findSearch with the search text, a role tag, a marker driven by
 * getIsImRegistered, and the signature. The avatar URL is the stored domain preference plus the
 * person's head portrait path. URLs containing "svg" are fetched as text on a new thread and drawn
 * with Sharp, and all others are loaded through GlideUtils. Because a download can finish after
 * its row has been rebound, the URL is stored as a tag on the avatar view at bind time, and the
 * posted drawing step only runs if that tag still matches.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.FindUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.IMSearchPersonEntity;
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

public class IM_SearchFriendAdapter extends RecyclerView.Adapter<IM_SearchFriendAdapter.ViewHolder> {
    private Context context;
    protected List<IMSearchPersonEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private IM_SearchFriendAdapter.OnClickListener onClickListener;
    /**
     * Read on every bind, so a new value takes effect for rows bound after it is set, for example
     * after setDatas notifies.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public IM_SearchFriendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public IM_SearchFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row root's layout_* attributes are not applied.
        View view = getInflater().inflate(R.layout.item_imfriendlist, null);
        return new IM_SearchFriendAdapter.ViewHolder(view);
    }

    public List<IMSearchPersonEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * After this, datas is the caller's list object, and addDatas appends into it.
     */
    public void setDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void addDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IM_SearchFriendAdapter.ViewHolder holder, final int position) {
        // Plain concatenation, so the result is never null. A null portrait path is appended as
        // the text "null", and an empty domain preference leaves just the path.
        String imgview = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + datas.get(position).getHeadPortrait();
        // Set on every bind, including non-SVG rows, so a download started for this view's
        // previous person no longer matches and is not drawn.
        holder.riv_avatar.setTag(R.id.riv_avatar, imgview);
        // "svg" is matched anywhere in the URL and case sensitively, not only as the file
        // extension.
        if (imgview != null && !imgview.equals("") && imgview.contains("svg")) {
            getdownloadsvgstr(imgview, holder.riv_avatar);
        } else {
            GlideUtils.load(context, imgview)
                    .dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }


        // The highlight colour is fixed at #1890FF. A null searchtextstr is passed through as is.
        holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"), datas.get(position).getRealName(),searchtextstr));

        if (datas.get(position).getUserType() == 1) {//用户类型 1不显示标签 2为老师 其余为管理员
            holder.tv_nickname.setVisibility(View.GONE);
        } else if (datas.get(position).getUserType() == 2) {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("老师");
        } else {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("管理员");
        }

        if (datas.get(position).getIsImRegistered() == 1) {//判断该人是否完成聊天注册 1:是
            holder.tv_registered.setVisibility(View.GONE);
        } else {
            holder.tv_registered.setVisibility(View.VISIBLE);
        }

        // Both a null sign and the literal text "null" give an empty signature. setText("") still
        // runs so a recycled row drops the old signature.
        if (datas.get(position).getSign() == null || datas.get(position).getSign().equals("null")) {
            holder.tv_signature.setText("");
        } else {
            holder.tv_signature.setText(datas.get(position).getSign());
        }


        // Unthrottled, so fast repeated taps each call the listener with the position captured at
        // bind time.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_registered;
        TextView tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            this.all_item = (RelativeLayout) itemView.findViewById(R.id.all_item);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.tv_realname = (TextView) itemView.findViewById(R.id.tv_realname);
            this.tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            this.tv_registered = (TextView) itemView.findViewById(R.id.tv_registered);
            this.tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
        }
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public void setOnClickListener(IM_SearchFriendAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public IM_SearchFriendAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Starts a new Thread for each call. That thread downloads the SVG text, stores it with
     * MyApplication.putData under the URL, and parses it with Sharp off the main thread. The
     * drawing is then posted back to the view's UI thread. Any exception from download or parsing
     * is printed and logged, and the view keeps what it already shows.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, svgstr);
                    final Sharp sharp = Sharp.loadString(svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view's tag is compared with this download's URL. If the row was
                            // rebound to another person meanwhile, the parsed image is dropped.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                sharp.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Tester", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };

        new Thread(networkTask).start();

    }


    /**
     * Reads the whole response body line by line with the platform default charset and ends every
     * line with "\n". So "a\r\nb" comes back as "a\nb\n". An HTTP error status makes
     * getInputStream throw, which reaches the caller's catch block.
     */
    public String getFromUrl(String link) throws Exception {
        URL url = new URL(link);  // 参数就是要解析的网页地址
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inStream = conn.getInputStream();

        BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
        StringBuilder strBuilder = new StringBuilder();
        String temp = null;
        while ((temp = in.readLine()) != null) {
            strBuilder.append(temp).append("\n");
        }
        return strBuilder.toString();
    }


}
