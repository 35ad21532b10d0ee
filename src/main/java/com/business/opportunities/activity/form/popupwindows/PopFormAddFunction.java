/*
 * Shows a bottom-anchored popup menu of form field types, with one row per type plus a close icon.
 * The constructor inflates the layout and makes this object the click handler for every row and
 * the close icon. show() slides the popup in at the bottom of the given parent and dims the host
 * activity window to half opacity. A row click calls the matching listener method, if a listener
 * is set, and then dismisses the popup. Every dismissal, by click, outside touch or back key, goes
 * through the dismiss listener, which restores full opacity.
 */
package com.business.opportunities.activity.form.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.business.opportunities.R;

/**
 * A single onClick handles the close icon and all eighteen rows, telling them apart by view id.
 */
public class PopFormAddFunction implements View.OnClickListener {
	private final LayoutInflater layoutInflater;

	private PopupWindow popupWindow;
	/**
	 * Only an Activity can be used here, because dimming needs its window; the constructor's cast
	 * fails for any other Context.
	 */
	private Activity context;
	/**
	 * Stays null until setMyonitemclicklistener is called; clicks made before that just close the
	 * popup.
	 */
	private myOnItemClickListener myonitemclicklistener;
	
	RelativeLayout rl_text;
	RelativeLayout rl_num;
	RelativeLayout rl_singlechoose; 
	RelativeLayout rl_multi; 
	RelativeLayout rl_downopen; 
	RelativeLayout rl_pic; 
	RelativeLayout rl_doc; 
	RelativeLayout rl_star; 
	RelativeLayout rl_date; 
	RelativeLayout rl_name; 
	RelativeLayout rl_province; 
	RelativeLayout rl_tele; 
	RelativeLayout rl_writetext; 
	RelativeLayout rl_addpic; 
	RelativeLayout rl_video; 
	RelativeLayout rl_audio; 
	RelativeLayout rl_attachment; 
	RelativeLayout rl_signature; 

	ImageView iv_close;

	/**
	 * The popup is built right away, so getPopupWindow returns a ready window as soon as the
	 * constructor finishes.
	 */
	public PopFormAddFunction(Context contexta) {
		this.context = (Activity) contexta;
		this.layoutInflater = LayoutInflater.from(contexta);
		popupUpWindowsInit();
	}

	public void show(View parent) {
		// This replaces the AnimBottom style set during init, so every show uses
		// TopFunctionPopAnim.
		popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		// Dimming happens after the popup is shown, and onDismiss undoes it by setting alpha back
		// to 1.
		setBackgroundAlpha(0.5f);
	}

