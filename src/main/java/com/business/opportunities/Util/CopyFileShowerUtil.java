/*
 * Shows a pop-up action menu when a file message view is long-pressed. The constructor attaches
 * the long-press handler. gotoCopyState inflates popup_imchat into a CopyFileDialog and hides the
 * copy and forward entries. It shows the info-back entry only for group managers and passes its
 * tap to the registered CopyVoiceShowerUtil listener. The ifCopyState flag stops a second dialog
 * from opening while one is up, and only the dialog's cancel listener clears it.
 */
package com.business.opportunities.Util;

import com.business.opportunities.employees.utils.CopyVoiceShowerUtil;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.R;
import com.business.opportunities.dialog.CopyFileDialog;

public class CopyFileShowerUtil {
    private LinearLayout filelayout;
    CopyFileDialog copyFileDialog;

    LinearLayout ll_copy;
    LinearLayout ll_infoback;
    LinearLayout ll_forwding;
    ImageView iv_bottom_jiao;

    private Context mContext;

    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;

    private boolean ifCopyState = false;
    private boolean isgroupManager;

    public CopyFileShowerUtil(Context context, LinearLayout filelayout, boolean isgroupManager) {
        this.mContext = context;
        this.filelayout = filelayout;
        this.isgroupManager = isgroupManager;

        filelayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                gotoCopyState();//长按的时候弹出操作菜单
                // Returning false reports the long press as not consumed.
                return false;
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
     * Each call that passes the flag check inflates a new layout and dialog, so the view fields
     * always point at the latest menu.
     */
    private void gotoCopyState() {

        if (!ifCopyState) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null, false);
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
                    // The callback is read at tap time, so setOnClickListener must have been
                    // called before this entry is tapped.
                    onClickListener.onDialogInfoBackClickListener();

                }
            });

            copyFileDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    leaveCopyState();
                }
            });
            copyFileDialog.show();
            // Set after show, so the flag marks a displayed menu and blocks further long presses
            // until the dialog is canceled.
            ifCopyState = true;
        }
    }

    /**
     * Returns null until the first long press has built the menu.
     */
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
     * Needs a prior long press, since copyFileDialog is null before that; the cancel call goes
     * through the cancel listener, which clears ifCopyState so the menu can open again.
     */
    public void dismissdialog() {
        copyFileDialog.dismiss();
        copyFileDialog.cancel();
    }


    private void leaveCopyState() {
        if (ifCopyState) {
            ifCopyState = false;
        }
    }

    public interface OnClickListener {

        public void onDialogInfoBackClickListener();

    }

    /**
     * Held as CopyVoiceShowerUtil's listener type; only onDialogInfoBackClickListener is called on
     * it here.
     */
    private CopyVoiceShowerUtil.OnClickListener onClickListener;

    public CopyVoiceShowerUtil.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(CopyVoiceShowerUtil.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
