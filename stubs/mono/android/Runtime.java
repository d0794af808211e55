// Stands in for the Mono for Android runtime: binds a Java callable wrapper's native methods and,
// with no managed code here, records each call that it hands on to a managed handler.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Runtime
{
	public static final class Call
	{
		public final String peerType;
		public final String handler;
		public final String handlerType;
		public final Object argument;

		Call (String peerType, String handler, String handlerType, Object argument)
		{
			this.peerType = peerType;
			this.handler = handler;
			this.handlerType = handlerType;
			this.argument = argument;
		}

		@Override
		public String toString ()
		{
			return "peer " + peerType + ": " + handler + " [" + handlerType + "] (" + argument + ")";
		}
	}

	static final Map<Object, String> peers = Collections.synchronizedMap (new WeakHashMap<> ());
	private static final Map<String, String[]> handlers = new ConcurrentHashMap<> ();
	private static final List<Call> calls = new CopyOnWriteArrayList<> ();
	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		System.loadLibrary ("monoruntime");
	}

	private Runtime ()
	{
	}

	// Each line of methods is "name:JNI signature:handler:handler's type"; each method takes no argument or one object.
	public static void register (String managedType, Class<?> type, String methods)
	{
		List<String> names = new ArrayList<> ();
		List<String> signatures = new ArrayList<> ();
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] fields = line.split (":", 4);
			handlers.put (key (type, fields[0], fields[1]), new String[] { fields[2], fields[3] });
			names.add (fields[0]);
			signatures.add (fields[1]);
		}
		bind (type, names.toArray (new String[0]), signatures.toArray (new String[0]));
	}

	// The calls handed on so far, oldest first.
	public static List<Call> calls ()
	{
		return List.copyOf (calls);
	}

	private static String key (Class<?> type, String name, String signature)
	{
		return type.getName () + "." + name + signature;
	}

	private static native void bind (Class<?> type, String[] names, String[] signatures);

	// Called from C by a bound native method, which is the frame below this one.
	static void dispatch (Object self, Object argument)
	{
		StackWalker.StackFrame method = walker.walk (frames -> frames.skip (1).findFirst ()).get ();
		String[] handler = handlers.get (key (method.getDeclaringClass (), method.getMethodName (), method.getDescriptor ()));
		calls.add (new Call (peers.get (self), handler[0], handler[1], argument));
	}
}
