/*
 * Loads images into views on two background threads and posts decoded bitmaps to the main thread.
 * The view's tag records the latest requested URL, so when a reused view is given a new URL, an
 * older download finishing later is discarded.
 */
package com.melranor.config.common;

import android.content.Context;
import android.graphics.*;
import android.os.*;
import android.widget.ImageView;

import com.squareup.okhttp.*;

import java.io.IOException;
import java.util.concurrent.*;

public class ImageUtil {
  private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Context context;
  private final OkHttpClient client;

  public ImageUtil(Context context, OkHttpClient client) {
    this.context = context;
    this.client = client;
  }

  public void load(String url, ImageView view) {
    view.setTag(url);
    // A null URL still overwrites the tag, so any pending load for this view is dropped.
    if (url == null) return;
    POOL.execute(() -> {
      try {
        byte[] bytes = client.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mainHandler.post(() -> {
          if (url.equals(view.getTag())) view.setImageBitmap(bitmap);
        });
      } catch (IOException e) {
        // Failed downloads only log, leaving the view's current image unchanged.
        e.printStackTrace();
      }
    });
  }
}
