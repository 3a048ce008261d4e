package app;

/**
 * A named state source's owner: its StateAdapter takes the source's primary/secondary changes and
 * events and forwards them, tagged with the name, to the listeners set here.
 */
public class StateOwner {
    public interface PrimaryListener {
        void onPrimaryFlagChanged(NamedFlag flag);
    }

    public interface SecondaryListener {
        void onSecondaryFlagChanged(NamedFlag flag);
    }

    public interface EventListener {
        void onEvent(StateEvent event);
    }

    private final String name;
    private final StateAdapter adapter = new StateAdapter(this);
    private PrimaryListener primary;
    private SecondaryListener secondary;
    private EventListener event;

    public StateOwner(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // What the state source is given to report to.
    public DualStateListener getStateListener() {
        return adapter;
    }

    public void setListeners(PrimaryListener primary, SecondaryListener secondary, EventListener event) {
        this.primary = primary;
        this.secondary = secondary;
        this.event = event;
    }

    public static PrimaryListener getPrimaryRef(StateOwner owner) {
        return owner.primary;
    }

    public static PrimaryListener getPrimary(StateOwner owner) {
        return owner.primary;
    }

    public static SecondaryListener getSecondaryRef(StateOwner owner) {
        return owner.secondary;
    }

    public static SecondaryListener getSecondary(StateOwner owner) {
        return owner.secondary;
    }

    public static EventListener getEventRef(StateOwner owner) {
        return owner.event;
    }

    public static EventListener getEvent(StateOwner owner) {
        return owner.event;
    }
}
