/*
 * An image view that loads a picture from a URL through the app's imageUtil.
 */
package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melranor.App;

public class WebImageView extends ImageView {

  public WebImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setUrl(String url) {
    // Cleared first so the previous image is not shown while the new one loads.
    setImageDrawable(null);
    App.component(getContext()).imageUtil().load(url, this);
  }
}
