/*
 * Mutable holder of five public fields, read and written directly by callers.
 */
package app.model;

public class EventInfo {

	public int kind;

	public int duration;
	
	public boolean enabled;
	
	public String label;
	
	public int priority;
}
