/*
 * Runs ShopApiInterface calls on a shared cached thread pool and posts each result to the main
 * looper, so callbacks may touch views. In every callback exactly one of body and error is
 * non-null; only IOException, HttpError included, is caught, so other exceptions never reach the
 * callback.
 */
package com.melranor.client.api.networking;

import android.os.*;

import com.melranor.client.api.ShopApiInterface;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.*;

public class ApiExecutor {
  private static final ExecutorService POOL = Executors.newCachedThreadPool();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ShopApiInterface api;

  public interface Callback {
    void onResult(String body, IOException error);
  }

  public ApiExecutor(ShopApiInterface api) {
    this.api = api;
  }

  public void execute(String path, Map<String, String> params, Callback callback) {
    POOL.execute(() -> {
      try {
        String body = api.call(path, params);
        mainHandler.post(() -> callback.onResult(body, null));
      } catch (IOException e) {
        mainHandler.post(() -> callback.onResult(null, e));
      }
    });
  }
}
