/*
 * Builds a closed path filling width by height with one edge replaced by a quadratic curve whose
 * depth is ArcLayout.i. ArcLayout.h chooses that edge (1 bottom, 2 top, 3 left, 4 right); when
 * ArcLayout.g is 1 the edge dips inward, otherwise its corners are inset and its centre reaches
 * the full edge.
 */
package nav.guide.arc;

import android.graphics.Path;

import com.baidu.platform.comapi.wnplatform.arclayout.ArcLayout;

import nav.guide.arc.shape.PathShape;

public class ArcPathBuilder implements PathShape.ShapeProvider {

	public final ArcLayout layout;

	public ArcPathBuilder(ArcLayout layout) {
		this.layout = layout;
	}

	/**
	 * create arc path
	 */
	@Override
	public Path buildPath(int width, int height) {

		Path path = new Path();

		boolean primaryDirection = (ArcLayout.g(layout) == 1);

		switch (ArcLayout.h(layout)) {

		case 1:
			if (primaryDirection) {
				path.moveTo(0, 0);
				path.lineTo(0, height);
				// A quadratic's midpoint lies halfway between control and chord, so with height
				// 100 and depth 10 the control at y 80 puts the bottom centre at y 90.
				path.quadTo(
					width / 2,
					height - ArcLayout.i(layout) * 2,
					width,
					height);
				path.lineTo(width, 0);
				path.close();
			} else {
				path.moveTo(0, 0);
				path.lineTo(0, height - ArcLayout.i(layout));
				// With height 100 and depth 10 the ends sit at y 90 and the control at 110 brings
				// the centre back to y 100.
				path.quadTo(
					width / 2,
					height + ArcLayout.i(layout),
					width,
					height - ArcLayout.i(layout));
				path.lineTo(width, 0);
				path.close();
			}
			break;

		case 2:
			// With primaryDirection true this case curves the top edge inward.
			if (primaryDirection) {
				path.moveTo(0, height);
				path.lineTo(0, 0);
				path.quadTo(
					width / 2,
					ArcLayout.i(layout) * 2,
					width,
					0);
				path.lineTo(width, height);
				path.close();
			} else {
				path.moveTo(0, ArcLayout.i(layout));
				path.quadTo(
					width / 2,
					-ArcLayout.i(layout),
					width,
					ArcLayout.i(layout));
				path.lineTo(width, height);
				path.lineTo(0, height);
				path.close();
			}
			break;

		case 3:
			if (primaryDirection) {
				path.moveTo(width, 0);
				path.lineTo(0, 0);
				path.quadTo(
					ArcLayout.i(layout) * 2,
					height / 2,
					0,
					height);
				path.lineTo(width, height);
				path.close();
			} else {
				path.moveTo(width, 0);
				path.lineTo(ArcLayout.i(layout), 0);
				path.quadTo(
					-ArcLayout.i(layout),
					height / 2,
					ArcLayout.i(layout),
					height);
				path.lineTo(width, height);
				path.close();
			}
			break;

		case 4:
			if (primaryDirection) {
				path.moveTo(0, 0);
				path.lineTo(width, 0);
				path.quadTo(
					width - ArcLayout.i(layout) * 2,
					height / 2,
					width,
					height);
				path.lineTo(0, height);
				path.close();
			} else {
				path.moveTo(0, 0);
				path.lineTo(width - ArcLayout.i(layout), 0);
				path.quadTo(
					width + ArcLayout.i(layout),
					height / 2,
					width - ArcLayout.i(layout),
					height);
				path.lineTo(0, height);
				path.close();
			}
			break;
		}

		// Any other h value matches no case and returns an empty path.
		return path;
	}

	@Override
	public boolean isCustom() {
		return false;
	}
}
