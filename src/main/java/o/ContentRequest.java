package o;

import java.util.Set;

/**
 * Base for modules that list the module classes they contribute.
 */
public abstract class ContentRequest extends BaseModule {
	
	ContentRequest() {}

	public RequestManagers.Factory getInfo() {
		// Returns null by default, so callers must handle a missing factory.
		return null;
	}

	public abstract Set<Class<?>> getModuleClasses();
}
