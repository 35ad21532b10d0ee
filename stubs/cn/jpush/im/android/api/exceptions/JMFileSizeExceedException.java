// Stand-in for JMessage's JMFileSizeExceedException (cn.jpush.im): a file too big to send.
package cn.jpush.im.android.api.exceptions;

public class JMFileSizeExceedException extends Exception {
    public JMFileSizeExceedException(String message) {
        super(message);
    }
}
