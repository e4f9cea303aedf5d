/*
 * Describes one input field. Type holds the Android inputType for its EditText; email combines the
 * email variation with the text class, because a variation alone selects no input class.
 */
package com.melranor.new_api.models.feedback;

import android.text.InputType;

public class Field {
  public enum Type {
    text(InputType.TYPE_CLASS_TEXT), email(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT),
    phone(InputType.TYPE_CLASS_PHONE), number(InputType.TYPE_CLASS_NUMBER);

    public final int inputType;

    Type(int inputType) {
      this.inputType = inputType;
    }
  }

  public final String name;
  public final String title;
  public final Type type;
  public final boolean required;

  public Field(String name, String title, Type type, boolean required) {
    this.name = name;
    this.title = title;
    this.type = type;
    this.required = required;
  }
}
