/*
 * Dagger singleton component over AppModule and NetModule; its four accessors are how App and the
 * screens reach configuration, request executor, image loader and Api.
 */
package com.melranor.modules;

import com.melranor.client.api.ShopApiExecutor;
import com.melranor.config.common.ImageUtil;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.new_api.Api;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface AppComponent {

  IConfiguration configuration();

  ShopApiExecutor shopApiExecutor();

  ImageUtil imageUtil();

  Api api();
}
