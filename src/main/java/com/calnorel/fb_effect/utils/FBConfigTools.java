/*
 * Loads mask_config.json from the SDK's mask folder with Gson on a single worker thread. The
 * parsed config is kept in maskList, and the callback runs on that worker thread. A missing file,
 * unreadable JSON or an empty list all end in fail instead of success.
 */
package com.calnorel.fb_effect.utils;

import com.calnorel.facebeauty.FBConfig;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.model.FBMaskConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the effect panels' configs from the SDK's resource folder and keeps them once loaded.
 */
public class FBConfigTools {
    private static final String MASK_CONFIG = "mask_config.json";
    private static final FBConfigTools INSTANCE = new FBConfigTools();

    /**
     * A single thread, so loads run one at a time in the order they were requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile, so a value written on the worker thread is visible to getMaskList callers on other
     * threads.
     */
    private volatile FBMaskConfig maskList;

    public static FBConfigTools getInstance() {
        return INSTANCE;
    }

    /** The mask config loaded so far, or null. */
    public FBMaskConfig getMaskList() {
        return maskList;
    }

    /** Reads mask_config.json of the mask folder on a worker thread and reports its masks there. */
    public void getMasksConfig(FBConfigCallBack<List<FBMaskConfig.FBMask>> callBack) {
        executor.execute(() -> {
            try {
                File file = new File(FBConfig.getMaskPath(FBEffect.shareInstance().getContext()), MASK_CONFIG);
                // A missing file or a directory becomes an exception here, so it reaches fail like
                // any other error.
                if (!file.isFile()) {
                    throw new FileNotFoundException("no mask config: " + file);
                }
                FBMaskConfig config;
                // Try-with-resources closes the file even when parsing throws.
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    config = new Gson().fromJson(reader, FBMaskConfig.class);
                }
                // Gson returns null for an empty file, and masks stays null when the key is
                // absent; both count as failures.
                if (config == null || config.getMasks() == null) {
                    throw new IllegalStateException("empty mask config");
                }
                // Stored before success runs, so the callback can already read getMaskList.
                maskList = config;
                callBack.success(config.getMasks());
            } catch (Exception e) {
                // Every exception from the file, the JSON or the checks lands here and goes to
                // fail on the worker thread.
                callBack.fail(e);
            }
        });
    }
}
