// Stand-in for Zego Express (im.zego.zegoexpress): buffer type of custom video processing.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    GL_TEXTURE_2D
}
