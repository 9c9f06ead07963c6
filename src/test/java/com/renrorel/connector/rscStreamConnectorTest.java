/*
 * Tests the stream connector by reading numbered lines from in-memory text, buffering entries it
 * writes, and sending entries both ways over a loopback socket pair.
 */
package com.renrorel.connector;

import static org.junit.Assert.*;

import com.renrorel.entry.Entry;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class rscStreamConnectorTest {

	private static Entry entry(String name, String value) {
		Entry entry = new Entry();
		entry.setAttribute(name, value);
		return entry;
	}

	@Test
	public void readsEachLineWithItsNumber() throws Exception {
		rscStreamConnector connector = new rscStreamConnector();
		// Setting attributeName before initialize stores each line under "cn" rather than under
		// "line", which the other tests use.
		connector.getParser().setParam("attributeName", "cn");
		connector.initialize(new StringReader("alice\nbob\n"));
		Entry first = connector.getNextEntry();
		assertEquals("alice", first.getString("cn"));
		// Line numbers start at 1 and are stored as strings.
		assertEquals("1", first.getString("linenumber"));
		assertEquals("bob", connector.getNextEntry().getString("cn"));
		// Null marks the end of the input after the last line.
		assertNull(connector.getNextEntry());
	}

	@Test
	public void buffersWrittenEntriesUntilCleared() throws Exception {
		rscStreamConnector connector = new rscStreamConnector();
		connector.initialize(null);
		connector.putEntry(entry("line", "alice"));
		connector.putEntry(entry("other", "x"));
		// An entry with no "line" attribute still adds a separator, so the two puts give "alice"
		// followed by two separators.
		assertEquals("alice" + System.lineSeparator() + System.lineSeparator(), connector.getDataBuffer());
		connector.clearDataBuffer();
		connector.putEntry(entry("line", "bob"));
		// After clearing, the buffer holds only the lines written since the clear.
		assertEquals("bob" + System.lineSeparator(), connector.getDataBuffer());
	}

	@Test
	public void talksBothWaysOnASocket() throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// Port 0 lets the system pick a free port; the client connects before accept, and its
		// connection waits in the backlog of one until accept returns it.
		try (ServerSocket server = new ServerSocket(0, 1, loopback);
				Socket client = new Socket(loopback, server.getLocalPort());
				Socket accepted = server.accept()) {
			rscStreamConnector one = new rscStreamConnector();
			rscStreamConnector two = new rscStreamConnector();
			one.initialize(client);
			two.initialize(accepted);
			one.putEntry(entry("line", "ping"));
			// This read would block if the line written by the other connector were still held in
			// a buffer.
			assertEquals("ping", two.getNextEntry().getString("line"));
			two.putEntry(entry("line", "pong"));
			assertEquals("pong", one.getNextEntry().getString("line"));
		}
	}
}
