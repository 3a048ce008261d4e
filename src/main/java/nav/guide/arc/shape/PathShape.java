package nav.guide.arc.shape;

import android.graphics.Paint;
import android.graphics.Path;

public class PathShape implements PathSource {

	/**
	 * One path object is reused; updateSize resets and refills it, so holders of this reference
	 * see the new shape.
	 */
	public final Path path = new Path();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ShapeProvider provider = null;

	/**
	 * provider to create path
	 */
	public interface ShapeProvider {

		/**
		 * @param width  width of the path to be created
		 * @param height height of the path to be created
		 * @return path which could be outlined
		 */
		Path buildPath(int width, int height);

		boolean isCustom();
	}

	public PathShape() {
		paint.setColor(0xFF000000);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1f);
	}

	@Override
	public Path buildPath(int width, int height) {
		// Width and height are ignored; only updateSize rebuilds the path.
		return path;
	}

	@Override
	public Paint getPaint() {
		return paint;
	}

	@Override
	public boolean hasShape() {
		// Needs a provider reporting isCustom, which ArcPathBuilder never does.
		return provider != null && provider.isCustom();
	}

	@Override
	public Path getOutline() {
		return path;
	}

	public void setProvider(ShapeProvider provider) {
		this.provider = provider;
	}

	public Path requestPath(int width, int height) {
		if (provider != null) {
			return provider.buildPath(width, height);
		}

		return null;
	}

	@Override
	public void updateSize(int width, int height) {

		// Reset first so that with no provider or a null result the path ends empty.
		path.reset();

		Path newPath = requestPath(width, height);

		if (newPath != null) {
			path.set(newPath);
		}
	}
}
