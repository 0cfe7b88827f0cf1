/*
 * Adapts the banner library's image loading to Glide: each image is stretched with FIT_XY to fill
 * its view, and path is handed to Glide unchanged, so any model Glide accepts works.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
