/*
 * Supplies ClaimViewModel to Dagger with no dependencies, so one shared factory is enough.
 * create() returns the holder's single instance, while get() builds a new view model on every
 * call.
 */
package app.claim2;

public final class ActionFactory implements dagger.internal.Factory<app.claim2.ClaimViewModel> {
	public static ActionFactory create() {
		return app.claim2.ActionFactory.SingletonHolder.getInstance();
	}

	public static app.claim2.ClaimViewModel newInstance() {
		return new app.claim2.ClaimViewModel();
	}

	@Override
	public app.claim2.ClaimViewModel get() {
		return newInstance();
	}

	/**
	 * INSTANCE is built when this nested class is first initialized, which the JVM does once, on
	 * the first getInstance() call.
	 */
	public static final class SingletonHolder {
		private static final app.claim2.ActionFactory INSTANCE = new app.claim2.ActionFactory();

		private SingletonHolder() {}

		public static app.claim2.ActionFactory getInstance() {
			return app.claim2.ActionFactory.SingletonHolder.INSTANCE;
		}
	}
}
