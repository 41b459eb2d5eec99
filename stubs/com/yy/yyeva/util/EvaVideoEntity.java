// Stand-in for YYEVA (com.yy.yyeva): a downloaded animation; mCacheDir is its local file.
package com.yy.yyeva.util;

import java.io.File;

public class EvaVideoEntity {
    public File mCacheDir;

    public EvaVideoEntity(File cacheDir) {
        mCacheDir = cacheDir;
    }
}
