/*
 * Static helpers for OpenGL ES 2 work: checking device support, compiling and linking shader
 * programs, and creating an external OES texture. Every method except isSupportES2 issues GL
 * calls, so it needs a current context on the calling thread.
 */
package com.calnorel.facebeauty.egl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLES10;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import javax.microedition.khronos.opengles.GL10;

public class FBGLUtils {

    public static String getGPUString() {
        return GLES10.glGetString(GLES10.GL_RENDERER);
    }

    public static boolean isSupportES2(Context c){
        final ActivityManager activityManager =
                (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        final ConfigurationInfo configurationInfo =
                activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits and the minor version in the
        // lower 16. So 0x20000 means 2.0, and 0x30001 (3.1) also passes.
        return configurationInfo.reqGlEsVersion >= 0x20000;
    }

    public static int loadProgram(String vertexSource,String fragmentSource){
        int vertexID = loadShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        int fragmentID = loadShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);

        int programID = GLES20.glCreateProgram();
        GLES20.glAttachShader(programID, vertexID);
        GLES20.glAttachShader(programID, fragmentID);
        GLES20.glLinkProgram(programID);
        // The shaders are deleted right after linking; GL keeps them alive while attached, so they
        // are freed together with the program.
        GLES20.glDeleteShader(vertexID);
        GLES20.glDeleteShader(fragmentID);
        return programID;
    }

    public static int loadShader(String source,int type){
        int shaderID = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderID,source);
        GLES20.glCompileShader(shaderID);
        return shaderID;
    }

    public static int getExternalOESTextureID(){
        int texture[] = new int[1];
        GLES20.glGenTextures(1,texture,0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,texture[0]);
        // External OES textures accept only nearest or linear filtering and clamp-to-edge
        // wrapping.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        // Unbinding leaves the external target clear, so callers bind the returned id when they
        // draw.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,0);
        return texture[0];
    }
}
