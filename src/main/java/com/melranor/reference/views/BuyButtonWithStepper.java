/*
 * Shows a buy button while the count is 0 and a stepper otherwise. Both report a new count to the
 * listener given in bind, which must be called before any tap.
 */
package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.melranor.reference.R;

public class BuyButtonWithStepper extends FrameLayout {
  final Button buyButton;
  final Stepper stepper;
  private Stepper.OnChangeListener listener;
  private Runnable onBuy;

  public BuyButtonWithStepper(Context context, AttributeSet attrs) {
    super(context, attrs);
    buyButton = new Button(context);
    buyButton.setText(R.string.buy);
    buyButton.setOnClickListener(v -> {
      if (onBuy != null) onBuy.run();
      else change(1);
    });
    stepper = new Stepper(context, null);
    stepper.setOnChangeListener(this::change);
    addView(buyButton);
    addView(stepper);
  }

  public void bind(int count, Runnable onBuy, Stepper.OnChangeListener listener) {
    this.onBuy = onBuy;
    this.listener = listener;
    show(count);
  }

  private void change(int count) {
    show(count);
    listener.onChange(count);
  }

  private void show(int count) {
    stepper.setValue(count);
    buyButton.setVisibility(count == 0 ? VISIBLE : GONE);
    stepper.setVisibility(count == 0 ? GONE : VISIBLE);
  }
}
