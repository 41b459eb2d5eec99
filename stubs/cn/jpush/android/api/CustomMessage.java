// Stand-in for JPush (cn.jpush.android): a custom (pass-through) push message.
package cn.jpush.android.api;

/**
 * Plain field holder with a descriptive toString.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
