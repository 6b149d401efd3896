package app.tasks.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a push SDK task class. */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskMarker {
}
