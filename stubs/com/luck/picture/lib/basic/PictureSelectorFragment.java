// Stand-in for PictureSelector's picking screen: a headless fragment that starts the system
// picker/camera, copies the result locally, runs the caller's crop engine for images, and hands
// the list to the OnResultCallbackListener (onCancel when nothing was chosen).
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class PictureSelectorFragment extends Fragment {
    private static final int REQUEST_PICK = 0x5e1;
    private static final int REQUEST_CROP = 0x5e2;

    private PictureSelectionModel model;
    private boolean started;
    private ArrayList<LocalMedia> picked;
    private int cropIndex;

    static void launch(FragmentActivity activity, PictureSelectionModel model) {
        PictureSelectorFragment f = new PictureSelectorFragment();
        f.model = model;
        activity.getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) return;
        started = true;
        if (model == null) {
            detach();
            return;
        }
        try {
            // Opens the system picker or camera in place of PictureSelector's own gallery screen,
            // so options that only that screen honours have no effect.
            startActivityForResult(model.buildIntent(), REQUEST_PICK);
        } catch (RuntimeException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model == null) return;
        if (requestCode == REQUEST_PICK) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                finish(null);
                return;
            }
            final android.content.Context ctx = requireContext().getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ArrayList<LocalMedia> list = MediaCollector.collect(ctx, data,
                        model.mode == PictureSelectionModel.MODE_CAMERA ? Integer.valueOf(model.mimeType) : null,
                        model.multiple() ? model.maxSelectNum : 1);
                main.post(() -> afterPick(list));
            }, "picture-selector").start();
        } else if (requestCode == REQUEST_CROP) {
            Uri out = resultCode == Activity.RESULT_OK && data != null ? UCrop.getOutput(data) : null;
            if (out == null) {
                finish(null);
                return;
            }
            picked.get(cropIndex).setCutPath(out.getPath());
            cropIndex++;
            cropNext();
        }
    }

    private void afterPick(ArrayList<LocalMedia> list) {
        if (list.isEmpty()) {
            finish(null);
            return;
        }
        picked = list;
        cropIndex = 0;
        if (model.cropEngine == null) {
            finish(list);
        } else {
            cropNext();
        }
    }

    private void cropNext() {
        while (cropIndex < picked.size()) {
            LocalMedia m = picked.get(cropIndex);
            if (m.getMimeType() != null && m.getMimeType().startsWith("image")) break;
            cropIndex++;
        }
        if (cropIndex >= picked.size() || !isAdded()) {
            finish(picked);
            return;
        }
        LocalMedia m = picked.get(cropIndex);
        File src = new File(m.getRealPath());
        File dest = new File(src.getParentFile(), "CROP_" + System.currentTimeMillis() + ".jpg");
        ArrayList<String> source = new ArrayList<>();
        for (LocalMedia item : picked) source.add(item.getRealPath());
        model.cropEngine.onStartCrop(this, Uri.fromFile(src), Uri.fromFile(dest), source, REQUEST_CROP);
    }

    private void finish(ArrayList<LocalMedia> result) {
        PictureSelectionModel m = model;
        model = null;
        if (m != null && m.listener != null) {
            if (result == null || result.isEmpty()) m.listener.onCancel();
            else m.listener.onResult(result);
        }
        detach();
    }

    private void detach() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
