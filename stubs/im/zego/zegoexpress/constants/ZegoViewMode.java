// Stand-in for Zego Express (im.zego.zegoexpress): how a view shows its video.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT, ASPECT_FILL, SCALE_TO_FILL
}
