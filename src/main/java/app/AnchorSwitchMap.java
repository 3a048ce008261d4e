/*
 * Assigns each Corner constant a fixed integer label from 1 to 4, stored at the constant's
 * ordinal, so a switch on Corner can branch on stable labels.
 */
package app;

/**
 * Maps each {@link Layout.Anchor.Corner} constant to the case label used when switching on it.
 */
public class AnchorSwitchMap {

	public static final int[] $SwitchMap$app$Layout$Anchor$Corner = new int[Layout.Anchor.Corner.values().length];

	static {
		try {
			// A constant that is absent at run time raises NoSuchFieldError; catching it leaves
			// that slot at 0, which matches no label.
			$SwitchMap$app$Layout$Anchor$Corner[Layout.Anchor.Corner.LEFT_TOP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$Layout$Anchor$Corner[Layout.Anchor.Corner.LEFT_BOTTOM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$Layout$Anchor$Corner[Layout.Anchor.Corner.RIGHT_TOP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$Layout$Anchor$Corner[Layout.Anchor.Corner.RIGHT_BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
