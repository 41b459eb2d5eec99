/*
 * Copies the bundled fbeffect asset tree into app storage and makes sure a license directory
 * exists. copyAll starts a recursive walk through copyFilesFromAssets. That method copies a path
 * containing a dot as a file, and lists and descends into any other path as a directory.
 * Destination files that already exist are kept.
 */
package com.calnorel.facebeauty.common;

import android.content.Context;

import com.calnorel.facebeauty.FBConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FBResource {

    private final static String TAG = "FBResource";
    private static final String ASSETS_HTEFFECT_PATH = "fbeffect";

    public static void copyAll(Context context){
        copyFilesFromAssets(context,ASSETS_HTEFFECT_PATH, FBConfig.getResourcePath(context));//拷贝资源文件到内部


        // mkdir creates only the last path element, so the license directory is made only if its
        // parent already exists.
        File htLicsense = new File(FBConfig.getLicensePath(context));
        if (!htLicsense.exists()){
            htLicsense.mkdir();
        }
    }

    // 从assets中拷贝配置文件
    private static void copyConfigsFromAssets(Context context, String fromPath, String toPath) {
        File file=new File(toPath);
        BufferedInputStream is=null;
        BufferedOutputStream fos=null;

        try {
            is=new BufferedInputStream(context.getAssets().open(fromPath));

            fos=new BufferedOutputStream(new FileOutputStream(file));
            int hasRead=0;
            byte[] buffer=new byte[1024];
            while ((hasRead=is.read(buffer))!=-1){
                fos.write(buffer,0,hasRead);
            }
            fos.flush();

        } catch (IOException e) {
            FBLog.e(TAG,"close,e:"+e);
        }finally {
            try {
                if (is!=null)is.close();
            } catch (IOException e) {
                FBLog.e(TAG,"is close,e:"+e);
            }

            try {
                if (fos!=null)fos.close();
            } catch (IOException e) {
                FBLog.e(TAG,"fos close,e:"+e);
            }
        }
    }

    // 从assets中拷贝文件
    private static void copyFilesFromAssets(Context context, String fromPath, String toPath) {
        // Only a dot decides the case: for example fbeffect/style/a.png is copied as a file, while
        // fbeffect/style is listed and recursed into.
        if (fromPath.contains(".")) {//文件

            File file=new File(toPath);
            // An existing file is never overwritten, so a changed asset reaches storage only after
            // the old copy is removed.
            if (file.exists())return;

            BufferedInputStream is=null;
            BufferedOutputStream fos=null;

            try {
                is=new BufferedInputStream(context.getAssets().open(fromPath));

                fos=new BufferedOutputStream(new FileOutputStream(file));
                int hasRead=0;
                byte[] buffer=new byte[1024];
                // read returns -1 at end of stream, and only hasRead bytes are written because the
                // last chunk may fill less than the 1024-byte buffer.
                while ((hasRead=is.read(buffer))!=-1){
                    fos.write(buffer,0,hasRead);
                }
                fos.flush();

            } catch (IOException e) {
                FBLog.e(TAG,"close,e:"+e);
                // Removing the partial file lets a later run copy it again; otherwise the exists
                // check above would skip it.
                file.delete();
            }finally {
                try {
                    if (is!=null)is.close();
                } catch (IOException e) {
                    FBLog.e(TAG,"is close,e:"+e);
                }

                try {
                    if (fos!=null)fos.close();
                } catch (IOException e) {
                    FBLog.e(TAG,"fos close,e:"+e);
                }
            }

        } else {
            File file = new File(toPath);
            file.mkdirs();
            // An empty default means that if the listing fails, nothing is copied and the loop
            // simply does not run.
            String[] list = new String[0];
            try {
                list = context.getAssets().list(fromPath);
            } catch (IOException e) {
                FBLog.e(TAG,"getAssets().list failed"+e);
            }

            for (String temp : list) {
                copyFilesFromAssets(context, fromPath + "/" + temp, toPath + "/" + temp);
            }
        }
    }
}
