/*
 * Bottom-sheet list for choosing one freight template, a GoodsTempEntity.DataBean. The constructor
 * inflates the layout and gives the RecyclerView a vertical LinearLayoutManager and a
 * MallFreightAdapter. It forwards the adapter's item click to myOnItemClickListener and then
 * dismisses. Callers supply rows through setMbean, which also caps the window height for long
 * lists, and then call show. show anchors the sheet at the bottom and dims the host Activity to
 * half opacity until dismiss restores it. The context must be an Activity, and the listener must
 * be set before any row is tapped.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.MallFreightAdapter;
import com.business.opportunities.entity.GoodsTempEntity;
import com.lzy.okgo.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupMallFreight {

    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    RecyclerView mrecyc;
    List<GoodsTempEntity.DataBean> mbean = new ArrayList<>();

    private myOnItemClickListener myOnItemClickListener;
    MallFreightAdapter mallFreightAdapter;


    public PopupMallFreight(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();

    }

    public void show(View view) {
        // This is applied before showing so it takes effect, replacing AnimBottom from init.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View popupUpWindows = layoutInflater.inflate(R.layout.popup_mallfreight, null);
        mrecyc = (RecyclerView) popupUpWindows.findViewById(R.id.recyc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mallFreightAdapter = new MallFreightAdapter(context);
        mrecyc.setLayoutManager(layoutManager);
        mrecyc.setAdapter(mallFreightAdapter);
        // The callback reads popupWindow only when a row is tapped, and by then the field has been
        // assigned further down in this method.
        mallFreightAdapter.setMyonitemclicklistener(new MallFreightAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(GoodsTempEntity.DataBean bean) {
                // The chosen bean is handed on unchanged, and the dismiss that follows runs the
                // alpha-restoring listener.
                myOnItemClickListener.itemClickListener(bean);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popupUpWindows, LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Together with the background drawable, this lets an outside tap close the list.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    public myOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public interface myOnItemClickListener{
        void itemClickListener(GoodsTempEntity.DataBean  dataBean);
    }

    public void setMyOnItemClickListener(myOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }


    private void setBackgroundAlpha(float alpha){
        // Attributes are read and changed on the calling thread. Only setAttributes is posted to
        // the main thread through HttpUtils.runOnUiThread.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.getWindow().setAttributes(attributes);
            }
        });


    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setMbean(List<GoodsTempEntity.DataBean> mbean){
        this.mbean = mbean;
        // Lists of 10 or more rows (size > 9) set the height to ten rows of dp_41 plus a dp_5
        // margin, so further rows scroll. For example, if dp_41 resolves to 82px and dp_5 to 10px,
        // the height is 82*10+10 = 830px. Shorter or null lists leave the height as it was, so a
        // height set by an earlier long list stays.
        if (mbean!=null&&mbean.size()>9){ //如果条目大于10  就设置窗口默认显示10条
            // The float sum is truncated toward zero by the int cast.
            int tempHeight = (int) ( context.getResources().getDimension(R.dimen.dp_41) * 10 + context.getResources().getDimension(R.dimen.dp_5)); //计算10条的高度
            popupWindow.setHeight(tempHeight);
        }
        // The adapter gets the same list reference, including when it is null.
        mallFreightAdapter.setDatas(mbean);
    }

}
