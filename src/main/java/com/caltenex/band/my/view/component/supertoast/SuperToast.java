package com.caltenex.band.my.view.component.supertoast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.supertoast.utils.ToastAnimations;
import com.caltenex.band.my.view.component.supertoast.utils.ToastViewRemover;
import com.caltenex.band.my.view.component.supertoast.utils.ToastViewUtils;

/**
 * Creates SuperToasts for Activities and Application Contexts. Styles are set through a
 * {@link SuperToastStyle} object.
 */
public class SuperToast {

    private final TextView messageView;
    private final View view;
    private final Context context;
    private SuperToastStyle style;
    private ToastCallback toastCallback;

    /**
     * Window params for a toast window that never takes touch or focus and keeps the screen on
     * while shown. Size, gravity and offsets come straight from the style, so applyStyle must run
     * first for the type 3 adjustments to take effect.
     */
    protected WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = style.height;
        params.width = style.width;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = ToastAnimations.getAnimationResource(style.animationStyle);
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.gravity = style.gravity;
        params.x = style.xOffset;
        params.y = style.yOffset;

        return params;
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * assigned.
     */
    protected View createView(Context context, LayoutInflater inflater, int layoutType) {
        return inflater.inflate(com.caltenex.band.itech.fusion.R.layout.supertoast, null);
    }

    /**
     * Mutates the style passed to the constructor. For type 3, it rewrites offsets, width and
     * gravity, replacing values the caller set. It also stamps startTime, so each call restarts
     * it.
     */
    @SuppressLint("NewApi")
    protected void applyStyle() {
        final int versionCode = Build.VERSION.SDK_INT;
        messageView.setText(style.message);
        messageView.setTypeface(messageView.getTypeface(), style.textStyle);
        messageView.setTextColor(style.textColor);
        messageView.setTextSize(style.textSize);

        // icon must be a resource id greater than 0. Position 1 is left, 4 top, 2 right, 3 bottom;
        // any other position shows no icon.
        if (style.icon > 0) {
            if (style.iconPosition == 1) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(style.icon, 0, 0, 0);
            } else if (style.iconPosition == 4) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(0, style.icon, 0, 0);
            } else if (style.iconPosition == 2) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, style.icon, 0);
            } else if (style.iconPosition == 3) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, style.icon);
            }
        }

        // setBackground exists from API 16, and older versions fall back to setBackgroundDrawable.
        // Elevation is set only from API 21.
        if (versionCode >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(ToastViewUtils.createBackground(
                    style, style.backgroundColor));
            if (versionCode >= Build.VERSION_CODES.LOLLIPOP) {
                view.setElevation(3.0f);
            }
        } else {
            view.setBackgroundDrawable(ToastViewUtils.createBackground(
                    style, style.backgroundColor));
        }

        // Type 3 toasts: fixed width at the bottom start on large screens, full width otherwise
        if (style.type == 3 && (context.getResources().getConfiguration().
                screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            messageView.setGravity(GravityCompat.START);
            style.xOffset = ToastViewUtils.dpToPx(12);
            style.yOffset = ToastViewUtils.dpToPx(12);
            style.width = ToastViewUtils.dpToPx(288);
            style.gravity = GravityCompat.START | Gravity.BOTTOM;

            // On large screens, type 3 replaces the background set above with a flat color with 2
            // dp corners.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ToastViewUtils.dpToPx(2));
            background.setColor(style.backgroundColor);

            if (versionCode >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(background);
            } else {
                view.setBackgroundDrawable(background);
            }
        } else if (style.type == 3) {
            messageView.setGravity(GravityCompat.START);
            // On smaller screens, type 3 sits flush with no vertical offset.
            style.yOffset = 0;
            style.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // Add relevant border color.
        if (style.type == 3 && style.borderColor != 0) {
            view.findViewById(com.caltenex.band.itech.fusion.R.id.border).setVisibility(View.VISIBLE);
            view.findViewById(com.caltenex.band.itech.fusion.R.id.border).setBackgroundColor(style.borderColor);
        }

        getStyle().startTime = System.currentTimeMillis();
    }

    /**
     * Returns whether the Toast is showing or not.
     *
     * @return Whether the Toast is showing or not.
     */
    public boolean isShowing() {
        return view != null && view.isShown();
    }

    /**
     * Creates a SuperToast. Pass in an application context, or an Activity context for
     * {@link SuperActivityToast}.
     *
     * @param context The application or Activity Context.
     * @param style   The style of the toast.
     */
    @SuppressWarnings("WeakerAccess")
    public SuperToast(@NonNull Context context, @NonNull SuperToastStyle style) {
        // createView runs below, inside this constructor, so subclasses get it before their own
        // constructor body.
        this.context = context;
        this.style = style;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = createView(context, li, this.style.layoutType);
        // Every layout returned by createView must contain a view with this message id.
        messageView = view.findViewById(R.id.message);
    }

    /**
     * Dismisses the Toast.
     */
    public void cancel() {
        SuperToastManager.getInstance().remove(this);
    }

    /**
     * Returns the message animation style.
     */
    public int getAnimationStyle() {
        return style.animationStyle;
    }

    /**
     * Returns the SuperToast Context.
     *
     * @return The SuperToast Context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Returns the duration for how long the Toast should appear.
     *
     * @return The duration for how long the Toast should appear.
     */
    public int getDuration() {
        return style.duration;
    }

    /**
     * Returns the click callback of the Toast.
     *
     * @return The click callback of the Toast.
     */
    public ToastCallback getToastCallback() {
        return toastCallback;
    }

    public SuperToastStyle getStyle() {
        return style;
    }

    /**
     * Returns the SuperToast View.
     *
     * @return The SuperToast View.
     */
    public View getView() {
        return view;
    }

    /**
     * Applies the style and hands the SuperToast to the manager.
     */
    public void show() {
        // The style is applied before the manager receives the toast, so the manager sees the
        // final values.
        applyStyle();
        // A view still held by a stale parent is taken out before the manager shows it.
        ToastViewRemover.removeView(this.view);
        SuperToastManager.getInstance().add(this);
    }

    /**
     * Listener for clicks in the SuperToast. Use the view parameter to know which view was
     * clicked.
     */
    public interface ToastCallback {
        void onToastClick(View view, Parcelable token);
    }
}
