/*
 * Collects the sign-up fields and sends them as a "register" request. A returned user is handled
 * like a login, storing the token and opening the profile, while errors go to fail with the
 * progress view.
 */
package com.melranor.reference.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.User;
import com.melranor.reference.R;

import java.util.*;

public class RegistrationFragment extends BaseFragment {
  Button signInButton;
  View progressView;
  Button signUpButton;
  ScrollView scrollView;
  TextView personalDataTextView;
  LinearLayout signUpFieldsLinearLayout;

  @Override
  protected int layout() {
    return R.layout.fragment_registration;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    personalDataTextView.setText(R.string.personal_data);
  }

  public void registrationClick() {
    Map<String, String> values = new HashMap<>();
    if (!readInputs(signUpFieldsLinearLayout, values, null)) return;
    progressView.setVisibility(View.VISIBLE);
    // The token is saved even if the view is already gone; only the navigation depends on
    // getView().
    api().<User>request("register", values, User.class, user -> {
      CabinetApi.getInstance().setToken(user.token);
      if (getView() != null) main().open(new ProfileFragment());
    }, error -> fail(progressView, error));
  }

  public void signInClick() {
    main().open(new LoginFragment());
  }
}
