/*
 * Receives each heading reading from the guidance engine as HeadingData.
 */
package app.navi.client.core.service.callback;

import app.navi.client.core.service.common.data.HeadingData;

/**
 * Hears the device's heading.
 */
public interface HeadingCallback {
    void onHeading(HeadingData data);
}
