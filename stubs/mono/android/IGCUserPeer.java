// Stands in for the Mono for Android runtime: a Java peer that keeps references for its garbage collector.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
