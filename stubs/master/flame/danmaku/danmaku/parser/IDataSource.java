// Stand-in for DanmakuFlameMaster (master.flame.danmaku): loaded danmaku data for a parser.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
