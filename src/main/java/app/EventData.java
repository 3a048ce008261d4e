package app;

/**
 * The data of an event a state source reports.
 */
public class EventData {
}
