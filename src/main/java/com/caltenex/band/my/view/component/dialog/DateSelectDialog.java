/*
 * A bottom dialog holding a date wheel. onCreate inflates the layout, binds the views with
 * ButterKnife, sizes the window to full width and 40 percent of the screen height, and loads the
 * stored date into the wheel. Done passes the wheel's current date to the listener and dismisses,
 * while cancel and outside touches dismiss without calling it.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.widgets.WheelDatePicker;

import java.util.Date;

/**
 * Bottom-sheet wheels for a date. Call setDate before show.
 */
public class DateSelectDialog extends Dialog {

    @BindView(R.id.wp_date)
    WheelDatePicker wpDate;

    /**
     * Defaults to the moment the dialog is constructed.
     */
    private Date date = new Date();
    private DateSelectListener listener;

    public DateSelectDialog(@NonNull Context context) {
        super(context, R.style.UserInfoChooceDialog);
    }

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_select, null));
        // Binding must follow setContentView so the wheel is found in the inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // For example, a 2000 px tall screen gives an 800 px dialog.
        lp.height = (int) (dm.heightPixels * 0.4);
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // The stored date reaches the wheel only here, and onCreate runs once per dialog, so
        // setDate on a dialog already created does not move the wheel.
        wpDate.setDate(date);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        if (listener != null) {
            // With no listener, done only dismisses.
            listener.onDateSelected(wpDate.getCurrentDate());
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }
}
