/*
 * Keeps the reader, buffered writer and string parameters that subclasses use in readEntry and
 * writeEntry; initParser is an empty hook that subclasses may override.
 */
package com.renrorel.parser;

import com.renrorel.entry.Entry;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.HashMap;

/**
 * rspParser is the base of the parsers: it holds their input, output and parameters.
 */

public abstract class rspParser {
  private Reader reader;
  private BufferedWriter writer;
  private HashMap<String, String> params = new HashMap<>();

  public void initParser() throws Exception {
  }

  public abstract Entry readEntry() throws Exception;

  public abstract void writeEntry(Entry entry) throws Exception;

  public Reader getReader() {
    return reader;
  }

  public BufferedWriter getWriter() {
    return writer;
  }

  public void setInputStream(Reader reader) {
    this.reader = reader;
  }

  public void setOutputStream(Writer writer) {
    // Each call wraps the writer in a new buffer, so text still held in an earlier buffer is not
    // carried over.
    this.writer = new BufferedWriter(writer);
  }

  public void flush() {
    try {
      // Throws NullPointerException if no output was set, and any IOException is rethrown as
      // UncheckedIOException.
      writer.flush();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String getParam(String name) {
    return params.get(name);
  }

  public void setParam(String name, String value) {
    params.put(name, value);
  }
}
