/*
 * Lists group members whose nickname contains a search text and passes the tapped row's position
 * to a listener. setDatas hands over the whole member list, and every row is bound. A row's
 * content is shown only if its user has an "hd" avatar extra and a matching nickname; otherwise it
 * is set to GONE. Avatars load the same way as in the other adapters here: SVG text comes from an
 * app-wide cache or a background download and is drawn with Sharp, and other images go through
 * GlideUtils. setSearchtextstr is a plain setter that does not refresh rows, so it should be
 * called before the list is bound.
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

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.FindUtil;
import com.business.opportunities.Util.GlideUtils;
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

public class ImGroupATSearchAdapter extends RecyclerView.Adapter<ImGroupATSearchAdapter.ViewHolder> {

    /**
     * Text that rows are filtered and highlighted by. It must be non-null once a row with an
     * avatar is bound, because it is passed to contains.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    //子项单击事件
    public interface OnClickListener {
        public void onClickListener(int position);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * After setDatas this is the caller's own list, so addDatas appends into that list as well.
     */
    protected List<UserInfo> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public ImGroupATSearchAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_imfriendlist, null);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    /*****************************
     * start 重复使用方法
     *****************/
    //获取数据集合
    public List<UserInfo> getDatas() {
        return datas;
    }

    //置入数据集合
    public void setDatas(List<UserInfo> datas) {
        // Keeps the caller's reference instead of copying it; a null list makes getItemCount
        // return 0.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> addlist) {
        this.datas.addAll(addlist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null "hd" hides the row, and then no avatar, name or visibility test is applied.
        String henderstr = datas.get(position).getExtra("hd");

        if (henderstr != null) {
            //头像
            if (!henderstr.equals("") && henderstr.contains("svg")) {
                // The full URL is the SP_ALLDOMAIN prefix (empty when unset) plus the path; a
                // cached SVG for it is drawn at once, otherwise it is downloaded in the
                // background.
                if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr) != null) {
                    Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr)).into(holder.riv_avatar);
                } else {
                    getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr, holder.riv_avatar);
                }
            } else {
                // Paths without "svg" go through Glide with no animation, falling back to the
                // default portrait on error.
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            }
            //颜色改变
            holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"), datas.get(position).getNickname(), searchtextstr));

            // Plain case-sensitive substring test: with search text "an", the nickname "Dan" is
            // shown and "DAN" is hidden, and an empty search text matches every nickname.
            if (datas.get(position).getNickname().contains(searchtextstr)) {
                holder.all_item.setVisibility(View.VISIBLE);
            } else {
                holder.all_item.setVisibility(View.GONE);
            }
        } else {
            holder.all_item.setVisibility(View.GONE);
        }


        //老师标识
        if (datas.get(position).getExtra("ut") != null) {
            if (datas.get(position).getExtra("ut").equals("1")) {
                holder.tv_nickname.setVisibility(View.GONE);
            } else if (datas.get(position).getExtra("ut").equals("2")) {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            } else {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        }



        // The layout's registered label is never shown in this list.
        holder.tv_registered.setVisibility(View.GONE);

        // A literal "null" signature string is treated like a missing one and shown as empty text.
        if (datas.get(position).getSignature() != null && !datas.get(position).getSignature().equals("null")) {
            //个性签名
            holder.tv_signature.setText(datas.get(position).getSignature());
        } else {
            //个性签名
            holder.tv_signature.setText("");
        }

        //点击事件
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the listener must be set first, as
                // it is called without a null check.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /*****************************
     * start 重复使用方法
     *****************/

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ImGroupATSearchAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(ImGroupATSearchAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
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

        public ViewHolder(View view) {
            super(view);
            all_item = (RelativeLayout) view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
            tv_registered = (TextView) view.findViewById(R.id.tv_registered);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        }
    }


    /**
     * Starts a new thread that fetches the SVG, caches the text under the full URL and parses it
     * with Sharp off the main thread. The draw is then posted to the view's thread, and failures
     * are only logged.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // run()在新的线程中运行
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.putData(svgpath, svgstr);
                    final Sharp sharp = Sharp.loadString(svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("李", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }


    /**
     * Blocking GET that returns the body with every line ending turned into \n, including after
     * the last line, decoded with the platform default charset; it must run off the main thread.
     */
    public String getFromUrl(String address) throws Exception {

        URL url = new URL(address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            response.append(line);
            response.append("\n");
        }
        return response.toString();
    }
}
