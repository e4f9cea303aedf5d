/*
 * Supplies the Application and one configuration instance, read from assets once with the graph's
 * Gson; because of @Singleton, later requests reuse that same object.
 */
package com.melranor.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.melranor.config.prototype.*;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  Application provideApplication() {
    return application;
  }

  @Provides
  @Singleton
  IConfiguration provideConfiguration(Gson gson) {
    return JsonConfiguration.read(application, gson);
  }
}
