package app.core;

/**
 * Class to serve as the root parent of all objects in this application.
 */
public class Root {

}
