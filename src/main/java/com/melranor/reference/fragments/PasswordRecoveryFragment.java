/*
 * Reads the recovery fields, shows the progress view and sends them as a "recover" request;
 * however the request ends, the result goes through fail with the progress view.
 */
package com.melranor.reference.fragments;

import android.view.View;
import android.widget.*;

import com.melranor.client.api.ShopApiExecutor.Message;
import com.melranor.reference.R;

import java.util.*;

public class PasswordRecoveryFragment extends BaseFragment {
  View progressView;
  Button sendButton;
  LinearLayout recoveryFieldsLayout;
  ScrollView scrollView;

  @Override
  protected int layout() {
    return R.layout.fragment_password_recovery;
  }

  public void recoveryClick() {
    Map<String, String> values = new HashMap<>();
    if (!readInputs(recoveryFieldsLayout, values, null)) return;
    progressView.setVisibility(View.VISIBLE);
    // On success the server's message text is handed to fail in the same way as an error string.
    api().<Message>request("recover", values, Message.class, answer -> fail(progressView, answer.message),
        error -> fail(progressView, error));
  }
}
