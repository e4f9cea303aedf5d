package com.melranor.reference.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

/**
 * Binds a profile screen into twelve fields: the scroll container, name, email, phone and bonus
 * labels and values, a loading indicator and two buttons. Log-out and show-orders clicks are sent
 * to the fragment. The two clickable views are also stored here so unbind can remove their
 * listeners after clearing every fragment field, and unbind may run only once.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept for unbind, which detaches this view's listener; showOrdersButtonView serves the same
   * role for the orders button.
   */
  private View logOutButtonView;

  private View showOrdersButtonView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.cabinet_user_data_container, "field 'scrollView'", ScrollView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_phone_label, "field 'tvPhoneLabel'", TextView.class);
    View view;
    // Looked up as a plain View so the same object can be cast into btnLogOut and also receive the
    // listener. A missing id fails with a message naming both the field and logOut.
    view = Utils.findRequiredView(source, R.id.cabinet_log_out_btn, "field 'btnLogOut' and method 'logOut'");
    target.btnLogOut = Utils.castView(view, R.id.cabinet_log_out_btn, "field 'btnLogOut'", Button.class);
    logOutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is debounced, and the view is dropped because logOut takes no argument.
        target.logOut();
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_phone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cabinet_show_orders_btn, "field 'showOrdersBtn' and method 'showUserOrders'");
    target.showOrdersBtn = Utils.castView(view, R.id.cabinet_show_orders_btn, "field 'showOrdersBtn'", Button.class);
    showOrdersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserOrders();
      }
    });
    target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_email_label, "field 'tvEmailLabel'", TextView.class);
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_name_label, "field 'tvNameLabel'", TextView.class);
    target.tvBonusesLabel = Utils.findRequiredViewAsType(source, R.id.tv_bonuses_label, "field 'tvBonusesLabel'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_email, "field 'userEmail'", TextView.class);
    // Stored as a plain View, so the layout may use any view class under the spinner id.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.cabinet_profile_spinner, "field 'loadingIndicator'");
    target.userName = Utils.findRequiredViewAsType(source, R.id.cabinet_profile_name, "field 'userName'", TextView.class);
    target.tvBonuses = Utils.findRequiredViewAsType(source, R.id.tv_bonuses, "field 'tvBonuses'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds target null here and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvPhoneLabel = null;
    target.btnLogOut = null;
    target.userPhone = null;
    target.showOrdersBtn = null;
    target.tvEmailLabel = null;
    target.tvNameLabel = null;
    target.tvBonusesLabel = null;
    target.userEmail = null;
    target.loadingIndicator = null;
    target.userName = null;
    target.tvBonuses = null;

    // Listeners are removed last; each one captured the fragment, so leaving them would keep the
    // fragment reachable from its views.
    logOutButtonView.setOnClickListener(null);
    logOutButtonView = null;
    showOrdersButtonView.setOnClickListener(null);
    showOrdersButtonView = null;
  }
}
