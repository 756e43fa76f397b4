package com.lorvomex.meetsup.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvomex.meetsup.R;
import com.seltefen.base.Seltefen;

import java.util.List;

/**
 * These are wrappers around PictureSelector. The requestCode argument is handed back to
 * onActivityResult of the given activity or fragment.
 */
public class ImageSelectUtils {
    /**
     * Gallery pick of 1 to maxSelectNum images. The list marks earlier picks as already selected.
     * Cropping is off, and files above 100 KB are compressed.
     */
    public static void selectImage(Activity activity, int maxSelectNum, boolean isCamera, List<LocalMedia> list, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// Total directive PictureMimeType.ofAll(), Image PictureMimeType.ofImage(), Video PictureMimeType.ofVideo(), Audio PictureMimeType.ofAudio()
                .maxSelectNum(maxSelectNum)// Maximum number of pictures
                .minSelectNum(1)// Minimum option number, default 1
                .imageEngine(GlideEngine.createGlideEngine())// Image loading engine
                .selectionMode(PictureConfig.MULTIPLE)//  PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// Whether to preview the picture
                .isCamera(isCamera)// Whether to display camera
                .imageFormat("image/png")// Extended custom capture format (use camera callback, remember to add the suffix yourself)
                .isAndroidQTransform(true)
                .isZoomAnim(true)// Animation effect
                .isEnableCrop(false)// Whether to enable cropping
                .isCompress(true)// Whether to compress
                .selectionData(list)// previously selected data
                .isPreviewEggs(true)
                .minimumCompressSize(100)// Only compress pictures larger than kb
                .forResult(requestCode);
    }

    /**
     * Camera capture of a single image without cropping, compressing files above 100 KB.
     */
    public static void takeImage(Activity activity, int requestCode){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isZoomAnim(true)// Animation effect
                .sizeMultiplier(0.7F)// Animated image multiple
                .enableCrop(false) // enable crop
                .compress(true)// enable compress
                .minimumCompressSize(100)// Only compress pictures larger than kb
                .forResult(requestCode);
    }

    /**
     * Same as the activity variant, but the result goes to the fragment's onActivityResult and no
     * image engine is set here.
     */
    public static void selectImage(Fragment fragment, int maxSelectNum, boolean isCamera, List<LocalMedia> list, int requestCode) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())// Total directive PictureMimeType.ofAll(), Image PictureMimeType.ofImage(), Video PictureMimeType.ofVideo(), Audio PictureMimeType.ofAudio()
                .maxSelectNum(maxSelectNum)// Maximum number of pictures
                .minSelectNum(1)// Minimum option number, default 1
                .selectionMode(PictureConfig.MULTIPLE)//  PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// Whether to preview the picture
                .isCamera(isCamera)// Whether to display camera
                .imageFormat("image/png")// Extended custom capture format (use camera callback, remember to add the suffix yourself)
                .isAndroidQTransform(true)
                .isZoomAnim(true)// Animation effect
                .isEnableCrop(false)// Whether to enable cropping
                .isCompress(true)// Whether to compress
                .selectionData(list)// previously selected data
                .isPreviewEggs(true)
                .minimumCompressSize(100)// Only compress pictures larger than kb
                .forResult(requestCode);
    }

    /**
     * Single-image gallery pick with free-style cropping and a circular dimmed crop layer, shown
     * in WeChat style.
     */
    public static void selectCrop(Activity activity, boolean isCamera, int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)// Whether the image is displayed in WeChat style
                .imageEngine(GlideEngine.createGlideEngine())
                .isNotPreviewDownload(true)
                .isCamera(isCamera)// Whether to display camera
                .minSelectNum(1)
                .freeStyleCropEnabled(true)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isEnableCrop(true)// enable crop
                .circleDimmedLayer(true)// circular zoom effect
                .isCompress(true)// Whether to compress
                .isPreviewEggs(true)
                .minimumCompressSize(100)// Only compress pictures larger than kb
                .isAndroidQTransform(true)
                .forResult(requestCode);
    }

    /**
     * Fragment variant of the cropping pick, without the engine, style or circle options of the
     * activity variant.
     */
    public static void selectCrop(Fragment fragment, boolean isCamera, int requestCode){
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(isCamera)// Whether to display camera
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .enableCrop(true) // enable crop
                .compress(true)// enable compress
                .previewEggs(true)
                .minimumCompressSize(100)// Only compress pictures larger than kb
                .forResult(requestCode);
    }

    /**
     * Records a video with the camera, limited to 10 seconds.
     */
    public static void selectVideo(Activity activity, int requestCode){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .compress(true)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    /**
     * Fragment variant of the 10-second camera recording.
     */
    public static void selectVideo(Fragment fragment, int requestCode){
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofVideo())
                .compress(true)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    /**
     * Opens the gallery filtered to audio files.
     */
    public static void selectVoice(Activity activity, int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .compress(true)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    public static void selectVoice(Fragment fragment, int requestCode){
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAudio())
                .compress(true)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    public static String getAbsolutelyUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return url;
                }
                if (url.contains("/xj/")) {
                    return Seltefen.getServerAddress() + url.substring(4, url.length());
                }
                return Seltefen.getServerAddress() + url;
        } else return "empty";
    }

    /**
     * position is the index in mediaList of the image shown first.
     */
    public static void showImage(Activity activity, int position, List<LocalMedia> mediaList){
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position, mediaList);
    }

    public static void showVideo(Activity activity, String videoPath){
        PictureSelector.create(activity).externalPictureVideo(videoPath);
    }

    public static void showVoice(Activity activity, String voicePath){
        PictureSelector.create(activity).externalPictureAudio(voicePath);
    }

    public static void showImage(Fragment fragment, int position, List<LocalMedia> mediaList){
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position, mediaList);
    }

    public static void showVideo(Fragment fragment, String videoPath){
        PictureSelector.create(fragment).externalPictureVideo(videoPath);
    }

    public static void showVoice(Fragment fragment, String voicePath){
        PictureSelector.create(fragment).externalPictureAudio(voicePath);
    }
}
