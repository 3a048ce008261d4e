package com.zaltavia.view.roundedImageView

import android.content.Context
import android.util.AttributeSet

/**
 * The rounded ImageView the app names, on makeramen's RoundedImageView: corners from
 * riv_corner_radius, 8dp when the layout gives none.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : com.makeramen.roundedimageview.RoundedImageView(context, attrs, defStyle) {

    init {
        if (cornerRadius == 0f) {
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }
}
