/*
 * Shows a pop-up action menu when a rounded image message is long-pressed. The long-press handler
 * runs gotoCopyState, which builds a CopyPicDialog from popup_imchat and hides the copy entry. It
 * shows info-back only for group managers and keeps the forward entry as the layout declares it.
 * Both entries report taps to this class's own two-method OnClickListener. ifCopyState is set
 * after the dialog shows and cleared only by its cancel listener, so repeated long presses cannot
 * open a second dialog.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.MyRoundImageView;
import com.business.opportunities.dialog.CopyPicDialog;

public class CopyPicShowerUtil {
    private MyRoundImageView myRoundImageView;
    CopyPicDialog copyPicDialog;

    LinearLayout ll_copy;
    LinearLayout ll_infoback;
    LinearLayout ll_forwding;
    ImageView iv_bottom_jiao;

    private Context mContext;

    private int originalColor = Color.WHITE;
    private int highLightColor = Color.LTGRAY;

    private boolean ifCopyState = false;
    private boolean isgroupManager;
    public CopyPicShowerUtil(Context context, MyRoundImageView myRoundImageView,boolean isgroupManager) {
        this.mContext = context;
        this.myRoundImageView = myRoundImageView;
        this.isgroupManager=isgroupManager;

        // Returning false below leaves the long press unconsumed.
        myRoundImageView.setOnLongClickListener(new View.OnLongClickListener() {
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

        // When the flag is clear, each long press inflates a new layout and dialog, and the view
        // fields switch to that menu.
        if (!ifCopyState) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_imchat, null, false);
            ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
            ll_infoback = (LinearLayout) view.findViewById(R.id.ll_infoback);
            ll_forwding = (LinearLayout) view.findViewById(R.id.ll_forwding);
            iv_bottom_jiao=(ImageView) view.findViewById(R.id.iv_bottom_jiao);
            copyPicDialog=new CopyPicDialog(mContext,view,myRoundImageView,isgroupManager);
            ll_copy.setVisibility(View.GONE);
            // Unlike copy, forward visibility is not set here, so it stays as the layout defines
            // it for every user.
            if (isgroupManager) {
                ll_infoback.setVisibility(View.VISIBLE);
            } else {
                ll_infoback.setVisibility(View.GONE);
            }
            ll_infoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at tap time; a listener must be registered before the menu is
                    // used.
                    onClickListener.onDialogInfoBackClickListener();

                }
            });
            ll_forwding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes forward taps to the second method of the same listener.
                    onClickListener.onDialogInfoForwdingClickListener();
                }
            });


            copyPicDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    leaveCopyState();
                }
            });
            copyPicDialog.show();
            // Marks the menu open after show; leaveCopyState resets it on cancel.
            ifCopyState = true;
        }
    }

    /**
     * These accessors expose the latest menu's entries and return null before the first long
     * press.
     */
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
     * copyPicDialog is null until a long press; calling cancel runs the cancel listener, which
     * clears ifCopyState.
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

    /**
     * Both methods are called from the menu, so an implementation must handle info-back and
     * forward taps.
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
