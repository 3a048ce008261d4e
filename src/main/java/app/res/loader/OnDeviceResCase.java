package app.res.loader;

import app.DefaultResCase;

/**
 * The resource package of on-device image recognition.
 */
public class OnDeviceResCase extends DefaultResCase {
    @Override
    public String getSoName() {
        return "ondevice_ir";
    }
}
