// Stand-in for PictureSelector's com.luck.picture.lib.engine.CropFileEngine: the caller's crop
// step; it must deliver UCrop's result to the given fragment's onActivityResult(requestCode).
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
