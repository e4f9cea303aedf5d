/*
 * Dagger module that supplies the app's networking objects as singletons, so each is created once
 * per component and then shared. The OkHttpClient feeds both ImageUtil and ShopApiInterface.
 * ApplicationInfo, built from package metadata, stored identifiers and the configuration, gives
 * ShopApiInterface its version, build, platform and app id. ShopApiExecutor then combines that
 * interface with the Gson instance and localized error strings.
 */
package com.melranor.modules;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.stetho.okhttp.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.ApplicationInfo;
import com.melranor.client.api.ShopApiExecutor;
import com.melranor.client.api.ShopApiInterface;
import com.melranor.client.api.networking.ApiExecutor;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.common.ImageUtil;
import com.melranor.config.converters.BlockConverter;
import com.melranor.config.converters.LeftMenuItemConverter;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.new_api.Api;
import com.melranor.new_api.converters.FieldDeserializer;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.reference.utils.PersistenceState;
import com.melranor.reference.utils.storage.AppIdProvider;
import com.melranor8385.app.R;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public class NetModule {


    @Provides
    @Singleton
    Gson provideGson() {
        // Custom adapters are registered so that any JSON read into BlockModel, LeftMenuItem or
        // Field goes through the given converters rather than through Gson's default reflective
        // mapping.
        return new GsonBuilder().registerTypeAdapter(BlockModel.class, new BlockConverter())
                .registerTypeAdapter(LeftMenuItem.class, new LeftMenuItemConverter())
                .registerTypeAdapter(Field.class, FieldDeserializer.getInstance())
                .create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        // As a network interceptor, Stetho runs for each request actually sent over the network.
        client.networkInterceptors().add(new StethoInterceptor());
        // Only the connect timeout is changed; read and write timeouts keep OkHttp's defaults.
        client.setConnectTimeout(25, TimeUnit.SECONDS);
        return client;

    }

    @Provides
    @Singleton
    ImageUtil provideImageUtil(Application application, OkHttpClient okHttpClient) {
        return new ImageUtil(application, okHttpClient);
    }

    @Provides
    @Singleton
    ApplicationInfo provideInfo(final Application application, final IConfiguration configuration) {
        final String appPackageName = application.getPackageName();
        // These act as fallbacks. If the package lookup fails, the exception is printed and the
        // app sends an empty version name and version code 5, which becomes the string "5".
        String versionName = "";
        int versionCode = 5;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(appPackageName, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // When no app id is stored, null is passed on rather than an error being raised.
        String applicationId = AppIdProvider.getAppId(application).orElse(null);
        // The installation and device ids come from this persistence helper and go into
        // ApplicationInfo with the rest.
        PersistenceState persistenceState = new PersistenceState(application);

        return new ApplicationInfo(versionName, applicationId, configuration.getStaticData().melranorBuildId(),
                String.valueOf(versionCode), "android", "1.13", "YOUR_API_KEY",
                persistenceState.getInstallationId(), persistenceState.getDeviceId(), false);
    }

    @Provides
    @Singleton
    ShopApiInterface provideOldApiInterface(
            Application application,
            ApplicationInfo applicationInfo,
            IConfiguration configuration,
            OkHttpClient okHttpClient
    ) {
        return new ShopApiInterface(
                false,
                configuration.getStaticData().melranorApiUrl(),
                configuration.getStaticData().customURLs(),
                applicationInfo.appVersion,
                applicationInfo.buildId,
                applicationInfo.platformName,
                applicationInfo.appId,
                okHttpClient,
                CabinetApi.getInstance());
    }

    @Provides
    @Singleton
    ShopApiExecutor providesOldApiExecutor(Application application, ShopApiInterface shopApiInterface, Gson gson) {
        // Both error texts are read from resources once, when the singleton is created, so they
        // follow the application's locale at that moment.
        return new ShopApiExecutor(
                application.getString(R.string.error),
                application.getString(R.string.network_error),
                new ApiExecutor(shopApiInterface),
                gson
        );
    }

    @Provides
    @Singleton
    Api providesAPI() {
        // The @Singleton scope caches whatever Api.getInstance returns on the first request.
        return Api.getInstance();
    }

}
