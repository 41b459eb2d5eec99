/*
 * Defines the group module's service type; onCall takes a method name and parameter map, inherited
 * from ITUIService.
 */
package app.tencent.qcloud.tuikit.tuigroup;

import app.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;

public interface ITUIGroupService extends ITUIService {

    @Override
    Object onCall(String method, Map<String, Object> param);
}
