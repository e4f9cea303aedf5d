/*
 * Immutable bundle of app, build, platform, API and device identifiers plus a debug flag, all
 * fixed at construction through public final fields.
 */
package com.melranor.client.api;

public class ApplicationInfo {
  public final String appVersion;
  public final String appId;
  public final String buildId;
  public final String versionCode;
  public final String platformName;
  public final String apiVersion;
  public final String apiKey;
  public final String installationId;
  public final String deviceId;
  public final boolean debug;

  /**
   * Arguments are stored in the given order with no checks, so nulls stay null; nine parameters
   * share the String type, so swapped arguments still compile.
   */
  public ApplicationInfo(String appVersion, String appId, String buildId, String versionCode, String platformName,
             String apiVersion, String apiKey, String installationId, String deviceId, boolean debug) {
    this.appVersion = appVersion;
    this.appId = appId;
    this.buildId = buildId;
    this.versionCode = versionCode;
    this.platformName = platformName;
    this.apiVersion = apiVersion;
    this.apiKey = apiKey;
    this.installationId = installationId;
    this.deviceId = deviceId;
    this.debug = debug;
  }
}
