package wakeup.zead;

/** The process's main module: runs the modules' process globals once per process. */
public class main {
	private static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the call, so a run that throws is never retried.
		processGlobalsRun = true;
		try {
			dikkat._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
