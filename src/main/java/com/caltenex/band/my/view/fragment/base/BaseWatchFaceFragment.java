/*
 * Base for watch-face fragments, holding a selected position that starts at -1.
 */
package com.caltenex.band.my.view.fragment.base;

/**
 * 表盘基类 Fragment.
 */
public abstract class BaseWatchFaceFragment extends BaseFragement {
    protected int selectedPosition = -1;

}
