/*
 * Authorizes a native beauty-effects engine, loads its AI models, and forwards rendering,
 * detection and effect settings to HTNative through one shared instance. Authorization comes
 * first. The offline methods call HTNative directly and return the shared InitInfo. The online
 * methods send the license through FBNet, then in the callback turn the server status or a local
 * fallback result into a code on that same InitInfo before calling InitCallback; codes 1, 2 and 3
 * count as success. Buffer and image renderer setup makes an offscreen EGL pbuffer when the thread
 * has no current context, and the matching release destroys it.
 */
package com.calnorel.facebeauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.calnorel.facebeauty.common.FBResource;
import com.calnorel.facebeauty.egl.FBEGLPBuffer;
import com.calnorel.facebeauty.library.HTNative;
import com.calnorel.facebeauty.model.FBAIEnum;
import com.calnorel.facebeauty.model.FBFaceDetectionReport;
import com.calnorel.facebeauty.model.FBFormatEnum;
import com.calnorel.facebeauty.model.FBHandDetectionReport;
import com.calnorel.facebeauty.model.FBPoseDetectionReport;
import com.calnorel.facebeauty.model.FBPrompt;
import com.calnorel.facebeauty.model.FBRotationEnum;
import com.calnorel.facebeauty.model.InitInfo;
import com.calnorel.facebeauty.net.AuthResult;
import com.calnorel.facebeauty.net.AuthResultData;
import com.calnorel.facebeauty.net.FBNet;
import com.calnorel.facebeauty.net.SNAuthResult;
import com.calnorel.facebeauty.net.SNAuthResultData;
import com.calnorel.facebeauty.utils.FBBitmapUtil;
import com.calnorel.facebeauty.utils.FBSNUtil;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * One instance serves the whole process; all state below, including the shared pbuffer and
 * InitInfo, is shared by every caller of shareInstance.
 */
public class FBEffect {
    private final String TAG = "FBEffectLog";
    private Context applicationContext = null;
    private String networkNode = "cn";
    private boolean initBitmapRenderer = false;
    /**
     * Every auth and init method writes code and toast onto this one object and returns or reports
     * through it, so a reference kept from an earlier call shows the result of the latest call.
     */
    private final InitInfo initInfo = new InitInfo();
    /**
     * Created here and recreated lazily by the init methods after a release method has set it to
     * null; the image, bitmap and buffer renderers all share this one pbuffer.
     */
    private FBEGLPBuffer HTEGLPBuffer = new FBEGLPBuffer();

    private FBEffect() {

    }
    private volatile static FBEffect instance = null;
    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the lock makes sure that at most one FBEffect is ever constructed.
     */
    public static FBEffect shareInstance() {

        if (instance == null) {
            synchronized (FBEffect.class) {
                if (instance == null) {
                    instance = new FBEffect();
                }
            }
        }
        return instance;
    }

    /**
     * 离线鉴权的方法，使用传入的 license 序列号进行本地校验
     * @param context 传入SDK内直接使用的Context
     * @param license 离线使用的license
     * @return 本次授权的详细返回，参看 InitInfo 文件
     */
    public InitInfo authOffline(Context context, String license) {
        // Only the application context is kept, so this long-lived object does not hold an
        // Activity; getContext and the path getters return null or use null until one of the auth
        // or init methods has run.
        applicationContext = context.getApplicationContext();

        // Resources are copied before the native call that is handed FBConfig's resource path, so
        // the copy runs first.
        FBResource.copyAll(applicationContext);
        // No server reply exists offline, so the toast is the fixed native prompt.
        initInfo.setToast(FBPrompt.NativeToast);
        // The native code is stored without a success check here; the online paths treat 1, 2 and
        // 3 as success and anything else as failure.
        initInfo.setCode(HTNative.authorizeSDK(license, applicationContext, FBConfig.getResourcePath(applicationContext)));
        return initInfo;
    }

