/*
 * Dagger factory for LogcatLogger whose single factory instance is shared through a lazily
 * initialized holder class, while get and newInstance build a new logger on every call.
 */
package app.util;

import dagger.internal.Factory;

public final class TaskFactory implements Factory<LogcatLogger> {

    public static final class SingletonHolder {
        private static final TaskFactory INSTANCE = new TaskFactory();

        private SingletonHolder() {}

        public static TaskFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TaskFactory create() {
        return SingletonHolder.getInstance();
    }

    public static LogcatLogger newInstance() {
        return new LogcatLogger();
    }

    @Override
    public LogcatLogger get() {
        return newInstance();
    }
}
