/*
 * A small drop-down PopupWindow offering two camera actions, switch camera and close camera, each
 * forwarded to an OnItemClickListener. The constructor inflates the layout and wires both rows. A
 * tap calls the listener and then dismisses the window. showAsDropDown is overridden to place the
 * window above and to the left of its anchor.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

public class PopupWhiteboardCamera  extends PopupWindow implements View.OnClickListener {

	LinearLayout ll_changecamera;
	LinearLayout ll_closecamera;
	private View mView;
	private Context mContext;
    private LayoutInflater mInflater;


    public PopupWhiteboardCamera(Context contenxt) {

		super(contenxt);
		this.mContext = contenxt;
		mInflater = LayoutInflater.from(mContext);
		mView = mInflater.inflate(R.layout.popup_whiteboardcamera, null);
		initView(mView);
	    setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
	    // A transparent background leaves only the inflated layout visible around its content.
	    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}

	@Override
	public void onClick(View v) {
	}

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void initView(View view) {
	    ll_changecamera = (LinearLayout) view.findViewById(R.id.ll_changecamera);
	    ll_closecamera = (LinearLayout) view.findViewById(R.id.ll_closecamera);
	    ll_changecamera.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			    // Without a listener the tap does nothing and the window stays open; dismissal
			    // happens only after the callback has run.
			    if (null != mOnItemClickListener) {
			        mOnItemClickListener.onChangeCameraClick();
			        dismiss();
                }
		    }
	    });
	    ll_closecamera.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onCloseCameraCircleClick();
                    dismiss();
                }
            }
	    });


	}


	/**
	 * 显示popupWindow
	 * 
	 * @param parent
	 */
	@Override
	public void showAsDropDown(View parent) {
		Rect rect = new Rect();
		parent.getGlobalVisibleRect(rect);
		int wid = PUtil.dip2px(mContext, 75);
		int hei = PUtil.dip2px(mContext, 131);
		// Negative offsets of 75dp horizontally and 131dp vertically, converted through
		// PUtil.dip2px, move the window left of and above the anchor instead of below it.
		super.showAsDropDown(parent, -wid, -hei);
	}

	public interface OnItemClickListener {

        void onChangeCameraClick();

        void onCloseCameraCircleClick();

    }
}
