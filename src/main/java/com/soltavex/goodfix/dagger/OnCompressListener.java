package com.soltavex.goodfix.dagger;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Callback for a finished image compression, giving the result as a file, a Bitmap and a Uri.
 */
public interface OnCompressListener {
    //File file 返回压缩后的图片文件
    //Bitmap bitmap 返回压缩后的图片Bitmap
    //Uri uri 返回压缩后的图片Uri
    public void onComplete(File file, Bitmap bitmap, Uri uri);
}
