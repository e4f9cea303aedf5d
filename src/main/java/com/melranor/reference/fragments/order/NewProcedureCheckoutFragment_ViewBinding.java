/*
 * Binds the checkout form of NewProcedureCheckoutFragment into its nineteen fields: text views,
 * four buttons, two layouts, a scroll view, a city spinner, two TextInputLayouts and two untyped
 * views. Taps on the checkout button go to onCheckOutButtonClick. Each view is found by id under
 * the source view, and a missing id or wrong class throws from the constructor. Only the checkout
 * button gets a click listener here; the other three buttons are bound as fields only. Unbind
 * clears the fields, detaches the listener and may run only once.
 */
package com.melranor.reference.fragments.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melranor.reference.R;

public class NewProcedureCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. Unbind sets it to null, so a repeat unbind throws.
   */
  private NewProcedureCheckoutFragment target;

  /**
   * Raw reference to the checkout button. Unbind still needs it to remove the listener after
   * checkoutButton has been nulled.
   */
  private View checkoutButtonView;

  @UiThread
  public NewProcedureCheckoutFragment_ViewBinding(final NewProcedureCheckoutFragment target,
      View source) {
    this.target = target;

    View view;
    target.bonusTextView2 = Utils.findRequiredViewAsType(source, R.id.bonus_text_view2, "field 'bonusTextView2'", TextView.class);
    // Looked up once as a View so the same object is both cast into checkoutButton and given the
    // listener. The description covers the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.checkout_button, "field 'checkoutButton' and method 'onCheckOutButtonClick'");
    target.checkoutButton = Utils.castView(view, R.id.checkout_button, "field 'checkoutButton'", Button.class);
    checkoutButtonView = view;
    // Rapid repeat taps are dropped by the debouncing listener. The tapped view is not passed on,
    // because onCheckOutButtonClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckOutButtonClick();
      }
    });
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_text_view, "field 'orderTextView'", TextView.class);
    target.deliveryMethodsTextView = Utils.findRequiredViewAsType(source, R.id.delivery_methods_text_view, "field 'deliveryMethodsTextView'", TextView.class);
    target.staticFieldsLayout = Utils.findRequiredViewAsType(source, R.id.static_fields_linear_layout, "field 'staticFieldsLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView'", ScrollView.class);
    target.savedCardTextView = Utils.findRequiredViewAsType(source, R.id.saved_card_text_view, "field 'savedCardTextView'", TextView.class);
    target.methodFieldsLayout = Utils.findRequiredViewAsType(source, R.id.methods_fields_linear_layout, "field 'methodFieldsLayout'", LinearLayout.class);
    // Bound as a plain View, so any view class under this id is accepted. progressView below works
    // the same way.
    target.view = Utils.findRequiredView(source, R.id.big_view, "field 'view'");
    target.bonusTextView = Utils.findRequiredViewAsType(source, R.id.bonus_text_view, "field 'bonusTextView'", TextView.class);
    target.savedCardsButton = Utils.findRequiredViewAsType(source, R.id.saved_cards_button, "field 'savedCardsButton'", Button.class);
    target.agreeTextView = Utils.findRequiredViewAsType(source, R.id.agree_text_view, "field 'agreeTextView'", TextView.class);
    target.paymentTypeButton = Utils.findRequiredViewAsType(source, R.id.payment_type_button, "field 'paymentTypeButton'", Button.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", Spinner.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.paymentTypeTextView = Utils.findRequiredViewAsType(source, R.id.payment_type_text_view, "field 'paymentTypeTextView'", TextView.class);
    target.deliveryMethodsButton = Utils.findRequiredViewAsType(source, R.id.delivery_methods_button, "field 'deliveryMethodsButton'", Button.class);
    target.codeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.code_text_input_layout, "field 'codeTextInputLayout'", TextInputLayout.class);
    target.bonusTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bonus_text_input_layout, "field 'bonusTextInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProcedureCheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means an exception in the later steps still leaves
    // the binding marked as unbound.
    this.target = null;

    target.bonusTextView2 = null;
    target.checkoutButton = null;
    target.orderTextView = null;
    target.deliveryMethodsTextView = null;
    target.staticFieldsLayout = null;
    target.scrollView = null;
    target.savedCardTextView = null;
    target.methodFieldsLayout = null;
    target.view = null;
    target.bonusTextView = null;
    target.savedCardsButton = null;
    target.agreeTextView = null;
    target.paymentTypeButton = null;
    target.citySpinner = null;
    target.progressView = null;
    target.paymentTypeTextView = null;
    target.deliveryMethodsButton = null;
    target.codeTextInputLayout = null;
    target.bonusTextInputLayout = null;

    // Without this, the button keeps the anonymous listener, and with it the captured fragment,
    // alive after unbind.
    checkoutButtonView.setOnClickListener(null);
    checkoutButtonView = null;
  }
}
