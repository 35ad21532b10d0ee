/*
 * Attaches a long-press menu to a chat image view. Each long press, unless a menu is already open,
 * inflates the popup_imchat layout, wraps it in a CopyPicDialog and shows it. The copy item is
 * always hidden, and the info-back item is shown only when isgroupManager is true. The info-back
 * and forwarding items only relay taps to the registered OnClickListener. ifCopyState blocks a
 * second menu until the dialog's cancel listener clears it, so closing has to go through cancel,
 * as dismissdialog does.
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
import com.business.opportunities.employees.ui.dialog.CopyPicDialog;
import com.business.opportunities.employees.widget.MyRoundImageView;

/**
 *  处理图片长按弹出菜单,转发等功能
 */
public class CopyPicShowerUtil {
    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;
    /**
     * True from the moment a menu is shown until its dialog is cancelled; while it is true,
     * further long presses do nothing.
     */
    private boolean ifCopyState = false;
    private Context mContext;
    private MyRoundImageView myRoundImageView;
    CopyPicDialog copyPicDialog;
    /**
     * Views of the most recently inflated menu; they stay null until the first long press and are
     * replaced by each new menu.
     */
    LinearLayout ll_copy,ll_infoback,ll_forwding;
    ImageView iv_bottom_jiao;
    private boolean isgroupManager;

    public CopyPicShowerUtil(Context context, MyRoundImageView myRoundImageView, boolean isgroupManager) {
        this.mContext = context;
        this.myRoundImageView = myRoundImageView;
        this.isgroupManager = isgroupManager;
        // Returning false leaves the long press unconsumed, so Android may still treat the release
        // as an ordinary click on the image.
        myRoundImageView.setOnLongClickListener(new View.OnLongClickListener() {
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
            // A fresh layout is inflated for every menu, so views passed to the setters below are
            // overwritten on the next long press.
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null);
            ll_copy= (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback= (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding= (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao= (ImageView) view.findViewById(R.id.iv_bottom_jiao);
            copyPicDialog = new CopyPicDialog(mContext, view, myRoundImageView, isgroupManager);
            // The copy item is hidden for images whatever the user's role.
            ll_copy.setVisibility(View.GONE);
            if(isgroupManager){
                ll_infoback.setVisibility(View.VISIBLE);
            }else{
                ll_infoback.setVisibility(View.GONE);
            }
            ll_infoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClickListener is not null-checked, so it must be set before a menu item is
                    // tapped; the dialog stays open unless the callback closes it, for example
                    // through dismissdialog.
                    onClickListener.onDialogInfoBackClickListener();
                }
            });
            ll_forwding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onDialogInfoForwdingClickListener();
                }
            });
            // Only cancellation resets ifCopyState; a plain dismiss elsewhere would leave the flag
            // true and silence every later long press.
            copyPicDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    leaveCopyState();
                }
            });
            copyPicDialog.show();
            ifCopyState = true;
        }
    }

    public LinearLayout getLl_copy() {
        return ll_copy;
    }

    public void setLl_copy(LinearLayout ll_copy) {
        this.ll_copy = ll_copy;
    }

    public LinearLayout getLl_infoback() {
        return ll_infoback;
    }

    public void setLl_infoback(LinearLayout ll_infoback) {
        this.ll_infoback = ll_infoback;
    }

    public LinearLayout getLl_forwding() {
        return ll_forwding;
    }

    public void setLl_forwding(LinearLayout ll_forwding) {
        this.ll_forwding = ll_forwding;
    }

    public ImageView getIv_bottom_jiao() {
        return iv_bottom_jiao;
    }

    public void setIv_bottom_jiao(ImageView iv_bottom_jiao) {
        this.iv_bottom_jiao = iv_bottom_jiao;
    }

    /**
     * Needs at least one earlier long press, because copyPicDialog is null until then. cancel()
     * after dismiss() still fires the OnCancelListener set in gotoCopyState, which clears
     * ifCopyState so the next long press can open a menu again.
     */
    public void dismissdialog(){
        copyPicDialog.dismiss();
        copyPicDialog.cancel();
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
         * Called when the info-back item is tapped; that item is visible only to group managers.
         */
        void onDialogInfoBackClickListener();
        /**
         * Called when the forwarding item is tapped; closing the menu is left to the implementer.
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
