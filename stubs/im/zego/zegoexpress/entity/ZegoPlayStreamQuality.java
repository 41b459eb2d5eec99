// Stand-in for Zego Express (im.zego.zegoexpress): quality figures of a played stream.
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
    public double audioKBPS;
    public double videoKBPS;
}