	private void popupUpWindowsInit() {
		// Inflated with no root, so the layout's own root size is ignored, and the PopupWindow
		// size set below applies instead.
		View view = layoutInflater.inflate(R.layout.popup_fromaddfunction, null);
		
		iv_close = (ImageView) view.findViewById(R.id.iv_close);
		rl_text=(RelativeLayout)view.findViewById(R.id.rl_text);
		rl_num=(RelativeLayout)view.findViewById(R.id.rl_num);
		rl_singlechoose=(RelativeLayout)view.findViewById(R.id.rl_singlechoose);
		rl_multi=(RelativeLayout)view.findViewById(R.id.rl_multi);
		rl_downopen=(RelativeLayout)view.findViewById(R.id.rl_downopen);
		rl_pic=(RelativeLayout)view.findViewById(R.id.rl_pic);
		rl_doc=(RelativeLayout)view.findViewById(R.id.rl_doc);
		rl_star=(RelativeLayout)view.findViewById(R.id.rl_star);
		rl_date=(RelativeLayout)view.findViewById(R.id.rl_date);
		rl_name=(RelativeLayout)view.findViewById(R.id.rl_name);
		rl_province=(RelativeLayout)view.findViewById(R.id.rl_province);
		rl_tele=(RelativeLayout)view.findViewById(R.id.rl_tele);
		rl_writetext=(RelativeLayout)view.findViewById(R.id.rl_writetext);
		rl_addpic=(RelativeLayout)view.findViewById(R.id.rl_addpic);
		rl_video=(RelativeLayout)view.findViewById(R.id.rl_video);
		rl_audio=(RelativeLayout)view.findViewById(R.id.rl_audio);
		rl_attachment=(RelativeLayout)view.findViewById(R.id.rl_attachment);
		rl_signature=(RelativeLayout)view.findViewById(R.id.rl_signature);

		
		iv_close.setOnClickListener(this);
		rl_text.setOnClickListener(this);
		rl_num.setOnClickListener(this);
		rl_singlechoose.setOnClickListener(this);
		rl_multi.setOnClickListener(this);
		rl_downopen.setOnClickListener(this);
		rl_pic.setOnClickListener(this);
		rl_doc.setOnClickListener(this);
		rl_star.setOnClickListener(this);
		rl_date.setOnClickListener(this);
		rl_name.setOnClickListener(this);
		rl_province.setOnClickListener(this);
		rl_tele.setOnClickListener(this);
		rl_writetext.setOnClickListener(this);
		rl_addpic.setOnClickListener(this);
		rl_video.setOnClickListener(this);
		rl_audio.setOnClickListener(this);
		rl_attachment.setOnClickListener(this);
		rl_signature.setOnClickListener(this);
		
		// The popup fills the screen width, and its height is only as tall as the inflated rows.
		popupWindow = new PopupWindow(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that, together with the two settings below, touches
		// outside the popup and the back key close it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.AnimBottom); // 设置动画
		// 弹窗消失时恢复透明度
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});
	}

	 /**
	  * Has one callback per menu row, so an implementer must provide all eighteen even if it uses
	  * only a few.
	  */
	 public interface myOnItemClickListener{
		  void itemtextClick();
		  
		  void itemnumClick();
		  
		  void itemsinglechooseClick();
		  
		  void itemmultiClick();
		  
		  void itemdownopenClick();
		  
		  void itempicClick();
		  
		  void itemdocClick();
		  
		  void itemstarClick();
		  
		  void itemdateClick();
		  
		  void itemnameClick();
		  
		  void itemprovinceClick();
		  
		  void itemteleClick();
		  
		  void itemwritetextClick();
		  
		  void itemaddpicClick();
		  
		  void itemvideoClick();
		  
		  void itemaudioClick();
		  
		  void itemattachmentClick();

		  void itemSignature();
	 }


	@Override
	public void onClick(View v) {

		// Each row case calls the listener before dismissing, so the callback runs while the popup
		// is still open and the window is still dimmed. Ids that match no case are ignored.
		switch(v.getId()){
		  case R.id.rl_text:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemtextClick();
			 }
			 popupWindow.dismiss();
			 break; 
		  case R.id.rl_num:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemnumClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_singlechoose:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemsinglechooseClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_multi:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemmultiClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_downopen:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemdownopenClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_pic:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itempicClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_doc:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemdocClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_star:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemstarClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_date:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemdateClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_name:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemnameClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_province:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemprovinceClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_tele:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemteleClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_writetext:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemwritetextClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_addpic:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemaddpicClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_video:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemvideoClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_audio:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemaudioClick();
			 }
			 popupWindow.dismiss();
			 break;
		  case R.id.rl_attachment:
			 if(myonitemclicklistener!=null){
				 myonitemclicklistener.itemattachmentClick();
			 }
			 popupWindow.dismiss();
			 break;
          case R.id.rl_signature:
			  if(myonitemclicklistener!=null){
				  myonitemclicklistener.itemSignature();
			  }
			  popupWindow.dismiss();
			  break;
		  // The close icon only dismisses, and it never calls the listener.
		  case R.id.iv_close:
			 popupWindow.dismiss();
			 break;
		}
	}

	/**
	 * Reads the current window attributes, changes only alpha and writes them all back, so the
	 * other window settings are kept. An alpha of 0.5 dims the whole activity, and 1 restores it.
	 */
	private void setBackgroundAlpha(float f) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = f;
		context.getWindow().setAttributes(lp);
	}


	public myOnItemClickListener getMyonitemclicklistener() {
		return myonitemclicklistener;
	}

	public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
		this.myonitemclicklistener = myonitemclicklistener;
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	/**
	 * show() and onClick use whatever window is stored here, so a replacement window has none of
	 * the settings made in popupUpWindowsInit. That includes the dismiss listener that restores
	 * the alpha.
	 */
	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

}
