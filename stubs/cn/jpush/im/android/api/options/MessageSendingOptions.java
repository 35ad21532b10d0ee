// Stand-in for JMessage's MessageSendingOptions (cn.jpush.im): whether read receipts are asked.
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean needReadReceipt;

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
