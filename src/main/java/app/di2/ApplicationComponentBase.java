/*
 * Abstract base declaring what ApplicationComponentImpl must satisfy: the app's
 * ApplicationComponent, Hilt entry points for the fragment context flag and for activity-retained
 * and service builders, and the generated-component marker.
 */
package app.di2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements ApplicationComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

}
