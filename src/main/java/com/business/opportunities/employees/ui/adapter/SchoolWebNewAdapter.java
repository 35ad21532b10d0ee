/*
 * Shows each URL in the list inside its own embedded X5 WebView card, with the page title as the
 * card title, a close button and a tap target for the whole card. Every bind reapplies the web
 * settings, sets a cookie from the stored token, loads the URL with headers from X5Util and
 * installs a chrome client that copies the page title into the card. Deleting and opening are
 * handed to OnClickListener. The close button reports only while the application-wide school web
 * list holds more than one entry.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class SchoolWebNewAdapter extends RecyclerView.Adapter<SchoolWebNewAdapter.ViewHolder> {
    protected List<String> datas = new ArrayList<String>();
    private Context context;
    private LayoutInflater inflater;

    public SchoolWebNewAdapter(Context mcontext) {
        this.context = mcontext;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the item root's layout params
        // without adding the view twice.
        View view = inflater.inflate(R.layout.item_schoolweb, parent, false);
        return new ViewHolder(view);
    }


    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * 删除数据
     * @param postion 位置
     */
    public void removeData(int postion){
       // The position must be in range, or List.remove throws IndexOutOfBoundsException.
       datas.remove(postion);
       notifyItemRemoved(postion);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Settings, cookie, clients and URL are all set on each bind because holders are recycled,
        // so a reused WebView loads the URL of its new position.
        X5Util.initWebViewSettings(holder.item_webview);
        //设置cookie
        String token = SharePreUtil.getData(context, AppConstant.TOKEN,"");
        X5Util.setCookieHeader(context,token);

        holder.item_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //获取H5标题
                super.onReceivedTitle(view, title);
                // A null title leaves the card's current title text unchanged.
                if (title == null) return;
                holder.tv_schooltitle.setText(title);
            }
        });


       Log.i("Dev","列表的url: "+datas.get(position) );
        // Loads with the extra request headers built by X5Util alongside the cookie set above.
        holder.item_webview.loadUrl(datas.get(position), X5Util.setHeaders(context));
        holder.item_webview.addJavascriptInterface(context, "android");
        WebViewClient superWebViewClient = new SuperWebViewClient();
        holder.item_webview.setWebViewClient(superWebViewClient);

        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //至少保留一个学校
                if (MyApplication.getInstance().getSchoolweblist().size() > 1) {

                    onClickListener.onDeleteClickListener(position);
                }
            }
        });
        //全屏item
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onAllClickListener(position);
            }
        });
        //全屏item
        holder.view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onAllClickListener(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends Baseviewholder {

        CardView all_item;
        TextView tv_schooltitle;//标题
        ImageView iv_close;//关闭
        WebView item_webview;
        View view_click;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item =  itemView.findViewById(R.id.all_item);
            tv_schooltitle =  itemView.findViewById(R.id.tv_schooltitle);
            iv_close=  itemView.findViewById(R.id.iv_close);

            item_webview =  itemView.findViewById(R.id.item_webview);
            view_click =  itemView.findViewById(R.id.view_click);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static interface OnClickListener {
        public void onDeleteClickListener(int position);
        public void onAllClickListener(int position);
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load instead of proceeding, so such a page
            // stays unloaded in the card.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

}
