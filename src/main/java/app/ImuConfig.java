package app;

/**
 * How ImuController tracks: mode, whether a relative orientation persists across starts, whether
 * the absolute sensor uses the gyroscope (enhanced), whether a heading and a view matrix are
 * computed, and the coordinate type reported with each result.
 */
public class ImuConfig {
    private final ImuMode mode;
    private final boolean persistent;
    private final boolean enhanced;
    private final boolean heading;
    private final boolean viewMatrix;
    private final int coordinateType;

    public ImuConfig(ImuMode mode, boolean persistent, boolean enhanced, boolean heading, boolean viewMatrix, int coordinateType) {
        this.mode = mode;
        this.persistent = persistent;
        this.enhanced = enhanced;
        this.heading = heading;
        this.viewMatrix = viewMatrix;
        this.coordinateType = coordinateType;
    }

    public ImuMode getMode() {
        return mode;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isEnhanced() {
        return enhanced;
    }

    public boolean needsHeading() {
        return heading;
    }

    public boolean useViewMatrix() {
        return viewMatrix;
    }

    public int getCoordinateType() {
        return coordinateType;
    }
}
