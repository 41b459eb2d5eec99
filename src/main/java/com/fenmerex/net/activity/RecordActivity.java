/*
 * Records a video or takes a photo with CameraX, then compresses the saved video and opens the
 * publish screen with its path. initializeCamera() gets the camera provider asynchronously, and
 * start() binds a preview, an ImageCapture and a VideoCapture to this activity's lifecycle. The
 * record button starts a 30-second progress animation together with captureVideo(). Stopping by
 * hand or reaching the limit sets canJump and calls reset(), which stops the recording. Once the
 * file is saved, onVideoSaved hands it to startYasuo() only if canJump is still true. Picking a
 * video from the gallery bypasses recording and compression and clears canJump, so a recording
 * stopped at that moment is not forwarded.
 */
package com.fenmerex.net.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;
import com.base.commonlibrary.toast.ToastUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.fenmerex.net.R;
import com.fenmerex.net.base.BaseSimpleActivity;
import com.fenmerex.net.bean.MusicEvent;
import com.fenmerex.net.holder.ImagePickerHolder;
import com.fenmerex.net.utils.AppUtil;
import com.fenmerex.net.utils.FileUtils;
import com.fenmerex.net.utils.JumpUtils;
import com.fenmerex.net.widget.CircleProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first click listener's onClick handles the photo button and the second record button, while
 * the record, flip, music, gallery and close controls get their own listeners in onCreate.
 */
