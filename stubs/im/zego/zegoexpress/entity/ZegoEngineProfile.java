// Stand-in for Zego Express (im.zego.zegoexpress): what ZegoExpressEngine.createEngine is given.
package im.zego.zegoexpress.entity;

import android.app.Application;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public Application application;
}
