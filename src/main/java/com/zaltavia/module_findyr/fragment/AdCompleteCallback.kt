/*
 * Implements the award dialog's completion listener, and takes no action when completion is
 * reported.
 */
package com.zaltavia.module_findyr.fragment

import app.ad.dialog.AwardDialog

class AdCompleteCallback : AwardDialog.AwardCompleteListener {
    override fun complete() {

    }
}
