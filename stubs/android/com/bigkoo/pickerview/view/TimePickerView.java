// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView); the platform's DatePickerDialog is the picker.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
