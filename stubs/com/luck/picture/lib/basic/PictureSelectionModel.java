// Stand-in for PictureSelector v3's selection models (gallery, system gallery, camera): collects
// the options the callers set and starts the pick.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionModel {
    static final int MODE_GALLERY = 0;
    static final int MODE_CAMERA = 1;

    final Activity activity;
    final int mode;
    final int mimeType;
    int selectionMode = SelectModeConfig.MULTIPLE;
    int maxSelectNum = 9;
    CropFileEngine cropEngine;
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, int mode, int mimeType) {
        this.activity = activity;
        this.mode = mode;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    /**
     * Ignored in this stub, as are the span count, video length filter, camera tile, direct
     * return, preview, GIF and mask options below. PictureSelector applies them in its own picker
     * screen.
     */
    public PictureSelectionModel setMinSelectNum(int num) {
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int num) {
        // Applies only when the model picks video; for an image or mixed pick the video limit is
        // dropped.
        if (mimeType == SelectMimeType.TYPE_VIDEO) maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel setMinVideoSelectNum(int num) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean direct) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean mask) {
        return this;
    }

    /**
     * The engine is dropped, because no thumbnail grid of this library's own is shown here.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        cropEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            PictureSelectorFragment.launch((FragmentActivity) activity, this);
        } else {
            listener.onCancel();
        }
    }

    public void forSystemResult(OnResultCallbackListener<LocalMedia> listener) {
        forResult(listener);
    }

    /** The result arrives in the activity's onActivityResult(requestCode); read it with obtainSelectorList. */
    public void forResult(int requestCode) {
        // Starts the system picker or camera intent from buildIntent, while PictureSelector starts
        // its own selector activity for this request code.
        activity.startActivityForResult(buildIntent(), requestCode);
    }

    boolean multiple() {
        return mode == MODE_GALLERY && selectionMode != SelectModeConfig.SINGLE && maxSelectNum > 1;
    }

    Intent buildIntent() {
        if (mode == MODE_CAMERA) {
            return new Intent(mimeType == SelectMimeType.TYPE_VIDEO
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType == SelectMimeType.TYPE_VIDEO ? "video/*"
                : mimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*");
        if (multiple()) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }
}
