/*
 * Presenter for the AddZhuangXieDiActivityView screen. Its one action builds a time picker on
 * demand and hands the chosen time back as text through the view's showPickViewLoadTime.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.persistent.view.AddZhuangXieDiActivityView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Presenter of the loading/unloading point form: the picker of its loading or unloading time.
 */
public class AddZhuangXieDiActivityPersistent extends BasePersistent<AddZhuangXieDiActivityView> {

    public AddZhuangXieDiActivityPersistent(AddZhuangXieDiActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Date and time down to the minute, handed to the view as "yyyy-MM-dd HH:mm:ss", the form the
     * shipping form compares.
     */
    public void showPickViewLoadTime(Context context) {
        Calendar selectedDate = Calendar.getInstance();
        // the same range as the shipping form's deadline picker
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the 1 here and the 2 in endDate select the second
        // and third month. The time of day in both bounds is kept from the moment of the call.
        startDate.set(2019, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The screen may be gone by the time the user confirms. With a null view the
                // choice is simply dropped.
                if (getView() == null) {
                    return;
                }
                // Seconds are written as a literal 00, so picking 14:37 yields text ending in
                // "14:37:00" whatever the clock's seconds are.
                getView().showPickViewLoadTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(Color.RED)
                .build();
        pvTime.show();
    }
}
