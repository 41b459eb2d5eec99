// Stand-in for ShareSDK (cn.sharesdk): looks up share targets by name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
