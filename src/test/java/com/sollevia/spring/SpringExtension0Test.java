/*
 * Tests the static context helper in name order: loading from a resource file, lookups that throw
 * or return null, calling a bean by name, and a scanning context that takes over as the current
 * one.
 */
package com.sollevia.spring;

import static com.sollevia.spring.SpringExtension0.*;
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.sollevia.spring.forTest.ClassForTest;

// The context is static: the null check runs first, the scan that replaces the context last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SpringExtension0Test
{
	/**
	 * Records each call in log so a test can check which methods ran and in what order.
	 */
	public static class Calls implements ClassForTest
	{
		String log = "";

		public void method1()
		{
			log += "1";
		}

		public void method2()
		{
			log += "2";
		}
	}

	@Test
	public void aLoadContextLeavesNullOnMissingFileThenLoadsOnce()
	{
		setResourceFile("missing.xml");
		loadContext();
		// A missing resource file leaves the context null rather than throwing.
		assertNull(getContext());
		setResourceFile("applicationContext.xml");
		loadContext();
		Object loaded = getContext();
		assertNotNull(loaded);
		// Loading again while a context exists keeps the same instance.
		loadContext();
		assertSame(loaded, getContext());
	}

	@Test
	public void bUnknownNameThrowsFromGetBeanAndIsNullFromGetBeanOrNull()
	{
		assertThrows(NoSuchBeanDefinitionException.class, () -> getBean("unknown"));
		assertNull(getBeanOrNull("unknown"));
		// The greeting bean comes from the XML context loaded by the previous test.
		assertEquals("hello", getBeanOrNull("greeting"));
	}

	@Test
	public void cClassForTestBeanIsCalledByName()
	{
		ClassForTest bean = getBean("ClassForTest");
		bean.method1();
		bean.method2();
		// The cast holds only if the XML defines this bean as a Calls instance.
		assertEquals("12", ((Calls) bean).log);
	}

	@Test
	public void dScanningContextHandsItselfInAndParentBeansAreNotItsOwn()
	{
		AnnotationConfigApplicationContext scanning = new AnnotationConfigApplicationContext();
		scanning.setParent(getContext());
		scanning.scan("com.sollevia.spring");
		scanning.refresh();
		// After refresh, the scanning context has replaced the XML one as the current context.
		assertSame(scanning, getContext());
		// getBean still finds greeting through the parent, but getBeanOrNull returns null because
		// the scanning context does not define it itself.
		assertEquals("hello", getBean("greeting"));
		assertNull(getBeanOrNull("greeting"));
	}
}
