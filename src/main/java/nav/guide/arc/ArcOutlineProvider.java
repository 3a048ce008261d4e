/*
 * Gives a view an outline taken from the Path returned by the held object, letting the platform
 * clip or shadow the view to that shape; with no path the outline stays unset.
 */
package nav.guide.arc;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ArcOutlineProvider extends ViewOutlineProvider {

	public final com.baidu.platform.comapi.wnplatform.arclayout.b_2 layoutHolder;

	public ArcOutlineProvider(com.baidu.platform.comapi.wnplatform.arclayout.b_2 arg) {
		layoutHolder = arg;
	}

	@Override
	public void getOutline(View view, Outline outline) {

		if (com.baidu.platform.comapi.wnplatform.arclayout.b_2.a(layoutHolder) != null) {

			Path p = com.baidu.platform.comapi.wnplatform.arclayout.b_2.a(layoutHolder).a();

			if (p != null) {

				// A non-convex path can be rejected here, and the catch keeps that from failing
				// the outline pass.
				try {
					outline.setConvexPath(p);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
