// Stands in for the Mono for Android runtime: activation of a managed peer.
package mono.android;

public final class TypeManager
{
	private TypeManager ()
	{
	}

	// Makes instance the Java side of a peer of the managed type typeName.
	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		// This stub ignores signature and arguments and only records the name, whereas Mono for
		// Android uses them to construct the managed peer.
		Runtime.peers.put (instance, typeName);
	}
}
