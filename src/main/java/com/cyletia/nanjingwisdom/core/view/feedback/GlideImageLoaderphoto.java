/*
 * Adapts Glide to the image picker library's ImageLoader interface, so the picker shows local
 * photos through Glide. Only displayImage does work: it turns the path into a file Uri and loads
 * it into the view, showing the submit drawable while loading and again on failure.
 */
package com.cyletia.nanjingwisdom.core.view.feedback;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyletia.nanjingwisdom.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoaderphoto implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {

        // The width and height arguments are not used, so Glide sizes the request from the target
        // ImageView. A null path makes the File constructor throw before Glide runs.
        Glide.with(activity)//配置上下文
                .load(Uri.fromFile(new File(path)))//设置图片路径
                .error(R.mipmap.submit)//设置错误图片
                .placeholder(R.mipmap.submit)//设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .into(imageView);
    }
    /**
     * @param activity ：上下文
     * @param path     ：加载图片路径
     * @param imageView ：显示图片的imageView
     * @param width     ：imageView 的大小
     * @param height
     */

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
