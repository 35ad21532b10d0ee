/*
 * RecyclerView adapter for searching people within a school: each result becomes an
 * item_imfriendlist row with the query highlighted in the name, a role label, a signature and an
 * unregistered marker. An avatar URL containing "svg" is fetched as text on a new thread, cached
 * through MyApplication.putData and drawn with Sharp once the UI thread confirms the view's tag
 * still holds that URL; other avatars go through Glide. Row taps pass through NoFastClickListener
 * and reach a listener typed as IM_SearchFriendAdapter.OnClickListener, so the same callback type
 * serves both search adapters.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IMSearchPersonEntity;
import com.business.opportunities.Util.FindUtil;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IM_SearchPersonInSchoolAdapter extends RecyclerView.Adapter<IM_SearchPersonInSchoolAdapter.ViewHolder> {
    /**
     * Backing list; setDatas swaps the reference and addDatas appends to the current one, each
     * followed by a full notifyDataSetChanged.
     */
    protected List<IMSearchPersonEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private IM_SearchFriendAdapter.OnClickListener onClickListener;
    /**
     * Search text used for highlighting; assign it before setDatas so the refresh draws the new
     * matches.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public IM_SearchPersonInSchoolAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public IM_SearchPersonInSchoolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_imfriendlist, null);
        IM_SearchPersonInSchoolAdapter.ViewHolder viewholder = new IM_SearchPersonInSchoolAdapter.ViewHolder(view);
        return viewholder;
    }


    public List<IMSearchPersonEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Base URL plus relative path, kept as the avatar's tag under R.id.riv_avatar so the SVG
        // callback can tell whether this holder has since been rebound.
        String headPortrait = AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait();
        holder.riv_avatar.setTag(R.id.riv_avatar, headPortrait);
        // URLs containing "svg" take the background download and Sharp route; all others are
        // loaded by Glide with the default portrait as the error image.
        if (headPortrait!=null&&!headPortrait.equals("")&&headPortrait.contains("svg")){
            getdownloadsvgstr(headPortrait,holder.riv_avatar);
        }else {
            GlideUtils.load(context,headPortrait).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        // Falls back to the login name, not the nickname, when the real name is empty.
        String realName = TextUtils.isEmpty(datas.get(position).getRealName())?datas.get(position).getLoginName():datas.get(position).getRealName();

        // Matches of searchtextstr in the chosen name are coloured #1890FF by FindUtil.findSearch.
        holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"), realName, searchtextstr));

        // userType 1 hides the role label, 2 shows 老师 and anything else shows 管理员; visibility is
        // set in every branch because holders are reused.
        if (datas.get(position).getUserType() == 1){
            holder.tv_nickname.setVisibility(View.GONE);
        }else if (datas.get(position).getUserType() == 2){
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("老师");
        }else {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("管理员");
        }

        // Null and the literal string "null" are both shown as an empty signature.
        if (datas.get(position).getSign()==null||datas.get(position).getSign().equals("null")){
            holder.tv_signature.setText("");
        }else {
            holder.tv_signature.setText(datas.get(position).getSign());
        }
        // The unregistered marker is hidden only when isImRegistered equals 1.
        if (datas.get(position).getIsImRegistered() == 1){
            holder.tv_registered.setVisibility(View.GONE);
        }else {
            holder.tv_registered.setVisibility(View.VISIBLE);
        }

        // The position captured at bind time reaches onClickListener through onSingleClick; the
        // listener has to be set before the first tap.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Null or empty data counts as 0 rows.
        int result = 0;
        if (datas != null && datas.size() > 0) {
            result = datas.size();
        }
        return result;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public IM_SearchFriendAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(IM_SearchFriendAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One thread per SVG avatar; the result is cached in MyApplication under the URL even when the
     * view has moved on and nothing is drawn.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView){
        Runnable networkTask =new Runnable() {
            @Override
            public void run() {

                try {
                    String s = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath,s);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // On the UI thread, draws only if the tag still equals this URL; e.g.
                            // a download for URL A finishing after the view was rebound to URL B
                            // is skipped.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                Sharp.loadString(s).into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Errors are only logged, leaving the current image in place.
                    e.printStackTrace();
                    Log.i("周","我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }

    /**
     * Returns the whole body in the default charset with "\n" appended after every line, e.g.
     * "x\r\ny" becomes "x\ny\n"; network and read failures are thrown to the caller.
     */
    public String getFromUrl(String params) throws Exception {
        //新建一个URL对象
        URL url =new URL(params);
        //打开一个HttpURLConnection连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        //得到输入流
        InputStream inputStream =urlConn.getInputStream();
        // 字符流转化为字符串
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            result.append(line);
            result.append("\n");
        }
        return result.toString();
    }
    /**
     * View references resolved once per holder from item_imfriendlist.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_realname, tv_signature,tv_registered,tv_nickname;
        RelativeLayout all_item;

        public ViewHolder(View view) {
            super(view);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
            tv_registered = (TextView) view.findViewById(R.id.tv_registered);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            all_item = (RelativeLayout) view.findViewById(R.id.all_item);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public interface OnClickListener {

        public void onClickListener(int position);
    }
}
