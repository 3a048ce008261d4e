package app.core;

/**
 * Abstraction used for an object whose resources can be released.
 */
public abstract class Resource extends Root {

	/** Timestamp of the object. */
	public volatile long timestamp;
	
	/**
	 * Gets the timestamp of the object.
	 * 
	 * @return the timestamp of the object.
	 */
	public abstract long getTimestamp();
	
	/**
	 * release() runs before super.finalize(), while the subclass state it frees is still intact.
	 */
	@Override
	public void finalize() throws Throwable
	{
		release();
		super.finalize();
	}
	
	/**
	 * Releases any resources held by the object.
	 * @return result of the release.
	 */
	public abstract int release();

}
