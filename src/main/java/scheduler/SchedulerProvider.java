/*
 * Abstracts thread choice, so callers receive schedulers instead of fixing them.
 */
package scheduler;

import io.reactivex.rxjava3.core.Scheduler;

/** Where background work runs and where its results are handled. */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
