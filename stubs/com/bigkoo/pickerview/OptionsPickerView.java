// Stand-in for the unserved Android-PickerView library: a one-wheel picker over a list; the chosen index reaches the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<?> items;
    private int selected;
    private NumberPicker wheel;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void setSelectOptions(int option) {
        selected = option;
        if (wheel != null) {
            wheel.setValue(option);
        }
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel = new NumberPicker(builder.context);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
        // Unlike the library, which draws its own wheel view, this stub shows a platform
        // NumberPicker in a dialog. On submit, the listener gets the picked index as the first
        // option, fixed zeros for the other two, and the NumberPicker as its view.
        PickerDialog.show(builder.context, wheel, null, builder.submitText, builder.submitColor,
                builder.cancelText, builder.cancelColor, true,
                () -> builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel));
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int submitColor;
        private int cancelColor;
        private String submitText;
        private String cancelText;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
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

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
