/*
 * Plain holder pairing a recognition mode with a resource name and path.
 */
package app.device;

import app.RecognitionMode;

public class ArResource {

    /**
     * AR 资源识别模式
     */
    public RecognitionMode resource;

    public String name;

    public String path;
}
