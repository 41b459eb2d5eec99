// Stand-in for DanmakuFlameMaster (master.flame.danmaku): danmaku settings: the factory and the stuffer that draws them.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private BaseCacheStuffer mCacheStuffer = new SpannedCacheStuffer();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy cacheStufferAdapter) {
        if (cacheStuffer != null) {
            mCacheStuffer = cacheStuffer;
            mCacheStuffer.setProxy(cacheStufferAdapter);
        }
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return mCacheStuffer;
    }
}
