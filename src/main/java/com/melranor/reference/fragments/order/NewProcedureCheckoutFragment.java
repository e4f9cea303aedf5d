/*
 * Builds the checkout form. A cart summary appears at once, then checkoutInfo supplies the cities,
 * fields, bonus balance, agreement text and the delivery, payment and saved-card options. Choices
 * made in dialogs are kept in fields. onCheckOutButtonClick checks inputs, delivery, payment and
 * bonuses, then sends everything to createOrder, which clears the cart and opens the success
 * screen. busy raises the progress views for both server calls, and show or failed lowers them.
 */
package com.melranor.reference.fragments.order;

import android.os.Bundle;
import android.support.design.widget.*;
import android.view.View;
import android.widget.*;

import com.melranor.App;
import com.melranor.client.api.models.*;
import com.melranor.new_api.models.CheckoutInfo;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.reference.R;
import com.melranor.reference.fragments.BaseFragment;
import com.melranor.reference.utils.*;
import com.melranor.reference.views.adapters.CatalogRecyclerAdapter;

import java.util.*;

public class NewProcedureCheckoutFragment extends BaseFragment {
  TextView bonusTextView2;
  Button checkoutButton;
  TextView orderTextView;
  TextView deliveryMethodsTextView;
  LinearLayout staticFieldsLayout;
  ScrollView scrollView;
  TextView savedCardTextView;
  LinearLayout methodFieldsLayout;
  View view;
  TextView bonusTextView;
  Button savedCardsButton;
  TextView agreeTextView;
  Button paymentTypeButton;
  Spinner citySpinner;
  View progressView;
  TextView paymentTypeTextView;
  Button deliveryMethodsButton;
  TextInputLayout codeTextInputLayout;
  TextInputLayout bonusTextInputLayout;
  private CheckoutInfo info;
  private Option delivery;
  private Option payment;
  private Option card;
  /**
   * Tags ("f_" plus the field name) of required fields from both field layouts; the set is passed
   * to readInputs.
   */
  private final Set<String> required = new HashSet<>();

  @Override
  protected int layout() {
    return R.layout.fragment_checkout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    StringBuilder summary = new StringBuilder();
    for (Product product : Cart.get().items()) {
      // Each line reads "title × count", e.g. "Tea × 2", and the total price follows the last
      // line.
      summary.append(product.title).append(" × ").append(Cart.get().count(product)).append('\n');
    }
    orderTextView.setText(summary.append(CatalogRecyclerAdapter.price(getContext(), Cart.get().totalCost())));
    busy(true);
    App.component(getContext()).api().checkoutInfo(this::show, this::failed);
  }

  private void show(CheckoutInfo info) {
    // The reply can arrive after the view is gone, and then nothing is touched.
    if (getView() == null) return;
    busy(false);
    this.info = info;
    citySpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, info.cities));
    int region = new PersistenceState(getContext()).getRegionId();
    // The stored region id is matched against city ids; with no match the spinner keeps its first
    // entry.
    for (int i = 0; i < info.cities.size(); i++) if (info.cities.get(i).id == region) citySpinner.setSelection(i);
    addFields(staticFieldsLayout, info.fields);
    bonusTextView.setText(R.string.bonuses);
    bonusTextView2.setText(String.valueOf(info.bonuses));
    agreeTextView.setText(info.agreement);
    // Disabled when there are no saved cards, in which case card stays null.
    savedCardsButton.setEnabled(!info.savedCards.isEmpty());
    deliveryMethodsButton.setOnClickListener(v -> choose(info.deliveryMethods, (dialog, which) -> {
      delivery = info.deliveryMethods.get(which);
      deliveryMethodsTextView.setText(getString(R.string.delivery_choice, delivery.title,
          CatalogRecyclerAdapter.price(getContext(), delivery.cost)));
      // The previous method's fields are removed before the new ones are added, so only one
      // delivery method's inputs are on screen.
      methodFieldsLayout.removeAllViews();
      addFields(methodFieldsLayout, delivery.fields);
    }));
    paymentTypeButton.setOnClickListener(v -> choose(info.paymentTypes, (dialog, which) -> {
      payment = info.paymentTypes.get(which);
      paymentTypeTextView.setText(payment.title);
    }));
    savedCardsButton.setOnClickListener(v -> choose(info.savedCards, (dialog, which) -> {
      card = info.savedCards.get(which);
      savedCardTextView.setText(card.title);
    }));
  }

  private void addFields(LinearLayout layout, List<Field> fields) {
    for (Field field : fields) {
      TextInputLayout input = new TextInputLayout(getContext());
      TextInputEditText edit = new TextInputEditText(input.getContext());
      edit.setInputType(field.type.inputType);
      input.addView(edit);
      input.setHint(field.title);
      input.setTag("f_" + field.name);
      if (field.required) required.add("f_" + field.name);
      layout.addView(input);
    }
  }

  private void busy(boolean busy) {
    progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
    view.setVisibility(busy ? View.VISIBLE : View.GONE);
  }

  private void failed(String error) {
    // Views are touched only while they exist, but the toast is shown either way.
    if (getView() != null) busy(false);
    toast(error);
  }

  public void onCheckOutButtonClick() {
    if (info == null) return;
    Map<String, String> params = new HashMap<>();
    // Static fields are read first and the delivery fields only if those pass; both go into the
    // same params map.
    if (!readInputs(staticFieldsLayout, params, required) || !readInputs(methodFieldsLayout, params, required)) return;
    if (delivery == null) {
      toast(getString(R.string.choose_delivery));
      return;
    }
    if (payment == null) {
      toast(getString(R.string.choose_payment));
      return;
    }
    String bonusText = bonusTextInputLayout.getEditText().getText().toString();
    // An empty bonus field counts as 0. E.g. with a balance of 300, entering 500 shows the limit
    // error naming 300 and stops.
    int bonuses = bonusText.isEmpty() ? 0 : Integer.parseInt(bonusText);
    bonusTextInputLayout.setError(null);
    if (bonuses > info.bonuses) {
      bonusTextInputLayout.setError(getString(R.string.bonus_limit, info.bonuses));
      return;
    }
    // ids(true) sends each product with its count, e.g. "5:2,9:1".
    params.put("items", Cart.get().ids(true));
    // The city is taken by spinner position, which lines up with info.cities because the adapter
    // was built from that list.
    params.put("city", String.valueOf(info.cities.get(citySpinner.getSelectedItemPosition()).id));
    params.put("delivery", delivery.id);
    params.put("payment", payment.id);
    if (card != null) params.put("card", card.id);
    params.put("code", codeTextInputLayout.getEditText().getText().toString().trim());
    params.put("bonuses", String.valueOf(bonuses));
    busy(true);
    App.component(getContext()).api().createOrder(params, order -> {
      // The cart is cleared even if the view is gone; only the navigation needs the view.
      Cart.get().clear();
      if (getView() != null) main().open(OrderSuccessFragment.newInstance(order));
    }, this::failed);
  }
}
