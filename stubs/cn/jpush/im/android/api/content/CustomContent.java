// Stand-in for JMessage's CustomContent (cn.jpush.im): named string values. Nothing of the app
// makes custom messages, so none arrive and each value reads as absent.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {
    private final Map<String, String> values = new HashMap<>();

    public CustomContent() {
        super(ContentType.custom);
    }

    public String getStringValue(String key) {
        return values.get(key);
    }
}
