/*
 * Avatar-screen callbacks. They cover showing photo options with an int image and two flags, and
 * showing or hiding loading. An avatar can be shown from a File, a URL string or a Bitmap. Crop
 * start, cancel and result each have their own call, as do saved, an int error code and opening
 * the gallery.
 */
package com.caltenex.band.my.contract;

import android.graphics.Bitmap;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public interface AvatarView {

    void setAvatarProgress(int progress);

    void showPhotoOptions(int image, boolean isAlbum, boolean isChecked);

    void showCameraUnavailable();

    void showAvatarLoading();

    void showAvatarFile(File file);

    void showAvatarUrl(String url);

    void showAvatarBitmap(Bitmap bitmap);

    void hideAvatarLoading();

    void showPhotoResult(int code);

    void clearAvatar();

    /**
     * Receives a prepared UCrop request object from the uCrop library.
     */
    void startCrop(UCrop ucrop);

    void onCropCancelled();

    void showCropResult();

    void onAvatarSaved();

    void setAvatarIndex(int title);

    void showAvatarError(int code);

    void openGallery();
}
