/*
 * Points at a folder named by ROOT directly under external storage; createRootFile makes it if
 * absent, while getRootFile only builds the File and does not create it.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * 根目录名称
     */
    public static String ROOT = "GarsaTec";

    public static void createRootFile(Context context) {
        String path = Environment.getExternalStorageDirectory() + File.separator + ROOT + File.separator;
        File file = new File(path);
        if (!file.exists()) file.mkdir();
    }

    public static File getRootFile(Context context) {

        String path = Environment.getExternalStorageDirectory() + File.separator + ROOT + File.separator;
        return new File(path);
    }

}
