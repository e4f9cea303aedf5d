/*
 * Common base for screen fragments: inflates the layout the subclass names, binds views with
 * ButterKnife and unbinds them when the view is destroyed. Helpers reach the shared request
 * executor and host activity, and guard UI updates from request callbacks that arrive after the
 * view is gone.
 */
package com.melranor.reference.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.melranor.App;
import com.melranor.client.api.ShopApiExecutor;
import com.melranor.reference.*;

import java.util.*;

import butterknife.*;

public abstract class BaseFragment extends Fragment {
  private Unbinder unbinder;

  protected abstract int layout();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(layout(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears bound view fields, so callbacks must check for a live view before touching
    // them.
    unbinder.unbind();
  }

  protected ShopApiExecutor api() {
    return App.component(getContext()).shopApiExecutor();
  }

  protected MainActivity main() {
    return (MainActivity) getActivity();
  }

  protected void toast(String text) {
    if (getContext() != null) Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
  }

  /**
   * Returns false when the view is gone, so late callbacks skip UI work; otherwise hides the
   * progress indicator first.
   */
  protected boolean answered(View progress) {
    if (getView() == null) return false;
    progress.setVisibility(View.GONE);
    return true;
  }

  protected void fail(View progress, String error) {
    if (answered(progress)) toast(error);
  }

  protected void choose(List<?> items, DialogInterface.OnClickListener onChoice) {
    new AlertDialog.Builder(getContext())
        .setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items), onChoice)
        .show();
  }

  /**
   * Every child of group must be a TextInputLayout tagged with its field name. Stops at the first
   * empty required field, marking and focusing it, and returns false; values may then already hold
   * earlier fields. A null required set makes every field required.
   */
  protected boolean readInputs(ViewGroup group, Map<String, String> values, Set<String> required) {
    for (int i = 0; i < group.getChildCount(); i++) {
      TextInputLayout input = (TextInputLayout) group.getChildAt(i);
      String name = (String) input.getTag();
      String text = input.getEditText().getText().toString().trim();
      input.setError(null);
      if (text.isEmpty() && (required == null || required.contains(name))) {
        input.setError(getString(R.string.required));
        input.requestFocus();
        return false;
      }
      values.put(name, text);
    }
    return true;
  }
}
