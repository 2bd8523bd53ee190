/*
 * Keeps e_2 objects in last-in-first-out order. releaseAll calls c() on each one, walking from the
 * bottom of the stack to the top, and then empties the stack.
 */
package app.ui.dialog;

import com.alipay.sdk.widget.e_2;

import java.util.Iterator;
import java.util.Stack;

public class WidgetStack {
    public Stack<e_2> items = new Stack<e_2>();

    public e_2 pop() {
        // Throws EmptyStackException when nothing is stored, so check isEmpty first.
        return items.pop();
    }

    public void push(e_2 widget) {
        items.push(widget);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void releaseAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e_2> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().c();
        }
        items.clear();
    }

}
