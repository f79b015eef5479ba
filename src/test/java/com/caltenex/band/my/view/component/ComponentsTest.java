package com.caltenex.band.my.view.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.caltenex.band.my.TestState;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.dialog.DateSelectDialog;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void wheelPickerRestsOnTheItemItIsDraggedTo() {
        WheelPicker picker = new WheelPicker(activity, null);
        activity.setContentView(picker);
        picker.setData(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        picker.setSelectedItemPosition(3);
        assertEquals(3, picker.getCurrentItemPosition());

        // two items and a bit upwards, slowly
        float itemHeight = 36f * activity.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 300 - 2.1f * itemHeight, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 300 - 2.1f * itemHeight, 0));
        assertEquals(5, picker.getCurrentItemPosition());

        picker.setSelectedItemPosition(40);
        assertEquals(9, picker.getCurrentItemPosition());
    }

    @Test
    public void dateDialogHandsOnTheDateItShows() {
        final Date[] picked = new Date[1];
        Date birthday = DateUtils2.addDays(new Date(), -12000);
        DateSelectDialog dialog = new DateSelectDialog(activity);
        dialog.setDate(birthday);
        dialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                picked[0] = date;
            }
        });
        dialog.show();
        dialog.onDone();
        assertEquals(DateUtils2.getDayStart(birthday), DateUtils2.getDayStart(picked[0]));
    }
}
