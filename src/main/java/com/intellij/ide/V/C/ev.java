package com.intellij.ide.V.C;

// Joins keys into a chain; an instance is told when ef resets its tables.
public class ev
{
	private static boolean positive;
	private boolean shiftsReset;
	private boolean limitReset;

	static void a(final boolean positiveKey)
	{
		positive = positiveKey;
	}

	static en a(final en first, final en second)
	{
		first.a(second);
		return first;
	}

	void c()
	{
		shiftsReset = true;
	}

	void d()
	{
		limitReset = true;
	}
}
