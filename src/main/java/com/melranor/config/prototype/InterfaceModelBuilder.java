/*
 * Wraps raw configuration models in interface objects that UI code reads on demand. Each build
 * overload returns an anonymous implementation that keeps its model and the ConstantBuilder, plus
 * the IApplicationData where one is passed. Strings, drawables and colours are resolved through a
 * Context only when a getter is called. The screens entry point leads to the main screen, whose
 * navigationBar call builds a navigation bar wrapper. The left menu entry point maps each stored
 * menu item to a cell or header wrapper. Colours come from fixed app resources rather than from
 * the models.
 */
package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.melranor.config.Util;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.config.prototype_models.LeftMenuModel;
import com.melranor.config.prototype_models.NavigationBarModel;
import com.melranor.config.screenmodels.ScreenModel;
import com.melranor8385.app.R;

import java.util.List;

/**
 * Фабрика создающая сущности - прослойку между разными заказчиками настроек и
 * данным потребителем этих данных.
 * <p>
 * Тут описана исчерпывающая модель настроек интерфейса интересующая нас.
 */

class InterfaceModelBuilder {

    /**
     * Cart visibility comes from the application data, not from the navigation bar model; the
     * model supplies only the mode, gravity and icon name.
     */
    public static INavigationBar build(IApplicationData applicationDataModel, NavigationBarModel model,
                                       ConstantBuilder cb) {
        return new INavigationBar() {

            @Override
            public boolean uiCartEnabled() {
                return applicationDataModel.isCartInActionBar();
            }

            @Override
            public boolean uiFilterEnabled() {
                return false;
            }

            @NonNull
            @Override
            public Gravity getGravity() {
                // Gravity depends on the mode: text, icon_text and icon force left, so in those
                // modes a uiGravity naming any other gravity still yields left. Only other modes
                // read uiGravity, with left passed to findEnum as the fallback.
                INavigationBar.Mode mod = getMode();
                return (mod.equals(Mode.text) || mod.equals(Mode.icon_text) || mod.equals(Mode.icon))
                        ? Gravity.left
                        : Util.findEnum(Gravity.class, model.uiGravity, Gravity.left);
            }

            @NonNull
            @Override
            public Mode getMode() {
                // text is passed to findEnum as the fallback for uiMode, and getGravity branches
                // on this result.
                return Util.findEnum(Mode.class, model.uiMode, Mode.text);
            }

            @Override
            public int getColorBackground(Context context) {
                return ActivityCompat.getColor(context, R.color.navigation_bar_color_background);
            }

            @Override
            public int getColorText(Context context) {
                return ActivityCompat.getColor(context, R.color.navigation_bar_color_text);
            }

            @Nullable
            @Override
            public Integer getIconRes(Context context) {
                // The app logo drawable is passed as the default alongside the configured icon
                // name.
                return cb.getDrawableRes(model.uiIcon, context, R.drawable.app_logo);
            }

        };

    }

    public static ILeftMenu build(LeftMenuModel model, ConstantBuilder cb) {
        return new ILeftMenu() {
            @Override
            public int getBackgroundColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_background_color);
            }

            @Nullable
            @Override
            public Integer getBackgroundImageRes(Context context) {
                // The image is looked up by a fixed name rather than by a model field; this
                // literal must stay equal to the one returned by getLeftMenuBackgroundName.
                return cb.getNullableDrawableRes("left_menu_background", context);
            }

            @Override
            public String getLeftMenuBackgroundName(Context context) {
                return "left_menu_background";
            }

