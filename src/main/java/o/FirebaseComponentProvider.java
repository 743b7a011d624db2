/*
 * Single shared factory that builds a component by taking the FirebaseApp, Context and
 * RequiredService from the container and passing them to ComponentBuilder.build.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseComponentProvider implements InstanceFactory {

    public static final InstanceFactory INSTANCE = new FirebaseComponentProvider();

    private FirebaseComponentProvider() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return ComponentBuilder.build(container.get(FirebaseApp.class), container.get(Context.class), container.get(RequiredService.class));
    }
}
