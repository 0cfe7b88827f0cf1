/*
 * Wraps Glide loads into an ImageView with fixed request options, one for plain images and one for
 * circular avatars.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garsatec.tzj.R;

public class GlideUtil {

    public static void load(Context context, ImageView imageview, String url, int resource) {
        // The same drawable serves as placeholder while loading and as error image if the url
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(resource)//占位图
                .error(resource);//失败展示图
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageview);
    }

    public static void loadAvatar(Context context, ImageView imageview, String url) {
        // CircleCrop crops the loaded image to a circle; the default avatar drawable shows until
        // the load completes.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_avatar)//占位图
                .transform(new CircleCrop());
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageview);
    }
}