            @Override
            public int getTextPrimaryColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_text_primary_color);
            }

            @Override
            public int getTextSecondaryColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_text_secondary_color);
            }

            @Override
            public Integer getRegionIconRes(Context context) {
                return cb.getDrawableRes(model.changeRegionIcon, context, R.drawable.ui_location_black);
            }

            @Override
            public String getRegionEmpty(Context context) {
                return cb.getString(model.changeRegionEmpty, context);
            }

            @Override
            public String getRegionLoading(Context context) {
                return cb.getString(model.changeRegionTitleLoading, context);
            }

            @Override
            public String getRegionDialogTitle(Context context) {
                return cb.getString(model.changeRegionDialogTitle, context);
            }

            @Override
            public String getRegionDialogMessage(Context context) {
                return cb.getString(model.changeRegionDialogMessage, context);
            }

            @Override
            public String getRegionDialogOk(Context context) {
                return cb.getString(model.changeRegionDialogOk, context);
            }

            @Override
            public String getRegionDialogCancel(Context context) {
                return cb.getString(model.changeRegionDialogCancel, context);
            }

            @Override
            public String searchHintText(Context context) {
                return cb.getString(model.searchHintText, context);
            }

            @Override
            public List<ILeftMenuItem> getItems(Context context) {
                // Builds new wrappers on every call, one per entry of menuItems and in the same
                // order. The Context given here is captured by each wrapper and used later for its
                // title and icon lookups.
                return Stream.of(model.menuItems).
                        map(value -> InterfaceModelBuilder.build(value, cb, context)).
                        collect(Collectors.toList());
            }
        };
    }

    /**
     * Dispatches on the stored type. Cell items get a Cell wrapper, and every other type falls
     * into default and is cast to LeftMenuItem.Header, so an item whose type is not cell but whose
     * class is not Header throws ClassCastException here.
     */
    private static ILeftMenuItem build(LeftMenuItem leftMenuItem, ConstantBuilder cb, Context context) {
        switch (leftMenuItem.type) {
            case cell: {
                LeftMenuItem.Cell cell = (LeftMenuItem.Cell) leftMenuItem;
                return new ILeftMenuItem.Cell() {
                    @Override
                    public String title() {
                        // The title is resolved again on each call, using the Context captured
                        // when getItems ran.
                        return cb.getString(cell.title, context);
                    }

                    @Override
                    public String actionType() {
                        return cell.actionType;
                    }

                    @Nullable
                    @Override
                    public Integer getIconRes() {
                        // Unlike the navigation bar icon, no fallback drawable is supplied, so a
                        // cell may have no icon.
                        return cb.getNullableDrawableRes(cell.image, context);
                    }

                    @Nullable
                    @Override
                    public String actionData() {
                        return cell.actionData;
                    }

                    @Override
                    public LeftMenuItem.Type type() {
                        return LeftMenuItem.Type.cell;
                    }

                };
            }
            default: {
                LeftMenuItem.Header header = (LeftMenuItem.Header) leftMenuItem;
                return new ILeftMenuItem.Header() {

                    @Override
                    public String title() {
                        return cb.getString(header.title, context);
                    }

                    @Override
                    public LeftMenuItem.Type type() {
                        return LeftMenuItem.Type.header;
                    }
                };
            }

        }
    }

    /**
     * Only the main screen of the screens model is exposed, and each call of the returned lambda
     * builds a fresh IScreen.
     */
    public static IScreens build(IApplicationData applicationDataModel, ScreensModel model, ConstantBuilder cb) {
        return () -> build(applicationDataModel, model.getMainScreen(), cb);
    }

    private static IScreen build(IApplicationData applicationDataModel, ScreenModel model, ConstantBuilder cb) {
        return new IScreen() {
            @Override
            public String title(Context context) {
                return cb.getString(model.title, context);
            }

            @Override
            public List<BlockModel> blocks(Context context) {
                // Null entries in blockModels are dropped, so a list of three blocks with one null
                // yields two.
                return Stream.of(model.blockModels).
                        filter(b -> b != null).
                        collect(Collectors.toList());
            }

            @Override
            public INavigationBar navigationBar(Context context) {
                // Builds a new wrapper on every call from this screen's own navigationBarModel,
                // sharing the application data and ConstantBuilder given to the screen.
                return InterfaceModelBuilder.build(applicationDataModel, model.navigationBarModel, cb);
            }
        };
    }
}
