/*
 * Loads the shared context, then prints each argument's bean, or null if none.
 */
import com.sollevia.spring.SpringExtension0;

public class Example
{
	public static void main(String[] args)
	{
		SpringExtension0.loadContext();
		for (String name : args)
		{
			System.out.println(name + ": " + SpringExtension0.getBeanOrNull(name));
		}
	}
}
