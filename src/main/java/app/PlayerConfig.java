package app;

/**
 * Settings of an AR player.
 */
public class PlayerConfig {
}
