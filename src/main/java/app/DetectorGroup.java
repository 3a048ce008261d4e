/*
 * Holds a named group of child detectors and is itself a Detector. Its list is created only on the
 * first add.
 */
package app;

import java.util.ArrayList;

public class DetectorGroup extends Detector {
    private ArrayList<Detector> detectors;

    public DetectorGroup() {
        setName("DetectorGroup");
    }

    public boolean hasDetector(String name) {
        // The list stays null until the first addDetector, so an empty group answers false.
        if (this.detectors == null) {
            return false;
        }
        for (Detector tempDetector : this.detectors) {
            if (tempDetector.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duplicates are not checked, so the same detector or name can be added more than once.
     */
    public void addDetector(Detector detector) {
        if (this.detectors == null) {
            this.detectors = new ArrayList<>();
        }
        this.detectors.add(detector);
    }

    /**
     * Returns the internal list itself, or null before anything has been added.
     */
    public ArrayList<Detector> getDetectors() {
        return this.detectors;
    }
}
