/*
 * Gives a chat text view a long-press menu with copy, info-back and forwarding items, built from
 * the popup_imchat layout inside a CopyTextDialog. The menu opens on a long press or on a direct
 * call to gotoCopyState, and in both cases ifCopyState allows only one menu until the dialog is
 * cancelled. Copy is handled here by putting the view's text on the system clipboard. Info-back,
 * shown only to group managers, and forwarding are relayed to the registered OnClickListener.
 */
package com.business.opportunities.employees.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ui.dialog.CopyTextDialog;

/**
 *  处理文字长按弹出菜单,复制等功能
 */
public class CopyShowerUtil {
    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;
    /**
     * Stays true from show() until the dialog's cancel listener runs; calls to gotoCopyState made
     * in between return without doing anything.
     */
    private boolean ifCopyState = false;
    private Context mContext;
    private TextView tv_test;
    CopyTextDialog copyTextDialog;
    LinearLayout ll_copy,ll_infoback,ll_forwding;
    ImageView iv_bottom_jiao;
    private boolean isgroupManager;

    public CopyShowerUtil(Context context, TextView tv_test, boolean isgroupManager) {
        this.mContext = context;
        this.tv_test = tv_test;
        this.isgroupManager = isgroupManager;
        // Returning true consumes the long press, so no ordinary click follows it when the finger
        // is lifted.
        tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
                return true;
            }
        });
    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /**
     * Public, so callers can open the menu without a long press, but the ifCopyState guard still
     * applies to them.
     */
    public void gotoCopyState() {
        if (!ifCopyState) {
            // Each call that passes the guard inflates a new layout and replaces ll_copy,
            // ll_infoback, ll_forwding and iv_bottom_jiao, so the getters return views of the
            // latest menu, or null before the first one.
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null);
            ll_copy= (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback= (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding= (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao= (ImageView) view.findViewById(R.id.iv_bottom_jiao);
            copyTextDialog = new CopyTextDialog(mContext, view, tv_test, isgroupManager);
            // Only info-back gets a visibility here; copy and forwarding keep whatever visibility
            // the layout gives them.
            if(isgroupManager){
                ll_infoback.setVisibility(View.VISIBLE);
            }else{
                ll_infoback.setVisibility(View.GONE);
            }
            ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Both the label and the HTML part are null, so the clip carries only the
                    // view's text as a plain string, read when the item is tapped rather than when
                    // the menu opened.
                    ClipData clip = ClipData.newHtmlText(null, tv_test.getText().toString(), null);
                    manager.setPrimaryClip(clip);

                    ToastMySystem.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    // dismiss() closes the menu, and cancel() then fires the cancel listener that
                    // clears ifCopyState; without it every later long press would be ignored.
                    copyTextDialog.dismiss();
                    copyTextDialog.cancel();

                }
            });
            ll_infoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so a listener has to be registered before the info-back
                    // or forwarding item is tapped.
                    onClickListener.onDialogInfoBackClickListener();
                }
            });
            ll_forwding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onDialogInfoForwdingClickListener();
                }
            });
            copyTextDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    leaveCopyState();
                }
            });
            copyTextDialog.show();
            ifCopyState = true;
        }
    }

    public LinearLayout getLl_infoback() {
        return ll_infoback;
    }

    public void setLl_infoback(LinearLayout ll_infoback) {
        this.ll_infoback = ll_infoback;
    }

    public ImageView getIv_bottom_jiao() {
        return iv_bottom_jiao;
    }

    public void setIv_bottom_jiao(ImageView iv_bottom_jiao) {
        this.iv_bottom_jiao = iv_bottom_jiao;
    }

    /**
     * Requires the menu to have been opened once, since copyTextDialog is null until then; the
     * dismiss-then-cancel order matches the copy handler and resets ifCopyState the same way.
     */
    public void dismissdialog(){
        copyTextDialog.dismiss();
        copyTextDialog.cancel();
    }

    private void leaveCopyState() {
        if (ifCopyState) {
            ifCopyState = false;
        }
    }

    private OnClickListener onClickListener;

    /**点击事件等点击转发*/
    public interface OnClickListener {
        /**
         * Called when the info-back item is tapped; only group managers can see it.
         */
        void onDialogInfoBackClickListener();
        /**
         * Called when the forwarding item is tapped; the dialog is left open unless the
         * implementer closes it.
         */
        void onDialogInfoForwdingClickListener();
    }
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
