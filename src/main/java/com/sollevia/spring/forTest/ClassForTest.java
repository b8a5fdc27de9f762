/*
 * Declares an interface with two methods that take no arguments and return nothing.
 */
package com.sollevia.spring.forTest;

public interface ClassForTest
{
	void method1();
	void method2();
}
