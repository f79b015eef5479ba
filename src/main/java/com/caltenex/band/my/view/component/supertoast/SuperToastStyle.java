package com.caltenex.band.my.view.component.supertoast;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.caltenex.band.my.util.ColorUtils;
import com.caltenex.band.my.view.component.supertoast.utils.ToastViewUtils;

/**
 * Parcelable that holds the style and state of a {@link com.caltenex.band.my.view.component.supertoast.SuperToast}.
 */
public class SuperToastStyle implements Parcelable {

    /**
     * The write order here must match the Parcel constructor exactly. Adding, removing or
     * reordering a field on one side only shifts every later read. Each boolean is written as one
     * byte.
     */
    @Override
    public void writeToParcel(Parcel out, int flag) {
        // message must be non-null here. It is written as a plain String, so spans are dropped and
        // it comes back as a String.
        out.writeString(message.toString());
        out.writeInt(duration);
        out.writeInt(backgroundColor);
        out.writeInt(borderColor);
        out.writeInt(type);
        out.writeInt(animationStyle);
        out.writeInt(gravity);
        out.writeInt(xOffset);
        out.writeInt(yOffset);
        out.writeInt(width);
        out.writeInt(height);
        out.writeString(tag);
        out.writeParcelable(extra, 0);
        out.writeInt(priority);
        out.writeLong(startTime);
        out.writeByte((byte) (cancelable ? 1 : 0));
        out.writeInt(textStyle);
        out.writeInt(textColor);
        out.writeInt(textSize);
        out.writeInt(iconPosition);
        out.writeInt(icon);
        out.writeInt(iconPadding);
        out.writeInt(layoutType);
        out.writeByte((byte) (hasAnimation ? 1 : 0));
        out.writeByte((byte) (touchToDismiss ? 1 : 0));
        out.writeString(buttonText);
        out.writeInt(buttonTextStyle);
        out.writeInt(buttonTextColor);
        out.writeInt(buttonTextSize);
        out.writeInt(dividerColor);
        out.writeInt(buttonIcon);
        out.writeString(buttonTag);
        out.writeParcelable(token, 0);
        out.writeInt(progress);
        out.writeInt(maxProgress);
        out.writeByte((byte) (indeterminate ? 1 : 0));
        out.writeInt(progressColor);
    }

    /**
     * Parcelable factory that rebuilds a style in the same field order used by writeToParcel.
     */
    public static final Creator CREATOR =
            new Creator() {
                public SuperToastStyle createFromParcel(Parcel in) {
                    return new SuperToastStyle(in);
                }

                public SuperToastStyle[] newArray(int size) {
                    return new SuperToastStyle[size];
                }
            };

    public SuperToastStyle() {
    }

