// Stand-in for Zego Express (im.zego.zegoexpress): publish channel.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
