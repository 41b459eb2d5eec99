// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a set of danmaku.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();

    boolean isEmpty();

    BaseDanmaku first();

    BaseDanmaku last();
}
