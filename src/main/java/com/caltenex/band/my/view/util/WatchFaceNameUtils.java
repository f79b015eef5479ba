/*
 * Builds a watch face display name by passing the zero-based position plus one into the
 * watch_face_name format, so position 0 is shown as 1.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;

public class WatchFaceNameUtils {

    /**
     * 获取表盘名字显示，索引+1
     */
    public static String getWatchFaceName(Context context, int position) {
        return context.getString(R.string.watch_face_name, position + 1);
    }

}
