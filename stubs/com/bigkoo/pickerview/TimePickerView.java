// Stand-in for the unserved Android-PickerView library: a date/time picker with one wheel per field shown; the chosen time reaches the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    // Year, month, day, hour, minute, second: the order of setType's and setLabel's arguments.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{0, 0}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Unlike the library, which falls back to defaults, this stub reads the builder's settings
        // unchecked. show() throws NullPointerException when setType, setRangDate or setDate was
        // skipped, and when setLabel was skipped while any field is shown.
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        // The day wheel always runs 1 to 31, and no wheel is narrowed to the range, whereas the
        // library fits days to the month and limits its wheels to the range. This stub corrects
        // the date on submit instead: year 2023, month 2, day 31 becomes the 28th, and a time
        // outside the range becomes the nearer end of the range.
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(i == 0 ? builder.startDate.get(Calendar.YEAR) : RANGES[i][0]);
            wheels[i].setMaxValue(i == 0 ? builder.endDate.get(Calendar.YEAR) : RANGES[i][1]);
            wheels[i].setValue(builder.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            if (builder.type[i]) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                row.addView(wheels[i]);
                row.addView(label);
            }
        }
        PickerDialog.show(context, row, builder.title, builder.submitText, builder.submitColor,
                builder.cancelText, builder.cancelColor, builder.outSideCancelable, () -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    for (int i = 3; i < FIELDS.length; i++) {
                        picked.set(FIELDS[i], wheels[i].getValue());
                    }
                    Calendar chosen = picked.before(builder.startDate) ? builder.startDate
                            : picked.after(builder.endDate) ? builder.endDate : picked;
                    builder.listener.onTimeSelect(chosen.getTime(), row);
                });
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private int submitColor;
        private int cancelColor;
        private String submitText;
        private String cancelText;
        private String title;
        private boolean cyclic;
        private boolean outSideCancelable;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private String[] labels;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
