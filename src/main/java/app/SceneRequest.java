package app;

/**
 * A request for a scene to attach to an AR player.
 */
public class SceneRequest {
}
