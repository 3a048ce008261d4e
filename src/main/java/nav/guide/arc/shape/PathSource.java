package nav.guide.arc.shape;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Provider of the path and paint of a shape.
 */
public interface PathSource {

	/**
	 * @param width
	 *            width of the path to be created
	 * @param height
	 *            height of the path to be created
	 * @return Path which represent the view shape
	 */
	Path buildPath(int width, int height);

	/**
	 * @return the paint used to draw the shape
	 */
	Paint getPaint();

	/**
	 * @return true if it has some kind of shape
	 */
	boolean hasShape();

	/**
	 * @return outline path, caller can call update path before this
	 */
	Path getOutline();

	/**
	 * update current outline path
	 * @param width
	 *            width of path
	 * @param height
	 *            height of path
	 */
	void updateSize(int width, int height);

}
