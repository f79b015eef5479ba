/*
 * Shows a one-line status hint for the band and animates the bar in or out. setState picks a hint
 * string for three of the four BleState values and calls show(), which fades in over 500 ms on a
 * yellow background. hide() switches the background to green, fades out over 500 ms and sets GONE
 * once the fade ends. Bluetooth events from the bus go through the same two paths: enabled hides
 * the bar, disabled shows the Bluetooth-off hint. Views are bound during construction, so the
 * bound fields are ready before any of these methods run.
 */
package com.caltenex.band.my.view.component.statebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BluetoothStateEvent;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bar that fades in with a hint while the band can't be used, and fades out when Bluetooth is
 * enabled. It registers with the default EventBus when attached and unregisters when detached.
 */
public class BleStateBar extends LinearLayout {

    @BindView(R.id.tv_bar_describe)
    TextView tvBarDescribe;
    @BindView(R.id.state_bar_root)
    LinearLayout stateBarRoot;

    public BleStateBar(Context context) {
        this(context, null);
    }

    public BleStateBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance inflates its layout and binds its
     * views exactly once.
     */
    public BleStateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events only arrive while the bar
        // is in a window.
        EventBus.getDefault().register(this);
    }

    /**
     * The layout is inflated with this view as root, so its views become children of the bar.
     * ButterKnife.bind must come after the inflate, because the generated binding looks up
     * tv_bar_describe and state_bar_root among those children.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.ble_state_bar, this);
        ButterKnife.bind(this);
    }

    private void setStateBarHint(String hint) {
        // An empty hint, or a text view that isn't VISIBLE, leaves the previous text in place.
        if (!TextUtils.isEmpty(hint) && tvBarDescribe.getVisibility() == View.VISIBLE) {
            tvBarDescribe.setText(hint);
        }
    }

    public void hide() {
        // While the 500 ms fade-out runs, the bar is still VISIBLE, so a second call starts
        // another fade rather than returning here.
        if (getVisibility() == View.GONE) {
            return;
        }
        AlphaAnimation disappearAnimation = new AlphaAnimation(1, 0);
        disappearAnimation.setDuration(500);
        stateBarRoot.setBackgroundResource(R.color.green);
        stateBarRoot.startAnimation(disappearAnimation);
        disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void show() {
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        AlphaAnimation appearAnimation = new AlphaAnimation(0, 1);
        appearAnimation.setDuration(500);
        stateBarRoot.startAnimation(appearAnimation);
        // The animation has already started from alpha 0, so making the bar visible afterwards
        // does not flash it at full opacity.
        setVisibility(View.VISIBLE);
        stateBarRoot.setBackgroundResource(R.color.yellow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothStateChangeEvent(BluetoothStateEvent bluetoothStateEvent) {
        // Enabled hides the bar whatever the pairing or connection state is. Disabled goes through
        // setState, which shares the hint lookup and show() with the other states.
        if (bluetoothStateEvent.isEnabled()) {
            hide();
        } else {
            setState(BleState.BLE_BLUETOOTH_DISENABLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
    }

    /**
     * BLE_DEVICE_CONNECTED falls into default and leaves the bar as it is. A result of
     * BleStateResolver.resolveState() in that state therefore neither shows nor hides the bar.
     */
    public void setState(BleState bleState) {
        switch (bleState) {
            case BLE_UNPAIRED:
                setStateBarHint(getContext().getString(R.string.ble_state_unpaired));
                show();
                break;
            case BLE_BLUETOOTH_DISENABLE:
                setStateBarHint(getContext().getString(R.string.ble_state_bluetooth_unopened));
                show();
                break;
            case BLE_DEVICE_DISCONNECTED:
                setStateBarHint(getContext().getString(R.string.ble_state_disconnected));
                show();
                break;
            default:
                break;
        }
    }

    public enum BleState {
        /**
         * 蓝牙未打开
         */
        BLE_BLUETOOTH_DISENABLE,
        /**
         * 未配对
         */
        BLE_UNPAIRED,
        /**
         * 设备未连接
         */
        BLE_DEVICE_DISCONNECTED,
        /**
         * 设备已连接
         */
        BLE_DEVICE_CONNECTED
    }
}
