package app.feature.model;

/**
 * A map feature a marker tracker can match against.
 */
public class Feature {
}
