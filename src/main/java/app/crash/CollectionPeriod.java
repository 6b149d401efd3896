package app.crash;

import app.tasks.Task2;

/**
 * The data collections a push can schedule periodically (by the message key typeId). The collector
 * tasks are not in the tree, so there are none.
 */
public enum CollectionPeriod {
    ;

    public final String typeId;
    public final Class<? extends Task2> jobClass;
    public final Class<? extends Task2> taskClass;

    CollectionPeriod(String typeId, Class<? extends Task2> jobClass) {
        this.typeId = typeId;
        this.jobClass = jobClass;
        this.taskClass = jobClass;
    }
}
