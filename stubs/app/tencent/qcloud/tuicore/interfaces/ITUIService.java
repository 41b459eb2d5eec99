// Stand-in for TUIKit's TUICore (app.tencent.qcloud.tuicore): a service that TUIKit modules call by method name.
package app.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
