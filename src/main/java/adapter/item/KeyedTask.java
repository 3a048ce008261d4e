/*
 * A runnable unit that carries the string id used to look it up.
 */
package adapter.item;

public interface KeyedTask {
    void run();

    String getId();
}
