package app.launcher;

public final class IdLookup {
	public final ServiceKey2 source;

	public IdLookup(ServiceKey2 source) {
		this.source = source;
	}

	/**
	 * Every item made here shares the one source given to the constructor.
	 */
	public CategoryRequest create(int value) {
		return new DrawerCategoryItem(value, source);
	}

	/** The fixed item with the id (create under the name the item store uses). */
	public LauncherItem get(int id) {
		return (LauncherItem) create(id);
	}
}
