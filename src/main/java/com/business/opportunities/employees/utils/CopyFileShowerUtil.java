/*
 * Turns a long press on a file message layout into a popup dialog built from the chat popup
 * layout. In that dialog, copy and forward are always hidden, and info-back is shown only when
 * isgroupManager is true. The ifCopyState flag blocks a second dialog while one is open. Only the
 * dialog's cancel listener clears that flag, through leaveCopyState. Taps on info-back go to the
 * listener passed to setOnClickListener, which must be set before the user taps it.
 */
package com.business.opportunities.employees.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.dialog.CopyFileDialog;

public class CopyFileShowerUtil {
    private Context mContext;
    private int originalColor = Color.WHITE;// 原始颜色
    private int highLightColor = Color.LTGRAY;
    private LinearLayout filelayout;
    /**
     * True from the moment the dialog is shown until its cancel listener fires; gotoCopyState
     * returns early while it is set.
     */
    private boolean ifCopyState = false;
    CopyFileDialog copyFileDialog;
    LinearLayout ll_copy;

    LinearLayout ll_forwding;
    LinearLayout ll_infoback;
    ImageView iv_bottom_jiao;

    /**
     * Receives info-back taps; its type is the interface nested in CopyVoiceShowerUtil, not the
     * one declared below.
     */
    private CopyVoiceShowerUtil.OnClickListener onClickListener;
    private boolean isgroupManager;

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public CopyFileShowerUtil(Context context, LinearLayout filelayout, boolean isgroupManager) {
        this.mContext = context;
        this.filelayout = filelayout;
        this.isgroupManager = isgroupManager;

        this.filelayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                gotoCopyState();
                // Returning false leaves the long click unconsumed, so the view's other long-press
                // handling can still run.
                return false;
            }

        });

    }


    //    copy contents with down jiantou in file
    private void gotoCopyState() {
        if (ifCopyState) return;
        // Each entry inflates a fresh view and dialog, so the view fields and copyFileDialog
        // always refer to the latest popup.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null);
        ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
        ll_infoback = (LinearLayout) view.findViewById(R.id.ll_infoback);
        ll_forwding = (LinearLayout) view.findViewById(R.id.ll_forwding);
        iv_bottom_jiao = (ImageView) view.findViewById(R.id.iv_bottom_jiao);
        copyFileDialog = new CopyFileDialog(mContext, view, filelayout, isgroupManager);

        ll_copy.setVisibility(View.GONE);
        ll_forwding.setVisibility(View.GONE);
        if (isgroupManager) {
            ll_infoback.setVisibility(View.VISIBLE);
        } else {
            ll_infoback.setVisibility(View.GONE);

        }


        ll_infoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws a NullPointerException if setOnClickListener was never called before the
                // user taps.
                onClickListener.onDialogInfoBackClickListener();
            }
        });
        //        cancel dialog set
        copyFileDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // This is the only path that resets ifCopyState, so a dialog closed without a
                // cancel would block every later long press.
                leaveCopyState();
            }
        });
        copyFileDialog.show();
        // The flag is set after show, so a failure while building or showing the dialog leaves it
        // false and a later long press retries.
        ifCopyState = true;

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

    //外部关闭copyDialog
    public void dismissdialog() {
        // Throws a NullPointerException if no long press has opened a dialog yet.
        copyFileDialog.dismiss();
        // dismiss alone does not report a cancel; the cancel call reaches the listener set in
        // gotoCopyState and clears ifCopyState.
        copyFileDialog.cancel();
    }


    public void setOnClickListener(CopyVoiceShowerUtil.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CopyVoiceShowerUtil.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    private void leaveCopyState() {
        if (!ifCopyState) return;
        ifCopyState = false;

    }

    public interface OnClickListener {
        void onDialogInfoBackClickListener();
    }
}
