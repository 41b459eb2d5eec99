// Stand-in for TUIKit's TUICore (app.tencent.qcloud.tuicore): a receiver of TUIKit event notifications.
package app.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
