/*
 * Checks that a switchboard, given the stream connector by class name, reads standard input line
 * by line and passes each line to its parent as an event carrying the switchboard and the
 * connector.
 */
package com.renrorel.switchboard;

import static org.junit.Assert.*;

import com.renrorel.Main;
import com.renrorel.connector.rscStreamConnector;
import com.renrorel.entry.Entry;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;

public class ConnectorSwitchboardTest {

	@Test
	public void dispatchesEachLineAsAnEvent() throws Exception {
		// Events are added on the switchboard's thread while this thread reads them.
		final List<Entry> events = new CopyOnWriteArrayList<>();
		// Standard input is replaced before start so that the connector reads these two lines.
		System.setIn(new ByteArrayInputStream("alice\nbob\n".getBytes()));
		ConnectorSwitchboard switchboard = new ConnectorSwitchboard();
		switchboard.setParam("connector", rscStreamConnector.class.getName());
		switchboard.setParam("pollInterval", "1");
		switchboard.setParent(new Main() {
			public void handleEvent(Entry entry) {
				events.add(entry);
			}
		});
		// As a daemon, the switchboard thread does not keep the JVM running after the test.
		switchboard.setDaemon(true);
		switchboard.start();
		// Waits up to 500 × 10 ms, about five seconds, and stops early once both events have
		// arrived.
		for (int i = 0; i < 500 && events.size() < 2; i++) {
			Thread.sleep(10);
		}
		assertEquals(2, events.size());
		assertEquals("alice", events.get(0).getString("line"));
		assertEquals("bob", events.get(1).getString("line"));
		assertSame(switchboard, events.get(0).getProperty("event.originator"));
		assertTrue(events.get(1).getProperty("event.connector") instanceof rscStreamConnector);
	}
}
