// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a dialog of the platform DatePicker/TimePicker, as the type flags ask.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private DatePicker datePicker;
    private TimePicker timePicker;
    private NumberPicker secondPicker;
    private final View contentView;

    @SuppressWarnings("deprecation")
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        boolean[] type = options.type;
        LinearLayout wheels = new LinearLayout(context);
        // Any of the three date flags shows the whole DatePicker with year, month and day. The
        // library shows only the wheels whose flag is true.
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
            datePicker.setCalendarViewShown(false);
            if (options.startDate != null) {
                datePicker.setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                datePicker.setMaxDate(options.endDate.getTimeInMillis());
            }
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            wheels.addView(datePicker);
        }
        // Either time flag shows both the hour and the minute spinners. The library shows the hour
        // and minute wheels separately, by their own flags.
        if (type[3] || type[4]) {
            // no style: the spinners, as the date picker has, and not the theme's clock
            timePicker = new TimePicker(context, null, 0, 0);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
            wheels.addView(timePicker);
        }
        if (type[5]) {
            secondPicker = new NumberPicker(context);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setValue(date.get(Calendar.SECOND));
            wheels.addView(secondPicker);
        }

        if (options.layoutRes != 0) {
            // The app's layout brings its own buttons; the pickers go into its timepicker group.
            FrameLayout frame = new FrameLayout(context);
            LayoutInflater.from(context).inflate(options.layoutRes, frame, true);
            contentView = frame.getChildAt(0);
            if (options.customListener != null) {
                options.customListener.customLayout(contentView);
            }
            ViewGroup holder = contentView.findViewById(R.id.timepicker);
            holder.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(frame);
        } else {
            contentView = withTitleBar(wheels, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                }
            });
            setContentView(contentView);
        }
    }

    /** Hands the date now shown in the pickers to the OnTimeSelectListener. */
    @SuppressWarnings("deprecation")
    public void returnData() {
        Calendar picked = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (datePicker != null) {
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            picked.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        if (secondPicker != null) {
            picked.set(Calendar.SECOND, secondPicker.getValue());
        }
        if (options.timeSelectListener != null) {
            // The listener gets the picker's content view. The library passes instead the view
            // given to show(View), which is null when none was given.
            options.timeSelectListener.onTimeSelect(picked.getTime(), contentView);
        }
    }
}
