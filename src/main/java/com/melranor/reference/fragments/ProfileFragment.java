/*
 * Loads the signed-in user's profile as soon as the view exists and fills in the name, email,
 * phone and bonus fields. Logging out clears the session through CabinetApi and returns to the
 * login screen.
 */
package com.melranor.reference.fragments;

import static com.melranor.client.api.ShopApiExecutor.*;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.User;
import com.melranor.reference.R;

public class ProfileFragment extends BaseFragment {
  ScrollView scrollView;
  TextView tvPhoneLabel;
  Button btnLogOut;
  TextView userPhone;
  Button showOrdersBtn;
  TextView tvEmailLabel;
  TextView tvNameLabel;
  TextView tvBonusesLabel;
  TextView userEmail;
  View loadingIndicator;
  TextView userName;
  TextView tvBonuses;

  @Override
  protected int layout() {
    return R.layout.fragment_profile;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    api().request("profile", params(), User.class, this::show, error -> fail(loadingIndicator, error));
  }

  private void show(User user) {
    if (!answered(loadingIndicator)) return;
    scrollView.setVisibility(View.VISIBLE);
    userName.setText(user.name);
    userEmail.setText(user.email);
    userPhone.setText(user.phone);
    // The int is turned into a String because TextView.setText(int) would treat it as a string
    // resource id.
    tvBonuses.setText(String.valueOf(user.bonuses));
  }

  public void logOut() {
    // The session is cleared before navigating, so the login screen opens signed out.
    CabinetApi.getInstance().logOut();
    main().open(new LoginFragment());
  }

  public void showUserOrders() {
    main().open(new UserOrdersFragment());
  }
}
