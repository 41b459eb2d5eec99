/*
 * Fetches an animation archive, unpacks it into a cache folder named by the MD5 of its URL, and
 * reports the paths of the unpacked resources to a callback as a JSONObject. checkAnimUrl is the
 * entry point: if the folder exists it calls getNames at once. Otherwise it records the instance
 * in the static mInFlightRequests map keyed by URL and starts a DownLoadTask, and later callers
 * for the same URL join that list instead of downloading again. DownLoadTask downloads the file or
 * opens an asset in the background, renames the finished file and calls unZip. onPostExecute then
 * runs getNames for every waiting instance and drops the URL from the map.
 */
package com.fenmerex.net.utils;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.fenmerex.net.app.BaseApp;
import com.fenmerex.net.ext.ApplicationKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class AnimUtils {
    private String mUrl;
    /**
     * Computed once when the class loads, so BaseApp's instance must already exist by the first
     * use of AnimUtils.
     */
    public static final String SAVEPATH = BaseApp.Companion.getInstance().getCacheDir().getAbsolutePath() + File.separator + "animres";
    private GetNamesCallBack mCallBack;
    private String mAnimationType; // 动画格式
    /**
     * Shared by all instances and guarded by synchronizing on itself; an entry lives from the
     * start of a download until onPostExecute removes it and lists every instance waiting for that
     * URL.
     */
    private static HashMap<String, ArrayList<AnimUtils>> mInFlightRequests = new HashMap<>();
    private HashMap<String, Object> mHashMapParam;
    /**
     * Exact, case-sensitive name of the subfolder searched for UI label ExportJson files, unlike
     * the music folder, which is matched ignoring case.
     */
    private static final String FILE_END_UI = "uilabel";
    private static final String VAP_END = ".mp4";
    private static final String C3B_END = ".c3b";
    private static final String JSON_END = ".ExportJson";
    private static final String JSON1_END = ".json";
    private static final String MP3_END = ".mp3";
    private static final String ATLAS_END = ".atlas";
    private static final String SVGA_END = ".svga";


    /**
     * Creates SAVEPATH if missing so later writes have a parent folder; no lookup or download
     * starts until checkAnimUrl is called.
     */
    public AnimUtils(String mUrl, GetNamesCallBack callBack, String type, HashMap<String, Object> param) {

        File file = new File(SAVEPATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        this.mUrl = mUrl;
        this.mCallBack = callBack;
        this.mAnimationType = type;
        this.mHashMapParam = param;
    }

    public void checkAnimUrl() {
        String fileName = Md5Encrypt.md5(mUrl);
        // This is the unpacked folder, not the archive: unZip extracts to the ".res" path cut at
        // its last dot, which is exactly this name.
        File file = new File(SAVEPATH + File.separator + fileName);
        // The three cases are decided under the lock, so two callers cannot both find no entry and
        // start two downloads; for a cached folder, getNames and so the callback run on the
        // calling thread while the lock is held.
        synchronized (mInFlightRequests) {
            if (mInFlightRequests.containsKey(mUrl)) {
                ArrayList<AnimUtils> outstandingRequests = mInFlightRequests.get(mUrl);
                if (outstandingRequests != null) {
                    outstandingRequests.add(this);
                }
            } else if (!file.exists()) {
                AnimUtils utils = this;
                ArrayList<AnimUtils> outstandingRequests = new ArrayList<>();
                outstandingRequests.add(utils);

                mInFlightRequests.put(mUrl, outstandingRequests);
                // The task belongs to this instance but, when finished, notifies every instance
                // queued in the list.
                new DownLoadTask().execute(mUrl);
            } else {
                // 直接获取names，进行后面的动画
                getNames();
            }
        }

    }


    /**
     * 获取动画的各种名称
     */
    private void getNames() {
        String fileName = Md5Encrypt.md5(mUrl);
        File file = new File(SAVEPATH + File.separator + fileName);
        // If download or extraction left no folder, nothing is reported and the callback is never
        // called.
        if (!file.exists() || !file.isDirectory()) {
            return;
        }

        // 动画名称
        String animationName = null;
        String animationExportJson = null;
        String uiName = null;
        String uiExportJson = null;
        String musicPath = null;
        String c3bPath = null;
        String vapPath = null;
        // Spine动画用到
        String atlasPath = null;
        String jsonPath = null;
        String svgaPath = null; // svga

        // Only top-level files and two named subfolders are examined; when several files share a
        // suffix the one listed last wins, and listFiles guarantees no order.
        File[] files = file.listFiles();
        for (File file_ : files) {
            if (file_.isDirectory()) {
                //mp3
                if (file_.getName().equalsIgnoreCase("music")) {
                    for (File fil : file_.listFiles()) {
                        if (fil.getName().endsWith(MP3_END)) {
                            musicPath = fil.getAbsolutePath();
                        }
                    }
                } else {
                    if (file_.getName().equals(FILE_END_UI)) {
                        for (File uiLable : file_.listFiles()) {
                            if (uiLable.length() > 0) {
                                if (uiLable.getName().endsWith(JSON_END)) {
                                    uiName = uiLable.getName();
                                    uiExportJson = uiLable.getAbsolutePath();
                                }
                            }
                        }
                    }
                }
            } else {
                // Zero-length files are skipped here and in the UI folder, so an empty entry never
                // becomes a path.
                if (file_.length() > 0) {
                    if (file_.getName().endsWith(JSON_END)) {
                        animationName = file_.getName();
                        animationExportJson = file_.getAbsolutePath();
                        // Cuts at the last dot, so "hero.ExportJson" gives animation_name "hero",
                        // while ui_name keeps its extension.
                        animationName = animationName.substring(0, animationName.lastIndexOf("."));
                    } else if (file_.getName().endsWith(C3B_END)) {
                        c3bPath = file_.getAbsolutePath();
                    } else if (file_.getName().endsWith(ATLAS_END)) {
                        atlasPath = file_.getAbsolutePath();
                    } else if (file_.getName().endsWith(JSON1_END)) {
                        // endsWith is case-sensitive, so a ".ExportJson" file never lands here;
                        // only names ending in lowercase ".json" do.
                        jsonPath = file_.getAbsolutePath();
                    } else if (file_.getName().endsWith(SVGA_END)) {
                        svgaPath = file_.getAbsolutePath();
                    } else if (file_.getName().endsWith(VAP_END)) {
                        vapPath = file_.getAbsolutePath();
                    }
                }
            }
        }
        // Each path key is added only when a value was found, so consumers must treat every path
        // key as optional.
        JSONObject jo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(animationExportJson)) {
                jo.put("animation_exportJson", animationExportJson);
            }
            if (!TextUtils.isEmpty(animationName)) {
                jo.put("animation_name", animationName);
            }
            if (!TextUtils.isEmpty(uiName)) {
                jo.put("ui_name", uiName);
            }
            if (!TextUtils.isEmpty(uiExportJson)) {
                jo.put("ui_exportJson", uiExportJson);
            }
            if (!TextUtils.isEmpty(musicPath)) {
                jo.put("music_path", musicPath);
            }
            if (!TextUtils.isEmpty(c3bPath)) {
                jo.put("c3b_path", c3bPath);
            }

            if (!TextUtils.isEmpty(atlasPath)) {
                jo.put("spine_atlas", atlasPath);
            }

            if (!TextUtils.isEmpty(jsonPath)) {
                jo.put("json", jsonPath);
            }

            if (!TextUtils.isEmpty(svgaPath)) {
                jo.put("svga", svgaPath);
            }

            if (!TextUtils.isEmpty(vapPath)) {
                jo.put("vap", vapPath);
            }

            jo.put("animationType", mAnimationType);
            // Caller parameters are copied after animationType, so a parameter with the same key,
            // including "animationType" itself, overwrites the value already put.
            if (mHashMapParam != null && mHashMapParam.size() > 0) {
                for (Map.Entry<String, Object> item : mHashMapParam.entrySet()) {
                    jo.put(item.getKey(), item.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on whichever thread called getNames: the caller's thread for a cached folder, or
        // the main thread via onPostExecute after a download.
        mCallBack.names(jo);
    }

    public interface GetNamesCallBack {
        void names(JSONObject jsonObject);
    }

    /**
     * Extracts into a sibling folder named by cutting the archive path at its last dot, then
     * deletes the archive on success and failure alike; for example, animres/<md5>.res unpacks
     * into animres/<md5>.
     */
    private void unZip(File file) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);

            Enumeration<? extends ZipEntry> zipFileEntry = zipFile.entries();

            // 解压到去掉扩展名的同名目录
            String filename = file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("."));
            File file1 = new File(filename);
            file1.mkdirs();

            // 自己手动创建每一层的文件夹
            while (zipFileEntry.hasMoreElements()) {

                ZipEntry entry = zipFileEntry.nextElement();
                // mkdir creates only the last level of a directory entry's path, and entries
                // resolving outside the target folder are not created.
                if (entry.isDirectory()) {
                    String path = filename + File.separator + entry.getName();
                    File dir = new File(path);
                    if (isInsideDir(file1, dir)) {
                        dir.mkdir();
                    }
                    continue;
                }

                File test = new File(file1, entry.getName());
                // File entries are resolved against the target folder and skipped when their
                // canonical path falls outside it, as with a name such as "../x".
                if (!isInsideDir(file1, test)) {
                    continue;
                }
                InputStream is = zipFile.getInputStream(entry);
                // 同名文件先删除再保存
                if (test.exists()) {
                    test.delete();
                }
                StreamUtil.saveStreamToFile(is, test);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 解压失败时删除不完整的目录，下次重新下载
            kotlin.io.FilesKt.deleteRecursively(new File(file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("."))));
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after both success and failure, so only the unpacked folder, if any, remains.
        file.delete();
    }

    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        // Appending the separator makes a sibling such as "/c/abcX/a" fail the prefix test against
        // base "/c/abc"; canonical paths resolve ".." and symbolic links before comparing.
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Non-static inner class, so it reads the outer instance's mUrl; checkAnimUrl starts it only
     * with mUrl, so urls and mUrl name the same resource.
     */
    private class DownLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String urls = params[0];
            try {
                InputStream inputStream;
                // Anything not starting with "http" is opened as a path inside the application's
                // assets.
                if (urls.startsWith("http")) {
                    inputStream = OkHttpHelper.syncDownloadAnim(urls, 30);
                } else {
                    AssetManager assetMan = ApplicationKt.getApplication().getAssets();
                    inputStream = assetMan.open(urls);
                }
                // A null stream still returns normally, so onPostExecute runs and the waiting
                // instances call getNames, which finds no folder and reports nothing.
                if (inputStream == null) {
                    return urls;
                }
                // Written under a temporary name and renamed only when non-empty, so a failed or
                // empty download never takes the ".res" name.
                File file = new File(SAVEPATH + File.separator + Md5Encrypt.md5(urls) + "temp.restemp");
                if (file.exists()) {
                    file.delete();
                }
                StreamUtil.saveStreamToFile(inputStream, file);
                if (file.exists() && file.length() > 0) {
                    File file_ = new File(SAVEPATH + File.separator + Md5Encrypt.md5(mUrl) + ".res");
                    if (file_.exists()) {
                        file_.delete();
                    }
                    file.renameTo(file_);
                    file.delete();
                    unZip(file_);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return urls;
        }

        @Override
        protected void onPostExecute(String url) {
            // Runs on the main thread after doInBackground, whether or not it succeeded; notifying
            // and removing happen in one locked step, so no new caller can join a list that was
            // already processed.
            synchronized (mInFlightRequests) {
                ArrayList<AnimUtils> outstandingRequests = mInFlightRequests.get(mUrl);
                if (outstandingRequests != null) {
                    for (AnimUtils download : outstandingRequests) {
                        download.getNames();
                    }
                }
                mInFlightRequests.remove(url);
            }
        }
    }


}
