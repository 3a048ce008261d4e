package app.core.data.input;

/**
 * An input frame of a recognition processor.
 */
public class Frame {
}
