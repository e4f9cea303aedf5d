/*
 * Binds a registration fragment: sign-in and sign-up buttons with click handlers, a progress view,
 * a scroll view, a personal-data text view and a layout for the sign-up fields. unbind clears
 * these six fields and detaches both listeners, and it throws if called again.
 */
package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  /**
   * Both view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View signInButtonView;

  private View signUpButtonView;

  @UiThread
  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object can be cast into signInButton and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'signInClick'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", Button.class);
    signInButtonView = view;
    // Repeat clicks in quick succession are dropped, and signInClick is called without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClick();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    // The lookups use the ids sing_up_button and singup_fiels_linear_layout exactly as written, so
    // the layout must declare those spellings or binding fails.
    view = Utils.findRequiredView(source, R.id.sing_up_button, "field 'signUpButton' and method 'registrationClick'");
    target.signUpButton = Utils.castView(view, R.id.sing_up_button, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView'", ScrollView.class);
    target.personalDataTextView = Utils.findRequiredViewAsType(source, R.id.personal_data_text_view, "field 'personalDataTextView'", TextView.class);
    target.signUpFieldsLinearLayout = Utils.findRequiredViewAsType(source, R.id.singup_fiels_linear_layout, "field 'signUpFieldsLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment whose
    // binding is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
    target.progressView = null;
    target.signUpButton = null;
    target.scrollView = null;
    target.personalDataTextView = null;
    target.signUpFieldsLinearLayout = null;

    // Each anonymous listener captured the fragment, so detaching them stops the buttons from
    // holding it after unbind.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
