/*
 * Sends the login form as a "login" request; on success it stores the returned token and opens the
 * profile screen. The other two handlers only open the registration or password-recovery screen.
 */
package com.melranor.reference.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.*;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.models.User;
import com.melranor.reference.R;

import java.util.*;

public class LoginFragment extends BaseFragment {
  TextInputLayout passwordTextInputLayout;
  Button forgotPasswordButton;
  TextInputLayout mailTextInputLayout;
  Button registrationButton;
  Button logInButton;

  @Override
  protected int layout() {
    return R.layout.fragment_login;
  }

  public void logIn(View view) {
    Map<String, String> values = new HashMap<>();
    // The inputs are read from the layout that holds the mail field, so that field's parent must
    // be a LinearLayout. No request is sent when readInputs returns false.
    if (!readInputs((LinearLayout) mailTextInputLayout.getParent(), values, null)) return;
    api().<User>request("login", values, User.class, user -> {
      // The token is stored before the view check, so a login that completes after the view is
      // gone still signs the user in.
      CabinetApi.getInstance().setToken(user.token);
      if (getView() != null) main().open(new ProfileFragment());
    }, this::toast);
  }

  public void goToRegistrationFragment(View view) {
    main().open(new RegistrationFragment());
  }

  public void goToPasswordRecoveryFragment(View view) {
    main().open(new PasswordRecoveryFragment());
  }
}