    /**
     * 初始化 SDK 的方法，对传入的 license 序列号进行SDK的授权
     * @param context 传入SDK内直接使用的Context
     * @param license license序列号
     *
     * 调用的 InitCallback 中将会提供详细调用返回
     */
    public void authOnline(Context context, String license, InitCallback callback) {
        applicationContext = context.getApplicationContext();

        applicationContext.getResources().getDisplayMetrics();
        FBResource.copyAll(applicationContext);

        // The request is asynchronous: authOnline returns at once, and only the callback fills
        // initInfo. Each callback method ends by calling exactly one of onInitSuccess or
        // onInitFailure.
        FBNet.getInstance().auth(license, networkNode, new FBNet.HTNetCallback() {
            // The node chooses the fallback: "sn" authorizes by device number with the Android ID,
            // and any other value, including the default "cn", uses authorizeSDK; both pass a null
            // license.
            @Override
            public void failure() {
                // 请求失败时，使用本地 license 数据资源文件校验
                if ("sn".equals(networkNode)) {
                    // 设备激活
                    initInfo.setCode(HTNative.authorizeSDKByDeviceNum(null, applicationContext, FBConfig.getResourcePath(applicationContext), FBSNUtil.getAndroidId(applicationContext)));
                }
                else {
                    initInfo.setCode(HTNative.authorizeSDK(null, applicationContext, FBConfig.getResourcePath(applicationContext)));
                }
                // Only 1, 2 and 3 are success. Zero and every negative code, for example -1 from a
                // 401 reply, go to onInitFailure.
                if (initInfo.getCode() == 3 ||
                        initInfo.getCode() == 2 ||
                        initInfo.getCode() == 1){
                    callback.onInitSuccess();
                }else {
                    callback.onInitFailure();
                }
            }

            @Override
            public void success(int code, String result) {
                // Logs the raw server status before it is mapped to a local code.
                Log.i("FBEffect","code = "	+ code);
                // A 200 status parses the body and authorizes with the returned license. The
                // statuses 401 to 406 map straight to fixed negative codes without any native
                // call, and every other status falls back to local data as failure() does.
                switch (code){
                    case 200:
                        // 序列号校验正确，将解析返回结果，开始SDK授权
                        if ("sn".equals(networkNode)) {
                            SNAuthResult snAuthResult = new Gson().fromJson(result, SNAuthResult.class);
                            // The SN reply gives a license and a URL but no prompt, so on this
                            // path the toast keeps whatever value it held before.
                            SNAuthResultData snAuthResultData = snAuthResult.getData();

                            // 配置资源文件远端地址
                            if (FBConfig.resourceUrl.isEmpty()) {
                                // This runs only when resourceUrl is still empty, so a URL set
                                // earlier through setResourceUrl takes precedence over the
                                // server's URL.
                                FBConfig.resourceUrl = snAuthResultData.getUrl();
                            }

                            // 设备激活
                            initInfo.setCode(HTNative.authorizeSDKByDeviceNum(snAuthResultData.getLicense(), applicationContext,
                                    FBConfig.getResourcePath(applicationContext),
                                    FBSNUtil.getAndroidId(applicationContext)));
                        }
                        else {
                            // The non-SN reply also carries a prompt, which becomes the toast
                            // shown to the user.
                            AuthResult authResult = new Gson().fromJson(result, AuthResult.class);
                            AuthResultData authResultData = authResult.getData();
                            initInfo.setToast(authResultData.getPrompt());

                            // 配置资源文件远端地址
                            if (FBConfig.resourceUrl.isEmpty()) {
                                FBConfig.resourceUrl = authResultData.getUrl();
                            }

                            initInfo.setCode(HTNative.authorizeSDK(authResultData.getLicense(), applicationContext, FBConfig.getResourcePath(applicationContext)));
                        }
                        break;
                    // 服务端返回的错误码映射为本地授权码
                    case 401:
                        // Mapping used here: 401 to -1, 402 to -4, 403 to -2, 404 to -8, 405 to -3
                        // and 406 to -7; these codes reflect only the server reply.
                        initInfo.setCode(-1);
                        break;
                    case 402:
                        initInfo.setCode(-4);
                        break;
                    case 403:
                        initInfo.setCode(-2);
                        break;
                    case 404:
                        initInfo.setCode(-8);
                        break;
                    case 405:
                        initInfo.setCode(-3);
                        break;
                    case 406:
                        initInfo.setCode(-7);
                        break;
                    default:
                        // 其他返回时，使用本地 license 数据资源文件校验
                        if ("sn".equals(networkNode)) {
                            // 设备激活
                            initInfo.setCode(HTNative.authorizeSDKByDeviceNum(null, applicationContext, FBConfig.getResourcePath(applicationContext), FBSNUtil.getAndroidId(applicationContext)));
                        }
                        else {
                            // Same local fallback as in failure(), used for any status other than
                            // 200 and 401 to 406.
                            initInfo.setCode(HTNative.authorizeSDK(null, applicationContext, FBConfig.getResourcePath(applicationContext)));
                        }
                        break;
                }
                // Same success rule as in failure(): codes 1, 2 or 3 call onInitSuccess, and every
                // other code calls onInitFailure.
                if (initInfo.getCode() == 3 ||
                        initInfo.getCode() == 2 ||
                        initInfo.getCode() == 1){
                    callback.onInitSuccess();
                }else {
                    callback.onInitFailure();
                }
            }
        });
    }

