/*
 * Static helpers that build and show ConfirmAlertDialog prompts. They cover clearing the cache,
 * denying access to a course, check-in, check-in failure and leaving a video session. The check-in
 * and camera dialogs send JSON messages with a type field over the given WebSocket, or show a
 * failure toast when it is null. showCheckDiaglog keeps static state so that only one check-in
 * dialog is shown while its activity is alive.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.Util.DataCleanManager;
import com.business.opportunities.entity.TalkInitEntity;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class AlertDialogManager {

	/**
	 * Together these mark an open check-in dialog and its activity; the weak reference lets that
	 * activity be collected even if the flag is never reset.
	 */
	private static boolean showwing  = false;
	private static WeakReference<Activity> showwingActivity;

    /**
     * Clears the cache and then shows the new total in totalCache; an error while measuring is
     * printed and the old text stays.
     */
    public static void showClearCacheIOSDiaglog(final TextView totalCache, final Activity activity){
          new ConfirmAlertDialog(activity).builder()
          .setMsg("清除缓存")
          .setPositiveTextRedColor()
          .setPositiveButton("确认", new OnClickListener() {
              @Override
              public void onClick(View v) {
                  DataCleanManager.clearAllCache(activity);
                  try {
                      totalCache.setText(DataCleanManager.getTotalCacheSize(activity));
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          })
          .setNegativeButton("取消", new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
          })
          .show();

    }



    /**
     * The dialog cannot be cancelled, so confirming, which finishes the activity, is the only way
     * out.
     */
    public static void showCheckUserViewRightIOSDiaglog(final Activity activity){
        new ConfirmAlertDialog(activity).builder()
         .setMsg("抱歉,您无权观看此课程!")
         .setCancelable(false)
         .setPositiveButton("确认", new OnClickListener() {
              @Override
              public void onClick(View v) {
                  activity.finish();
              }
           })
          .show();
    }


    public static void showCheckDiaglog(final Activity activity, final TalkInitEntity talkInitEntity, final WebSocket mWebSocket, String positive, String message){

        // A check-in dialog is skipped only when the previous owner is still alive. If that
        // activity has finished or been destroyed, a new dialog is shown even though the flag is
        // still set.
        if(showwing == true){
            Activity owner = showwingActivity == null ? null : showwingActivity.get();
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                return;
            }
        }

        new ConfirmAlertDialog(activity).builder()
                .setMsg(message)
                .setCancelable(false)
                .setPositiveButton(positive, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("type", "checkin");
                            // If putting a value fails, the exception is printed and the object is
                            // still sent with the fields added so far.
                            jsonObject.put("uid", talkInitEntity.getUserinfo().getUid());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (mWebSocket != null) {
                            mWebSocket.send(jsonObject.toString());
                        } else {
                            ToastMySystem.makeText(activity,"签到失败",Toast.LENGTH_LONG).show();
                        }
                        // The flag is cleared only by this positive button; the dialog cannot be
                        // cancelled, so the button is its normal way to close.
                        showwing = false;
                    }
                })
                .show();
         // Set after show(), so the guard above applies to the next call.
         showwing = true;
         showwingActivity = new WeakReference<>(activity);
    }
    
   

    /**
     * Returns the shown dialog so the caller can keep or dismiss it. When sendCheck is true,
     * confirming sends a checkin message with no uid, unlike showCheckDiaglog.
     */
    public static ConfirmAlertDialog showCheckFailDiaglog(final Activity activity, String positive, String message, final WebSocket mWebSocket, boolean sendCheck){
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder()
                .setMsg(message)
                .setCancelable(false)
                .setPositiveTextColor()
                .setPositiveButton(positive, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(sendCheck == true){
                                 JSONObject jsonObject = new JSONObject();
                                 try {
                                     jsonObject.put("type", "checkin");
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }

                                 if (mWebSocket != null) {
                                       mWebSocket.send(jsonObject.toString());
                                 } else {
                                       ToastMySystem.makeText(activity,"签到失败",Toast.LENGTH_LONG).show();
                                 }
                        }
                    }
                });
                 
             confirmAlertDialog.show();
			 return confirmAlertDialog;
	   }


    public static void showCloseCameraIOSDiaglog(final Activity activity, final TalkInitEntity talkInitEntity, final WebSocket mWebSocket){
        new ConfirmAlertDialog(activity).builder()
          .setMsg("退出视频互动")
          .setPositiveButton("确定", new OnClickListener() {
              @Override
              public void onClick(View v) {

                  // With no chat init data, confirming only shows a toast. A null socket sends
                  // nothing and shows no message.
                  if(talkInitEntity == null){
                        ToastMySystem.makeText(activity,"聊天初始化失败",Toast.LENGTH_LONG).show();
                  }else {
                         JSONObject jsonObject = new JSONObject();
                         try {
                             jsonObject.put("type", "close_camera");
                             jsonObject.put("uid", talkInitEntity.getUserinfo().getUid());
                             if (mWebSocket != null) {
                                 mWebSocket.send(jsonObject.toString());
                             }
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                  }

              }
          })
          .setNegativeButton("取消", new OnClickListener() {
              @Override
              public void onClick(View v) {

              }
          })
          .show();
    }

}
