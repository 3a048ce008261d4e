package app.engine.setup.mode;

/**
 * Controls the mode of an AR player's node.
 */
public interface ModeController {
}
