/*
 * Sets up the bike navigation screen one option per call. Each method returns a builder, so the
 * calls can be chained in any order.
 */
package app.navi.option;

import android.graphics.Typeface;
import android.view.View;

/**
 * Options of the bike navigation screen, set one by one and chained.
 */
public interface DisplayOptionBuilder {
    /**
     * The layout options take int values, and the boolean ones turn parts of the screen, such as
     * the speed panel, top layout and dialogs, on or off.
     */
    DisplayOptionBuilder withSpeedLayout(int speedLayout);

    DisplayOptionBuilder withTopGuideLayoutId(int topGuideLayoutId);

    DisplayOptionBuilder withShowBottomGuideLayout(boolean showBottomGuideLayout);

    DisplayOptionBuilder withShowDialogEnable(boolean showDialogEnable);

    DisplayOptionBuilder withShowImageToLocation(boolean showImageToLocation);

    DisplayOptionBuilder withShowSpeedLayout(boolean showSpeedLayout);

    DisplayOptionBuilder withShowTopLayout(boolean showTopLayout);

    DisplayOptionBuilder withShowDialog(boolean showDialog);

    DisplayOptionBuilder withBottomSettingLayout(int bottomSettingLayout);

    DisplayOptionBuilder withCustomView(View customView);

    DisplayOptionBuilder withMaxSpeed(int maxSpeed);

    DisplayOptionBuilder withBikeNaviTypeface(Typeface bikeNaviTypeface);
}
