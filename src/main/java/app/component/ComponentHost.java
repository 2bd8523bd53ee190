/*
 * Component node that also hands out its component manager as a node.
 */
package app.component;

public interface ComponentHost extends ComponentNode<Object> {
    ComponentNode<?> componentManager();
}
