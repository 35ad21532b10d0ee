/*
 * Attaches a long-press menu to a voice message layout. It uses the same popup_imchat layout
 * wrapped in a CopyVoiceDialog. Copy and forwarding are always hidden, so the only action is
 * info-back, which is shown to group managers and relayed to the registered OnClickListener.
 * ifCopyState keeps a second menu from opening until the dialog's cancel listener resets it.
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
import com.business.opportunities.employees.ui.dialog.CopyVoiceDialog;

/**
 * Description:    语音长按弹出菜单
 */
public class CopyVoiceShowerUtil {

    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;
    /**
     * Set once the menu is shown and cleared only by the dialog's cancel listener; long presses in
     * between are ignored.
     */
    private boolean ifCopyState = false;
    private Context mContext;
    private LinearLayout voicelayout;
    CopyVoiceDialog copyVoiceDialog;
    LinearLayout ll_copy,ll_infoback,ll_forwding;
    ImageView iv_bottom_jiao;
    private boolean isgroupManager;

    public CopyVoiceShowerUtil(Context context, LinearLayout voicelayout, boolean isgroupManager) {
        this.mContext = context;
        this.voicelayout = voicelayout;
        this.isgroupManager = isgroupManager;
        // Returning false leaves the long press unconsumed, so the layout may also handle the
        // release as an ordinary click.
        voicelayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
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
        if (!ifCopyState) {
            // Every menu gets freshly inflated views, which replace the fields read by the getters
            // below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null);
            ll_copy= (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback= (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding= (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao= (ImageView) view.findViewById(R.id.iv_bottom_jiao);
            copyVoiceDialog = new CopyVoiceDialog(mContext, view, voicelayout,isgroupManager);
            // With both items hidden and isgroupManager false, none of the three action items is
            // visible in the shown menu.
            ll_copy.setVisibility(View.GONE);
            ll_forwding.setVisibility(View.GONE);
            if(isgroupManager){
                ll_infoback.setVisibility(View.VISIBLE);
            }else{
                ll_infoback.setVisibility(View.GONE);
            }
            ll_infoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Not null-checked, so setOnClickListener must be called before a group
                    // manager taps info-back.
                    onClickListener.onDialogInfoBackClickListener();
                }
            });
            // Resetting ifCopyState on cancel is what lets a later long press open the menu again.
            copyVoiceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    leaveCopyState();
                }
            });
            copyVoiceDialog.show();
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
     * Valid only after the menu has been opened once, since copyVoiceDialog is null before that;
     * cancel() is the call that fires the listener clearing ifCopyState.
     */
    public void dismissdialog(){
        copyVoiceDialog.dismiss();
        copyVoiceDialog.cancel();
    }
    private void leaveCopyState() {
        if (ifCopyState) {
            ifCopyState = false;
        }
    }

    private OnClickListener onClickListener;

    /**点击事件回调*/
    public interface OnClickListener {
        /**
         * Invoked when a group manager taps info-back, the only action this menu can show.
         */
        void onDialogInfoBackClickListener();

    }
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
