// Stand-in for Zego Express (im.zego.zegoexpress): whether streams or users were added or removed.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
