/*
 * Abstract Glide app module whose request-manager factory is always null; subclasses supply the
 * set of module classes.
 */
package o;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class ContentRequest extends AppGlideModule {
	
	ContentRequest() {}

	public RequestManagerRetriever.RequestManagerFactory getInfo() {
		return null;
	}

	public abstract Set<Class<?>> getModuleClasses();
}
