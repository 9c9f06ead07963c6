package com.renrorel.connector;

import com.renrorel.entry.Entry;

import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.Socket;

/**
 *  A class to process streaming 'RSC Data'
 */
public class rscStreamConnector extends rscConnector implements rscPPInterface {

	/* Used to capture previous written entries */
	private StringWriter writer;

	public void selectEntries() throws Exception {
	}

	/**
	 *  Initialises the stream with a stream or socket
	 *
	 * @param  o                     A stream that will be parsed
	 * @exception  Exception
	 */
	public void initialize(Object o) throws Exception {
		// for incoming data
		if (o instanceof Reader) {
			initParser(o, null);
		}

		// for outgoing data
		if (o instanceof Writer) {
			initParser(null, o);
		}

		// Two way connection
		if (o instanceof Socket) {
			// A socket serves as both input and output.
			initParser(o, o);
		}
		
		// Use a string writer as default output
		if (o==null){
			// The writer field is set only here, so other inputs leave the buffer methods inert.
			writer = new StringWriter();
			initParser(null, writer);
		}
	}

	/**
	 * Retrieves entries from the source stream
	 *
	 * @exception  Exception
	 */
	public Entry getNextEntry() throws Exception {
		return getParser().readEntry();

	}

	/**
	 * Streams an entry to a Writer or socket
	 *
	 * @exception  Exception
	 */
	public void putEntry(Entry entry) throws Exception {
		getParser().writeEntry(entry);
	}

	/**
	 * returns the contents of the Writer
	 */
	public String getDataBuffer() {
		if (writer != null) {
			// Flush first so output still held by the parser reaches the StringWriter before it is
			// read.
			getParser().flush();
			return writer.toString();
		} else {
			return null;
		}
	}
	
	public void clearDataBuffer(){
		if(writer!=null){
			// A fresh buffer replaces the old one, so the parser must be pointed at it or later
			// entries would keep going to the discarded writer.
			writer	= new StringWriter();
			getParser().setOutputStream(writer);
		}
	}
	
	public String getVersion() {
		return "$Revision: 1.6 $" + "\n" + "$Date: 2002/01/08 11:09:02 $";

	}	
}
