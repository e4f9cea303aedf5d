/*
 * Binds a password recovery fragment's progress view, send button, field container and scroll
 * view, and sends send-button clicks to recoveryClick. unbind clears those fields and detaches the
 * click listener, and it allows only one call.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class PasswordRecoveryFragment_ViewBinding implements Unbinder {
  private PasswordRecoveryFragment target;

  private View sendButtonView;

  @UiThread
  public PasswordRecoveryFragment_ViewBinding(final PasswordRecoveryFragment target,
      View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    View view;
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'recoveryClick'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", Button.class);
    sendButtonView = view;
    // Clicks are debounced, and the clicked view is not passed on because recoveryClick takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoveryClick();
      }
    });
    target.recoveryFieldsLayout = Utils.findRequiredViewAsType(source, R.id.recovery_fields_layout, "field 'recoveryFieldsLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.recovery_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordRecoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.sendButton = null;
    target.recoveryFieldsLayout = null;
    target.scrollView = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // fragment through the anonymous listener.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
