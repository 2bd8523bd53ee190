/*
 * Component node that produces its object on demand through resolve().
 */
package app.component;

public interface Resolvable extends ComponentNode<Object> {
    Object resolve();
}
