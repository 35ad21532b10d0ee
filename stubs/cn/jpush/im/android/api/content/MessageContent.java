// Stand-in for JMessage's MessageContent (cn.jpush.im): what a message carries.
package cn.jpush.im.android.api.content;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {
    private final transient ContentType contentType;
    private final Map<String, Number> numberExtras = new HashMap<>();

    protected MessageContent(ContentType contentType) {
        this.contentType = contentType;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setNumberExtra(String key, Number value) {
        numberExtras.put(key, value);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
