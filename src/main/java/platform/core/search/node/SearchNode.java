package platform.core.search.node;

/**
 * A place a search or route request names.
 */
public interface SearchNode {
}
