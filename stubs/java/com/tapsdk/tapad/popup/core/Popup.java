// Stand-in for the TapAd SDK's popup holder: made for one popup controller, it attaches itself to
// it and watches the lifecycle the controller's config is bound to; when that lifecycle is
// destroyed it releases the controller. f() is its own release (the controller calls it).
package com.tapsdk.tapad.popup.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import popup.base.PopupController;

public class Popup<T extends PopupController<?, ?>> implements DefaultLifecycleObserver {
    private T controller;

    public Popup(T controller) {
        this.controller = controller;
        controller.attachPopup(this);
        Lifecycle lifecycle = controller.getConfig().getLifecycle();
        if (lifecycle != null) lifecycle.addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (controller != null) controller.release();
    }

    /** Drops the controller; the popup is spent. */
    public void f() {
        controller = null;
    }
}
