package app.res.loader;

import app.DefaultResCase;

/**
 * The resource package of face tracking.
 */
public class FaceResCase extends DefaultResCase {
    @Override
    public String getSoName() {
        return "face";
    }
}
