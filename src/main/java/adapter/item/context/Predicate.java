/*
 * A test on one item of type T that returns whether it matches.
 */
package adapter.item.context;

public interface Predicate<T> {
    boolean test(T item);
}
