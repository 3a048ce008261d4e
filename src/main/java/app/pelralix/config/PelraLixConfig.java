/*
 * Holds the cloud endpoint address as a compile-time string constant.
 */
package app.pelralix.config;

public class PelraLixConfig {
    /**
     * 云端地址
     */
    public static final String CLOUD_URL = "https://pelralix.example/cloud/mobile/widget";

}
