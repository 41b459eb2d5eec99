// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a loader that reads the whole stream into memory; its data
// source hands the bytes back as an InputStream for the parser.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /**
     * The tag is ignored and a loader is always returned; the library's factory picks a loader by
     * tag and gives null for an unknown one.
     */
    public static ILoader create(String tag) {
        return new StreamLoader();
    }

    private static class StreamLoader implements ILoader {
        private IDataSource<InputStream> mSource;

        @Override
        public void load(InputStream in) throws IllegalDataException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                final byte[] bytes = out.toByteArray();
                mSource = new IDataSource<InputStream>() {
                    @Override
                    public InputStream data() {
                        return new ByteArrayInputStream(bytes);
                    }

                    @Override
                    public void release() {
                    }
                };
            } catch (IOException e) {
                throw new IllegalDataException(e);
            }
        }

        @Override
        public IDataSource<?> getDataSource() {
            return mSource;
        }
    }
}
