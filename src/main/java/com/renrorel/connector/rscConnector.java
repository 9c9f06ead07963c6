package com.renrorel.connector;

import com.renrorel.parser.LineReader;
import com.renrorel.parser.rspParser;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.Socket;

/**
 *  The base of the connectors: holds the parser they read and write through
 */
public abstract class rscConnector implements rscConnectorInterface {

	private rspParser parser = new LineReader();

	public rspParser getParser() {
		return parser;
	}

	/**
	 *  Hands the input and output to the parser and initialises it
	 *
	 * @param  in   A Reader, a Socket, or null for standard input
	 * @param  out  A Writer, a Socket, or null for none
	 */
	public void initParser(Object in, Object out) throws Exception {
		// Socket arguments are wrapped in readers and writers, so callers may pass either kind.
		if (in instanceof Socket) {
			in = new InputStreamReader(((Socket) in).getInputStream());
		}
		if (out instanceof Socket) {
			out = new OutputStreamWriter(((Socket) out).getOutputStream());
		}
		// A null input means standard input. Any other non-Reader fails the cast.
		parser.setInputStream(in == null ? new InputStreamReader(System.in) : (Reader) in);
		// With no output, the parser keeps no writer.
		if (out != null) {
			parser.setOutputStream((Writer) out);
		}
		// This runs after the streams are set, so the parser can use them here.
		parser.initParser();
	}
}
