/*
 * Performs one blocking POST per call. The URL is a per-path override or the base URL plus path,
 * and the form always begins with platform, version, build, app id and the current session token,
 * then the caller's parameters. The body is read fully; a non-2xx status turns it into an
 * HttpError, which ShopApiExecutor uses to tell server errors from network failures.
 */
package com.melranor.client.api;

import com.melranor.cabinet_api.CabinetApi;
import com.squareup.okhttp.*;

import java.io.IOException;
import java.util.Map;

public class ShopApiInterface {
  private final String apiUrl;
  private final Map<String, String> customURLs;
  private final String appVersion;
  private final String buildId;
  private final String platformName;
  private final String appId;
  private final OkHttpClient client;
  private final CabinetApi cabinetApi;

  public ShopApiInterface(boolean debug, String apiUrl, Map<String, String> customURLs, String appVersion,
      String buildId, String platformName, String appId, OkHttpClient client, CabinetApi cabinetApi) {
    this.apiUrl = apiUrl;
    this.customURLs = customURLs;
    this.appVersion = appVersion;
    this.buildId = buildId;
    this.platformName = platformName;
    this.appId = appId;
    this.client = client;
    this.cabinetApi = cabinetApi;
  }

  public String call(String path, Map<String, String> params) throws IOException {
    // customURLs may be null; a listed path replaces the whole address instead of being appended
    // to apiUrl.
    String url = customURLs != null && customURLs.containsKey(path) ? customURLs.get(path) : apiUrl + path;
    FormEncodingBuilder form = new FormEncodingBuilder();
    add(form, "platform", platformName);
    add(form, "app_version", appVersion);
    add(form, "build_id", buildId);
    add(form, "app_id", appId);
    add(form, "token", cabinetApi.getToken());
    // Caller parameters come after the fixed ones, so a caller key such as token adds a second
    // field rather than replacing the first.
    for (Map.Entry<String, String> param : params.entrySet()) add(form, param.getKey(), param.getValue());
    Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute();
    String body = response.body().string();
    // The body is read before the status check so the error carries the server's text.
    if (!response.isSuccessful()) throw new HttpError(body);
    return body;
  }

  /**
   * Null values are skipped, so a logged-out user sends no token field at all.
   */
  private static void add(FormEncodingBuilder form, String name, String value) {
    if (value != null) form.add(name, value);
  }

  public static class HttpError extends IOException {
    HttpError(String body) {
      super(body);
    }
  }
}
