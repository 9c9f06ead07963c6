package com.renrorel.function;

/**
 *  Functions the system shares
 */
public class systemFunctions {

	/**
	 *  Creates an instance of the connector class of that name
	 */
	public static Object loadConnector(String name) throws Exception {
		// The class needs an accessible no-argument constructor. Reflection failures propagate as
		// exceptions.
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}
}