    /**
     * The instance initializer defaults run first and are then overwritten by the parcel values.
     */
    private SuperToastStyle(Parcel in) {
        message = in.readString();
        duration = in.readInt();
        backgroundColor = in.readInt();
        borderColor = in.readInt();
        type = in.readInt();
        animationStyle = in.readInt();
        gravity = in.readInt();
        xOffset = in.readInt();
        yOffset = in.readInt();
        width = in.readInt();
        height = in.readInt();
        tag = in.readString();
        // Uses this class's class loader, so the class of extra (and of token below) must be
        // loadable by it.
        extra = in.readParcelable(this.getClass().getClassLoader());
        priority = in.readInt();
        startTime = in.readLong();
        cancelable = in.readByte() != 0;
        textStyle = in.readInt();
        textColor = in.readInt();
        textSize = in.readInt();
        iconPosition = in.readInt();
        icon = in.readInt();
        iconPadding = in.readInt();
        layoutType = in.readInt();
        hasAnimation = in.readByte() != 0;
        touchToDismiss = in.readByte() != 0;
        buttonText = in.readString();
        buttonTextStyle = in.readInt();
        buttonTextColor = in.readInt();
        buttonTextSize = in.readInt();
        dividerColor = in.readInt();
        buttonIcon = in.readInt();
        buttonTag = in.readString();
        token = in.readParcelable(this.getClass().getClassLoader());
        progress = in.readInt();
        maxProgress = in.readInt();
        indeterminate = in.readByte() != 0;
        progressColor = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The message text of the Toast.
     */
    public CharSequence message;

    /**
     * The text style of the message.
     *
     * @see Typeface
     */
    public int textStyle;

    /**
     * The text color of the message.
     */
    public int textColor;

    /**
     * The text size of the message.
     */
    public int textSize;

    /**
     * The duration of how long the toast shows.
     */
    public int duration;

    /**
     * The background color of the toast view.
     */
    public int backgroundColor;

    /**
     * The animation style of the toast view.
     */
    public int animationStyle;

    /**
     * {@link android.view.ViewGroup.LayoutParams} variables.
     */
    public int gravity;
    /**
     * xOffset and yOffset become window x/y or layout margins. width and height may hold
     * LayoutParams constants such as WRAP_CONTENT or MATCH_PARENT.
     */
    public int xOffset;
    public int yOffset;
    public int width;
    public int height;

    /**
     * Drawn only for type 3, and only when non-zero.
     */
    public int borderColor;
    /**
     * The type of the Toast.
     */
    public int type;

    /**
     * The tag of the Toast.
     */
    public String tag;

    /**
     * Extra piece of information to pass along with the toast.
     */
    public Parcelable extra;

    /**
     * The priority of the Toast.
     */
    public int priority;

    /**
     * The starting time of the toast.
     */
    protected long startTime;

    /**
     * Whether or not the SuperToast is cancelable.
     */
    protected boolean cancelable;

    /**
     * The position of the icon within a Toast.
     */
    public int iconPosition;

    /**
     * The icon resource ID of the icon shown in the SuperToast.
     */
    public int icon;

    /**
     * The padding between the text and icon within a Toast.
     */
    public int iconPadding;

    /**
     * The type of the Toast view.
     */
    public int layoutType;

    /**
     * Whether the SuperToast View should have an animation.
     */
    public boolean hasAnimation;

    /**
     * Allows the user to dismiss the SuperToast by tapping on it.
     */
    public boolean touchToDismiss;

    /**
     * The text of the button.
     */
    public String buttonText;

    /**
     * The text style of the button.
     */
    public int buttonTextStyle;

    /**
     * The text color of the button.
     */
    public int buttonTextColor;

    /**
     * The text size of the button.
     */
    public int buttonTextSize;

    /**
     * The background color of the button divider.
     */
    public int dividerColor;

    /**
     * Shown only when greater than 0 and the type is not 3.
     */
    public int buttonIcon;

    public String buttonTag;

    /**
     * Handed back unchanged to the button click listener.
     */
    public Parcelable token;

    public int progressColor;
    /**
     * progress, maxProgress and indeterminate are applied only by layout type 4.
     */
    public int progress;
    public int maxProgress;
    public boolean indeterminate;

    {
        // Defaults for every new style, including one rebuilt from a Parcel. yOffset is converted
        // from 64 dp at construction, so it holds pixels. Unset ints stay 0, so there is no icon,
        // and layoutType 0 falls back to the standard layout.
        duration = 3500;
        backgroundColor = ColorUtils.parseColor("9E9E9E");
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        yOffset = ToastViewUtils.dpToPx(64);
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        priority = 2;
        textStyle = Typeface.NORMAL;
        textColor = ColorUtils.parseColor("FFFFFF");
        textSize = 14;
        // iconPosition 1 places the icon left of the message in SuperToast.applyStyle.
        iconPosition = 1;
        buttonTextStyle = Typeface.BOLD;
        buttonTextColor = ColorUtils.parseColor("FFFFFF");
        buttonTextSize = 12;
        dividerColor = ColorUtils.parseColor("FFFFFF");
        progressColor = ColorUtils.parseColor("FFFFFF");
        indeterminate = true;
    }
}