    /**
     * 初始化 SDK 的美颜美型部分的方法，对传入的 license 序列号进行SDK的授权，
     * 同时加载对应的美颜美型AI算法模型
     * @param context 传入SDK内直接使用的Context
     * @param license license序列号
     *
     * 调用的 InitCallback 中将会提供详细调用返回
     */
    public void initFaceBeauty(Context context, String license, InitCallback callback) {
        applicationContext = context.getApplicationContext();

        applicationContext.getResources().getDisplayMetrics();
        FBResource.copyAll(applicationContext);

        // Sends the current networkNode, but both callbacks here always use authorizeSDK and parse
        // AuthResult; neither has an "sn" branch.
        FBNet.getInstance().auth(license, networkNode, new FBNet.HTNetCallback() {
            @Override
            public void failure() {
                // 请求失败时，使用本地 license 数据资源文件校验
                initInfo.setCode(HTNative.authorizeSDK(null, applicationContext, FBConfig.getResourcePath(applicationContext)));
                // The failure fallback only authorizes and loads no AI models, so onInitSuccess
                // from here does not mean any model was loaded.
                if (initInfo.getCode() == 3 ||
                        initInfo.getCode() == 2 ||
                        initInfo.getCode() == 1){
                    callback.onInitSuccess();
                }else {
                    callback.onInitFailure();
                }
            }

            @Override
            public void success(int code, String result) {
                switch (code){
                    case 200:
                        // 序列号校验正确，将解析返回结果，开始SDK授权
                        AuthResult authResult = new Gson().fromJson(result, AuthResult.class);
                        AuthResultData authResultData = authResult.getData();
                        initInfo.setToast(authResultData.getPrompt());

                        // 配置资源文件远端地址
                        if (FBConfig.resourceUrl.isEmpty()) {
                            FBConfig.resourceUrl = authResultData.getUrl();
                        }

                        // Kept as the final code only if every model below loads; it is not
                        // checked before loading, so the models are attempted even when
                        // authorization failed.
                        int authCode = HTNative.authorizeSDK(authResultData.getLicense(), applicationContext, FBConfig.getResourcePath(applicationContext));

                        // Set in both branches below, so the initial 0 never reaches initInfo.
                        int ailoadCode = 0;

                        // 依次加载必要算法模块，任一失败即停止
                        boolean loadResult = loadAIProcessor(FBAIEnum.HTAIFace106.getValue());
                        // The && short-circuits: after the first false, the remaining modules are
                        // not attempted. For example, if Hand fails, Pose and PortraitMatting are
                        // skipped and the code becomes -6.
                        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIFace278.getValue());
                        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIHairParser.getValue());
                        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIHand.getValue());
                        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIPose.getValue());
                        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIPortraitMatting.getValue());

