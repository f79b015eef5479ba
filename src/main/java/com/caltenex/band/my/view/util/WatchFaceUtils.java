/*
 * Creates default WatchFace records, picks the file to use for a face slot, and converts between
 * stored WatchFace records and the SDK's CRPWatchFaceLayoutInfo. A record stores its text color as
 * an index into a nine-color palette. toLayoutInfo turns that index into a color through
 * getWatchFaceColorRes. fromLayoutInfo searches getWatchFaceColors to turn a color back into an
 * index. Both lists name the same colors in the same order, so they must change together.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.caltenex.band.my.App;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.db.WatchFace;
import com.caltenex.band.my.util.ColorUtils;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.band.itech.fusion.R;

import java.io.File;
import com.orhanobut.logger.Logger;

public class WatchFaceUtils {

    public static WatchFace createDefaultWatchFace(String mac, int index) {
        // Builds a record for the given broadcast name and slot index, with top content 0, bottom
        // content 1, position 0, color index 0 (white in getWatchFaceColorRes) and height 240.
        // Width is not set here.
        Logger.d("getDefaultWatchFace");
        WatchFace watchFace = new WatchFace();
        watchFace.setBroadcastName(mac);
        watchFace.setIndex(index);

        watchFace.setTimeTopContent(0);
        watchFace.setTimeBottomComtent(1);
        watchFace.setTimePosition(0);
        watchFace.setTextColor(0);
        // getWatchFaceFile compares against this same md5 constant, so passing a default record's
        // md5 there selects the original file.
        watchFace.setMd5("00000000000000000000000000000000");
        watchFace.setHeight(240);
        return watchFace;
    }

    /**
     * Returns the custom file for the slot only when it exists and md5 differs from the default
     * constant. A null or missing custom file, or the default md5, falls back to the original
     * file.
     */
    public static File getWatchFaceFile(int index, String md5) {
        File file = BandManager.getInstance().getCustomWatchFaceFile(index);
        boolean isExistWatchFaceFile = (file != null) && file.exists();
        // TextUtils.equals accepts null, so a null md5 counts as not matching the default and does
        // not block the custom file.
        boolean isOriginalWatchMd5 = TextUtils.equals(md5, "00000000000000000000000000000000");

        if (isExistWatchFaceFile && !isOriginalWatchMd5) {
            return file;
        }

        return BandManager.getInstance().getOriginalWatchFaceFile(index);
    }

    /**
     * Builds the palette in the same index order as getWatchFaceColorRes, with each color resolved
     * and then passed through ColorUtils.convertColor. It is rebuilt on every call.
     */
    private static int[] getWatchFaceColors() {
        return new int[]{
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), R.color.white)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.black)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_yellow)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_orange)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_red)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_purple)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_blue)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_indigo)),
                ColorUtils.convertColor(ContextCompat.getColor(App.getContext(), com.caltenex.band.itech.fusion.R.color.color_watch_face_text_green)),
        };
    }

    public static String getWatchFaceContent(Context context, int position) {
        String[] watchFaceContent = context.getResources().getStringArray(com.caltenex.band.itech.fusion.R.array.watch_face_content_array);
        // Modulo wraps positions past the end of the array. For example, position 5 with a 4-entry
        // array gives index 1. The position must be zero or more.
        return watchFaceContent[position % watchFaceContent.length];
    }

    public static String getWatchFacePosition(Context context, int position) {
        String[] activityContent = context.getResources().getStringArray(com.caltenex.band.itech.fusion.R.array.watch_face_position_array);
        // Wraps the position the same way as getWatchFaceContent, but over the position labels
        // array.
        return activityContent[position % activityContent.length];
    }

    /**
     * WatchFace转CRPWatchFaceLayoutInfo.
     */
    public static CRPWatchFaceLayoutInfo toLayoutInfo(WatchFace watchFace) {
        // A null record gives a null layout rather than an exception.
        if (watchFace == null) {
            return null;
        }

        CRPWatchFaceLayoutInfo watchFaceLayoutInfo = new CRPWatchFaceLayoutInfo();
        watchFaceLayoutInfo.setTimePosition(watchFace.getTimePosition());
        watchFaceLayoutInfo.setTimeTopContent(watchFace.getTimeTopContent());
        watchFaceLayoutInfo.setTimeBottomContent(watchFace.getTimeBottomComtent());
        // The stored palette index becomes a color resource through getWatchFaceColorRes, and
        // ContextCompat then resolves that resource to a color int. Only indexes 0 to 8 have a
        // resource.
        int textColorRes = getWatchFaceColorRes(watchFace.getTextColor());
        watchFaceLayoutInfo.setTextColor(ContextCompat.getColor(App.getContext(), textColorRes));
        watchFaceLayoutInfo.setBackgroundPictureMd5(watchFace.getMd5());
        return watchFaceLayoutInfo;
    }

    /**
     * CRPWatchFaceLayoutInfo转WatchFace
     */
    public static WatchFace fromLayoutInfo(CRPWatchFaceLayoutInfo watchFaceLayoutInfo) {
        // There is no null check here, unlike toLayoutInfo, so the layout must not be null.
        // Broadcast name and index are left unset in the new record.
        WatchFace watchFace = new WatchFace();
        watchFace.setMd5(watchFaceLayoutInfo.getBackgroundPictureMd5());
        watchFace.setTimePosition(watchFaceLayoutInfo.getTimePosition());
        watchFace.setTimeTopContent(watchFaceLayoutInfo.getTimeTopContent());
        watchFace.setTimeBottomComtent(watchFaceLayoutInfo.getTimeBottomContent());

        int height = watchFaceLayoutInfo.getHeight();
        int width = watchFaceLayoutInfo.getWidth();
        //未返回尺寸时默认使用 240x240
        if (height == 0 || width == 0) {
            // If either side is zero, both sides are replaced. For example, 240×0 becomes 240×240.
            // Thumbnail sizes are copied as they are, with no default.
            height = 240;
            width = 240;
        }
        watchFace.setHeight(height);
        watchFace.setWidth(width);
        watchFace.setThumHeight(watchFaceLayoutInfo.getThumHeight());
        watchFace.setThumWidth(watchFaceLayoutInfo.getThumWidth());
        // getCompressionType() must not be null, because it is dereferenced here; the record
        // stores the enum's value().
        watchFace.setCompressionType(watchFaceLayoutInfo.getCompressionType().value());

        //数据库存储的表盘颜色是颜色数组中的索引值
        int[] colorArray = getWatchFaceColors();
        // A color not found in the palette falls back to index 0 (white). The loop stops at the
        // first match, so a color listed twice resolves to its lower index.
        int textColorIndex = 0;
        int textColor = watchFaceLayoutInfo.getTextColor();
        for (int i = 0; i < colorArray.length; i++) {
            if (textColor == colorArray[i]) {
                textColorIndex = i;
                break;
            }
        }
        watchFace.setTextColor(textColorIndex);

        return watchFace;
    }


    /**
     * Maps palette indexes 0 to 8 to color resources in the same order as getWatchFaceColors. Any
     * other index returns -1.
     */
    public static int getWatchFaceColorRes(int position) {
        int colorRes = -1;
        switch (position) {
            case 0:
                colorRes = R.color.white;
                break;
            case 1:
                colorRes = com.caltenex.band.itech.fusion.R.color.black;
                break;
            case 2:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_yellow;
                break;
            case 3:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_orange;
                break;
            case 4:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_red;
                break;
            case 5:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_purple;
                break;
            case 6:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_blue;
                break;
            case 7:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_indigo;
                break;
            case 8:
                colorRes = com.caltenex.band.itech.fusion.R.color.color_watch_face_text_green;
                break;
            default:
                break;
        }
        return colorRes;
    }

    /**
     * View types 1 to 4 map to the date, sleep, heart rate and steps icons. Any other value
     * returns -1, meaning there is no icon.
     */
    public static int getWatchFaceIconRes(int viewType) {
        int iconRes = -1;
        switch (viewType) {
            case 1:
                iconRes = com.caltenex.band.itech.fusion.R.drawable.watch_face_date_vector;
                break;
            case 2:
                iconRes = com.caltenex.band.itech.fusion.R.drawable.watch_face_sleep_vector;
                break;
            case 3:
                iconRes = com.caltenex.band.itech.fusion.R.drawable.watch_face_hr_vector;
                break;
            case 4:
                iconRes = com.caltenex.band.itech.fusion.R.drawable.watch_face_steps_vector;
                break;
            default:
                break;
        }
        return iconRes;
    }
}
