/*
 * A single-method callback that receives one value through accept.
 */
package support;

public interface Consumer<T> {
    void accept(Object o);
}
