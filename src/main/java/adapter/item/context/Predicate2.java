package adapter.item.context;

public interface Predicate2<T> {
    boolean test(T item);
}
