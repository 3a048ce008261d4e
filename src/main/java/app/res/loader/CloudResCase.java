package app.res.loader;

import app.DefaultResCase;

/**
 * The resource package of cloud image recognition.
 */
public class CloudResCase extends DefaultResCase {
    @Override
    public String getSoName() {
        return "cloud_ir";
    }
}
