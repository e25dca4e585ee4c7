/*
 * Immutable pairing of a VJ filter id with the label shown on its pill.
 */
package filter;

/**
 * One VJ filter pill: id null means all titles, 0 the official ones (no VJ), else that VJ.
 */
public final class FilterOption {
    public final Integer id;
    public final String name;

    public FilterOption(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
