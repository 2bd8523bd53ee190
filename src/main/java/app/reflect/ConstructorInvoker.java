/*
 * Builds instances reflectively from a class's public constructors, picked either by position or
 * by argument count.
 */
package app.reflect;

import java.lang.reflect.Constructor;

public class ConstructorInvoker {

	public static Object newInstanceAt(Class clazz, int index, Object... args)
			throws Exception {
		// getConstructors returns constructors in no particular order.
		return clazz.getConstructors()[index].newInstance(args);
	}

	public static Object newInstance(Class clazz, Object... args)
			throws Exception {
		int count = args == null ? 0 : args.length;
		for (Constructor constructor : clazz.getConstructors()) {
			if (constructor.getParameterTypes().length == count) {
				try {
					return constructor.newInstance(args);
				} catch (IllegalArgumentException e) {
					// Arguments do not suit this constructor; try the next one.
				}
			}
		}
		// When no constructor with the same argument count accepts the arguments, the first
		// constructor is invoked, so its exception reaches the caller.
		return newInstanceAt(clazz, 0, args);
	}

}
