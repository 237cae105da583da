/*
 * Builds a single non-cancelable dialog layout that can be shown in four modes: message,
 * custom-labelled buttons, update prompt, or text input. Each show method sets which of the
 * content text, input field and no button are visible, fills in the text and listeners, then calls
 * show(). Button labels are set only by showCustomButtons and showUpdate. A reused instance
 * therefore keeps those labels in later showMessage or showInput calls.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.R;

public class WarnDialog extends Dialog {
  public TextView titleText;
  public TextView contentText;
  public EditText inputEdit;
  public TextView yesButton;
  public TextView noButton;

  public WarnDialog(@NonNull Context context) {
    super(context, R.style.dialog);
    setContentView(R.layout.dialog_warn);
    // Back presses and outside taps do not close it, so it closes only through dismiss, either
    // from the update no button or from the caller's listeners.
    setCanceledOnTouchOutside(false);
    setCancelable(false);

    titleText = findViewById(R.id.txt_title);
    contentText = findViewById(R.id.txt_container);
    inputEdit = findViewById(R.id.edit_container);
    yesButton = findViewById(R.id.btn_yes);
    noButton = findViewById(R.id.btn_no);
    // The layout root is passed to ScreenAdapterTools only after the views are found.
    ScreenAdapterTools.getInstance().loadView(findViewById(R.id.dialog));
  }

  public String getInputText() {
    // The text is trimmed, so input that is only spaces returns an empty string.
    return inputEdit.getText().toString().trim();
  }

  public void showMessage(String title, String message, View.OnClickListener noListener, View.OnClickListener yesListener) {
    noButton.setVisibility(View.VISIBLE);
    contentText.setVisibility(View.VISIBLE);
    inputEdit.setVisibility(View.GONE);

    titleText.setText(title);
    contentText.setText(message);
    yesButton.setOnClickListener(yesListener);
    noButton.setOnClickListener(noListener);
    show();
  }

  public void showCustomButtons(String title, String message, String yes, String no,
                                View.OnClickListener noListener, View.OnClickListener yesListener) {
    noButton.setVisibility(View.VISIBLE);
    contentText.setVisibility(View.VISIBLE);
    inputEdit.setVisibility(View.GONE);

    titleText.setText(title);
    contentText.setText(message);
    yesButton.setText(yes);
    noButton.setText(no);
    yesButton.setOnClickListener(yesListener);
    noButton.setOnClickListener(noListener);
    show();
  }

  public void showUpdate(String title, String message, boolean forced, View.OnClickListener yesListener) {
    contentText.setVisibility(View.VISIBLE);
    inputEdit.setVisibility(View.GONE);

    titleText.setText(title);
    contentText.setText(message);
    noButton.setText(R.string.main_update_cancel);
    noButton.setOnClickListener(v -> dismiss());
    yesButton.setText(R.string.update);
    yesButton.setOnClickListener(yesListener);

    // When forced is true, the no button is hidden, leaving only the caller's yes listener to act.
    noButton.setVisibility(forced ? View.GONE : View.VISIBLE);
    show();
  }

  public void showInput(String title, String hit, View.OnClickListener noListener, View.OnClickListener yesListener) {
    noButton.setVisibility(View.VISIBLE);
    contentText.setVisibility(View.GONE);
    inputEdit.setVisibility(View.VISIBLE);

    titleText.setText(title);
    // Only the hint is set here; text left from an earlier showInput on this instance stays in the
    // field.
    inputEdit.setHint(hit);
    yesButton.setOnClickListener(yesListener);
    noButton.setOnClickListener(noListener);
    show();
  }
}
