/*
 * Lists chat users for an "@" search in a group, showing each user's avatar, highlighted nickname,
 * role label and signature. Rows whose nickname lacks the current search text are hidden rather
 * than removed from the list. The host sets the search text, supplies users through setDatas or
 * addDatas, and receives taps as adapter positions through OnClickListener. An avatar whose hd
 * extra contains "svg" is drawn with Sharp, either from the application-wide store keyed by full
 * URL or after a background download that fills that store; any other avatar goes through Glide.
 */
package com.business.opportunities.employees.ui.adapter;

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
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.Util.FindUtil;
import com.business.opportunities.employees.utils.GlideUtils;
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

public class ImGroupATSearchAdapter extends RecyclerView.Adapter<ImGroupATSearchAdapter.ViewHolder> {
    /**
     * Searching never removes users, so every user here is counted by getItemCount and filtered
     * only by visibility at bind time.
     */
    protected List<UserInfo> datas = new ArrayList<>();//数据项
    private   Context context;
    private LayoutInflater inflater;

    /**
     * Compared with each nickname during binding, so it must be set before rows bind; setting it
     * does not rebind anything, so the host needs a notify call afterwards.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public ImGroupATSearchAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's own root layout_ attributes are not
        // applied and RecyclerView gives the row default layout params.
        View view = getInflater().inflate(R.layout.item_imfriendlist,null);
        return new ViewHolder(view);
    }


    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object itself, so later addDatas calls append into that same list.
     */
    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //设置Holder的数据源

        if(datas.get(position).getExtra("hd")!=null){

            String hd = datas.get(position).getExtra("hd");
            // Any hd containing "svg" anywhere goes through Sharp; an empty hd falls through to
            // Glide with BASE_URL alone as the address.
            if(!hd.equals("")&&hd.contains("svg")){
                // The key is BASE_URL plus hd, the same string the download passes to putData, so
                // a later bind of an already downloaded URL parses from memory instead of the
                // network.
                boolean isbbb = MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd) != null;

                if(isbbb){
                    String svgstr = (String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd);
                    Sharp sharp = Sharp.loadString(svgstr);
                    sharp.into(holder.riv_avatar);
                }else{
                    getdownloadsvgstr(AppConstant.BASE_URL + hd, holder.riv_avatar);
                }

            }else{
                //Glide加载网络图片
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()//去除动画
                                .error(R.drawable.default_portrait_icon)//异常时候显示的图片
                        .into(holder.riv_avatar);
            }

            holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"),datas.get(position).getNickname(),searchtextstr));
            // The match is case-sensitive: with search text "li", the nickname "Lily" holds only
            // "Li", so its row is hidden.
            if(datas.get(position).getNickname().contains(searchtextstr)){
                holder.all_item.setVisibility(View.VISIBLE);
            }else{
                holder.all_item.setVisibility(View.GONE);
            }
        }else{
            holder.all_item.setVisibility(View.GONE);
        }

        // "1" hides the role label, "2" shows the teacher text, and any other value shows the
        // administrator text; with no ut extra, nothing here touches the label.
        if(datas.get(position).getExtra("ut")!=null){
            if(datas.get(position).getExtra("ut").equals("1")){
                holder.tv_nickname.setVisibility(View.GONE);
            }else if(datas.get(position).getExtra("ut").equals("2")){
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            }else{
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        }
        //这个是未注册的
        holder.tv_registered.setVisibility(View.GONE);

        // The literal text "null" counts as a missing signature and clears the field.
        if(datas.get(position).getSignature()!=null&&!datas.get(position).getSignature().equals("null")){
            holder.tv_signature.setText(datas.get(position).getSignature());
        }else{
            holder.tv_signature.setText("");
        }

        // The click reports the position captured at this bind, and goes to whichever listener
        // setOnClickListener stored last.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder is never called
        // for either.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else
            return 0;
    }

    public class ViewHolder extends Baseviewholder {

        RelativeLayout  all_item;
        RoundImageView  riv_avatar;
        TextView        tv_realname,tv_signature,tv_registered,tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item   = (RelativeLayout)           itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)           itemView.findViewById(R.id.riv_avatar);
            tv_realname= (TextView)                 itemView.findViewById(R.id.tv_realname);
            tv_signature = (TextView)               itemView.findViewById(R.id.tv_signature);
            tv_registered = (TextView)              itemView.findViewById(R.id.tv_registered);
            tv_nickname = (TextView)                itemView.findViewById(R.id.tv_nickname);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * ItemOnClick的回调接口
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Each call starts a new thread, so two rows that need the same uncached URL each download it,
     * and the later putData stores under the same key again.
     */
    private void getdownloadsvgstr(String s, ImageView riv_avatar) {

        final String svgpath = s;

        final ImageView mImageView =riv_avatar;

        Runnable mRunnable = new Runnable() {

            @Override
            public void run() {

                try {

                    String aaa = getFromUrl(svgpath);

                    MyApplication.getInstance().putData(svgpath,aaa);

                    final Sharp sharp = Sharp.loadString(aaa);

                    // This is posted to the UI thread through the view. If the holder has
                    // been recycled by then, the avatar lands on whatever row now owns the view.
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });

                }


                catch(Exception e) {

                    // A failed download or parse is only logged; the avatar stays as it was and
                    // nothing is stored.
                    e.printStackTrace();

                    Log.i("dev","我的叠加头像下载: "+ e.getMessage());

                }

            }

        };

        new Thread(mRunnable).start();

    }

    /**
     * Reads the whole response as text in the platform default charset; any exception, including
     * the one getInputStream raises for an HTTP error status, goes to the caller.
     */
    public String getFromUrl(String svgpath) throws Exception {

        URL url = new URL(svgpath);

        HttpURLConnection con = (HttpURLConnection) url.openConnection();

        InputStream is = con.getInputStream();

        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        StringBuilder sb = new StringBuilder();

        String line;

        while((line=br.readLine())!=null) {

            sb.append(line);

            // Every line, the last one included, gets "\n", so "\r\n" endings become "\n" and a
            // non-empty body always ends with a newline.
            sb.append("\n");

        }

        return sb.toString();

    }

}
