/*
 * Binds an OpenGL ES 2 context to a native window given as T, which goes straight to
 * eglCreateWindowSurface. T must therefore be a type EGL accepts as a window, such as a Surface or
 * SurfaceTexture. The constructor does all setup on the calling thread and leaves the context
 * current there. If any step throws, it tears down what was made and rethrows. swapBuffer shows
 * each finished frame, and destroy releases everything.
 */
package com.calnorel.facebeauty.egl;

import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class FBEGLSurface<T>{
    private final String TAG="HTEGLSurface";
    private T surface;
    private EGL10 egl;
    private EGLContext eglContext= EGL11.EGL_NO_CONTEXT;
    private EGLDisplay eglDisplay=EGL11.EGL_NO_DISPLAY;
    private EGLSurface eglSurface=EGL11.EGL_NO_SURFACE;

    public FBEGLSurface(T surface){
        // The target is stored before initEGL runs, because window surface creation reads it.
        this.surface=surface;
        try {
            initEGL();
        } catch (RuntimeException e) {
            // Cleanup runs before rethrowing, so a failed constructor does not leave the display
            // initialized.
            destroy();
            throw e;
        }
    }

    private void initEGL(){
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay=egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
        if (eglDisplay==EGL11.EGL_NO_DISPLAY){
            throw new RuntimeException("eglGetDisplay failed : "+ GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        int versions[] = new int[2];// 存放EGL版本号
        if (!egl.eglInitialize(eglDisplay, versions)) {
            throw new RuntimeException("eglInitialize failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        EGLConfig[] configs=new EGLConfig[1];//存放配置的变量
        int configsNum[] =new int[1];//存放配置数量的变量
        //设置显示相关的属性
        int[] configSpec = {
                //渲染类型
                EGL11.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL11.EGL_SURFACE_TYPE, egl.EGL_WINDOW_BIT,
                EGL11.EGL_RED_SIZE,8,
                EGL11.EGL_GREEN_SIZE,8,
                EGL11.EGL_BLUE_SIZE,8,
                EGL11.EGL_ALPHA_SIZE,8,
                egl.EGL_NONE
        };

        // The chosen config must support window surfaces, which sets it apart from the pbuffer
        // variant.
        if (!egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, configsNum)) {
            throw new RuntimeException("eglChooseConfig failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        //设置显示属性
        int []contextAttribList = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,//版本
                egl.EGL_NONE
        };
        // Passing EGL_NO_CONTEXT as the share argument means this context shares textures and
        // buffers with no other.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], EGL11.EGL_NO_CONTEXT, contextAttribList);
        // The list holds no attributes, so the surface size follows the native window.
        int attribs[] = {
                EGL14.EGL_NONE
        };
        eglSurface = egl.eglCreateWindowSurface(eglDisplay, configs[0], surface, attribs);
        if (eglSurface==null || eglSurface==EGL11.EGL_NO_SURFACE){
            throw new RuntimeException("eglCreateWindowSurface failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    public void destroy(){
        // The context is detached before destruction, so EGL can free the objects at once instead
        // of deferring it.
        egl.eglMakeCurrent(eglDisplay, EGL11.EGL_NO_SURFACE,EGL11.EGL_NO_SURFACE,EGL11.EGL_NO_CONTEXT);
        egl.eglDestroyContext(eglDisplay,eglContext);
        egl.eglDestroySurface(eglDisplay,eglSurface);
        egl.eglTerminate(eglDisplay);

        // After the reset, a second destroy passes EGL_NO_ handles instead of handles already
        // freed.
        eglDisplay=EGL11.EGL_NO_DISPLAY;
        eglSurface=EGL11.EGL_NO_SURFACE;
        eglContext=EGL11.EGL_NO_CONTEXT;
    }

    public void swapBuffer(){
        // Posts the back buffer to the window; call it after drawing each frame while this context
        // is current.
        egl.eglSwapBuffers(eglDisplay,eglSurface);
    }
}
