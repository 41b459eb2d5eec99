/*
 * Records camera video into a timestamp-named MP4 under DCIM/Camera, using MediaRecorder with the
 * camera 0 720p CamcorderProfile and previewing onto a TextureView surface. One shared instance
 * from getInstance holds a MediaRecorder created in init and the Camera opened for the current
 * recording. startRecorder configures, prepares and starts the recorder. pauseRecorder and
 * resumeRecorder toggle isRecording while started stays true. stopRecorder resets the recorder and
 * releases the camera so a later startRecorder can reopen it. destroy releases the recorder and
 * clears the shared instance, so the next getInstance builds a fresh object.
 */
package com.fenmerex.net.utils

import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.view.Surface
import android.view.TextureView

import java.io.File
import java.io.IOException

class VideoUtils {

    private var mMediaRecorder: MediaRecorder? = null
    private var camera: Camera? = null
    /**
     * True while frames are being captured, and false after a pause or a stop.
     */
    var isRecording: Boolean = false
    /**
     * Set only after start() succeeds and cleared by stopRecorder; it decides whether stop() is
     * called and whether pause or resume run at all.
     */
    var started: Boolean = false
    /**
     * Starts false, so the first switchFlashMode call turns the flash on.
     */
    private var isShanGuang = false

    companion object {
        private var instance: VideoUtils? = null

        /**
         * Builds a new instance on first use and again after destroy has set instance to null.
         */
        fun getInstance(): VideoUtils {
            if (instance == null) {
                instance = VideoUtils()
            }
            return instance!!
        }
    }

    init {
        // One recorder per instance: stopRecorder only resets it for reuse, and destroy releases
        // it.
        mMediaRecorder = MediaRecorder()
    }

    /*配置MediaRecorder*/
    private fun configMediaRecorder(textureView: TextureView) {
        val path = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), "Camera"
        ).absolutePath + File.separator
        val filename: String =
            System.currentTimeMillis().toString() + ".mp4"//使用系统时间戳命名
        val file: File = File(path, filename)
        // A file with the same millisecond name is deleted first, so the recording starts from an
        // empty file.
        if (file!!.exists()) {
            file!!.delete()
        }
        // The camera is opened anew for each recording, and its preview is stopped and unlocked so
        // MediaRecorder can take it over through setCamera.
        camera = Camera.open(0)
        if (camera != null) {
            camera!!.stopPreview()
        }
        camera?.unlock()

        // The sources are set before the output format, and the format before the encoders and
        // sizes, which is the order MediaRecorder needs before prepare().
        val mProfileHigh = CamcorderProfile.get(0, CamcorderProfile.QUALITY_720P)
        mMediaRecorder?.setCamera(camera)
        mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);//摄像头录制
        mMediaRecorder?.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder?.setOutputFormat(mProfileHigh.fileFormat)//收集配置文件来设置格式、尺寸、编码器
        mMediaRecorder?.setAudioEncoder(mProfileHigh.audioCodec)
        mMediaRecorder?.setVideoEncoder(mProfileHigh.videoCodec)
        mMediaRecorder?.setVideoSize(mProfileHigh.videoFrameWidth, mProfileHigh.videoFrameHeight)
        mMediaRecorder?.setVideoFrameRate(mProfileHigh.videoFrameRate)
        mMediaRecorder?.setVideoEncodingBitRate(mProfileHigh.videoBitRate)
        mMediaRecorder?.setAudioEncodingBitRate(mProfileHigh.audioBitRate)
        mMediaRecorder?.setAudioSamplingRate(mProfileHigh.audioSampleRate)
        mMediaRecorder?.setAudioChannels(mProfileHigh.audioChannels)
        val surface = Surface(textureView.surfaceTexture)
        mMediaRecorder?.setOutputFile(file.absolutePath)
        mMediaRecorder?.setPreviewDisplay(surface)
    }

    /*开关摄像头闪光灯*/
    fun switchFlashMode() {
        // The parameters are read, changed and written back, and the flag flips even when no
        // camera is open.
        val parameter = camera?.parameters
        if (!isShanGuang) {
            parameter?.flashMode = Camera.Parameters.FLASH_MODE_ON
        } else {
            parameter?.flashMode = Camera.Parameters.FLASH_MODE_OFF
        }
        camera?.parameters = parameter
        isShanGuang = !isShanGuang
    }

    /*开始录制*/
    fun startRecorder(textureView: TextureView) {
        // If prepare or start throws IOException, the recorder is reset to idle and the camera is
        // relocked and released, so another attempt can reopen it.
        try {
            configMediaRecorder(textureView!!)
            mMediaRecorder!!.prepare()
            mMediaRecorder!!.start()
            isRecording = true
            started = true
        } catch (e: IOException) {
            e.printStackTrace()
            AppUtil.debug("startRecorde", "异常--> $e")
            mMediaRecorder!!.reset()
            camera?.lock()
            camera?.release()
            camera = null
        }
    }

    /*结束录制*/
    fun stopRecorder() {
        // stop() runs only after a successful start; the recorder is then reset to idle so it can
        // be configured again.
        if (started) {
            mMediaRecorder!!.stop()
        }
        mMediaRecorder!!.reset()
        camera?.stopPreview()
        camera?.lock()
        camera?.release()
        camera = null
        isRecording = false
        started = false
    }

    /*暂停录制*/
    fun pauseRecorder() {
        // MediaRecorder pause and resume exist from API 24 (N), so on older versions, or before a
        // start, these calls do nothing.
        if (started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMediaRecorder!!.pause()
            camera?.stopPreview()
            isRecording = false
        }
    }

    /*继续录制*/
    fun resumeRecorder() {
        if (started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The preview restarts before the recorder resumes, the reverse of pauseRecorder.
            camera?.startPreview()
            mMediaRecorder!!.resume()
            isRecording = true
        }
    }

    /*销毁*/
    fun destroy() {
        // After the release, mMediaRecorder is null, so this block is skipped on a second call;
        // clearing instance makes getInstance create a fresh recorder.
        if (mMediaRecorder != null) {
            if (started) {
                mMediaRecorder!!.stop()
            }
            mMediaRecorder!!.release()
            camera?.stopPreview()
            camera?.release()
            mMediaRecorder = null
        }
        instance = null
    }
}
