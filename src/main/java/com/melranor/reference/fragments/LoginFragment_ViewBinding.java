/*
 * Connects a login fragment to its layout by filling five view fields and routing clicks on three
 * buttons to the fragment's navigation and log-in methods. The clickable views are also kept in
 * this binding, so unbind can detach their listeners after nulling the fragment's fields. A second
 * unbind throws.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Held only so unbind can remove the listener set on this view; the same holds for the two view
   * fields below.
   */
  private View forgotPasswordButtonView;

  private View registrationButtonView;

  private View logInButtonView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.password_text_input_layout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    View view;
    // The view is found as a plain View first because the same object is cast into the button
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "field 'forgotPasswordButton' and method 'goToPasswordRecoveryFragment'");
    target.forgotPasswordButton = Utils.castView(view, R.id.forgot_password_button, "field 'forgotPasswordButton'", Button.class);
    forgotPasswordButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, and it passes
    // the clicked view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPasswordRecoveryFragment(p0);
      }
    });
    target.mailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.email_text_input_layout, "field 'mailTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_registration_button, "field 'registrationButton' and method 'goToRegistrationFragment'");
    target.registrationButton = Utils.castView(view, R.id.go_to_registration_button, "field 'registrationButton'", Button.class);
    registrationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRegistrationFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_in_button, "field 'logInButton' and method 'logIn'");
    target.logInButton = Utils.castView(view, R.id.log_in_button, "field 'logInButton'", Button.class);
    logInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTextInputLayout = null;
    target.forgotPasswordButton = null;
    target.mailTextInputLayout = null;
    target.registrationButton = null;
    target.logInButton = null;

    // Each anonymous listener captured the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;
    registrationButtonView.setOnClickListener(null);
    registrationButtonView = null;
    logInButtonView.setOnClickListener(null);
    logInButtonView = null;
  }
}
