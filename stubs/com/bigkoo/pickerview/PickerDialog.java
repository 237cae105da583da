// Stand-in for the unserved Android-PickerView library: the dialog (title, submit, cancel) that shows a picker's wheels.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

class PickerDialog {
    static void show(Context context, View wheels, String title, String submitText, int submitColor,
                     String cancelText, int cancelColor, boolean outSideCancelable, Runnable onSubmit) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton(submitText, (d, which) -> onSubmit.run())
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        // Unset colours arrive as 0, which draws invisible text, and null texts hide their
        // buttons; the library's picker supplies default texts and colours.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }
}
