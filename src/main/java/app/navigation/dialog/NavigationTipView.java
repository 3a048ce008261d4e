/*
 * Top tip banner that inflates its layout into the given parent and shows an icon with a line of
 * text. setTipContent chooses which texts are visible from the icon resource. It loads the icon
 * through ResourceUtils or directly, depending on a feature flag.
 */
package app.navigation.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.R;

import navigation.ui.model.ViewIdConfig;
import app.navigation.walk.core.component.view.base.BaseNavigationView;
import app.navigation.walk.core.config.feature.FeatureFlags;
import app.navigation.walk.core.location.util.resource.ResourceUtils;

public class NavigationTipView extends BaseNavigationView {
    private Activity activity;
    private ImageView tipImage;
    private TextView tipText;
    private TextView hintText;
    private ViewIdConfig.TopGuideLayoutIds callback; // field for setCallback

    public NavigationTipView(Activity activity, ViewGroup parent) {
        this.activity = activity;
        View layout = ResourceUtils.inflate(activity, R.layout.wsdk_layout_navigation_tip, parent);
        tipImage = (ImageView) layout.findViewById(R.id.tip_image);
        tipText = (TextView) layout.findViewById(R.id.tip_text);
        hintText = (TextView) layout.findViewById(R.id.hint_text);
    }

    public void setTipContent(int imageResId, String text) {
        // The GPS icon is shown alone: the tip text is removed from the layout (8) and the hint is
        // made invisible but keeps its space (4). Any other icon shows the tip text but leaves the
        // hint's visibility as the last call set it.
        if (imageResId == R.drawable.wn_gps_blue) {
            tipText.setVisibility(8);
            hintText.setVisibility(4);
        } else {
            tipText.setVisibility(0);
        }

        if (FeatureFlags.useResourceLoader) {
            tipImage.setImageDrawable(ResourceUtils.getDrawable(activity, imageResId));
        } else {
            tipImage.setImageResource(imageResId);
        }

        // Both branches put text into the tip view, so only the visibility rules above differ
        // between icons.
        if ((imageResId == R.drawable.wn_start_blue || imageResId == R.drawable.wn_start_white) 
                && "步行导航开始".equals(text)) {
            tipText.setText("步行导航开始");
        } else {
            tipText.setText(text);
        }
    }

    public void setCallback(ViewIdConfig.TopGuideLayoutIds callback) {
        this.callback = callback;
    }
}
