/*
 * Relays DualStateListener notifications to the matching listeners held by a StateOwner, tagging
 * each one with the owner's name. Boolean changes become NamedFlag objects and events become
 * StateEvent objects. A notification is dropped when its listener is absent, and a null event is
 * dropped too.
 */
package app;

public class StateAdapter implements DualStateListener {

    public final StateOwner owner;

    public StateAdapter(StateOwner stateCallback) {
        this.owner = stateCallback;
    }

    @Override
    public void onPrimaryChanged(boolean primary) {
        if (StateOwner.getPrimaryRef(owner) != null) {
            StateOwner.getPrimary(owner).onPrimaryFlagChanged(new NamedFlag(owner.getName(), primary));
        }
    }

    @Override
    public void onSecondaryChanged(boolean secondary) {
        if (StateOwner.getSecondaryRef(owner) != null) {
            StateOwner.getSecondary(owner).onSecondaryFlagChanged(new NamedFlag(owner.getName(), secondary));
        }
    }

    @Override
    public void onEvent(EventData eventData) {
        // Both checks are needed: a null event is never wrapped, so listeners only ever receive a
        // StateEvent that carries data.
        if (StateOwner.getEventRef(owner) != null && eventData != null) {
            StateEvent event = new StateEvent(owner.getName(), eventData);
            StateOwner.getEvent(owner).onEvent(event);
        }
    }
}
