/*
 * Keeps one static Spring ApplicationContext so code without injection can look up beans by name.
 * The context comes either from Spring calling setApplicationContext on the managed instance, or
 * from loadContext, which builds it from the classpath XML named by resourceFile. setResourceFile
 * matters only if called before loadContext creates the context.
 */
package com.sollevia.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Scope;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class SpringExtension0  implements ApplicationContextAware
{
	private static ApplicationContext context = null;
	private static String 			  resourceFile = "applicationContext.xml";

	private SpringExtension0()
	{

	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
    {
		context = applicationContext;
    }

	public static <T> T getBean(String beanName)
	{
		try
		{
			return (T)context.getBean(beanName);
		}
		catch (NoSuchBeanDefinitionException e) {
			System.out.println(e.getMessage());
			// Rethrown after printing, so callers still get the missing-bean exception.
			throw e;
		}
	}

	public static <T>T getBeanOrNull(String beanName)
	{
		// Checks only this context's own definitions, so a bean defined only in a parent context
		// yields null.
		if (context.containsBeanDefinition(beanName))
		{
			return (T)context.getBean(beanName);
		}
		return null;
	}

	public static ApplicationContext getContext()
	{
		return context;
	}

	public static void loadContext()
	{
		try
		{
			// An existing context, including one set by Spring, is kept; a failed load prints the
			// message and leaves context null.
			if (context == null)
			{
				context = new ClassPathXmlApplicationContext("classpath:" + resourceFile);
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	}

	public  static void setResourceFile(String xmlFile)
	{
		resourceFile = xmlFile;
	}

	public static String getResourceFile()
	{
		return resourceFile;
	}
}
