/*
 * Loads config.json from the app assets with Gson into private fields matched by name, then
 * exposes it through IConfiguration. Static data is returned as parsed, while the left menu and
 * screens are passed to InterfaceModelBuilder with a ConstantBuilder on each call. Any read
 * failure becomes an IllegalStateException, thrown wherever the configuration is first requested.
 */
package com.melranor.config.prototype;

import android.content.Context;

import com.google.gson.Gson;
import com.melranor.config.prototype_models.LeftMenuModel;

import java.io.*;
import java.util.Map;

public class JsonConfiguration implements IConfiguration {
  private StaticData staticData;
  private ApplicationData applicationData;
  private ScreensModel screens;
  private LeftMenuModel leftMenu;
  /**
   * transient keeps Gson from treating the builder as a JSON field; the field initializer creates
   * it instead.
   */
  private final transient ConstantBuilder cb = new ConstantBuilder();

  public static IConfiguration read(Context context, Gson gson) {
    // The asset is decoded as UTF-8 explicitly, independent of the platform default charset.
    try (Reader reader = new InputStreamReader(context.getAssets().open("config.json"), "UTF-8")) {
      return gson.fromJson(reader, JsonConfiguration.class);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public IStaticData getStaticData() {
    return staticData;
  }

  @Override
  public ILeftMenu getLeftMenu() {
    // A new result is built on every call rather than cached.
    return InterfaceModelBuilder.build(leftMenu, cb);
  }

  @Override
  public IScreens getScreens() {
    return InterfaceModelBuilder.build(applicationData, screens, cb);
  }

  static class StaticData implements IStaticData {
    String buildId;
    String apiUrl;
    Map<String, String> customURLs;

    @Override
    public String melranorBuildId() {
      return buildId;
    }

    @Override
    public String melranorApiUrl() {
      return apiUrl;
    }

    @Override
    public Map<String, String> customURLs() {
      return customURLs;
    }
  }

  static class ApplicationData implements IApplicationData {
    boolean cartInActionBar;

    @Override
    public boolean isCartInActionBar() {
      return cartInActionBar;
    }
  }
}
