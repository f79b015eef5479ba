/*
 * Shows a SuperToast as a view placed in an Activity's content area. The SuperToast constructor
 * calls createView, which inflates one of four layouts chosen by layoutType, using
 * android.R.id.content as parent without attaching. This class's constructor then stores the
 * Activity and style. SuperToast.show() calls applyStyle, which applies the shared text and
 * background styling first and then the progress, button, layout-parameter and touch settings. A
 * click listener set before show() is wired onto the button there.
 */
package com.caltenex.band.my.view.component.supertoast;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.GravityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.supertoast.utils.ToastViewUtils;

/**
 * SuperToast that is shown inside the content view of an Activity.
 *
 * @see SuperToast
 */
public class SuperActivityToast extends SuperToast {

    /**
     * These fields must keep no initializer. createView assigns contentView and progressBar during
     * the super constructor, and an initializer would run afterwards and overwrite them.
     * activityContext and toastStyle are still null while createView runs.
     */
    private ViewGroup contentRoot;
    private View contentView;
    private Context activityContext;
    private SuperToastStyle toastStyle;
    /**
     * Read only by the button case of applyStyle.
     */
    private OnToastClickListener clickListener;
    private boolean attached;
    /**
     * Assigned only for layout types 3 and 4, the only cases in which applyStyle touches it.
     */
    private ProgressBar progressBar;

    public static SuperActivityToast create(@NonNull Context context,
                                            @NonNull SuperToastStyle style) {
        return new SuperActivityToast(context, style);
    }

