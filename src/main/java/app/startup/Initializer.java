/*
 * Contract for a startup component: dependencies lists the Initializer classes AppInitializer must
 * create first, then create builds this component's result from the application context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {

    Object create(Context context);

    List dependencies();
}
