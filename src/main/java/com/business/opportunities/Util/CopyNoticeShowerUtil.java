/*
 * Shows a pop-up action menu when a notice view is long-pressed. The long-press handler calls
 * gotoCopyState, which builds a CopyNoticeDialog from popup_imchat with copy and forward hidden.
 * Info-back is visible only for group managers and reports taps to the CopyVoiceShowerUtil
 * listener. ifCopyState is set once the dialog is shown and cleared when it is canceled, so long
 * presses cannot stack dialogs.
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
import com.business.opportunities.dialog.CopyNoticeDialog;

public class CopyNoticeShowerUtil {
    private LinearLayout filelayout;
    CopyNoticeDialog copyNoticeDialog;

    LinearLayout ll_copy;
    LinearLayout ll_infoback;
    LinearLayout ll_forwding;
    ImageView iv_bottom_jiao;

    private Context mContext;

    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;

    private boolean ifCopyState = false;
    private boolean isgroupManager;

    public CopyNoticeShowerUtil(Context context, LinearLayout filelayout, boolean isgroupManager) {
        this.mContext = context;
        this.filelayout = filelayout;
        this.isgroupManager = isgroupManager;

        filelayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                gotoCopyState();//长按的时候弹出操作菜单
                // The false result leaves the long press unconsumed by this handler.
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


    private void gotoCopyState() {

        // Skipped while a menu is open; otherwise a fresh layout and dialog replace the previous
        // ones in the fields.
        if (!ifCopyState) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null, false);
            ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback = (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding = (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao = (ImageView) view.findViewById(R.id.iv_bottom_jiao);

            copyNoticeDialog = new CopyNoticeDialog(mContext, view, filelayout, isgroupManager);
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
                    // Read when tapped, so the listener has to be registered beforehand.
                    onClickListener.onDialogInfoBackClickListener();

                }
            });

            copyNoticeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    leaveCopyState();
                }
            });
            copyNoticeDialog.show();
            // Stays true until the cancel listener runs leaveCopyState.
            ifCopyState = true;
        }
    }

    /**
     * Null before the first long press, and replaced by each new menu.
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
     * copyNoticeDialog exists only after a long press; cancel after dismiss triggers the cancel
     * listener and so resets ifCopyState for the next long press.
     */
    public void dismissdialog() {
        copyNoticeDialog.dismiss();
        copyNoticeDialog.cancel();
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
     * Of CopyVoiceShowerUtil's listener type; this class calls only its info-back method.
     */
    private CopyVoiceShowerUtil.OnClickListener onClickListener;

    public CopyVoiceShowerUtil.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(CopyVoiceShowerUtil.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
