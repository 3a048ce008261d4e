package platform.core.search.node;

/**
 * The plain search node a route plan option starts from.
 */
public class SearchNodeImpl implements SearchNode {
}
