package com.dravavia.utils;

import android.os.Environment;

/**
 * 常量
 * */
public class MyConstant {
    /**保存图片文件夹的路径*/

    public static String PhotoDir= Environment.getExternalStorageDirectory()+"/PhotoDemo/image/";
}
