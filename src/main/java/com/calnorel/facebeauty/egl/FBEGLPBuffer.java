/*
 * Sets up an offscreen OpenGL ES 2 target. initEGL gets the default display and initializes it. It
 * then picks an RGBA 8-bit config that supports pbuffers, creates an ES 2 context and a pbuffer of
 * the given size, and makes them current on the calling thread. Each failing step throws a
 * RuntimeException carrying the EGL error string. destroy releases these objects and resets the
 * handles, so initEGL can be called again.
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

public class FBEGLPBuffer {
    private final String TAG="HTEGLPBuffer";
    private EGL10 egl;
    private EGLContext eglContext=EGL11.EGL_NO_CONTEXT;
    private EGLDisplay eglDisplay=EGL11.EGL_NO_DISPLAY;
    private EGLSurface eglSurface=EGL11.EGL_NO_SURFACE;

    private int width,height;

    public FBEGLPBuffer(){

    }

    public void destroy(){
        // egl is set only in initEGL, so this returns at once if initialization never started.
        if (egl==null)return;

        // Unbinding first lets EGL free the context and surface right away, because EGL defers
        // destroying objects that are still current.
        egl.eglMakeCurrent(eglDisplay, EGL11.EGL_NO_SURFACE,EGL11.EGL_NO_SURFACE,EGL11.EGL_NO_CONTEXT);
        egl.eglDestroyContext(eglDisplay,eglContext);
        egl.eglDestroySurface(eglDisplay,eglSurface);
        egl.eglTerminate(eglDisplay);

        eglDisplay=EGL11.EGL_NO_DISPLAY;
        eglSurface=EGL11.EGL_NO_SURFACE;
        eglContext=EGL11.EGL_NO_CONTEXT;
    }

    public void initEGL(int surfaceWidth,int surfaceHeight){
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
                EGL11.EGL_SURFACE_TYPE, egl.EGL_PBUFFER_BIT,
                EGL11.EGL_RED_SIZE,8,
                EGL11.EGL_GREEN_SIZE,8,
                EGL11.EGL_BLUE_SIZE,8,
                EGL11.EGL_ALPHA_SIZE,8,
                egl.EGL_NONE
        };

        // Only one matching config is requested, and configs[0] is used for both the context and
        // the pbuffer.
        if (!egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, configsNum)) {
            throw new RuntimeException("eglChooseConfig failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        //设置显示属性
        int []contextAttribList = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,//版本
                egl.EGL_NONE
        };
        // eglContext is EGL_NO_CONTEXT on a first call or after destroy, so the new context then
        // shares objects with no other context.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], eglContext, contextAttribList);
        int attrs[] = {
                EGL11.EGL_WIDTH, surfaceWidth,
                EGL11.EGL_HEIGHT, surfaceHeight,
                egl.EGL_NONE
        };
        // The size is taken exactly from the arguments: for example, 720 and 1280 give a 720x1280
        // offscreen buffer.
        eglSurface = egl.eglCreatePbufferSurface(eglDisplay, configs[0], attrs);
        if (eglSurface==null || eglSurface==EGL11.EGL_NO_SURFACE){
            throw new RuntimeException("eglCreatePbufferSurface failed : "+GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        if (!egl.eglMakeCurrent(eglDisplay,eglSurface,eglSurface,eglContext)){
            throw new RuntimeException("eglMakeCurrent failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    public void swapBuffer(){
        // Needs initEGL to have run, because egl is null until then.
        egl.eglSwapBuffers(eglDisplay,eglSurface);
    }
}
