/*
 * Fixed backend settings from config: build id, base API URL and per-path URL overrides.
 */
package com.melranor.config.prototype;

import java.util.Map;

public interface IStaticData {

  String melranorBuildId();

  String melranorApiUrl();

  Map<String, String> customURLs();
}
