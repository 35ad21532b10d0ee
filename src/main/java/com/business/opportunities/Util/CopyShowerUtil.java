/*
 * Shows a pop-up action menu when a text view is long-pressed and copies that view's text on
 * request. gotoCopyState builds a CopyTextDialog from popup_imchat and wires all three entries.
 * Copy writes the TextView text to the clipboard and closes the menu. Info-back, shown only for
 * group managers, and forward call this class's OnClickListener. ifCopyState blocks a second
 * dialog until the current one is canceled, either from outside or by the copy action itself.
 */
package com.business.opportunities.Util;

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
import com.business.opportunities.dialog.CopyTextDialog;

public class CopyShowerUtil {
    private TextView tv_test;
    CopyTextDialog copyTextDialog;

    LinearLayout ll_copy;
    LinearLayout ll_infoback;
    LinearLayout ll_forwding;
    ImageView iv_bottom_jiao;

    private Context mContext;

    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;

    private boolean ifCopyState = false;
    private boolean isgroupManager;

    public CopyShowerUtil(Context context, TextView tv_test, boolean isgroupManager) {
        this.mContext = context;
        this.tv_test = tv_test;
        this.isgroupManager = isgroupManager;

        // The handler returns false, so the long press is not reported as consumed.
        tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                gotoCopyState();//长按的时候弹出操作菜单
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

        // Each accepted long press inflates a new layout and dialog; the view fields then refer to
        // that menu.
        if (!ifCopyState) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null, false);
            ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback = (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding = (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao = (ImageView) view.findViewById(R.id.iv_bottom_jiao);

            copyTextDialog = new CopyTextDialog(mContext, view, tv_test, isgroupManager);
            // Only info-back visibility is set; copy and forward stay as the layout declares them.
            if (isgroupManager) {
                ll_infoback.setVisibility(View.VISIBLE);
            } else {
                ll_infoback.setVisibility(View.GONE);
            }
            ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // newHtmlText gets a null label and null HTML, so the clip carries the
                    // TextView contents as plain text only.
                    cmb.setPrimaryClip(ClipData.newHtmlText(null, tv_test.getText().toString(), null));
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    copyTextDialog.dismiss();
                    // Canceling after dismiss runs the cancel listener, so ifCopyState is cleared
                    // and a later long press can reopen the menu.
                    copyTextDialog.cancel();

                }
            });
            ll_infoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when tapped, so setOnClickListener must have been called first.
                    onClickListener.onDialogInfoBackClickListener();

                }
            });
            ll_forwding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forward taps go to the second method of the same listener.
                    onClickListener.onDialogInfoForwdingClickListener();
                }
            });

            copyTextDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    leaveCopyState();
                }
            });
            copyTextDialog.show();
            // Set only after show; the cancel listener resets it.
            ifCopyState = true;
        }
    }


    /**
     * Null until the first long press builds the menu.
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
     * copyTextDialog is null before any long press; the cancel call resets ifCopyState through the
     * cancel listener.
     */
    public void dismissdialog() {
        copyTextDialog.dismiss();
        copyTextDialog.cancel();
    }


    private void leaveCopyState() {
        if (ifCopyState) {
            ifCopyState = false;
        }
    }

    /**
     * Implementations must handle both info-back and forward, since the menu wires both entries.
     */
    public interface OnClickListener {

        public void onDialogInfoBackClickListener();

        public void onDialogInfoForwdingClickListener();
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