                        // Example: authCode 2 with all six loads true gives 2 and onInitSuccess;
                        // authCode -1 with all loads true still gives -1 and onInitFailure.
                        if (loadResult) {
                            ailoadCode = authCode;
                        }else {
                            // 必要算法模块加载失败
                            ailoadCode = -6;

                        }
                        initInfo.setCode(ailoadCode);
                        break;
                    // 服务端返回的错误码映射为本地授权码
                    case 401:
                        // Mapped error codes leave the AI models unloaded, because loading happens
                        // only under status 200.
                        initInfo.setCode(-1);
                        break;
                    case 402:
                        initInfo.setCode(-4);
                        break;
                    case 403:
                        initInfo.setCode(-2);
                        break;
                    case 404:
                        initInfo.setCode(-8);
                        break;
                    case 405:
                        initInfo.setCode(-3);
                        break;
                    case 406:
                        initInfo.setCode(-7);
                        break;
                    default:
                        // 其他返回时，使用本地 license 数据资源文件校验
                        initInfo.setCode(HTNative.authorizeSDK(null, applicationContext, FBConfig.getResourcePath(applicationContext)));
                        // Authorizes from local data only, without loading models.
                        break;
                }
                if (initInfo.getCode() == 3 ||
                        initInfo.getCode() == 2 ||
                        initInfo.getCode() == 1){
                    callback.onInitSuccess();
                }else {
                    callback.onInitFailure();
                }
            }
        });
    }

    /**
     * 本地初始化 SDK 的美颜美型部分的方法，对传入的 license 序列号进行SDK的授权，
     * 同时加载对应的美颜美型AI算法模型
     * @param context 传入SDK内直接使用的Context
     * @param license license序列号
     * @return 本次授权的详细返回，参看 InitInfo 文件
     */
    public InitInfo initFaceBeauty(Context context, String license) {
        // The synchronous counterpart to the callback version: no network request, and the result
        // is ready on return.
        applicationContext = context.getApplicationContext();

        FBResource.copyAll(applicationContext);
        initInfo.setToast(FBPrompt.NativeToast);
        int authCode = HTNative.authorizeSDK(license, applicationContext, FBConfig.getResourcePath(applicationContext));

        // 依次加载必要算法模块，任一失败即停止
        boolean loadResult = loadAIProcessor(FBAIEnum.HTAIFace106.getValue());
        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIFace278.getValue());
        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIHairParser.getValue());
        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIHand.getValue());
        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIPose.getValue());
        loadResult = loadResult && loadAIProcessor(FBAIEnum.HTAIPortraitMatting.getValue());

        // Same rule as the online path: the auth code when all six modules load, otherwise -6; the
        // caller must check for 1, 2 or 3.
        initInfo.setCode(loadResult ? authCode : -6);
        return initInfo;
    }

    /**
     * 用于设置渲染状态的方法
     * @param enable 表示是否渲染帧数据
     */
    public void setRenderEnable(boolean enable) {
        HTNative.setRenderEnable(enable);
    }

    /**
     * 获取 Context 的方法
     * @return 可以直接使用 Context
     */
    public Context getContext() {
        // Null until an auth or init method has stored the application context.
        return applicationContext;
    }

    /**
     * 获取 SDK 版本的方法
     * @return SDK 版本号
     */
    public String getVersion() {
        return HTNative.getVersion();
    }

    /**
     * 获取 SDK 版本代码的方法
     * @return SDK 版本代码
     */
    public String getVersionCode() {
        return HTNative.getVersionCode();
    }

    /**
     * 配置当前sdk输入输出的资源目录路径的方法
     * @param path 资源绝对路径
     */
    public void setReourcePath(String path) {
        // Set this before any auth or init call, since those pass FBConfig.getResourcePath to
        // native code when they run.
        FBConfig.resourcePath = path;
        FBConfig.isResourcePathCustomised = true;
    }

    /**
     * 传入资源url进行远程资源的更新
     * @param url 资源地址
     */
    public void setResourceUrl(String url) {
        // The URL getters append folder names directly, so the base should end with a slash; for
        // example, a base "R/" gives "R/filter/". Setting it before online auth stops the server
        // reply from replacing it.
        FBConfig.resourceUrl = url;
    }

    /**
     * 获取资源远端地址
     */
    public String getResourceUrl() {
        return FBConfig.resourceUrl;
    }

    /**
     * 传入网络鉴权的接口
     * @param node 如果需要设置激活功能，参数传 sn，不进行激活传 cn
     */
    public void setAuthNetworkNode(String node) { networkNode = node;}

    /**
    * 检查当前画面中是否含有人脸的方法
    * @return 跟踪状态
    */
    public int isTracking() {
        return HTNative.isTracking();
    }

    /**
     * 检查传入人像是不是全身的方法
     * @return 全身检测状态
     */
    public int isFullBody() {
        return HTNative.isFullBody();
    }

    /**
     * 通过传入键值获取对应的参数值
     * @param key 键值
     * @param defaultVal 查询的字段，若无数据时需要返回的默认值
     */
    public String getParam(String key, String defaultVal) {
        return HTNative.getParam(key, defaultVal);
    }

    /**
     * 通过 ar 特效道具类型获取对应资源分组的本地路径
     * @param arType 当前特效道具资源对应的类型
     * @return 特效道具对应资源类型资源的本地文件路径
     */
    public String getARItemPathBy(int arType) {
        // Starts as the remote resourceUrl, so an arType outside 0 to 4 returns that URL and not a
        // local path.
        String itemPath = FBConfig.resourceUrl;

        // Types 0 to 4 select the sticker, mask, gift, watermark and avatar folders; all of them
        // need applicationContext to have been set.
        switch (arType) {
            case 0:
                itemPath = FBConfig.getStickerPath(applicationContext);
                break;
            case 1:
                itemPath = FBConfig.getMaskPath(applicationContext);
                break;
            case 2:
                itemPath = FBConfig.getGiftPath(applicationContext);
                break;
            case 3:
                itemPath = FBConfig.getWatermarkPath(applicationContext);
                break;
            case 4:
                itemPath = FBConfig.getAvatarPath(applicationContext);
                break;
        }
        return itemPath;
    }

    /**
     * 通过 ar 特效道具类型获取对应资源分组的远端地址
     * @param arType 当前特效道具资源对应的类型
     * @return 特效道具对应资源类型资源的远端地址
     */
    public String getARItemUrlBy(int arType) {
        // Same type numbers as getARItemPathBy, but type 4 maps to the "3d_effect/" folder; an
        // unknown type returns the bare base URL.
        String resourceUrl =  FBConfig.resourceUrl;

        switch (arType) {
            case 0:
                resourceUrl = FBConfig.resourceUrl  + "sticker/";
                break;
            case 1:
                resourceUrl = FBConfig.resourceUrl  + "mask/";
                break;
            case 2:
                resourceUrl = FBConfig.resourceUrl  + "gift/";
                break;
            case 3:
                resourceUrl = FBConfig.resourceUrl + "watermark/";
                break;
            case 4:
                resourceUrl = FBConfig.resourceUrl  + "3d_effect/";
                break;
        }
        return resourceUrl;
    }

    /**
     * 设置图像渲染的方法，无当前 EGL 环境时创建离屏环境
     * @param format  渲染数据格式
     * @param width   渲染 width
     * @param height  渲染 height
     * @param rotation 视频帧旋转角度.
     * @param isMirror 是否进行镜像
     * @param checkType 传入需要进行的检测类型
     * @return 返回 is ok!
     */
    public boolean initImageRenderer(FBFormatEnum format, int width, int height, FBRotationEnum rotation, boolean isMirror, int checkType) {
        // Checks the calling thread's current EGL context. With none, a pbuffer of width by height
        // is set up so native rendering has a context; with one present, that context is used and
        // no pbuffer is made.
        if (EGL10.EGL_NO_CONTEXT == ((EGL10) (EGLContext.getEGL())).eglGetCurrentContext()) {
            // The field is null after a release, so a renderer can be set up again after
            // releaseImageRenderer or releaseBufferRenderer.
            if (HTEGLPBuffer == null) {
                HTEGLPBuffer = new FBEGLPBuffer();
            }
            HTEGLPBuffer.initEGL(width, height);
        }

        return HTNative.initImageRenderer(format.getValue(), width, height, rotation.getValue(), isMirror, checkType);
    }

    /**
     * 设置 bitmap 渲染的方法，无当前 EGL 环境时创建离屏环境
     * @param format  渲染数据格式
     * @param width   渲染 width
     * @param height  渲染 height
     * @param rotation 视频帧 bitmap 旋转角度.
     * @param isMirror 该bitmap是否进行镜像
     * @param checkType 传入需要进行的检测类型
     * @return 返回 is ok!
     */
    public boolean initBitmapRenderer(FBFormatEnum format, int width, int height, FBRotationEnum rotation, boolean isMirror, int checkType) {
        // Identical to initImageRenderer, including the native call, which is why
        // releaseBitmapRenderer just delegates to releaseImageRenderer.
        if (EGL10.EGL_NO_CONTEXT == ((EGL10) (EGLContext.getEGL())).eglGetCurrentContext()) {
            if (HTEGLPBuffer == null) {
                HTEGLPBuffer = new FBEGLPBuffer();
            }
            HTEGLPBuffer.initEGL(width, height);
        }

        return HTNative.initImageRenderer(format.getValue(), width, height, rotation.getValue(), isMirror, checkType);
    }

    /**
     * 释放当前模块渲染资源的方法
     * 再次使用需要调用 initImageRenderer 进行初始化
     */
    public void releaseImageRenderer() {
        // The native renderer is released before the pbuffer it may be using is destroyed.
        HTNative.releaseImageRenderer();

        if (HTEGLPBuffer != null) {
            HTEGLPBuffer.destroy();
            // Destroys the pbuffer shared with the buffer renderer as well; nulling it makes the
            // next init create a fresh one.
            HTEGLPBuffer = null;
        }
    }

    /**
     * 释放当前模块渲染资源的方法
     * 再次使用需要调用 initBitmapRenderer 进行初始化
     */
    public void releaseBitmapRenderer() {
        releaseImageRenderer();
    }

    /**
     * 将视频帧进行美颜/定位渲染的方法
     * @param bmp  bitmap数据
     * @return bitmap数据
     */
    public Bitmap processBitmap(final Bitmap bmp) {
        // The bitmap becomes an RGBA byte array, which processImage changes in place; a new bitmap
        // of the same width and height is then built from those bytes.
        byte[] imageData = FBBitmapUtil.bitmapToRgba(bmp);
        processImage(imageData);
        return FBBitmapUtil.bitmapFromRgba(bmp.getWidth(), bmp.getHeight(), imageData);
    }

    /**
     * 将视频帧进行美颜/定位渲染的方法
     * @param imageData  单帧的rgba数据
     */
    public void processImage(final byte[] imageData) {
        // Returns nothing, so the processed result is written back into imageData.
        HTNative.processImage(imageData);
    }

    /**
     * 设置 buffer 渲染的方法，无当前 EGL 环境时创建离屏环境
     * @param format  渲染数据格式
     * @param width   渲染 width
     * @param height  渲染 height
     * @param rotation 视频帧旋转角度.
     * @param isMirror 该buffer是否进行镜像
     * @param checkType 传入需要进行的检测类型
     * @return 返回 is ok!
     */
    public boolean initBufferRenderer(FBFormatEnum format, int width, int height, FBRotationEnum rotation, boolean isMirror, int checkType) {
        if (EGL10.EGL_NO_CONTEXT == ((EGL10) (EGLContext.getEGL())).eglGetCurrentContext()) {
            if (HTEGLPBuffer == null) {
                HTEGLPBuffer = new FBEGLPBuffer();
            }
            HTEGLPBuffer.initEGL(width, height);
        }

        // Same EGL setup as initImageRenderer, sharing the same pbuffer field.
        return HTNative.initBufferRenderer(format.getValue(), width, height, rotation.getValue(), isMirror, checkType);
    }

    /**
     * 将视频帧进行美颜/定位渲染的方法
     * @param bufferData  单帧的buffer数据
     */
    public void processBuffer(final byte[] bufferData) {
        HTNative.processBuffer(bufferData);
    }

    /**
     * 释放当前模块渲染资源的方法
     * 再次使用需要调用 initBufferRenderer 进行初始化
     */
    public void releaseBufferRenderer() {
        // Also destroys the pbuffer used by the image and bitmap renderers, if one exists.
        HTNative.releaseBufferRenderer();

        if (HTEGLPBuffer != null) {
            HTEGLPBuffer.destroy();
            HTEGLPBuffer = null;
        }
    }

    /**
     * 设置 TextureOES 渲染的方法
     * @param width   渲染 width
     * @param height  渲染 height
     * @param rotation 视频帧旋转角度.
     * @param isMirror 是否进行镜像
     * @param checkType 传入需要进行的检测类型
     */
    public boolean initTextureOESRenderer(int width, int height, FBRotationEnum rotation, boolean isMirror, int checkType) {
        // No pbuffer is created here; GL texture IDs belong to a context, so init, process and
        // release run on a thread where the caller's context is current.
        return HTNative.initTextureOESRenderer(width, height, rotation.getValue(), isMirror, checkType);
    }

    /**
     * 渲染 TextureOES 上纹理数据的方法
     * @param glTexture TextureOES 的 TextureId
     * @return 返回 处理后的 glId
     */
    public int processTextureOES(int glTexture) {
        // Returns the ID of the texture holding the processed frame, which the caller then draws
        // or passes on.
        return HTNative.processTextureOES(glTexture);
    }

    /**
     * 释放 TextureOES 渲染资源的方法
     * 再次使用需要调用 initTextureOESRenderer 进行初始化
     */
    public void releaseTextureOESRenderer() {
        HTNative.releaseTextureOESRenderer();
    }

    /**
     * 设置 Texture 渲染的方法
     * @param width   渲染 width
     * @param height  渲染 height
     * @param rotation 视频帧旋转角度.
     * @param isMirror 是否进行镜像
     * @param checkType 传入需要进行的检测类型
     */
    public boolean initTextureRenderer(int width, int height, FBRotationEnum rotation, boolean isMirror, int checkType) {
        return HTNative.initTextureRenderer(width, height, rotation.getValue(), isMirror, checkType);
    }

    /**
     * 渲染 opengl 2D texture 上纹理数据的方法
     * @param glTexture texture2d的 TextureId
     * @return 返回 处理后的 glId
     */
    public int processTexture(int glTexture) {
        // Same contract as processTextureOES, but for a 2D texture set up through
        // initTextureRenderer.
        return HTNative.processTexture(glTexture);
    }

    /**
     * 释放 Texture 渲染资源的方法
     * 再次使用需要调用 initTextureRenderer 进行初始化
     */
    public void releaseTextureRenderer() {
        HTNative.releaseTextureRenderer();
    }

    /**
     * 设置人脸检测距离等级
     * @param sparsity 检测距离等级
     */
    public void setFaceDetectionDistanceLevel(int sparsity) {
        HTNative.setFaceDetectionDistanceLevel(sparsity);
    }

    /**
     * 设置人像抠图背景输出是透明还是原图
     * @param enable true 透明，false 原图
     */
    public void setTransparencyRenderEnable(boolean enable) {
        HTNative.setTransparencyRenderEnable(enable);
    }

    /**
     * 设置是否启用极限值
     * @param enable 真为启用，false 关闭
     */
    public void setExtremeLimitEnable(boolean enable) {
        HTNative.setExtremeLimitEnable(enable);
    }

    /**
     * 设置当前是否开启检测性能优先模式
     * @param enable 是否是性能优先模式 真为启用， false 质量优先
     */
    public void setPerformancePriorityEnable(boolean enable) {
        HTNative.setPerformancePriorityEnable(enable);
    }

    /**
     * 设置人脸检测是否开启cpu节能模式
     * @param enable 是否启用 cpu节能模式 ， 真为启用，false 关闭
     */
    public void setFaceDetectionCPUPowersaveEnable(boolean enable) {
        HTNative.setFaceDetecionCPUPowersaveEnable(enable);
    }

    /**
     * 选择人脸检测类型
     * @param type 检测类型
     */
    public void setFaceDetectorTye(int type) {
        HTNative.setFaceDetectorType(type);
    }

    /**
     * 设置当前是否需要进行人像抠图算法GPU加速
     * @param enable 是否是GPU加速人像抠图，真为启用，false 关闭
     */
    public void setPortraitMattingUseGPUEnable(boolean enable){
        HTNative.setPortraitMattingUseGPUEnable(enable);
    }

    /**
     * 设置当前是否需要进行人体检测GPU加速
     * @param enable 是否是GPU加速人体检测，真为启用，false 关闭
     */
    public void setBodyDetectUseGPUEnable(boolean enable){
        HTNative.setBodyDetectUseGPUEnable(enable);
    }

    /**
     * 设置当前是否需要进行头发分割GPU加速
     * @param enable 是否是GPU加速头发分割，真为启用，false 关闭
     */
    public void setHairMattingUseGPUEnable(boolean enable){
        HTNative.setHairMattingUseGPUEnable(enable);
    }

    /**
     * 设置当前是否需要进行手势检测GPU加速
     * @param enable 是否是GPU加速手势检测，真为启用，false 关闭
     */
    public void setHandDetectUseGPUEnable(boolean enable){
        HTNative.setHandDetectUseGPUEnable(enable);
    }

    /**
     * 获取检测到的人脸数组对应的检测报告的方法
     */
    public FBFaceDetectionReport[] getFaceDetectionReport() {
        return HTNative.getFaceDetectionReport();
    }

    /**
     * 获取检测到的人体数组对应的检测报告的方法
     */
    public FBPoseDetectionReport[] getBodyDetectionReport() {
        return HTNative.getPoseDetectionReport();
    }

    /**
     * 获取手势检测报告的方法，当前始终返回 null
     */
    public FBHandDetectionReport[] getHandDetectionReport() {
        return null;
    }

    /**
     * 加载 ai 相关模块时调用，需要传入当前需要加载的模块类型 FBAIEnum 的值
     */
    public boolean loadAIProcessor(int aiType) {
        // Returns the native load result; both initFaceBeauty methods chain these results to
        // decide between the auth code and -6.
        return HTNative.loadAIProcessor(aiType);
    }

    /**
     * 删除 ai 相关模块时调用，需要传入当前被删除的模块类型 FBAIEnum 的值
     */
    public void removeAIProcessor(int aiType) {
        HTNative.removeAIProcessor(aiType);
    }

    /**
     * 设置AR特效道具的方法
     * @param arType 当前被设置的特效道具类型
     * @param path 特效道具路径指向本地的特效道具目录
     */
    public void setARItem(int arType, String path) {
        HTNative.setARItem(arType, path);
    }

    /**
     * 设置 gesture 识别时的展示特效道具对应地址的方法
     * @param path 特效道具的路径指向本地的特效道具目录
     */
    public void setGestureEffect(String path) {
        HTNative.setGestureEffect(path);
    }

    /**
     * 专门为人像分割单独提供的方法
     * @param path 特效道具的路径指向本地的特效道具目录
     */
    public void setAISegEffect(String path) {
        HTNative.setPortraitMattingEffect(path);
    }

    /**
     * 专门为绿幕分割单独提供的方法
     * @param path 设置本地绿幕场景的资源路径
     */
    public void setChromaKeyingScene(String path) {
        HTNative.setChromaKeyingScene(path);
    }

    /**
     * 设置绿幕效果参数
     * @param type 设置绿幕效果参数的类型
     * @param value 设置对应参数类型的数值大小
     */
    public void setChromaKeyingParams(int type, int value) {
        HTNative.setChromaKeyingParams(type, value);
    }

    /**
     * 设置绿幕特效填充背景的资源
     * @param path 设置绿幕背景特效内的素材的本地路径，参看 getChromaKeyingUrl
     */
    public void setChromaKeyingCurtain(String path) {
        HTNative.setChromaKeyingCurtain(path);
    }

    /**
     * 设置美颜类型和美颜强度
     * @param beautyType 美颜类型
     * @param level 美颜强度
     */
    public void setBeauty(int beautyType, int level) {
        HTNative.setBeauty(beautyType, level);
    }

    /**
     * 设置微整形类型和美型强度
     * @param reshapeTapy 微整形类型
     * @param level 美型强度
     */
    public void setReshape(int reshapeTapy, int level) {
        HTNative.setReshape(reshapeTapy, level);
    }

    /**
     * 设置头发染色
     * @param key 头发染色类型
     * @param value 对应数值
     */
    public void setHairStyling(int key, int value) {
        HTNative.setHairStyling(key, value);
    }

    /**
     * 设置滤镜的接口，强度使用 50
     * @param type 滤镜类型，可通过 getFilterPath 获取资源目录, 及 getFilterUrl 获取对应资源远端地址
     * @param resourcePath 滤镜资源
     */
    public void setFilter(int type, String resourcePath) {
        // Uses a fixed strength of 50; use the three-argument overload to choose the strength.
        HTNative.setFilter(type, resourcePath, 50);
    }

    /**
     * 设置滤镜的接口
     * @param type 滤镜类型，可通过 getFilterPath 获取资源目录, 及 getFilterUrl 获取对应资源远端地址
     * @param resourcePath 滤镜资源
     * @param progress 滤镜应用程度
     */
    public void setFilter(int type, String resourcePath, int progress) {
        HTNative.setFilter(type, resourcePath, progress);
    }

    /**
     * 设置美妆
     * @param beautyType 美妆类型
     * @param value 美妆参数
     * @param json 美妆附加数据
     */
     public void setMakeup(int beautyType, String value, String json) {
        HTNative.setMakeup(beautyType, value, json);
    }

    /**
     * 设置水印参数
     */
    public void setWatermarkParam(float scale, float offsetX, float offsetY, float leftRatio, float rightRatio, float confidence, float size, float rotation) {
        HTNative.setWatermarkParam(scale, offsetX, offsetY, leftRatio, rightRatio, confidence, size, rotation);
    }

    /**
     * 设置水印透明度
     * @param progress 透明度数值
     */
    public void setWatermarkTransparency(int progress) {
        HTNative.setWatermarkTransparency(progress);
    }

    /**
     * 设置风格的接口，接口传入本地路径，需要先下载对应风格文件
     * @param resourcePath 风格资源本地路径，指向对应风格的目标文件
     * @param progress 风格应用程度
     */
    public void setStyle(String resourcePath, int progress) {
        HTNative.setStyle(resourcePath, progress);
    }

    /**
     * 设置美体的接口
     * @param bodyType 美体类型
     * @param progress 美体强度
     */
    public void setBodyBeauty(int bodyType,int progress) {
        HTNative.setBodyBeauty(bodyType,progress);
    }


    /**
     * 注册 sdk 获取授权返回的方法
     */
    public interface InitCallback {

        // 授权失败
        void onInitFailure();

        // 授权成功
        void onInitSuccess();
    }


    /**
     * 下载的 aiseg 特效资源路径
     */
    public String getAISegEffectPath() {
        // Like every path getter, this uses applicationContext, which stays null until an auth or
        // init method has run.
        return FBConfig.getAISegEffectPath(applicationContext);
    }

    /**
     * getAISegEffectPath 对应 aiseg 特效资源的远端地址
     */
    public String getAISegEffectUrl() {
        // Plain concatenation onto resourceUrl; an empty base yields just "aiseg_effect/".
        return FBConfig.resourceUrl + "aiseg_effect/";
    }

    /**
     * 下载的 手势识别 特效资源路径
     */
    public String getGestureEffectPath() {
        return FBConfig.getGestureEffectPath(applicationContext);
    }

    /**
     * getGestureEffectPath 对应手势的特效资源的远端地址
     */
    public String getGestureEffectUrl() {
        return FBConfig.resourceUrl + "gesture_effect/";
    }

    /**
     * 下载的 绿幕分割 特效资源路径
     */
    public String getChromaKeyingPath() {
        return FBConfig.getChromaKeyingPath(applicationContext);
    }

    /**
     * getChromaKeyingPath对应绿幕的特效资源的远端地址
     */
    public String getChromaKeyingUrl() {
        return FBConfig.resourceUrl + "gsseg_effect/";
    }

    /**
     * 下载的 美妆 特效资源路径
     */
    public String getMakeupPath() {
        return FBConfig.getMakeupPath(applicationContext);
    }

    /**
     * getMakeupPath对应美妆的特效资源的远端地址
     */
    public String getMakeupUrl() {
        return FBConfig.resourceUrl + "makeup/";
    }

    /**
     * 下载的 风格 特效资源路径
     */
    public String getStylePath() {
        return FBConfig.getStylePath(applicationContext);
    }

    /**
     * getStylePath对应风格的特效资源的远端地址
     */
    public String getStyleUrl() {
        return FBConfig.resourceUrl + "style/";
    }

    /**
     * 下载的 滤镜 特效资源路径
     */
    public String getFilterPath() {
        return FBConfig.getFilterPath(applicationContext);
    }

    /**
     * getFilterPath路径中的滤镜对应滤镜的远端地址
     */
    public String getFilterUrl() {
        return FBConfig.resourceUrl + "filter/";
    }

    /**
     * 获取特定妆容的路径
     */
    public String getMakeupPath(int partIndex) {
        // Indexes 0 to 6 add a subfolder with a leading slash and no trailing one; for example, 3
        // gives the makeup path plus "/eyeshadow". Any other index returns an empty string.
        switch (partIndex) {
            case 0:
                return FBConfig.getMakeupPath(applicationContext)+"/lipstick";//口红
            case 1:
                return FBConfig.getMakeupPath(applicationContext)+"/eyebrow";//眉毛
            case 2:
                return FBConfig.getMakeupPath(applicationContext)+"/blush";//腮红
            case 3:
                return FBConfig.getMakeupPath(applicationContext)+"/eyeshadow";//眼影
            case 4:
                return FBConfig.getMakeupPath(applicationContext)+"/eyeline";//眼线
            case 5:
                return FBConfig.getMakeupPath(applicationContext)+"/eyelash";//眼睫毛
            case 6:
                return FBConfig.getMakeupPath(applicationContext)+"/pupils";//瞳孔
        }
        return "";
    }

    /**
     * 获取特定妆容的在线路径
     */
    public String getMakeupUrl(int partIndex) {
        // Same index order as getMakeupPath, but each URL ends with a slash; for example, 0 gives
        // resourceUrl plus "makeup/lipstick/".
        switch (partIndex) {
            case 0:
                return FBConfig.resourceUrl+"makeup/lipstick/";//口红
            case 1:
                return FBConfig.resourceUrl+"makeup/eyebrow/";//眉毛
            case 2:
                return FBConfig.resourceUrl+"makeup/blush/";//腮红
            case 3:
                return FBConfig.resourceUrl+"makeup/eyeshadow/";//眼影
            case 4:
                return FBConfig.resourceUrl+"makeup/eyeline/";//眼线
            case 5:
                return FBConfig.resourceUrl+"makeup/eyelash/";//眼睫毛
            case 6:
                return FBConfig.resourceUrl+"makeup/pupils/";//瞳孔
        }
        // Indexes outside 0 to 6 get an empty string, not a base URL.
        return "";
    }

}
