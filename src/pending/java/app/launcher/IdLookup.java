package app.launcher;

public final class IdLookup {
	public final ServiceKey2 source;

	public IdLookup(ServiceKey2 source) {
		this.source = source;
	}

	public CategoryRequest create(int value) {
		return new CategoryRequest(value, source);
	}
}
