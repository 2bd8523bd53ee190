package app.reflect;

public class ConstructorInvoker {

	public static Object newInstanceAt(Class clazz, int index, Object... args)
			throws Exception {
		// Public constructors only, in unspecified order; a bad index throws.
		return clazz.getConstructors()[index].newInstance(args);
	}

	public static Object newInstance(Class clazz, Object... args)
			throws Exception {
		return newInstanceAt(clazz, 0, args);
	}

}
