package com.renrorel.connector;

import com.renrorel.entry.Entry;

/**
 *  The calls a switchboard makes on the connector it loads
 */
public interface rscConnectorInterface {

	public void initialize(Object o) throws Exception;

	public void selectEntries() throws Exception;

	/**
	 * The stream connector returns null once its input runs out.
	 */
	public Entry getNextEntry() throws Exception;
}