public class RecordActivity extends BaseSimpleActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_RECORD_AUDIO_PERMISSION = 1001;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1002;

    private View xaingceLayout;
    private View fanzhuanLayout;
    private View yinyueLayout;
    private View imFinish;
    /**
     * Created again on every gallery click so that each pick gets a fresh result callback.
     */
    private ImagePickerHolder imagePickerHolder;
    /**
     * The label doubles as recording state: "点击录制" means idle and "停止" means recording, and
     * reset() puts back the idle label.
     */
    private TextView luzhiBtn;
    private Button btn_photograph;
    private boolean shanguangdeng = false;
    /**
     * Picks the lens for both start() and the flip handler; the flip handler toggles it before
     * building its selector.
     */
    private boolean isUsingFrontCamera = false;

    /**
     * Shows a still frame over the preview while the camera is rebinding; the stream-state
     * observer in start() hides it once frames arrive.
     */
    private ImageView ivBm;
    /**
     * Its progress is 0 when idle and grows while recording, so the flip handler reads a value
     * above 0 as a recording in progress.
     */
    private CircleProgressView cirPro;
    private ImageCapture imageCapture;
    private PreviewView previewView;
    private ListenableFuture<ProcessCameraProvider> processCameraProviderListenableFuture;
    /**
     * Null until the provider future completes, so camera actions that need it return early before
     * then.
     */
    private ProcessCameraProvider processCameraProvider;
    private CameraSelector cameraSelector;
    private VideoCapture videoCapture;
    private View luzhiTool;
    private View tvquewding;
    private Button btn_picture_recording;
    /**
     * Created once and reused across recordings; its 0..360 values drive cirPro.
     */
    private ValueAnimator valueAnimator;
    /**
     * True after the user stops recording or the 30 s limit ends it, false after a gallery pick;
     * onVideoSaved and gotoPublic both read it before compressing or navigating.
     */
    private boolean canJump = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yinyueLayout = findViewById(R.id.yinyueLayout);
        xaingceLayout = findViewById(R.id.xaingceLayout);
        cirPro = findViewById(R.id.cirPro);
        luzhiBtn = findViewById(R.id.luzhiBtn);
        ivBm = findViewById(R.id.ivBm);
        luzhiTool = findViewById(R.id.luzhiTool);
        imFinish = findViewById(R.id.imFinish);
        previewView = findViewById(R.id.previewView);
        btn_photograph = findViewById(R.id.btn_photograph);
        btn_picture_recording = findViewById(R.id.btn_picture_recording);
        btn_photograph.setOnClickListener(this);
        btn_picture_recording.setOnClickListener(this);


        fanzhuanLayout = findViewById(R.id.fanzhuanLayout);
        fanzhuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before initializeCamera's future delivers the provider is ignored.
                if (processCameraProvider == null) {
                    return;
                }
                if (cirPro.getProgress() > 0) {
                    ToastUtils.show("正在录制中");
                    return;
                }
                // The current preview frame is copied into ivBm so the user sees a still image
                // instead of a blank view while the lens is switched.
                if (previewView.getBitmap() != null) {
                    ivBm.setImageBitmap(previewView.getBitmap());
                }

                // The rebinding runs 200 ms later, after the still frame has been set on ivBm.
                ivBm.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unbinding every use case first is required, because binding a second
                        // camera while the old one is still bound to this lifecycle can fail.
                        processCameraProvider.unbindAll();

                        Preview preview = new Preview.Builder().build();
                        preview.setSurfaceProvider(previewView.getSurfaceProvider());
                        isUsingFrontCamera = !isUsingFrontCamera;
                        cameraSelector = new CameraSelector.Builder()
                                .requireLensFacing(isUsingFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK)
                                .build();

                        // The imageCapture and videoCapture built in start() are rebound with the
                        // new selector, so photo and video capture keep working on the switched
                        // lens.
                        processCameraProvider.bindToLifecycle(RecordActivity.this, cameraSelector, preview, imageCapture, videoCapture);
                    }
                }, 200);

            }
        });

        yinyueLayout.setOnClickListener(view -> JumpUtils.Companion.startMusciActivity(this));

        initializeCamera();

        ViewGroup.LayoutParams layoutParams = luzhiTool.getLayoutParams();
        // The toolbar spacer is sized to the status bar height because transparentStatus() draws
        // content under the status bar.
        layoutParams.height = com.dorrivik.baselibrary.utils.AppUtils.getStatusBarHeight(RecordActivity.this);
        luzhiTool.setLayoutParams(layoutParams);

        imFinish.setOnClickListener(view -> finish());

        // The maximum matches the animator's 0..360 range, so a full ring means the 30 s limit.
        cirPro.setMax(360);

        luzhiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starting a recording animates the ring before captureVideo(); if the audio
                // permission is missing, captureVideo() calls reset(), which puts the label and
                // ring back at once.
                if (luzhiBtn.getText().equals("点击录制")) {
                    luzhiBtn.setText("停止");
                    startRecordAni();
                    captureVideo();
                } else {
                    // canJump is set before reset() because reset() stops the recording, and the
                    // saved callback then reads the flag to decide whether to compress.
                    canJump = true;
                    reset();

                }

            }
        });


        xaingceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePickerHolder = new ImagePickerHolder(RecordActivity.this);
                imagePickerHolder.setCallBack(new ImagePickerHolder.OnResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            AppUtil.Companion.debug("相册选择", "--> " + result.get(0).getRealPath() + "  ");
                            // The picked file's real path becomes yasuoPath and is sent straight
                            // to the publish screen without compression.
                            yasuoPath = result.get(0).getRealPath();
                            // Cleared so that if a recording is running, the reset() below stops
                            // it without its saved callback compressing or navigating.
                            canJump = false;

                            JumpUtils.Companion.startPublicVideoActivity(RecordActivity.this, yasuoPath, musciUrl);
                            reset();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                imagePickerHolder.getVideo();
            }
        });


        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected boolean transparentStatus() {
        return true;
    }

    @Override
    protected boolean useStatusBarDarkFont() {
        return false;
    }

    @Override
    public boolean showOrHideTitleLayout() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicEvent messageEvent) {

    }

    /**
     * Puts the recording UI back to idle and ends both the recording and the animation, whichever
     * of the two triggered the stop.
     */
    private void reset() {
        luzhiBtn.setText("点击录制");
        // Setting the ring to 0 also tells the flip handler that recording has ended.
        cirPro.setProgress(0);
        if (videoCapture != null) {
            videoCapture.stopRecording();
        }

        if (valueAnimator != null) {
            // Cancelling fires onAnimationCancel and then onAnimationEnd, and the cancelled flag
            // in that listener keeps this call from running reset() a second time.
            valueAnimator.cancel();
        }
    }


    private void startRecordAni() {

        if (valueAnimator == null) {
            // With 360 steps over 30000 ms, the ring advances 12 units per second, for example 120
            // after 10 s.
            valueAnimator = ValueAnimator.ofInt(0, 360);
            valueAnimator.setDuration(30000);
        }
        // A linear interpolator keeps ring progress proportional to elapsed recording time.
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is used directly as ring progress, for example 180 at the 15
                // s mark.
                int value = (int) animation.getAnimatedValue();
                cirPro.setProgress(value);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel() also delivers onAnimationEnd; cancelled runs are skipped,
                // so this acts only when the 30 s limit is reached.
                if (cancelled) {
                    return;
                }
                // Reaching the limit is treated as a normal user stop, so the saved recording goes
                // on to compression.
                canJump = true;
                reset();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void initializeCamera() {
        // getInstance returns a future; the provider is only usable once the listener below runs
        // on the main thread.
        processCameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);
        processCameraProviderListenableFuture.addListener(() -> {
            try {
                processCameraProvider = processCameraProviderListenableFuture.get();
                start();
            } catch (Exception e) {
                // A provider failure is rethrown unchecked on the main executor rather than
                // leaving the screen without a camera.
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void start() {
        // Clears any earlier bindings so the three use cases below can be bound as one group.
        processCameraProvider.unbindAll();
        int lensFacing = isUsingFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();

        videoCapture = new VideoCapture.Builder()
                .setVideoFrameRate(30) // 设置帧率
                .build();

        // Toggles the still-frame overlay by the preview's state: hidden while streaming and shown
        // in every other state, for example while idle during a lens switch.
        previewView.getPreviewStreamState().observe(RecordActivity.this, new Observer<PreviewView.StreamState>() {
            @Override
            public void onChanged(PreviewView.StreamState streamState) {
                AppUtil.Companion.debug("onChanged", "---> " + streamState.toString());
                // Compares the state's string form, which is the enum constant name.
                if ("STREAMING".equals(streamState.toString())) {
                    ivBm.setVisibility(View.GONE);
                } else {
                    ivBm.setVisibility(View.VISIBLE);
                }
            }
        });


        // 将预览、拍照和录像用例与生命周期和摄像头绑定
        processCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, videoCapture);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_photograph) {
            captureImage();
        }

        if (v.getId() == R.id.btn_picture_recording) {

            // The text works as a toggle, where "录像" means idle; the stop branch leaves canJump
            // unchanged, so whether the saved video is compressed depends on its current value.
            if (btn_picture_recording.getText().equals("录像")) {
                btn_picture_recording.setText("停止");
                captureVideo();

            } else {
                btn_picture_recording.setText("录像");
                videoCapture.stopRecording();
            }
        }

    }

    private void captureImage() {
        // 创建文件名和ContentValues
        long name = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // 创建保存到相册的输出选项
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues).build();

        // 调用ImageCapture的takePicture方法进行拍照
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                ToastUtils.show("拍照保存成功");
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                AppUtil.Companion.debug("拍照保存失败", "-->" + error.getMessage());
            }
        });
    }

    private String yasuoPath = "";

    private void captureVideo() {

        // videoCapture is null only before start() has run, and then no recording begins.
        if (videoCapture != null) {
            // 设置视频保存信息
            long name = System.currentTimeMillis();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

            // 没有录音权限时不录制
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Without RECORD_AUDIO permission, this asks for it, restores the idle UI and
                // returns without recording.
                ToastUtils.show("需要录音权限");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD_AUDIO_PERMISSION);
                // Both record buttons go back to their idle labels, because either of them may
                // have started this call.
                btn_picture_recording.setText("录像");
                reset();
                return;
            }

            // 设置视频保存选项
            VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(getContentResolver(),
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues).build();

            // 开始录制视频
            videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(this), new VideoCapture.OnVideoSavedCallback() {

                @Override
                public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {

                    int duration = cirPro.getProgress();

                    AppUtil.Companion.debug("录制时长", "--> " + duration + "  canJump" + canJump);
                    // The saved URI points at the new MediaStore video row, and startYasuo
                    // resolves it to a file path.
                    Uri saveUri = outputFileResults.getSavedUri();
                    // When canJump is false, for example after a gallery pick stopped the
                    // recording, the video stays in the gallery and nothing else happens.
                    if (canJump) {
                        startYasuo(saveUri);
                    }

                }

                @Override
                public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                    AppUtil.Companion.debug("视频拍摄失败", "--> " + message);
                }
            });
        } else {
            AppUtil.Companion.debug("视频录制功", "能未初始化--->");
        }
    }

    private String musciUrl;

    /**
     * All three final compression callbacks come here, and canJump is checked again because it may
     * have changed while compression ran.
     */
    private void gotoPublic() {
        AppUtil.Companion.debug("gotoPublic", " canJump--->" + canJump);
        if (canJump)
            JumpUtils.Companion.startPublicVideoActivity(RecordActivity.this, yasuoPath, musciUrl);
    }

    /**
     * Shows loading and compresses the recorded video. yasuoPath is first set to the uncompressed
     * file, so failure or cancellation still sends that file to the publish screen, while success
     * replaces it with the compressed output.
     */
    private void startYasuo(Uri saveUri) {
        showLoading();
        isDisMissLoading(false);
        ToastUtils.show("正在压缩中...");
        // Compression and navigation run only for a non-null URI.
        if (saveUri != null) {

            AppUtil.Companion.debug("路径", "---> " + saveUri.getPath());
            String filePathFromURI = FileUtils.Companion.getFilePathFromURI(this, saveUri);
            yasuoPath = filePathFromURI;
            AppUtil.Companion.debug("路径", "  filePathFromURI---> " + filePathFromURI);
            // The File object is only used to log the path and size of the recorded video.
            File file = new File(yasuoPath);

            AppUtil.Companion.debug("路径", " file  filePathFromURI---> " + file.getPath() + "  " + file.getAbsolutePath() + "  " + file.length());

            List<Uri> uriList = new ArrayList<>();
            // Only one URI is queued, so every callback index below is 0.
            uriList.add(saveUri);
            SharedStorageConfiguration sharedStorageConfiguration = new SharedStorageConfiguration();
            sharedStorageConfiguration.setSaveAt(SaveLocation.movies);
            sharedStorageConfiguration.setSubFolderName("my-demo-videos");

            List<String> paths = new ArrayList<>();
            if (saveUri.getPathSegments() != null && saveUri.getPathSegments().size() > 0)
                paths.add(saveUri.getPathSegments().get(saveUri.getPathSegments().size() - 1));

            Configuration configuration = new Configuration(
                    VideoQuality.LOW,
                    true,
                    null,
                    false,
                    false,
                    null,
                    null,
                    paths
            );

            // The compressed file goes to app-specific storage, and its path comes back in
            // onSuccess.
            VideoCompressor.start(
                    RecordActivity.this,
                    uriList,
                    false,
                    null,
                    new AppSpecificStorageConfiguration(),
                    configuration,
                    new CompressionListener() {

                        @Override
                        public void onCancelled(int index) {
                            // Loading is dismissed before navigating in every final callback so
                            // the spinner does not stay over the next screen.
                            dismissLoading();

                            gotoPublic();
                            AppUtil.Companion.debug("压缩", "--->onCancelled ");
                        }

                        @Override
                        public void onProgress(int index, float percent) {
                            AppUtil.Companion.debug("压缩", "--->onProgress " + index + "  " + percent);
                        }

                        @Override
                        public void onFailure(int index, String failureMessage) {
                            dismissLoading();
                            AppUtil.Companion.debug("压缩", "--->onFailure " + index + "  " + failureMessage);
                            gotoPublic();
                        }

                        @Override
                        public void onSuccess(int index, long size, String path) {
                            // Replaces the uncompressed path set earlier, so the publish screen
                            // receives the compressed file.
                            yasuoPath = path;
                            dismissLoading();

                            AppUtil.Companion.debug("压缩", "--->onSuccess " + index + "  " + size + "  " + path);

                            gotoPublic();


                        }

                        @Override
                        public void onStart(int index) {
                            AppUtil.Companion.debug("压缩", "--->onStart " + index);
                        }
                    }
            );

        }
    }

}
