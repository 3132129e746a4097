package com.intellij.ide.V.C;

// One link of a key chain (ef is the one kind).
public interface en
{
	// returns part of the key and changes it, along the whole chain
	long a(long stampValue);

	void b(long salt);

	// appends a link at the chain's end
	void a(en chainLink);

	// whether this link sorts before the other
	boolean b(en chainLink);

	int[] b();
}
