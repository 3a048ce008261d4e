/*
 * Full-screen ad listener whose three callbacks do nothing, for callers that ignore ad events.
 */
package com.zaltavia.module_findyr

import ad.gromore.FullScreenAdLoader

class EmptyAdListener(): FullScreenAdLoader.FullScreenAdListener {
    override fun onAdShow() {

    }

    override fun onCloseAd() {

    }

    override fun onFail() {

    }

}
