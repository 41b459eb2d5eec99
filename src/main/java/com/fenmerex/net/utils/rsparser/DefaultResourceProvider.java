/*
 * Keeps an in-memory resource table that is loaded from JSON text cached in the app cache
 * directory, and answers lookups against it. refreshAndgetVersion loads the table and returns its
 * version. If the cache file is missing, empty or not a JSON object, it first copies the bundled
 * asset into the cache. refresh replaces the table from new JSON text, rewrites the cache and
 * posts a ResourceUpdateEvent. Lookups parse a JSON key naming a list, conditions and an optional
 * property, and answer it through an index per list and field set that is built on first use.
 * Every load discards those indexes so they are rebuilt from the new data.
 */
package com.fenmerex.net.utils.rsparser;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.http.BaseCallback;
import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.fenmerex.net.app.BaseApp;
import com.fenmerex.net.event.ResourceUpdateEvent;
import com.fenmerex.net.utils.AppUtil;
import com.fenmerex.net.utils.FileUtil;
import com.fenmerex.net.utils.JsonUtil;
import com.fenmerex.net.utils.Url;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultResourceProvider {


    /**
     * Asset path passed to FileUtil.getAssertData, used both to seed the cache and to replace a
     * cache whose text does not parse.
     */
    private final String fileName = "resources/resources.json";
    /**
     * Cache file that holds the current table as JSON text; every read and write in this class
     * goes through this path.
     */
    private String catchPath = BaseApp.Companion.getInstance().getCacheDir().getAbsolutePath() + File.separator + "resourcesdata.txt";
    private String catchPathFolder = BaseApp.Companion.getInstance().getCacheDir().getAbsolutePath();
    private String catchPathName = "resourcesdata.txt";

    private DefaultResourceProvider() {
    }

    private static DefaultResourceProvider instance;

    /**
     * The single instance is created on the first call and reused afterwards.
     */
    public static DefaultResourceProvider getInstance() {
        if (instance == null) {
            instance = new DefaultResourceProvider();
        }
        return instance;
    }

    /**
     * 先从缓存文件拿取表，如果缓存中没有就从assets里拿，然后填充资源数据
     */
    public int refreshAndgetVersion() {
        File file = new File(catchPath);

        // A zero-length file counts as missing, so an empty cache is reseeded from assets.
        if (!file.exists() || (file.length() <= 0)) {
            saveRsToFileFromAssets();//从assets写入缓存文件
        }
        // Yields an empty string if the file cannot be read, which the check below treats as
        // invalid.
        String fileDate = getFileFromSD(catchPath);
        if (isJsonCorrect(fileDate)) {
            initResourceData(fileDate);
        } else {
            // When the cache text does not parse as a JSON object, the asset text is written back
            // to the cache and loaded, and the version is taken from it.
            fileDate = FileUtil.getAssertData(fileName);
            refreshFile(fileDate, catchPath);
            initResourceData(fileDate);
        }
        // The version is read from the raw text with optInt, so a missing "version" key gives 0,
        // and text that does not parse also leaves 0.
        int version = 0;
        try {
            JSONObject jsonObject = new JSONObject(fileDate);
            version = jsonObject.optInt("version");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 读取指定路径文件中的资源表数据
     */
    public String getFileFromSD(String path) {
        // Lines are joined without separators, which does not change parsed JSON because newlines
        // there are only whitespace between tokens. On a read error, whatever was read so far is
        // returned.
        String result = "";
        FileInputStream f = null;
        BufferedReader bis = null;
        try {
            f = new FileInputStream(path);
            bis = new BufferedReader(new InputStreamReader(
                    f));
            String line = "";
            while ((line = bis.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 删除旧文件后写入
     */
    private void refreshFile(String filedata, String filePath) {
        // The old file is deleted first so the new text replaces it rather than being added to it.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileUtil.saveStrToFile(filePath, filedata);
    }

    /**
     * 从assets里面拿到数据后写入缓存文件
     */
    private void saveRsToFileFromAssets() {
        String rsFile = FileUtil.getAssertData(fileName);
        FileUtil.saveStrToFile(catchPath, rsFile);
    }

    private ResourceData resourceMap = new ResourceData();
    private Map<String, Index> indexes = new HashMap<String, Index>();

    /**
     * 资源表数据
     */
    public static class ResourceData {
        private Map<String, List<Map<String, Object>>> dataLists;
        private Long version;

        public Map<String, List<Map<String, Object>>> getDataLists() {
            return dataLists;
        }

        public void setDataLists(Map<String, List<Map<String, Object>>> dataLists) {
            this.dataLists = dataLists;
        }

        /**
         * A null version is replaced by 0 and stored, so callers never see null.
         */
        public Long getVersion() {
            if (version == null) {
                version = 0l;
            }
            return version;
        }

        public void setVersion(Long version) {
            this.version = version;
        }

        /**
         * 填充数据
         */
        public void addAll(ResourceData addin) {
            // The first load adopts the incoming map object itself. Later loads clear it and copy
            // the entries in, so the same map instance stays in use.
            if (dataLists == null) {
                dataLists = addin.getDataLists();
            } else {
                dataLists.clear();
                dataLists.putAll(addin.getDataLists());
            }

            setVersion(addin.getVersion());
        }

        public List<Map<String, Object>> getResourceValues(String name) {
            // Null both when nothing is loaded and when no list has that name.
            return (dataLists == null ? null : dataLists.get(name));
        }
    }

    public ResourceData getResourceMap() {
        return resourceMap;
    }

    /**
     * 刷新数据
     */
    public void refresh(String filedata) {
        // The whole table is replaced by the incoming data rather than merged with it, and the
        // merged result is what gets written back to the cache.
        ResourceData addin = JsonUtil.fromJson(filedata, ResourceData.class);
        resourceMap.addAll(addin);//为dataLists填充数据
        refreshFile(JsonUtil.toJson(resourceMap), catchPath);

        // Cached indexes point at the old records, so they are dropped and rebuilt lazily by
        // getIndex.
        indexes = new HashMap<String, Index>();

        EventBus.getDefault().post(new ResourceUpdateEvent(0));
    }

    /**
     * 初始化数据
     */
    private void initResourceData(String filedata) {
        ResourceData addin = JsonUtil.fromJson(filedata, ResourceData.class);
        resourceMap.addAll(addin);
        indexes = new HashMap<String, Index>();
    }

    /**
     * Parsed from text such as {"res":"gift","cons":{"level":3},"property":"name"}. fields and
     * vKey are derived from cons on first use and cached, so conditions set afterwards do not
     * change them.
     */
    public static class ResourceKey {
        @JsonProperty("res")
        private String resourceListName;
        @JsonProperty("cons")
        private Map<String, Object> conditions;
        @JsonProperty("property")
        private String property;

        @JsonIgnore
        private List<String> fields;
        @JsonIgnore
        private String vKey;

        /**
         * Null when the text does not parse or lacks res or cons, which callers treat as "not a
         * resource key".
         */
        public static ResourceKey of(String val) {
            ResourceKey rk = JsonUtil.fromJson(val, ResourceKey.class);
            if (rk == null) return null;
            if (rk.getResourceListName() == null || rk.getConditions() == null)
                return null;
            return rk;
        }

        public String getResourceListName() {
            return resourceListName;
        }

        public void setResourceListName(String resourceListName) {
            this.resourceListName = resourceListName;
        }

        public Map<String, Object> getConditions() {
            return conditions;
        }

        public void setConditions(Map<String, Object> conditions) {
            this.conditions = conditions;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        /**
         * Example: res "gift" with cons {type:"a", level:3} gives sorted fields [level, type] and
         * the name "gift_level_type".
         */
        public String getIndexName() {
            StringBuilder sb = new StringBuilder();
            sb.append(resourceListName);
            for (String field : getIndexFields()) {
                sb.append("_").append(field);
            }
            return sb.toString();
        }

        public List<String> getIndexFields() {
            if (fields == null) {
                // Sorting makes the field order independent of map order, so equal condition sets
                // share one index.
                fields = new ArrayList<String>(conditions.keySet());
                Collections.sort(fields);
            }
            return fields;
        }

        public String getVKey() {
            // Uses the same sorted order and "_" joining as buildIndex, so for the example above
            // the key is "_3_a". Matching relies on equal string forms, so 3 and 3.0 would not
            // match.
            if (vKey == null) {
                StringBuilder sb = new StringBuilder();
                for (String field : getIndexFields()) {
                    sb.append("_").append(conditions.get(field));
                }
                vKey = sb.toString();
            }
            return vKey;
        }
    }

    /**
     * Maps a joined condition-value key to the record that has those values.
     */
    public static class Index extends HashMap<String, Map<String, Object>> {
        private static final long serialVersionUID = -3257535090298314430L;
        private String indexName;

        public Index(String indexName) {
            this.indexName = indexName;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }
    }

    /**
     * Indexes are cached by name, so later keys over the same list and condition fields reuse one
     * index until the next load resets the cache.
     */
    public Index getIndex(ResourceKey rk) {
        String indexName = rk.getIndexName();
        Index idx = indexes.get(indexName);

        if (idx == null) {
            idx = buildIndex(indexName, rk);
            indexes.put(idx.getIndexName(), idx);
        }

        return idx;
    }

    /**
     * An unknown list gives an empty index, so every lookup on it finds no record.
     */
    private Index buildIndex(String indexName, ResourceKey rk) {
        Index idx = new Index(indexName);
        List<Map<String, Object>> values = resourceMap.getResourceValues(rk
                .getResourceListName());
        List<String> fields = rk.getIndexFields();
        if (values == null)
            return idx;

        for (Map<String, Object> ro : values) {
            StringBuilder sb = new StringBuilder();
            for (String field : fields) {
                // A field missing from a record appends "null". Records with equal keys overwrite
                // each other, and the later one in the list wins.
                sb.append("_").append(ro.get(field));
            }
            idx.put(sb.toString(), ro);
        }
        return idx;
    }

    /**
     * 解析形如{...}的资源键，返回对应记录或其属性；其他字符串原样返回
     */
    public Object getResource(String resource) {
        // Only the trimmed copy is checked for braces, while the untrimmed text is what gets
        // parsed.
        String param = resource.trim();
        if (param.startsWith("{") && param.endsWith("}")) {
            ResourceKey rk = ResourceKey.of(resource);
            if (rk == null)
                return resource;

            Index idx = getIndex(rk);
            Map<String, Object> record = idx.get(rk.getVKey());
            // Null means the key is valid but no record matches. Text that is not a key is
            // returned unchanged instead.
            if (record == null)
                return null;

            return rk.getProperty() == null ? record : record.get(rk
                    .getProperty());
        } else {
            return resource;
        }
    }

    /**
     * Replaces each $name placeholder with values taken from paramObject and resolves every
     * resulting string. A list value multiplies the outputs: with $id as [1,2], the text expands
     * to two strings and yields two results.
     */
    public List<Object> getResource(String property, Object paramObject) {
        if (property == null) return null;
        Set<String> pnames = new HashSet<String>();
        Pattern p = Pattern.compile("\\$(\\w+)");
        Matcher m = p.matcher(property);
        while (m.find()) {
            pnames.add(m.group(1));
        }

        List<List<String>> paramValues = new ArrayList<List<String>>();
        paramValues.add(Arrays.asList(property));

        int n = -1;
        List<String> orderedNames = new ArrayList<String>(pnames);
        // Longer names are replaced first so that, for example, $a does not overwrite the start of
        // $ab.
        Collections.sort(orderedNames, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return b.length() - a.length();
            }
        });
        for (String pname : orderedNames) {
            List<String> values = getProperty(pname, paramObject);
            List<String> t = new ArrayList<String>();
            // paramValues holds one level per name: level 0 is the original text, and each new
            // level replaces one more name in every string of the level before it.
            List<String> cur = paramValues.get(++n);
            // An empty list value leaves the next level empty, so the result is then an empty
            // list.
            for (String value : values) {
                for (String c : cur) {
                    t.add(c.replace("$" + pname,
                            value == null ? "null" : value));
                }
            }
            paramValues.add(t);
        }

        List<Object> result = new ArrayList<Object>();
        // With no placeholders n stays -1, so level 0 holds the single original string.
        for (String param : paramValues.get(n + 1)) {
            String param2 = param.trim();
            if (param2.startsWith("{") && param2.endsWith("}")) {
                if (ResourceKey.of(param) == null)
                    result.add(param);
                else
                    result.add(getResource(param));
            } else {
                result.add(param);
            }
        }
        return result;
    }

    /**
     * 从Map或对象字段中取出属性值，列表值逐项转为字符串
     */
    private List<String> getProperty(String p, Object paramObject) {
        Object value = null;

        if (paramObject instanceof Map) {
            Map<String, Object> paramObjectMap = (Map<String, Object>) paramObject;
            value = paramObjectMap.get(p);
        } else {
            try {
                Field m = paramObject.getClass().getDeclaredField(p);
                if (m == null) return null;
                m.setAccessible(true);
                value = m.get(paramObject);
            } catch (Exception e) {
            }
        }

        if (value instanceof List) {
            List<String> vl = new ArrayList<String>();
            for (Object o : (List<Object>) value) {
                vl.add(o.toString());
            }
            return vl;
        }

        if (value == null) {
            return Arrays.asList("");
        } else {
            return Arrays.asList(value.toString());
        }
    }

    /**
     * 获取新版本号
     */
    public void getRsVersion(final GetVersionCallBack callBack) {
        // Sends a GET to Url.getResourceVersion with no parameters. Only a successful response
        // reaches handleRsResponse, and the other callbacks do nothing, so callBack is not invoked
        // on failure or error.
        HashMap<String, String> map = new HashMap<>();
        OkHttpHelper.getInstance().get(Url.getResourceVersion, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                handleRsResponse(resultBean, callBack);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


    /**
     * The body here does nothing; any handling of the response and callBack has to come from an
     * override.
     */
    protected void handleRsResponse(ResultBean resultBean, GetVersionCallBack callBack) {

    }

    public interface GetVersionCallBack {
        public void callBackVersion(int version);
    }

    public interface GetDataCallBack {
        public void callBackData();
    }

    /**
     * Returns true only for non-empty text that parses as a JSON object; a top-level array fails.
     */
    private boolean isJsonCorrect(String content) {
        try {
            AppUtil.Companion.debug("isJsonCorrect", "start");
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            new JSONObject(content);
            AppUtil.Companion.debug("isJsonCorrect", "end");
            return true;
        } catch (Exception e) {
            AppUtil.Companion.debug("isJsonCorrect", "exception");
            return false;
        }
    }



    public static class GiftMessage {
        private Long id;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }

    public interface GetModeCallBack {
        public void callBackSuccess(String mode);

        public void callBackFail(String failMessage);
    }
}
