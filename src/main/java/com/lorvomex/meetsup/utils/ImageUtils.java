/*
 * Image loading helpers over SPicasso. Avatars are fit to the view, rounded by
 * TransformationFactory's 60dp corners, and show the default avatar drawable both while loading
 * and on error. Plain loads use no placeholder, error image or transformation.
 */
package com.lorvomex.meetsup.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorvomex.meetsup.R;
import com.seltefen.base.net.picasso.SPicasso;

public class ImageUtils {
    /**
     * Just load header picture with rounded corners
     */
    public static void simpleLoadHeader(Context context, String icon, ImageView imageView) {
        // An empty or null icon is swapped for a non-empty string that is not a usable path, so
        // the request ends on the error drawable instead of being given an empty path.
        SPicasso.with(context)
                .load(TextUtils.isEmpty(icon) ? "error" : icon)
                .fit()
                .transform(TransformationFactory.create())
                .error(R.drawable.app_icon_default_avatar)
                .placeholder(R.drawable.app_icon_default_avatar)
                .into(imageView);
    }

    /**
     * The same substitution for plain path loads: an empty or null path becomes a non-empty string
     * that is not a usable path.
     */
    private static String getValidPath(String path) {
        return TextUtils.isEmpty(path) ? "error path!" : path;
    }

    public static void simpleLoadImage(Context context, String path, ImageView imageView) {
        SPicasso.with(context)
                .load(getValidPath(path))
                .into(imageView);
    }

    public static void simpleLoadImage(Context context, int resId, ImageView imageView) {
        SPicasso.with(context)
                .load(resId)
                .into(imageView);
    }
}
