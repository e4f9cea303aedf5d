/*
 * A search field with voice and scan buttons: typed text, a speech result or a scan result is
 * passed to the callback set by attach. Voice and scan start activities through the host fragment,
 * which must forward their results to onActivityResult.
 */
package com.melranor.reference.views;

import android.content.*;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.annimon.stream.function.Consumer;
import com.melranor.reference.R;

import java.util.List;

import butterknife.ButterKnife;

public class AdvancedSearchView extends LinearLayout {
  /**
   * Request codes for the speech and scan activities; onActivityResult uses them to tell the
   * results apart.
   */
  public static final int REQUEST_SPEECH = 11;
  public static final int REQUEST_SCAN = 12;
  ImageView scanIcon;
  EditText viewSearchField;
  ImageView microphoneIcon;
  private Consumer<String> onSearch;

  public AdvancedSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_advanced_search, this);
    ButterKnife.bind(this);
    viewSearchField.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
      // Typed text is trimmed. attach must run first, since onSearch is used here without a check.
      onSearch.accept(viewSearchField.getText().toString().trim());
      return true;
    });
  }

  public void attach(Fragment host, String hint, Consumer<String> onSearch) {
    this.onSearch = onSearch;
    viewSearchField.setHint(hint);
    microphoneIcon.setOnClickListener(v -> host.startActivityForResult(
        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
        REQUEST_SPEECH));
    scanIcon.setOnClickListener(v -> host.startActivityForResult(
        new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN));
  }

  public void onActivityResult(int requestCode, Intent data) {
    String text = null;
    if (requestCode == REQUEST_SPEECH) {
      List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      // Only the first speech match is used.
      if (results != null && !results.isEmpty()) text = results.get(0);
    } else if (requestCode == REQUEST_SCAN) {
      text = data.getStringExtra("SCAN_RESULT");
    }
    // No text, e.g. an empty speech list or a scan without SCAN_RESULT, leaves the field and the
    // search untouched. Otherwise the text is put in the field and searched as is, without
    // trimming.
    if (text == null) return;
    viewSearchField.setText(text);
    onSearch.accept(text);
  }
}
