// Stand-in for the GDT SDK's VideoOption and its Builder (video play settings of native ads).
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }

        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public Builder setDetailPageMuted(boolean muted) { return this; }

        public Builder setMaxVideoDuration(int seconds) { return this; }

        public Builder setMinVideoDuration(int seconds) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
