/*
 * One shared Glide wrapper, made lazily, whose methods load a URL into an ImageView plainly, as a
 * circle crop or as a bitmap; a null view makes each call return at once.
 */
package com.zaltavia.utils.picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading through Glide.
 */
class GlideEngine private constructor() {

    fun loadImage(context: Context, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView)
    }

    /** A round avatar. */
    fun loadhead(context: Context, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /** A still image, decoded as a bitmap. */
    fun loadBitmap(context: Context, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        Glide.with(context).asBitmap().load(url).into(imageView)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still get one instance.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
