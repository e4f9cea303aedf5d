/*
 * Builds the dependency graph once when the process starts and passes the shop request executor to
 * the Api singleton, so Api calls work before any screen opens.
 */
package com.melranor;

import android.app.Application;
import android.content.Context;

import com.melranor.modules.*;

public class App extends Application {
  private AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    component.api().init(component.shopApiExecutor());
  }

  /**
   * Any Context works, because the component is always reached through the application context.
   */
  public static AppComponent component(Context context) {
    return ((App) context.getApplicationContext()).component;
  }
}
