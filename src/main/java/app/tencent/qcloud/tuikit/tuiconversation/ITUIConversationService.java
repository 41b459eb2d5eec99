/*
 * Declares an interface that joins the service and notification contracts and restates their two
 * callbacks.
 */
package app.tencent.qcloud.tuikit.tuiconversation;

import app.tencent.qcloud.tuicore.interfaces.ITUINotification;
import app.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;

public interface ITUIConversationService extends ITUIService, ITUINotification {

    /**
     * Returns a plain Object, so callers must cast the result themselves.
     */
    Object onCall(String method, Map<String, Object> param);

    void onNotifyEvent(String key, String subKey, Map<String, Object> param);

}
