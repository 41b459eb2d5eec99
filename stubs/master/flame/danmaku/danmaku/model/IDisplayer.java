// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the surface danmaku are drawn on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();

    int getWidth();

    int getHeight();
}
