/*
 * Polls a connector, loaded by the name in the "connector" parameter, for entries and dispatches
 * each one as an event. The connector is initialised and its entries selected before the endless
 * read loop starts. An exception during setup or reading is logged and passed to exitProcess.
 */
package com.renrorel.switchboard;

import com.renrorel.connector.rscConnectorInterface;
import com.renrorel.entry.Entry;
import com.renrorel.function.systemFunctions;

/*
 * A switchboard that dispatches on connector output
 */
public class ConnectorSwitchboard extends Switchboard
{
	private rscConnectorInterface connector;
	/**
	 * Poll delay in seconds. It stays 0 when the parameter is absent.
	 */
	private int pollInterval;
	
	public void run()
	{
		try {

			if (getParam("pollInterval") != null)
				pollInterval = Integer.parseInt((String)getParam("pollInterval"));

			if (getParam("connector") == null)
				exitProcess(new Exception("No connector specified"));

			// load the appropriate connector
			connector = (rscConnectorInterface)systemFunctions.loadConnector(
								(String)getParam("connector"));

			// Initialise the connector
			connector.initialize(null);
			connector.selectEntries();
			
			Entry nextEntry = null;
			while (true) {
				nextEntry = connector.getNextEntry();
				if (nextEntry == null) {
					// A null entry means nothing is ready yet, so it waits before polling again;
					// for example, 5 seconds gives a 5000 ms sleep.
					Thread.sleep(pollInterval * 1000);
				}
				else {

					handleEvent(nextEntry);

				}
			}
		}
		catch (Exception e) {

			getParent().logmsg(e.toString());
			e.printStackTrace();
			exitProcess(e);
		}
	}

	public void addEventProperties(Entry event)
		throws Exception
	{
		event.setProperty("event.originator", this);
		event.setProperty("event.connector", connector);
	}

	public void handleEvent(Entry	evt)
	{
		try {
			// set up event parameters
			addEventProperties(evt);
			// Properties are added first so handlers can read the originator and connector. A
			// failure here is only logged, so the read loop keeps running.
			dispatchEvent(evt);
		}
		catch (Exception ex) {
			logmsg(ex);
			ex.printStackTrace();
		}
	}

	/**
	* @return Version info for the class, including:
	*  <li>CVS Revision</li>
	*  <li>CVS Date</li> 
	*/
	public String getVersion()
	{
		return "$Revision: 1.3 $" +
			"\n" + "$Date: 2001/08/26 06:38:46 $";
	}
}
