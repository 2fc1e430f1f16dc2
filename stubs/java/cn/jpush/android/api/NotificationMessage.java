// Stand-in for JPush's NotificationMessage (cn.jpush.android), a small replacement written for this project.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as a JSON string. */
    public String notificationExtras;
}