    @Override
    protected View createView(@NonNull Context context, LayoutInflater li, int layoutType) {
        // This runs inside super() before this class's constructor body, so it checks the context
        // itself and cannot use activityContext or toastStyle.
        if (context instanceof Activity) {
            switch (layoutType) {
                case 1: // standard
                    // Passing the content view as parent with attachToRoot false lets the layout's
                    // root params resolve against a FrameLayout-style parent without adding the
                    // view yet.
                    contentView = li.inflate(R.layout.supertoast,
                            (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
                    break;
                case 2: // button
                    contentView = li.inflate(R.layout.supertoast_button,
                            (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
                    break;
                case 3: // progress circle
                    contentView = li.inflate(R.layout.supertoast_progress_circle,
                            (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
                    progressBar = contentView.findViewById(R.id.progress_bar);
                    break;
                case 4: // progress bar
                    contentView = li.inflate(R.layout.supertoast_progress_bar,
                            (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
                    progressBar = contentView.findViewById(R.id.progress_bar);
                    break;
                // Any layoutType other than 2, 3 or 4, including 0, gets the same standard layout
                // as 1.
                default:
                    contentView = li.inflate(R.layout.supertoast,
                            (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
                    break;
            }
        } else {
            // For a non-Activity context this throws during super(), before the constructor's own
            // check is reached.
            throw new IllegalArgumentException("SuperActivityToast Context must be an Activity.");
        }

        // SuperToast keeps this as its view and looks up R.id.message inside it.
        return contentView;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void applyStyle() {
        // For type 3, the shared styling has already rewritten width, offsets and gravity in the
        // style, and the params below read those rewritten values.
        super.applyStyle();
        // The width and height passed here are reassigned after the switch, which may change
        // toastStyle.
        FrameLayout.LayoutParams params = new FrameLayout.
                LayoutParams(toastStyle.width, toastStyle.height);
        Button button;

        switch (toastStyle.layoutType) {
            case 3: // progress circle
                // The tint setters exist only from Lollipop on, so older devices keep the layout's
                // default progress colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
                    progressBar.setIndeterminateTintList(ColorStateList.valueOf(toastStyle.progressColor));
                }
                break;
            case 4: // progress bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
                    progressBar.setProgressTintMode(PorterDuff.Mode.SRC_IN);
                    progressBar.setIndeterminateTintList(ColorStateList.valueOf(toastStyle.progressColor));
                    progressBar.setProgressTintList(ColorStateList.valueOf(toastStyle.progressColor));
                }
                // The maximum comes first, so a progress above the default 100 is kept.
                progressBar.setMax(toastStyle.maxProgress);
                progressBar.setProgress(toastStyle.progress);
                // indeterminate defaults to true in SuperToastStyle, so progress and max only show
                // once it is cleared.
                progressBar.setIndeterminate(toastStyle.indeterminate);
                break;
            case 2: // button
                // Type 3 keeps the width and offsets set by the shared styling. Other types get
                // full width with 24 dp margins.
                if (toastStyle.type != 3) {
                    toastStyle.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    toastStyle.xOffset = ToastViewUtils.dpToPx(24);
                    toastStyle.yOffset = ToastViewUtils.dpToPx(24);
                }

                // On large screens this wins for every type. A type 3 toast that the shared
                // styling set to 288 dp ends at 568 dp here.
                if ((activityContext.getResources().getConfiguration().screenLayout & Configuration
                        .SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    toastStyle.width = ToastViewUtils.dpToPx(568);
                    toastStyle.gravity = GravityCompat.START | Gravity.BOTTOM;
                }

                button = contentView.findViewById(R.id.button);
                button.setBackgroundResource(ToastViewUtils.getBackgroundResource(toastStyle.type));
                // A null buttonText gives an empty label. Other text is upper-cased with the
                // default locale.
                button.setText(toastStyle.buttonText != null ? toastStyle.buttonText.toUpperCase() : "");
                button.setTypeface(button.getTypeface(), toastStyle.buttonTextStyle);
                button.setTextColor(toastStyle.buttonTextColor);
                button.setTextSize(toastStyle.buttonTextSize);
                if (toastStyle.type != 3) {
                    contentView.findViewById(R.id.divider).setBackgroundColor(toastStyle.dividerColor);
                }

                // The icon is drawn at the start edge, and only for a positive resource id on
                // types other than 3.
                if (toastStyle.buttonIcon > 0 && toastStyle.type != 3) {
                    button.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(activityContext.getResources(),
                                    toastStyle.buttonIcon, activityContext.getTheme()), null, null, null);
                }

                // Without a listener at this point, the button gets no click handler.
                if (clickListener != null) {
                    button.setOnClickListener(new View.OnClickListener() {
                        // The counter lets the listener and cancel run on the first click only, so
                        // repeated taps during removal are ignored.
                        short clicks = 0;

                        @Override
                        public void onClick(View v) {
                            if (clicks > 0) {
                                return;
                            } else {
                                clicks++;
                            }

                            // The listener receives the style's token before cancel hands the
                            // toast to the manager for removal.
                            clickListener.onToastClick(v, getToken());
                            cancel();
                        }
                    });
                }
                break;
            default:
                break;
        }

        // Params are filled after the switch so the overrides above take effect. For example, a
        // button toast of a type other than 3 on a small screen ends MATCH_PARENT wide with 24 dp
        // margins on all four sides.
        params.width = toastStyle.width;
        params.height = toastStyle.height;
        params.gravity = toastStyle.gravity;
        // One offset value becomes the margin on both opposite edges, so it insets rather than
        // shifts the view.
        params.topMargin = params.bottomMargin = toastStyle.yOffset;
        params.rightMargin = params.leftMargin = toastStyle.xOffset;

        contentView.setLayoutParams(params);

        if (toastStyle.touchToDismiss) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                int touches = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // touches counts every event, so only the first event reaching this listener
                    // can cancel, and only if it is ACTION_DOWN. Returning false lets the event
                    // continue to the views.
                    if (touches == 0) {
                        final int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                cancel();
                        }
                    }
                    touches++;
                    return false;
                }
            });
        } else {
            // Restyling with touchToDismiss off removes a listener installed by an earlier
            // applyStyle.
            contentView.setOnTouchListener(null);
        }
    }

    /**
     * Creates a toast for an Activity.
     *
     * @param context The Activity Context.
     * @param style   The style of the toast.
     */
    @SuppressWarnings("WeakerAccess")
    public SuperActivityToast(@NonNull Context context, @NonNull SuperToastStyle style) {
        super(context, style);
        if (context instanceof Activity) {
            this.activityContext = context;
            this.toastStyle = style;
            // The same content view that createView used as the inflate parent.
            contentRoot = (ViewGroup) ((Activity) activityContext).findViewById(android.R.id.content);
        } else {
            throw new IllegalArgumentException("SuperActivityToast Context must be an Activity.");
        }
    }

    /**
     * Returns the token for this SuperToast.
     *
     * @return The Parcelable token.
     */
    public Parcelable getToken() {
        // The default style never sets token, so this stays null unless a caller assigns it.
        return toastStyle.token;
    }

    /**
     * Sets the listener of a button toast's button; applyStyle installs it, so it is set before
     * show().
     */
    public void setOnToastClickListener(OnToastClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the parent content root.
     *
     * @return The content root, which will typically be the Activity's content root.
     */
    public ViewGroup getContentRoot() {
        return contentRoot;
    }

    /**
     * Returns whether a SuperActivityToast is attached.
     *
     * @return Whether a SuperActivityToast is attached.
     */
    protected boolean isAttached() {
        return attached;
    }

    /**
     * Returns whether a SuperActivityToast is animated.
     *
     * @return Whether a SuperActivityToast is animated.
     */
    public boolean isAnimated() {
        // Defaults to false, because the style's initializer does not set it.
        return toastStyle.hasAnimation;
    }

    /**
     * Listener for clicks on the SuperActivityToast button.
     */
    public interface OnToastClickListener {
        void onToastClick(View view, Parcelable token);
    }
}
