/*
 * An Item that also exposes a text label through getLabel.
 */
package app;

public interface LabeledItem extends Item {
    String getLabel();
}
