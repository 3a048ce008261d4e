package app.engine.setup.mode;

/**
 * Settings of a mode.
 */
public class ModeSettings {
}
