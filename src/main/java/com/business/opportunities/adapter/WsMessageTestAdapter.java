/*
 * Shows each raw message string in a list row and labels it by parsing it as JSON. Type "msg" gets
 * a red received label, any message with a dType key gets a green sent label, and anything else
 * hides the label.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemWsMessageBinding;

import org.json.JSONObject;

public class WsMessageTestAdapter extends BaseRvAdapter<String, ItemWsMessageBinding> {

    public WsMessageTestAdapter(Activity context) {
        super(context);
    }



    /**
     * Calls checkType twice on the same string, and each call parses it again. For example,
     * {"type":"msg"} shows the red label and {"type":"x","dType":1} shows the green one.
     */
    @Override
    public void onBindVH(String item, RvViewHolder viewHolder, int i) {
        viewHolder.binding.TvMessage.setText(item);
        if("msg".equals(checkType(item))){
            viewHolder.binding.TvCheckType.setText("收到的消息");
            viewHolder.binding.TvCheckType.setVisibility(View.VISIBLE);
            viewHolder.binding.TvCheckType.setTextColor(Color.parseColor("#ff0000"));
        }else if("msgSent".equals(checkType(item))){
            viewHolder.binding.TvCheckType.setText("发送的消息");
            viewHolder.binding.TvCheckType.setVisibility(View.VISIBLE);
            viewHolder.binding.TvCheckType.setTextColor(Color.parseColor("#00ff00"));
        }else{
            // The label is hidden explicitly because holders are reused, so a row would otherwise
            // keep the previous message's label.
            viewHolder.binding.TvCheckType.setVisibility(View.GONE);
        }
    }

    /**
     * 检测消息类型（type）
     * @return type
     */
    public String checkType(String json) {
        // Null or empty input returns "" without parsing, so no label is shown.
        if (TextUtils.isEmpty(json)) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // get throws if "type" is missing, and the cast fails if it is not a string. Both
            // cases end in the catch and return "", so a message with dType but no type gets no
            // label.
            String type = (String) jsonObject.get("type");
            // dType takes priority over type, so {"type":"msg","dType":0} yields "msgSent".
            if (jsonObject.has("dType")) {
                return "msgSent";
            } else {
                return type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.item_ws_message;
    }


}
