/*
 * Animator listener tied to one EffectItem: when the animation ends or is cancelled, it clears
 * that item's stored animator to null. Start and repeat events are ignored.
 */
package app.device;

import android.animation.Animator;

public class ResetAnimatorListener implements Animator.AnimatorListener {

    public final EffectItem owner;

    public ResetAnimatorListener(EffectItem owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        EffectItem.setAnimator(owner, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        EffectItem.setAnimator(owner, null);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
