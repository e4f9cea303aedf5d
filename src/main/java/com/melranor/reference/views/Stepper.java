/*
 * Minus and plus buttons around a number. Taps change the value by one, never below 0, and report
 * it; setValue only shows a value and does not report it.
 */
package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.*;

public class Stepper extends LinearLayout {
  private final TextView valueView;
  private int value;
  private OnChangeListener listener;

  public interface OnChangeListener {
    void onChange(int value);
  }

  public Stepper(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER_VERTICAL);
    addButton("−", -1);
    valueView = new TextView(context);
    // The padding is in pixels.
    valueView.setPadding(16, 0, 16, 0);
    addView(valueView);
    addButton("+", 1);
  }

  private void addButton(String text, int step) {
    Button button = new Button(getContext());
    button.setText(text);
    // Both minimum widths are cleared so the buttons shrink to fit their one-character text.
    button.setMinWidth(0);
    button.setMinimumWidth(0);
    button.setOnClickListener(v -> change(value + step));
    addView(button);
  }

  public void setValue(int value) {
    this.value = value;
    valueView.setText(String.valueOf(value));
  }

  public void setOnChangeListener(OnChangeListener listener) {
    this.listener = listener;
  }

  private void change(int value) {
    // At 0, minus still reports 0 to the listener.
    setValue(Math.max(0, value));
    if (listener != null) listener.onChange(this.value);
  }
}
