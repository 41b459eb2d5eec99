// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelector): picks through the
// system gallery / camera (ACTION_GET_CONTENT, ACTION_IMAGE_CAPTURE, ACTION_VIDEO_CAPTURE) and
// returns LocalMedia with a local copy of each item.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureSelector {
    static final String EXTRA_RESULT = "com.luck.picture.lib.extra.RESULT_LIST";
    static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, PictureSelectionModel.MODE_GALLERY, mimeType);
    }

    public PictureSelectionModel openSystemGallery(int mimeType) {
        return new PictureSelectionModel(activity, PictureSelectionModel.MODE_GALLERY, mimeType);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, PictureSelectionModel.MODE_CAMERA, mimeType);
    }

    /**
     * The picked items from a forResult(requestCode) result. A plain system-picker result is
     * converted here (items copied locally; cutPath set to the copy, since no crop step ran).
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        if (data == null) return new ArrayList<>();
        Object list = data.getSerializableExtra(EXTRA_RESULT);
        if (list instanceof ArrayList) return (ArrayList<LocalMedia>) list;
        ArrayList<LocalMedia> result = MediaCollector.collect(appContext, data, null, Integer.MAX_VALUE);
        for (LocalMedia m : result) if (m.getCutPath() == null) m.setCutPath(m.getRealPath());
        return result;
    }
}
