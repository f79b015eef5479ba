/*
 * Returns the platform toast animation for any animation style; the argument is never read.
 */
package com.caltenex.band.my.view.component.supertoast.utils;

/**
 * The window animation of a toast's animation style: the system's fade for every style.
 */
public class ToastAnimations {

    public static int getAnimationResource(int animationStyle) {
        return android.R.style.Animation_Toast;
    }
}
